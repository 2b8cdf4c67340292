/*
 * Runs event-library and day-status queries across many cameras and hubs, then merges and caches
 * the results. queryMultiDeviceRecords splits the devices with splitDevicesByUpgradeTime into one
 * combined "local" request and one "sd_card" request per device, and runs each as an async inside
 * supervisorScope. It then polls every 50 ms until all requests finish or the cancelled flag is
 * set, and hands the deferreds to handleCancellation or handleCompletedResults. Those save the
 * successful DeviceResults under day-tagged keys in a per-user A4xCacheManager, which
 * loadFromCache reads back through aggregateResults. The cancelled flag and collectedResults are
 * reset at the start of each multi-device query and are shared by every call on the single
 * instance.
 */
package com.a4x.a4xlibrary.manager

import com.a4x.a4xlibrary.LibraryRepository
import com.a4x.a4xlibrary.model.response.LibraryStatusResponse
import com.ai.addxbase.CodeCallback
import record.EventPage
import com.a4x.a4xlibrary.model.response.RecordBean
import com.a4x.a4xlibrary.model.response.RecordEventBean
import com.a4x.a4xlibrary.utils.RecordEventDeduper
import com.a4x.devicesessionmanager.models.ServiceName
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.request.FilterEntry
import com.ai.addxbase.AccountManager
import com.ai.addxbase.DeviceManager
import com.ai.addxbase.a4xcache.A4xCacheManager
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.frp.DeviceSessionBridge
import com.ai.addxbase.util.ToastUtils
import com.base.resmodule.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.EnumSet
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Core SD Card Library Request Manager.
 *
 * Orchestrates multi-device library queries using supervisorScope + async.
 * Key behaviors:
 * - Groups devices by upgrade date into a local group and an SD card group
 * - Every request runs in its own async, so one failing device does not affect the others
 * - Distinguishes "nothing to request" from "request failed"
 * - Caches successful results per day and aggregates them into a display list
 * - Fast polling (50ms) for cancellation responsiveness
 */
class A4xSDCardRequestManager {

    /**
     * Outcome of one request. For SD card requests sn is the camera serial number; the combined
     * local request uses sn "local" and storeType "local". A non-null error marks a failure, and
     * errorCode carries the callback's code in both cases. Instances are also what the cache
     * stores and returns.
     */
    data class DeviceResult(
        val sn: String,
        val storeType: String,
        val data: record.EventPage?,
        val error: Throwable? = null,
        val errorCode: Int = 0
    )

    /**
     * errorCode 0 means success. hasRequest is false only when nothing was sent. data is filled
     * only on the paged path. hasMore stays null unless a paged query or the "no ranges left" case
     * sets it.
     */
    data class MultiDeviceQueryResult(
        val errorCode: Int,
        val hasRequest: Boolean = true,
        val data: record.EventPage? = null,
        val hasMore: Boolean? = null
    )

    /**
     * 设备按升级时间分组结果
     * @param localGroup 本地请求组：Hub 设备、查询日在升级日之后的设备、升级当日的设备
     * @param sdCardGroup SD 卡请求组：不支持 DDPS 或无升级时间的设备、查询日在升级日之前的设备、升级当日的设备
     */
    data class DeviceGrouping(
        val localGroup: List<DeviceBean>,
        val sdCardGroup: List<DeviceBean>
    )

    @Volatile
    private var cancelled = false

    /**
     * Paired with cachedUserId below. The cacheManager getter rebuilds it when the account's
     * userId no longer matches.
     */
    @Volatile
    private var cachedManager: A4xCacheManager? = null
    /**
     * User id the current cachedManager was built for. It is compared on every access to
     * cacheManager.
     */
    private var cachedUserId: Int? = null
    /**
     * Every record request callback appends its DeviceResult here, failures included.
     * handleCancellation then reads the entries that arrived before the cancel. It is cleared at
     * the start of each multi-device query, and it is iterated only under the list's own lock
     * because callbacks may append concurrently.
     */
    internal val collectedResults: MutableList<DeviceResult> =
        Collections.synchronizedList(ArrayList())
    /**
     * Expiry passed to every cache save: ten days in milliseconds, 864,000,000 ms.
     */
    private val cacheExpiryMillis: Long = TimeUnit.DAYS.toMillis(10)

    // The cache is kept per user and recreated when the logged-in user changes.
    private val cacheManager: A4xCacheManager
        get() {
            // The user id is read on every access, so a user switch is noticed on the next cache
            // call.
            val userId = AccountManager.getInstance().userId
            // For example, userId 42 gives a manager named "library_42". When another user logs
            // in, a new manager is built and the previous user's entries are left untouched.
            if (cachedManager == null || cachedUserId != userId) {
                cachedUserId = userId
                cachedManager = A4xCacheManager("library_$userId")
            }
            // Never null at this point, since the branch above assigns it whenever it was null and
            // nothing resets it to null.
            return cachedManager!!
        }

    /**
     * Only sets the flag. In-flight requests are cancelled by queryMultiDeviceRecords once its
     * polling loop sees the flag. Paged queries then throw, while non-paged queries cache the
     * partial results.
     */
    fun  cancel() {
        cancelled = true
        LogUtils.i("SDCardRequestManager", "cancel() called")
    }

    /**
     * Clears only the current user's cache, then also stops any running multi-device query through
     * cancel().
     */
    fun clearAll() {
        cacheManager.clearAll()
        cancel()
        LogUtils.i("SDCardRequestManager", "clearAll: all cache cleared")
    }
    /**
     * Cache keys are "<dayTag>:local" or "<dayTag>:<sn>", so removing by the day prefix drops
     * every device's entry for that day.
     */
    fun clearCacheForDay(dayTag: String) {
        cacheManager.removeByPrefix(dayTag)
        LogUtils.i("SDCardRequestManager", "clearCacheForDay: $dayTag")
    }

    /**
     * timestampSec is in seconds. The day tag follows the device's default time zone, as
     * formatDayTag does.
     */
    fun clearCacheForDay(timestampSec: Long) {
        clearCacheForDay(formatDayTag(timestampSec))
    }

    // ── Cache Query ─────────────────────────────────────────────────────────

