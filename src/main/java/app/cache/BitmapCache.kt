/*
 * Holds arbitrary objects in a size-bounded LRU cache and tracks each key's absolute expiry time
 * in a separate map, with get dropping stale entries lazily. The LRU delegate routes removal and
 * sizing callbacks back here, so an eviction clears the expiry record and any removed Bitmap is
 * recycled.
 */
package app.cache

import android.graphics.Bitmap
import androidx.collection.LruCache
import java.util.concurrent.ConcurrentHashMap

/**
 * A memory cache with time-based eviction policy.
 *
 * @param count Number of objects collected before eviction.
 */
open class BitmapCache(count: Int = 1024) {

    @JvmField
    var expiryTimes: MutableMap<Any, Long> = ConcurrentHashMap()

    @JvmField
    val cache: LruCache<Any, Any> = LruDelegate(count, this)

    open fun entryRemoved(
        evicted: Boolean,
        key: Any,
        oldValue: Any,
        newValue: Any?
    ) {
        // Only LRU evictions clear the expiry here. Explicit remove and evictAll clear it
        // themselves, and a replacing put rewrites it just after.
        if (evicted && expiryTimes.containsKey(key)) {
            expiryTimes.remove(key)
        }
        if (newValue !== oldValue) (oldValue as? Bitmap)?.recycle()
    }

    @Synchronized
    fun evictAll() {
        cache.evictAll()
        expiryTimes.clear()
    }

    open fun sizeOf(key: Any?, value: Any?) = 1

    @Synchronized
    operator fun get(key: Any?): Any? =
        if (key != null && expiryTimes.containsKey(key)) {
            val expiry = expiryTimes[key]!!
            // For example, put with expiry 5000 at time 1000 stores 6000, and a get at time 6000
            // or later removes the entry and returns null.
            if (expiry != -1L && System.currentTimeMillis() >= expiry) {
                remove(key)
                null
            } else {
                cache.get(key)
            }
        } else {
            null
        }

    fun maxSize(): Int {
        return cache.maxSize()
    }

    // An expiry of -1 means the entry never expires.
    @Synchronized
    fun put(key: Any?, value: Any?, expiry: Long = -1L): Any? {
        if (key != null && value != null) {
            val result = cache.put(key, value)
            expiryTimes[key] = if (expiry != -1L) System.currentTimeMillis() + expiry else -1L
            return result
        } else {
            return null
        }
    }

    @Synchronized
    fun remove(key: Any?) {
        if (key != null) {
            cache.remove(key)
            expiryTimes.remove(key)
        }
    }

    fun size(): Int {
        return cache.size()
    }

}
