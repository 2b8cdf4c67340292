/*
 * Serves the cloud recordings of the library by building filter entries, fetching record pages and
 * status through LibraryRepository callbacks bridged into coroutines, and caching each day's
 * records. fetchRecords first cancels any earlier in-flight request. On refresh it drops that
 * day's cache and saves the new page. On pagination it merges the new page into the cached list.
 * Cache keys are yyyyMMdd strings taken from the query's start timestamp and expire after ten
 * days. The cache store is created per logged-in user. reset clears the UI state only, and cancel
 * drops the current subscription.
 */
package com.a4x.a4xlibrary.provider

import record.EventPage
import android.os.Parcelable
import com.a4x.a4xlibrary.R
import com.a4x.a4xlibrary.LibraryRepository
import com.a4x.a4xlibrary.model.response.LibraryStatusResponse
import com.a4x.a4xlibrary.model.response.RecordBean
import com.a4x.a4xlibrary.utils.RecordEventDeduper
import com.a4x.a4xlibrary.viewmodel.LibraryViewModel
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.MultiItemFilterDevice
import com.ai.addx.model.request.FilterEntry
import com.ai.addxbase.CodeCallback
import com.ai.addxbase.AccountManager
import com.ai.addxbase.a4xcache.A4xCacheManager
import com.haibin.calendarview.Calendar
import rx.Subscription
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Provider de gravações em nuvem.
 *
 * Implementa a interface [LibraryRecordSource] para o tipo "cloud":
 * filtros, consulta paginada com merge no cache do dia (com TTL) e status.
 */
class CloudRecordProvider : LibraryRecordSource {

    override val storeType: String
        get() = "cloud"

    override var selectedFilter: ArrayList<MultiItemFilterDevice> = ArrayList()
    override var eventCount: Int = 0
    override var libraryCount: Int = 0
    override var recyclerViewState: Parcelable? = null
    override var schemeDataMap: MutableMap<String, Calendar> = mutableMapOf()

    private var subscription: Subscription? = null
    private var pendingCont: CancellableContinuation<ProviderResult>? = null
    @Volatile
    private var cacheManager: A4xCacheManager? = null
    /**
     * User id that the current cacheManager belongs to; getCacheManager compares it on every call.
     */
    private var cachedUserId: Int? = null

    /** Obtém ou cria o cache, mantendo um por usuário. */
    private fun getCacheManager(): A4xCacheManager {
        val userId = AccountManager.getInstance().getUserId()
        val current = cacheManager
        if (current != null && cachedUserId == userId) {
            return current
        }
        // When the user changes, a new store named from the id replaces the old one, so user 7
        // gets "library_cloud_7" and never reads another user's entries.
        cachedUserId = userId
        return A4xCacheManager("library_cloud_$userId").also {
            cacheManager = it
        }
    }

    // ==================== Filtros e consulta ====================

    override fun buildFilterEntry(
        from: Int?,
        to: Int?,
        timestamp: LongArray,
        selectedFilter: List<MultiItemFilterDevice>,
        selectedSpecies: String?,
    ): FilterEntry {
        val filterEntry = FilterEntry()
        filterEntry.from = from
        filterEntry.to = to
        filterEntry.startTimestamp = timestamp[0]
        // timestamp needs at least two elements (start at index 0, end at index 1), otherwise the
        // array access throws.
        filterEntry.endTimestamp = timestamp[1]
        // A non-empty species takes priority: tags are fixed to "bird" with that species as the
        // object name, and selectedFilter is ignored.
        if (!selectedSpecies.isNullOrEmpty()) {
            filterEntry.tags = listOf("bird")
            filterEntry.objectNames = listOf(selectedSpecies)
        } else {
            applySelectedFilter(filterEntry, selectedFilter)
        }
        // Nenhum dispositivo específico
        filterEntry.serialNumbers = emptyList()
        return filterEntry
    }

    override suspend fun fetchLibraryStatus(filterEntry: FilterEntry): LibraryStatusResponse? {
        return suspendCancellableCoroutine { cont ->
            LibraryRepository.instance.getLibraryStatus(filterEntry, object : CodeCallback<LibraryStatusResponse> {
                override fun onSuccess(errorCode: Int, msg: String, result: LibraryStatusResponse?) {
                    cont.resume(result)
                }
                override fun onError(errorCode: Int, errorMsg: String?) {
                    // Errors resume with null, so callers can't tell a failure from a successful
                    // response with no body.
                    cont.resume(null)
                }
            })
        }
    }

