/*
 * Binder interface that asks a remote service for the install referrer as a Bundle.
 * Stub.asInterface turns an IBinder into either the in-process implementation or a Proxy that
 * marshals the call. On the serving side, onTransact unmarshals transaction code 1 and calls the
 * subclass's getInstallReferrer.
 */
package app.referrer.aidl;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

    public abstract static class Stub extends com.google.android.a.b implements InstallReferrerService {
        public static InstallReferrerService asInterface(IBinder binder) {
            // A null binder yields null rather than a proxy.
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            // A binder that lives in this process returns its own object, so no parceling happens.
            if (queryLocalInterface instanceof InstallReferrerService) {
                return (InstallReferrerService) queryLocalInterface;
            }
            return new Proxy(binder);
        }

        public static class Proxy extends com.google.android.a.a implements InstallReferrerService {
            public Proxy(IBinder binder) {
                super(binder);
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel data = a();
                com.google.android.a.c.b(data, bundle);
                Parcel reply = b(data);
                // The result is read out before the reply parcel is recycled for reuse.
                Bundle bundle2 = com.google.android.a.c.a(reply, Bundle.CREATOR);
                reply.recycle();
                return bundle2;
            }
        }

        @Override
        public final boolean a(int i, Parcel parcel, Parcel parcel2) {
            try {
                // Only transaction code 1 is handled; any other code returns false, so the caller
                // treats it as unknown.
                if (i != 1) {
                    return false;
                }
                Bundle bundleInstallReferrer = getInstallReferrer(com.google.android.a.c.a(parcel, Bundle.CREATOR));
                // The no-exception header is written before the return value, matching the order
                // in which the proxy reads them back.
                parcel2.writeNoException();
                com.google.android.a.c.c(parcel2, bundleInstallReferrer);
                return true;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public abstract Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

        // Rethrows a checked exception unchanged, as the transaction method declares none
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
