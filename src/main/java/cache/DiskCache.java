/*
 * String key-value store kept as files in one directory (AppDataStore's). A value put
 * with a time to live (milliseconds) reads as absent once that time has passed; a value put
 * without one stays until it is replaced or removed.
 */
package cache;

import com.blankj.utilcode.util.EncryptUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class DiskCache {

    public final File dir;

    public DiskCache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public File fileOf(String key) {
        return new File(dir, EncryptUtils.encryptMD5ToString(key));
    }

    public void putString(String key, String value) {
        putString(key, value, 0L);
    }

    /**
     * @param ttl time to live in milliseconds; 0 or less keeps the value without expiry
     */
    public synchronized void putString(String key, String value, long ttl) {
        if (value == null) {
            remove(key);
            return;
        }
        long expiry = ttl > 0 ? System.currentTimeMillis() + ttl : 0L;
        try {
            Files.write(fileOf(key).toPath(), (expiry + "\n" + value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            logging.Logger.e(e);
        }
    }

    public synchronized String getString(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        try {
            String data = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            int split = data.indexOf('\n');
            long expiry = Long.parseLong(data.substring(0, split));
            if (expiry > 0 && System.currentTimeMillis() > expiry) {
                file.delete();
                return null;
            }
            return data.substring(split + 1);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public String getString(String key, String defaultValue) {
        String value = getString(key);
        return value == null ? defaultValue : value;
    }

    public synchronized void remove(String key) {
        fileOf(key).delete();
    }
}
