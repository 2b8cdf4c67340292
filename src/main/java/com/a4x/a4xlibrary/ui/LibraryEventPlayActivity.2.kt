package com.a4x.a4xlibrary.ui

import android.view.View
import com.a4x.a4xlibrary.R
import com.a4x.a4xlibrary.model.response.RecordBean
import com.a4x.a4xlibrary.model.response.RecordEventBean
import com.a4x.a4xlibrary.utils.EventFilterUtils
import com.a4x.a4xlibrary.utils.EventRecordUtils
import com.a4x.a4xlibrary.utils.LibraryConfig
import com.a4x.a4xlibrary.videoview.VideoPlayer
import com.a4x.a4xlibrary.viewmodel.LibraryViewModel
import com.a4x.tracker_core.Tracker
import com.belvovia.common.steps.PageStep
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.request.FilterEntry
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.adapter.base.entity.MultiItemEntity
import com.ai.addxbase.util.ToastUtils
import records.RecordEventListResponse

class LibraryEventPlayActivity : BaseLibraryActivity(), View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, RvEventRecordAdapter.resortListener {
    internal lateinit var logTag: String
    private var traceIds: ArrayList<String>? = null
    private var viewModel: LibraryViewModel? = null
    private var adapterHolder: ArrayList<index>? = null
    private var currentRecord: RecordBean? = null

