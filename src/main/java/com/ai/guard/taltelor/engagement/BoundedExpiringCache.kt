package com.ai.guard.taltelor.engagement

/**
 * Bounded cache with per-entry TTL and basic LRU eviction driven by the access order.
 *
 * Entries are kept in memory only. The current time in milliseconds is read from [clock].
 */
class BoundedExpiringCache<K : Any, V : Any>(
    private val maxEntries: Int,
    private val ttlMs: Long,
    private val clock: () -> Long = { System.nanoTime() / 1_000_000L },
) {
    private data class Entry<V>(
        val value: V,
        val createdAtMs: Long,
    )

    // Access order makes every get or put move its key to the end, so the first entry is always
    // the least recently used.
    private val map = LinkedHashMap<K, Entry<V>>(16, 0.75f, /* accessOrder = */ true)

    init {
        require(maxEntries > 0) { "maxEntries must be positive" }
        require(ttlMs > 0L) { "ttlMs must be positive" }
    }

    @Synchronized
    fun clear() {
        map.clear()
    }

    @Synchronized
    fun get(key: K): V? {
        val e = map[key] ?: return null
        val now = clock()
        // Age counts from the last put, not the last read, so reads never extend an entry's life.
        if (now - e.createdAtMs >= ttlMs) {
            map.remove(key)
            return null
        }
        return e.value
    }

    @Synchronized
    fun put(key: K, value: V) {
        val now = clock()
        // Drop expired entries first, then trim the least recently used ones.
        map.entries.removeAll { now - it.value.createdAtMs >= ttlMs }
        // Re-putting a key resets its age.
        map[key] = Entry(value, now)
        while (map.size > maxEntries) {
            val eldest = map.entries.first()
            map.remove(eldest.key)
        }
    }

    @Synchronized
    fun remove(key: K): V? = map.remove(key)?.value

    @Synchronized
    internal fun size(): Int {
        val now = clock()
        // Pruning first keeps expired entries out of the count.
        map.entries.removeAll { now - it.value.createdAtMs >= ttlMs }
        return map.size
    }
}