    /**
     * Load cached data for a day and aggregate into display data.
     * Returns null if no cache exists for any device.
     */
    fun loadFromCache(
        dayTag: String,
        deviceSNs: List<String>,
        localOnly: Boolean = false
    ): record.EventPage? {
        // Collects whichever cached DeviceResults exist for the day. Devices without an entry are
        // skipped, so a partial set still yields a page.
        val cached = mutableListOf<DeviceResult>()

        // Check local entry
        val localKey = dayTag + ":local"
        // The combined local request is stored as a single entry, so deviceSNs play no part in
        // finding it.
        val localCached = cacheManager.get(localKey, DeviceResult::class.java)
        if (localCached != null) cached.add(localCached)

        // Check SD card entries (only when localOnly is false)
        if (!localOnly) {
            // Looks up one entry per serial number. Only entries written for sd_card results are
            // keyed this way.
            deviceSNs.forEach { sn ->
                val key = dayTag + ":$sn"
                cacheManager.get(key, DeviceResult::class.java)?.let { cached.add(it) }
            }
        }

        // Null is returned only when no entry exists at all; an empty event list from a cached
        // result still produces a page.
        if (cached.isEmpty()) {
            LogUtils.d("SDCardRequestManager", "loadFromCache($dayTag): no cached data")
            return null
        }
        // aggregateResults deduplicates events (a local copy wins over an SD card copy) and sorts
        // them newest first.
        return aggregateResults(cached).also {
            LogUtils.i("SDCardRequestManager", "loadFromCache($dayTag): ${cached.size} entries, ${it?.list?.size ?: 0} events")
        }
    }

    fun loadFromCache(
        timestampSec: Long,
        deviceSNs: List<String>,
        localOnly: Boolean = false
    ): record.EventPage? {
        // Delegates after converting the seconds timestamp into the "yyyyMMdd" day tag.
        return loadFromCache(formatDayTag(timestampSec), deviceSNs, localOnly)
    }

    /**
     * Save DeviceResults to cache, keyed by day and device (or "local").
     */
    private fun saveResults(dayTag: String, results: List<DeviceResult>) {
        // Each result overwrites any earlier entry under the same key. Only the local result uses
        // the fixed ":local" suffix; every other result is keyed by its serial number.
        for (result in results) {
            val key = if (result.storeType == "local") {
                dayTag + ":local"
            } else {
                dayTag + ":${result.sn}"
            }
            // Every entry gets the same ten-day expiry, counted from the moment it is written.
            cacheManager.save(result, key, cacheExpiryMillis)
            LogUtils.i("SDCardRequestManager", "Cache write: $key (${result.data?.list?.size ?: 0} events)")
        }
    }

    // ── Multi-Device Query ──────────────────────────────────────────────────

