/*
 * A single test covers expiry and persistence: a 1000 ms entry is read back at once and again
 * after 1100 ms, beside an entry with no lifetime.
 */
package cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A value put with a time to live is gone after it; a plain value stays. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiskCacheTest {
    @Test
    public void valueWithTtlExpiresPlainValueStays() throws InterruptedException {
        DiskCache cache = AppDataStore.getDiskCache();
        cache.putString("short", "a", 1000L);
        cache.putString("plain", "b");
        assertEquals("a", cache.getString("short"));
        // Sleeps 100 ms past the entry's 1000 ms lifetime, which leaves a margin for timer
        // granularity.
        Thread.sleep(1100L);
        assertNull(cache.getString("short"));
        assertEquals("b", cache.getString("plain"));
        // A second DiskCache over the same directory still reads "b", so the plain value is stored
        // on disk and not only in this instance.
        assertEquals("b", new DiskCache(cache.dir).getString("plain"));
    }
}
