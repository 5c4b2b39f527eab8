/*
 * Runs zzj on the ad view's field a when the task executes, so it can be posted to a thread or
 * handler.
 */
package ads;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.internal.ads.lh0;

public final class AdResumeTask implements Runnable {
    public final BaseAdView adView;

    public AdResumeTask(BaseAdView baseAdView) {
        this.adView = baseAdView;
    }

    @Override
    public final void run() {
        BaseAdView baseAdView = this.adView;
        try {
            baseAdView.a.zzj();
        } catch (IllegalStateException e) {
            lh0.zza(baseAdView.getContext()).zzh(e, "BaseAdView.resume");
        }
    }
}
