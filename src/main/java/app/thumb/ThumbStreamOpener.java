/*
 * Opens an image stream for a content URI by asking the query helper for a backing file path,
 * checking that file through FileOps, and opening it as a file URI through the content resolver.
 * It also reads image orientation straight from the URI's own stream, using the header parsers and
 * the array pool. Most failures turn into quiet results rather than exceptions. A null path, a
 * missing or empty file, or a SecurityException from the query gives a null stream, and
 * orientation errors give -1.
 */
package app.thumb;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;

public class ThumbStreamOpener {

    private static final  String             TAG              = "ThumbStreamOpener";
    /**
     * Shared instance that the four-argument constructor passes on, so every opener built that way
     * uses the same FileOps.
     */
    public static final  FileOps            DEFAULT_FILE_OPS = new FileOps();
    public final  List                 parsers;
    public final  ContentQueryHelper        queryHelper;
    public final  ArrayPool              bitmapPool;
    public final  ContentResolver           resolver;
    public final  FileOps                   fileOps;

    public ThumbStreamOpener(
            List parsers,  ContentQueryHelper queryHelper,  ArrayPool bitmapPool, ContentResolver resolver
    ) {
        this(parsers, DEFAULT_FILE_OPS, queryHelper, bitmapPool, resolver);
    }

    public ThumbStreamOpener(
            List parsers, FileOps fileOps,  ContentQueryHelper queryHelper,  ArrayPool bitmapPool, ContentResolver resolver
    ) {
        this.fileOps = fileOps;
        this.queryHelper = queryHelper;
        this.bitmapPool = bitmapPool;
        this.resolver = resolver;
        this.parsers = parsers;
    }

    public int getOrientation( Uri uri) {
        InputStream is = null;
        try {
            is = resolver.openInputStream(uri);
            // An IOException or NullPointerException from opening or parsing ends in -1. The
            // finally block closes any stream that was opened and ignores errors from close.
            int result = ImageHeaderParserUtils.getOrientation(parsers, is, bitmapPool);
            return result;
        } catch (IOException | NullPointerException e) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Objects.toString(uri);
            }
            return -1;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // Ignored.
                }
            }
        }
    }

    public InputStream open( Uri uri) throws FileNotFoundException {
        // A null or empty path means no stream: open returns null instead of throwing, so callers
        // must check the result.
        String filePath = queryFilePath(uri);
        InputStream inputStream = null;
        if (!TextUtils.isEmpty(filePath)) {
            File file = fileOps.get(filePath);
            // Missing or zero-length files are skipped the same way and also yield null.
            if (isNonEmptyFile(file)) {
                Uri fileUri = Uri.fromFile(file);
                try {
                    inputStream = resolver.openInputStream(fileUri);
                } catch (NullPointerException e) {
                    // Turns a NullPointerException from the resolver into the declared
                    // FileNotFoundException, naming both URIs and keeping the original exception
                    // as the cause.
                    throw (FileNotFoundException) new FileNotFoundException("NPE opening uri: " + uri + " -> " + fileUri).initCause(e);
                }
            }
        }
        return inputStream;
    }

    public final  String queryFilePath( Uri uri) {
        String filePath = null;
        Cursor cursor = null;

        // A SecurityException from the query is caught and leaves the path null. The finally block
        // closes the cursor on every path.
        try {
            cursor = queryHelper.query(uri);
            // Only column 0 of the first row is read; a null or empty cursor leaves the path null.
            if (cursor != null && cursor.moveToFirst()) {
                filePath = cursor.getString(0);
            }
        } catch (SecurityException e) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Objects.toString(uri);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }

        return filePath;
    }

    public final boolean isNonEmptyFile(File file) {
        // Existence is checked first, so length is read only for a file that exists; a length of 0
        // counts as empty.
        return fileOps.exists(file) && 0L < fileOps.length(file);
    }
}
