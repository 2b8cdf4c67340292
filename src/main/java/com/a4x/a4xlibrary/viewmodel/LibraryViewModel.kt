/*
 * Backs the record library screen: it pages event records through a swappable LibraryRecordSource,
 * queries the month status grid, bird activity summaries, filter options, deletions, marks and AI
 * feedback, and publishes each result through MutableLiveData fields the UI observes. Paging state
 * lives in loadedRecordCount, lastTimestamp, hasMore and lastFilterEntry; setProvider and
 * refreshRecords reset it, while loadNextPage, refreshRecords and fetchDownloadDetails read it.
 * Coroutine work runs in viewModelScope, and the fetch, download-detail and status jobs each
 * cancel their predecessor before starting. SD card queries instead go through an Rx Subscription
 * and FilterRecordCallback, and helper tasks in this package write their results back into this
 * view model's LiveData.
 */
package com.a4x.a4xlibrary.viewmodel

import android.app.Application
import android.util.Pair
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.a4x.a4xlibrary.LibraryRepository
import com.a4x.a4xlibrary.model.response.LibraryStatusResponse
import com.a4x.a4xlibrary.LibraryCore
import com.a4x.a4xlibrary.model.response.RecordBean
import com.a4x.a4xlibrary.model.response.RecordEventBean
import com.a4x.a4xlibrary.provider.CloudRecordProvider
import com.a4x.a4xlibrary.provider.LibraryRecordSource
import com.a4x.a4xlibrary.utils.LibraryTrack
import com.a4x.a4xlibrary.utils.RecordEventDeduper
import com.a4x.a4xlibrary.manager.A4xSDCardRequestManager
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.MultiItemFilterDevice
import com.ai.addx.model.domain.ThumbFeedbackPayload
import com.ai.addx.model.request.BirdActivitySummaryEntry
import com.ai.addx.model.request.FilterEntry
import com.ai.addx.model.request.ShortSummaryFeedbackRequest
import com.ai.addx.model.response.BirdActivitySummaryResponse
import com.ai.addx.model.response.FeedbackOptionsResponse
import com.ai.addx.model.response.SelectOption
import com.ai.addx.model.response.TagBean
import com.ai.addx.model.response.ThumbOptionFeedbackData
import com.ai.addxbase.CodeCallback
import com.ai.addxbase.ResponseCallback
import com.ai.addxbase.VideoAiFeedBackCore
import com.ai.addxbase.mvvm.LoadResult
import com.ai.addxbase.mvvm.RxViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import rx.Subscription
import record.EventPage
import record.RemovalState
import java.util.Calendar

class LibraryViewModel(application: Application) : RxViewModel(application) {

    /**
     * Internal so the helper tasks in this package can log under the same tag.
     */
    internal val TAG = "LibraryViewModel"

    private val repository = LibraryRepository.instance

    /**
     * Receives one Rx record query and always posts a Triple of page, condition and response code
     * to mFilterRecord, with a null page on error. SD card queries additionally report their
     * elapsed time from startTime.
     */
    internal class FilterRecordCallback(
        private val filterEntry: FilterEntry,
        private val viewModel: LibraryViewModel,
        private val condition: RecordFilterCondition,
        private val startTime: Long,
    ) : CodeCallback<EventPage> {
        override fun onSuccess(code: Int, msg: String, data: EventPage?) {
            // SD卡本地记录需改写事件地址
            if (filterEntry.isFromSDCard && filterEntry.storeType == "local" && data != null) {
                data.list?.forEach { record ->
                    A4xSDCardRequestManager.instance.rewriteEventUrls(record)
                }
            }
            viewModel.mFilterRecord.postValue(Triple(data, condition, code))
            if (filterEntry.isFromSDCard) {
                viewModel.reportSDReview(startTime, filterEntry, code)
            }
        }

        override fun onError(code: Int, e: String?) {
            viewModel.mFilterRecord.postValue(Triple(null, condition, code))
            if (filterEntry.isFromSDCard) {
                viewModel.reportSDReview(startTime, filterEntry, code)
            }
        }
    }

