/*
 * Forwards binder ad events to an s5.d_2 listener: zzb goes to onAdClosed, zzg to onAdOpened, zzh
 * to onAdClicked, zzi to onAdSwipeGestureClicked and zzj to onAdImpression.
 */
package velmeto;

import com.google.android.gms.ads.internal.client.zze;

import velmeto.l0_2;

public final class AdListenerAdapter extends l0_2 {
  public final s5.d_2 listener;

  public AdListenerAdapter(s5.d_2 adListener) {
    this.listener = adListener;
  }

  /**
   * Each handler reads the field into a local and checks it for null, because the constructor
   * accepts a null listener; with no listener every callback does nothing.
   */
  @Override
  public final void zzb() {
    s5.d_2 adListener = this.listener;
    if (adListener != null) {
      adListener.onAdClosed();
    }
  }

  @Override
  public final void zzd(zze error) {
    s5.d_2 adListener = this.listener;
    if (adListener != null) {
      error.zzb();
    }
  }

  @Override
  public final void zze() {
  }

  @Override
  public final void zzf() {
    s5.d_2 adListener = this.listener;
    if (adListener != null) {
    }
  }

  @Override
  public final void zzg() {
    s5.d_2 adListener = this.listener;
    if (adListener != null) {
      adListener.onAdOpened();
    }
  }

  @Override
  public final void zzh() {
    s5.d_2 adListener = this.listener;
    if (adListener != null) {
      adListener.onAdClicked();
    }
  }

  @Override
  public final void zzi() {
    s5.d_2 adListener = this.listener;
    if (adListener != null) {
      adListener.onAdSwipeGestureClicked();
    }
  }

  @Override
  public final void zzj() {
    s5.d_2 adListener = this.listener;
    if (adListener != null) {
      adListener.onAdImpression();
    }
  }

  @Override
  public final void zzc(int code) {
  }

  public final s5.d_2 getListener() {
    return this.listener;
  }
}
