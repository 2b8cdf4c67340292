/*
 * Shows the birds tab, a paged list of bird species sightings that can be replaced by a hosted
 * payment page. Every refresh path (first view, pull-down, retry button, the
 * EVENT_REFRESH_BIRD_TAB bus event, a successful misrecognition mark, and each later visibility)
 * goes through refreshPage, which calls getVipProduct and then waits for shouldReminderData. That
 * observer either hosts a PaymentFreeFragment in bird_buy_vip, or hides it and requests device
 * data and the first page of birds. The birdsListData observer then replaces or appends sections,
 * drives the empty view and adds the title item. Taps on a card open the bird's records, and taps
 * on its extra-action views open a bottom dialog.
 */
package com.ai.guard.taltelor.modules.birds

import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.BottomItemInfo

import com.a4x.payment.fragment.PaymentFreeFragment
import com.player.internal.BirdItemListener
import com.a4x.tracker_core.SpmEventType
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.NetworkUtil
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.BirdEditEvent
import com.ai.addx.model.DetectionRecord
import com.ai.addx.model.response.BirdSightingInfo
import com.ai.addx.model.response.BirdsListResponse
import com.ai.addx.model.response.BirdsTabResponse
import com.ai.addx.model.response.cloudsave.ShouldReminderResponse
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.mvvm.BaseFragment
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.util.applyFullScreenSafeAreaPadding
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.ai.guard.taltelor.R
import com.ai.guard.taltelor.modules.CmsPaywallRouter
import com.ai.guard.taltelor.modules.birds.adapter.BirdsListAdapter
import com.ai.guard.taltelor.weiget.view.CustomLoadMoreView
import com.ai.guard.taltelor.weiget.view.CustomerRecycleView
import com.alibaba.fastjson.JSON
import com.blankj.rxbus.RxBus
import com.handmark.pulltorefresh.library.PullToRefreshBase