    /**
     * Rx query from getEventRecordByFilter; it is unsubscribed before a new query starts and in
     * onCleared.
     */
    var subscription: Subscription? = null

    /**
     * When above 0, loadNextPage uses this instead of timestamp[1] as the upper time bound;
     * setProvider and refreshRecords reset it to 0.
     */
    internal var lastTimestamp: Long = 0
    private var recordSource: LibraryRecordSource? = null
    /**
     * Each of these three jobs is cancelled before being replaced, so at most one of each kind is
     * launched from here at a time.
     */
    private var fetchJob: Job? = null
    private var downloadDetailsJob: Job? = null
    private var libraryStatusJob: Job? = null

    var mFeedbackData: MutableLiveData<Pair<List<SelectOption>, Boolean?>> = MutableLiveData()
    var mFeedBackOtherData: MutableLiveData<String?> = MutableLiveData()
    var mUploadFeedbackData: MutableLiveData<Boolean> = MutableLiveData()
    var mThumbUploadFeedbackData: MutableLiveData<ThumbFeedbackPayload> = MutableLiveData()
    var mThumbFeedbackOptions: MutableLiveData<ThumbFeedbackPayload?> = MutableLiveData()
    var mFilterTagListData: MutableLiveData<List<String>> = MutableLiveData()
    var mFilterRecord: MutableLiveData<Triple<EventPage?, RecordFilterCondition, Int>> =
        MutableLiveData()
    var mLibraryStatus: MutableLiveData<Pair<FilterEntry, LibraryStatusResponse?>?> =
        MutableLiveData()
    var mDeleteVideo: MutableLiveData<RemovalState?> = MutableLiveData()

    var mFilterOptionData: MutableLiveData<TagBean?> = MutableLiveData()
    /**
     * Null means "not yet known"; it is reset on provider change and on refresh.
     */
    var hasMore: Boolean? = null
        internal set
    /**
     * Filter of the latest page request; fetchDownloadDetails returns early while it is null.
     */
    var lastFilterEntry: FilterEntry? = null
        private set
    /**
     * Start offset of the next page; with 40 loaded and pageSize 20, the next request covers 40 to
     * 60.
     */
    var loadedRecordCount: Int = 0
        internal set
    val mBirdSummaryData = MutableLiveData<LoadResult<BirdActivitySummaryResponse.BirdSummary>>()
    val mSelectedBird = MutableLiveData<BirdActivitySummaryResponse.BirdItem?>()
    val mBirdSummaryRefreshEvents = MutableLiveData<Boolean>()

    val mCachedRecord = MutableLiveData<Triple<EventPage?, RecordFilterCondition, Int>>()

    var pageSize = 20
    val mDownloadDetails = MutableLiveData<Pair<List<RecordBean>, Boolean?>>()

    fun getProvider(): LibraryRecordSource? = recordSource

    fun cancelDownloadDetails() {
        downloadDetailsJob?.cancel()
    }

    /**
     * The previous job is cancelled even when this call then returns early for a missing source or
     * filter.
     */
    fun fetchDownloadDetails(selectedEvents: List<RecordEventBean>) {
        downloadDetailsJob?.cancel()
        val source = recordSource ?: return
        val filterEntry = lastFilterEntry ?: return

        downloadDetailsJob = viewModelScope.launch {
            loadDownloadDetails(
                selectedEvents,
                this@LibraryViewModel,
                filterEntry,
                source
            )
        }
    }

