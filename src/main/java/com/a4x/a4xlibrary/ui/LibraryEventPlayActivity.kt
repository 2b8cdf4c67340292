/*
 * Plays the recordings behind library events in a paged player, where each pager page is one event
 * with a video player above a list of that event's clips. Opened from the library, it starts from
 * a copy of the library's events and a position. Opened from a notification or another source, it
 * starts from a video event key or trace ids, and builds a one-event list once the first detail
 * request returns. Selecting a page runs playNext, which sets up that page's player, queues an
 * index in adapterHolder and requests the event's details; detail responses are applied in
 * handleEventDetailSuccess, which fills the page's clip list, plays the chosen clip and takes one
 * entry off adapterHolder. currentPosition, recordEvents, the shared filterEntry and
 * videoOptionBuilder, and the two session ids are shared by all these steps. The toolbar and
 * bottom bar switch between browsing and a multi-select edit mode for download, share, delete and
 * mark.
 */
package com.a4x.a4xlibrary.ui

import ai.addx.engagement.EngagementContext
import ai.addx.engagement.EngagementTouchpoint
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.download.m3u8.DownloadManager
import com.a4x.a4xlibrary.LibraryCore
import com.a4x.a4xlibrary.LibraryRepository
import com.a4x.a4xlibrary.R
import com.a4x.a4xlibrary.manager.A4xSDCardRequestManager
import com.a4x.a4xlibrary.model.response.RecordBean
import com.a4x.a4xlibrary.model.response.RecordEventBean
import com.a4x.a4xlibrary.utils.DateRangeFormatter
import com.a4x.a4xlibrary.utils.RecordEventDeduper
import com.a4x.a4xlibrary.utils.LibraryMode
import com.a4x.a4xlibrary.utils.buildLocalEventFilter
import com.a4x.a4xlibrary.videoview.VideoPlayer
import com.a4x.a4xlibrary.view.LibraryCustomViewPager
import com.a4x.a4xlibrary.viewmodel.LibraryViewModel
import com.a4x.ixlevan.marketing.ActionLinkOpener
import com.a4x.ixlevan.marketing.MarketingHomePromoManager
import com.a4x.ixlevan.marketing.MarketingViewFactory
import com.a4x.ixlevan.marketing.views.MarketingImageCardView
import com.a4x.tracker_core.SpmEventType
import com.a4x.tracker_core.Tracker
import com.a4x.tracker_core.TrackerEventCenter
import com.ai.a4xstandarddesign.CustomerRecycleView
import com.ai.a4xstandarddesign.feature.ArrowPosition
import com.ai.a4xstandarddesign.feature.FeatureTourHelper
import com.ai.a4xstandarddesign.segmented.SegmentedControlView
import com.ai.addx.model.BirdEditEvent
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.domain.ThumbFeedbackPayload
import com.ai.addx.model.marketing.MarketingHomePromoDisplayBlock
import com.ai.addx.model.request.FilterEntry
import com.ai.addx.model.request.SetMarkEntry
import com.ai.addxbase.BaseSdk
import com.ai.addxbase.CodeCallback
import com.a4x.ixlevan.marketing.views.MarketingImageCardView.DisplayStyle
import com.ai.addxbase.DeviceManager
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.LanguageUtils
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.adapter.base.entity.MultiItemEntity
import com.ai.addxbase.noonlight.NoonlightAlarmLibraryManager
import com.ai.addxbase.permission.PermissionHelper
import com.ai.addxbase.permission.PermissionStepHelper
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.DateUtils
import com.ai.addxbase.util.LocationUtils
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.util.applyNavigationBarsBottomSurface
import com.ai.addxbase.util.disableNavigationBarContrast
import com.ai.addxvideo.addxvideoplay.addxplayer.LiveManagerInstance
import com.ai.guard.taltelor.notification.NotifyBean
import com.belvovia.common.steps.PageStep
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.DrawableTintUtils
import com.belvovia.common.utils.UriUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.ShareUtils
import com.belvovia.common.utils.SharedPrefs
import com.belvovia.common.utils.StringUtils
import com.belvovia.common.utils.ViewModelUtils
import com.blankj.rxbus.RxBus
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixlevan.track.PaymentTrack
import com.idlefish.flutterboost.FlutterBoost
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import java.io.File
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import app.list.ListItem
import org.greenrobot.eventbus.EventBus
import record.RecordPage
import record.EventPage
import taltelor.live.TrackManager
import taltelor.prefs.AppPreferences
import unnamed.ClickActionListener

/**
 * Implements the pager's click callbacks, the clip list's child and row clicks, and tag clicks.
 * currentPosition, recordEvents, currentVideoPlayer, myToolBar and alarmPending are used here but
 * not declared in this class.
 */
