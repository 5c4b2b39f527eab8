/*
 * The app's video view: a SurfaceView and the IjkMediaPlayer that LiveMediaPlayerUtils builds for
 * each path given to setVideoPath. Playback controls work on the player once it has prepared
 * (a start asked for before that begins playback on prepare); the prepared, info and completion
 * listeners get the player itself. stopPlayback and release end the player.
 */
package tv.danmaku.ijk.media.player.widgets;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import app.ui.surface.WeakSurfaceCallback;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.utils.LiveMediaPlayerUtils;

public class IjkVideoView extends FrameLayout implements SurfaceHolder.Callback {

    private IjkMediaPlayer mMediaPlayer;
    private SurfaceHolder mSurfaceHolder;
    protected boolean mPrepared;
    private boolean mStartWhenPrepared;
    private boolean mInPause;
    /**
     * Aspect mode asked for by the screens (1 fits the video in the view, 2 fills it); the surface
     * fills the view, as the player reports no video size to fit.
     */
    public int mAspectRatio = 1;
    private IMediaPlayer.OnPreparedListener mOnPreparedListener;
    private IMediaPlayer.OnInfoListener mOnInfoListener;
    private IMediaPlayer.OnCompletionListener mOnCompletionListener;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new WeakSurfaceCallback(this));
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setVideoPath(String path) {
        release(true);
        mMediaPlayer = LiveMediaPlayerUtils.getInstance().createPlayer(getContext().getPackageName());
        mMediaPlayer.setOnPreparedListener(mp -> {
            mPrepared = true;
            if (mStartWhenPrepared) {
                start();
            }
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared(mp);
            }
        });
        mMediaPlayer.setOnInfoListener((mp, what, extra) -> mOnInfoListener != null && mOnInfoListener.onInfo(mp, what, extra));
        mMediaPlayer.setOnCompletionListener(mp -> {
            if (mOnCompletionListener != null) {
                mOnCompletionListener.onCompletion(mp);
            }
        });
        if (mSurfaceHolder != null) {
            mMediaPlayer.setDisplay(mSurfaceHolder);
        }
        mMediaPlayer.setDataSource(getContext(), Uri.parse(path));
        mMediaPlayer.prepareAsync();
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void start() {
        mInPause = false;
        if (mMediaPlayer != null && mPrepared) {
            mMediaPlayer.start();
        } else {
            mStartWhenPrepared = true;
        }
    }

    public void pause() {
        mStartWhenPrepared = false;
        mInPause = true;
        if (mMediaPlayer != null && mPrepared) {
            mMediaPlayer.pause();
        }
    }

    public boolean isInPause() {
        return mInPause;
    }

    public boolean isPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    public void seekTo(int msec) {
        if (mMediaPlayer != null && mPrepared) {
            mMediaPlayer.seekTo(msec);
        }
    }

    public int getCurrentPosition() {
        return mMediaPlayer != null && mPrepared ? (int) mMediaPlayer.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return mMediaPlayer != null && mPrepared ? (int) mMediaPlayer.getDuration() : 0;
    }

    public void setSpeed(float speed) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setSpeed(speed);
        }
    }

    /**
     * The player stand-in demuxes no streams (getTrackInfo is empty), so there is no track that a
     * selection could switch to.
     */
    public void selectTrack(int stream) {
    }

    public void toggleAspectRatio(int aspectRatio) {
        mAspectRatio = aspectRatio;
    }

    public void stopPlayback() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
        }
        release(true);
    }

    /**
     * Ends the player; clearTargetState also forgets a start asked for before preparation.
     */
    public void release(boolean clearTargetState) {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mPrepared = false;
        if (clearTargetState) {
            mStartWhenPrepared = false;
            mInPause = false;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceHolder = holder;
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceHolder = null;
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay(null);
        }
    }
}