    /**
     * Queries the detail of a single event, narrowing the filter to that event
     * and, for non-cloud sources, to the event's SD card storage.
     */
    internal suspend fun fetchSingleEventDetail(
        bean: RecordEventBean,
        filterEntry: FilterEntry,
        provider: LibraryRecordSource
    ): List<RecordBean>? {
        // The overrides below are written to a new FilterEntry, so the caller's filterEntry keeps
        // its own event key, range and storage.
        val entry = FilterEntry()
        filterEntry.copy(entry)
        entry.videoEventKey = bean.videoEventKey
        entry.traceIds = RecordEventDeduper.parseTraceIds(bean.traceIds)
        entry.from = 0
        // Range 0 to 1000 lets a single request return up to that many detail rows for one event.
        entry.to = 1000
        if (provider !is CloudRecordProvider) {
            // Non-cloud sources use the event's own storage type, falling back to the provider's;
            // serial numbers are narrowed only when the event has one.
            entry.storeType = bean.storeType ?: provider.storeType
            entry.isFromSDCard = true
            if (!bean.serialNumber.isNullOrEmpty()) {
                entry.serialNumbers = listOf(bean.serialNumber)
            }
        }
        // Suspends until RecordListCallback resumes: the page list, an empty list for a null page,
        // or null on error.
        return suspendCancellableCoroutine { continuation ->
            LibraryRepository.instance.getEventDetail(entry, RecordListCallback(continuation))
        }
    }

    fun cancelFetch() {
        fetchJob?.cancel()
        // Also cancels the provider's own in-flight work, not just the coroutine.
        recordSource?.cancel()
    }

    /**
     * Resets paging state for the new source; download-detail and status jobs are left running.
     */
    fun setProvider(provider: LibraryRecordSource) {
        fetchJob?.cancel()
        hasMore = null
        recordSource = provider
        loadedRecordCount = 0
        lastTimestamp = 0
    }

    fun loadNextPage(
        timestamp: LongArray,
        selectedFilter: List<MultiItemFilterDevice>,
        extra: String?
    ) {
        // For example, 20 records loaded and pageSize 20 give to = 40, so the next page is 20 to
        // 40. timestamp must hold at least start and end values.
        val to = loadedRecordCount + pageSize
        val provider = recordSource ?: return
        // Keeps the lower bound fixed and moves the upper bound to lastTimestamp once it is set.
        val realTimestamp = if (lastTimestamp <= 0) timestamp[1] else lastTimestamp
        val filterEntry = provider.buildFilterEntry(
            loadedRecordCount,
            to,
            longArrayOf(
                timestamp[0],
                realTimestamp
            ), selectedFilter, extra
        )
        lastFilterEntry = filterEntry
        val condition = RecordFilterCondition()
        condition.isRefresh = false
        condition.timestamp = timestamp
        // The condition travels with the result so observers can tell an appended page from a
        // refresh and which range it covered.
        condition.to = to

        fetchRecords(filterEntry, condition)
    }

    fun refreshRecords(
        timestamp: LongArray,
        selectedFilter: List<MultiItemFilterDevice>,
        extra: String?
    ) {
        // Counters are reset before the provider check, so they clear even when no provider is
        // set; hasMore is only reset when one exists.
        loadedRecordCount = 0
        lastTimestamp = 0
        val provider = recordSource ?: return
        hasMore = null
        val filterEntry = provider.buildFilterEntry(
            loadedRecordCount,
            pageSize,
            timestamp,
            selectedFilter,
            extra
        )
        lastFilterEntry = filterEntry
        val condition = RecordFilterCondition()
        condition.isRefresh = true
        condition.timestamp = timestamp
        condition.to = pageSize
        fetchRecords(filterEntry, condition)
    }

