/*
 * Player settings read by LiveMediaPlayerUtils.createPlayer from the app's default shared
 * preferences: the two mediacodec flags (off unless stored) and the overlay pixel format (empty
 * unless stored, which makes the player fall back to RV32).
 */
package tv.danmaku.ijk.media.player.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Settings {

    private final SharedPreferences mSharedPreferences;

    public Settings(Context context) {
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public boolean getUsingMediaCodecAutoRotate() {
        return mSharedPreferences.getBoolean("using_media_codec_auto_rotate", false);
    }

    public boolean getMediaCodecHandleResolutionChange() {
        return mSharedPreferences.getBoolean("media_codec_handle_resolution_change", false);
    }

    public String getPixelFormat() {
        return mSharedPreferences.getString("pixel_format", "");
    }
}
