/*
 * Declares what a surface owner offers: attaching a SurfaceTexture or a SurfaceHolder, releasing
 * or detaching a holder, and reporting whether it is ready.
 */
package app.ui.surface;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

public interface SurfaceHost {

  void set();

  void attachTexture(SurfaceTexture texture);

  void attachHolder(SurfaceHolder holder);

  void releaseHolder(SurfaceHolder holder);

  void detachHolder(SurfaceHolder holder);

  boolean isReady();
}