    fun refreshLibraryStatus(
        year: Int,
        month: Int,
        selectedFilter: List<MultiItemFilterDevice>,
        extra: String?
    ) {
        val provider = recordSource ?: return

        val calendar = Calendar.getInstance()
        // Kotlin indexed set calls Calendar.set(year, month, date); month is 1-based here and
        // Calendar's is 0-based, hence month - 1.
        calendar[year, month - 1] = 1

        // 获取日历的最小天数
        val minimum = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        val firstDay = minimum

        /** 1、获取本页第一天的星期  */
        val firstDayCal = Calendar.getInstance()
        // Sets 00:00:00 on the month's first day.
        firstDayCal[year, month - 1, firstDay, 0, 0] = 0
        val currentDate = firstDayCal[Calendar.DAY_OF_WEEK]
        /** 2、与本周日相差的天数 */
        val from = currentDate - Calendar.SUNDAY
        /** 3、减去本页第一天的星期，就是起始时间从哪里一天  */
        firstDayCal.add(Calendar.DAY_OF_MONTH, -from)

        //日历最大天数
        val maximum: Int = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val lastDay = maximum

        val lastDayCal = Calendar.getInstance()
        // Sets 23:59:59 on the month's last day.
        lastDayCal[year, month - 1, lastDay, 23, 59] = 59
        val currentDate2 = lastDayCal[Calendar.DAY_OF_WEEK]
        val from2: Int = Calendar.SATURDAY - currentDate2

        /** 4、加到周六，得到结束时间  */
        lastDayCal.add(Calendar.DAY_OF_MONTH, from2)
        // No paging offsets for a status query; the range is sent in seconds, so the millisecond
        // times are divided by 1000.
        val filterEntry = provider.buildFilterEntry(
            null, null, longArrayOf(
                firstDayCal.timeInMillis / 1000,
                lastDayCal.timeInMillis / 1000
            ), selectedFilter, extra
        )
        filterEntry.storeType = provider.storeType

        libraryStatusJob?.cancel()
        libraryStatusJob = viewModelScope.launch {
            RefreshLibraryStatusTask(
                provider,
                filterEntry,
                this@LibraryViewModel
            ).invoke()
        }
    }


    /**
     * Cancels the previous fetch before the provider check, so a call without a provider still
     * stops running work.
     */
    fun fetchRecords(
        filterEntry: FilterEntry,
        option: RecordFilterCondition
    ) {
        fetchJob?.cancel()
        val provider = recordSource ?: return
        fetchJob = viewModelScope.launch {
            applyFetchedRecords(provider, filterEntry, option)
        }
    }

    fun getEventRecordByFilter(
        mFilterEntry: FilterEntry,
        recordFilterCondition: RecordFilterCondition
    ) {
        // The Rx path is tracked separately from fetchJob; only the subscription is replaced here.
        subscription?.unsubscribe()
        LogUtils.i(TAG, "开始单设备SD卡视频查询")
        // Start time lets FilterRecordCallback report the elapsed milliseconds.
        val beginTime = System.currentTimeMillis()
        val filterRecordCallback = FilterRecordCallback(
            mFilterEntry,
            this,
            recordFilterCondition,
            beginTime
        )
        subscription = repository.getEventRecordByFilter(mFilterEntry, filterRecordCallback)
    }

    // Reports the response code and elapsed time of a record query.
    internal fun reportSDReview(beginTime: Long, filterEntry: FilterEntry, code: Int) {
        val currentTimeMillis = System.currentTimeMillis()
        LibraryTrack.EventBuilder("library_receive_response")
            .with("code", code)
            .with("elapsed_time", currentTimeMillis - beginTime)
            .with("type", if (filterEntry.isFromSDCard) 1 else 0)
            .report()
    }

    fun deleteRecord(entry: List<String>) {
        val callback = object : CodeCallback<RemovalState> {
            override fun onSuccess(code: Int, msg: String, removalState: RemovalState?) {
                // A success with a negative code posts nothing; only onError posts null.
                if (code >= 0) {
                    mDeleteVideo.postValue(removalState)
                }
            }

            override fun onError(code: Int, msg: String?) {
                mDeleteVideo.postValue(null)
            }
        }
        repository.deleteRecord(entry, callback)
    }

    fun getFilterOption(forceRefresh: Boolean, mSerialNumber: String) {
        val callback = object : CodeCallback<TagBean> {
            override fun onSuccess(code: Int, msg: String, data: TagBean?) {
                if (code >= 0) {
                    // setValue is used in these callbacks, so LiveData requires them to arrive on
                    // the main thread.
                    mFilterOptionData.setValue(data)
                } else {
                    mFilterOptionData.setValue(null)
                }
            }

            override fun onError(code: Int, msg: String?) {
                mFilterOptionData.setValue(null)
            }
        }
        repository.queryVideoSearchOption(forceRefresh, mSerialNumber, callback)
    }

