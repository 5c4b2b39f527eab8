/*
 * The app's one disk store (files dir/disk_cache), shared by every caller; out of the cache dir,
 * which Settings' "Clear cache" empties.
 */
package cache;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class AppDataStore {

    public static DiskCache diskCache;

    public static synchronized DiskCache getDiskCache() {
        if (diskCache == null) {
            diskCache = new DiskCache(new File(Utils.getApp().getFilesDir(), "disk_cache"));
        }
        return diskCache;
    }
}
