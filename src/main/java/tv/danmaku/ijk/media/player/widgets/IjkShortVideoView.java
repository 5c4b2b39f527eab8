/*
 * Video view of the short-drama screens. setMainPos(1) marks it as the view that plays on screen
 * (0 when it is stopped, paused or hidden): when its surface comes back, such a view carries on
 * playing unless the user paused it or it has not prepared yet. releasePlayback ends its player.
 */
package tv.danmaku.ijk.media.player.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

public class IjkShortVideoView extends IjkVideoView {

    private int mMainPos;

    public IjkShortVideoView(Context context) {
        super(context);
    }

    public IjkShortVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMainPos(int mainPos) {
        mMainPos = mainPos;
    }

    public void releasePlayback() {
        release(true);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        super.surfaceCreated(holder);
        if (mMainPos == 1 && mPrepared && !isInPause()) {
            start();
        }
    }
}
