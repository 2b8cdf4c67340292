package com.ai.guard.taltelor.modules.home

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.a4x.payment.modes.ModesFeatureView
import com.a4x.tracker_core.SpmEventType
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetStateChangeHelper
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.DeviceCategory
import com.ai.addx.model.HomeLocationBean
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.mvvm.BaseFragment
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxvideo.addxvideoplay.LiveAddxVideoView
import com.ai.guard.taltelor.R
import com.ai.guard.taltelor.dialog.PopupChainManager
import com.ai.guard.taltelor.modules.HomeActivity
import com.ai.guard.taltelor.modules.home.camera.CameraTipButtonMgr
import com.ai.guard.taltelor.modules.home.camera.NoonlightButtonStateManager
import com.ai.guard.taltelor.modules.home.voiceTalk.NotDisturbViewModel
import com.ai.guard.taltelor.weiget.view.CustomerRecycleView
import com.blankj.rxbus.RxBus

class CameraFragment : BaseFragment() , BaseQuickAdapter.OnItemChildClickListener, NetStateChangeHelper.NetStateListener,    CameraTextContract.CameraTextListener {

    private var deviceItemList: ArrayList<Any> = ArrayList()
    private var deviceBeans: List<DeviceBean> = ArrayList()
    var deviceGroups: LinkedHashMap<String, List<DeviceBean>> = LinkedHashMap()
    var deviceAdapter: DeviceAdapter? = null
    var compactLayout = true
    var customRecycleView: CustomerRecycleView? = null
    var recyclerView: RecyclerView? = null

    private val accountViewModelLazy: Lazy<AccountViewModel> = viewModels { BaseViewModelFactory }
    private var firstHolder: NoDisturbRunnable? = null
    private var modesFeatureView: ModesFeatureView? = null
    private var coverImage : ImageView?=null
    private var cameraPresenter: NoonlightButtonStateManager? = null
    lateinit var notDisturbViewViewModel: NotDisturbViewModel
    var tipButtonMgr: CameraTipButtonMgr? = null


    var gridLayoutManager: GridLayoutManager? = null
    private val spanCount = DeviceConstant.DEVICE_COLUMN_COUNT
    private val spanCountSmall = DeviceConstant.DEVICE_COLUMN_COUNT_SMALL
    private val columnCount = DeviceConstant.COLUMN_COUNT
    private val itemWidth = DeviceConstant.ITEM_WIDTH

    @Volatile
    private var changeModeEnable = false

    private var cornerDialog : CommonCornerDialog? = null

    private var badgeView: View? = null
    /**
     * 隐藏角标
     */
    fun hideBadge() {
        badgeView?.visibility = View.INVISIBLE
    }

    /**
     * 显示免打扰倒计时
     */
    fun showNoDisturbCounter() {
        // The disturb view is hidden before the counter is shown. If the fragment has no view, the
        // counter step does nothing.
        cameraTextModel.setDisturbViewVisible(View.GONE)
        view?.findViewById<RelativeLayout>(R.id.ll_no_disturb_counter)
            ?.visibility = View.VISIBLE
    }

    fun handleAlarmVideoView(itemView: View): Boolean {
        val rlParent = itemView.findViewById<ViewGroup>(R.id.rl_parent)
        if (rlParent == null || rlParent.childCount == 0) {
            // True means there was no video view to handle. False is returned whenever a child
            // exists, even if it is not a LiveAddxVideoView.
            return true // rlParent 为空或没有子元素
        }

        when (val videoView = rlParent.getChildAt(0)) {
            is LiveAddxVideoView -> {
                videoView.setShowPir()
                // Any other full-screen player is returned to normal first, so only this one goes
                // full screen.
                if (deviceAdapter?.fullScreenVideoView != null) {
                    deviceAdapter?.backToNormalVideoView()
                }
                // Set before the simulated click so the full-screen path sees that it came from a
                // notification.
                videoView.fromNotify = true
                videoView.onClick(videoView.fullScreenBtn)
                (activity as? HomeActivity)?.notifyBean?.let { notifyBean ->
                    videoView.alarmData = notifyBean
                }
            }
        }
        return false
    }

    private fun addHomeLocationOptions(list: ArrayList<Any>){
        list.addAll(
            listOf(
                HomeLocationBean().apply {
                    homeName = getString(R.string.all_device)
                    homeId = -666
                },
                HomeLocationBean().apply {
                    homeName = getString(R.string.shared_devices)
                    homeId = -999
                },
                HomeLocationBean().apply {
                    homeName = getString(R.string.manage_home)
                    homeId = -777
                }
            )
        )
    }

    fun setupModeLongPress(container: View) {
        val iv = container.findViewById<View>(com.ai.addx.themeMain.R.id.iv_change_mode)
        Log.i("CameraFragmentFlutter", "iv_change_mode found=${iv != null}")
        if (iv != null) {
            val deviceList = deviceGroups.values.flatten()
            // The exposure event is only sent when the icon exists. is_hb1 is true if any device
            // in any group is a HUB.
            Tracker.postTrack(
                container,
                SpmEventType.EXP,
                hashMapOf(
                    "spmB" to "home_page",
                    "spmC" to "quad_entry",
                    "device_count" to deviceList.size,
                    "is_hb1" to deviceList.any { it.modelCategory == DeviceCategory.HUB.value }
                )
            )
        }
        if (iv != null) {
            if (NativeSplitChecker.canEnterNativeSplitByLongPress()) {
                iv.setOnLongClickListener {
                    onModeLongPress()
                    // Returning true consumes the long press, so no normal click follows it.
                    true
                }
            } else {
                // The listener is cleared and long clicks are disabled so the icon no longer
                // reacts to a long press.
                iv.setOnLongClickListener(null)
                iv.isLongClickable = false
            }
        }
    }

