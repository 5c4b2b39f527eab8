/*
 * Kotlin access to the app's disk store (AppDataStore).
 */
package cache

fun getDiskCache(): DiskCache = AppDataStore.getDiskCache()

fun getString(cache: DiskCache, key: String): String? = cache.getString(key)

fun putString(cache: DiskCache, key: String, value: String?, ttl: Long = 0L) = cache.putString(key, value, ttl)