    /**
     * Query multiple devices in parallel using supervisorScope + async.
     * Devices are split by [splitDevicesByUpgradeTime] into a local group, queried
     * together in one request, and an SD card group, queried one request per device.
     *
     * Errors in one device don't affect others (supervisorScope semantics).
     */
    internal suspend fun queryMultiDeviceRecords(
        devices: List<DeviceBean>,
        queryTimestamp: LongArray,
        filterEntry: FilterEntry?,
        from: Int,
        to: Int,
        isRefresh: Boolean = false,
        pagination: ProgressTracker ?= null
    ): MultiDeviceQueryResult {
        // Start time used only for the elapsed-time logs below.
        val queryStartTime = System.currentTimeMillis()
        // The first element is the query start in seconds. If it is missing, 0 is used, which
        // places grouping and the cache tag on the epoch day.
        val queryDay = queryTimestamp.getOrNull(0) ?: 0L
        LogUtils.i("SDCardRequestManager", "queryMultiDeviceRecords: ${devices.size} devices, timestamp=[${queryTimestamp.joinToString()}], from=$from, to=$to")

        // Split devices into local and sd card groups based on upgrade date
        val devicesAvailable = filterByIndependentSns(devices)
        // Grouping uses only the query start day, never the end timestamp.
        val grouping = splitDevicesByUpgradeTime(devicesAvailable, queryDay)
        // An association map alone is enough to send the local request, even when no device landed
        // in the local group.
        val hasAssociation = !filterEntry?.associationSnMap.isNullOrEmpty()
        // With crossCameraOnly set, every SD card device is dropped, but the local request still
        // runs if it qualifies.
        val actualSdCardGroup = if (filterEntry != null && filterEntry.isCrossCameraOnly) {
            LogUtils.i("SDCardRequestManager", "crossCameraOnly=true, skipping all sd_card requests")
            emptyList()
        } else {
            grouping.sdCardGroup
        }

        // Request local library when own devices exist OR an association map is given
        val requestLocalLibrary = grouping.localGroup.isNotEmpty() || hasAssociation

        LogUtils.i("SDCardRequestManager", "Device grouping: localGroup=${grouping.localGroup.map { it.serialNumber }}, sdCardGroup=${actualSdCardGroup.map { it.serialNumber }}, hasAssociation=$hasAssociation")

        // Reset state of the previous query
        cancelled = false
        // Both resets happen before either early return, so a query that sends nothing still
        // clears the previous query's collected results.
        collectedResults.clear()

        // Day tag used as cache key prefix
        val tag = formatDayTag(queryDay)

        // If nothing to request, return empty immediately
        if (!requestLocalLibrary && actualSdCardGroup.isEmpty()) {
            // Nothing to ask for is reported as success with hasRequest=false, so callers can tell
            // it apart from a failed request.
            LogUtils.i("SDCardRequestManager", "queryMultiDeviceRecords: no local or sd_card requests, treating as empty success")
            // hasMore is null here, meaning unknown rather than exhausted.
            return MultiDeviceQueryResult(errorCode = 0, hasRequest = false, hasMore = null)
        }

        // Without pagination every request uses [from, to); with pagination the
        // tracker supplies the range per device, or none when there is nothing left.
        val ranges = mutableMapOf<String, IntRange>()
        // The local request uses the key "local" in ranges, the tracker and launchDeviceRequests.
        if (requestLocalLibrary) {
            // For example, from=0 and to=20 gives the range 0..19; launchDeviceRequests turns it
            // back into from=0, to=20 with last+1. from==to gives an empty range whose last is
            // from-1, so the request is still sent with to==from.
            val range = if (pagination == null) from until to else pagination.range("local")
            // A null range from the tracker means this source has nothing left to page, so it gets
            // no request.
            if (range != null) ranges["local"] = range
        }
        actualSdCardGroup.forEach { device ->
            val sn = device.serialNumber ?: throw IllegalArgumentException("Required value was null.")
            // Each SD card device is paged on its own through the tracker, keyed by its serial
            // number.
            val range = if (pagination == null) from until to else pagination.range(sn)
            if (range != null) ranges[sn] = range
        }

        // Track which groups actually have work to do (real API calls)
        val requestLocal = requestLocalLibrary && ranges.containsKey("local")
        // Keeps only the devices that still have a range, so no request is made for exhausted
        // devices.
        val requestSdCards = actualSdCardGroup.filter { ranges.containsKey(it.serialNumber) }

        // Every source is exhausted, so hasMore=false tells the pager to stop.
        if (ranges.isEmpty()) {
            return MultiDeviceQueryResult(errorCode = 0, hasRequest = false, hasMore = false)
        }

        // supervisorScope keeps one failing async from cancelling its siblings. The block's value
        // is returned only after all children have finished.
        return supervisorScope {
            // The local deferred, when present, sits at index 0 of allDeferreds;
            // handleCompletedResults depends on that order.
            val allDeferreds = launchDeviceRequests(
                this, grouping.localGroup, requestSdCards, filterEntry, queryTimestamp, ranges, requestLocal
            )

            // Wait for all. Poll in 50 ms steps so cancellation is seen quickly.
            while (!cancelled && allDeferreds.any { !it.isCompleted }) {
                // delay is cancellable, so cancellation of the caller's coroutine also ends this
                // loop with an exception.
                delay(50)
            }
            // Reached when cancel() was called before every request finished, or right after they
            // all finished.
            if (cancelled) {
                // Paged and non-paged queries handle a cancel differently.
                if (pagination != null) {
                    // Paged query: cancel in-flight requests and discard all partial
                    // data so the caller can retry cleanly.
                    allDeferreds.forEach { it.cancel() }
                    // Nothing is cached on this path. supervisorScope waits for the cancelled
                    // children and then rethrows this exception to the caller.
                    throw CancellationException("Local library query cancelled")
                }
                // Non-paged path: cancels what is still running, caches what already succeeded and
                // returns errorCode 0 without data.
                val result = handleCancellation(allDeferreds, tag, isRefresh)
                LogUtils.i("SDCardRequestManager", "Query cancelled, elapsed=${System.currentTimeMillis() - queryStartTime}ms")
                return@supervisorScope result
            }

            // Propagate external cancellation
            ensureActive()

            // Reports the error cases and caches the successful results. This runs on the paged
            // path too, before the page is built.
            val result = handleCompletedResults(allDeferreds, grouping.localGroup, requestLocal, tag, isRefresh)

            val elapsed = System.currentTimeMillis() - queryStartTime
            // errorCode is logged before the paged branch below, which may still replace it.
            LogUtils.i("SDCardRequestManager", "queryMultiDeviceRecords complete: errorCode=${result.errorCode}, elapsed=${elapsed}ms")

            // Paged query: feed the tracker and return the aggregated page
            if (result.errorCode == 0 && pagination != null) {
                // All deferreds are complete here, so await returns each result without
                // suspending.
                val allResults = allDeferreds.map { it.await() }
                // Failed results are left out of both the tracker and the aggregated page.
                val succeeded = allResults.filter { it.error == null }
                // Reports each source's page size and totals to the tracker under the same key its
                // range came from ("local" or the serial number). Results with no data or no list
                // are not reported.
                succeeded.forEach { dr ->
                    dr.data?.let { d ->
                        d.list?.let { list ->
                            pagination.accept(dr.sn, list.size, d.eventCount, d.libraryCount)
                        }
                    }
                }
                // Builds the page from every successful result, with duplicates removed and local
                // copies taking priority.
                val aggregated = aggregateResults(succeeded)
                if (aggregated != null) {
                    // The summed per-result totals from aggregateResults are replaced by the
                    // tracker's totals.
                    aggregated.eventCount = pagination.getEventCount()
                    aggregated.libraryCount = pagination.getLibraryCount()
                }
                // Chooses the last failing result in launch order, so an SD card failure outranks
                // a local one.
                val lastError = allResults.lastOrNull { it.error != null }
                // Returns an error only when the page is empty and some request failed. For
                // example, if local succeeds with zero events and one SD card fails with code 7,
                // the result is errorCode 7, or -1 when that code is 0.
                return@supervisorScope if (aggregated?.list?.isNotEmpty() == true || lastError == null) {
                    result.copy(data = aggregated, hasMore = pagination.hasMore)
                } else {
                    MultiDeviceQueryResult(
                        errorCode = if (lastError.errorCode != 0) lastError.errorCode else -1,
                        hasRequest = true,
                        hasMore = pagination.hasMore
                    )
                }
            }
            result
        }
    }

