/*
 * Remembers for this process which programs' poster images have already been loaded.
 */
package app.common.util;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ImageCacheManager {

    /**
     * Created eagerly when the class loads. getInstance always returns this one object.
     */
    public static final ImageCacheManager instance = new ImageCacheManager();

    /**
     * A synchronized set, so calls from several threads can safely check and add codes.
     */
    public final Set<String> codes = Collections.synchronizedSet(new HashSet<>());

    public static ImageCacheManager getInstance() {
        return instance;
    }

    public boolean isImageUrlCache(String code) {
        // A null code never counts as cached.
        return code != null && codes.contains(code);
    }

    public void putImageUrlCache(String code) {
        if (code != null) {
            // Adding a code that is already present leaves the set unchanged, and null codes are
            // skipped.
            codes.add(code);
        }
    }
}
