/*
 * Keeps cache wrappers in memory under string keys, capped at maxSize entries, and records each
 * key's last access time so put can evict the least recently used entries. A read-write lock keeps
 * writes to both maps together, while get records its access time outside the lock. Expired
 * entries are dropped lazily, only when get finds them.
 */
package com.ai.addxbase.a4xcache

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

class MemoryCache(private val maxSize: Int = 256) {

    private val entries = ConcurrentHashMap<String, CacheWrapper<*>>()
    private val accessTimes = ConcurrentHashMap<String, Long>()
    private val lock = ReentrantReadWriteLock()

    fun contains(key: String): Boolean = lock.read { entries.containsKey(key) }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, type: Class<T>): CacheWrapper<T>? {
        val wrapper = lock.read { entries[key] } ?: return null
        // An expired wrapper is removed and reported as a miss, so contains still returns true for
        // it until a get sees it.
        if (wrapper.isExpired) {
            remove(key)
            return null
        }
        accessTimes[key] = System.currentTimeMillis()
        return wrapper as CacheWrapper<T>
    }

    fun <T> put(key: String, wrapper: CacheWrapper<T>) {
        lock.write {
            entries[key] = wrapper
            accessTimes[key] = System.currentTimeMillis()
            evictOldest()
        }
    }

    fun remove(key: String) {
        lock.write {
            entries.remove(key)
            accessTimes.remove(key)
        }
    }

    fun removeAll() = lock.write {
        entries.clear()
        accessTimes.clear()
    }

    fun removeByPrefix(prefix: String) = lock.write {
        val keysToRemove = entries.keys.filter { it.startsWith(prefix) }
        keysToRemove.forEach { key ->
            entries.remove(key)
            accessTimes.remove(key)
        }
    }

    fun keys(): Set<String> = lock.read { entries.keys.toSet() }

    // Drops the least recently accessed entries until the size limit is met.
    private fun evictOldest() {
        while (entries.size > maxSize) {
            // Scans every timestamp for the smallest; e.g. with maxSize 2 and keys a at 100 and b
            // at 200, putting c at 300 evicts a. An empty access map ends the loop.
            val oldest = accessTimes.entries.minByOrNull { it.value } ?: return
            val key = oldest.key
            entries.remove(key)
            accessTimes.remove(key)
        }
    }
}
