package com.a4x.a4xlibrary.ui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.a4x.a4xlibrary.R
import com.a4x.a4xlibrary.videoview.VideoPlayer
import com.a4x.a4xlibrary.view.LibraryCustomViewPager
import com.a4x.a4xlibrary.utils.RecordEventDeduper
import com.a4x.ixlevan.marketing.ActionLinkOpener
import com.a4x.ixlevan.marketing.MarketingHomePromoManager
import com.a4x.ixlevan.marketing.MarketingViewFactory
import com.a4x.ixlevan.marketing.views.MarketingImageCardView
import com.ixlevan.track.PaymentTrack
import com.belvovia.common.utils.LogUtils
import com.ai.a4xstandarddesign.CustomerRecycleView
import com.ai.addx.model.request.FilterEntry
import com.ai.addx.model.marketing.HomePromoDisplayBlock
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import app.download.m3u8.DownloadManager

class LibraryEventPlayActivity : BaseLibraryActivity(),
    View.OnClickListener,
    BaseQuickAdapter.OnItemChildClickListener,
    BaseQuickAdapter.OnItemClickListener, RvEventRecordAdapter.TagClickListener {
    private var viewPager: LibraryCustomViewPager? = null
    private var bottomView: TextView? = null
    var downloadWindowAnchored = false
    private var stateFlag = false
    private var viewPagerAdapter: LibraryViewPagerAdapter? = null
    private var filterEntry: FilterEntry? = null
    var marketingInfo: HomePromoDisplayBlock? = null
    private var crossCameraTipShown = false
    private var crossCameraTipView: View? = null
    private var bottomBarShown = false
    val TAG: String
    private var recordList: ArrayList<Any?>? = null
    private val isEditMode: Boolean

    fun applyVideoMarketingCard() {
        // Once the card has been closed, crossCameraTipShown stays true, so every later call takes
        // the clear path and the card never comes back for the rest of this activity.
        val displayBlock = if (crossCameraTipShown) null else marketingInfo
        val adapter = viewPagerAdapter ?: return
        val itemView = adapter.getViewByPos(currentPosition) ?: return
        val rv = itemView.findViewById<CustomerRecycleView>(R.id.item_library_morevideo) ?: return
        val recordAdapter = rv.refreshableView?.adapter as? RvEventRecordAdapter ?: return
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
        val inlineStyle = MarketingImageCardView.CardStyle.inlineCard(this)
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
                val payCommon = track.getPayCommon(map)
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
                val payCommon = track.getPayCommon(map)
                GlobalSwap.clkFullTrack(emptyArray(), payCommon)
                // Setting this flag before clearing keeps later calls of applyVideoMarketingCard
                // from rebuilding a card the user has dismissed.
                crossCameraTipShown = true
                recordAdapter.clearMarketingCardView()
                crossCameraTipView = null
                // The "no thanks" result is reported only when the block doesn't ask to skip it.
                // The click tracking above is sent either way.
                if (!displayBlock.skipNoThanks) {
                    MarketingHomePromoManager.reportNoThanks(
                        displayBlock.slotName, displayBlock.experimentKey
                    )
                }
            },
            inlineStyle
        )
        // When the factory returns null, nothing is shown or cached, so the next call tries to
        // build the card again.
        if (cardView != null) {
            // The 8dp top margin is converted to pixels. For example, at density 2.75 it becomes
            // 22px.
            val dp = resources.displayMetrics.density
            val wrapper = FrameLayout(this).apply {
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply { topMargin = (8 * dp).toInt() }
                addView(cardView)
            }
            // The wrapper is cached so that later calls reuse it. The exposure event below is
            // therefore sent only when a new card is built, not on each reuse.
            crossCameraTipView = wrapper
            recordAdapter.setMarketingCardView(wrapper)
            val track = PaymentTrack.get()
            val map = LinkedHashMap<String, Any?>()
            map["spmB"] = "library_player_page"
            map["spmC"] = "gen3_video_description"
            map["slot_name"] = displayBlock.slotName
            map["solution_id"] = displayBlock.solutionId
            map["experiment_key"] = displayBlock.experimentKey
            val payCommon = track.getPayCommon(map)
            GlobalSwap.expFullTrack(emptyArray(), payCommon)
        }
    }

    /**
     * This returns null when position is outside recordEvents or the stored entry is null.
     */
    private fun getEventIndex(position: Int): index? {
        val event = recordEvents?.getOrNull(position) ?: return null
        return index(
            position,
            event.videoEventKey,
            RecordEventDeduper.parseTraceIdArray(event.traceIds)
        )
    }

    private fun autoPlayAt(position: Int) {
        LogUtils.d(TAG, "autoplay position:  $position")
        val events = recordEvents!!
        // An empty list or an out-of-range position does nothing. This guard runs before any view
        // lookup.
        if (events.isEmpty() || events.size <= position) return
        val adapter = viewPagerAdapter!!
        // The page view may not exist yet for this position, and autoplay is then skipped.
        adapter.getViewByPos(position) ?: return
        val video = adapter.getViewByPos(position)
            ?.findViewById<VideoPlayer>(R.id.video_player)
            ?: return

        // The player is stored before the record check, so it is updated even when the record
        // turns out to be null or has mediaType 2.
        positionTipsTask = video
        val record = recordEvents!![position] ?: return
        // Records with mediaType 2 are never started. Only the cover UI is changed, and no loading
        // event or play report is sent.
        if (record.mediaType == 2) {
            video.setCoverUiInvisiable(this)
            return
        }
        // Resume suppression and the pause reason are cleared before playback starts.
        setSuppressResume(false)
        setPauseReason(PauseReason.NONE)
        trackVideoEvent("event_video_start_loading")
        video.onVideoResume()
        video.startPlayLogic()
        reportPlayEvent()
    }

    fun exitEditMode(adapter: RvEventRecordAdapter?) {
        // This is reset before the download window is laid out again at the end.
        downloadWindowAnchored = false
        bottomView!!.visibility = View.GONE
        setBottomBarVisible(false)
        // Both branches unselect every item, hide the checkboxes, drop the footers and re-enable
        // paging. They differ only in how the toolbar is restored.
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
        // The window is laid out again only while it is showing, using the anchoring flag that was
        // reset above.
        if (DownloadManager.getInstance().isShowing) {
            DownloadManager.getInstance().relayoutDownloadWindow(this, downloadWindowAnchored)
        }
    }

}
