/*
 * Combines the memory store with an optional disk store behind the Cache interface: reads try
 * memory, then disk, and writes, removals and clears go to both tiers. With a null disk store
 * every operation works on memory alone.
 */
package com.ai.addxbase.a4xcache

class TieredCache(
    private val memoryStore: MemoryCache,
    private val diskStore: DiskCacheStore?,
) : Cache {

    // Looks in memory first; a disk hit is copied back into memory.
    override fun <T> get(forKey: String, type: Class<T>): T? {
        memoryStore.get(forKey, type)?.let { return it.value }
        diskStore?.get(forKey, type)?.let { wrapper ->
            memoryStore.put(forKey, wrapper)
            return wrapper.value
        }
        return null
    }

    override fun <T> set(item: T, forKey: String, expiresAfterMillis: Long?) {
        // Expiry is kept as an absolute time; e.g. at 1000 ms with expiresAfterMillis 500 the
        // wrapper expires at 1500, and a null duration gives a null expireTime.
        val wrapper = CacheWrapper(value = item, expireTime = expiresAfterMillis?.let { System.currentTimeMillis() + it })
        memoryStore.put(forKey, wrapper)
        diskStore?.put(forKey, wrapper)
    }

    override fun <T> set(item: T, forKey: String, toMemory: Boolean, toDisk: Boolean) {
        val wrapper = CacheWrapper(value = item)
        // On a disk-only write, the memory copy is dropped so a later get can't return the older
        // memory value ahead of the new disk one.
        if (toMemory) memoryStore.put(forKey, wrapper) else if (toDisk && diskStore != null) memoryStore.remove(forKey)
        if (toDisk) diskStore?.put(forKey, wrapper)
    }

    override fun contains(forKey: String): Boolean {
        return memoryStore.contains(forKey) || (diskStore?.contains(forKey) == true)
    }

    override fun isExpired(forKey: String): Boolean {
        // Only the tier holding the key is checked, memory first; a memory get also deletes an
        // expired entry. A key in neither tier counts as expired.
        return if (memoryStore.contains(forKey)) {
            memoryStore.get(forKey, Any::class.java) == null
        } else if (diskStore?.contains(forKey) == true) {
            diskStore.get(forKey, Any::class.java) == null
        } else {
            true
        }
    }

    override fun remove(forKey: String) {
        memoryStore.remove(forKey)
        diskStore?.remove(forKey)
    }

    override fun removeFromMemory(forKey: String) {
        memoryStore.remove(forKey)
    }

    override fun removeFromDisk(forKey: String) {
        diskStore?.remove(forKey)
    }

    override fun removeAll() {
        memoryStore.removeAll()
        diskStore?.removeAll()
    }

    override fun removeByPrefix(prefix: String) {
        memoryStore.removeByPrefix(prefix)
        diskStore?.removeByPrefix(prefix)
    }
}
