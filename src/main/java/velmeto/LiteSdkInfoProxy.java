/*
 * Client-side binder proxy for the ILiteSdkInfo interface: each getter takes a request parcel from
 * c(), passes it to d() with a fixed transaction code, reads the typed result from the reply, and
 * recycles the reply before returning.
 */
package velmeto;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzfc;
import com.google.android.gms.internal.ads.er;
import com.google.android.gms.internal.ads.gr;
import com.google.android.gms.internal.ads.pc0;
import com.google.android.gms.internal.ads.qc0;

import velmeto.a2_2;

public final class LiteSdkInfoProxy extends er implements a2_2 {
  public LiteSdkInfoProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.client.ILiteSdkInfo");
  }

  // Transaction 2 returns the adapter creator binder.
  @Override
  public final qc0 getAdapterCreator() throws RemoteException {
    Parcel reply = d(2, c());
    qc0 adapterCreator = pc0.zzf(reply.readStrongBinder());
    // The reply is recycled only after its binder has been read, because a recycled parcel may be
    // reused.
    reply.recycle();
    return adapterCreator;
  }

  // Transaction 1 returns the SDK version parcelable.
  @Override
  public final zzfc getLiteSdkVersion() throws RemoteException {
    Parcel reply = d(1, c());
    zzfc version = (zzfc) gr.zzb(reply, zzfc.CREATOR);
    reply.recycle();
    return version;
  }
}
