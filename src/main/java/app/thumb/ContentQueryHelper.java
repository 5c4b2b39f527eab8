/*
 * Looks up the thumbnail rows of a content URI (the cursor's first column holds the file path).
 */
package app.thumb;

import android.database.Cursor;
import android.net.Uri;

public interface ContentQueryHelper {

    Cursor query(Uri uri);
}
