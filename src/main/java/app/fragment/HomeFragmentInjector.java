/*
 * Lets the home base class inject DiscoverFragment through its component.
 */
package app.fragment;

public interface HomeFragmentInjector {
    void injectHomeFragment(DiscoverFragment fragment);
}
