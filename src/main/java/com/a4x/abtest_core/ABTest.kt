/*
 * Wraps an injected ABTestInterface in one lazily created, process-wide instance and caches each
 * looked-up value by id in a shared map. The typed getters check that map first, then ask the SDK,
 * and store the result. A cached value of the wrong type yields the getter's default rather than a
 * new lookup.
 */
package com.a4x.abtest_core

class ABTest {
    companion object {
        val instance: ABTest by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ABTest()
        }
    }

    private var abtest: ABTestInterface? = null
    var abTestResults: MutableMap<String, Any> = mutableMapOf()

    /**
     * Clearing makes the next getter call ask the SDK again.
     */
    fun clearABTestResults() = abTestResults.clear()

    fun getList(id: String): List<Any> {
        // A list the SDK returns directly is not stored in the results
        abtest?.getList(id)?.let { return it }
        // Reached only when there is no SDK or it returned null, so an empty list is stored.
        val results = abtest?.getList(id) ?: emptyList()
        abTestResults[id] = results
        return results
    }

    fun getMap(id: String): Map<String, Any> {
        val cached = abTestResults[id]
        if (cached != null) {
            return (cached as? Map<String, Any>) ?: emptyMap()
        }
        val results = abtest?.getMap(id) ?: emptyMap<String, Any>()
        abTestResults[id] = results
        return results
    }

    fun getNumber(id: String): Number {
        val cached = abTestResults[id]
        if (cached != null) {
            // If getString cached "x" under this id, this returns -1001.
            return (cached as? Number) ?: -1001
        }
        // Defaults are cached too, so lookups made before initSDK keep their default until
        // cleared.
        val results = abtest?.getNumber(id) ?: -1001
        abTestResults[id] = results
        return results
    }

    fun getString(id: String): String {
        val cached = abTestResults[id]
        if (cached != null) {
            return (cached as? String) ?: ""
        }
        val results = abtest?.getString(id) ?: ""
        abTestResults[id] = results
        return results
    }

    fun initSDK(abtest: ABTestInterface) {
        this.abtest = abtest
    }

    fun isOn(id: String): Boolean {
        val cached = abTestResults[id]
        if (cached != null) {
            return (cached as? Boolean) ?: false
        }
        val results = abtest?.isOn(id) ?: false
        abTestResults[id] = results
        return results
    }
}
