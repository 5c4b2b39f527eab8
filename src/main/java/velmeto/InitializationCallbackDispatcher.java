/*
 * Receives the initialization result list and fans it out to every
 * OnInitializationCompleteListener queued in the shared z3_2 state.
 */
package velmeto;

import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.i90;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import velmeto.z3_2;

public final class InitializationCallbackDispatcher extends i90 {
  public final z3_2 initState;

  public InitializationCallbackDispatcher(z3_2 state, byte[] ignored) {
    Objects.requireNonNull(state);
    this.initState = state;
  }

  @Override
  public final void zzb(List list) throws RemoteException {
    z3_2 state = this.initState;
    ArrayList arrayList;
    // The flags are set and the pending listeners copied and cleared under the state's lock, so
    // each listener is taken once; the callbacks then run outside the lock.
    synchronized (state.i()) {
      state.k(false);
      state.l(true);
      arrayList = new ArrayList(state.j());
      state.j().clear();
    }
    InitializationStatus status = z3_2.h(list);
    int size = arrayList.size();
    for (int i = 0; i < size; i++) {
      ((OnInitializationCompleteListener) arrayList.get(i)).onInitializationComplete(status);
    }
  }
}
