package com.a4x.a4xlibrary.ui

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.a4x.a4xlibrary.R
import com.a4x.a4xlibrary.model.response.RecordBean
import com.a4x.a4xlibrary.view.LibraryCustomViewPager
import com.a4x.a4xlibrary.viewmodel.LibraryViewModel
import com.belvovia.common.utils.FileUriUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.ShareUtils
import com.ai.a4xstandarddesign.CustomerRecycleView
import com.ai.addx.model.marketing.HomePromoDisplayBlock
import com.ai.addx.model.request.FilterEntry
import com.ai.addxbase.DeviceManager
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.ToastUtils
import java.io.File

class LibraryEventPlayActivity : BaseLibraryActivity(), View.OnClickListener,
    BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, RvEventRecordAdapter.TagClickListener {
   companion object

    internal val TAG = "LibraryEventPlayActivity"

    private var emptyView: View? = null
    private var notifyRecordBeanList: List<RecordBean>? = null
    // Set while the current page's event metadata still has to be synced from its details
    internal var detailSyncPending = false
    private var videoOptionBuilder: com.shuyu.gsyvideoplayer.builder.vicohome_1789958764_00O0o0oOO? = null
    private var viewPager: LibraryCustomViewPager? = null
    private var bottomView: TextView? = null
    private var pageScrolling = false
    private var bottomBar: ConstraintLayout? = null
    internal var downloadWindowAnchored: Boolean = false
    private var lastPage = false
    private var viewPagerAdapter: LibraryViewPagerAdapter? = null

    private var filterEntry: FilterEntry? = null
    private var localFilterEntry: FilterEntry? = null

    private var playerHelper: ClickHandler? = null
    private var currentRecord: RecordBean? = null
    private var videoEvent: String? = null

    private var traceIds: ArrayList<String>? = null
    private var playSource: String = "library"
    private var serialNumber: String? = null

    internal var playerSessionId: Long = 0
    internal var sdSessionId: Long = 0

    internal var autoPlay: Boolean = false

    private var viewModel: LibraryViewModel? = null
    internal var isPlaying: Boolean = false

    internal var marketingInfo: HomePromoDisplayBlock? = null

    private var crossCameraTipShown: Boolean = false
    private var crossCameraTipView: View? = null

    private var attached: Boolean = false

    // One entry per pending page detail request; removed when its response arrives
    private var adapterHolder: ArrayList<Any>? = ArrayList()
    private val isEditMode = AppFuntionHelper.isKIWIBIT()

    private val adapterObjects: java.util.LinkedList<Any> = java.util.LinkedList<Any>()

    // Hides the left/right arrows on the current page and its neighbours
    private fun clear() {
        LogUtils.d(TAG, "clear---------------> ")
        pageScrolling = false
        viewPagerAdapter!!.getViewByPos(currentPosition)
            .findViewById<View>(R.id.item_library_right)?.visibility = View.GONE
        viewPagerAdapter!!.getViewByPos(currentPosition)
            .findViewById<View>(R.id.item_library_left)?.visibility = View.GONE
        // Neighbours are touched only when they exist and their views have been created.
        if (currentPosition != 0) {
            if (viewPagerAdapter!!.getViewByPos(currentPosition - 1) != null) {
                viewPagerAdapter!!.getViewByPos(currentPosition - 1)
                    .findViewById<View>(R.id.item_library_right)?.visibility = View.GONE
                viewPagerAdapter!!.getViewByPos(currentPosition - 1)
                    .findViewById<View>(R.id.item_library_left)?.visibility = View.GONE
            }
        }
        if (currentPosition < eventList!!.size - 1) {
            if (viewPagerAdapter!!.getViewByPos(currentPosition + 1) != null) {
                viewPagerAdapter!!.getViewByPos(currentPosition + 1)
                    .findViewById<View>(R.id.item_library_right)?.visibility = View.GONE
                viewPagerAdapter!!.getViewByPos(currentPosition + 1)
                    .findViewById<View>(R.id.item_library_left)?.visibility = View.GONE
            }
        }
    }

    private fun downloadOnFinish(success: Boolean, list: MutableList<*>, paths: List<String?>) {
        if (success) {
            dismissLoadingDialog()
            val uris = ArrayList<Uri>()
            for (path in paths) {
                val uri = if (path != null) {
                    LogUtils.e(TAG, "onClickShare====uri:$path")
                    FileUriUtils.file2Uri(File(path))
                } else {
                    null
                }
                if (uri != null) {
                    uris.add(uri)
                }
            }
            // If no path gives a URI, the share sheet is not opened and the list is kept.
            if (uris.isNotEmpty()) {
                ShareUtils.getInstance().videosBySystem(this, ArrayList(uris))
                // The list is cleared only after something was handed to the share sheet.
                list.clear()
            }
            return
        }
        LogUtils.e(TAG, "onClickShare====onFinish fail")
        dismissLoadingDialog()
        ToastUtils.showShort(R.string.share_error)
    }

    private fun handleAutoComplete() {
        setPlayComplete(true)
        setPauseReason(BaseLibraryActivity.PauseReason.NONE)
        val itemIndex = currentRecordAdapter().itemIndex
        // Advances to the next record unless the finished one was last or nothing was selected.
        if (itemIndex != -1 && currentRecordAdapter().itemIndex != currentRecordAdapter().data.size - 1) {
            selectItem(currentRecordAdapter(), currentRecordAdapter().itemIndex + 1)
        } else {
            LogUtils.i(TAG, "play stop")
            // At the end, a single-record list stays selected at index 0; otherwise the selection
            // is cleared. For example, 3 records with index 2 finished gives -1.
            val index = if (currentRecordAdapter().data.size == 1 && currentRecordAdapter().itemIndex == 0) 0 else -1
            currentRecordAdapter().setItemIndexAndState(index, 0)
            currentRecordAdapter().notifyDataSetChanged()
        }
        updatePlayState()
    }

    private fun handleEventDetailSuccess(response: LibraryFilter.FilterResponse?, position: Int) {
        val list: List<RecordBean> = response?.list ?: ArrayList()
        var hasSummary = false
        // Metadata is synced only for the visible page. The flag is cleared even when the response
        // is null, so a failed detail request is not synced again for this page.
        if (position == currentPosition && detailSyncPending) {
            if (response != null) {
                // A failure here is logged and swallowed so the record list below still renders.
                try {
                    eventList?.getOrNull(position)?.updateDerivedFieldsFromDetails(list)
                    eventList?.getOrNull(position)?.let { updateEventInfo(it) }
                } catch (e: Exception) {
                    LogUtils.e(TAG, "Failed to sync event metadata after split", e)
                }
            }
            detailSyncPending = false
        }
        val viewByPos = viewPagerAdapter!!.getViewByPos(position)!!
        val adapter = ((viewByPos.findViewById<CustomerRecycleView>(R.id.item_library_morevideo)
            .refreshableView as RecyclerView).adapter as RvEventRecordAdapter?)!!
        adapter.setCrossCamera(eventList!![position]!!.isCrossCamera)
        val tipView = viewByPos.findViewById<View>(R.id.layout_cross_camera_tip)
        // The dismissal is stored in preferences, so once closed the tip stays hidden on later
        // pages and launches.
        val tipDismissed = getSharedPreferences("library_prefs", 0).getBoolean("cross_camera_tip_dismissed", false)
        if (eventList!![position]!!.isCrossCamera && !tipDismissed) {
            tipView?.visibility = View.VISIBLE
            viewByPos.findViewById<View>(R.id.iv_cross_camera_tip_close)?.setOnClickListener {
                tipView?.visibility = View.GONE
                getSharedPreferences("library_prefs", 0).edit()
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
            // Keeps the adapter's current selection across the refresh and falls back to the first
            // record. If the old index is past the end of the new list, nothing is played.
            val itemIndex = if (adapter.itemIndex != -1) adapter.itemIndex else 0
            if (itemIndex < list.size) {
                bean = list[itemIndex]
            }
        }
        // Neighbouring pages load their lists too, but only the visible page starts playback.
        if (bean != null && position == currentPosition) {
            playRecord(bean, true)
        }
        // Entries are consumed from the head whatever the position, so this relies on one entry
        // per response; on an empty holder ArrayList.removeAt(0) throws.
        adapterHolder!!.removeAt(0)
        val pagerAdapter = viewPagerAdapter!!
        for (item in list) {
            if (item.summaryDescription != null) {
                hasSummary = true
                break
            }
        }
        pagerAdapter.expLayout(viewByPos, position, hasSummary)
        // For admin devices the loading dialog is left up while admin data is requested; otherwise
        // it is dismissed here.
        if (bean != null
            && DeviceManager.getInstance().get(bean.serialNumber) != null
            && DeviceManager.getInstance().get(bean.serialNumber).isAdmin
        ) {
            requestAdminData(position, bean.serialNumber)
        } else {
            dismissLoadingDialog()
        }
        if (position == currentPosition) {
            refreshCurrentPage()
        }
    }

    private fun handleMoreLoadSuccess(list: MutableList<*>, position: Int, response: LibraryFilter.FilterResponse?) {
        dismissLoadingDialog()
        // Acts only while exactly one entry is pending in the list, and consumes it.
        if (list.size == 1) {
            LogUtils.i(TAG, "!!!filterResponse" + response?.list)
            list.removeAt(0)
            if (response?.list != null) {
                if (response.list!!.isEmpty()) {
                    setEmptyView()
                }
            }
            // Only the first page's response seeds the current record and the notify list.
            if (position == 0) {
                val records = response?.list
                if (records != null && records.isNotEmpty()) {
                    currentRecord = records[0]
                    notifyRecordBeanList = ArrayList(records)
                }
            }
            refreshEventPages()
        }
    }

    // Shows the arrow for the swipe direction once per scroll
    private fun handlePageScrolled(offset: Float) {
        // Offsets above 1 are ignored. The arrow is shown once per scroll until clear() resets
        // pageScrolling.
        if (!(offset > 1.0f)) {
            val d = offset.toDouble()
            if (d != 0.0 && !pageScrolling) {
                pageScrolling = true
                // An offset above 0.5 shows the left arrow, otherwise the right one. For example,
                // 0.3 shows item_library_right.
                val arrowId = if (d > 0.5) R.id.item_library_left else R.id.item_library_right
                val arrowName = if (d > 0.5) "item_library_left" else "item_library_right"
                val arrow = viewPagerAdapter!!.getViewByPos(currentPosition).findViewById<TextView>(arrowId)
                LogUtils.d(TAG, "onPageScrolled currentPosition: $currentPosition $arrowName:")
                arrow.visibility = View.VISIBLE
            }
        }
    }

    private fun handlePageSelected(position: Int) {
        LogUtils.d(TAG, "onPageSelected currentPosition: $currentPosition postion: $position")
        // The page switch is tracked only on a real change of page. The SD session id is attached
        // only when it is non-zero.
        if (currentPosition != position) {
            stopPlayTiming()
            val map = HashMap<String, Any>()
            if (sdSessionId != 0L) {
                map["sd_session_id"] = sdSessionId
            }
            trackEvent("event_video_play_page_switch_page", map)
            onPageChanged(position)
        }
        // Bounds and null checks guard the read-status update for positions outside the loaded
        // list.
        if (eventList!!.size > position) {
            if (eventList!![position] != null) {
                updateReadStatueToServer(eventList!![position]!!)
            }
        }
        // Records whether the last loaded page is now showing.
        lastPage = position == eventList!!.size - 1
    }
}
