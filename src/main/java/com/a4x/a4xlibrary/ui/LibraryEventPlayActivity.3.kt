package com.a4x.a4xlibrary.ui

import android.content.Intent
import android.view.View
import com.a4x.a4xlibrary.LibraryCore
import com.a4x.a4xlibrary.R
import com.a4x.a4xlibrary.model.response.RecordBean
import com.a4x.a4xlibrary.view.LibraryCustomViewPager
import com.a4x.a4xlibrary.viewmodel.LibraryViewModel
import com.belvovia.common.steps.PageStep
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.domain.ThumbFeedbackPayload
import com.ai.addx.model.request.FilterEntry
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.noonlight.NoonlightAlarmLibraryManager
import com.ai.addxbase.util.ToastUtils
import com.ai.guard.taltelor.notification.NotifyBean
import com.blankj.rxbus.RxBus
import flutter.FlutterEventManager
import taltelor.live.TrackManager

class LibraryEventPlayActivity : BaseLibraryActivity(), View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, RvEventRecordAdapter.TagClickListener {
    val logTag = "LibraryEventPlayActivity"
    private var playerHelper: VideoPlayCallback? = null
    private var viewPager: LibraryCustomViewPager? = null

    private var currentRecord: RecordBean? = null
    private var viewPagerAdapter: LibraryViewPagerAdapter? = null

    private var videoEvent: String? = null
    private var traceIds: ArrayList<String>? = null

    private var selectionContainer: View? = null
    private var filterEntry: FilterEntry? = null
    private var playerSessionId = 0L
    private var sdSessionId = 0L

    private val selectedRecords = mutableListOf<RecordBean>()

    private var emptyView: View? = null
    private lateinit var viewModel: LibraryViewModel

    var isPlaying: Boolean = false
    private var serialNumber: String? = null
    internal var detailSyncPending: Boolean = false

    private val defaultFlag = false

    private var playSource: String? = "library"

    private fun processIntent(intent: Intent?) {
        val bundle = intent?.extras ?: return
        startByNotification = bundle.getBoolean("EXTRA_NOTIFICATION_START_ACTIVITY", false)
        doAlarm = bundle.getBoolean("EXTRA_NOTIFICATION_DO_ALARM", false)
        playSource = bundle.getString("EXTRA_EVENT_PLAY_SOURCE", "library")
        // A notification launch always overrides the source extra, so later checks treat the page
        // as "notification" even if another source was passed.
        if (startByNotification) {
            playSource = "notification"
        }
        filterEntry = bundle.getSerializable("filterEntry") as? FilterEntry
        filterEntry?.missing = null
        if (!isLibrarySource()) {
            traceIds = bundle.getStringArrayList("EXTRA_EVENT_PLAY_TRACE_IDS")

            bundle.getParcelable<NotifyBean>("KEY_NOTIFY_BEAN")?.apply {
                NoonlightAlarmLibraryManager.get().attach(this@LibraryEventPlayActivity, this)
            }

            TrackManager.get().reportEvent(
                TrackManager.get().getSegmentation(
                    "notification_system_notify_be_click", "")
            )

            // Outside the library, playback always starts at the first record, and the position
            // extra is ignored.
            currentPosition = 0
            videoEvent = bundle.getSerializable("VIDEO_EVENT") as String?

            if (videoEvent == null && !isFinishing && traceIds == null) setEmptyView()

            // A null or empty list becomes a fresh empty list, so later `recordEvents!!` calls do
            // not throw.
            if (recordEvents.isNullOrEmpty())
                recordEvents = mutableListOf()
        } else {
            // An existing non-empty list is kept. Only a missing or empty one is replaced by a
            // copy from `RecordStore`.
            if (recordEvents == null) {
                recordEvents = LibraryFragment.RecordStore.getRecordsCopy()
            } else if (recordEvents!!.isEmpty()) {
                recordEvents = LibraryFragment.RecordStore.getRecordsCopy()
            }

            currentPosition = bundle.getInt("EXTRA_POSITION_IN_ARRAY", 0)
        }
        // `intent` cannot be null here, because a null intent already returned at the `extras`
        // check.
        serialNumber = intent.getStringExtra("extra_serial_number")
        LogUtils.d(
            logTag,
            "processIntent: startByNotification=$startByNotification, currentPosition=$currentPosition, " +
                    "videoEvent=$videoEvent, serialNumber=$serialNumber, recordsSize=${recordEvents?.size ?: 0}, " +
                    "filterEntry=$filterEntry"
        )
    }

    private fun reportPlayEvent() {
        // A bad position or a null record throws inside the block. The exception is only logged,
        // so a failed report never stops playback.
        try {
            val map = HashMap<String, Any?>()
            map["tag"] = recordEvents!![currentPosition]!!.tags
            map["id"] = "" + recordEvents!![currentPosition]!!.traceIds
            map["player_session_id"] = playerSessionId
            TrackManager.get().reportEvent(map)
        } catch (e: Exception) {
            LogUtils.e("AutoPlayRunnable", "report event event failed", e)
        }
    }

