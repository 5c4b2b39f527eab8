/*
 * Name of a downloaded file: the Content-Disposition file name, else the last segment of the
 * URL path, else a name from the URL's hash.
 */
package files;

import android.net.Uri;
import android.text.TextUtils;

import okhttp3.Response;

public class FileNameUtils {

    public static String getNetFileName(Response response, String url) {
        String disposition = response.header("Content-Disposition");
        if (disposition != null) {
            int index = disposition.indexOf("filename=");
            if (index >= 0) {
                String name = disposition.substring(index + 9).replace("\"", "").trim();
                if (!TextUtils.isEmpty(name)) {
                    return name;
                }
            }
        }
        String last = Uri.parse(url).getLastPathSegment();
        return TextUtils.isEmpty(last) ? "file_" + Integer.toHexString(url.hashCode()) : last;
    }
}
