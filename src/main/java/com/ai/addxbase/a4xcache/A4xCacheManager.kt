package com.ai.addxbase.a4xcache

import java.io.File

/**
 * A4XCache synchronous cache manager with three tiers:
 * - L1 Temporary (hot + temp)   : memory only
 * - L2 Hot / Frequent           : memory + disk
 * - L3 Cold / Long-term         : disk only
 */
class A4xCacheManager(
    private val namespace: String = "default",
) {

    // Uses the registered factory when it supplies a cache, otherwise a memory + disk cache.
    private val _cache: Cache by lazy {
        // Evaluated once on first use, so initialize must run before then; a later initialize does
        // not change this instance's cache.
        cacheServiceFactory?.create(namespace)
            ?: run {
                val serializer = GsonSerializer()
                val memory = MemoryCache()
                // Without initialize, cacheDir is null, so disk is null and only memory is used.
                val directory = cacheDir?.let { File(it, namespace) }
                val disk = directory?.let { DiskCacheStore(it, serializer) }
                TieredCache(memory, disk)
            }
    }

    // ---- Generic ----

    fun <T> save(value: T, forKey: String, expireAt: Long? = null) {
        // Every key is scoped as namespace:key, e.g. "default:user" for the shared instance.
        _cache.set(value, "$namespace:$forKey", expireAt)
    }

    /** L3 Cold / Long-term: stored on disk only, not kept in memory. */
    fun <T> saveColdData(value: T, forKey: String) {
        _cache.set(value, "$namespace:$forKey", false, true)
    }

    /** L2 Hot / Frequent: memory + disk. */
    fun <T> saveHotData(value: T, forKey: String) {
        _cache.set(value, "$namespace:$forKey", true, true)
    }

    /** L1 Temporary: memory cache but not persisted to disk. */
    fun <T> saveTempData(value: T, forKey: String) {
        _cache.set(value, "$namespace:$forKey", true, false)
    }

    fun <T> get(forKey: String, type: Class<T>): T? =
        _cache.get("$namespace:$forKey", type)

    // ---- Invalidation ----

    fun remove(forKey: String) {
        _cache.remove("$namespace:$forKey")
    }

    fun removeByPrefix(prefix: String) {
        _cache.removeByPrefix("$namespace:$prefix")
    }

    /** Removes the entry from the memory tier only. */
    fun removeFromMemory(forKey: String) {
        _cache.removeFromMemory("$namespace:$forKey")
    }

    fun clearAll() {
        // The trailing colon limits removal to this namespace, so "default:" does not match
        // "default2:" keys.
        _cache.removeByPrefix("$namespace:")
    }

    companion object {
        private val sharedInstance = A4xCacheManager()

        val shared: A4xCacheManager get() = sharedInstance

        private var cacheDir: File? = null

        private var cacheServiceFactory: CacheFactory? = null

        /** Initializes the manager with a cache directory before use. */
        fun initialize(cacheDir: File, factory: CacheFactory? = null) {
            // The default cache puts each namespace in its own subdirectory below this one.
            this.cacheDir = File(cacheDir, "a4x_cache")
            this.cacheDir?.mkdirs()
            this.cacheServiceFactory = factory
        }
    }
}