    /** Reports the played item and swaps the empty view for the pager. */
    private fun onPlayItemReady() {
        refreshSdSessionId()
        val map = HashMap<String, Any>()
        // The session id is sent only when the refresh produced a non-zero value.
        if (sdSessionId != 0L) {
            map["sd_session_id"] = sdSessionId
        }
        reportPageEvent("event_activity_page_play_item", map)
        onPlayItemStarted()
        // Both views must already be bound. `!!` throws if this runs before they are set.
        emptyView!!.visibility = View.GONE
        viewPager!!.visibility = View.VISIBLE
    }

    /** Applies the thumb feedback upload result to the matching record in the list. */
    private fun onThumbFeedback(payload: ThumbFeedbackPayload) {
        val uploadResult = payload.uploadResult
        dismissLoadingDialog()
        // A null upload result counts as a failure and shows the error toast.
        if (uploadResult == true) {
            if (payload.showSuccessTip) {
                ToastUtils.showShort(R.string.thank_you_for_feedback)
            }
            val size = eventAdapter.data.size
            for (i in 0 until size) {
                val bean = eventAdapter.data[i] as RecordBean
                if (bean.traceId == payload.traceId) {
                    // 1 marks a thumbs-up and 2 a thumbs-down. Only the first record with a
                    // matching traceId is updated.
                    bean.thumbsType = if (payload.thumbUp) 1 else 2
                    eventAdapter.notifyItemChanged(i)
                    return
                }
            }
            return
        }
        ToastUtils.showShort(R.string.other_error_with_code)
    }

    /**
     * Handles the delete result: either the currently played record or the selected records of the list.
     */
    private fun onDeleteResult(deleteCurrent: Boolean, bean: MutableList<RecordBean>, adapter: RvEventRecordAdapter, success: Boolean) {
        // A failed delete does nothing: no toast, and edit mode is kept.
        if (success) {
            FlutterEventManager.instance().sendEventToFlutter("deleteVideoEvent", HashMap())
            if (deleteCurrent) {
                // Outside the library there is no list to move through, so the page closes. A
                // notification launch also asks the library to refresh first.
                if (!isLibrarySource()) {
                    if (playSource == "notification") {
                        RxBus.getDefault().post("", "REFRESH_LIBRARY_TO_INDEX")
                    }
                    finish()
                    return
                }
                LogUtils.i(logTag, "${currentPosition}currrentposition")
                LogUtils.i(logTag, "${recordEvents!!.size}records")
                if (currentPosition <= recordEvents!!.size - 1 && currentPosition >= 0) {
                    recordEvents!!.removeAt(currentPosition)
                }
                if (recordEvents!!.isEmpty()) {
                    finish()
                    return
                }
                // The view is removed at the old position, before it is clamped.
                viewPagerAdapter!!.removeViewByPos(currentPosition)
                // Deleting the last item moves back one. For example, size 5 at position 4 becomes
                // size 4, and clamp(4, 0, 3) gives 3. Otherwise the same index now shows the next
                // record.
                val position = GlobalSwap.clamp(currentPosition, 0, recordEvents!!.size - 1)
                LogUtils.d(logTag, "onClickDelete next currentPosition: $currentPosition s: 1")
                refreshSdSessionId()
                trackPageEvent("event_video_play_page_delete_reload")
                // This must run before `loadRecord`, which reads the updated `currentPosition`.
                updateCurrentPosition(position)
                viewPagerAdapter!!.notifyDataSetChanged()
                loadRecord(recordEvents!![currentPosition]!!)
            } else {
                // iterate backwards so removals do not shift the remaining indices
                for (i in bean.size - 1 downTo 0) {
                    if (bean[i].isSelect) {
                        bean.remove(bean[i])
                    }
                }
                adapter.replaceData(bean)
                adapter.notifyDataSetChanged()
                refreshSdSessionId()
                trackPageEvent("event_video_play_page_delete_reload")
                selectItem(adapter, 0)
            }
            // This runs after both delete paths and reports the record at the current position.
            reportPlayEvent()
            exitEditMode(adapter)
        }
    }

    private fun onRecordPageStepResult(list: List<RecordBean>?, index: Int, result: PageStep.PageStepResult) {
        if (result != PageStep.PageStepResult.Failed) {
            val records = ArrayList<RecordBean>()
            // Only the single record at `index` is passed on, not the whole list.
            records.add(list?.get(index) as RecordBean)
            handleSelectedRecords(records)
        }
    }

    private fun runRefreshPage() {
        refreshPage()
    }

    /** Downloads the records to share once the page step did not fail. */
    private fun onSharePageStepResult(sharebean: List<RecordBean>, result: PageStep.PageStepResult) {
        if (result != PageStep.PageStepResult.Failed) {
            // The dialog is shown before the download starts. The same list is passed to the
            // callback.
            showLoadingDialog()
            LogUtils.e(logTag, "onClickShare====download start")
            LogUtils.d(logTag, "downloadSource sharebean: $sharebean")
            LibraryCore.sInstance.downloadSource(sharebean, true, ShareDownloadFinishCallback(this, sharebean))
        }
    }
}
