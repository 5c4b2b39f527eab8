/*
 * Adapts LruCache to the owning cache by forwarding entry removal and per-entry sizing, so that
 * class's overridable versions decide both.
 */
package app.cache

import androidx.collection.LruCache

class LruDelegate(
    maxSize: Int,
    private val cache: BitmapCache
) : LruCache<Any, Any>(maxSize) {

    override fun entryRemoved(
        evicted: Boolean,
        key: Any,
        oldValue: Any,
        newValue: Any?
    ) {
        cache.entryRemoved(evicted, key, oldValue, newValue)
    }

    override fun sizeOf(key: Any, value: Any) = cache.sizeOf(key, value)
}
