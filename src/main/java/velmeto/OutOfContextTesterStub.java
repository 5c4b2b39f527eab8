/*
 * Server-side binder stub for IOutOfContextTester: a() unpacks transaction 1 into a string and two
 * IObjectWrapper interfaces, in the order the caller wrote them, hands them to the subclass's
 * zze(), and writes a no-exception marker to the reply.
 */
package velmeto;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.fr_2;
import com.google.android.gms.internal.ads.gr;

import velmeto.z2_2;

public abstract class OutOfContextTesterStub extends fr_2 implements z2_2 {
  public OutOfContextTesterStub() {
    super("com.google.android.gms.ads.internal.client.IOutOfContextTester");
  }

  @Override
  public final boolean a(int code, Parcel parcel, Parcel parcel2, int flags) {
    try {
      // Any other transaction code returns false, so the call is reported as unhandled.
      if (code != 1) {
        return false;
      }
      String readString = parcel.readString();
      IObjectWrapper firstWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
      IObjectWrapper secondWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
      gr.zzh(parcel);
      zze(readString, firstWrapper, secondWrapper);
      parcel2.writeNoException();
      return true;
    } catch (Throwable thrown) {
      // Checked exceptions from zze escape here without being declared; sneakyThrow always throws,
      // so its return value is never produced.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public abstract void zze(String str, IObjectWrapper firstWrapper, IObjectWrapper secondWrapper) throws RemoteException;

  // Rethrows any throwable, including checked ones, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