    /**
     * Query library status (days with records) for the given devices.
     * Local-capable devices are queried together, the others per device over the SD card.
     */
    suspend fun queryLibraryStatus(
        entry: FilterEntry,
        devices: List<DeviceBean>
    ): LibraryStatusResponse {
        // Both timestamps are treated as seconds, since truncateToDay multiplies by 1000.
        val startTimestamp = entry.startTimestamp
        val endTimestamp = entry.endTimestamp
        // Uses the same independent-SN selection filter as record queries.
        val devicesAvailable = filterByIndependentSns(devices)
        // Devices whose status comes from the single combined local request.
        val localDevices = mutableListOf<DeviceBean>()
        // Per-device SD card requests, each with its own start and end.
        val sdCardRanges = mutableListOf<Triple<DeviceBean, Long, Long>>()
        // The start and end are cut to local midnight so only calendar days are compared with the
        // upgrade day.
        val startDay = truncateToDay(startTimestamp)
        val endDay = truncateToDay(endTimestamp)

        // Hubs go straight to the local request, whatever their DDPS state.
        devicesAvailable.forEach { device ->
            if (device.isHomeBaseDevice()) {
                localDevices.add(device)
                return@forEach
            }
            // Only supportDdps == 1 counts as supported, and a missing deviceSupport means
            // unsupported.
            val supportDdps = device.deviceSupport?.supportDdps == 1
            val upgradeTime: Long = device.deviceSupport?.supportDdpsStartTime ?: 0
            // DDPS support with no recorded start time is treated like no support: the whole range
            // goes to the SD card.
            if (supportDdps && upgradeTime != 0L) {
                val upgradeDay = truncateToDay(upgradeTime)
                when {
                    // A range starting on or after the upgrade day is served locally only. This
                    // differs from splitDevicesByUpgradeTime, where the upgrade day itself goes to
                    // both groups.
                    startDay >= upgradeDay -> localDevices.add(device)
                    // A range ending on or before the upgrade day goes to the SD card only.
                    endDay <= upgradeDay -> sdCardRanges.add(Triple(device, startTimestamp, endTimestamp))
                    else -> {
                        // Range spans the upgrade: before it from the SD card, the rest locally
                        sdCardRanges.add(Triple(device, startTimestamp, upgradeTime))
                        // Example: range from day D-2 to D+1 with the upgrade at 10:00 on day D.
                        // The SD card is asked for start..10:00, and the device is also added to
                        // the local request, which covers the entry's full range.
                        localDevices.add(device)
                    }
                }
            } else {
                // No usable upgrade time, so the whole range is asked of the SD card.
                sdCardRanges.add(Triple(device, startTimestamp, endTimestamp))
            }
        }

        // An association map alone still triggers the local status request below.
        val hasAssociation = !entry.associationSnMap.isNullOrEmpty()
        // crossCameraOnly drops every SD card status request; the local one can still run.
        val sdCardRequests = if (entry.isCrossCameraOnly) {
            LogUtils.i("SDCardRequestManager", "queryLibraryStatus: crossCameraOnly=true, skipping sd_card")
            emptyList()
        } else {
            sdCardRanges
        }

        LogUtils.i("SDCardRequestManager", "queryLibraryStatus: local=${localDevices.map { it.serialNumber }}, sdCard=${sdCardRequests.map { it.first.serialNumber }}, hasAssociation=$hasAssociation")

        val allResults = mutableListOf<record.CountAndTime>()
        // Each request runs in its own async. supervisorScope keeps one failure from cancelling
        // the others.
        supervisorScope {
            val deferreds = mutableListOf<Deferred<List<record.CountAndTime>>>()
            // The local request takes the range from entry itself, so it is not cut at any
            // device's upgrade time.
            if (localDevices.isNotEmpty() || hasAssociation) {
                deferreds.add(async { requestStatusLocal(entry, localDevices.mapNotNull { it.serialNumber }) })
            }
            // Each SD card status request uses its own range from the split above.
            sdCardRequests.forEach { (device, start, end) ->
                deferreds.add(async { requestStatusSDCard(device, start, end) })
            }
            // Results are collected in launch order (local first, then SD cards in device order),
            // and a request that throws adds nothing.
            deferreds.forEach { deferred ->
                runCatching { deferred.await() }.getOrNull()?.let { allResults.addAll(it) }
            }
        }

        // One entry per date; later results replace earlier ones
        val byDate = LinkedHashMap<Int, record.CountAndTime>()
        // Later entries replace earlier ones, so an SD card entry for a date overrides the local
        // one, and among SD cards the last device wins. Counts for the same date are not summed.
        // Entries without a date are dropped.
        for (status in allResults) {
            val date = status.dateTimestamp
            if (date != null) byDate[date] = status
        }
        LogUtils.i("SDCardRequestManager", "queryLibraryStatus result: ${byDate.size} unique dates (raw=${allResults.size})")

        // result is always 0, even when every request failed or returned nothing.
        return LibraryStatusResponse().apply {
            result = 0
            data = record.CountAndTimeList().apply {
                list = byDate.values.toList()
            }
        }
    }

    // ── Helpers ─────────────────────────────────────────────────────────────

    private suspend fun launchDeviceRequests(
        scope: CoroutineScope,
        localGroup: List<DeviceBean>,
        sdCardGroup: List<DeviceBean>,
        filterEntry: FilterEntry?,
        queryTimestamp: LongArray,
        ranges: Map<String, IntRange>,
        requestLocal: Boolean
    ): List<Deferred<DeviceResult>> {
        // The local request always comes first in the returned list
        val localDeferred = if (requestLocal) {
            // Placed first in the returned list; handleCompletedResults reads index 0 as the local
            // result whenever requestLocal is true.
            listOf(scope.async {
                // getValue cannot fail here, because requestLocal is true only when ranges holds
                // "local".
                val range = ranges.getValue("local")
                // range.last + 1 turns the inclusive range back into the exclusive "to" the
                // request expects.
                requestLocalGroup(localGroup, filterEntry, queryTimestamp, range.first, range.last + 1)
            })
        } else {
            emptyList()
        }
        // One async per SD card device, all started at once.
        val sdCardDeferreds = sdCardGroup.map { device ->
            scope.async {
                // The caller passes only devices whose serial number is a key in ranges, so the
                // lookup and !! hold.
                val range = ranges.getValue(device.serialNumber!!)
                // Each device gets its own storeType "sd_card" request with its own page range.
                requestDevice(device, "sd_card", filterEntry, queryTimestamp, range.first, range.last + 1)
            }
        }
        // Local first, then SD cards in the same order as sdCardGroup.
        return localDeferred + sdCardDeferreds
    }

    /**
     * Cancel unfinished requests and cache what has already arrived successfully.
     */
    private fun handleCancellation(
        allDeferreds: List<Deferred<DeviceResult>>,
        dayTag: String,
        isRefresh: Boolean
    ): MultiDeviceQueryResult {
        // Cancelling a request triggers its invokeOnCancellation, which unsubscribes from the
        // repository call.
        allDeferreds.forEach { if (!it.isCompleted) it.cancel() }
        // filter iterates the list, so it must hold the list's lock while late callbacks may still
        // be appending.
        val cachedResults = synchronized(collectedResults) {
            collectedResults.filter { it.error == null }
        }
        // On refresh the whole day is cleared first, so devices that did not finish lose their
        // older cached entries too.
        if (isRefresh) clearCacheForDay(dayTag)
        // Only the requests that had already succeeded are cached.
        saveResults(dayTag, cachedResults)
        // A cancelled query counts as success with no data; callers can read the saved entries
        // back through loadFromCache.
        return MultiDeviceQueryResult(errorCode = 0)
    }