    fun onModeLongPress() {
        Log.i("CameraFragmentFlutter", "long-press → 切原生 isSplitMode")
        toggleCompactLayout()
    }

    fun closeNotDisturbMode(){
        notDisturbViewViewModel.closeNotDisturb()
    }


    /**
     * Ignored while changeModeEnable is false. The flag is cleared on entry and set back to true
     * only by the runnable posted one second later, so taps in that window are dropped.
     */
    fun toggleCompactLayout() {
        if (!changeModeEnable) return
        changeModeEnable = false
        // The old decoration is removed before a new one is added. Otherwise spacings would stack
        // on every switch.
        recyclerView?.removeItemDecoration(dividerItemDecoration)
        // The stop reason is set before the stop call so the player can tell a layout switch from
        // a refresh.
        deviceAdapter?.stopType = "changeMode"
        deviceAdapter?.stopCurrentPreparingOrPlayingPlayerView()
        this.compactLayout = !this.compactLayout
        cameraTextModel.uiMode = this.compactLayout

        if (this.compactLayout) {
            setRecyclerMargin(resources.getDimension(R.dimen.dp_1))
            dividerItemDecoration = createSpacingDecoration()
            recyclerView!!.addItemDecoration(dividerItemDecoration)
        } else {
            setRecyclerMargin(0f)
            dividerItemDecoration = createSpacingDecoration()
            recyclerView!!.addItemDecoration(dividerItemDecoration)
            cameraTextModel.setRecycleViewStyle(compactLayout,recyclerView!!)
            refreshDataSilently()
            if (firstHolder != null) recyclerView!!.removeCallbacks(firstHolder)
        }

        // Item view types depend on compactLayout, so the list is rebuilt and the cached span
        // indexes are dropped before the adapter is notified.
        fillDeviceItems(deviceItemList, deviceBeans)
        gridLayoutManager?.spanSizeLookup?.invalidateSpanIndexCache()
        deviceAdapter!!.notifyDataSetChanged()
        // 一秒后才允许再次切换模式
        recyclerView?.postDelayed({
            changeModeEnable = true
        },1000)

    }

    fun checkAndShowFragmentDialogs() {
        LogUtils.d(TAG,"checkAndShowFragmentDialogs invoked")
        if (!this.isVisible || this.lifecycle.currentState != Lifecycle.State.RESUMED) {
            LogUtils.d(TAG,"Fragment not visible, skipping dialogs")
            return
        }


        val manager = PopupChainManager
        // Nothing is shown while a dialog with higher priority than 500 is active.
        if (!manager.canShowDialogWithPriority(500)) {
            LogUtils.d(TAG,"Cannot show dialog now, higher priority dialogs are active")
            return
        }

        // Only one chain is started per call: the feature tour first, then modes. A null status
        // counts as not completed. Later calls move on once a chain reports completion.
        if (manager.getChainCompletionStatus("feature_tour_dialog_chain") != true){
            LogUtils.d(TAG,"try to start CHAIN_FEATURE_TOUR chain")
            manager.startChain("feature_tour_dialog_chain")
            return
        }

        if (manager.getChainCompletionStatus("modes_feature_dialog_chain") != true){
            LogUtils.d(TAG,"try to start CHAIN_MODES_FEATURE chain")
            manager.startChain("modes_feature_dialog_chain")
            return
        }
        LogUtils.d(TAG,"CHAIN_FEATURE_TOUR and CHAIN_FEATURE_TOUR all completed")

    }



    // 按 item 类型返回该 item 占用的列数
    fun spanSizeFor(adapter: DeviceAdapter, view: CameraFragment, position: Int): Int = when (adapter.getItemViewType(position)) {
        1 -> {
            view.columnCount
        }

        3 -> {
            view.spanCount
        }

        7 -> {
            // Type 7 items that are GridSpanItem give their own span. Any other item falls back to
            // itemWidth.
            val item = adapter.getItem(position)
            if (item is GridSpanItem) {
                item.spanCount
            } else {
                view.itemWidth
            }
        }

        5 -> {
            view.itemWidth
        }

        else -> {
            view.spanCountSmall
        }
    }


    fun refreshDevices(view: CameraFragment) {
        // A pending firstHolder runnable is removed so it cannot run against the list being
        // refreshed.
        if (view.firstHolder != null) {
            view.recyclerView!!.removeCallbacks(view.firstHolder)
        }
        LogUtils.d(view.TAG , "devicelist----refreshing---------------------------")
        view.deviceAdapter?.stopType = "refresh"
        view.refreshDataSilently()
        // An empty payload with this tag asks subscribers to reload the device list.
        RxBus.getDefault().post("", "REFRESH_DEVICE_LIST_REQUEST")
    }

    fun showModesView() {
        modesFeatureView!!.visibility = View.VISIBLE
    }

    fun showEndDoNotDisturbDialog(view: CameraFragment) {
        view.cornerDialog = CommonCornerDialog(view.requireContext())
            .setLeftText(R.string.cancel)
            .setRightText(R.string.End)
            .setMessage(view.getString(R.string.end_do_not_disturb))
            .setRightClickListener(CameraEntryClickListener(view,3))
        // The dialog can only be closed through its buttons. The right button is handled by
        // CameraEntryClickListener with code 3.
        view.cornerDialog?.setCancelable(false)
        view.cornerDialog?.show()
    }

    fun refreshList(view: CameraFragment) {
        view.customRecycleView!!.isRefreshing = true
    }

    companion object
}
