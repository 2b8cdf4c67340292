/*
 * Stores each cache entry as a file named by the MD5 hex of its key, with a parallel ".keys"
 * directory holding each original key so keys can be listed and matched by prefix. A read-write
 * lock guards file access: reads share it, while put, remove and the bulk removals hold it
 * exclusively. Serialization runs outside the lock.
 */
package com.ai.addxbase.a4xcache

import java.io.File
import java.security.MessageDigest
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

/** File-based cache store where each cache entry is stored as an individual file. */
class DiskCacheStore(
    private val directory: File,
    private val serializer: Serializer = GsonSerializer(),
) {

    // Holds the original key of each entry, in a file named by the key's hash.
    private val keysDirectory: File = File(directory, ".keys")
    private val lock = ReentrantReadWriteLock()

    init {
        directory.mkdirs()
        keysDirectory.mkdirs()
    }

    /**
     * Key files that fail to read are skipped silently; the set is built from .keys only, not from
     * the data files.
     */
    private fun listKeys(): MutableSet<String> {
        val result = mutableSetOf<String>()
        keysDirectory.listFiles()?.forEach {
            try {
                result.add(it.readText())
            } catch (_: Exception) {
            }
        }
        return result
    }

    private fun fileFor(key: String): File = File(directory, md5(key))

    private fun md5(key: String): String {
        val bytes = MessageDigest.getInstance("MD5").digest(key.toByteArray())
        // Each digest byte becomes two lowercase hex digits, so names are 32 characters.
        return bytes.joinToString("") { "%02x".format(it) }
    }

    fun allKeys(): Set<String> = lock.read { listKeys() }

    fun contains(key: String): Boolean = lock.read { fileFor(key).exists() }

    fun <T> get(key: String, type: Class<T>): CacheWrapper<T>? {
        val file = fileFor(key)
        val bytes = lock.read { if (file.exists()) file.readBytes() else null } ?: return null
        val wrapper: CacheWrapper<T>? = serializer.deserialize(bytes, type)
        if (wrapper == null) return null
        // Expired entries are evicted and reported as misses rather than returned.
        if (wrapper.isExpired) {
            // Called after the read lock is released, since ReentrantReadWriteLock cannot upgrade
            // a held read lock to a write lock.
            remove(key)
            return null
        }
        return wrapper
    }

    fun <T> put(key: String, wrapper: CacheWrapper<T>) {
        val bytes = serializer.serialize(wrapper)
        val file = fileFor(key)
        lock.write {
            // Directories are recreated here in case they were deleted after init.
            directory.mkdirs()
            file.writeBytes(bytes)
            keysDirectory.mkdirs()
            File(keysDirectory, md5(key)).writeText(key)
        }
    }

    fun remove(key: String) {
        lock.write {
            fileFor(key).delete()
            File(keysDirectory, md5(key)).delete()
        }
    }

    fun removeAll() {
        lock.write {
            // The .keys directory is skipped here; its contents are cleared in the next step.
            directory.listFiles()?.forEach { if (it.name != ".keys") it.delete() }
            keysDirectory.listFiles()?.forEach { it.delete() }
        }
    }

    fun removeByPrefix(prefix: String) {
        lock.write {
            // Matching uses the stored original keys because hashed file names keep no prefix.
            val toRemove = listKeys().filter { it.startsWith(prefix) }
            toRemove.forEach {
                fileFor(it).delete()
                File(keysDirectory, md5(it)).delete()
            }
        }
    }
}
