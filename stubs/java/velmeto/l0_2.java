/*
 * Stand-in for Google Mobile Ads' obfuscated ad-listener stub base that velmeto.AdListenerAdapter
 * extends (in no served version): the binder ad events it overrides.
 */
package velmeto;

import com.google.android.gms.ads.internal.client.zze;

public abstract class l0_2 {
    public abstract void zzb();

    public abstract void zzc(int code);

    public abstract void zzd(zze error);

    public abstract void zze();

    public abstract void zzf();

    public abstract void zzg();

    public abstract void zzh();

    public abstract void zzi();

    public abstract void zzj();
}