    /**
     * Sorts completed requests into three outcomes: local failure, all SD cards failing in
     * SD-card-only mode, or success with optional partial failure. A deferred that threw or was
     * cancelled makes getCompleted throw; runCatching turns that into a missing result.
     */
    private fun handleCompletedResults(
        allDeferreds: List<Deferred<DeviceResult>>,
        localGroup: List<DeviceBean>,
        requestLocal: Boolean,
        dayTag: String,
        isRefresh: Boolean
    ): MultiDeviceQueryResult {
        // Collect results with getCompleted(); a failed deferred counts as missing.
        val localResult = if (requestLocal) runCatching { allDeferreds[0].getCompleted() }.getOrNull() else null
        // Skips index 0 only when it holds the local request.
        val sdCardResults = allDeferreds.drop(if (requestLocal) 1 else 0)
            .mapNotNull { runCatching { it.getCompleted() }.getOrNull() }

        // A requested local result that is missing or failed is an error.
        return when {
            // Local failed (only when requested) → return error
            requestLocal && (localResult == null || localResult.error != null) -> {
                // A local failure returns -1 and caches nothing, even if some SD card requests
                // succeeded.
                LogUtils.e("SDCardRequestManager", "Local group failed: ${localResult?.error?.message}")
                ToastUtils.showShort(R.string.sd_card_query_all_failed)
                MultiDeviceQueryResult(errorCode = -1)
            }
            else -> {
                val failedSdCard = sdCardResults.filter { it.error != null }
                val succeededSdCard = sdCardResults.filter { it.error == null }
                // SD card only mode: all SD card devices failed → return error
                if (!requestLocal && succeededSdCard.isEmpty() && failedSdCard.isNotEmpty()) {
                    // Uses the last failed device's code, which can be 0 if the callback gave 0.
                    val errorCode = failedSdCard.last().errorCode
                    LogUtils.e("SDCardRequestManager", "SD card only mode: all ${failedSdCard.size} devices failed, errorCode=$errorCode")
                    ToastUtils.showShort(R.string.sd_card_query_all_failed)
                    // In SD-card-only mode, if every deferred threw instead of returning a result,
                    // both lists are empty and the else branch reports success with nothing
                    // cached.
                    MultiDeviceQueryResult(errorCode = errorCode)
                } else {
                    // Partial failure: some SD card devices failed but we have successful results
                    if (failedSdCard.isNotEmpty()) {
                        LogUtils.w("SDCardRequestManager", "SD card partial failure: ${failedSdCard.size} devices failed")
                        val failedDeviceNames = failedSdCard.map { result ->
                            val device = DeviceManager.getInstance()[result.sn]
                            device?.deviceName ?: result.sn
                        }
                        ToastUtils.showShort(
                            MyApp.instance.getString(R.string.sd_card_query_partial_failed, failedDeviceNames.joinToString(", "))
                        )
                    }

                    // Cache successful results (exclude error results)
                    val successfulResults = listOfNotNull(localResult?.takeIf { it.error == null }) + succeededSdCard
                    // On refresh, the day's old entries are cleared before the new ones are
                    // written, so devices that failed this time lose their cached data.
                    if (isRefresh) clearCacheForDay(dayTag)
                    saveResults(dayTag, successfulResults)
                    // Success carries no data; non-paged callers read the results back from the
                    // cache.
                    MultiDeviceQueryResult(errorCode = 0)
                }
            }
        }
    }

    /**
     * Builds a single-device filter from the caller's base filter and turns the repository
     * callback into a suspend call. The result is recorded in collectedResults before the
     * coroutine resumes.
     */
    internal suspend fun requestDevice(
        device: DeviceBean,
        storeType: String,
        filterEntry: FilterEntry?,
        queryTimestamp: LongArray,
        from: Int,
        to: Int
    ): DeviceResult {
        // A device without a serial number yields a failed result without sending anything, and
        // that result is not added to collectedResults.
        val sn = device.serialNumber
            ?: return DeviceResult("", storeType, null, IllegalArgumentException("Device has no serialNumber"))
        LogUtils.d("SDCardRequestManager", "buildFilterEntry: sn=$sn, storeType=$storeType, from=$from, to=$to, timestamp=[${queryTimestamp.joinToString()}], hasBaseFilter=${filterEntry != null}")

        val filter = FilterEntry()
        filter.setSerialNumbers(mutableListOf(sn))
        filter.setFromSDCard(true)
        filter.setFrom(from)
        filter.setTo(to)
        // A missing start falls back to 0 and a missing end to the current time.
        filter.setStartTimestamp(queryTimestamp.getOrNull(0) ?: 0L)
        filter.setEndTimestamp(queryTimestamp.getOrNull(1) ?: System.currentTimeMillis())
        filter.setStoreType(storeType)
        // Only the listed fields are copied from the base filter. The activity-zone map is set,
        // with an empty list for this device, only when a base filter exists.
        if (filterEntry != null) {
            filterEntry.tags?.let { filter.setTags(it) }
            filterEntry.doorbellTags?.let { filter.setDoorbellTags(it) }
            filterEntry.objectNames?.let { filter.setObjectNames(it) }
            filterEntry.missing?.let { filter.setMissing(it) }
            filterEntry.marked?.let { filter.setMarked(it) }
            filterEntry.deviceCallEventTag?.let { filter.setDeviceCallEventTag(it) }
            filter.setCrossCameraOnly(filterEntry.isCrossCameraOnly)
            filter.setSerialNumberToActivityZone(mutableMapOf<String, List<Int>>(sn to ArrayList()))
        }
        LogUtils.d("SDCardRequestManager", "Requesting device $sn (storeType=$storeType): from=${filter.from}, to=${filter.to}")

        // The callback records the result before resuming. The isActive check stops it from
        // resuming a continuation that was already cancelled.
        return suspendCancellableCoroutine { continuation ->
            val subscription = LibraryRepository.instance.getEventRecordByFilter(filter, EventPageCallback { data, error, errorCode ->
                val result = DeviceResult(sn, storeType, data, error, errorCode)
                collectedResults.add(result)
                if (continuation.isActive) continuation.resume(result)
            })
            // Cancelling the coroutine unsubscribes from the pending repository call, if a
            // subscription was returned.
            continuation.invokeOnCancellation { subscription?.unsubscribe() }
        }
    }

