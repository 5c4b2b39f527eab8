/*
 * A page that can show and hide a loading indicator.
 */
package mvvmframe;

public interface LoadingView {

    void showLoading();

    void hideLoading();
}
