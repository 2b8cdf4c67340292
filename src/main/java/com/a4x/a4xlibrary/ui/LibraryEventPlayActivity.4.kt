package com.a4x.a4xlibrary.ui

import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.a4x.a4xlibrary.R
import com.a4x.a4xlibrary.model.response.RecordBean
import com.a4x.a4xlibrary.model.response.RecordEventBean
import com.a4x.a4xlibrary.utils.LibraryMode
import com.a4x.a4xlibrary.view.LibraryCustomViewPager
import com.a4x.a4xlibrary.viewmodel.LibraryViewModel
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.DensityUtils
import com.ai.addx.model.domain.ThumbFeedbackPayload
import com.ai.addx.model.marketing.HomePromoDisplayBlock
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder

class LibraryEventPlayActivity : BaseLibraryActivity(), View.OnClickListener,
    BaseQuickAdapter.OnItemChildClickListener,
    BaseQuickAdapter.OnItemClickListener,
    RvEventRecordAdapter.TagClickListener {

    private var viewPager: LibraryCustomViewPager? = null
    private var bottomBar: ConstraintLayout? = null
    private var bottomView: TextView? = null
    private var stateFlag: Boolean = false
    private var videoOptionBuilder: GSYVideoOptionBuilder? = null
    private var playerHelper: ClickHandler? = null
    private var traceIds: ArrayList<String>? = null
    var downloadWindowAnchored: Boolean = false

    var playerSessionId: Long = 0L
    var sdSessionId: Long = 0L

    private var viewModel: LibraryViewModel? = null

    var isPlaying: Boolean = false

    fun onRightTextClick() {
        val eventList = eventList!!
        // Requires a non-null eventList and a currentPosition inside it. An empty list or a stale
        // position returns without changing the toolbar.
        if (eventList.size == 0 || eventList.size <= currentPosition) {
            return
        }
        val adapter = eventAdapter
        // Set before the adapter checks, so an open download window is relaid out even when edit
        // mode cannot start.
        downloadWindowAnchored = true
        if (Downloader.DownloadManager.getInstance().isShowing) {
            Downloader.DownloadManager.getInstance()
                .relayoutDownloadWindow(this, downloadWindowAnchored)
        }
        // Only the first item is checked: if its traceId is null, edit mode and selection are
        // refused. This return comes after the download window has already been relaid out.
        if (adapter == null || adapter.data.size == 0 || (adapter.data[0] as RecordBean).traceId == null) {
            return
        }

        val text = myToolBar.rightTextView.text.toString()

        // The right toolbar text doubles as the mode state: "choose" enters edit mode, then it
        // toggles between "select all" and "deselect all".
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
            // Paging stays off while selecting, so a swipe cannot move to another event
            // mid-selection.
            viewPager!!.setPagingEnabled(false)
            myToolBar.setLeftText(R.string.cancel)
            // Adding the 60dp spacer only when no footer exists keeps repeated entries into edit
            // mode from stacking spacers.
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

    fun onBackClick() {
        // Back always finishes for a non-library source. For a library source it is ignored while
        // on the exchange detail page.
        if (!isLibrarySource) {
            finish()
            return
        }
        if (isExchangeDetailPage) {
            return
        }
        finish()
    }

    fun onSpeedSelected(i: Int, rootView: View, supportedSpeed: List<Pair<*, *>>) {
        applySpeedSelection(i, rootView, this, supportedSpeed)
        val second = supportedSpeed[i].second as Float?
        refreshPlayerSessionId()
        val map = HashMap<String, Any>()
        map["player_session_id"] = playerSessionId
        // A zero sdSessionId means no SD session, so the key is left out rather than sent as 0.
        if (sdSessionId != 0L) {
            map["sd_session_id"] = sdSessionId
        }
        map["speed"] = second.toString()
        Tracker.postSelfEventTrack("event_video_play_page_speed_change", map)
        val orNull: RecordEventBean? = eventList?.getOrNull(currentPosition)
        if (orNull != null) {
            val bean = orNull.toRecordBean()
            val floatValue = second!!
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
        trackEvent("event_video_start_loading")
        // Playback is resumed and restarted after the speed change, preceded by a loading event.
        videoPlayer?.onVideoResume()
        videoPlayer?.startPlayLogic()
    }

    fun onToolbarLeftClick() {
        val eventList = eventList!!
        if (eventList.size == 0 || eventList.size <= currentPosition) {
            return
        }
        val text = myToolBar.leftTextView.text.toString()
        if (getString(R.string.cancel) == text) {
            if (currentPosition <= eventList.size - 1) {
                exitEditMode(eventAdapter)
            }
        } else {
            if (!isLibrarySource) {
                finish()
                return
            }
            if (isExchangeDetailPage) {
                return
            }
            finish()
        }
    }

    fun onToolbarRightClick(view: View?) {
        val eventList = eventList!!
        if (eventList.size == 0 || eventList.size <= currentPosition) {
            return
        }
        val adapter = eventAdapter
        downloadWindowAnchored = true
        if (Downloader.DownloadManager.getInstance().isShowing) {
            Downloader.DownloadManager.getInstance()
                .relayoutDownloadWindow(this, downloadWindowAnchored)
        }
        if (adapter == null || adapter.data.size == 0 || (adapter.data[0] as RecordBean).traceId == null) {
            return
        }

        val text = myToolBar.rightTextView.text.toString()
        // A "cancel" right text means edit mode is active, so this click leaves it instead.
        if (getString(R.string.cancel) == text) {
            if (currentPosition <= eventList.size - 1) {
                exitEditMode(eventAdapter)
            }
        } else {
            // Throws on a null view. Only the toolbar's right icon enters edit mode, and clicks
            // from other views are ignored.
            if (view!!.id == R.id.ic_toolbar_right) {
                setBottomVisibility()
                myToolBar.setLeftCheckBoxText(
                    ContextCompat.getString(
                        this@LibraryEventPlayActivity, R.string.select_all
                    )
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

    fun onShareItemClick(dialog: BottomSheetDialog, list: List<*>?, i: Int) {
        dialog.dismiss()
        // An out-of-range index shares nothing. The item is assumed to be a RecordBean.
        if (list != null && i < list.size) {
            requestSharePermission(mutableListOf(list[i] as RecordBean))
        }
    }

    var marketingInfo: HomePromoDisplayBlock? = null
    private var itemList: ArrayList<*>? = null


    fun onThumbFeedback(thumbFeedbackPayload: ThumbFeedbackPayload) {
        // Without option data the feedback is uploaded at once with no dialog. Otherwise the
        // fragment collects the details first.
        if (thumbFeedbackPayload.thumbOptionFeedbackData == null) {
            viewModel?.uploadThumbFeedback(thumbFeedbackPayload, null, null)
            return
        }
        dismissLoadingDialog()
        ShortSummaryFeedbackFragment.newInstance(thumbFeedbackPayload).show(
            supportFragmentManager, "ShortSummaryFeedbackFragment"
        )
    }

}