    /**
     * Same flow as requestDevice, but one request covers every local device, with storeType
     * "local" and sn "local" in the result.
     */
    internal suspend fun requestLocalGroup(
        devices: List<DeviceBean>,
        filterEntry: FilterEntry?,
        queryTimestamp: LongArray,
        from: Int,
        to: Int
    ): DeviceResult {
        // Devices without a serial number are left out of the request and of the activity-zone
        // map.
        val sns = devices.mapNotNull { it.serialNumber }
        LogUtils.d("SDCardRequestManager", "buildLocalFilterEntry: sns=$sns, from=$from, to=$to, timestamp=[${queryTimestamp.joinToString()}]")

        val filter = FilterEntry()
        filter.setSerialNumbers(sns.toMutableList())
        filter.setFromSDCard(true)
        filter.setFrom(from)
        filter.setTo(to)
        filter.setStartTimestamp(queryTimestamp.getOrNull(0) ?: 0L)
        filter.setEndTimestamp(queryTimestamp.getOrNull(1) ?: System.currentTimeMillis())
        filter.setStoreType("local")
        if (filterEntry != null) {
            filterEntry.tags?.let { filter.setTags(it) }
            filterEntry.doorbellTags?.let { filter.setDoorbellTags(it) }
            filterEntry.objectNames?.let { filter.setObjectNames(it) }
            filterEntry.missing?.let { filter.setMissing(it) }
            filterEntry.marked?.let { filter.setMarked(it) }
            filterEntry.deviceCallEventTag?.let { filter.setDeviceCallEventTag(it) }
            filter.setCrossCameraOnly(filterEntry.isCrossCameraOnly)
            val associationSnMap = filterEntry.associationSnMap
            // Association data is copied only when non-empty, so an empty map or list is never
            // sent.
            if (!associationSnMap.isNullOrEmpty()) filter.setAssociationSnMap(associationSnMap)
            val associationSns = filterEntry.associationSns
            if (!associationSns.isNullOrEmpty()) filter.setAssociationSns(associationSns)
            // Every requested serial number gets an empty activity-zone list, only when a base
            // filter exists.
            filter.setSerialNumberToActivityZone(sns.associateWith<String, List<Int>> { ArrayList() }.toMutableMap())
        }
        LogUtils.d("SDCardRequestManager", "Requesting local group: ${sns.size} devices, sns=$sns")

        return suspendCancellableCoroutine { continuation ->
            val subscription = LibraryRepository.instance.getEventRecordByFilter(filter, EventPageCallback { data, error, errorCode ->
                val result = DeviceResult("local", "local", data, error, errorCode)
                // Recorded before resuming so handleCancellation can still cache it if the query
                // is cancelled right after.
                collectedResults.add(result)
                if (continuation.isActive) continuation.resume(result)
            })
            continuation.invokeOnCancellation { subscription?.unsubscribe() }
        }
    }

    /**
     * Day-status request for all local devices over the entry's full range, with no paging. A
     * failed call resumes with an empty list rather than throwing.
     */
    internal suspend fun requestStatusLocal(
        entry: FilterEntry,
        sns: List<String>
    ): List<record.CountAndTime> {
        val filter = FilterEntry()
        filter.setSerialNumbers(sns.toMutableList())
        filter.setFromSDCard(true)
        filter.setStartTimestamp(entry.startTimestamp)
        filter.setEndTimestamp(entry.endTimestamp)
        filter.setStoreType("local")
        val associationSnMap = entry.associationSnMap
        if (!associationSnMap.isNullOrEmpty()) filter.setAssociationSnMap(associationSnMap)
        val associationSns = entry.associationSns
        if (!associationSns.isNullOrEmpty()) filter.setAssociationSns(associationSns)
        LogUtils.d("SDCardRequestManager", "requestStatusLocal: sns=$sns")

        // No cancellation handler is registered, so cancelling the coroutine does not unsubscribe
        // the repository call.
        return suspendCancellableCoroutine { continuation ->
            LibraryRepository.instance.getLibraryStatus(filter, StatusCallback { response ->
                if (continuation.isActive) continuation.resume(response?.data?.list ?: emptyList())
            })
        }
    }

    /**
     * Day-status request for one device over the given range. A missing serial number returns an
     * empty list without a request.
     */
    internal suspend fun requestStatusSDCard(
        device: DeviceBean,
        startTimestamp: Long,
        endTimestamp: Long
    ): List<record.CountAndTime> {
        val sn = device.serialNumber ?: return emptyList()
        val filter = FilterEntry()
        filter.setSerialNumbers(mutableListOf(sn))
        filter.setFromSDCard(true)
        filter.setStartTimestamp(startTimestamp)
        filter.setEndTimestamp(endTimestamp)
        filter.setStoreType("sd_card")
        LogUtils.d("SDCardRequestManager", "requestStatusSDCard: sn=$sn, range=[$startTimestamp, $endTimestamp]")

        // A failed call gives a null response, which becomes an empty list.
        return suspendCancellableCoroutine { continuation ->
            LibraryRepository.instance.getLibraryStatus(filter, StatusCallback { response ->
                if (continuation.isActive) continuation.resume(response?.data?.list ?: emptyList())
            })
        }
    }