    /**
     * Errors are ignored, so on failure neither mFeedbackData nor mFeedBackOtherData changes.
     */
    fun loadFeedbackInfo(serialNumber: String, id: String, extra: String?) {
        VideoAiFeedBackCore.sInstance.fetchVideoFeedbackList(
            serialNumber, id, extra,
            object : ResponseCallback<FeedbackOptionsResponse>() {
                override fun logoutWhenError(code: Int) {
                }

                override fun onError(code: Int, msg: String?) {
                }

                override fun doOnSuccess(
                    code: Int,
                    msg: String?,
                    feedbackOptionsResponse: FeedbackOptionsResponse?
                ) {
                    if (feedbackOptionsResponse != null) {
                        val feedbackList = ArrayList<SelectOption>()
                        val list = feedbackOptionsResponse.options
                        if (list != null && !list.isEmpty()) {
                            // Flattens options: each parent is followed by its children, so parent
                            // A with children a1 and a2 plus B without children gives [A, a1, a2,
                            // B].
                            for (selectOption in list) {
                                feedbackList.add(selectOption)
                                if ((selectOption.childOptions != null) &&
                                    (selectOption.childOptions!!.size > 0)
                                ) { // 有子级
                                    // Setting code to 0 marks the parent as not selectable and
                                    // changes the response's own option object.
                                    selectOption.code = 0 //表示父级不能选
                                    val childList = selectOption.childOptions
                                    if (childList != null && !childList.isEmpty()) {
                                        feedbackList.addAll(childList)
                                    }
                                }
                            }
                        }
                        // The second value is the inverse of isFirst from the response.
                        mFeedbackData.value =
                            Pair<List<SelectOption>, Boolean?>(
                                feedbackList,
                                !feedbackOptionsResponse.isFirst
                            )
                        mFeedBackOtherData.value = feedbackOptionsResponse.remark
                    }
                }
            })
    }

    fun uploadFeedbackInfo(
        serialNumber: String,
        id: String,
        feedbackIds: MutableList<Int?>?,
        feedbackContent: String?,
        type: String = "video",
        status: Int? = 0
    ) {
        VideoAiFeedBackCore.sInstance.commitVideoFeedback(
            serialNumber, id, feedbackIds?.filterNotNull(),
            feedbackContent, type, status,
            object : ResponseCallback<String>() {
                override fun logoutWhenError(code: Int) {

                }

                override fun onError(code: Int, msg: String?) {
                    mUploadFeedbackData.value = false
                }

                override fun doOnSuccess(code: Int, msg: String?, data: String?) {
                    mUploadFeedbackData.value = true
                }
            })
    }

    fun queryThumbFeedbackOptions(recordBean: RecordBean, like: Boolean) {
        val traceId = recordBean.traceId
        val request = ShortSummaryFeedbackRequest(
            traceId = traceId,
            thumbsType = if (like) 1 else 2
        )
        VideoAiFeedBackCore.sInstance.getThumbsFeedbackOptions(request, object : CodeCallback<ThumbOptionFeedbackData> {
            override fun onSuccess(
                code: Int,
                msg: String,
                data: ThumbOptionFeedbackData?
            ) {
                // Missing serial number or trace id become empty strings; prompt, safety level,
                // key events and scene come from the record.
                mThumbFeedbackOptions.postValue(
                    ThumbFeedbackPayload(
                        recordBean.serialNumber ?: "",
                        recordBean.traceId ?: "",
                        data,
                        like,
                        promptVersion = recordBean.promptVersion,
                        smartPushPlusSafetyLevel = recordBean.safetyLevel,
                        keyEvents = recordBean.keyEventTypes,
                        scene = recordBean.sceneType?.toString() ?: ""
                    )
                )
            }

            override fun onError(code: Int, msg: String?) {
                // On error the payload carries no options and none of the record's extra fields,
                // only ids and the like flag.
                mThumbFeedbackOptions.postValue(
                    ThumbFeedbackPayload(
                        recordBean.serialNumber ?: "",
                        recordBean.traceId ?: "",
                        null,
                        like
                    )
                )
            }
        })
    }

