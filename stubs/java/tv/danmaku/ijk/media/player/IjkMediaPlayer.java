/*
 * Stand-in for IjkMediaPlayer of ijkplayer (tv.danmaku.ijk.media:ijkplayer-java), which no registry
 * serves. A media player is a renderer and is not rebuilt: this one decodes and shows nothing.
 * prepareAsync reads the data source on a background thread. For an http(s) HLS playlist (.m3u8)
 * the duration is the sum of its #EXTINF lengths (a master playlist's first variant is read); other
 * sources are not fetched and get duration 0 (unknown). A playlist that cannot be read goes to the
 * error listener. Once prepared, the position advances with SystemClock.uptimeMillis times the
 * speed while playing. The first start reports MEDIA_INFO_VIDEO_RENDERING_START, and reaching the
 * duration reports completion. Listeners are called on the main thread. Options are kept; only
 * user_agent is used (for the playlist request).
 */
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import tv.danmaku.ijk.media.player.misc.IjkTrackInfo;

/**
 * Playback here is only a timer: isPlaying, getCurrentPosition and completion follow the read
 * duration and the speed alone, whereas the library's position follows the decoded media. A source
 * with duration 0, such as a live stream or a non-playlist file, therefore never completes and can
 * be sought to any non-negative position.
 */
public class IjkMediaPlayer implements IMediaPlayer {

    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_PLAYER = 4;
    public static final int IJK_LOG_ERROR = Log.ERROR;
    /** The FourCC "RV32". */
    public static final int SDL_FCC_RV32 = 'R' | 'V' << 8 | '3' << 16 | '2' << 24;

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> options = new HashMap<>();
    private final Runnable completionCheck = this::checkCompletion;
    private String dataSource;
    /** Raised by each prepare, stop and reset, so results of an earlier prepare are dropped. */
    private int generation;
    private boolean prepared;
    private boolean playing;
    private boolean renderingReported;
    private long duration;
    private long basePosition;
    private long startedAt;
    private float speed = 1f;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnInfoListener onInfoListener;
    private OnErrorListener onErrorListener;

    public static void native_setLogLevel(int level) {
        // There is no native code to log.
    }

    /**
     * The category is ignored and options are keyed by name alone, so a name set under two
     * categories keeps only the last value. The library applies each option within its own
     * category.
     */
    public synchronized void setOption(int category, String name, String value) {
        options.put(name, value);
    }

    public synchronized void setOption(int category, String name, long value) {
        options.put(name, String.valueOf(value));
    }

    @Override
    public void setDisplay(SurfaceHolder sh) {
    }

    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public synchronized void setDataSource(Context context, Uri uri) {
        dataSource = uri == null ? null : uri.toString();
    }

    @Override
    public void prepareAsync() {
        final int gen;
        final String source;
        final String userAgent;
        synchronized (this) {
            gen = ++generation;
            source = dataSource;
            userAgent = options.get("user_agent");
        }
        new Thread(() -> {
            try {
                long length = readDuration(source, userAgent);
                main.post(() -> onPrepared(gen, length));
            } catch (IOException | RuntimeException e) {
                main.post(() -> onError(gen));
            }
        }, "IjkMediaPlayer-prepare").start();
    }

    private void onPrepared(int gen, long length) {
        OnPreparedListener listener;
        synchronized (this) {
            if (gen != generation) return;
            prepared = true;
            duration = length;
            listener = onPreparedListener;
        }
        if (listener != null) listener.onPrepared(this);
    }