class BirdsFragment : BaseFragment(), BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Looks the view up on every access through requireView, so it is only usable while the
     * fragment has a view.
     */
    private val birds_list get() = requireView().findViewById<com.ai.guard.taltelor.weiget.view.CustomerRecycleView>(R.id.birds_list)
    lateinit var birdsViewModel: BirdsViewModel
    lateinit var birdsAdapter: BirdsListAdapter
    lateinit var birdsNoDeviceTip: TextView
    lateinit var emptyTextView: TextView
    lateinit var emptyImage: ImageView
    lateinit var birdListTitle: TextView
    lateinit var llErrorRetry: ViewGroup

    //购买vip
    lateinit var birdBuyVip : FrameLayout
    lateinit var birdsInfo : RelativeLayout

    //首次刷新不刷新数据
    var isFirstVisible = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_birds
    }

    /**
     * Order matters: the view model must exist before initListener observes it, and birdsAdapter
     * must be assigned before initEmptyView, which calls setEmptyView on it. The final refreshPage
     * starts the first load, which is why onVisible skips its first call.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (AppFuntionHelper.IsTaltelor()) {
            applyFullScreenSafeAreaPadding(view)
        }
        birdsViewModel = ViewModelUtils.get(BirdsViewModel::class.java, this)
        // BOTH enables pull-down, which restarts from the paywall check, and pull-up, which asks
        // for the next page with getBirdsData(false) while the paywall path passes true.
        birds_list.mode = PullToRefreshBase.Mode.BOTH
        val mBirdsListView: RecyclerView = birds_list.refreshableView
        mBirdsListView.layoutManager = LinearLayoutManager(context)
        birds_list
            .setOnRefreshListener(object : PullToRefreshBase.OnRefreshListener2<RecyclerView> {
                override fun onPullDownToRefresh(refreshView: PullToRefreshBase<RecyclerView>) {
                    refreshPage()
                }

                override fun onPullUpToRefresh(refreshView: PullToRefreshBase<RecyclerView>) {
                    birdsViewModel.getBirdsData(false)
                }
            })
        birdsAdapter = BirdsListAdapter()
        birdsAdapter.setHeaderAndEmpty(true)
        birdsAdapter.setLoadMoreView(CustomLoadMoreView())
        birdsAdapter.setEnableLoadMore(true)
        birdsAdapter.onItemChildClickListener = this
        initEmptyView()
        mBirdsListView.adapter = birdsAdapter
        initListener()
        birdsNoDeviceTip = view.findViewById(R.id.view_birds_no_device_tip)
        birdListTitle = view.findViewById(R.id.bird_list_title)
        // 隐藏头部
        birdListTitle.visibility = View.GONE
        birdsInfo = view.findViewById(R.id.birds_info)
        birdBuyVip = view.findViewById(R.id.bird_buy_vip)
        refreshPage()
    }

    /**
     * Inflates against the fragment's root for layout params without attaching it, then sets up
     * the image, text and retry views that refreshEmpty later rewrites.
     */
    fun initEmptyView() {
        val emptyView = LayoutInflater.from(context).inflate(
            R.layout.layout_record_empty_page,
            view as ViewGroup, false)
        emptyImage = emptyView.findViewById(R.id.iv_error_icon)
        emptyTextView = emptyView.findViewById(R.id.tv_error_tips)
        llErrorRetry = emptyView.findViewById(R.id.ll_error_retry)
        llErrorRetry.setOnClickListener { refreshPage() }
        refreshEmpty(false)
        birdsAdapter.setEmptyView(emptyView)
    }


    /**
     * Picks the empty-page text and retry visibility from connectivity and the failure flag.
     * Offline gives error_no_net with retry whatever netFailure is; online with netFailure true
     * gives failed_information with retry; online with false gives bird_tab_null_desc and hides
     * retry.
     */
    fun refreshEmpty(netFailure: Boolean) {
        val hasNet = NetworkUtil.isConnected(context?.applicationContext)
        emptyImage.setImageResource(if (hasNet) R.mipmap.error_record_list_empty else R.mipmap.error_network_unavailable)
        var tips = R.string.bird_tab_null_desc
        llErrorRetry.visibility = View.GONE
        if (!hasNet) {
            tips = R.string.error_no_net
            llErrorRetry.visibility = View.VISIBLE
        } else if (netFailure) {
            tips = R.string.failed_information
            llErrorRetry.visibility = View.VISIBLE
        }
        emptyTextView.setText(tips)
    }

    fun initListener() {
        //判断是否需要加载付费页面，加载的话需要把之前的页面隐藏掉
        birdsViewModel.shouldReminderData.observe(
            viewLifecycleOwner
        ) { data: Pair<RxViewModel.State, ShouldReminderResponse> ->
            val state = data.first
            val shouldReminderResponse = data.second

            // Only a SUCCESS state with shouldReminder exactly true shows the paywall; null data,
            // false or a failed check all fall to the list branch.
            if (state == RxViewModel.State.SUCCESS && shouldReminderResponse.data?.shouldReminder ==true) {
                // The trailing block hides the bird info and hosts the payment fragment in
                // bird_buy_vip.
                CmsPaywallRouter.openPurchasePage(activity,shouldReminderResponse.data?.slotName,shouldReminderResponse.data?.paywallType, "purchase") {
                    birdBuyVip.visibility = View.VISIBLE
                    birdsInfo.visibility = View.GONE
                    // Removes any earlier payment fragment under the same tag before adding a new
                    // one, so repeated refreshes do not stack copies.
                    removeVipPage()

                    val supportFragmentManager = childFragmentManager
                    val transaction = supportFragmentManager.beginTransaction()
                    val fragment = PaymentFreeFragment(
                        shouldReminderResponse.data!!,
                        8
                    )
                    transaction.add(
                        R.id.bird_buy_vip,
                        fragment,
                        PaymentFreeFragment::class.java.name
                    )
                    Tracker.setTrackNode(this, TrackNode("spmB" to "free_trial_guide_page"))
                    transaction.commit()
                }
                // Runs right after openPurchasePage returns, without waiting for the block above.
                dismissLoading()
            }else{
                Tracker.setTrackNode(this, TrackNode("spmB" to "birds_tab_page"))
                removeVipPage()
                birdBuyVip.visibility = View.GONE
                birdsInfo.visibility = View.VISIBLE
                // The list branch loads both the device binding data and the first page of birds.
                birdsViewModel.getBirdsDeviceData()
                birdsViewModel.getBirdsData(true)
                dismissLoading()
            }
        }
        // 设备绑定
        birdsViewModel.birdTabData.observe(
            viewLifecycleOwner
        ) { data: Pair<RxViewModel.State, BirdsTabResponse> ->
            val state = data.first
            val birdsTabResponse = data.second
            // The no-device tip shows only on a successful response with no data or no serial
            // numbers; a failed request hides it.
            if (state == RxViewModel.State.SUCCESS && (birdsTabResponse.getData() == null || birdsTabResponse.getData()!!
                    .deviceSerialNumbers
                    .isNullOrEmpty())
            ) {
                birdsNoDeviceTip.visibility = View.VISIBLE
            } else {
                birdsNoDeviceTip.visibility = View.GONE
            }
        }

        // 鸟类列表
        birdsViewModel.birdsListData.observe(
            viewLifecycleOwner
        ) { data: Pair<RxViewModel.State, Any?> ->
            val state = data.first

            // loadFailed and totalCount are read after the branch to decide the title.
            var loadFailed = false
            var totalCount = 0
            if (state == RxViewModel.State.SUCCESS) {
                val birdsSections =
                    ArrayList<BirdsListResponse.BirdsSection>()
                // data.second depends on the state: a BirdsListResponse on success and an Int
                // error code otherwise, so any other payload type throws here.
                val birdsListResponse = data.second as BirdsListResponse
                if (birdsListResponse.data != null) {
                    birdsSections.addAll(
                        birdsListResponse.data!!.buildPageData()
                    )
                }
                totalCount = birdsListResponse.data?.total ?: 0
                // Page 1 replaces the list and posts the species-amount exposure event; any other
                // page, or a null page, appends. For example, a page 2 response adds its sections
                // after those already shown.
                if (birdsListResponse.data != null && birdsListResponse.data!!.page != null
                    && birdsListResponse.data!!.page == 1
                ) {   // 第一页
                    Tracker.postTrack(
                        View(context),
                        SpmEventType.EXP,
                        mapOf(
                            "spmB" to "birds_tab_page",
                            "spmC" to "species_collect_amount",
                            "amount" to totalCount
                        )
                    )
                    // Resets the empty view to the plain no-birds text before an empty first page
                    // makes the adapter show it.
                    if (birdsSections.isEmpty()) {
                        refreshEmpty(false)
                    }
                    birdsAdapter.setNewData(birdsSections)
                } else {
                    birdsAdapter.addData(birdsSections)
                }
            } else {
                val failureErrorCode = data.second as Int
                // Only error code 1 clears the list and shows the failure page; other codes keep
                // whatever data is already shown.
                if (failureErrorCode == 1) {
                    loadFailed = true
                    birdsAdapter.setNewData(null)
                    refreshEmpty(true)
                }
            }
            // Both loading indicators are closed on every result, success or failure.
            birdsAdapter.loadMoreComplete()
            birds_list.onRefreshComplete()
            // With data, the title goes into the list as an adapter item carrying totalCount, and
            // the separate header stays hidden; it only shows when the list is empty and the load
            // did not fail.
            if (birdsAdapter.data != null && birdsAdapter.data.size > 0) {
                birdListTitle.visibility = View.GONE
                birdsAdapter.addTitleItem(totalCount)
            } else if (loadFailed) {
                birdListTitle.visibility = View.GONE
            } else {
                birdListTitle.visibility = View.VISIBLE
            }
            dismissLoading()
        }

        birdsViewModel.markMistakeData.observe(
            viewLifecycleOwner
        ) { data: Pair<RxViewModel.State, Boolean?> ->
            val state = data.first
            val success = data.second
            // A refresh and the EVENT_BIRD_EDIT broadcast happen only when the state is SUCCESS
            // and the value is true; anything else shows an error toast.
            if (state == RxViewModel.State.SUCCESS && success!!) {
                refreshPage()
                RxBus.getDefault().post(BirdEditEvent.createMarkMistakeBirdEvent(), "EVENT_BIRD_EDIT")
            } else {
                ToastUtils.showShort(R.string.other_error_with_code)
            }
        }

        // Subscribes with this fragment as the subscriber, so any post on EVENT_REFRESH_BIRD_TAB
        // reloads the page.
        RxBus.getDefault().subscribe(this, "EVENT_REFRESH_BIRD_TAB", object : RxBus.Callback<String>() {
            override fun onEvent(eventCode: String){
                refreshPage()
            }
        })
    }

    /**
     * The loading dialog appears only while the page is visible, but the data request is always
     * made.
     */
    fun refreshPage() {
        if (isPageVisible) {
            showLoading()
        }
        birdsViewModel.getVipProduct()
    }

    /**
     * Maps the clicked view id to an index in the row's birdsItem. For a two-item row, second
     * gives 0 and third gives 1; for a three-item row, second gives 1 and third gives 2. An
     * unmatched id keeps index 0.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val birdsSections = birdsAdapter.getItem(position)!!
        val birdItem1Size = birdsSections.birdsItem.size
        // 一行两项时，第二、三个位置依次对应前一项
        var birdItemPosition = 0
        if (view.id == R.id.bird_item_first || view.id == R.id.bird_extra_actions_first) {
            birdItemPosition = 0
        } else if (view.id == R.id.bird_item_second || view.id == R.id.bird_extra_actions_second) {
            birdItemPosition = if (birdItem1Size == 2) {
                0
            } else {
                1
            }
        } else if (view.id == R.id.bird_item_third || view.id == R.id.bird_extra_actions_third) {
            birdItemPosition = if (birdItem1Size == 2) {
                1
            } else {
                2
            }
        }
        val birdsInfo =
            birdsSections.birdsItem[birdItemPosition]
        // Card views open the bird directly. Extra-action views show a dialog with go-to-video and
        // mark-misrecognized items, handled by BirdItemListener, which receives this fragment and
        // the chosen bird.
        if (view.id == R.id.bird_item_first || view.id == R.id.bird_item_second || view.id == R.id.bird_item_third) {
            clickBird(birdsInfo, position)
        } else if (view.id == R.id.bird_extra_actions_first || view.id == R.id.bird_extra_actions_second || view.id == R.id.bird_extra_actions_third) {
            // Returns without a dialog if the fragment is no longer attached.
            val context = context ?: return
            val goToVideo = getString(R.string.bird_tab_go_to_video)
            val mistakeFile = getString(R.string.bird_tab_mark_misrecognized)
            CommonBottomDialog.Builder(context)
                .addBottomItems(
                    listOf<BottomItemInfo>(
                        BottomItemInfo(R.drawable.ic_photo_video, goToVideo, null, true),
                        BottomItemInfo(R.drawable.ic_question, mistakeFile)
                    )
                )
                .itemClick(BirdItemListener(goToVideo, birdsInfo, this@BirdsFragment, mistakeFile))
                .show()
        }
    }

    /**
     * Posts the click event, marks an unseen bird as viewed, then stops with a toast when missType
     * is 1 or 2 or there is no lastTraceId. Otherwise it opens the records for that bird.
     */
    fun clickBird(birdsInfo: BirdSightingInfo, position: Int) {
        Tracker.postTrack(
            View(context),
            SpmEventType.CLK,
            mapOf(
                "spmB" to "birds_tab_page",
                "spmC" to "bird_species_card",
                "visit" to birdsInfo.visitedTimes.toString(),
                "species" to birdsInfo.birdStdName
            )
        )
        if (birdsInfo.neverViewed) {
            birdsViewModel.birdsVisitById(birdsInfo)
            // Updates the item in place and redraws only that row, so no reload is needed to clear
            // the unseen state.
            birdsInfo.neverViewed = false
            birdsAdapter.notifyItemChanged(position)
        }
        if (birdsInfo.missType == 1) {
            ToastUtils.showShort(R.string.bird_toast_record_expired)
            return
        } else if (birdsInfo.missType == 2) {
            ToastUtils.showShort(R.string.bird_toast_no_record)
            return
        }
        if (birdsInfo.lastTraceId.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.bird_toast_no_record)
            return
        }

        // One branch opens a Flutter page with the bird serialized to JSON. The other posts
        // EVENT_OPEN_LIBRARY first, then a DetectionRecord filter on the bird's standard name.
        if (AppFuntionHelper.isKIWIBIT()) {
            GlobalSwap.openFlutterPage(
                "birdDetailListPage",
                "birdJsonData" to JSON.toJSONString(birdsInfo)
            )
        } else {
            RxBus.getDefault().post("", "EVENT_OPEN_LIBRARY")

            val filterRecord = DetectionRecord()
            filterRecord.birdName = birdsInfo.birdName ?: ""
            // A missing name becomes an empty string and a missing last video time becomes 0.
            filterRecord.dateMilli = birdsInfo.lastVideoTime?.toLong() ?: 0L
            filterRecord.objectNames.addAll(listOf(birdsInfo.birdStdName))
            RxBus.getDefault().post(filterRecord, "FILTER_RECORD_OBJECT_NAMES")
        }
    }

    /**
     * The page-view event is posted on every visibility; the refresh is skipped only on the first
     * one.
     */
    override fun onVisible() {
        super.onVisible()
        Tracker.postTrack(
            View(context),
            SpmEventType.PV,
            mapOf(
                "spmB" to "birds_tab_page",
            )
        )
        if (isFirstVisible) {
            isFirstVisible = false
        } else {
            refreshPage()
        }
    }

    //删除vip页面
    fun removeVipPage(){
        // Looks the fragment up by the same class-name tag used when it was added.
        val  fragment: Fragment? = childFragmentManager.findFragmentByTag(PaymentFreeFragment::class.java.name)
        if (fragment != null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.remove(fragment)
            transaction.commit()
        }
    }

}
