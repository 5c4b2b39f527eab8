/*
 * Forwards binder ad events to an ads.AdListener: zzb goes to onAdClosed, zzd to onAdFailedToLoad,
 * zzf to onAdLoaded, zzg to onAdOpened, zzh to onAdClicked, zzi to onAdSwipeGestureClicked and zzj
 * to onAdImpression.
 */
package velmeto;

import com.google.android.gms.ads.internal.client.zze;

import velmeto.l0_2;

public final class AdListenerAdapter extends l0_2 {
  public final ads.AdListener listener;

  public AdListenerAdapter(ads.AdListener adListener) {
    this.listener = adListener;
  }

  /**
   * Each handler reads the field into a local and checks it for null, because the constructor
   * accepts a null listener; with no listener every callback does nothing.
   */
  @Override
  public final void zzb() {
    ads.AdListener adListener = this.listener;
    if (adListener != null) {
      adListener.onAdClosed();
    }
  }

  @Override
  public final void zzd(zze error) {
    ads.AdListener adListener = this.listener;
    if (adListener != null) {
      adListener.onAdFailedToLoad(error.zzb());
    }
  }

  @Override
  public final void zze() {
  }

  @Override
  public final void zzf() {
    ads.AdListener adListener = this.listener;
    if (adListener != null) {
      adListener.onAdLoaded();
    }
  }

  @Override
  public final void zzg() {
    ads.AdListener adListener = this.listener;
    if (adListener != null) {
      adListener.onAdOpened();
    }
  }

  @Override
  public final void zzh() {
    ads.AdListener adListener = this.listener;
    if (adListener != null) {
      adListener.onAdClicked();
    }
  }

  @Override
  public final void zzi() {
    ads.AdListener adListener = this.listener;
    if (adListener != null) {
      adListener.onAdSwipeGestureClicked();
    }
  }

  @Override
  public final void zzj() {
    ads.AdListener adListener = this.listener;
    if (adListener != null) {
      adListener.onAdImpression();
    }
  }

  @Override
  public final void zzc(int code) {
  }

  public final ads.AdListener getListener() {
    return this.listener;
  }
}
