/*
 * Keeps DdpsNode records per serial number in memory, mirrored to a JSON file in the app cache
 * directory, and fetches missing or stale ones through the API. Callers run bootstrap to merge the
 * disk copy into memory. getCachedOrFetchDdpsNodes then splits the requested serials into cache
 * hits and serials to fetch, starts the fetches together, merges the results into the cache and
 * rewrites the file. Callers asking for the same serial while its fetch is running share that one
 * in-flight fetch. mutex guards the cache and the in-flight map, and saveMutex keeps file writes
 * from overlapping. Each cache hit and each fetch is reported as an event through
 * DeviceSessionManager's delegate.
 */
package com.a4x.devicesessionmanager

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * With a null context every disk load and save returns at once, so the cache lives only in memory.
 */
class FRPDdpsNodeManager(
    private val api: DeviceSessionAPI,
    private val config: DeviceSessionConfig,
    private val context: Context?
) {

    companion object {
        private const val CACHE_FILE_NAME = "frp_ddps_nodes_cache.json"
    }

    /**
     * Guards nodeCache and ongoingRequests. A coroutine Mutex is not reentrant, so code that
     * already holds it must use unlocked helpers such as updateCacheInternal.
     */
    private val mutex = Mutex()
    /**
     * Held across both the snapshot and the write, so saves run one at a time. It is always taken
     * before mutex, never inside it.
     */
    private val saveMutex = Mutex()
    private var nodeCache: MutableMap<String, DdpsNode> = mutableMapOf()
    /**
     * One Deferred per serial whose fetch is still running. The fetch removes its own entry,
     * whether it succeeds or throws.
     */
    private var ongoingRequests: MutableMap<String, Deferred<Result<DdpsNode>>> = mutableMapOf()

    private val gson: Gson = Gson()

    // ---------------------------------------------------------------------------
    // Load disk → memory
    // ---------------------------------------------------------------------------
    private suspend fun loadCacheFromDisk() {
        val ctx = context ?: return

        withContext(Dispatchers.IO) {
            try {
                val file = File(ctx.cacheDir, CACHE_FILE_NAME)
                // No file yet means there is nothing to merge, and the in-memory cache stays as it
                // is.
                if (!file.exists()) return@withContext

                val json = file.readText()

                // The TypeToken keeps the generic type, so Gson builds a Map of DdpsNode values
                // instead of raw maps.
                val nodeMapType = object : TypeToken<Map<String, DdpsNode>>() {}.type
                val parsed: Map<String, DdpsNode> =
                    gson.fromJson(json, nodeMapType)

                mutex.withLock {
                    // Merges rather than replaces: a disk entry overwrites an in-memory entry with
                    // the same serial, and other entries stay. Any exception while reading or
                    // parsing is caught below, which leaves the cache unchanged.
                    nodeCache.putAll(parsed)
                }

                config.logger.logInfo("Loaded ${parsed.size} nodes from disk")

            } catch (e: Exception) {
                config.logger.logError("Failed to load cache: ${e.message}")
            }
        }
    }

    // ---------------------------------------------------------------------------
    // Save memory → disk
    // ---------------------------------------------------------------------------
    private suspend fun saveCacheToDisk() {
        val ctx = context ?: return

        saveMutex.withLock {
        // Copies the map under the lock, so serialising it on the IO thread cannot race with
        // changes to nodeCache.
        val snapshot = mutex.withLock {
            HashMap(nodeCache)  // 拷贝快照
        }

        withContext(Dispatchers.IO) {
            try {
                val json = gson.toJson(snapshot)
                val file = File(ctx.cacheDir, CACHE_FILE_NAME)
                // Overwrites the whole file with the current snapshot.
                file.writeText(json)
            } catch (e: Exception) {
                config.logger.logError("Failed to save cache: ${e.message}")
            }
        }
        }
    }

    /**
     * The caller must already hold mutex.
     */
    private fun updateCacheInternal(sn: String, node: DdpsNode) {
        nodeCache[sn] = node
    }

    // ---------------------------------------------------------------------------
    // Bootstrap
    // ---------------------------------------------------------------------------
    suspend fun bootstrap() {
        // Lookups made before this runs see only entries fetched in this process.
        loadCacheFromDisk()
    }

    suspend fun cleanCache() {
        mutex.withLock {
            nodeCache.clear()
        }
        // Saving the emptied map writes an empty JSON object, so a later bootstrap loads nothing.
        saveCacheToDisk()
        config.logger.logInfo("Cleanup ddps nodes cache")
    }

    // ---------------------------------------------------------------------------
    // Cache queries
    // ---------------------------------------------------------------------------
    suspend fun getCachedNode(sn: String): DdpsNode? {
        return mutex.withLock {
            // An entry without a valid endpoint is reported as absent here but stays in the cache.
            nodeCache[sn]?.takeIf { it.validEndpoint() != null }
        }
    }

    suspend fun getValidEndpoint(sn: String): String? {
        return getCachedNode(sn)?.validEndpoint()
    }

    // ---------------------------------------------------------------------------
    // getCachedOrFetchDdpsNodes
    // ---------------------------------------------------------------------------
    suspend fun getCachedOrFetchDdpsNodes(
        serialNumbers: List<String>,
        linkTokenMap: Map<String, String>? = null,
        forceFetch: Boolean = false,
        from: FRPDdpsNodeFetchSource? = null
    ): Pair<Map<String, DdpsNode>, Throwable?> = coroutineScope {

        config.logger.logInfo(
            "getCachedOrFetchDdpsNodes request params: " +
                    "serialNumbers=$serialNumbers, " +
                    "linkTokenMap=${linkTokenMap?.keys}, " +
                    "forceFetch=$forceFetch, " +
                    "from=$from"
        )

        val result = mutableMapOf<String, DdpsNode>()
        val needFetch = mutableListOf<String>()

        mutex.withLock {
            for (sn in serialNumbers) {
                val cached = nodeCache[sn]
                // A hit needs three things: an entry exists, it will not expire within
                // config.tokenExpireThreshold, and isValid passes. forceFetch sends every serial
                // to the fetch list.
                val valid = cached != null && !cached.willExpireSoon(config.tokenExpireThreshold)

                if (valid && !forceFetch && cached!!.isValid()) {
                    result[sn] = cached
                    // 埋点： 缓存命中
                    val sessionId = DeviceSessionManager.instance.sessionId ?: ""
                    DeviceSessionManager.instance.delegate?.deviceSessionEventTrack(
                        "frp_ddpsnode_fetch",
                        mapOf(
                            "session_id" to sessionId,
                            "sn" to sn,
                            "success" to true,
                            "source" to "cache",
                            "duration_ms" to 0L, // 定义 0 为本地命中
                            "endpoint" to (cached.getBestEndpoint() ?: "")
                        )
                    )
                } else {
                    needFetch.add(sn)
                }
            }
        }

        // When everything was served from cache, this returns without rewriting the file.
        if (needFetch.isEmpty()) {
            return@coroutineScope Pair(result, null)
        }

        // All fetches start before any is awaited, so they run at the same time on the IO
        // dispatcher.
        val deferreds = needFetch.map { sn ->
            fetchDdpsNodeAsync(sn, linkTokenMap?.get(sn), from)
        }

        // The results line up by index with needFetch. Exceptions are turned into Result.failure
        // inside each fetch, so this does not normally throw.
        val results = deferreds.awaitAll()
        var lastError: Throwable? = null

        mutex.withLock {
            results.forEachIndexed { index, r ->
                val sn = needFetch[index]
                if (r.isSuccess) {
                    // A successful node is cached even if it has no valid endpoint. getCachedNode
                    // filters such nodes out later.
                    r.getOrNull()?.let {
                        result[sn] = it
                        updateCacheInternal(sn, it)
                    }
                } else {
                    // Only the last failure in needFetch order survives. If the second and third
                    // of three fetches fail, the third one's error is returned.
                    lastError = r.exceptionOrNull()
                }
            }
        }

        // The file is rewritten even when every fetch failed.
        saveCacheToDisk()

        // ===== 最终结果聚合日志 =====
        val cachedHitSNs = result.keys - needFetch.toSet()
        val fetchedSNs = result.keys.intersect(needFetch.toSet())
        val failedSNs = needFetch.toSet() - result.keys

        config.logger.logInfo(
            "getCachedOrFetchDdpsNodes result: " +
                    "cached=${cachedHitSNs.sorted()}, " +
                    "fetched=${fetchedSNs.sorted()}, " +
                    "fetchFailed=${failedSNs.sorted()}"
        )

        // The result can be partial. Callers must check both the map and the error, because a
        // non-null error can come with some nodes filled in.
        return@coroutineScope Pair(result, lastError)
    }

    // ---------------------------------------------------------------------------
    // fetch (私有)
    // ---------------------------------------------------------------------------
    private suspend fun fetchDdpsNodeAsync(
        sn: String,
        linkToken: String?,
        from: FRPDdpsNodeFetchSource? = null
    ): Deferred<Result<DdpsNode>> {

        return mutex.withLock {

            // A caller that joins a running fetch shares its result. That caller's linkToken and
            // from are ignored.
            ongoingRequests[sn]?.let { return@withLock it }

            // Runs in a new scope not tied to the caller, so cancelling the caller does not cancel
            // the fetch.
            val deferred = CoroutineScope(Dispatchers.IO).async {
                val startTime = System.currentTimeMillis()

                try {
                    val result = api.requestDdpsNode(sn, linkToken)
                    val durationMs = System.currentTimeMillis() - startTime

                    // Drops the in-flight entry before returning, so a later call starts a fresh
                    // fetch. Callers already awaiting still get this result.
                    removeOngoingRequest(sn)

                    // 获取 session ID
                    val sessionId = DeviceSessionManager.instance.sessionId ?: ""
                    DeviceSessionManager.instance.delegate?.deviceSessionEventTrack(
                        "frp_ddpsnode_fetch",
                        buildMap {
                            put("session_id", sessionId)
                            put("sn", sn)
                            // Success means the returned Result holds a node with a valid
                            // endpoint. A failure Result, or a node without an endpoint, counts as
                            // false.
                            put("success", result.getOrNull()?.validEndpoint() != null)
                            put("source", from?.value ?: "unknown")
                            put("duration_ms", durationMs)
                            result.getOrNull()?.getBestEndpoint()?.let {
                                put("endpoint", it)
                            }
                            result.getOrNull()?.getInvalidReason()?.let {
                                put("invalid_reason", it.name)
                            }
                        }
                    )

                    result

                } catch (e: Exception) {
                    val durationMs = System.currentTimeMillis() - startTime
                    removeOngoingRequest(sn)

                    val sessionId = DeviceSessionManager.instance.sessionId ?: ""
                    DeviceSessionManager.instance.delegate?.deviceSessionEventTrack(
                        "frp_ddpsnode_fetch",
                        mapOf(
                            "session_id" to sessionId,
                            "sn" to sn,
                            "success" to false,
                            "source" to (from?.value ?: "unknown"),
                            "duration_ms" to durationMs
                        )
                    )

                    Result.failure(e)
                }
            }

            // The entry is added while the lock is still held. The async block's
            // removeOngoingRequest waits for mutex, so it cannot run before this entry exists.
            ongoingRequests[sn] = deferred
            deferred
        }
    }

    // ---------------------------------------------------------------------------
    // utils
    // ---------------------------------------------------------------------------
    private suspend fun removeOngoingRequest(sn: String) {
        mutex.withLock {
            ongoingRequests.remove(sn)
        }
    }

    /**
     * Removes the serial and rewrites the file so the removal survives a restart.
     */
    suspend fun removeCachedNode(sn: String) {
        mutex.withLock {
            nodeCache.remove(sn)
        }
        saveCacheToDisk()
    }
}
