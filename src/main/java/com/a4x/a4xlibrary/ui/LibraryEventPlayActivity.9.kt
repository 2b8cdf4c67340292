package com.a4x.a4xlibrary.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.impl.model.vicohome_1789958764_0O0o0oo
import com.a4x.a4xlibrary.R
import com.a4x.a4xlibrary.model.response.RecordBean
import com.a4x.a4xlibrary.model.response.RecordEventBean
import com.a4x.a4xlibrary.view.LibraryCustomViewPager
import com.a4x.a4xlibrary.viewmodel.LibraryViewModel
import com.ixlevan.track.PaymentTrack
import com.a4x.tracker_core.SpmEventType
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.request.FilterEntry
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.permission.PermissionHelper2
import com.ai.addxbase.util.applyNavigationBarsBottomSurface
import com.ai.addxbase.util.disableNavigationBarContrast
import com.blankj.rxbus.RxBus
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.shuyu.gsyvideoplayer.builder.vicohome_1789958764_00O0o0oOO
import app.download.m3u8.DownloadManager
import taltelor.live.TrackManager
import unnamed.ClickActionListener

class LibraryEventPlayActivity : BaseLibraryActivity(), View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, RvEventRecordAdapter.TagClickListener {
    private val logTag = "LibraryActivity"
    private var emptyView: View? = null
    private var videoOptionBuilder: vicohome_1789958764_00O0o0oOO? = null //绑定一个配置
    private var viewPager: LibraryCustomViewPager? = null
    private var bottomView: TextView? = null
    private var bottomBar: ConstraintLayout? = null
    private var lastPage = false
    private var autoPlay = false
    private var isManagerMode = false
    private var filterEntry: FilterEntry? = null
    private var detailSyncPending = false
    private var playerHelper: VideoPlayCallback? = null
    private var viewModel: LibraryViewModel? = null
    private var videoEvent: String? = null
    private var traceIds: ArrayList<String>? = null
    private var serialNumber: String? = null
    private var playSource: String? = null

    /** Player session ID, read from the intent */
    var playerSessionId: Long = 0L
    /** SD session ID, read from the intent */
    var sdSessionId: Long = 0L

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

            // The containsKey guard keeps the existing currentPosition when the key is absent,
            // instead of resetting it to 0.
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
        val spmMap = vicohome_1789958764_0O0o0oo.vicohome_1789958764_o00Oo00o("spmB", "library_player_page")
        // When the intent has no player_session_id extra, the session id falls back to the current
        // time in milliseconds.
        spmMap["player_session_id"] = playerSessionId
        // Only the exact string "notification" reports as notification. A null or any other
        // playSource reports as library_page.
        spmMap["source"] = if ("notification" == playSource) "notification" else "library_page"
        PaymentTrack.get().getPayCommon(spmMap)
        Tracker.postTrack(window.decorView, SpmEventType.PV, spmMap)

