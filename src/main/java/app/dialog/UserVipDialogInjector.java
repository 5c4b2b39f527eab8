package app.dialog;

/**
 * Injection entry point that receives a UserVipDialog to fill.
 */
public interface UserVipDialogInjector {
  void injectShowUserVipDialog(UserVipDialog fragment);
}
