/*
 * Relays every SurfaceHolder callback to a delegate that is held only weakly, so registering this
 * relay with a holder does not keep the delegate reachable. Each event looks the delegate up
 * again, and once it has been collected, events are dropped without error.
 */
package app.ui.surface;

import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;

/**
 * A {@link SurfaceHolder.Callback} that forwards all events to a delegate {@link
 * SurfaceHolder.Callback} through a {@link WeakReference}.
 *
 * <p>Holding the delegate weakly keeps the surface from keeping the delegate's owner alive.
 */
public final class WeakSurfaceCallback implements SurfaceHolder.Callback {

  public final WeakReference callbackRef;

  public WeakSurfaceCallback(SurfaceHolder.Callback callback) {
    // The reference is raw-typed, so each callback casts what get returns back to
    // SurfaceHolder.Callback.
    this.callbackRef = new WeakReference(callback);
  }

  @Override
  public final void surfaceCreated(SurfaceHolder holder) {
    // The referent is read once into a local, so the null check and the call use the same object
    // even if collection happens in between.
    SurfaceHolder.Callback callback = (SurfaceHolder.Callback) callbackRef.get();
    if (callback != null) {
      callback.surfaceCreated(holder);
    }
  }

  @Override
  public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    SurfaceHolder.Callback callback = (SurfaceHolder.Callback) callbackRef.get();
    if (callback != null) {
      callback.surfaceChanged(holder, format, width, height);
    }
  }

  @Override
  public final void surfaceDestroyed(SurfaceHolder holder) {
    SurfaceHolder.Callback callback = (SurfaceHolder.Callback) callbackRef.get();
    if (callback != null) {
      callback.surfaceDestroyed(holder);
    }
  }
}
