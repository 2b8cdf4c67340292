package com.a4x.a4xlibrary.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.a4x.a4xlibrary.R
import com.a4x.a4xlibrary.model.response.RecordBean
import com.a4x.a4xlibrary.utils.LibraryMode
import com.a4x.a4xlibrary.view.LibraryCustomViewPager
import com.a4x.a4xlibrary.viewmodel.LibraryViewModel
import com.belvovia.common.utils.DrawableTintUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.StringUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.BirdEditEvent
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.blankj.rxbus.RxBus
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import app.download.m3u8.DownloadManager
import flutterbridge.ActivityTracker
import java.io.Serializable

class LibraryEventPlayActivity : BaseLibraryActivity(), View.OnClickListener,
    BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener,
    RvEventRecordAdapter.TagClickListener {
    private var mTvUpdateTimeBottom: TextView? = null
    private var mBottomBar: ConstraintLayout? = null

    private var eventPlaySource: String? = null

    private var mViewpager: LibraryCustomViewPager? = null
    var notifyRecordBeanList: List<RecordBean>? = null

    private var mEmptyView: View? = null
    private var mPlayerView: ClickHandler? = null
    var notifyRecordBean: RecordBean? = null

    @JvmField
    var mIsResumed: Boolean = false
    @JvmField
    var mDownloadShowingOnTap: Boolean = false
    private var model: LibraryViewModel? = null
    private var mAttached: Boolean = false
    private val mIsEditableMode: Boolean = true

    fun resolveFullBtn(standardGSYVideoPlayer: StandardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(this, true, true)
    }

    fun setAttached(attached: Boolean) {
        mAttached = attached
    }

    /**
     * Shows the bottom bar; delete and mark are only offered for the cloud library.
     */
    fun setBottomVisibility() {
        // The update-time label stays hidden whenever the bottom bar is shown.
        mTvUpdateTimeBottom!!.visibility = View.GONE
        setBottomBarVisible(true)
        if (!LibraryMode.getIsLibraryCloud()) {
            mBottomBar!!.findViewById<View>(R.id.tv_delete).setVisibility(View.GONE)
            mBottomBar!!.findViewById<View>(R.id.tv_mark).setVisibility(View.GONE)
        } else {
            mBottomBar!!.findViewById<View>(R.id.tv_delete).setVisibility(View.VISIBLE)
            mBottomBar!!.findViewById<View>(R.id.tv_mark).setVisibility(View.VISIBLE)
        }
    }

    fun setEmptyView() {
        // Retry is wired each time the empty view is shown, replacing any earlier listener, and
        // the pager is hidden so only the empty view is visible.
        mEmptyView!!.setVisibility(View.VISIBLE)
        mEmptyView!!
            .findViewById<View>(R.id.ll_error_retry)
            .setOnClickListener(EventPlayClickListener2(this, 3))
        mViewpager!!.visibility = View.GONE
    }

    override val pvSpmName: String
        get() = "library_player_page"

    override fun initToolBar() {
        super.initToolBar()
        if (mIsEditableMode) {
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
                    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                        // Throws if recordEvents is still null when the box is toggled; only an
                        // empty list returns quietly.
                        val recordEvents = this@LibraryEventPlayActivity.recordEvents!!

                        if (recordEvents.size == 0) {
                            return
                        }
                        // Also stops when currentPosition is past the end, e.g. 3 records and
                        // position 3, so a stale position never selects anything.
                        if (recordEvents.size <= this@LibraryEventPlayActivity.currentPosition) {
                            return
                        }
                        val eventRecordAdapter = this@LibraryEventPlayActivity.eventAdapter
                        // Runs before the adapter checks below, so an open download window is
                        // re-laid out even when nothing ends up being selected.
                        if (DownloadManager.getInstance().isShowing) {
                            DownloadManager.getInstance().relayoutDownloadWindow(
                                this@LibraryEventPlayActivity,
                                this@LibraryEventPlayActivity.mDownloadShowingOnTap
                            )
                        }
                        if (eventRecordAdapter == null || eventRecordAdapter.getData().size == 0) {
                            return
                        }
                        // Only the first record is checked; if its traceId is null, nothing is
                        // selected and the checkbox text is left unchanged.
                        if (eventRecordAdapter.getData().get(0).traceId == null) {
                            return
                        }
                        if (isChecked) {
                            this@LibraryEventPlayActivity.getMyToolBar()
                                .setLeftCheckBoxText(
                                    ContextCompat.getString(
                                        this@LibraryEventPlayActivity,
                                        R.string.deselect_all
                                    )
                                )
                            // Every record in the adapter is flagged, not just the visible ones,
                            // and the checkbox text switches to "deselect all".
                            for (record in eventRecordAdapter.getData()) {
                                record.isSelect = true
                                eventRecordAdapter.notifyDataSetChanged()
                            }
                        } else {
                            this@LibraryEventPlayActivity.getMyToolBar()
                                .setLeftCheckBoxText(
                                    ContextCompat.getString(
                                        this@LibraryEventPlayActivity,
                                        R.string.select_all
                                    )
                                )
                            // Clears the flag on every record and sets the checkbox text back to
                            // "select all".
                            for (record in eventRecordAdapter.getData()) {
                                record.isSelect = false
                                eventRecordAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                })
                .setOnLeftClickListener(
                    EventPlayClickListener2(
                        this, 4
                    )
                )
                .setOnRightClickListener(
                    EventPlayClickListener2(
                        this, 0
                    )
                )
        } else {
            getMyToolBar()
                .setTitle(toolBarTitle)
                .setBgColor(-0x1)
                .setLeftDrawable(R.mipmap.ic_arrow_black)
                .setRightShowDrawable(false)
                .setRightText(R.string.choose)
                .setOnRightClickListener(
                    EventPlayClickListener2(
                        this, 1
                    )
                )
                .setOnLeftClickListener(
                    EventPlayClickListener2(
                        this, 2
                    )
                )
            getMyToolBar()
                .getTitleTextView()
                .setTextColor(resources.getColor(R.color.toolbar_title_color))
        }
    }

    override fun addListeners() {
        super.addListeners()
        // After a bird edit, tell Flutter, reload and sync the record at the current position
        RxBus.getDefault().subscribe<BirdEditEvent>(
            this,
            "EVENT_BIRD_EDIT",
            object : RxBus.Callback<BirdEditEvent?>() {
                override fun onEvent(event: BirdEditEvent?) {
                    ActivityTracker.instance().sendEventToFlutter("deleteVideoEvent", HashMap<String, Any>())

                    initLoad()
                    // currentPosition is read after initLoad(), so it is whatever position holds
                    // at that moment.
                    val targetPos = currentPosition

                    val events = recordEvents!!
                    // The reloaded list may be shorter than the old position; out of range
                    // positions are skipped instead of throwing.
                    if (targetPos < events.size) {
                        syncNewRecordEventData(events.get(targetPos))
                    }
                }
            })

        // Observe thumb feedback data to auto-open the panel
        model?.mThumbFeedbackOptions
            ?.observe(this, ThumbFeedbackObserver(this, 0))

        // Observe feedback upload result to refresh thumb state
        model?.mThumbUploadFeedbackData
            ?.observe(this, ThumbFeedbackObserver(this, 1))
        // Observe filtered records and sync them into the library records
        model?.mFilterRecord?.observe(
            this,
            Observer { triple ->
                val pageData = triple.first
                syncDataToLibraryRecords(pageData)
            }
        )
    }

    protected override val layoutId2: Int
        get() = R.layout.activity_library_play

    override fun initStatusBar(savedInstanceState: Bundle?) {
        super.initStatusBar(savedInstanceState)
        // The view model is created before processIntent so that intent handling can already reach
        // it.
        model = ViewModelUtils.get(LibraryViewModel::class.java, this)
        processIntent(getIntent())
    }

    companion object {
        /** @JvmStatic allows Java compatibility */
        @JvmStatic
        fun buildPlayerIntent(context: Context?, video: String?): Intent {
            val intent = Intent(context, LibraryEventPlayActivity::class.java)
            // Notification launches always use the "notification" source and carry no trace ids,
            // only the video string.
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
            // Empty input is only logged; the intent is still built and returned, so callers get
            // no failure signal.
            if ((traceIds == null || traceIds.isEmpty()) && StringUtils.isEmpty(videoEvent)) {
                LogUtils.e("LibraryEventPlayActivity", "buildLibraryPlayEvent: trace ids and video event are empty!")
            }
            val intent = Intent(context, LibraryEventPlayActivity::class.java)
            intent.putExtra("EXTRA_EVENT_PLAY_SOURCE", eventPlaySource)
            // Null arguments are left out, so the extra is absent rather than null; an empty
            // non-null list is still stored.
            if (traceIds != null) intent.putStringArrayListExtra("EXTRA_EVENT_PLAY_TRACE_IDS", traceIds)
            if (videoEvent != null) intent.putExtra("VIDEO_EVENT", videoEvent)

            return intent
        }
    }

    override fun onTagClick(bean: RecordBean, tag: String) {
        // Tag clicks need no handling on this screen
    }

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
                // Valid when either source is present. For example, video "" with traceIds ["a"]
                // is valid, while video null with an empty list is not.
                if (StringUtils.isEmpty(video) && (traceIds == null || traceIds!!.isEmpty())) return false
                return true
            }
    }
}
