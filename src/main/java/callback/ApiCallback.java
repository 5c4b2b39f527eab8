/*
 * Hands the data of a finished view-model request back to the screen.
 */
package callback;

public interface ApiCallback<T> {

    void OnApiData(T data);
}
