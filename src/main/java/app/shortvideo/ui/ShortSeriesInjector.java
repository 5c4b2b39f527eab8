/*
 * Injection entry point for ShortSeriesFragment, called once from ShortFragmentBase.injectOnce.
 */
package app.shortvideo.ui;

public interface ShortSeriesInjector {
    void injectShortSeriesFragment(ShortSeriesFragment fragment);
}