        bottomView = findViewById(R.id.tv_down_library)
        bottomBar = findViewById(R.id.cl_)
        window.disableNavigationBarContrast()
        // requireNotNull throws IllegalArgumentException if R.id.cl_ is not in the layout.
        findViewById<View>(R.id.activity_main).applyNavigationBarsBottomSurface(requireNotNull(bottomBar), DensityUtils.dp2px(60f), isPadding = true)
        emptyView = findViewById(R.id.layout_empty_page)
        playerHelper = VideoPlayCallback(this)
        viewPager = findViewById(R.id.vp_player)
        videoOptionBuilder = vicohome_1789958764_00O0o0oOO()
        viewPager!!.addOnPageChangeListener(PlayerPageChangeListener(this))
        this.initLoad()
        // A missing extras bundle or key leaves algoInitialized false.
        algoInitialized = intent.extras?.getBoolean("EXTRA_NOTIFICATION_DO_ALARM") ?: false
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d(logTag, "onDestroy-------->LibraryEventPlayActivity")
        LibraryFragment.releaseCopy()
        dismissLoadingDialog()
        RxBus.getDefault().unregister(this)
        Tracker.postSelfEventTrack("event_video_play_page_exit", HashMap())
    }


    @SuppressLint("NonConstantResourceId")
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        val viewId = view.id

        // adapter.data is cast without its element type. The result is null only when the list is
        // not a MutableList.
        val data = adapter.data as? MutableList<RecordBean>

        if (viewId == R.id.question_reply) {
            // AI feedback entry
            if (data != null && data.size > position && data[position] != null) {
                val record = data[position]
                val feedback = StringBuilder()
                val tags = record.tags
                if (tags != null) {
                    // Each matched tag label is wrapped in single spaces, so two adjacent labels
                    // meet with two spaces between them. With labels A and B the text is " A  B ";
                    // the regex at the call below turns each pair of spaces into one, giving " A B
                    // ". The single leading and trailing spaces stay.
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
                // A null or empty summaryDescription sends the feedback as "video"; any other text
                // sends it as "shortSummary".
                val feedbackType = if (!TextUtils.isEmpty(record.summaryDescription)) {
                    "shortSummary"
                } else {
                    "video"
                }
                // SPM CLK: Media module feedback button
                val spmMap = vicohome_1789958764_0O0o0oo.vicohome_1789958764_o00Oo0O0("spmB", "library_player_page", "spmC", "media_module")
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
            // isSelect is flipped on the element held in the adapter's own list.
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
            // The record comes from eventAdapter's list, not from the adapter passed in. That
            // single record is wrapped in a list because requestSharePermission takes a list.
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
            // Both options get the same dialog, list and position. The last argument picks the
            // action: 0 here for share, 1 below for remove from event.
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
            PermissionHelper2.helper.requestStorageePermission(
                this, R.string.android_storage_perm_share,
                EventPlayStepResultHandler(data, position, this)
            )
        }
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        handleItemClick(adapter, position)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        this.processIntent(intent)
        if (checkList(recordEvents)) {
            return
        }

        // The toolbar title is taken from the first event. Nothing changes when checkList returns
        // true.
        val firstEvent = recordEvents!![0]
        val finalDeviceName = firstEvent.getDeviceName()
        myToolBar.setTitle(finalDeviceName)
    }

    override fun onPause() {
        super.onPause()
        DownloadManager.getInstance().hide()
        LogUtils.d(logTag, "onPause-------->LibraryEventPlayActivity")
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d(logTag, "onResume---------LibraryEventPlayActivity")
        // This is paired with hide() in onPause, so the download UI is shown only while the
        // activity is resumed.
        DownloadManager.getInstance().show(activity, isManagerMode)
    }

    override fun onTagThumbClick(bean: RecordBean, tag: String, thumbsUp: Boolean) {
        // Only the "short_summary" tag starts the thumb feedback query. The loading dialog is
        // shown before the query.
        if (tag == "short_summary") {
            showLoadingDialog()
            viewModel?.queryThumbFeedbackOptions(bean, thumbsUp)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        LogUtils.d(logTag, "onSaveInstanceState: saving state, records size=${recordEvents?.size}, currentPosition=$currentPosition")

        // The list is copied into an ArrayList so the stored value is Serializable whatever list
        // type recordEvents holds.
        recordEvents?.let { outState.putSerializable("key_records", ArrayList(it)) }
        // currentPosition and the two flags are always written. The containsKey checks in onCreate
        // only matter for a bundle that lacks them.
        outState.putInt("key_current_position", currentPosition)
        // Null fields are skipped. On restore, a missing key leaves the field at its declared
        // default.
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
        val eventSegmentation = TrackManager.get().getSegmentation(TrackManager.ExtraTrackEvents.LIBRARY_VIDEOLIST_VIDEOPLAY)
        eventSegmentation.put("result", success)
        // error_msg is added only when non-null, and video_id only when a trace id exists.
        if (errorMsg != null) {
            eventSegmentation.put("error_msg", errorMsg)
        }
        if (item != null && item.getTraceId() != null) {
            eventSegmentation.put("video_id", item.getTraceId())
        }
        if (item != null) {
            // Duration is reported with an "s" suffix. Size is divided by 1024 and reported with a
            // "KB" suffix.
            eventSegmentation.put("video_duration",
                (item.getPeriod()).toInt().toString() + "s")
            eventSegmentation.put("video_size",
                (item.getFileSize()/1024).toString() + "KB")
        }
        TrackManager.get().reportEvent(eventSegmentation)
    }

}