    /**
     * Aggregate DeviceResults into a single RecordEventData, deduplicating events.
     */
    private fun aggregateResults(
        successfulResults: List<DeviceResult>
    ): record.EventPage? {
        // Empty input gives null, which loadFromCache and the paged path pass on as "no page".
        if (successfulResults.isEmpty()) {
            LogUtils.w("SDCardRequestManager", "aggregateResults: no results to aggregate")
            return null
        }

        // Events kept after deduplication, in the order they are first seen.
        val allEvents = mutableListOf<RecordEventBean>()
        // Dedup keys already seen; the first event with a given key wins.
        val seenKeys = mutableSetOf<String>()
        var totalDeduped = 0
        // Process local results first, then SD card results — so that when an event
        // exists in both, the local copy takes priority.
        // DeviceResult for local uses sn="local" instead of the camera SN, so the
        // serialNumber of the list element is used to attribute events to a camera.
        val sortedResults = successfulResults.sortedBy { it.storeType != "local" }
        // sortedBy is stable and false sorts before true, so local results come first and the SD
        // card results keep their order.
        sortedResults.forEach { dr ->
            LogUtils.d("SDCardRequestManager", "  aggregate device ${dr.sn} (${dr.storeType}): ${dr.data?.list?.size ?: 0} events")
            dr.data?.list?.let { events ->
                // For local results use the event's own serialNumber, otherwise dr.sn.
                events.forEach { event ->
                    val actualSn = if (dr.sn == "local") event.serialNumber else dr.sn
                    // When a local event has no serialNumber, "local" is used in the key instead.
                    val snForEvent = actualSn ?: dr.sn
                    // Two events are treated as the same when they share the video event key, the
                    // attributed serial number and the start time.
                    val lookupKey = RecordEventDeduper.buildLookupKey(
                        event.videoEventKey,
                        snForEvent,
                        event.startTime
                    )
                    // Only the first copy is kept and changed; later copies with the same key are
                    // counted and dropped.
                    if (seenKeys.add(lookupKey)) {
                        // Store the serialNumber attributed to this event
                        if (actualSn != null) event.serialNumber = actualSn
                        // Tags each kept event with the store type of the result it came from.
                        event.storeType = dr.storeType
                        // The device name is filled from DeviceManager only when the event has
                        // none.
                        if (event.deviceName.isNullOrEmpty()) {
                            event.deviceName = DeviceManager.getInstance()[actualSn]?.deviceName
                        }
                        allEvents.add(event)
                    } else {
                        totalDeduped++
                    }
                }
            }
        }

        // Newest first.
        allEvents.sortByDescending { it.startTime }
        LogUtils.i("SDCardRequestManager", "Aggregated: ${allEvents.size} events from ${successfulResults.size} device results (raw=${allEvents.size + totalDeduped}, deduplicated=$totalDeduped)")

        return record.EventPage().apply {
            list = allEvents
            // Totals are summed over every result, duplicates included. For example, local
            // eventCount 5 plus SD card eventCount 3 gives 8 even if two events were dropped as
            // duplicates.
            eventCount = successfulResults.mapNotNull { it.data }.sumOf { it.eventCount }
            libraryCount = successfulResults.mapNotNull { it.data }.sumOf { it.libraryCount }
        }
    }

