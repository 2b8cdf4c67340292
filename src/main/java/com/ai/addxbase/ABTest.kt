/*
 * Gives app-wide, cached access to configuration values held by a ConfigStore that is supplied
 * through initSDK. Each typed getter checks the shared abTestResults map first and stores what it
 * fetches. A cached value of the wrong type returns that getter's default instead of querying the
 * source again. Before initSDK, the getters return defaults and also cache them, so those defaults
 * stay until the entry is cleared or invalidated. invalidateFeature drops one entry and notifies
 * listeners on the main thread, and readiness-gated keys control what getMap is allowed to cache.
 */
package com.ai.addxbase

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet

class ABTest {
    private var source: ConfigStore? = null
    /**
     * One map serves every type. For example, an id cached as a Number by getNumber makes a later
     * isOn call for the same id return false.
     */
    var abTestResults: MutableMap<String, Any> = ConcurrentHashMap()
    /**
     * Ids registered through registerReadinessGatedKey; getMap consults this set before caching.
     */
    private val readinessGatedKeys = CopyOnWriteArraySet<String>()
    /**
     * Ids that ignore further invalidateFeature calls until clearABTestResults empties this set.
     */
    private val invalidatedKeys = CopyOnWriteArraySet<String>()
    private val featureInvalidationListeners = CopyOnWriteArrayList<(String) -> Unit>()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun addFeatureInvalidationListener(listener: (String) -> Unit) {
        featureInvalidationListeners.addIfAbsent(listener)
    }

    fun clearABTestResults() {
        abTestResults.clear()
        invalidatedKeys.clear()
    }

    fun getList(id: String): List<Any> {
        // A non-null result from the source is returned without caching
        source?.getList(id)?.let { return it }
        // This line is reached only when there is no source or the source returns null, so the
        // cached value is always the empty list.
        val result = source?.getList(id) ?: emptyList()
        abTestResults[id] = result
        return result
    }

    fun getMap(id: String): Map<String, Any> {
        val cached = abTestResults[id]
        if (cached != null) {
            // The key types are not checked. A cached entry that is not a map, such as a Boolean,
            // yields an empty map.
            return if (cached is Map<*, *>) cached as Map<String, Any> else emptyMap()
        }

        val source = source
        val result = source?.getMap(id) ?: emptyMap()
        // Gated keys are cached only when the source is ready, or when its readiness is unknown and the result is non-empty
        val shouldCache = if (readinessGatedKeys.contains(id)) {
            val nonEmpty = result.isNotEmpty()
            when (source?.isFeatureReady()) {
                true -> true
                false -> false
                null -> nonEmpty
            }
        } else {
            true
        }
        if (shouldCache) {
            abTestResults[id] = result
        }
        return result
    }

    fun getNumber(id: String): Number {
        val cached = abTestResults[id]
        // A cached value that is not a Number returns -1001 without asking the source.
        if (cached != null) return cached as? Number ?: return -1001

        val result = source?.getNumber(id) ?: -1001
        abTestResults[id] = result
        return result
    }


    fun getString(id: String): String {
        val cached = abTestResults[id]
        if (cached != null) return cached as? String ?: return ""

        val result = source?.getString(id) ?: ""
        abTestResults[id] = result
        return result
    }

    fun initSDK(abtest: ConfigStore) {
        source = abtest
    }

    val isFeatureReady: Boolean
        get() = source?.isFeatureReady() ?: false

    fun isOn(id: String): Boolean {
        val cached = abTestResults[id]
        if (cached != null) return cached as? Boolean ?: return false

        val result = source?.isOn(id) ?: false
        abTestResults[id] = result
        return result
    }

    fun registerReadinessGatedKey(id: String) {
        readinessGatedKeys.add(id)
    }

    fun removeFeatureInvalidationListener(listener: (String) -> Unit) {
        featureInvalidationListeners.remove(listener)
    }

    @JvmOverloads
    fun invalidateFeature(id: String, markInvalidated: Boolean = false) {
        // Once an id is marked, later calls neither remove its cache entry nor notify listeners.
        if (invalidatedKeys.contains(id)) return

        abTestResults.remove(id)
        // An id is marked only when the caller asks for it and the source reports ready.
        if (markInvalidated && isFeatureReady) {
            invalidatedKeys.add(id)
        }
        // Listeners are always notified on the main thread
        val dispatchTask = Runnable {
            for (listener in featureInvalidationListeners) {
                listener(id)
            }
        }
        // On the main thread, listeners run before this method returns; on other threads they run
        // later through the main-thread handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatchTask.run()
        } else {
            mainHandler.post(dispatchTask)
        }
    }

    companion object {
        /**
         * instance and getInstance read the same lazily created object, and Java callers see the
         * property getter as instanceOf.
         */
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ABTest() }
        val instance: ABTest
            @JvmName("instanceOf")
            get() = lazyInstance.value

        @JvmStatic
        fun getInstance(): ABTest = lazyInstance.value
    }
}
