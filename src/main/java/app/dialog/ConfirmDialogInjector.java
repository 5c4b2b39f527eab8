/*
 * Hilt injector contract whose one method injects a ConfirmDialog's dependencies.
 */
package app.dialog;

/**
 * Injects the dependencies of a {@link ConfirmDialog}.
 */
public interface ConfirmDialogInjector {

    void injectConfirmCommonFragment(ConfirmDialog msgAccountResultFragment);
}
