/*
 * Tells whether a poster image URL could be loaded.
 */
package callback;

public interface PosterUrlCallback {

    void onNextUrl(boolean success);
}
