package com.a4x.a4xlibrary.ui

import ai.addx.engagement.EngagementContext
import ai.addx.engagement.EngagementTouchpoint
import ai.addx.engagement.SceneElement
import ai.addx.engagement.SceneElementCallback
import ai.addx.engagement.bindEngagementSingle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.a4x.a4xlibrary.LibraryRepository
import com.a4x.a4xlibrary.R
import com.a4x.a4xlibrary.manager.A4xSDCardRequestManager
import com.a4x.a4xlibrary.model.response.RecordBean
import com.a4x.a4xlibrary.model.response.RecordEventBean
import com.a4x.a4xlibrary.utils.buildLocalEventFilter
import com.a4x.a4xlibrary.view.LibraryCustomViewPager
import com.a4x.ixlevan.marketing.MarketingHomePromoManager
import com.a4x.tracker_core.Tracker
import com.a4x.tracker_core.TrackerEventCenter
import com.belvovia.common.utils.LogUtils
import com.ai.a4xstandarddesign.CustomerRecycleView
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.request.FilterEntry
import com.ai.addxbase.Callback2
import com.ai.addxbase.DeviceManager
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.util.LocationUtils
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference

class LibraryEventPlayActivity : BaseLibraryActivity(), View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener,
    BaseQuickAdapter.OnItemClickListener, RvEventRecordAdapter.TagClickListener {

    internal val TAG: String = javaClass.simpleName

    // ViewPager and its adapter
    private var viewPager: LibraryCustomViewPager? = null
    private var viewPagerAdapter: LibraryViewPagerAdapter? = null

    internal fun getEventAdapter(): RvEventRecordAdapter {
        // Assumes the pager adapter exists and the current page holds a CustomerRecycleView whose
        // adapter is an RvEventRecordAdapter. Otherwise this throws instead of returning null.
        return (viewPagerAdapter!!.getViewByPos(currentPosition).findViewById<CustomerRecycleView>(R.id.item_library_morevideo).refreshableView as RecyclerView).adapter as RvEventRecordAdapter
    }
    private var filterEntry: FilterEntry? = null
    private var localFilterEntry: FilterEntry? = null

    private var videoEvent: String? = null
    private var traceIds: ArrayList<String>? = null

    private var playSource: String? = null

    private var playerHelper: ClickHandler? = null

    private var serialNumber: String? = null

    private var currentRecord: RecordBean? = null

    private var crossCameraTipShown = false

    internal var playerSessionId = 0L

    internal fun trackEvent(eventName: String, extra: HashMap<String, Any>) {
        // Keys in extra are merged last, so an extra "player_session_id" replaces the session
        // value.
        val baseExtra = hashMapOf<String, Any>("player_session_id" to playerSessionId)
        baseExtra.putAll(extra)
        Tracker.postSelfEventTrack(eventName, baseExtra)
    }

    // 仅管理员在当前页显示云存储推广
    private fun freshLicenseLayout(position: Int, serialNumber: String) {
        // The loading dialog is closed for every device, including non-admin or unknown ones that
        // show no promo.
        dismissLoadingDialog()
        val device: DeviceBean? = DeviceManager.getInstance().get(serialNumber)
        if (device != null && device.isAdmin) {
            val layoutLicense = viewPagerAdapter?.getViewByPos(position)?.findViewById<ViewGroup>(R.id.layout_license)
            if (layoutLicense != null) {
                EngagementTouchpoint.proactive(
                    "playback_cloud_promo",
                    layoutLicense,
                    EngagementContext(serialNumber),
                    FreshLicenseLayoutCallback(layoutLicense)
                )
            }
        }
    }

    /**
     * Only the exact string "library" counts; a null playSource is treated as a non-library
     * source.
     */
    private fun isLibrarySource(): Boolean = "library" == playSource

    private fun initData2() {

        LogUtils.i(TAG, "initdata, record.size:${recordEvents?.size ?: 0}")

        if (!isLibrarySource()) {
            LogUtils.i(TAG, "initData, playSource:$playSource")
            viewPager?.adapter = null
            recordEvents?.clear()

            // With no current record the list stays cleared and the pager has no adapter, so
            // nothing below is shown.
            val record = currentRecord?:return
            recordEvents?.add(RecordEventBean().apply {
                this.imageUrl = record.imageUrl
                this.videoUrl = record.videoUrl
                this.deviceName = record.deviceName
                this.serialNumber = record.serialNumber
                // A mediaType of 2 becomes "image"; every other value, including unknown ones,
                // plays as "video".
                this.mediaType = if (record.mediaType == 2) "image" else "video"
                this.deviceAiEventList = record.deviceAiEventList
                LogUtils.i(TAG, "recordBean.getVideoUrl():${record.videoUrl}")
            })

            handleNotification()

            LogUtils.i(TAG, "initData, playSource:$playSource---recordBean--->$record")
        }

        // The pager adapter is only rebuilt when there is at least one event to page through.
        if (recordEvents != null && !recordEvents!!.isEmpty()) {
            // A missing filter entry is treated as cloud playback, not SD card.
            val isForRecord = filterEntry?.isFromSDCard ?: false
            viewPagerAdapter = LibraryViewPagerAdapter(
                isForRecord,
                this,
                recordEvents,
                playerHelper
            )
            viewPager?.let {
                it.adapter = viewPagerAdapter
                it.offscreenPageLimit = 2
                // Jumps straight to the starting page without a scroll animation.
                it.setCurrentItem(currentPosition, false)
            }
            viewPagerAdapter?.notifyDataSetChanged()

            LocationUtils.listenerLock.post(EventPlayRunnable(this, 0))
            // The marketing card is only requested while the cross-camera tip has not been shown.
            if (!crossCameraTipShown) {
                MarketingHomePromoManager.fetchSlot(
                    contextId = "gen3_video_description",
                    sceneId = "library_player_page",
                    callback = VideoMarketingCardCallback(this),
                )
            }
        }
    }

    private fun initLoad() {
        LogUtils.d(TAG, "####initLoad currentPosition: $currentPosition records: $recordEvents")

        // A library launch with no events shows the empty view and never reads the filter from the
        // intent.
        if (isLibrarySource() && (recordEvents == null || recordEvents!!.isEmpty())) {
            setEmptyView()
            return
        }

        filterEntry =
            intent.extras?.getSerializable("filterEntry") as? FilterEntry // 可能为空
        // Clears missing before the entry is reused for detail requests.
        filterEntry?.missing = null

        val eventList = ArrayList<EventIndex?>()
        if (!isLibrarySource()) { // from not library
            // Non-library launches always use a single index with id 0, built from the passed
            // video event and trace ids.
            eventList.add(EventIndex(0, videoEvent, traceIds))
        } else { // from library
            val eventIndex = getEventIndex(currentPosition)
            if (eventIndex != null) {
                eventList.add(eventIndex)
            }
        }

        if (!isLibrarySource()) {
            // Falls back to a default FilterEntry, so this path never needs an entry in the
            // intent.
            localFilterEntry = filterEntry ?: FilterEntry()
            // An invalid first index means no detail request and no tracking event.
            if (eventList.isNotEmpty() && eventList[0]!!.isValid()) {
                val startTime = System.currentTimeMillis()
                val extra = hashMapOf<String, Any>(
                    "player_session_id" to playerSessionId,
                    "type" to if (localFilterEntry!!.isFromSDCard) 1 else 0
                )
                fetchEventDetail(
                    localFilterEntry!!,
                    eventList[0]!!,
                    PlayInfoCallback(this, eventList, currentPosition, extra, startTime)
                )
            }
        } else {
            LocationUtils.listenerLock
                .post(EventPlayRunnable(this, 1))
        }

        for (eventIndex in eventList) {
            LogUtils.i(TAG, "${eventIndex?.id}item")
        }
        LogUtils.i(TAG, "current$currentPosition")
    }

    private fun fetchEventDetail(entry: FilterEntry, eventIndex: EventIndex, callback: Callback2<EventDetailHolder.ListResult>) {
        // Returns before the loading dialog is shown, so an invalid index leaves no dialog open.
        if (!eventIndex.isValid()) return

        // Requests at most the first 1000 entries, from index 0 up to index 1000.
        entry.from = 0
        entry.to = 1000
        entry.videoEventKey = eventIndex.video
        entry.traceIds = eventIndex.traceIds

        LogUtils.d(TAG, "fetchEventDetail: videoEventKey=${entry.getVideoEventKey()}, isFromSDCard=${entry.isFromSDCard}")

        showLoadingDialog()
        val startTime = System.currentTimeMillis()
        val extra = hashMapOf<String, Any>(
            "player_session_id" to playerSessionId,
            "type" to if (entry.isFromSDCard) 1 else 0
        )

        if (!entry.isFromSDCard) {
            LibraryRepository.getInstance().getEventDetail(entry.isFromSDCard, entry.getVideoEventKey(), entry.getTraceIds(), TrackingCallback(callback, extra, startTime))
        } else {
            // SD 卡事件：先构建本地过滤条件，再请求事件详情
            val recordEvent = recordEvents?.getOrNull(eventIndex.id)
            val sdCardFilterEntry = buildLocalEventFilter(
                filterEntry = entry,
                recordEvent = recordEvent,
                videoId = eventIndex.video,
                traceIds = eventIndex.traceIds?.filterNotNull()
            )
            LogUtils.d(TAG, "fetchEventDetail SD: storeType=${sdCardFilterEntry.storeType}, serialCount=${sdCardFilterEntry.serialNumbers?.size ?: 0}, associationCount=${sdCardFilterEntry.associationSns?.size ?: 0}, selectedCameraCounts=${sdCardFilterEntry.associationSnMap?.values?.map { it.size }}, traceCount=${sdCardFilterEntry.traceIds?.size ?: 0}")

            LibraryRepository.getInstance().getEventDetail(sdCardFilterEntry, object : Callback2<EventDetailHolder.ListResult>() {
                override fun onSuccess(code: Int, msg: String, holder: EventDetailHolder.ListResult?) {
                    LogUtils.d(TAG, "fetchEventDetail SD result: code=$code, recordCount=${holder?.list?.size ?: 0}")
                    val records = holder?.list
                    // 本地存储的记录需要改写播放地址
                    if (sdCardFilterEntry.storeType == "local" && records != null) {
                        records.forEach { record ->
                            if (record != null) {
                                A4xSDCardRequestManager.getInstance().rewriteRecordUrls(record)
                            }
                        }
                    }
                    callback.onSuccess(code, msg, holder)
                    // The timing data is added to the same map that was built before the request
                    // was sent.
                    extra["result_code"] = code
                    extra["elapsed_time"] = System.currentTimeMillis() - startTime
                    Tracker.postSelfEventTrack("event_video_play_page_getinfo_end", extra)
                }
                override fun onError(code: Int, msg: String?) {
                    callback.onError(code, msg)
                    extra["result_code"] = code
                    extra["elapsed_time"] = System.currentTimeMillis() - startTime
                    Tracker.postSelfEventTrack("event_video_play_page_getinfo_end", extra)
                }
            })
        }
    }

    private fun fetchFirstEvent(eventList: ArrayList<EventIndex?>) {
        if (eventList.isEmpty()) return

        val index = eventList[0]!!.id
        // Requires filterEntry to be set. A null entry or null first index throws here.
        fetchEventDetail(filterEntry!!, eventList[0]!!, EventDetailCallback(this, eventList, index))
    }

    private class FreshLicenseLayoutCallback(
        layoutLicense: ViewGroup,
    ) : SceneElementCallback() {
        /**
         * Held weakly so a slow engagement response does not keep the layout alive.
         */
        private val layoutLicenseRef = WeakReference(layoutLicense)

        override fun onSuccess(element: SceneElement): Boolean {
            // If the layout is already gone, the element is reported as not bound.
            val layoutLicense = layoutLicenseRef.get() ?: return false
            val bound = layoutLicense.bindEngagementSingle(element)
            if (bound) {
                layoutLicense.visibility = View.VISIBLE
                EventBus.getDefault().post(
                    TrackerEventCenter(
                        "playback_cloud_promo",
                        mapOf("type" to "impression"),
                    ),
                )
            }
            // The view is only shown, and an impression only posted, when binding succeeded.
            return bound
        }
    }
}
