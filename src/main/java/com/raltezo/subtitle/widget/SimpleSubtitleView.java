/*
 * Shows the SRT subtitle line for the bound player's position. setSubtitlePath reads the cues from
 * a local file or an http(s) link off the main thread; bindToMediaPlayer starts following the
 * player's position (every 200 ms); destroy stops following and drops the cues.
 */
package com.raltezo.subtitle.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The cue list is only replaced as a whole and never changed after it is stored. A new list is
 * parsed on a worker thread and swapped in on the view's thread, where showAt reads it.
 */
public class SimpleSubtitleView extends AppCompatTextView {

    /**
     * Matches an SRT timing line "h:m:s,ms --> h:m:s,ms", with a comma or a dot before the
     * milliseconds. Groups 1 to 4 are the start and groups 5 to 8 are the end.
     */
    private static final Pattern TIME = Pattern.compile(
            "(\\d+):(\\d+):(\\d+)[,.](\\d+)\\s*-->\\s*(\\d+):(\\d+):(\\d+)[,.](\\d+)");
    /**
     * How often, in milliseconds, the player position is checked for a new line.
     */
    private static final long INTERVAL = 200;

    private static class Cue {
        long start;
        long end;
        String text;
    }

    private volatile List<Cue> cues = new ArrayList<>();
    /**
     * Each setSubtitlePath and each destroy raise this counter. A finished load is kept only if
     * its id still matches, so a slow older load cannot overwrite a newer one or bring cues back
     * after destroy.
     */
    private int loadId;
    private IMediaPlayer mediaPlayer;
    /**
     * Runs again every 200 ms until mediaPlayer is null. bindToMediaPlayer and destroy remove any
     * pending run, so only one loop is active.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer == null) {
                return;
            }
            showAt(mediaPlayer.getCurrentPosition());
            postDelayed(this, INTERVAL);
        }
    };

    public SimpleSubtitleView(Context context) {
        super(context);
    }

    public SimpleSubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Clears the current cues at once, so no old lines show while the new file loads. A null path
     * leaves the view with no cues.
     */
    public void setSubtitlePath(String path) {
        cues = new ArrayList<>();
        final int id = ++loadId;
        if (path == null) {
            return;
        }
        new Thread(() -> {
            List<Cue> parsed = new ArrayList<>();
            // If the read or the parse fails, the error is printed and an empty list is published,
            // so the view shows no subtitles instead of crashing.
            try (Reader reader = open(path)) {
                parsed = parse(new BufferedReader(reader));
            } catch (Exception e) {
                e.printStackTrace();
            }
            List<Cue> result = parsed;
            // The result is applied on the view's thread, and only if no newer load or destroy
            // came after this one.
            post(() -> {
                if (id == loadId) {
                    cues = result;
                }
            });
        }).start();
    }

    /**
     * Reads an http(s) link fully into memory and closes the response before returning, so the
     * text stays readable afterwards. A response with no body gives empty text. Any other path is
     * opened as a local file.
     */
    private static Reader open(String path) throws Exception {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(path).build()).execute()) {
                return new StringReader(response.body() == null ? "" : response.body().string());
            }
        }
        return new FileReader(path);
    }

    /**
     * A timing line starts a new cue, and the text lines after it are joined with newlines until a
     * blank line closes the cue. The cue index numbers come while no cue is open, so they are
     * skipped. A leading byte-order mark is removed from each line first.
     */
    private static List<Cue> parse(BufferedReader reader) throws Exception {
        List<Cue> list = new ArrayList<>();
        Cue cue = null;
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.replace("\uFEFF", "").trim();
            Matcher matcher = TIME.matcher(line);
            if (matcher.find()) {
                cue = new Cue();
                cue.start = millis(matcher, 1);
                cue.end = millis(matcher, 5);
                cue.text = "";
                list.add(cue);
            } else if (line.isEmpty()) {
                cue = null;
            } else if (cue != null) {
                cue.text = cue.text.isEmpty() ? line : cue.text + "\n" + line;
            }
        }
        return list;
    }

    /**
     * Adds up hours, minutes and seconds, then the fraction. For example, 01:02:03,450 gives
     * ((1*60+2)*60+3)*1000+450 = 3723450 ms. The fraction digits are taken as written, so ",45"
     * counts as 45 ms.
     */
    private static long millis(Matcher m, int group) {
        return ((Long.parseLong(m.group(group)) * 60 + Long.parseLong(m.group(group + 1))) * 60
                + Long.parseLong(m.group(group + 2))) * 1000 + Long.parseLong(m.group(group + 3));
    }

    /**
     * Shows the first cue whose start and end both include the position, or empty text when none
     * does. setText is called only when the text changes, which avoids a relayout every 200 ms.
     */
    private void showAt(long position) {
        String text = "";
        for (Cue cue : cues) {
            if (position >= cue.start && position <= cue.end) {
                text = cue.text;
                break;
            }
        }
        if (!text.contentEquals(getText())) {
            setText(text);
        }
    }

    /**
     * Removes any pending tick before starting, so binding a second player does not start a second
     * loop.
     */
    public void bindToMediaPlayer(IMediaPlayer player) {
        removeCallbacks(tick);
        mediaPlayer = player;
        post(tick);
    }

    /**
     * Stops polling, discards any load still running by raising loadId, and empties the cues. A
     * later bind shows nothing until setSubtitlePath is called again.
     */
    public void destroy() {
        removeCallbacks(tick);
        mediaPlayer = null;
        loadId++;
        cues = new ArrayList<>();
    }
}