    override suspend fun fetchRecords(
        filterEntry: FilterEntry,
        conditionFilter: LibraryViewModel.RecordFilterCondition,
        isRefresh: Boolean,
    ): ProviderResult {
        // Cancela request anterior
        subscription?.unsubscribe()
        // Cancelling the earlier continuation runs its invokeOnCancellation handler, which
        // unsubscribes the older request before a new one starts.
        pendingCont?.cancel()

        // A missing start timestamp falls back to 0, which keys the cache to the epoch day.
        val startTimestamp = conditionFilter.timestamp.getOrNull(0) ?: 0L
        val tag = toDayKey(startTimestamp) // dayKey local

        if (isRefresh) {
            // The cache is removed before the request, so a refresh that fails leaves that day
            // with no cached page.
            getCacheManager().remove(tag)
        }

        // This mutates the caller's FilterEntry.
        filterEntry.storeType = "cloud"

        val result = suspendCancellableCoroutine<ProviderResult> { cont ->
            pendingCont = cont
            subscription = LibraryRepository.instance.getEventRecordByFilter(
                filterEntry,
                object : CodeCallback<EventPage> {
                    override fun onSuccess(errorCode: Int, msg: String, result: EventPage?) {
                        // Success still carries errorCode, and result may be null, which callers
                        // treat the same as a failure.
                        cont.resume(ProviderResult(result, errorCode))
                    }
                    override fun onError(errorCode: Int, errorMsg: String?) {
                        cont.resume(ProviderResult(null, errorCode))
                    }
                },
            )
            cont.invokeOnCancellation { subscription?.unsubscribe() }
        }

        val payload = result.data
        // Only a non-null page updates the counts and the cache, so a failed request keeps the
        // previous counts.
        if (payload != null) {
            eventCount = payload.eventCount
            libraryCount = payload.libraryCount

            if (isRefresh) {
                getCacheManager().save(payload, tag, CACHE_TTL)
            } else {
                // Paginação: mescla com o que já está no cache do dia
                val cachedPayload = getCacheManager().get(tag, EventPage::class.java)
                // The cached page may be null when it has expired or was never saved;
                // mergeDistinct joins the cached list with the new page's list.
                val merged = RecordEventDeduper.mergeDistinct(cachedPayload?.list, payload.list)
                val newPayload = EventPage().apply {
                    this.list = merged
                    // The counts always come from the latest page, not from the cache.
                    this.eventCount = payload.eventCount
                    this.libraryCount = payload.libraryCount
                }
                getCacheManager().save(newPayload, tag, CACHE_TTL)
            }
        }

        return result
    }

    // ==================== Cache ====================

    override suspend fun loadFromCache(timestamp: Long): EventPage? {
        val date = toDayKey(timestamp)
        val cached = getCacheManager().get(date, EventPage::class.java)
        LogUtils.i(TAG, "loadFromCache($date): ${cached?.list?.size ?: 0} events")
        return cached
    }

    override fun clearCacheForDay(timestamp: Long) {
        val date = toDayKey(timestamp)
        getCacheManager().remove(date)
        LogUtils.i(TAG, "clearCacheForDay: $date")
    }

    // ==================== UI hooks ====================

    override fun getErrorToastResId(errorCode: Int): Int {
        // Error code -2 maps to the timeout message, and every other code maps to the generic
        // failure message.
        return if (errorCode == -2) R.string.videolist_timeout else R.string.failed_to_get_information_and_try
    }

    override fun getErrorTextResId(errorCode: Int): Int {
        return if (errorCode == -2) R.string.videolist_timeout else R.string.videolist_error
    }

    override fun useCustomRefreshHeader(): Boolean = false

    override fun prepareForDownload(records: List<RecordBean>) {
    }

    // ==================== Lifecycle ====================

    override fun cancel() {
        subscription?.unsubscribe()
    }

    override fun reset() {
        // Neither the day cache nor the active subscription is touched here.
        selectedFilter = ArrayList()
        eventCount = 0
        libraryCount = 0
        recyclerViewState = null
        schemeDataMap = mutableMapOf()
    }

    // ==================== Helpers privados ====================

    private companion object {
        const val TAG = "CloudRecordProvider"
        /**
         * Ten days in milliseconds, which is 864,000,000.
         */
        val CACHE_TTL: Long = TimeUnit.DAYS.toMillis(10)

        fun toDayKey(timestamp: Long): String {
            // Timestamps arrive in seconds and are formatted in the default time zone, so two
            // values 86,400 seconds apart produce consecutive day keys.
            return SimpleDateFormat("yyyyMMdd", Locale.US).format(Date(timestamp * 1000L))
        }
    }
}