class LibraryEventPlayActivity : BaseLibraryActivity(), View.OnClickListener,
    BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, RvEventRecordAdapter.TagClickListener {
    /**
     * Also the prefix of each player's play tag, which setupPlayer sets to this tag, a dash and
     * the page position.
     */
    internal val logTag = "LibraryEventPlayActivity"

    /**
     * Made visible by setEmptyView and hidden again by onPlayItemReady, which also shows the pager
     * in its place.
     */
    private var emptyView: View? = null
    /**
     * Holds the records of the first detail response for page 0 (set in handleMoreLoadSuccess).
     * For non-library sources, refreshCurrentPage puts them into the current page's clip list.
     */
    private var notifyRecordBeanList: List<RecordBean>? = null
    // Set while the current page's event metadata still has to be synced from its details
    internal var detailSyncPending = false
    /**
     * A single builder is reused by every setupPlayer call. Any option a call does not set keeps
     * the value from the record set up before it.
     */
    private var videoOptionBuilder: GSYVideoOptionBuilder? = null
    private var viewPager: LibraryCustomViewPager? = null
    private var bottomView: TextView? = null
    /**
     * Set by handlePageScrolled so that an arrow is shown only once per drag. clear() resets it so
     * the next drag can show an arrow again.
     */
    private var pageScrolling = false
    private var bottomBar: ConstraintLayout? = null
    /**
     * Set to true when edit mode is entered from the toolbar and back to false by exitEditMode. It
     * is passed to relayoutDownloadWindow and onClickDownload to place the download window.
     */
    internal var downloadWindowAnchored: Boolean = false
    /**
     * True when the selected page is the last event; handlePageSelected sets it, and it is saved
     * and restored with the instance state.
     */
    private var lastPage = false
    /**
     * Passed to DownloadManager.show on every resume, and restored from saved state.
     */
    private var isManagerMode = false
    /**
     * Read from the intent in processIntent; when true it forces playSource to "notification" and
     * lets handleNotification run.
     */
    private var startByNotification = false
    /**
     * While true, back and the toolbar's left action do nothing in library source.
     */
    private var isExchangeDetailPage = false
    private var viewPagerAdapter: LibraryViewPagerAdapter? = null

    /**
     * Comes from the intent or saved state. fetchEventDetail and playNext overwrite its range,
     * video event key and trace ids in place, so after a request it holds the last event asked
     * for.
     */
    private var filterEntry: FilterEntry? = null
    /**
     * Used only for the first detail request of non-library sources; it falls back to a new
     * FilterEntry when the intent carried none.
     */
    private var localFilterEntry: FilterEntry? = null

    /**
     * Created in onCreate and handed to every player build and to the pager adapter as the video
     * callback.
     */
    private var playerHelper: VideoPlayCallback? = null
    /**
     * Set from the first record of the first detail response for page 0; initData2 builds the
     * single non-library event from it.
     */
    private var currentRecord: RecordBean? = null
    /**
     * The video event key from the intent (or saved state) that initLoad uses for non-library
     * sources.
     */
    private var videoEvent: String? = null

    /**
     * Trace ids from the intent for non-library sources; initLoad puts them with videoEvent into
     * the first index.
     */
    private var traceIds: ArrayList<String>? = null
    /**
     * Stays "library" unless the intent names another source or a notification started the
     * activity; isLibrarySource compares against it.
     */
    private var playSource: String? = "library"
    private var serialNumber: String? = null

    /**
     * A millisecond timestamp renewed by refreshPlayerSessionId. trackEvent adds it to every
     * event, and setupPlayer passes it to the player.
     */
    internal var playerSessionId: Long = 0
    /**
     * Zero unless refreshSdSessionId ran for SD card playback or the intent passed one. Tracking
     * adds it only when it is not zero.
     */
    internal var sdSessionId: Long = 0

    internal var autoPlay: Boolean = false

    private var viewModel: LibraryViewModel? = null

    internal var isPlaying: Boolean = false

    /**
     * Read by applyVideoMarketingCard; while null, any card on the current page is removed.
     */
    internal var marketingInfo: MarketingHomePromoDisplayBlock? = null

    /**
     * Set once the user closes the marketing card. After that, applyVideoMarketingCard shows
     * nothing and initData2 no longer fetches the slot.
     */
    private var crossCameraTipShown: Boolean = false
    /**
     * Holds the wrapped marketing card built by applyVideoMarketingCard, so that later calls reuse
     * it. It is cleared whenever the card is removed.
     */
    private var crossCameraTipView: View? = null

    /**
     * Set by onAttachedToWindow or setAttached and read through isAttached.
     */
    private var attached: Boolean = false

    @JvmField
    var isPlaybackDownloadPage = false
    @JvmField
    var needRefresh = false
    @JvmField
    var mIsResumed: Boolean = false

    // One entry per pending page detail request; removed when its response arrives
    private var adapterHolder: ArrayList<index>? = ArrayList()
    /**
     * Fixed when the activity is constructed. It picks which toolbar initToolBar builds and which
     * reset branch exitEditMode runs, so the two must stay in step.
     */
    private val isEditMode = AppFuntionHelper.isKIWIBIT()
    private val isBxValid: Boolean = false


    // A new SD session starts only for SD card playback; cloud playback keeps 0
    private fun refreshSdSessionId() {
        sdSessionId = if (filterEntry?.isFromSDCard == true) System.currentTimeMillis() else 0L
    }

    /**
     * Every started item gets a new player session id, which is also pushed to the current player.
     */
    private fun onPlayItemStarted() {
        refreshPlayerSessionId()
    }

    /**
     * The field is updated before the pager moves, without animation, so code reading
     * currentPosition during the move already sees the new page.
     */
    private fun updateCurrentPosition(position: Int) {
        currentPosition = position
        viewPager?.setCurrentItem(position, false)
    }

    /**
     * Used after a delete: the title shows the event now at currentPosition, and its details are
     * requested again.
     */
    private fun loadRecord(bean: RecordEventBean) {
        updateToolBarTitle(bean)
        refreshCurrentEvent()
    }

    /**
     * Looks the current page's list adapter up on every read, so it follows currentPosition. It
     * needs the pager adapter and the current page's view to exist; read it before changing
     * currentPosition if the old page is meant.
     */
    internal val eventAdapter: RvEventRecordAdapter
        get() {
            return (viewPagerAdapter!!.getViewByPos(currentPosition).findViewById<CustomerRecycleView>(R.id.item_library_morevideo).refreshableView as RecyclerView).adapter as RvEventRecordAdapter
        }

    // Hides the left/right arrows on the current page and its neighbours
    internal fun clear() {
        LogUtils.d(logTag, "clear---------------> ")
        // Clearing the flag lets the next drag show an arrow again.
        pageScrolling = false
        viewPagerAdapter!!.getViewByPos(currentPosition)
            .findViewById<View>(R.id.item_library_right)?.visibility = View.GONE
        viewPagerAdapter!!.getViewByPos(currentPosition)
            .findViewById<View>(R.id.item_library_left)?.visibility = View.GONE
        // Neighbour pages can hold views because initData2 sets offscreenPageLimit to 2. Page 0
        // has no left neighbour and the last page has no right one, so those lookups are skipped.
        if (currentPosition != 0) {
            if (viewPagerAdapter!!.getViewByPos(currentPosition - 1) != null) {
                viewPagerAdapter!!.getViewByPos(currentPosition - 1)
                    .findViewById<View>(R.id.item_library_right)?.visibility = View.GONE
                viewPagerAdapter!!.getViewByPos(currentPosition - 1)
                    .findViewById<View>(R.id.item_library_left)?.visibility = View.GONE
            }
        }
        if (currentPosition < recordEvents!!.size - 1) {
            if (viewPagerAdapter!!.getViewByPos(currentPosition + 1) != null) {
                viewPagerAdapter!!.getViewByPos(currentPosition + 1)
                    .findViewById<View>(R.id.item_library_right)?.visibility = View.GONE
                viewPagerAdapter!!.getViewByPos(currentPosition + 1)
                    .findViewById<View>(R.id.item_library_left)?.visibility = View.GONE
            }
        }
    }

    /**
     * Runs when a share download ends. On success, each non-null path becomes a file Uri and all
     * of them go to the system share sheet in one call.
     */
    internal fun downloadOnFinish(success: Boolean, list: MutableList<*>, paths: List<String?>) {
        if (success) {
            dismissLoadingDialog()
            val uris = ArrayList<Uri>()
            for (path in paths) {
                val uri = if (path != null) {
                    LogUtils.e(logTag, "onClickShare====uri:$path")
                    UriUtils.file2Uri(File(path))
                } else {
                    null
                }
                // Paths that are null, or that give no Uri, are left out. For paths [a, null], one
                // Uri is shared; for [null], nothing is shared and no toast is shown.
                if (uri != null) {
                    uris.add(uri)
                }
            }
            if (uris.isNotEmpty()) {
                ShareUtils.getInstance().videosBySystem(this, ArrayList(uris))
                // The caller's list is cleared only when something was shared; otherwise it keeps
                // its items.
                list.clear()
            }
            return
        }
        LogUtils.e(logTag, "onClickShare====onFinish fail")
        dismissLoadingDialog()
        ToastUtils.showShort(R.string.share_error)
    }

    // The record that just finished shows as not playing until the next one is selected.
    private fun setPlayComplete(complete: Boolean) {
        if (complete) eventAdapter.setItemState(0)
    }

    // Redraws the list rows, whose play icons follow the adapter's item state.
    private fun updatePlayState() {
        eventAdapter.notifyDataSetChanged()
    }

    // Plays bean in the current page's player, as switchItem does for a list row.
    private fun playRecord(bean: RecordBean, isAnim: Boolean) {
        val videoPlayer = viewPagerAdapter?.getViewByPos(currentPosition)
            ?.findViewById<VideoPlayer>(R.id.video_player) ?: return
        currentVideoPlayer = videoPlayer
        setupPlayer(bean, videoPlayer, isAnim)
        // For mediaType 2 the player only drops its cover UI, and no playback is started; any
        // other type starts loading at once.
        if (bean.mediaType == 2) {
            videoPlayer.setCoverUiInvisiable(this)
        } else {
            trackEvent("event_video_start_loading")
            videoPlayer.onVideoResume()
            videoPlayer.startPlayLogic()
        }
    }

    // The page being left stops playing before the next page starts.
    private fun stopPlayTiming() {
        currentVideoPlayer?.onVideoPause()
    }

    /**
     * Runs when a clip finishes: the next clip in the page's list starts, or playback stops after
     * the last one.
     */
    internal fun handleAutoComplete() {
        setPlayComplete(true)
        setPauseReason(BaseLibraryActivity.PauseReason.NONE)
        val itemIndex = eventAdapter.itemIndex
        // With 3 clips and itemIndex 1, clip 2 plays next. With itemIndex 2, or -1, nothing more
        // plays.
        if (itemIndex != -1 && eventAdapter.itemIndex != eventAdapter.data.size - 1) {
            switchItem(eventAdapter, eventAdapter.itemIndex + 1)
        } else {
            LogUtils.i(logTag, "play stop")
            // A list of exactly one clip keeps index 0 in the stopped state, so that row stays
            // highlighted; every other stop clears the index to -1.
            val index = if (eventAdapter.data.size == 1 && eventAdapter.itemIndex == 0) 0 else -1
            eventAdapter.setItemIndexAndState(index, 0)
            eventAdapter.notifyDataSetChanged()
        }
        updatePlayState()
    }

    /**
     * Applies one event's detail response to the page at position. It is also where each pending
     * entry in adapterHolder is consumed.
     */
    internal fun handleEventDetailSuccess(response: RecordPage?, position: Int) {
        // A null response counts as an empty list: the page's clip list is emptied and nothing
        // plays.
        val list: List<RecordBean> = response?.list ?: ArrayList()
        var hasSummary = false
        // Metadata is synced once, only for the page being viewed, and the flag is cleared even
        // when the response is null.
        if (position == currentPosition && detailSyncPending) {
            if (response != null) {
                try {
                    recordEvents?.getOrNull(position)?.updateDerivedFieldsFromDetails(list)
                    recordEvents?.getOrNull(position)?.let { updateToolBarTitle(it) }
                } catch (e: Exception) {
                    LogUtils.e(logTag, "Failed to sync event metadata after split", e)
                }
            }
            detailSyncPending = false
        }
        // The page view for position must still exist; this response may be for a neighbour page.
        val viewByPos = viewPagerAdapter!!.getViewByPos(position)!!
        val adapter = ((viewByPos.findViewById<CustomerRecycleView>(R.id.item_library_morevideo)
            .refreshableView as RecyclerView).adapter as RvEventRecordAdapter?)!!
        adapter.setCrossCamera(recordEvents!![position].isCrossCamera)
        val tipView = viewByPos.findViewById<View>(R.id.layout_cross_camera_tip)
        // The cross-camera tip stays hidden for good once closed, because the choice is saved in
        // the "library_prefs" preferences.
        val tipDismissed = getSharedPreferences("library_prefs", Context.MODE_PRIVATE).getBoolean("cross_camera_tip_dismissed", false)
        if (recordEvents!![position]!!.isCrossCamera && !tipDismissed) {
            tipView?.visibility = View.VISIBLE
            viewByPos.findViewById<View>(R.id.iv_cross_camera_tip_close)?.setOnClickListener {
                tipView?.visibility = View.GONE
                getSharedPreferences("library_prefs", Context.MODE_PRIVATE).edit()
                    .putBoolean("cross_camera_tip_dismissed", true).apply()
            }
        } else {
            tipView?.visibility = View.GONE
        }
        adapter.data.clear()
        adapter.data.addAll(list)
        adapter.setNewData(list)
        adapter.notifyDataSetChanged()
        var bean: RecordBean? = null
        if (list.isNotEmpty()) {
            // The clip to play is the adapter's itemIndex, or 0 when none is set. For 3 clips and
            // itemIndex 1, clip 1 is played; if itemIndex is 4 on a 2-clip list, nothing is
            // played.
            val itemIndex = if (adapter.itemIndex != -1) adapter.itemIndex else 0
            if (itemIndex < list.size) {
                bean = list[itemIndex]
            }
        }
        // Only the page on screen starts playing; a neighbour's list is filled without playback.
        if (bean != null && position == currentPosition) {
            playRecord(bean, true)
        }
        // Removes the oldest pending entry, not the one for this position; each response consumes
        // exactly one entry.
        adapterHolder!!.removeAt(0)
        val pagerAdapter = viewPagerAdapter!!
        // The page uses its layout with summary when any clip has a non-null summaryDescription.
        for (item in list) {
            if (item.summaryDescription != null) {
                hasSummary = true
                break
            }
        }
        pagerAdapter.expLayout(viewByPos, position, hasSummary)
        // For an admin's device, freshLicenseLayout dismisses the loading dialog; for anyone else
        // it is dismissed here.
        if (bean != null
            && DeviceManager.getInstance().get(bean.serialNumber) != null
            && DeviceManager.getInstance().get(bean.serialNumber).isAdmin
        ) {
            freshLicenseLayout(position, bean.serialNumber)
        } else {
            dismissLoadingDialog()
        }
        // A library page has played its clip above; refreshCurrentPage would fetch this event again
        // (playNext) and come back here without end.
        if (position == currentPosition && !isLibrarySource()) {
            refreshCurrentPage()
        }
    }

    /**
     * list is the pending index list sent with the first request. Because the entry is removed
     * here, only the first response that finds it at size 1 goes on.
     */
    internal fun handleMoreLoadSuccess(list: MutableList<*>, position: Int, response: RecordPage?) {
        dismissLoadingDialog()
        if (list.size == 1) {
            LogUtils.i(logTag, "!!!filterResponse" + response?.list)
            list.removeAt(0)
            if (response?.list != null) {
                if (response.list!!.isEmpty()) {
                    setEmptyView()
                }
            }
            // Only a response for position 0 sets currentRecord and notifyRecordBeanList, from
            // which initData2 builds the single non-library event.
            if (position == 0) {
                val records = response?.list
                if (records != null && records.isNotEmpty()) {
                    currentRecord = records[0]
                    notifyRecordBeanList = ArrayList(records)
                }
            }
            initData2()
        }
    }

    // Shows the arrow for the swipe direction once per scroll
    internal fun handlePageScrolled(offset: Float) {
        // Offsets above 1.0 are ignored, and 0.0 means no movement.
        if (!(offset > 1.0f)) {
            val d = offset.toDouble()
            if (d != 0.0 && !pageScrolling) {
                pageScrolling = true
                // An offset above one half shows the left arrow: 0.7 shows item_library_left and
                // 0.2 shows item_library_right.
                val arrowId = if (d > 0.5) R.id.item_library_left else R.id.item_library_right
                val arrowName = if (d > 0.5) "item_library_left" else "item_library_right"
                val arrow = viewPagerAdapter!!.getViewByPos(currentPosition).findViewById<TextView>(arrowId)
                LogUtils.d(logTag, "onPageScrolled currentPosition: $currentPosition $arrowName:")
                arrow.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Called when the pager selects a page. A move to another page stops the old player, tracks
     * the switch and plays the new page through playNext.
     */
    internal fun handlePageSelected(position: Int) {
        LogUtils.d(logTag, "onPageSelected currentPosition: $currentPosition postion: $position")
        if (currentPosition != position) {
            stopPlayTiming()
            val map = HashMap<String, Any>()
            if (sdSessionId != 0L) {
                map["sd_session_id"] = sdSessionId
            }
            trackEvent("event_video_play_page_switch_page", map)
            playNext(position)
        }
        // The read status is sent even when the same page is selected again, as long as the
        // position is inside the list.
        if (recordEvents!!.size > position) {
            if (recordEvents!![position] != null) {
                updateReadStatueToServer(recordEvents!![position]!!)
            }
        }
        // With 5 events, selecting position 4 sets lastPage to true.
        lastPage = position == recordEvents!!.size - 1
    }

    /**
     * The clip list shows no clip as playing after an error. os holds the callback's arguments;
     * when the second one is a VideoPlayer, its error code is tracked.
     */
    internal fun handlePlayError(os: Array<Any?>) {
        setPauseReason(BaseLibraryActivity.PauseReason.NONE)
        eventAdapter.setItemState(0)
        eventAdapter.notifyDataSetChanged()
        val map = HashMap<String, Any>()
        map["player_session_id"] = playerSessionId
        // The player that failed is passed as the second argument
        if (os.size >= 2) {
            val player = os[1]
            if (player is VideoPlayer) {
                map["error_code"] = player.errorCode.toString()
            }
        }
        Tracker.postSelfEventTrack("event_video_loading_failed", map)
    }

    internal fun onHttpError(code: Int) {
        dismissLoadingDialog()
        // Code -2 shows the SD video timeout message; every other code shows the general SD video
        // error.
        if (code == -2) {
            ToastUtils.showShort(R.string.sdvideo_timeout)
            return
        }
        ToastUtils.showShort(R.string.sdvideo_error)
    }

    /**
     * Requests the details of the current event again. Clearing adapterHolder first leaves this
     * request as the only pending one.
     */
    fun refreshCurrentEvent() {
        val indexList = adapterHolder
        indexList?.clear()
        val eventBean = recordEvents?.getOrNull(currentPosition)
        // The flag is consumed once: when set, the event is looked up by its video event key
        val useVideoEventKey = isPlaying
        isPlaying = false
        val eventIndex = if (useVideoEventKey && !eventBean?.videoEventKey.isNullOrEmpty()) {
            index(currentPosition, eventBean?.videoEventKey)
        } else {
            getEventIndex(currentPosition)
        }
        // Nothing is fetched when currentPosition is outside recordEvents, because no index is
        // built then.
        if (eventIndex != null && indexList != null) {
            indexList.add(eventIndex)
        }
        if (indexList != null && indexList.isNotEmpty()) {
            fetchFirstEvent(indexList)
        }
    }

    /**
     * Puts the first event of a filter response into recordEvents in place of the entry it
     * matches.
     */
    fun syncDataToLibraryRecords(response: EventPage?) {
        val list = response?.list
        if (list.isNullOrEmpty()) return
        val bean = list[0]
        val events = recordEvents
        var targetIndex = -1
        if (events != null) {
            val current = events.getOrNull(currentPosition)
            // The current page is checked first so that, when several entries match, the one on
            // screen is replaced; otherwise the first match in the list is used. Without a match,
            // nothing changes.
            targetIndex = if (RecordEventDeduper.matches(current, bean)) {
                currentPosition
            } else {
                events.indexOfFirst { RecordEventDeduper.matches(it, bean) }
            }
        }
        if (targetIndex >= 0) {
            recordEvents!![targetIndex] = bean
        }
    }

    /**
     * Requests one event again by its key and trace ids. The observer on mFilterRecord in
     * addListeners passes the result to syncDataToLibraryRecords.
     */
    fun syncNewRecordEventData(bean: RecordEventBean?) {
        if (bean == null) return
        val traceIdList = RecordEventDeduper.parseTraceIds(bean.traceIds)
        // The cloud library asks for items 0 to 1000 with store type "cloud"; otherwise the filter
        // is built from filterEntry for local storage.
        val entry = if (LibraryMode.getIsLibraryCloud()) {
            FilterEntry().also {
                it.setVideoEventKey(bean.videoEventKey)
                it.setTraceIds(traceIdList)
                it.setFrom(0)
                it.setTo(1000)
                it.setStoreType("cloud")
            }
        } else {
            buildLocalEventFilter(filterEntry, bean, bean.videoEventKey, traceIdList)
        }
        viewModel?.getEventRecordByFilter(entry, LibraryViewModel.RecordFilterCondition())
    }

    /**
     * Any step result except Failed ends edit mode and downloads. selectedList must not be null
     * then, and only its RecordBean entries are downloaded.
     */
    fun downloadAfterPageStep(recordAdapter: RvEventRecordAdapter, selectedList: List<MultiItemEntity>?, downloadList: List<RecordBean>, it: PageStep.PageStepResult) {
        if (it != PageStep.PageStepResult.Failed) {
            exitEditMode(recordAdapter)
            onClickDownload(selectedList!!.filterIsInstance<RecordBean>().toMutableList(), downloadList.toMutableList(), downloadWindowAnchored)
        }
    }
    fun refreshCurrentPage() {
        // A negative position does nothing. An empty or too-short list shows the empty view.
        if (currentPosition<0)return
        LogUtils.d(logTag,"currentposition${currentPosition}")
        if (recordEvents!!.isEmpty()||recordEvents!!.size<=currentPosition){
            setEmptyView()
        }
        // In library source the page is reloaded through playNext; only position 0 is marked read
        // here, since other pages are marked in handlePageSelected.
        if (isLibrarySource()){
            playNext(currentPosition)
            if (currentPosition == 0) updateReadStatueToServer(recordEvents!![currentPosition])
            return
        }
        var rvEventRecordAdapter: RvEventRecordAdapter? = null
        val viewByPos = viewPagerAdapter!!.getViewByPos(currentPosition)
        if (viewByPos != null) {
            rvEventRecordAdapter = eventAdapter
            rvEventRecordAdapter.setCrossCamera(recordEvents!![currentPosition].isCrossCamera)
            // For non-library sources, the current page's list takes the records of the first
            // detail response, when there are any.
            if ((notifyRecordBeanList != null) && notifyRecordBeanList!!.isNotEmpty()) {
                rvEventRecordAdapter.replaceData(notifyRecordBeanList!!)
                rvEventRecordAdapter.notifyDataSetChanged()
            }
        }
        exitEditMode(rvEventRecordAdapter)
        updateToolBarTitle(recordEvents!![currentPosition])
        if (viewPagerAdapter!!.getViewByPos(currentPosition) != null) {
            val eventBean = recordEvents?.getOrNull(currentPosition)
            val player = viewPagerAdapter!!.getViewByPos(currentPosition).findViewById<VideoPlayer>(R.id.video_player)
            if((eventBean!=null)&&(player!=null)){
                currentVideoPlayer = player
                val toRecordBean = eventBean.toRecordBean()
                setupPlayer(toRecordBean,player,false)
                // The player is set up without the speed tour; mediaType 2 shows the cover, and
                // any other type plays through autoPlayAt.
                if (eventBean.mediaType == 2) player.setCoverUiInvisiable(activity)
                else autoPlayAt(currentPosition)
            }
        }
        freshLicenseLayout(currentPosition, recordEvents!![currentPosition].serialNumber)
        // With a single non-library event, the subtitle shows currentRecord's timestamp as both
        // the start and the end of the range. For example, 120 seconds becomes 120000 to 120000
        // ms. currentRecord must be set in this case.
        if (recordEvents!!.size > 1 || isLibrarySource()) {
            dismissLoadingDialog()
        } else {
            myToolBar.setSubText(formatTimeRange(currentRecord!!.timestamp, currentRecord!!.timestamp))
            dismissLoadingDialog()
        }
    }

    internal fun trackEventWithoutParams(eventName: String) {
        trackEvent(eventName, HashMap())
    }

    /**
     * Reads the launch extras. A missing bundle leaves every field as it was, including anything
     * restored from saved state.
     */
    private fun processIntent(intent: Intent?) {
        val bundle = intent?.extras ?: return
        startByNotification = bundle.getBoolean("EXTRA_NOTIFICATION_START_ACTIVITY", false)
        alarmPending = bundle.getBoolean("EXTRA_NOTIFICATION_DO_ALARM", false)
        playSource = bundle.getString("EXTRA_EVENT_PLAY_SOURCE", "library")
        // A notification start always counts as the "notification" source, whatever source the
        // intent named.
        if (startByNotification) {
            playSource = "notification"
        }
        // An extra of another type becomes null, and missing is cleared on the entry that was
        // read.
        filterEntry = bundle.getSerializable("filterEntry") as? FilterEntry
        filterEntry?.missing = null
        // Non-library sources keep their trace ids, hand any notify bean to the alarm library
        // manager, and report the notification click.
        if (!isLibrarySource()) {
            traceIds = bundle.getStringArrayList("EXTRA_EVENT_PLAY_TRACE_IDS")

            bundle.getParcelable<NotifyBean>("KEY_NOTIFY_BEAN")?.apply {
                NoonlightAlarmLibraryManager.get().attach(this@LibraryEventPlayActivity, this)
            }

            TrackManager.get().reportEvent(
                TrackManager.get().getSegmentation(
                    "notification_system_notify_be_click", "")
            )

            // Non-library sources always start at page 0.
            currentPosition = 0
            videoEvent = bundle.getSerializable("VIDEO_EVENT") as String?

            if (videoEvent == null && !isFinishing && traceIds == null) setEmptyView()

            // The list is replaced with an empty one only when there is none yet; initData2 fills
            // it later.
            if (recordEvents.isNullOrEmpty())
                recordEvents = mutableListOf()
        } else {
            // Library source takes a copy from RecordStore only when nothing was restored;
            // onDestroy releases the copy.
            if (recordEvents == null) {
                recordEvents = LibraryFragment.RecordStore.getRecordsCopy()
            } else if (recordEvents!!.isEmpty()) {
                recordEvents = LibraryFragment.RecordStore.getRecordsCopy()
            }

            // The library's position defaults to 0 when the extra is missing.
            currentPosition = bundle.getInt("EXTRA_POSITION_IN_ARRAY", 0)
        }
        serialNumber = intent.getStringExtra("extra_serial_number")
        LogUtils.d(
            logTag,
            "processIntent: startByNotification=$startByNotification, currentPosition=$currentPosition, " +
                    "videoEvent=$videoEvent, serialNumber=$serialNumber, recordsSize=${recordEvents?.size ?: 0}, " +
                    "filterEntry=$filterEntry"
        )
    }

    /**
     * Reports the current event's tags, trace ids and player session. A missing event or a failed
     * report is caught and only logged.
     */
    private fun reportPlayEvent() {
        try {
            val map = HashMap<String, Any?>()
            map["tag"] = recordEvents!![currentPosition]!!.tags
            map["id"] = "" + recordEvents!![currentPosition]!!.traceIds
            map["player_session_id"] = playerSessionId
            @Suppress("UNCHECKED_CAST")
            TrackManager.get().reportEvent(map as MutableMap<String, Any>)
        } catch (e: Exception) {
            LogUtils.e("AutoPlayRunnable", "report event event failed", e)
        }
    }

    /** Reports the played item and swaps the empty view for the pager. */
    private fun onPlayItemReady() {
        // SD playback gets a new SD session here, before the item is tracked.
        refreshSdSessionId()
        val map = HashMap<String, Any>()
        if (sdSessionId != 0L) {
            map["sd_session_id"] = sdSessionId
        }
        trackEvent("event_activity_page_play_item", map)
        onPlayItemStarted()
        // Needs emptyView and viewPager, both found in onCreate.
        emptyView!!.visibility = View.GONE
        viewPager!!.visibility = View.VISIBLE
    }

    /** Applies the thumb feedback upload result to the matching record in the list. */
    internal fun onThumbFeedbackUploaded(payload: ThumbFeedbackPayload) {
        val uploadResult = payload.uploadResult
        dismissLoadingDialog()
        // A null or false result shows the error toast. On success, the first clip with the same
        // traceId gets thumbsType 1 for thumbs up or 2 for thumbs down, and only that row is
        // redrawn.
        if (uploadResult == true) {
            if (payload.showSuccessTip) {
                ToastUtils.showShort(R.string.thank_you_for_feedback)
            }
            val size = eventAdapter.data.size
            for (i in 0 until size) {
                val bean = eventAdapter.data[i] as RecordBean
                if (bean.traceId == payload.traceId) {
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
        if (success) {
            FlutterBoost.instance().sendEventToFlutter("deleteVideoEvent", HashMap<String, Any>())
            if (deleteCurrent) {
                // Outside library source the activity closes; a notification start first tells the
                // library to refresh.
                if (!isLibrarySource()) {
                    if (playSource == "notification") {
                        RxBus.getDefault().post("", "REFRESH_LIBRARY_TO_INDEX")
                    }
                    finish()
                    return
                }
                LogUtils.i(logTag, "${currentPosition}currrentposition")
                LogUtils.i(logTag, "${recordEvents!!.size}records")
                // The current event is removed only when the position is inside the list. An empty
                // list then closes the activity.
                if (currentPosition <= recordEvents!!.size - 1 && currentPosition >= 0) {
                    recordEvents!!.removeAt(currentPosition)
                }
                if (recordEvents!!.isEmpty()) {
                    finish()
                    return
                }
                viewPagerAdapter!!.removeViewByPos(currentPosition)
                // The new position is bound by 0 and the last index of the shortened list, and the
                // page shown there is reloaded.
                val position = GlobalSwap.clamp(currentPosition, 0, recordEvents!!.size - 1)
                LogUtils.d(logTag, "onClickDelete next currentPosition: $currentPosition s: 1")
                refreshSdSessionId()
                trackEvent("event_video_play_page_delete_reload")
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
                trackEvent("event_video_play_page_delete_reload")
                switchItem(adapter, 0)
            }
            reportPlayEvent()
            exitEditMode(adapter)
        }
    }

    /**
     * Shares the single record at index once the step did not fail. index must be inside list.
     */
    internal fun onRecordPageStepResult(list: List<RecordBean>?, index: Int, result: PageStep.PageStepResult) {
        if (result != PageStep.PageStepResult.Failed) {
            val records = ArrayList<RecordBean>()
            records.add(list?.get(index) as RecordBean)
            onSharePageStepResult(records, result)
        }
    }

    private fun runRefreshPage() {
        refreshCurrentPage()
    }

    /** Downloads the records to share once the page step did not fail. */
    internal fun onSharePageStepResult(sharebean: List<RecordBean>, result: PageStep.PageStepResult) {
        if (result != PageStep.PageStepResult.Failed) {
            showLoadingDialog()
            LogUtils.e(logTag, "onClickShare====download start")
            LogUtils.d(logTag, "downloadSource sharebean: $sharebean")
            // The same records go to the download and to its finish callback.
            LibraryCore.sInstance.downloadSource(sharebean, true, DownloadFinishCallback(this, sharebean))
        }
    }

    /**
     * The toolbar's right text works as a three-way switch, chosen by its current label: "select
     * all" selects every clip, "deselect all" clears them, and "choose" enters edit mode.
     */
    fun onRightTextClick() {
        val eventList = recordEvents!!
        if (eventList.size == 0 || eventList.size <= currentPosition) {
            return
        }
        val adapter = eventAdapter
        // The download window is repositioned before the list checks, so it moves even when the
        // list is empty.
        downloadWindowAnchored = true
        if (DownloadManager.getInstance().isShowing) {
            DownloadManager.getInstance()
                .relayoutDownloadWindow(this, downloadWindowAnchored)
        }
        // Nothing is toggled when the first clip has no traceId.
        if (adapter == null || adapter.data.size == 0 || (adapter.data[0] as RecordBean).traceId == null) {
            return
        }

        val text = myToolBar.rightTextView.text.toString()

        if (text == getString(R.string.select_all)) {
            myToolBar.rightTextView.setText(R.string.deselect_all)
            for (bean in adapter.data) {
                bean.setSelect(true)
                adapter.notifyDataSetChanged()
            }
        } else if (getString(R.string.deselect_all) == text) {
            myToolBar.rightTextView.setText(R.string.select_all)
            for (bean in adapter.data) {
                bean.setSelect(false)
                adapter.notifyDataSetChanged()
            }
        } else if (getString(R.string.choose) == text) {
            setBottomVisibility()

            myToolBar.setRightText(getString(R.string.select_all))
            myToolBar.setLeftDrawable(null)
            viewPager!!.setPagingEnabled(false)
            myToolBar.setLeftText(R.string.cancel)
            // A footer of 60 dp, the bottom bar's base height, is added once, so that a second
            // entry into edit mode does not stack another.
            if (adapter.footerLayoutCount == 0) {
                val view = View(this@LibraryEventPlayActivity)
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(60f)
                )
                adapter.addFooterView(view)
            }
            adapter.setShowCheckbox(true)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Outside library source back always closes; in library source it does nothing while
     * isExchangeDetailPage is set.
     */
    fun onBackClick() {
        if (!isLibrarySource()) {
            finish()
            return
        }
        if (isExchangeDetailPage) {
            return
        }
        finish()
    }

    /**
     * Applies the speed at index i and starts a new player session, so the speed change and the
     * reload are tracked under it.
     */
    fun onSpeedSelected(i: Int, rootView: View, supportedSpeed: MutableList<Pair<String, Float>>) {
        applySpeedSelection(i, rootView, this, supportedSpeed)
        val second = supportedSpeed[i].second as Float?
        refreshPlayerSessionId()
        val map = HashMap<String, Any>()
        map["player_session_id"] = playerSessionId
        if (sdSessionId != 0L) {
            map["sd_session_id"] = sdSessionId
        }
        map["speed"] = second.toString()
        Tracker.postSelfEventTrack("event_video_play_page_speed_change", map)
        val orNull: RecordEventBean? = recordEvents?.getOrNull(currentPosition)
        if (orNull != null) {
            val bean = orNull.toRecordBean()
            val floatValue = second!!
            // The storage type follows the library mode: "cloud" for the cloud library, otherwise
            // "sd_card".
            val storageType = if (LibraryMode.getIsLibraryCloud()) "cloud" else "sd_card"
            Tracker.postSelfEventTrack(
                "library_speed_playback",
                hashMapOf(
                    "spmB" to "library_player_page",
                    "spmC" to "media_module",
                    "spmD" to "library_speed_playback",
                    "video_id" to bean.traceId,
                    "speed" to floatValue.toString(),
                    "original_fps" to bean.framerate.toString(),
                    "storage_type" to storageType
                )
            )
        }
        // Playback is resumed and restarted with the new speed under the new session.
        trackEvent("event_video_start_loading")
        currentVideoPlayer?.onVideoResume()
        currentVideoPlayer?.startPlayLogic()
    }

    /**
     * When the left text reads "cancel", edit mode ends; otherwise it acts as back.
     */
    fun onToolbarLeftClick() {
        val eventList = recordEvents!!
        if (eventList.size == 0 || eventList.size <= currentPosition) {
            return
        }
        val text = myToolBar.leftTextView.text.toString()
        if (getString(R.string.cancel) == text) {
            if (currentPosition <= eventList.size - 1) {
                exitEditMode(eventAdapter)
            }
        } else {
            if (!isLibrarySource()) {
                finish()
                return
            }
            if (isExchangeDetailPage) {
                return
            }
            finish()
        }
    }

    /**
     * The right button ends edit mode when its text reads "cancel". Otherwise only a tap on
     * ic_toolbar_right enters edit mode, and then view must not be null.
     */
    fun onToolbarRightClick(view: View?) {
        val eventList = recordEvents!!
        if (eventList.size == 0 || eventList.size <= currentPosition) {
            return
        }
        val adapter = eventAdapter
        downloadWindowAnchored = true
        if (DownloadManager.getInstance().isShowing) {
            DownloadManager.getInstance()
                .relayoutDownloadWindow(this, downloadWindowAnchored)
        }
        if (adapter == null || adapter.data.size == 0 || (adapter.data[0] as RecordBean).traceId == null) {
            return
        }

        val text = myToolBar.rightTextView.text.toString()
        if (getString(R.string.cancel) == text) {
            if (currentPosition <= eventList.size - 1) {
                exitEditMode(eventAdapter)
            }
        } else {
            if (view!!.id == R.id.ic_toolbar_right) {
                setBottomVisibility()
                // Edit mode shows a select-all checkbox on the left and hides the title, and the
                // pager stops paging until exitEditMode.
                myToolBar.setLeftCheckBoxText(
                    getString(R.string.select_all)
                )
                myToolBar.setLeftDrawable(null)
                myToolBar.getllTitle()?.visibility = View.GONE
                viewPager!!.setPagingEnabled(false)
                myToolBar.setRightText(R.string.cancel, R.color.primary)
                if (adapter.footerLayoutCount == 0) {
                    val view1 = View(this@LibraryEventPlayActivity)
                    view1.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(60f)
                    )
                    adapter.addFooterView(view1)
                }

                adapter.setShowCheckbox(true)
                adapter.notifyDataSetChanged()
                myToolBar.setRightShowDrawable(false)
                myToolBar.setLeftShowDrawable(false)
            }
        }
    }

    /**
     * Shares the record at i after the storage permission; an index outside the list does nothing
     * except close the dialog.
     */
    fun onShareItemClick(dialog: BottomSheetDialog, list: List<*>?, i: Int) {
        dialog.dismiss()
        if (list != null && i < list.size) {
            requestSharePermission(mutableListOf(list[i] as RecordBean))
        }
    }

    /**
     * Without option data, the thumb feedback is uploaded at once with no options; otherwise the
     * options panel opens.
     */
    fun onThumbFeedbackOptions(thumbFeedbackPayload: ThumbFeedbackPayload) {
        if (thumbFeedbackPayload.thumbOptionFeedbackData == null) {
            viewModel?.uploadThumbFeedback(thumbFeedbackPayload, null, null)
            return
        }
        dismissLoadingDialog()
        ShortSummaryFeedbackFragment.newInstance(thumbFeedbackPayload).show(
            supportFragmentManager, "ShortSummaryFeedbackFragment"
        )
    }


    /**
     * Shows, reuses or removes the marketing card in the current page's clip list. It stops
     * quietly when the page, its list or its adapter is not there.
     */
    fun applyVideoMarketingCard() {
        val displayBlock = if (crossCameraTipShown) null else marketingInfo
        val adapter = viewPagerAdapter ?: return
        val itemView = adapter.getViewByPos(currentPosition) ?: return
        val rv = itemView.findViewById<CustomerRecycleView>(R.id.item_library_morevideo) ?: return
        val recordAdapter = (rv.refreshableView as? RecyclerView)?.adapter as? RvEventRecordAdapter ?: return
        // A closed card or missing promo data removes the card and drops the cached view.
        if (displayBlock == null) {
            recordAdapter.clearMarketingCardView()
            crossCameraTipView = null
            return
        }
        // A card built earlier is reused instead of making a new one
        crossCameraTipView?.let { cached ->
            recordAdapter.setMarketingCardView(cached)
            return
        }
        // The card is built once, with a tap action that tracks and opens the link, and a close
        // action.
        val inlineStyle = DisplayStyle.inlineCard(this)
        val cardView = MarketingViewFactory.makeView(
            this, displayBlock.block,
            { actionLink: String ->
                val track = PaymentTrack.get()
                val map = LinkedHashMap<String, Any?>()
                map["spmB"] = "library_player_page"
                map["spmC"] = "gen3_video_description"
                map["slot_name"] = displayBlock.slotName
                map["solution_id"] = displayBlock.solutionId
                map["experiment_key"] = displayBlock.experimentKey
                @Suppress("UNCHECKED_CAST")
                val payCommon = track.getPayCommon(map as MutableMap<String, Any>)
                GlobalSwap.clkFullTrack(emptyArray(), payCommon)
                ActionLinkOpener.open(this, actionLink, displayBlock.slotName)
            },
            {
                val track = PaymentTrack.get()
                val map = LinkedHashMap<String, Any?>()
                map["spmB"] = "library_player_page"
                map["spmC"] = "gen3_video_description"
                map["spmD"] = "close_button"
                map["slot_name"] = displayBlock.slotName
                map["solution_id"] = displayBlock.solutionId
                map["experiment_key"] = displayBlock.experimentKey
                @Suppress("UNCHECKED_CAST")
                val payCommon = track.getPayCommon(map as MutableMap<String, Any>)
                GlobalSwap.clkFullTrack(emptyArray(), payCommon)
                // Closing hides the card for the rest of this activity. "No thanks" is reported
                // unless the block asks to skip it.
                crossCameraTipShown = true
                recordAdapter.clearMarketingCardView()
                crossCameraTipView = null
                if (!displayBlock.skipNoThanks) {
                    MarketingHomePromoManager.reportNoThanks(
                        displayBlock.slotName, displayBlock.experimentKey
                    )
                }
            },
            inlineStyle
        )
        if (cardView != null) {
            // The wrapper's 8 dp top margin is converted with the screen density: at 2.75 it is 22
            // px, and at 1.5 it is 12 px.
            val dp = resources.displayMetrics.density
            val wrapper = FrameLayout(this).apply {
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply { topMargin = (8 * dp).toInt() }
                addView(cardView)
            }
            crossCameraTipView = wrapper
            recordAdapter.setMarketingCardView(wrapper)
            val track = PaymentTrack.get()
            val map = LinkedHashMap<String, Any?>()
            map["spmB"] = "library_player_page"
            map["spmC"] = "gen3_video_description"
            map["slot_name"] = displayBlock.slotName
            map["solution_id"] = displayBlock.solutionId
            map["experiment_key"] = displayBlock.experimentKey
            @Suppress("UNCHECKED_CAST")
                val payCommon = track.getPayCommon(map as MutableMap<String, Any>)
            // The impression is tracked only when a new card is built; reusing the cached card
            // posts nothing.
            GlobalSwap.expFullTrack(emptyArray(), payCommon)
        }
    }

    /**
     * Builds the request key for the event at position from its video event key and parsed trace
     * ids; null when position is outside recordEvents.
     */
    private fun getEventIndex(position: Int): index? {
        val event = recordEvents?.getOrNull(position) ?: return null
        return index(
            position,
            event.videoEventKey,
            RecordEventDeduper.parseTraceIdArray(event.traceIds)
        )
    }

    /**
     * Starts playback on the page at position, when that page's view and player exist. mediaType 2
     * only shows the cover.
     */
    private fun autoPlayAt(position: Int) {
        LogUtils.d(logTag, "autoplay position:  $position")
        val events = recordEvents!!
        if (events.isEmpty() || events.size <= position) return
        val adapter = viewPagerAdapter!!
        adapter.getViewByPos(position) ?: return
        val video = adapter.getViewByPos(position)
            ?.findViewById<VideoPlayer>(R.id.video_player)
            ?: return

        currentVideoPlayer = video
        val record = recordEvents!![position] ?: return
        if (record.mediaType == 2) {
            video.setCoverUiInvisiable(this)
            return
        }
        // Any earlier pause reason and resume suppression are cleared, so the base class does not
        // hold this playback back.
        setSuppressResume(false)
        setPauseReason(PauseReason.NONE)
        trackEvent("event_video_start_loading")
        video.onVideoResume()
        video.startPlayLogic()
        reportPlayEvent()
    }

    /**
     * Leaves multi-select: clears selections, removes the footer spacer, hides the bottom bar and
     * turns paging back on. The toolbar is reset in the style chosen by isEditMode.
     */
    fun exitEditMode(adapter: RvEventRecordAdapter?) {
        downloadWindowAnchored = false
        bottomView!!.visibility = View.GONE
        setBottomBarVisible(false)
        when (isEditMode) {
            true -> {
                if (myToolBar.checkBox != null) {
                    myToolBar.checkBox!!.isChecked = false
                }
                myToolBar.setRightText("")
                myToolBar.setLeftDrawable(R.mipmap.ic_arrow_black)
                myToolBar.setRightShowDrawable(true)
                myToolBar.setLeftShowDrawable(true)
                if (myToolBar.getllTitle() != null) {
                    myToolBar.getllTitle()!!.visibility = View.VISIBLE
                }
                viewPager!!.setPagingEnabled(true)
                adapter?.let {
                    it.setShowCheckbox(false)
                    for (item in it.data) {
                        item.isSelect = false
                        adapter.notifyDataSetChanged()
                    }
                    if (adapter.footerLayoutCount != 0) adapter.removeAllFooterView()
                    adapter.notifyDataSetChanged()
                }

            }

            false -> {
                myToolBar.setRightText(getString(R.string.choose))
                myToolBar.setLeftText("")
                myToolBar.setLeftDrawable(R.mipmap.ic_arrow_black)
                viewPager!!.setPagingEnabled(true)
                adapter?.let {
                    it.setShowCheckbox(false)
                    for (item in it.data) {
                        item.isSelect = false
                        adapter.notifyDataSetChanged()
                    }
                    if (adapter.footerLayoutCount != 0) adapter?.removeAllFooterView()
                    adapter.notifyDataSetChanged()
                }
            }
        }
        // The download window is repositioned for the non-anchored state.
        if (DownloadManager.getInstance().isShowing) {
            DownloadManager.getInstance().relayoutDownloadWindow(this, downloadWindowAnchored)
        }
    }

    /**
     * Every event carries player_session_id. extra is added after it, so an extra with the same
     * key wins; for example, extra {player_session_id: 5} sends 5 rather than the field.
     */
    internal fun trackEvent(eventName: String, extra: HashMap<String, Any> = HashMap()) {
        val baseExtra = hashMapOf<String, Any>("player_session_id" to playerSessionId)
        baseExtra.putAll(extra)
        Tracker.postSelfEventTrack(eventName, baseExtra)
    }

    // 仅管理员在当前页显示云存储推广
    private fun freshLicenseLayout(position: Int, serialNumber: String) {
        // The loading dialog is dismissed first, so it also closes for non-admins and when the
        // page's layout is gone.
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
     * Both the intent default and saved state give "library", so only another source or a
     * notification start makes this false.
     */
    private fun isLibrarySource(): Boolean = "library" == playSource

    /**
     * Builds the pager. Non-library sources first replace recordEvents with one event made from
     * currentRecord, and stop if there is none.
     */
    private fun initData2() {

        LogUtils.i(logTag, "initdata, record.size:${recordEvents?.size ?: 0}")

        if (!isLibrarySource()) {
            LogUtils.i(logTag, "initData, playSource:$playSource")
            viewPager?.adapter = null
            recordEvents?.clear()

            val record = currentRecord?:return
            recordEvents?.add(RecordEventBean().apply {
                this.imageUrl = record.imageUrl
                this.videoUrl = record.videoUrl
                this.deviceName = record.deviceName
                this.serialNumber = record.serialNumber
                // The media type is set as the string "image" for mediaType 2 and "video" for
                // anything else.
                this.setMediaType(if (record.mediaType == 2) "image" else "video")
                this.deviceAiEventList = record.deviceAiEventList
                LogUtils.i(logTag, "recordBean.getVideoUrl():${record.videoUrl}")
            })

            handleNotification()

            LogUtils.i(logTag, "initData, playSource:$playSource---recordBean--->$record")
        }

        // The pager is rebuilt only for a non-empty list. It keeps two pages on each side alive
        // and opens at currentPosition without animation.
        if (recordEvents != null && !recordEvents!!.isEmpty()) {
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
                it.setCurrentItem(currentPosition, false)
            }
            viewPagerAdapter?.notifyDataSetChanged()

            // The runnable is posted with 0 here, while initLoad posts it with 1 for library
            // source.
            LocationUtils.listenerLock.post(EventPlayRunnable(this, 0))
            if (!crossCameraTipShown) {
                MarketingHomePromoManager.fetchSlot(
                    slotName = "gen3_video_description",
                    source = "library_player_page",
                    completion = MarketingCardCallback(this),
                )
            }
        }
    }

    /**
     * Starts loading. Library source with no events shows the empty view; otherwise the first
     * event's key is built and either fetched or laid out.
     */
    internal fun initLoad() {
        LogUtils.d(logTag, "####initLoad currentPosition: $currentPosition records: $recordEvents")

        if (isLibrarySource() && (recordEvents == null || recordEvents!!.isEmpty())) {
            setEmptyView()
            return
        }

        // Replaces any filterEntry restored from saved state with the intent's entry, which may be
        // null.
        filterEntry =
            intent.extras?.getSerializable("filterEntry") as? FilterEntry // 可能为空
        filterEntry?.missing = null

        val eventList = ArrayList<index?>()
        if (!isLibrarySource()) { // from not library
            eventList.add(index(0, videoEvent, traceIds))
        } else { // from library
            val eventIndex = getEventIndex(currentPosition)
            if (eventIndex != null) {
                eventList.add(eventIndex)
            }
        }

        if (!isLibrarySource()) {
            localFilterEntry = filterEntry ?: FilterEntry()
            // Non-library sources fetch only when the first index is valid; otherwise no request
            // is made and nothing is shown.
            if (eventList.isNotEmpty() && eventList[0]!!.isValid) {
                val startTime = System.currentTimeMillis()
                val extra = hashMapOf<String, Any?>(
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
            // The pages are built from the library's records before the current event's detail
            // is fetched into them.
            initData2()
            LocationUtils.listenerLock
                .post(EventPlayRunnable(this, 1))
        }

        for (eventIndex in eventList) {
            LogUtils.i(logTag, "${eventIndex?.id}item")
        }
        LogUtils.i(logTag, "current$currentPosition")
    }

    /**
     * Fetches one event's details into the callback. An invalid index returns before the loading
     * dialog shows.
     */
    private fun fetchEventDetail(entry: FilterEntry, eventIndex: index, callback: CodeCallback<RecordPage>) {
        if (!eventIndex.isValid) return

        // The passed entry is changed in place, and callers pass the shared filterEntry, so it
        // keeps these values afterwards.
        entry.from = 0
        entry.to = 1000
        entry.videoEventKey = eventIndex.video
        entry.traceIds = eventIndex.traceIds

        LogUtils.d(logTag, "fetchEventDetail: videoEventKey=${entry.getVideoEventKey()}, isFromSDCard=${entry.isFromSDCard}")

        showLoadingDialog()
        val startTime = System.currentTimeMillis()
        val extra = hashMapOf<String, Any>(
            "player_session_id" to playerSessionId,
            "type" to if (entry.isFromSDCard) 1 else 0
        )

        // Cloud events go straight to the repository with tracking wrapped around the callback; SD
        // events use a local filter built from the entry and the listed event.
        if (!entry.isFromSDCard) {
            LibraryRepository.instance.getEventDetail(entry.isFromSDCard, entry.getVideoEventKey(), entry.getTraceIds(), TrackingCallback(callback, extra, startTime))
        } else {
            // SD 卡事件：先构建本地过滤条件，再请求事件详情
            val recordEvent = recordEvents?.getOrNull(eventIndex.id)
            val sdCardFilterEntry = buildLocalEventFilter(
                entry,
                recordEvent,
                eventIndex.video,
                eventIndex.traceIds?.filterNotNull()
            )
            LogUtils.d(logTag, "fetchEventDetail SD: storeType=${sdCardFilterEntry.storeType}, serialCount=${sdCardFilterEntry.serialNumbers?.size ?: 0}, associationCount=${sdCardFilterEntry.associationSns?.size ?: 0}, selectedCameraCounts=${sdCardFilterEntry.associationSnMap?.values?.map { it.size }}, traceCount=${sdCardFilterEntry.traceIds?.size ?: 0}")

            LibraryRepository.instance.getEventDetail(sdCardFilterEntry, object : CodeCallback<RecordPage> {
                override fun onSuccess(code: Int, msg: String, holder: RecordPage?) {
                    LogUtils.d(logTag, "fetchEventDetail SD result: code=$code, recordCount=${holder?.list?.size ?: 0}")
                    val records = holder?.list
                    // 本地存储的记录需要改写播放地址
                    if (sdCardFilterEntry.storeType == "local" && records != null) {
                        // Records from "local" storage have their URLs rewritten before the
                        // callback sees them.
                        records.forEach { record ->
                            if (record != null) {
                                A4xSDCardRequestManager.instance.rewriteRecordUrls(record)
                            }
                        }
                    }
                    // The callback runs first; the end event is tracked afterwards with the result
                    // code and the time since the request started.
                    callback.onSuccess(code, msg, holder)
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

    /**
     * Fetches only the first index in eventList. eventList goes to the callback with the index's
     * position, and filterEntry must not be null.
     */
    private fun fetchFirstEvent(eventList: ArrayList<out index?>) {
        if (eventList.isEmpty()) return

        val index = eventList[0]!!.id
        fetchEventDetail(filterEntry!!, eventList[0]!!, EventDetailCallback(this, eventList, index))
    }

    // The touchpoint renders into the layout itself and reports its content size here.
    private class FreshLicenseLayoutCallback(
        layoutLicense: ViewGroup,
    ) : (Int, Int) -> Unit {
        /**
         * Only a weak reference is held, so a pending callback does not keep the layout alive.
         */
        private val layoutLicenseRef = WeakReference(layoutLicense)

        override fun invoke(contentWidth: Int, contentHeight: Int) {
            // If the layout is already gone, nothing is shown.
            val layoutLicense = layoutLicenseRef.get() ?: return
            // The view is only shown, and an impression only posted, once the touchpoint has
            // content; later size changes of a shown layout post nothing more.
            if (contentHeight > 0 && layoutLicense.visibility != View.VISIBLE) {
                layoutLicense.visibility = View.VISIBLE
                EventBus.getDefault().post(
                    TrackerEventCenter(
                        "playback_cloud_promo",
                        mapOf("type" to "impression"),
                    ),
                )
            }
        }
    }

    /**
     * The new id is a millisecond timestamp and is also set on the current player, so later player
     * events use it.
     */
    fun refreshPlayerSessionId(): Long {
        playerSessionId = System.currentTimeMillis()
        currentVideoPlayer?.setPlayerSessionId(playerSessionId)
        return playerSessionId
    }

    /**
     * Shows the speed control only when the record has more than one speed and highFramerate is 1.
     * isFirstTime is setupPlayer's isAnim, so the tour is offered only by switchItem and
     * playRecord.
     */
    private fun setupSpeedSelector(bean: RecordBean, isFirstTime: Boolean) {
        val supportedSpeed: MutableList<Pair<String, Float>> = bean.getSupportedSpeed()
        val itemView =
            viewPagerAdapter!!.getViewByPos(currentPosition)
        itemView?.findViewById<View>(R.id.cl_speed)?.let { speedLayout ->
            val isVisible =
                supportedSpeed.size > 1 && bean.highFramerate == 1
            speedLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
            if (isVisible) {
                if (isFirstTime && !SharedPrefs.getInstance(this)
                        .getBoolean("PLAYBACK_SHOW_SPEED_TIPS", false)
                ) {
                    FeatureTourHelper.Builder(this).setTargetViews(mutableListOf(speedLayout))
                        .setRadius(8)
                        .setTitle(getString(R.string.new_tag))
                        .setArrowPosition(ArrowPosition.TOP_CENTER)
                        .setContent(getString(R.string.playback_speed_tips_desc))
                        .setButtonText(getString(R.string.got_it))
                        .setDismissCallback {
                            // 标记为已显示，防止下次再弹
                            SharedPrefs
                                .getInstance(this)
                                .put("PLAYBACK_SHOW_SPEED_TIPS", true)
                        }
                        .build()
                        ?.show()
                }
                val segmentedControlView =
                    itemView.findViewById<SegmentedControlView>(R.id.scv_speed)
                // Print log, check speed
                LogUtils.i(logTag, "supportedSpeed: $supportedSpeed")
                val items = supportedSpeed.map { ListItem(it.first) }
                segmentedControlView.items = items.toMutableList()
                segmentedControlView.onSegItemClickListener = { position ->
                    applySpeedSelection(position, itemView, this, supportedSpeed)
                }
                // The saved speed is looked up in the record's list. With speeds [1x, 2x] and a
                // saved 2.0, index 1 is selected; with a saved 4.0, index 0 is used.
                val savedSpeed = AppPreferences.getInstance(this).playSpeed
                val defaultIndex = supportedSpeed.indexOfFirst { item ->
                    item.second == savedSpeed
                }
                if (defaultIndex != -1) {
                    segmentedControlView.setSelectedItem(defaultIndex)
                    applySpeedSelection(defaultIndex, itemView, this, supportedSpeed)
                } else {
                    LogUtils.i(
                        logTag,
                        "Current video doesn't support cached speed $savedSpeed, using default 1x speed"
                    )
                    segmentedControlView.setSelectedItem(0)
                    applySpeedSelection(0, itemView, this, supportedSpeed)
                }
            } else {
                (itemView.findViewById<VideoPlayer>(R.id.video_player))?.apply {
                    setSpeed(1f)
                    setPlaybackMuted(false)
                    (gsyVideoManager as? GSYVideoManager)?.setNeedMute(false)
                }
            }
        }
    }

    /**
     * Sets the player's speed and saves it as the next default. Unlike onSpeedSelected, a tap on
     * the segment here starts no new player session and tracks nothing.
     */
    private fun applySpeedSelection(
        position: Int,
        itemView: View,
        context: LibraryEventPlayActivity,
        supportedSpeed: MutableList<Pair<String, Float>>
    ) {
        val speed = supportedSpeed[position].second
        itemView.findViewById<VideoPlayer>(R.id.video_player)?.let { player ->
            LogUtils.i(
                context.logTag,
                "applySpeedSelection setSpeed: $speed"
            )
            player.setSpeed(speed)
            // 倍速为1时播放音频，否则静音
            player.setPlaybackMuted(speed != 1f)
            AppPreferences.getInstance(context).setPlaySpeed(speed)
        }
    }

    /**
     * Configures player for bean through the shared builder, using blank model and firmware values
     * when the device is unknown.
     */
    private fun setupPlayer(bean: RecordBean, player: VideoPlayer, isAnim: Boolean) {
        val deviceBean = DeviceManager.getInstance().get(bean.serialNumber)
        val displayModelNo: String
        val modelNo: String
        val firmwareVersionString: String
        if (deviceBean != null) {
            displayModelNo = deviceBean.displayModelNo ?: ""
            modelNo = deviceBean.modelNo ?: ""
            firmwareVersionString = deviceBean.firmwareVersionString ?: ""
        } else {
            displayModelNo = ""
            modelNo = ""
            firmwareVersionString = ""
        }
        player.loadCoverImage(bean.imageUrl, R.mipmap.video_blue)
        val isAvailableMagicPix =
            bean.isSupportMagicPix && BaseSdk.getInstance().isShowVideoMagicPix
        LogUtils.i(logTag, "videoURL:" + bean.videoUrl)
        // The play tag includes the position: page 3 gives "LibraryEventPlayActivity-3".
        videoOptionBuilder!!
            .setIsSupportMagicPix(isAvailableMagicPix)
            .setIsEnableMagicPix(bean.isMagicPixEnable)
            .setUrlType(bean.mediaType)
            .setUrl(bean.videoUrl)
            .setVideoTitle(bean.deviceName)
            .setIsTouchWigetFull(false)
            .setDismissControlTime(5000)
            .setCacheWithPlay(false)
            .setIsTouchWiget(false)
            .setRotateViewAuto(true)
            .setShouldAutoplay(true)
            .setStartAfterPrepared(true)
            .setPlayTag(logTag + '-' + currentPosition)
            .setShowFullAnimation(false)
            .setEnlargeImageRes(R.mipmap.full_screen)
            .setShrinkImageRes(R.mipmap.scale_srceen)
        // The mode is 2 for SD card filters and 0 otherwise.
        videoOptionBuilder!!
            .setLockLand(true)
            .setNeedShowWifiTip(false)
            .setPlayPosition(currentPosition)
            .setRtcSessionId(
                LiveManagerInstance.getInstance().getRtcSessionId(bean.serialNumber)
            )
            .setCameraSn(bean.serialNumber)
            .setCameraModel(displayModelNo)
            .setCameraDeriveModel(modelNo)
            .setCameraFirmwareVersion(firmwareVersionString)
            .setServiceName(bean.serviceName)
            .setPlayerSessionId(playerSessionId.toString())
            .setTraceId(bean.traceId)
            .setMode(if (filterEntry?.isFromSDCard() == true) 2 else 0)
            .setVideoAllCallBack(playerHelper)
            .build(player)
        player.getBackButton().visibility = View.GONE
        player.getFullscreenButton().setOnClickListener {
            player.startWindowFullscreen(this, true, true)
        }
        setupSpeedSelector(bean, isAnim)
        // 无有效的 bx 信息时清空
        if (!isBxValid) {
            videoOptionBuilder!!.setBxSn("")
        }
    }

    // 播放列表中指定位置的事件
    private fun playNext(next: Int) {
        // Moves the screen to the event at next: it updates the title and currentPosition, sets up
        // and starts that page's player, and requests the event's details.
        val holder = adapterHolder
        if (holder == null) {
            LogUtils.e(logTag, "next filterEntryList is null")
            return
        }
        // Positions outside the list are logged and ignored. recordEvents must not be null
        // here.
        if (next < 0 || recordEvents!!.size <= next) {
            LogUtils.e(logTag, "next position: $next invalid")
            return
        }
        LogUtils.d(logTag, "next position: $next")
        // The shared filterEntry's range is reset here, and fetchEventDetail sets it again for the
        // request.
        filterEntry!!.from = 0
        filterEntry!!.to = 1000
        val nextIndex = getEventIndex(next)
        // The queued index is consumed when handleEventDetailSuccess handles a response.
        nextIndex?.let { holder.add(it) }
        updateToolBarTitle(recordEvents!![next]!!)
        //定位即将播放的item

        currentPosition = next
        val viewByPos = viewPagerAdapter?.getViewByPos(next)
        var next_target_player = viewByPos?.findViewById<VideoPlayer>(R.id.video_player)
        recordEvents?.getOrNull(currentPosition)?.let { nextRecord ->
            next_target_player?.run {
                currentVideoPlayer = this
                setupPlayer(nextRecord.toRecordBean(), this, false)
                if (nextRecord.mediaType == 2) {
                    setCoverUiInvisiable(this@LibraryEventPlayActivity)
                } else {
                    autoPlayAt(this@LibraryEventPlayActivity.currentPosition)
                }
            }
        }

        // Only the index just added for this page is fetched, not an earlier pending one.
        if (nextIndex != null) {
            fetchEventDetail(filterEntry!!, nextIndex, EventDetailCallback(this, holder, nextIndex.id))
        }

    }

    /**
     * A tap on the clip already selected pauses or resumes it; a tap on another clip starts a new
     * session and switches to it.
     */
    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val ad = (adapter as RvEventRecordAdapter)
        LogUtils.d(
            logTag,
            "####onitem itemIndex: $position adapter itemIndex: ${ad.getItemIndex()} state: ${ad.getItemState()} isplaying: ${GSYVideoManager.instance().isPlaying}"
        )
        //同一个视频的逻辑
        if (ad.getItemIndex() == position) {
            //正在播放，点击暂停，停止所有播放，切换为暂停状态
            if (ad.getItemState() == 1) {
                LogUtils.i(logTag, "####onitem pause")
                GSYVideoManager.onPause()
                setPauseReason(PauseReason.USER)
                ad.setItemState(0)
                adapter.notifyDataSetChanged()
                return
            }//同一个视频暂停，点击播放播放，切换为播放状态
            else {
                LogUtils.i(logTag, "####onitem resume")
                setPauseReason(PauseReason.NONE)
                setSuppressResume(false)
                val currentPlayer = currentVideoPlayer
                // A player in state 6 is restarted through its start button; in any other state
                // the shared manager resumes it.
                if (currentPlayer?.currentState == 6) {
                    currentPlayer.startButton?.performClick()
                } else {
                    GSYVideoManager.onResume(false)
                }
                ad.setItemState(1)
                adapter.notifyDataSetChanged()
                return
            }
        }//不同视频的逻辑,直接点击其他视频切换播放
        else {
            LogUtils.i(logTag, "####onitem switchItem")
            refreshPlayerSessionId()
            val map = HashMap<String, Any>()
            map["player_session_id"] = playerSessionId
            if (sdSessionId != 0L) {
                map["sd_session_id"] = sdSessionId
            }
            // A missing or non-RecordBean item is only logged, and the switch is still tracked.
            try {
                map["trace_id"] = (ad.data[position] as RecordBean).traceId
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Tracker.postSelfEventTrack("event_video_play_page_list_switch", map)
            switchItem(adapter, position)
        }
    }

    /**
     * Asks for storage permission to share the given records; the step handler continues with
     * them.
     */
    private fun requestSharePermission(deletedBeans: MutableList<RecordBean>) {
        PermissionStepHelper.requestStorageePermission(
            this,
            R.string.android_storage_perm_share,
            EventPlayStepHandler(this, deletedBeans)
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        LogUtils.d(logTag, "onAttachedToWindow---------LibraryEventPlayActivity")
        attached = true
        val downloadManager = DownloadManager.getInstance()
        // The download window is shown when the window attaches, not only on resume.
        downloadManager.show(activity, isPlaybackDownloadPage)
    }


    /**
     * Handles the bottom bar's download, share, delete and mark actions for the selected clips of
     * the current page.
     */
    override fun onClick(v: View) {
        val events = recordEvents!!

        if (events.isEmpty() || this.currentPosition >= events.size) {
            return
        }
        val eventAdapter = eventAdapter


        val data = eventAdapter.data
        if (data.isEmpty() || checkList(data)) {
            return
        }
        when (v.id) {
            R.id.tv_download -> {
                // Only selected clips with a traceId are downloaded.
                val downloadList = data.filter { it.isSelect && !it.traceId.isNullOrEmpty() }.toMutableList()

                if (downloadList.isEmpty()) {
                    ToastUtils.showShort(R.string.no_item_selected)
                    return
                }
                PermissionHelper.requestStorageePermission(this, R.string.android_storage_perm_download, object :
                    PermissionHelper.RequestPermissionListener {
                    override fun onGrantedResult(result: Boolean) {
                        if (result) {
                            // As after a page step: edit mode ends and the selection downloads.
                            exitEditMode(eventAdapter)
                            onClickDownload(downloadList, downloadList, downloadWindowAnchored)
                            return
                        }
                        // When permission is refused, every selection is cleared and edit mode
                        // stays on.
                        eventAdapter.data.forEach { it.isSelect = false }
                        eventAdapter.notifyDataSetChanged()
                    }

                })

            }

            R.id.tv_share -> {

                val shareList = data.filter { it.isSelect }.toMutableList()
                if (shareList.isEmpty()) {
                    ToastUtils.showShort(R.string.no_item_selected)
                    return
                }
                requestSharePermission(shareList)

            }

            R.id.tv_delete -> {
                // Computed before the delete, so the result depends on whether every clip was
                // selected at the time of the request.
                val isAllMarkIndex: Boolean = data.all {
                    it.isSelect
                }
                val deleteTraceIdList = data.filter { it.isSelect }.map { it.traceId }.toMutableList()

                if (deleteTraceIdList.isEmpty()) {
                    ToastUtils.showShort(R.string.no_item_selected)
                    return
                }
                onClickedDeleteIntelnal(data, deleteTraceIdList, object : BaseLibraryActivity.ResultCallback {
                    override fun callback(result: Boolean, o: Any?) {
                        // Only a delete that removed something goes on; the dialog has no
                        // cancel-marks box, so marks are kept.
                        if (!result) return
                        val isCancel = false
                        // The library list no longer matches the cloud: the result asks it to reload.
                        needRefresh = true
                        // When every clip was deleted, the activity closes with a result asking
                        // the library to refresh.
                        if (isAllMarkIndex) {
                            LogUtils.i(logTag, "onClick   isAllMarkIndex")
                            if (isCancel) {
                                viewModel?.cancelMark(data)
                            }
                            setResult(Activity.RESULT_OK, buildResultIntent())
                            finish()

                        } else {
                            if (isCancel) {
                                viewModel?.cancelMark(data)
                            }
                            // The deleted (selected) rows leave the list, then edit mode ends.
                            eventAdapter.replaceData(eventAdapter.data.filter { !it.isSelect })
                            exitEditMode(eventAdapter)
                        }

                    }
                }, eventAdapter)

            }

            R.id.tv_mark -> {
                // The mark request is built from every selected traceId. The first time any clip
                // is marked, the marked ids are cached on the adapter as isMarkList.
                val entry = SetMarkEntry()
                entry.marked = 0
                val selectList = ArrayList<String>()
                val noMarkList = StringBuffer()
                val markList = StringBuffer()
                var isMark: Boolean
                data.forEach {
                    if (it.isSelect) {
                        selectList.add(it.traceId)
                        noMarkList.append(it.traceId)
                        noMarkList.append(",")
                    }
                    if (it.marked == 1) {
                        markList.append(it.traceId)
                        markList.append(",")
                    }
                }
                if (!StringUtils.isEmpty(markList.toString()) && eventAdapter.isMarkList == null) {
                    eventAdapter.isMarkList = markList.toString()
                }
                // The selection counts as already marked only if every selected traceId is in
                // the cached one. With the cache "a,b,c,", selecting a and c unmarks (marked 0);
                // selecting a and d marks (marked 1).
                val cachedMarked = eventAdapter.isMarkList?.split(",")
                val allMarked = cachedMarked != null && selectList.all { it in cachedMarked }
                isMark = if (eventAdapter.isMarkList != null) {
                    if (!allMarked) {
                        entry.marked = 1
                        false
                    } else {
                        true
                    }
                } else {
                    entry.marked = 1
                    false
                }
                if (eventAdapter.isMarkList != null && allMarked) {
                    entry.marked = 0
                    isMark = true
                }

                if (selectList.size < 1) {
                    ToastUtils.showShort(R.string.no_item_selected)
                    return
                }
                entry.traceIds = StringUtils.getSubString(noMarkList)
                LogUtils.i(logTag, "$isMark    ")//上次是否为收藏状态true or false
                LogUtils.i(logTag, "${eventAdapter.isMarkList}   ")//上次是否为收藏状态List
                LogUtils.d(logTag, "setMarkStatus entry: $entry")
                LibraryCore.sInstance.setMarkStatus(entry.marked, entry.traceIds, object : CodeCallback<String> {
                    override fun onSuccess(code: Int, msg: String, response: String?) {
                        LogUtils.i(logTag, "onSuccess: $response")
                        // Marking ends edit mode on the UI thread. Unmarking shows a toast and
                        // closes the activity with RESULT_OK.
                        if (!isMark) {
                            runOnUiThread {
                                exitEditMode(eventAdapter)
                            }
                        } else {
                            ToastUtils.showShort(R.string.guide_add_marked)
                            setResult(Activity.RESULT_OK)
                            finish()
                        }

                    }

                    override fun onError(code: Int, errorMsg: String?) {
                        LogUtils.d(logTag, "onFailure: $errorMsg code:$code")
                        ToastUtils.showShort(errorMsg)
                    }
                })

            }


        }


    }

    /**
     * Selects the clip at itemIndex in the current page's list and plays it in that page's player,
     * with the speed tour allowed.
     */
    private fun switchItem(adapter: BaseQuickAdapter<*, *>, itemIndex: Int) {
        val data = adapter.data
        if (checkList(data)) {
            return
        }
        LogUtils.d(logTag, "switchItem itemIndex: $itemIndex")
        setSuppressResume(false)
        setPauseReason(BaseLibraryActivity.PauseReason.NONE)
        (adapter as RvEventRecordAdapter).setItemIndexAndState(itemIndex, 1)
        adapter.notifyDataSetChanged()
        val view = viewPagerAdapter!!.getViewByPos(this.currentPosition)
        val videoPlayer = view.findViewById<VideoPlayer>(R.id.video_player)
        currentVideoPlayer = videoPlayer
        val record = adapter.data[itemIndex] as RecordBean
        setupPlayer(record, videoPlayer!!, true)
        if (record.mediaType == 2) {
            videoPlayer.setCoverUiInvisiable(this)
        } else {

            val params = HashMap<String, Any>()
            params["player_session_id"] = playerSessionId
            Tracker.postSelfEventTrack("event_video_start_loading", params)
            videoPlayer.onVideoResume()
            videoPlayer.startPlayLogic()
        }

    }

    /**
     * A cross-camera event shows its camera and clip counts as the subtitle; any other event shows
     * its device name and time range.
     */
    private fun updateToolBarTitle(bean: RecordEventBean) {
        if (bean.isCrossCamera) {
            myToolBar.setTitle(getString(R.string.cross_camera_event))
            val count = bean.deviceNameMap?.size ?: 0
            val videoCount = bean.libraryCount
            myToolBar.setSubText(getString(R.string.cameras_and_clips_count, count, videoCount))
            val subTextView = myToolBar.subTextView
            subTextView.textSize = 13f
            subTextView.letterSpacing = -0.01f
            subTextView.setTextColor(Color.parseColor("#858585"))
            subTextView.setTypeface(subTextView.typeface, Typeface.NORMAL)
        } else {
            myToolBar.setTitle(bean.deviceName)
            myToolBar.setSubText(formatTimeRange(bean.startTime, bean.endTime))
        }
    }

    /**
     * Start and end are seconds: the Int is multiplied by a Long, so 60 and 120 become 60000 and
     * 120000 ms with no Int overflow.
     */
    private fun formatTimeRange(start: Int, end: Int): String {
        val is24Hour = DateUtils.is24HourFormat(this)
        val supportLanguage = LanguageUtils.getSupportLocalBySaveLocal()
        return DateRangeFormatter.format(start * 1000L, 1000L * end, is24Hour, supportLanguage)
    }

    private fun setBottomBarVisible(visible: Boolean) {
        val bar = bottomBar ?: return
        if (visible) {
            // The bar's height is 60 dp plus the bottom inset of the navigation bar and cutout. If
            // dp2px(60f) gives 180 px and the inset is 48 px, the bar is 228 px.
            val insets = ViewCompat.getRootWindowInsets(bar)?.getInsets(
                WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.displayCutout()
            )
            val bottomInset = insets?.bottom ?: 0
            val params = bar.layoutParams
            params.height = DensityUtils.dp2px(60f) + bottomInset
            bar.layoutParams = params
        }
        bar.visibility = if (visible) View.VISIBLE else View.GONE
        // Insets are requested again so the layout adapts to the bar's new visibility.
        ViewCompat.requestApplyInsets(findViewById(R.id.activity_main))
    }

    override fun buildResultIntent(): Intent {
        val intent = super.buildResultIntent()
        // The refresh extra is added only after a delete set needRefresh.
        if (needRefresh) {
            intent.putExtra("EXTRA_LIBRARY_NEED_REFRESH", true)
        }
        return intent
    }

    fun getNotifyRecordBean(): RecordBean? = currentRecord
    fun getNotifyRecordBeanList(): List<RecordBean>? = notifyRecordBeanList

    override fun getPvTrackParams(): Map<String, Any> {
        val map = HashMap<String, Any>()
        // Any source other than "notification" is reported as "library_page".
        map["source"] = if ("notification" == playSource) "notification" else "library_page"
        PaymentTrack.get().getPayCommon(map)
        return map
    }

    /**
     * Only a notification start is handled. The notify bean's msgType is preferred over the intent
     * extra, which defaults to 0; type 502 skips the base handling.
     */
    override fun handleNotification() {
        if (!startByNotification) return
        val extras = intent.extras
        val notifyBean = extras?.getParcelable<NotifyBean>("KEY_NOTIFY_BEAN")
        val msgType = notifyBean?.msgType ?: intent.getIntExtra("extra_notification_msg_type", 0)
        if (msgType == 502) return
        super.handleNotification()
    }

    fun isAttached(): Boolean = attached


    /**
     * Restores saved state, reads the session ids, posts the page view, then finds the views and
     * starts initLoad.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 恢复保存的状态
        if (savedInstanceState != null) {
            LogUtils.d(logTag, "restoreInstanceState: restoring saved state")

            (savedInstanceState.getSerializable("key_records") as? ArrayList<RecordEventBean>)
                ?.takeIf { it.isNotEmpty() }?.let { records ->
                    recordEvents = records
                    LogUtils.d(logTag, "restoreInstanceState: restored ${records.size} records")
                }

            if (savedInstanceState.containsKey("key_current_position")) {
                currentPosition = savedInstanceState.getInt("key_current_position", 0)
                LogUtils.d(logTag, "restoreInstanceState: restored currentPosition=$currentPosition")
            }

            (savedInstanceState.getSerializable("key_filter_entry") as? FilterEntry)?.let { entry ->
                filterEntry = entry
                LogUtils.d(logTag, "restoreInstanceState: restored filterEntry")
            }

            savedInstanceState.getString("key_video_event")?.let { event ->
                videoEvent = event
                LogUtils.d(logTag, "restoreInstanceState: restored videoEvent=$videoEvent")
            }

            savedInstanceState.getStringArrayList("key_trace_ids")?.let { ids ->
                traceIds = ids
                LogUtils.d(logTag, "restoreInstanceState: restored ${ids.size} traceIds")
            }

            savedInstanceState.getString("key_serial_number")?.let { serial ->
                serialNumber = serial
                LogUtils.d(logTag, "restoreInstanceState: restored serialNumber=$serialNumber")
            }

            savedInstanceState.getString("key_play_source")?.let { source ->
                playSource = source
                LogUtils.d(logTag, "restoreInstanceState: restored playSource=$playSource")
            }

            if (savedInstanceState.containsKey("key_is_last_page")) {
                lastPage = savedInstanceState.getBoolean("key_is_last_page", false)
            }
            if (savedInstanceState.containsKey("key_is_manager_mode")) {
                isManagerMode = savedInstanceState.getBoolean("key_is_manager_mode", false)
            }
        }

        // 读取 session IDs from intent
        playerSessionId = intent.getLongExtra("player_session_id", System.currentTimeMillis())
        sdSessionId = intent.getLongExtra("sd_session_id", 0L)

        // SPM PV: Library player page entry
        val spmMap = hashMapOf<String, Any>("spmB" to "library_player_page")
        spmMap["player_session_id"] = playerSessionId
        spmMap["source"] = if ("notification" == playSource) "notification" else "library_page"
        PaymentTrack.get().getPayCommon(spmMap)
        Tracker.postTrack(window.decorView, SpmEventType.PV, spmMap)

        bottomView = findViewById(R.id.tv_down_library)
        bottomBar = findViewById(R.id.cl_)
        disableNavigationBarContrast(window)
        applyNavigationBarsBottomSurface(findViewById(R.id.activity_main), requireNotNull(bottomBar), DensityUtils.dp2px(60f))
        emptyView = findViewById(R.id.layout_empty_page)
        playerHelper = VideoPlayCallback(this)
        viewPager = findViewById(R.id.vp_player)
        videoOptionBuilder = GSYVideoOptionBuilder()
        // The page change listener is added before initLoad, so pages selected during loading
        // reach it.
        viewPager!!.addOnPageChangeListener(PlayerPageChangeListener(this))
        this.initLoad()
        // A missing extras bundle or key leaves alarmPending false.
        alarmPending = intent.extras?.getBoolean("EXTRA_NOTIFICATION_DO_ALARM") ?: false
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d(logTag, "onDestroy-------->LibraryEventPlayActivity")
        // Releases the RecordStore copy taken in processIntent and the RxBus subscription made in
        // addListeners.
        LibraryFragment.RecordStore.releaseCopy()
        dismissLoadingDialog()
        RxBus.getDefault().unregister(this)
        Tracker.postSelfEventTrack("event_video_play_page_exit", HashMap())
    }


    @SuppressLint("NonConstantResourceId")
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        val viewId = view.id

        val data = adapter.data as? MutableList<RecordBean>

        if (viewId == R.id.question_reply) {
            // AI feedback entry
            if (data != null && data.size > position && data[position] != null) {
                val record = data[position]
                // The feedback text lists the detected tags, each padded with spaces; double
                // spaces are then collapsed, so " A  B " becomes " A B ".
                val feedback = StringBuilder()
                val tags = record.tags
                if (tags != null) {
                    if (tags.contains("person")) {
                        feedback.append(" ")
                        feedback.append(getString(R.string.notification_detection_people))
                        feedback.append(" ")
                    }
                    if (tags.contains("package")) {
                        feedback.append(" ")
                        feedback.append(getString(R.string.package_tag))
                        feedback.append(" ")
                    }
                    if (tags.contains("pet")) {
                        feedback.append(" ")
                        feedback.append(getString(R.string.ai_pet))
                        feedback.append(" ")
                    }
                    if (tags.contains("vehicle")) {
                        feedback.append(" ")
                        feedback.append(getString(R.string.ai_car))
                        feedback.append(" ")
                    }
                    if (tags.contains("nuisance_animal")) {
                        feedback.append(" ")
                        feedback.append(getString(R.string.ai_nuisance_animal))
                        feedback.append(" ")
                    }
                }
                val feedbackType = if (!TextUtils.isEmpty(record.summaryDescription)) {
                    "shortSummary"
                } else {
                    "video"
                }
                // SPM CLK: Media module feedback button
                val spmMap = hashMapOf<String, Any>("spmB" to "library_player_page", "spmC" to "media_module")
                spmMap["spmD"] = "feedback_btn"
                PaymentTrack.get().getPayCommon(spmMap)
                Tracker.postTrack(View(this), SpmEventType.CLK, spmMap)
                LibraryFeedBackActivity.start(
                    this, record.serialNumber, record.traceId,
                    record.imageUrl, feedback.toString().replace(" {2}".toRegex(), " "),
                    feedbackType
                )
            }
            return
        }

        if (viewId == R.id.cb_library_record) {
            // Checkbox for multi-select
            val record = data?.get(position)
            // Only the flag is toggled; the row is not redrawn here.
            if (record!!.isSelect) {
                data!![position].isSelect = false
            } else {
                data!![position].isSelect = true
            }
            return
        }

        if (viewId == R.id.item_thumb) {
            handleItemClick(adapter, position)
            return
        }

        // share
        if (viewId == R.id.item_share) {
            // Shares from the current page's list, not from the adapter that sent the click.
            val eventList = eventAdapter.data
            if (eventList.isNotEmpty()) {
                val item = eventList[position]
                val list = mutableListOf<RecordBean>()
                list.add(item)
                requestSharePermission(list)
            }
            return
        }

        if (viewId == R.id.iv_more_options) {
            val dialog = BottomSheetDialog(this)
            val dialogView = layoutInflater.inflate(R.layout.dialog_cross_camera_more_options, null)
            dialog.setContentView(dialogView)
            val tvShare: TextView = dialogView.findViewById(R.id.tv_share)
            tvShare.setOnClickListener(
                RemoveClipClickListener(
                    dialog,
                    data,
                    position,
                    this,
                    0
                )
            )
            val tvRemove: TextView = dialogView.findViewById(R.id.tv_remove_from_event)
            tvRemove.setOnClickListener(
                RemoveClipClickListener(
                    dialog,
                    data,
                    position,
                    this,
                    1
                )
            )
            val tvCancel: TextView = dialogView.findViewById(R.id.tv_cancel)
            tvCancel.setOnClickListener(ClickActionListener(dialog, 12))
            dialog.show()
            return
        }

        if (viewId == R.id.cb_library_video_share) {
            // video list share
            view.setTag(R.id.tag_track_node, TrackParamsNode(0))
            Tracker.postTrack(view, SpmEventType.CLK, HashMap())
            PermissionStepHelper.requestStorageePermission(
                this, R.string.android_storage_perm_share,
                EventPlayStepResultHandler(data, position, this)
            )
        }
    }


    /**
     * A tap on a row behaves the same as a tap on its thumbnail.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        handleItemClick(adapter, position)
    }

    /**
     * Processes the new extras and titles the toolbar with the first event's device name, unless
     * checkList rejects the list.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        this.processIntent(intent)
        if (checkList(recordEvents)) {
            return
        }

        val firstEvent = recordEvents!![0]
        val finalDeviceName = firstEvent.getDeviceName()
        myToolBar.setTitle(finalDeviceName)
    }

    override fun onPause() {
        super.onPause()
        // The download window is hidden while paused and shown again in onResume.
        DownloadManager.getInstance().hide()
        LogUtils.d(logTag, "onPause-------->LibraryEventPlayActivity")
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d(logTag, "onResume---------LibraryEventPlayActivity")
        DownloadManager.getInstance().show(activity, isManagerMode)
    }

    /**
     * Only the "short_summary" tag asks for feedback options; the loading dialog stays until
     * onThumbFeedbackOptions or the upload result dismisses it.
     */
    override fun onTagThumbClick(bean: RecordBean, tag: String, thumbsUp: Boolean) {
        if (tag == "short_summary") {
            showLoadingDialog()
            viewModel?.queryThumbFeedbackOptions(bean, thumbsUp)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        LogUtils.d(logTag, "onSaveInstanceState: saving state, records size=${recordEvents?.size}, currentPosition=$currentPosition")

        // The list is copied into an ArrayList so the stored value is Serializable whatever list
        // type recordEvents holds. It is saved only within the 50 KB that Android advises for saved
        // state, which goes to the system through the binder's 1 MB buffer: a long list (thousands
        // of events paged in) would crash the app as it goes to the background. Left out, the list
        // comes again from RecordStore in processIntent while the process lives.
        recordEvents?.let { ArrayList(it) }?.let { records ->
            val parcel = Parcel.obtain()
            parcel.writeSerializable(records)
            // At most 50 * 1024 = 51200 bytes of serialized records are stored.
            if (parcel.dataSize() <= 50 * 1024) outState.putSerializable("key_records", records)
            parcel.recycle()
        }
        outState.putInt("key_current_position", currentPosition)
        filterEntry?.let { outState.putSerializable("key_filter_entry", it) }
        videoEvent?.let { outState.putString("key_video_event", it) }
        traceIds?.let { outState.putStringArrayList("key_trace_ids", it) }
        serialNumber?.let { outState.putString("key_serial_number", it) }
        playSource?.let { outState.putString("key_play_source", it) }
        outState.putBoolean("key_is_last_page", lastPage)
        outState.putBoolean("key_is_manager_mode", isManagerMode)
    }

    /**
     * Play result tracking: reports the library video play event.
     */
    fun reportPlayResultEvent(success: Boolean, item: RecordBean?, errorMsg: String?) {
        val eventSegmentation = TrackManager.get().getSegmentation(TrackManager.ExtraTrackEvents.libraryVideoPlayEvent)
        eventSegmentation.put("result", success)
        if (errorMsg != null) {
            eventSegmentation.put("error_msg", errorMsg)
        }
        if (item != null && item.getTraceId() != null) {
            eventSegmentation.put("video_id", item.getTraceId())
        }
        if (item != null) {
            eventSegmentation.put("video_duration",
                (item.getPeriod()).toInt().toString() + "s")
            eventSegmentation.put("video_size",
                (item.getFileSize()/1024).toString() + "KB")
        }
        TrackManager.get().reportEvent(eventSegmentation)
    }


    fun resolveFullBtn(standardGSYVideoPlayer: StandardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(this, true, true)
    }

    fun setAttached(attached: Boolean) {
        this.attached = attached
    }

    /**
     * Shows the bottom bar; delete and mark are only offered for the cloud library.
     */
    fun setBottomVisibility() {
        bottomView!!.visibility = View.GONE
        setBottomBarVisible(true)
        if (!LibraryMode.getIsLibraryCloud()) {
            bottomBar!!.findViewById<View>(R.id.tv_delete).setVisibility(View.GONE)
            bottomBar!!.findViewById<View>(R.id.tv_mark).setVisibility(View.GONE)
        } else {
            bottomBar!!.findViewById<View>(R.id.tv_delete).setVisibility(View.VISIBLE)
            bottomBar!!.findViewById<View>(R.id.tv_mark).setVisibility(View.VISIBLE)
        }
    }

    /**
     * The retry button is wired each time the empty view is shown.
     */
    fun setEmptyView() {
        emptyView!!.setVisibility(View.VISIBLE)
        emptyView!!
            .findViewById<View>(R.id.ll_error_retry)
            .setOnClickListener(EventPlayActivityClickListener(this, 3))
        viewPager!!.visibility = View.GONE
    }

    override fun getPvSpmName(): String = "library_player_page"

    /**
     * Builds one of two toolbars depending on isEditMode; both forward their clicks through
     * EventPlayActivityClickListener with different codes.
     */
    override fun initToolBar() {
        super.initToolBar()
        if (isEditMode) {
            getMyToolBar()
                .setTitle(toolBarTitle)
                .setBgColor(ContextCompat.getColor(getContext(), R.color.surfaceContainerLowest))
                .setTitleColor(resources.getColor(R.color.backgroundOpposite))
                .setLeftDrawable(
                    DrawableTintUtils.tintDrawable(
                        this,
                        R.mipmap.ic_arrow_black,
                        R.color.backgroundOpposite
                    )
                )
                .setRightDrawable(
                    DrawableTintUtils.tintDrawable(
                        this,
                        R.mipmap.tnav_library_right,
                        R.color.backgroundOpposite
                    )
                )
                .setRightShowDrawable(true)
                .setRightText(R.string.choose, R.color.primary)
                .setOnLeftCheckListener(object : CompoundButton.OnCheckedChangeListener {
                    // The left checkbox selects or clears every clip on the current page, unless
                    // the list is empty or its first clip has no traceId.
                    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                        val recordEvents = this@LibraryEventPlayActivity.recordEvents!!

                        if (recordEvents.size == 0) {
                            return
                        }
                        if (recordEvents.size <= this@LibraryEventPlayActivity.currentPosition) {
                            return
                        }
                        val eventRecordAdapter = this@LibraryEventPlayActivity.eventAdapter
                        if (DownloadManager.getInstance().isShowing) {
                            DownloadManager.getInstance().relayoutDownloadWindow(
                                this@LibraryEventPlayActivity,
                                this@LibraryEventPlayActivity.downloadWindowAnchored
                            )
                        }
                        if (eventRecordAdapter == null || eventRecordAdapter.getData().size == 0) {
                            return
                        }
                        if (eventRecordAdapter.getData().get(0).traceId == null) {
                            return
                        }
                        if (isChecked) {
                            this@LibraryEventPlayActivity.getMyToolBar()
                                .setLeftCheckBoxText(
                                    getString(R.string.deselect_all)
                                )
                            for (record in eventRecordAdapter.getData()) {
                                record.isSelect = true
                                eventRecordAdapter.notifyDataSetChanged()
                            }
                        } else {
                            this@LibraryEventPlayActivity.getMyToolBar()
                                .setLeftCheckBoxText(
                                    getString(R.string.select_all)
                                )
                            for (record in eventRecordAdapter.getData()) {
                                record.isSelect = false
                                eventRecordAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                })
                .setOnLeftClickListener(
                    EventPlayActivityClickListener(
                        this, 4
                    )
                )
                .setOnRightClickListener(
                    EventPlayActivityClickListener(
                        this, 0
                    )
                )
        } else {
            // Without isEditMode, the toolbar offers "choose" on the right, handled by
            // onRightTextClick.
            getMyToolBar()
                .setTitle(toolBarTitle)
                .setBgColor(-0x1)
                .setLeftDrawable(R.mipmap.ic_arrow_black)
                .setRightShowDrawable(false)
                .setRightText(R.string.choose)
                .setOnRightClickListener(
                    EventPlayActivityClickListener(
                        this, 1
                    )
                )
                .setOnLeftClickListener(
                    EventPlayActivityClickListener(
                        this, 2
                    )
                )
            getMyToolBar()
                .titleTextView
                .setTextColor(resources.getColor(R.color.toolbar_title_color))
        }
    }

    /**
     * Subscribes to bird edits and the view model's feedback and filter results; the RxBus
     * subscription is removed in onDestroy.
     */
    override fun addListeners() {
        super.addListeners()
        // After a bird edit, tell Flutter, reload and sync the record at the current position
        RxBus.getDefault().subscribe<BirdEditEvent>(
            this,
            "EVENT_BIRD_EDIT",
            object : RxBus.Callback<BirdEditEvent?>() {
                override fun onEvent(event: BirdEditEvent?) {
                    FlutterBoost.instance().sendEventToFlutter("deleteVideoEvent", HashMap<String, Any>())

                    // A bird edit reloads from the start, then requests the event at the current
                    // position again so the list picks up the change.
                    initLoad()
                    val targetPos = currentPosition

                    val events = recordEvents!!
                    if (targetPos < events.size) {
                        syncNewRecordEventData(events.get(targetPos))
                    }
                }
            })

        // Observe thumb feedback data to auto-open the panel
        viewModel?.mThumbFeedbackOptions
            ?.observe(this, ThumbFeedbackObserver(this, 0))

        // Observe feedback upload result to refresh thumb state
        viewModel?.mThumbUploadFeedbackData
            ?.observe(this, ThumbFeedbackObserver(this, 1))
        // Observe filtered records and sync them into the library records
        viewModel?.mFilterRecord?.observe(
            this,
            Observer { triple ->
                val pageData = triple.first
                // Only the first part of the triple, the page data, is used.
                syncDataToLibraryRecords(pageData)
            }
        )
    }

    override fun getLayoutId2(): Int = R.layout.activity_library_play

    override fun initStatusBar(savedInstanceState: Bundle?) {
        super.initStatusBar(savedInstanceState)
        // The view model is created here, before processIntent, so the observers in addListeners
        // can be attached once it exists.
        viewModel = ViewModelUtils.get(LibraryViewModel::class.java, this)
        processIntent(getIntent())
    }

    companion object {
        /** @JvmStatic allows Java compatibility */
        @JvmStatic
        fun buildPlayerIntent(context: Context?, video: String?): Intent {
            // A notification intent plays one event by its key and marks the activity as started
            // from a notification.
            val intent = Intent(context, LibraryEventPlayActivity::class.java)
            intent.putExtra("EXTRA_NOTIFICATION_START_ACTIVITY", true)
            intent.putExtra("EXTRA_EVENT_PLAY_SOURCE", "notification")
            intent.putExtra("VIDEO_EVENT", video)
            return intent
        }

        /** @JvmStatic allows Java compatibility */
        @JvmStatic
        fun buildBirdTabPlayEvent(
            context: Context?,
            traceIds: ArrayList<String>?
        ): Intent {
            return buildLibraryPlayEvent(
                context,
                "bird_tab",
                traceIds,
                null
            )
        }

        /** @JvmStatic allows Java compatibility */
        @JvmStatic
        fun buildLibraryPlayEvent(
            context: Context?,
            eventPlaySource: String?,
            traceIds: ArrayList<String>?,
            videoEvent: String?
        ): Intent {
            // Empty trace ids together with an empty event are only logged; the intent is still
            // built.
            if ((traceIds == null || traceIds.isEmpty()) && StringUtils.isEmpty(videoEvent)) {
                LogUtils.e("LibraryEventPlayActivity", "buildLibraryPlayEvent: trace ids and video event are empty!")
            }
            val intent = Intent(context, LibraryEventPlayActivity::class.java)
            intent.putExtra("EXTRA_EVENT_PLAY_SOURCE", eventPlaySource)
            if (traceIds != null) intent.putStringArrayListExtra("EXTRA_EVENT_PLAY_TRACE_IDS", traceIds)
            if (videoEvent != null) intent.putExtra("VIDEO_EVENT", videoEvent)

            return intent
        }

        // Entry points of the listener and observer classes of this package
        @JvmStatic
        fun onPlayerReady(activity: LibraryEventPlayActivity) = activity.refreshCurrentPage()

        /**
         * Like the other forwarders below, it only calls the instance method, whatever its name
         * says.
         */
        @JvmStatic
        fun onPlayerRefresh(activity: LibraryEventPlayActivity) = activity.refreshCurrentEvent()

        @JvmStatic
        fun tipText(activity: LibraryEventPlayActivity, view: View?) = activity.onToolbarRightClick(view)

        @JvmStatic
        fun onActionButtonClick(activity: LibraryEventPlayActivity) = activity.onRightTextClick()

        @JvmStatic
        fun bottomLayout(activity: LibraryEventPlayActivity) = activity.onBackClick()

        @JvmStatic
        fun onMoreButtonClick(activity: LibraryEventPlayActivity) = activity.initLoad()

        @JvmStatic
        fun videoOptionBuilder(activity: LibraryEventPlayActivity) = activity.onToolbarLeftClick()

        @JvmStatic
        fun handlePageStepResult(
            activity: LibraryEventPlayActivity, adapter: RvEventRecordAdapter,
            selectedList: List<*>?, downloadList: List<*>, result: PageStep.PageStepResult
        ) = activity.downloadAfterPageStep(adapter, selectedList as List<MultiItemEntity>?, downloadList as List<RecordBean>, result)

        @JvmStatic
        fun handleListStepResult(activity: LibraryEventPlayActivity, items: List<*>, result: PageStep.PageStepResult) =
            activity.onSharePageStepResult(items as List<RecordBean>, result)

        @JvmStatic
        fun handleIndexedStepResult(items: List<*>?, index: Int, activity: LibraryEventPlayActivity, result: PageStep.PageStepResult) =
            activity.onRecordPageStepResult(items as List<RecordBean>?, index, result)

        @JvmStatic
        fun needRelayout(activity: LibraryEventPlayActivity, payload: ThumbFeedbackPayload) = activity.onThumbFeedbackOptions(payload)

        @JvmStatic
        fun onThumbFeedback(activity: LibraryEventPlayActivity, payload: ThumbFeedbackPayload) = activity.onThumbFeedbackUploaded(payload)

        @JvmStatic
        fun selectMode(dialog: BottomSheetDialog, records: List<*>?, position: Int, activity: LibraryEventPlayActivity) =
            activity.onShareItemClick(dialog, records, position)
    }

    override fun onTagClick(bean: RecordBean, tag: String) {
        // Tag clicks need no handling on this screen
    }

    /**
     * Request key for one event: its page position, video event key and trace ids.
     */
    class index : Serializable {
        var id: Int
        var video: String?
        var traceIds: ArrayList<String>?

        constructor(id: Int, video: String?) {
            this.id = id
            this.video = video
            this.traceIds = null
        }

        constructor(id: Int, video: String?, traceIds: ArrayList<String>?) {
            this.id = id
            this.video = video
            this.traceIds = traceIds
        }

        val isValid: Boolean
            get() {
                // Valid when there is a video event key or at least one trace id: a null key with
                // trace ids ["a"] is valid, but a null key with an empty list is not.
                if (StringUtils.isEmpty(video) && (traceIds == null || traceIds!!.isEmpty())) return false
                return true
            }
    }
}
