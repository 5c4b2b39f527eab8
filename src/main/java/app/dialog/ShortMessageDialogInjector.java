package app.dialog;

/**
 * Injection entry point that receives a ShortMessageDialog to fill.
 */
public interface ShortMessageDialogInjector {
  void injectShortMessageDialog(ShortMessageDialog fragment);
}
