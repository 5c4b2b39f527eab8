/*
 * Injection contract for MineFragment, invoked once by HiltMineFragmentBase.inject.
 */
package app.fragment;

public interface MineFragmentInjector {
    void injectMineFragment(MineFragment fragment);
}
