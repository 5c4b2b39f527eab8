package app.dialog;

/**
 * Injection entry point that receives an UpdateAppDialog to fill.
 */
public interface UpdateAppDialogInjector {
  void injectUpdateAppFragment(UpdateAppDialog fragment);
}
