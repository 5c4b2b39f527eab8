/*
 * Callbacks a paged view reports for page release, page selection and scroll-state changes.
 */
package app.shortvideo.ui;

public interface PageEventListener {
    void onPageRelease(boolean isNext, int index);

    void onPageSelected(int index, boolean isBottom);

    void onScrollStateChanged(int state);
}
