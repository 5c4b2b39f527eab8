/*
 * Stand-in for Google Mobile Ads' obfuscated IOutOfContextTester interface (in no served version),
 * which velmeto.OutOfContextTesterStub implements.
 */
package velmeto;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface z2_2 extends IInterface {
    void zze(String str, IObjectWrapper firstWrapper, IObjectWrapper secondWrapper) throws RemoteException;
}