    fun uploadThumbFeedback(
        thumbFeedbackPayload: ThumbFeedbackPayload,
        feedbackIds: List<Int>?=null,
        feedbackContent: String?=null
    ) {
        VideoAiFeedBackCore.sInstance.commitVideoFeedback(
            thumbFeedbackPayload.serialNumber,
            thumbFeedbackPayload.traceId,
            feedbackIds,
            feedbackContent,
            "shortSummaryThumbs",
            if (thumbFeedbackPayload.thumbUp) 1 else 2,
            object : CodeCallback<String> {
                override fun onSuccess(code: Int, msg: String, data: String?) {
                    // The same payload object is changed and published again; showSuccessTip is
                    // set only when feedback ids were sent.
                    thumbFeedbackPayload.uploadResult = true
                    thumbFeedbackPayload.showSuccessTip = !feedbackIds.isNullOrEmpty()
                    mThumbUploadFeedbackData.value = thumbFeedbackPayload
                }

                override fun onError(code: Int, msg: String?) {
                    thumbFeedbackPayload.uploadResult = false
                    mThumbUploadFeedbackData.value = thumbFeedbackPayload
                }
            })
    }

    /**
     * Describes the request a page result answers: refresh or append, time range, and end offset.
     */
    open class RecordFilterCondition {
        var isRefresh: Boolean = false
        var timestamp: LongArray = LongArray(0)
        var to: Int = 0
    }

    fun loadCachedRecordsFromProvider(timestamp: LongArray) {
        val provider = recordSource ?: return
        // The job is not stored, so cancelFetch and setProvider do not stop it.
        viewModelScope.launch {
            loadCachedRecords(timestamp, provider)
        }
    }
    fun queryBirdActivitySummary(startTimestamp: Long, endTimestamp: Long) {
        val entry = BirdActivitySummaryEntry().apply {
            this.startTimestamp = startTimestamp
            this.endTimestamp = endTimestamp
        }
        // The job is not stored, so overlapping queries are not cancelled and each posts its own
        // result.
        viewModelScope.launch {
            BirdActivitySummaryQuery(
                entry,
                this@LibraryViewModel
            ).invoke()
        }
    }

    // Unmarks the given records in the cloud; the result is not reported.
    fun cancelMark(records: List<RecordBean>) {
        // Records without a trace id are skipped; if none remain no request is sent. Status 0 is
        // the unmark value passed to setMarkStatus.
        val traceIds = records.mapNotNull { it.traceId }.joinToString(",")
        if (traceIds.isEmpty()) return
        LibraryCore.sInstance.setMarkStatus(0, traceIds, object : CodeCallback<String> {
            override fun onSuccess(code: Int, msg: String, data: String?) {}
            override fun onError(code: Int, msg: String?) {}
        })
    }

    fun markSelectedBirdVisited(callback: Runnable) {
        // The callback runs at once unless the selected bird is new and has a standard name;
        // otherwise it is handed to markBirdVisitedThenRun.
        val needMark = mSelectedBird.value?.isNew == true
        val stdName = mSelectedBird.value?.stdName
        if (needMark && !stdName.isNullOrEmpty()) {
            viewModelScope.launch {
                markBirdVisitedThenRun(
                    stdName,
                    callback
                )
            }
        } else {
            callback.run()
        }
    }

    fun updateSelectedBird(bird: BirdActivitySummaryResponse.BirdItem?, silent: Boolean = false) {
        // viewModelScope runs on the main thread, which setValue on mSelectedBird needs; silent
        // updates skip the refresh event.
        viewModelScope.launch {
            mSelectedBird.value = bird
            if (!silent) {
                mBirdSummaryRefreshEvents.postValue(true)
            }
        }
    }

    fun getSelectedBirdStdName(): String? = mSelectedBird.value?.stdName

    override fun onCleared() {
        super.onCleared()
        // Coroutine jobs end with viewModelScope, but the Rx subscription and the feedback core
        // need their own cleanup.
        subscription?.unsubscribe()
        VideoAiFeedBackCore.sInstance.cleared()
    }
}