    /**
     * Format a Unix timestamp (seconds) to a day tag string for cache keys: "yyyyMMdd".
     */
    private fun formatDayTag(timestampSec: Long): String {
        // A new formatter is made on each call. It uses the default time zone, so day tags follow
        // local midnight like truncateToDay. Locale.US keeps the digits ASCII.
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.US)
        return sdf.format(Date(timestampSec * 1000L))
    }

    /**
     * Filter devices by independent SNs.
     * When hub selections or independent SNs exist, only devices whose SN is in the
     * independent SN list are kept; otherwise all devices are returned.
     */
    private fun filterByIndependentSns(devices: List<DeviceBean>): List<DeviceBean> {
        // Reads the current device selection each time it is called.
        val selectManager = SDCardSelectManager.instance
        // With no hub selections and no independent SNs, nothing is filtered.
        if (selectManager.hubSelections.isEmpty() && selectManager.independentSns.isEmpty()) return devices
        // If only hubs are selected and independentSns is empty, every device is removed, and the
        // query then reports that it had nothing to request.
        return devices.filter { it.serialNumber in selectManager.independentSns }
    }

    /**
     * Rewrite event 's video/image URLs based on device selection mode and association_sn:
     * - Both camera + hub selected → camera-video / camera-image
     * - Only hub selected → hub-video / hub-image
     * - Otherwise → camera-video / camera-image (default)
     */
    fun rewriteEventUrls(event: RecordEventBean) {
        // Writes back through the setters only the URLs that rewriteUrls actually changes.
        rewriteUrls(
            event.serialNumber,
            event.associationSn,
            event.videoUrl,
            event.imageUrl,
            { event.videoUrl = it },
            { event.imageUrl = it }
        )
    }

    /**
     * Rewrite record's video/image URLs based on device selection mode and association_sn.
     * Same logic as [rewriteEventUrls].
     */
    fun rewriteRecordUrls(record: RecordBean) {
        // Same flow as rewriteEventUrls, for a RecordBean.
        rewriteUrls(
            record.serialNumber,
            record.associationSn,
            record.videoUrl,
            record.imageUrl,
            { record.videoUrl = it },
            { record.imageUrl = it }
        )
    }

    /**
     * Picks the inbound service set from the current selection and the association SN, then
     * rewrites the video and image URLs through DeviceSessionBridge. Each changed URL is passed to
     * its callback.
     */
    private fun rewriteUrls(
        serialNumber: String?,
        associationSnField: String?,
        videoUrl: String?,
        imageUrl: String?,
        onVideoUrl: (String) -> Unit,
        onImageUrl: (String) -> Unit
    ) {
        // A non-empty associationSn on the item wins; otherwise the associationSn of the device
        // looked up by serial number is used.
        val associationSn = associationSnField?.takeIf { it.isNotEmpty() }
            ?: serialNumber?.let { sn -> DeviceManager.getInstance()[sn]?.associationSn }

        val selectionSet = SDCardSelectManager.instance.getSelectedSerialNumbers()
        val hubProtocolMode =
            associationSn?.isNotEmpty() == true && SDCardSelectManager.instance.hubSelections.containsKey(associationSn)
        // && binds tighter than ||, so this is true if the associated hub is itself selected, or
        // if hubProtocolMode is true.
        val hasHubSelected =
            associationSn?.isNotEmpty() == true && selectionSet.contains(associationSn) || hubProtocolMode
        // The camera counts as selected only if its own serial number is in the selection.
        val hasCameraSelected = serialNumber != null && selectionSet.contains(serialNumber)

        val inboundServices: EnumSet<ServiceName> =
            when {
                // Both selected: the combined hubCamera set.
                hasHubSelected && hasCameraSelected -> ServiceName.hubCamera
                // Only the hub side selected; a camera-only selection, or no selection, falls
                // through to CAMERA.
                hasHubSelected -> EnumSet.of(ServiceName.HUB)
                else -> EnumSet.of(ServiceName.CAMERA)
            }

        videoUrl?.let { url ->
            val rewritten = DeviceSessionBridge.rewriteVideoUrl(url, inboundServices)
            // The callback runs only for a non-null result that differs from the original, so
            // unchanged URLs are never rewritten.
            if (rewritten != null && rewritten != url) {
                onVideoUrl(rewritten)
                LogUtils.d("SDCardRequestManager", "rewrite videoUrl: $url -> $rewritten")
            }
        }
        imageUrl?.let { url ->
            val rewritten = DeviceSessionBridge.rewriteImageUrl(url, inboundServices)
            // Same rule as for the video URL.
            if (rewritten != null && rewritten != url) {
                onImageUrl(rewritten)
                LogUtils.d("SDCardRequestManager", "rewrite imageUrl: $url -> $rewritten")
            }
        }
    }

    /**
     * 将设备按升级时间分组
     *
     * 分组规则：
     * - Hub 设备 → localGroup
     * - 不支持 DDPS 或无升级时间（supportDdpsStartTime=0）→ sdCardGroup
     * - 升级后（queryDay > 升级日）→ localGroup
     * - 升级前（queryDay < 升级日）→ sdCardGroup
     * - 升级当日（queryDay == 升级日）→ 两组都加入
     *
     * @param devices 待查询的设备列表
     * @param troolQuery 查询起始时间（秒级时间戳）
     * @return DeviceGrouping 包含 localGroup 和 sdCardGroup
     */
    internal fun splitDevicesByUpgradeTime(
        devices: List<DeviceBean>,
        troolQuery: Long
    ): DeviceGrouping {
        // A device can end up in both lists and then get both a local and an SD card request.
        val localGroup = mutableListOf<DeviceBean>()
        val sdCardGroup = mutableListOf<DeviceBean>()
        // Both the query time and the upgrade time are cut to local midnight, so only calendar
        // days are compared.
        val queryDay = truncateToDay(troolQuery)

        LogUtils.i("SDCardRequestManager", "splitDevices: ${devices.size} devices, queryDay=$queryDay (raw=$troolQuery)")

        devices.forEach { device ->
            val sn = device.serialNumber ?: "unknown"
            // Hubs go to the local group before any DDPS check.
            if (device.isHomeBaseDevice()) {
                // Hub 设备 → 本地请求组
                LogUtils.d("SDCardRequestManager", "  $sn → localGroup (hub device)")
                localGroup.add(device)
                return@forEach
            }

            val deviceSupport = device.deviceSupport
            // Only the value 1 counts as supported; a null deviceSupport means unsupported.
            val supportDdps = deviceSupport?.supportDdps == 1
            val upgradeTime: Long = device.deviceSupport?.supportDdpsStartTime ?: 0

            when {
                // Without a usable upgrade time the device is queried from the SD card only.
                !supportDdps || upgradeTime == 0L -> {
                    // 不支持 DDPS 或无升级时间 → SD 卡请求组
                    LogUtils.d("SDCardRequestManager", "  $sn → sdCardGroup (supportDdps=$supportDdps, ddpsStart=$upgradeTime)")
                    sdCardGroup.add(device)
                }
                else -> {
                    // Example: a query at 15:00 and an upgrade at 09:00 on the same day truncate
                    // to the same midnight, so the else branch adds the device to both groups.
                    val upgradeDay = truncateToDay(upgradeTime)
                    when {
                        queryDay > upgradeDay -> {
                            // 升级后的天 → 本地请求组
                            LogUtils.d("SDCardRequestManager", "  $sn → localGroup (queryDay=$queryDay > upgradeDay=$upgradeDay)")
                            localGroup.add(device)
                        }
                        queryDay < upgradeDay -> {
                            // 升级前的天 → SD 卡请求组
                            LogUtils.d("SDCardRequestManager", "  $sn → sdCardGroup (queryDay=$queryDay < upgradeDay=$upgradeDay)")
                            sdCardGroup.add(device)
                        }
                        else -> {
                            // 升级当天 → 两部分都请求
                            LogUtils.d("SDCardRequestManager", "  $sn → BOTH groups (overlap, queryDay=$queryDay == upgradeDay=$upgradeDay)")
                            localGroup.add(device)
                            sdCardGroup.add(device)
                        }
                    }
                }
            }
        }

        LogUtils.i("SDCardRequestManager", "splitDevices result: localGroup=${localGroup.map { it.serialNumber }}, sdCardGroup=${sdCardGroup.map { it.serialNumber }}")
        // Device order within each group follows the input list.
        return DeviceGrouping(localGroup, sdCardGroup)
    }

    /**
     * 将时间戳截断到当天的 00:00:00，返回 UNIX 秒级时间戳。
     * 用于升级日期比较，忽略时分秒。
     */
    internal fun truncateToDay(troolQuery: Long): Long {
        // Calendar.getInstance uses the default time zone, so midnight is local. The input is
        // seconds, converted to milliseconds here.
        val cal = Calendar.getInstance().apply {
            timeInMillis = troolQuery * 1000L
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // Back to seconds. For example, with a UTC default zone, 90000 (25 hours after the epoch)
        // returns 86400.
        return cal.timeInMillis / 1000L
    }

    // ── Singleton ───────────────────────────────────────────────────────────

    companion object {
        /**
         * lazy uses synchronized initialization by default, so one instance is shared across
         * threads.
         */
        val instance by lazy { A4xSDCardRequestManager() }
    }
}

// CodeCallback for the record requests above: an error reaches the lambda as an Exception with its code.
private class EventPageCallback(private val done: (EventPage?, Throwable?, Int) -> Unit) : CodeCallback<EventPage> {
    /**
     * A success passes the page with a null error and keeps the response code.
     */
    override fun onSuccess(code: Int, msg: String, data: EventPage?) = done(data, null, code)
    /**
     * A failure has no page, and its message, possibly null, is wrapped in a plain Exception.
     */
    override fun onError(code: Int, msg: String?) = done(null, Exception(msg), code)
}

// CodeCallback for the status requests above: an error gives null.
private class StatusCallback(private val done: (LibraryStatusResponse?) -> Unit) : CodeCallback<LibraryStatusResponse> {
    /**
     * Passes the whole response; the request functions take only its list.
     */
    override fun onSuccess(code: Int, msg: String, data: LibraryStatusResponse?) = done(data)
    /**
     * Any error becomes null, which the request functions turn into an empty list.
     */
    override fun onError(code: Int, msg: String?) = done(null)
}
