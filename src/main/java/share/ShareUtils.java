/*
 * Shares a program link to Facebook, TikTok and Instagram through their apps, to X through its web
 * composer, and to any app through the system share sheet. These shares are started for a result
 * under request code 2008, which the player's onActivityResult takes as a finished share.
 */
package share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.facebook.CallbackManager;

import listener.ShareCallback;

public class ShareUtils {

    public static void shareSystemToOther(String title, String url, Activity activity) {
        activity.startActivityForResult(Intent.createChooser(textIntent(title, url), title), 2008);
    }

    public static void shareTextToTikTok(String title, String url, Activity activity) {
        shareToApp("com.zhiliaoapp.musically", title, url, activity);
    }

    public static void shareToInstagram(String title, String url, Activity activity) {
        shareToApp("com.instagram.android", title, url, activity);
    }

    public static void shareToTwitterComposer(String title, String url, Activity activity) {
        Uri uri = Uri.parse("https://twitter.com/intent/tweet").buildUpon()
                .appendQueryParameter("text", title).appendQueryParameter("url", url).build();
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, uri), 2008);
    }

    /**
     * Opens the Facebook app with the link; without the app the caller is asked to use the system
     * share sheet. No share SDK is served, so a finished share is not reported back.
     */
    public static void shareToFacebook(CallbackManager callbackManager, Activity activity, String url, String title,
                                       ShareCallback callback) {
        try {
            activity.startActivity(textIntent(title, url).setPackage("com.facebook.katana"));
        } catch (ActivityNotFoundException e) {
            callback.onShareSystem();
        }
    }

    /** Sends the text to one app, or to the system share sheet when that app is not installed. */
    public static void shareToApp(String packageName, String title, String url, Activity activity) {
        try {
            activity.startActivityForResult(textIntent(title, url).setPackage(packageName), 2008);
        } catch (ActivityNotFoundException e) {
            shareSystemToOther(title, url, activity);
        }
    }

    public static Intent textIntent(String title, String url) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, title + " " + url);
    }
}
