/*
 * The app's one disk store (cache dir/disk_cache), shared by every caller.
 */
package cache;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class AppDataStore {

    public static DiskCache diskCache;

    public static synchronized DiskCache getDiskCache() {
        if (diskCache == null) {
            diskCache = new DiskCache(new File(Utils.getApp().getCacheDir(), "disk_cache"));
        }
        return diskCache;
    }
}
