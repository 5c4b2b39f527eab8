/*
 * Every callback is empty, so subclasses override only the events they need.
 */
package ads;

public abstract class AdListener {
    public void onAdClicked(){}
    public void onAdClosed(){}
    public void onAdFailedToLoad(LoadAdError loadAdError){}
    public void onAdImpression(){}
    public void onAdLoaded(){}
    public void onAdOpened(){}
    public void onAdSwipeGestureClicked(){}
}
