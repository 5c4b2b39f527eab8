package app.dialog;

/**
 * Injection entry point that receives a ShortRecommendDialog to fill.
 */
public interface ShortRecommendDialogInjector {
  void injectShowShortRecommendDialog(ShortRecommendDialog fragment);
}
