package app.dialog;

/**
 * Injection entry point that receives a NotificationDialog to fill.
 */
public interface NotificationDialogInjector {
  void injectShowNotificationDialog(NotificationDialog fragment);
}
