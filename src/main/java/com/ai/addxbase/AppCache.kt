/*
 * Keeps Serializable values as one Java-serialized file per key, and plain objects in a map that
 * lives as long as the process. AppPrefStore and DiskCache each keep one FileStore per folder in a
 * ConcurrentHashMap, so callers asking for the same folder share one instance and its lock;
 * Preferences hands out the AppPrefStore instances. The folder is worked out again on every
 * getInstance call from the app's files directory, and for a user-scoped store from the current
 * account id. After the id changes, the same call returns a different store.
 */
package com.ai.addxbase

import com.ai.addxbase.contentprovider.MyApp
import com.belvovia.common.utils.LogUtils
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's small caches: serializable values kept in files (per account when asked for), and a
 * memory store that lasts as long as the process.
 */
class AppCache {

    /** Values kept in files under the app's files dir; a user-scoped store keeps one folder per account. */
    open class FileStore internal constructor(private val dir: File) {

        /**
         * Any character other than an ASCII letter, a digit, '_', '.' or '-' becomes '_'. The key
         * "a/b c" is stored in the file "a_b_c", and keys that differ only in such characters
         * share one file.
         */
        private fun fileFor(key: String) = File(dir, key.replace(Regex("[^A-Za-z0-9_.-]"), "_"))

        @Synchronized
        fun put(key: String, value: Any?) {
            val file = fileFor(key)
            // Putting null clears the key: once the file is gone, getSerializable returns null.
            if (value == null) {
                file.delete()
                return
            }
            // A non-serializable value is only logged; whatever was stored before under the key
            // stays.
            if (value !is Serializable) {
                LogUtils.w(TAG, "not serializable, not cached: $key")
                return
            }
            // Creates the folder on the first write, before the output stream opens a file in it.
            dir.mkdirs()
            try {
                ObjectOutputStream(file.outputStream()).use { it.writeObject(value) }
            } catch (e: Exception) {
                // A failed write deletes the file, so no partly written object is left to read.
                LogUtils.w(TAG, "cache write failed for $key: $e")
                file.delete()
            }
        }

        @Synchronized
        fun getSerializable(key: String): Any? {
            val file = fileFor(key)
            // A missing file and an unreadable one both yield null, so callers cannot tell them
            // apart.
            if (!file.exists()) return null
            return try {
                file.inputStream().use { input -> ObjectInputStream(input).use { it.readObject() } }
            } catch (e: Exception) {
                LogUtils.w(TAG, "cache read failed for $key: $e")
                null
            }
        }

        @Synchronized
        fun remove(key: String): Boolean = fileFor(key).delete()
    }

    class AppPrefStore private constructor(dir: File) : FileStore(dir) {
        companion object {
            private val stores = ConcurrentHashMap<String, AppPrefStore>()

            /**
             * The folder path is the map key, and the user id inside it is read again on each
             * call.
             */
            @JvmStatic
            fun getInstance(userScoped: Boolean): AppPrefStore =
                stores.getOrPut(folder("pref", userScoped)) { AppPrefStore(File(folder("pref", userScoped))) }
        }
    }

    /** The same files as [AppPrefStore], for the callers that name it so. */
    class Preferences private constructor() {
        companion object {
            @JvmStatic
            fun getInstance(userScoped: Boolean): AppPrefStore = AppPrefStore.getInstance(userScoped)
        }
    }

    class DiskCache private constructor(dir: File) : FileStore(dir) {
        companion object {
            private val stores = ConcurrentHashMap<String, DiskCache>()

            @JvmStatic
            fun getInstance(userScoped: Boolean): DiskCache =
                stores.getOrPut(folder("disk", userScoped)) { DiskCache(File(folder("disk", userScoped))) }
        }
    }

    /** Values kept in memory for the life of the process. */
    class CacheStore private constructor() {
        private val values = ConcurrentHashMap<String, Any>()

        fun put(key: String, value: Any?) {
            // ConcurrentHashMap holds no null values, so null removes the key instead.
            if (value == null) values.remove(key) else values[key] = value
        }

        fun get(key: String): Any? = values[key]

        fun remove(key: String): Any? = values.remove(key)

        companion object {
            private val instance = CacheStore()

            @JvmStatic
            fun getInstance(): CacheStore = instance
        }
    }

    companion object {
        private const val TAG = "AppCache"

        private fun folder(name: String, userScoped: Boolean): String {
            val base = File(MyApp.getInstance().filesDir, "app_cache/$name")
            // For example, user id 42 under "pref" gives filesDir/app_cache/pref/user_42.
            val dir = if (userScoped) File(base, "user_" + AccountManager.getInstance().userId) else base
            return dir.absolutePath
        }
    }
}
