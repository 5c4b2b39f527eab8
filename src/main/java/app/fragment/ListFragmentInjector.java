/*
 * Declares a hook that receives an IndexFragment instance for injection.
 */
package app.fragment;

public interface ListFragmentInjector {
    void injectListFragment(IndexFragment fragment);
}
