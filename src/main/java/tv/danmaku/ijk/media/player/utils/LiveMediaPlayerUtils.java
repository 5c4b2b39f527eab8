/*
 * Holds one shared media player for live playback and builds ijkplayer instances with a fixed set
 * of options. Callers get the singleton and call the no-argument createPlayer to make the player
 * once. They may then call bindSurfaceView and setOnPreparedListener, call setLivePath to load and
 * prepare the stream asynchronously, and finally call startPlay. Every method reads the single
 * player field, and setIMediaPlayer can replace it. Because start-on-prepared is 0, playback
 * begins only when startPlay is called.
 */
package tv.danmaku.ijk.media.player.utils;

import android.net.Uri;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceView;

import com.zenvovia.framework.mvvm.base.BaseApplication;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class LiveMediaPlayerUtils {

    private IMediaPlayer mIMediaPlayer;
    /**
     * Settings is built from the application instance when the singleton is created, so
     * BaseApplication must already exist at that point.
     */
    private Settings mSettings = new Settings(BaseApplication.Instance());
    private Uri mUri;
    private boolean isPrepareAsync;

    /**
     * Holder class: Instance is created when SingleHandler is first accessed, which getInstance
     * triggers, and class initialization makes that creation happen once.
     */
    public static class SingleHandler {
        public static LiveMediaPlayerUtils Instance = new LiveMediaPlayerUtils();

        private SingleHandler() {}
    }

    public static LiveMediaPlayerUtils getInstance(){
        return SingleHandler.Instance;
    }

    /**
     * Does nothing until a player exists. It clears any SurfaceHolder display first and then gives
     * the view's Surface to the player, so rendering goes through setSurface rather than the
     * holder.
     */
    public void bindSurfaceView(SurfaceView surfaceView){
        if (mIMediaPlayer!=null){
            mIMediaPlayer.setDisplay(null);
            Surface surface = surfaceView.getHolder().getSurface();
            mIMediaPlayer.setSurface(surface);
        }
    }

    /**
     * Builds a new player on each call without storing it; the no-argument overload stores the
     * result. A userAgent longer than 3 characters is wrapped between fixed product tokens,
     * otherwise a fixed agent string is used. A null userAgent throws on length().
     */
    public IjkMediaPlayer createPlayer(String userAgent) {
        IjkMediaPlayer ijkMediaPlayer = new IjkMediaPlayer();
        // This is a static call, so it is not tied to the ijkMediaPlayer instance created above.
        IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_ERROR);

        String userAgentDefault = "ijkplayer/0.8.8 " +  userAgent + " " + "ExoPlayerLib/2.10.8";
        if (userAgent.length()>3) {
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "user_agent", userAgentDefault);
        } else {
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "user_agent", "Android ijkplayer/0.8.8");
        }

        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "multiple_requests", 1);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 0);
        // The device options are set only when both ports are positive and the values from get1
        // and get2 are both non-empty; getIP is passed without its own check. If any check fails,
        // none of the five options is set.
        if(BaseApplication.Instance().getPort1()>0 && BaseApplication.Instance().getPort2()>0 && !BaseApplication.Instance().get1().isEmpty() && !BaseApplication.Instance().get2().isEmpty()){
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dev_port1", BaseApplication.Instance().getPort1());
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dev_port2", BaseApplication.Instance().getPort2());
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dev_id", BaseApplication.Instance().get1());
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "auth_key", BaseApplication.Instance().get2());
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dev_ip", BaseApplication.Instance().getIP());
        }
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "find_stream_info", 1);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1);

        // The two mediacodec flags are always set explicitly, to 1 or 0, from the stored settings.
        if (mSettings.getUsingMediaCodecAutoRotate()) {
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 1);
        } else {
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 0);
        }

        if (mSettings.getMediaCodecHandleResolutionChange()) {
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 1);
        } else {
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 0);
        }

        // An empty or null stored pixel format falls back to SDL_FCC_RV32.
        String pixelFormat = mSettings.getPixelFormat();
        if (TextUtils.isEmpty(pixelFormat)) {
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32);
        } else {
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", pixelFormat);
        }
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1);

        // 0 keeps the player from starting on its own after preparation, so startPlay must be
        // called.
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48);

        return ijkMediaPlayer;
    }

    public IMediaPlayer getIMediaPlayer() {
        return mIMediaPlayer;
    }

    public void setIMediaPlayer(IMediaPlayer iMediaPlayer) {
        mIMediaPlayer = iMediaPlayer;
    }

    /**
     * Parses the URL, sets it as the data source and starts asynchronous preparation; with no
     * player it does nothing. Any failure, such as a rejected data source, is printed and
     * swallowed, so callers get no error signal.
     */
    public void setLivePath(String url) {
        try {
            if (mIMediaPlayer != null) {
                mUri = Uri.parse(url);
                isPrepareAsync = true;
                mIMediaPlayer.setDataSource(BaseApplication.Instance(), mUri);
                mIMediaPlayer.prepareAsync();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other methods this has no null check, so createPlayer must run first.
     */
    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener onPreparedListener){
        mIMediaPlayer.setOnPreparedListener(onPreparedListener);
    }

    public void startPlay() {
        if (mIMediaPlayer != null) {
            mIMediaPlayer.start();
        }
    }

    /**
     * Creates the shared player only if none exists yet, so repeated calls keep the same instance,
     * and a player set through setIMediaPlayer is not replaced.
     */
    public void createPlayer(){
        if (mIMediaPlayer==null){
            mIMediaPlayer = createPlayer("ijk example test userAgent");
        }
    }
}