    private var viewPagerAdapter: LibraryViewPagerAdapter? = null
    private var emptyView: View? = null
    companion object {
        fun handlePlayError(activity: LibraryEventPlayActivity, os: Array<Any?>) {
            activity.setPauseReason(BaseLibraryActivity.PauseReason.NONE)
            activity.getEventAdapter().setItemState(0)
            activity.getEventAdapter().notifyDataSetChanged()
            val map = HashMap<String, Any>()
            map["player_session_id"] = activity.playerSessionId
            // The player that failed is passed as the second argument
            if (os.size >= 2) {
                val player = os[1]
                if (player is VideoPlayer) {
                    map["error_code"] = player.errorCode.toString()
                }
            }
            Tracker.postSelfEventTrack("event_video_loading_failed", map)
        }

        fun onHttpError(activity: LibraryEventPlayActivity, code: Int) {
            activity.dismissLoadingDialog()
            // A code of -2 shows the timeout message; every other code shows the generic error.
            if (code == -2) {
                ToastUtils.showShort(R.string.sdvideo_timeout)
                return
            }
            ToastUtils.showShort(R.string.sdvideo_error)
        }

        fun refreshCurrentEvent(activity: LibraryEventPlayActivity) {
            // The holder is cleared and refilled with at most one index, and a fetch runs only
            // when one was found.
            val indexList = activity.adapterHolder
            indexList?.clear()
            val eventBean = activity.recordEvents?.getOrNull(activity.currentPosition)
            // The flag is consumed once: when set, the event is looked up by its video event key
            val useVideoEventKey = activity.isPlaying
            activity.isPlaying = false
            // When the flag was set and the event has a video event key, the lookup uses that key;
            // otherwise it falls back to the position-based index.
            val eventIndex = if (useVideoEventKey && !eventBean?.videoEventKey.isNullOrEmpty()) {
                index(activity.currentPosition, eventBean?.videoEventKey)
            } else {
                activity.getEventIndex(activity.currentPosition)
            }
            if (eventIndex != null && indexList != null) {
                indexList.add(eventIndex)
            }
            if (indexList != null && indexList.isNotEmpty()) {
                activity.fetchFirstEvent(indexList)
            }
        }

        fun syncDataToLibraryRecords(activity: LibraryEventPlayActivity, response: RecordEventListResponse?) {
            val list = response?.list
            if (list.isNullOrEmpty()) return
            // Only the first entry of the response is synced; any others are ignored.
            val bean = list[0]
            val events = activity.recordEvents
            var targetIndex = -1
            if (events != null) {
                val current = events.getOrNull(activity.currentPosition)
                // Checks the current position first so the common case skips a scan of the whole
                // list. If nothing matches, the records stay unchanged.
                targetIndex = if (EventRecordUtils.matches(current, bean)) {
                    activity.currentPosition
                } else {
                    events.indexOfFirst { EventRecordUtils.matches(it, bean) }
                }
            }
            if (targetIndex >= 0) {
                // targetIndex is zero or more only when events was non-null, so this cannot hit a
                // null list.
                activity.recordEvents!![targetIndex] = bean
            }
        }

        fun syncNewRecordEventData(activity: LibraryEventPlayActivity, bean: RecordEventBean?) {
            if (bean == null) return
            val traceIdList = EventRecordUtils.parseTraceIds(bean.traceIds)
            // A cloud library queries entries 0 to 1000 for this video event key and trace ids. A
            // local library derives its filter from the activity's current filterEntry.
            val entry = if (LibraryConfig.getIsLibraryCloud()) {
                FilterEntry().also {
                    it.setVideoEventKey(bean.videoEventKey)
                    it.setTraceIds(traceIdList)
                    it.setFrom(0)
                    it.setTo(1000)
                    it.setStoreType("cloud")
                }
            } else {
                EventFilterUtils.buildLocalEventFilter(activity.filterEntry, bean, bean.videoEventKey, traceIdList)
            }
            activity.viewModel?.getEventRecordByFilter(entry, LibraryViewModel.EventRecordCallback())
        }

        fun downloadAfterPageStep(activity: LibraryEventPlayActivity, recordAdapter: RvEventRecordAdapter, selectedList: List<MultiItemEntity>?, downloadList: List<RecordBean>, it: PageStep.PageStepResult) {
            // Any result other than Failed continues the download. selectedList must be non-null
            // here.
            if (it != PageStep.PageStepResult.Failed) {
                activity.exitEditMode(recordAdapter)
                activity.onClickDownload(selectedList!!, downloadList, activity.downloadWindowAnchored)
            }
        }
        fun refreshCurrentPage(activity: LibraryEventPlayActivity) {
            if (activity.currentPosition<0)return
            LogUtils.d(activity.logTag,"currentposition${activity.currentPosition}")
            if (activity.recordEvents!!.isEmpty()||activity.recordEvents!!.size<=activity.currentPosition){
                activity.setEmptyView()
            }
            // Library-sourced pages just play at the position and return, skipping toolbar,
            // license and player setup. The read status is sent from here only for position 0.
            if (activity.isLibrarySource()){
                activity.playNext(activity.currentPosition)
                if (activity.currentPosition == 0) activity.updateReadStatueToServer(activity.recordEvents!![activity.currentPosition])
                return
            }
            var rvEventRecordAdapter: RvEventRecordAdapter? = null
            val viewByPos = activity.viewPagerAdapter!!.getViewByPos(activity.currentPosition)
            if (viewByPos != null) {
                rvEventRecordAdapter = activity.getEventAdapter()
                rvEventRecordAdapter.isCrossCamera = activity.recordEvents!![activity.currentPosition].isCrossCamera
                if ((activity.notifyRecordBeanList != null) && activity.notifyRecordBeanList!!.isNotEmpty()) {
                    rvEventRecordAdapter.replaceData(activity.notifyRecordBeanList!!)
                    rvEventRecordAdapter.notifyDataSetChanged()
                }
            }
            activity.exitEditMode(rvEventRecordAdapter)
            activity.updateToolBarTitle(activity.recordEvents!![activity.currentPosition])
            // The player is bound only when the pager already has a view for this position.
            if (activity.viewPagerAdapter!!.getViewByPos(activity.currentPosition) != null) {
                val eventBean = activity.recordEvents?.getOrNull(activity.currentPosition)
                val player = activity.viewPagerAdapter!!.getViewByPos(activity.currentPosition).findViewById<VideoPlayer>(R.id.video_player)
                if((eventBean!=null)&&(player!=null)){
                    activity.currentVideoPlayer = player
                    val toRecordBean = eventBean.toRecordBean()
                    activity.setupPlayer(toRecordBean,player,false)
                    // Media type 2 only hides the cover; any other type starts autoplay at this
                    // position.
                    if (eventBean.mediaType == 2) player.setCoverUiInvisiable(activity)
                    else activity.autoPlayAt(activity.currentPosition)
                }
            }
            activity.freshLicenseLayout(activity.currentPosition, activity.recordEvents!![activity.currentPosition].serialNumber)
            // With a single event from a non-library source, the subtitle shows currentRecord's
            // timestamp as both ends of the range. currentRecord must be set by then.
            if (activity.recordEvents!!.size > 1 || activity.isLibrarySource()) {
                activity.dismissLoadingDialog()
            } else {
                activity.myToolBar.setSubText(activity.formatTimeRange(activity.currentRecord!!.timestamp, activity.currentRecord!!.timestamp))
                activity.dismissLoadingDialog()
            }
        }

        /**
         * Sends the event with an empty parameter map.
         */
        internal fun trackEventWithoutParams(activity: LibraryEventPlayActivity, eventName: String) {
            activity.trackEvent(eventName, HashMap())
        }
    }
    /**
     * Read and reset by refreshCurrentEvent, so it affects a single lookup.
     */
    internal var isPlaying: Boolean = false
    private var crossCameraTipShown: Boolean = false
    internal var playerSessionId: Long = 0
    internal var sdSessionId: Long = 0
    private var filterEntry: FilterEntry? = null
    internal var downloadWindowAnchored: Boolean = false
    private var VIDEO_EVENT: String? = null
    private var notifyRecordBeanList: List<RecordBean>? = null
    private var playerHelper: ClickHandler? = null

}