    private void onError(int gen) {
        OnErrorListener listener;
        synchronized (this) {
            if (gen != generation) return;
            listener = onErrorListener;
        }
        // Every failure reports MEDIA_ERROR_UNKNOWN with extra MEDIA_ERROR_IO, whatever went
        // wrong, such as an HTTP error, a non-HLS body or an unparsable EXTINF length. The library
        // passes its own error codes instead.
        if (listener != null) listener.onError(this, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
    }

    @Override
    public synchronized void start() {
        if (!prepared || playing) return;
        if (duration > 0 && basePosition >= duration) basePosition = 0;
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        scheduleCompletion();
        if (!renderingReported) {
            renderingReported = true;
            final int gen = generation;
            main.post(() -> {
                OnInfoListener listener;
                synchronized (this) {
                    if (gen != generation) return;
                    listener = onInfoListener;
                }
                if (listener != null) listener.onInfo(this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
            });
        }
    }

    @Override
    public synchronized void pause() {
        if (!playing) return;
        basePosition = getCurrentPosition();
        playing = false;
        main.removeCallbacks(completionCheck);
    }

    @Override
    public synchronized void stop() {
        pause();
        prepared = false;
        generation++;
    }

    @Override
    public synchronized void reset() {
        stop();
        dataSource = null;
        duration = 0;
        basePosition = 0;
        speed = 1f;
        renderingReported = false;
    }

    @Override
    public synchronized void release() {
        reset();
        main.removeCallbacksAndMessages(null);
        onPreparedListener = null;
        onCompletionListener = null;
        onInfoListener = null;
        onErrorListener = null;
    }

    @Override
    public synchronized boolean isPlaying() {
        return playing;
    }

    @Override
    public synchronized void seekTo(long msec) {
        if (!prepared) return;
        basePosition = duration > 0 ? Math.min(Math.max(0, msec), duration) : Math.max(0, msec);
        startedAt = SystemClock.uptimeMillis();
        if (playing) scheduleCompletion();
    }

    @Override
    public synchronized long getCurrentPosition() {
        long position = basePosition;
        if (playing) position += (long) ((SystemClock.uptimeMillis() - startedAt) * speed);
        return duration > 0 ? Math.min(position, duration) : position;
    }

    @Override
    public synchronized long getDuration() {
        return duration;
    }

    public synchronized void setSpeed(float speed) {
        if (speed <= 0) return;
        basePosition = getCurrentPosition();
        startedAt = SystemClock.uptimeMillis();
        this.speed = speed;
        if (playing) scheduleCompletion();
    }

    /** No streams are demuxed, so there are no tracks. */
    public IjkTrackInfo[] getTrackInfo() {
        return new IjkTrackInfo[0];
    }

    /** -1: no track of the type is selected. */
    public int getSelectedTrack(int trackType) {
        return -1;
    }

    /** Bytes per second being downloaded: none, as no media data is fetched. */
    public long getTcpSpeed() {
        return 0;
    }

    @Override
    public synchronized void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public synchronized void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public synchronized void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    @Override
    public synchronized void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    private void scheduleCompletion() {
        main.removeCallbacks(completionCheck);
        if (duration > 0) {
            main.postDelayed(completionCheck, Math.max(1, (long) ((duration - getCurrentPosition()) / speed)));
        }
    }

    private void checkCompletion() {
        OnCompletionListener listener;
        synchronized (this) {
            if (!playing) return;
            if (getCurrentPosition() < duration) {
                scheduleCompletion();
                return;
            }
            basePosition = duration;
            playing = false;
            listener = onCompletionListener;
        }
        if (listener != null) listener.onCompletion(this);
    }

    /** Milliseconds of an HLS playlist; 0 for a source that is not one. */
    private static long readDuration(String source, String userAgent) throws IOException {
        if (source == null) throw new IOException("no data source");
        HttpUrl url = HttpUrl.parse(source);
        for (int hop = 0; hop < 3 && url != null && url.encodedPath().endsWith(".m3u8"); hop++) {
            Request.Builder request = new Request.Builder().url(url);
            if (userAgent != null) request.header("User-Agent", userAgent);
            String playlist;
            try (Response response = CLIENT.newCall(request.build()).execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " for " + url);
                playlist = response.body().string();
            }
            if (!playlist.startsWith("#EXTM3U")) throw new IOException("not an HLS playlist: " + url);
            double seconds = 0;
            String variant = null;
            for (String line : playlist.split("\n")) {
                line = line.trim();
                if (line.startsWith("#EXTINF:")) {
                    seconds += Double.parseDouble(line.substring(8).split(",", 2)[0].trim());
                } else if (variant == null && !line.isEmpty() && !line.startsWith("#")) {
                    variant = line;
                }
            }
            if (seconds > 0 || variant == null) return Math.round(seconds * 1000);
            url = url.resolve(variant);
        }
        return 0;
    }
}
