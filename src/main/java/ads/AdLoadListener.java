/*
 * Both callbacks are empty; subclasses override only what they handle.
 */
package ads;

public abstract class AdLoadListener {
    public void onAdLoaded(Object object) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
