package com.ai.guard.taltelor.modules.home

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.a4x.tracker_core.SpmEventType
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetStateChangeHelper
import com.belvovia.common.utils.SharedPrefs
import com.ai.addx.model.HomeLocationBean
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.mvvm.BaseFragment
import com.ai.addxbase.OrientationListener
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.guard.taltelor.MyApp
import com.ai.guard.taltelor.R
import com.ai.guard.taltelor.modules.home.voiceTalk.NotDisturbViewModel
import com.ai.guard.taltelor.weiget.view.CustomerRecycleView
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsBase
import com.cytavel.kace.AndroidExtensionsImpl
import kotlinx.coroutines.Job

class CameraFragment : BaseFragment(), BaseQuickAdapter.OnItemChildClickListener,
    NetStateChangeHelper.NetStateListener, CameraTextHelper.CameraTextListener, AndroidExtensions {
    internal var customRecycleView: CustomerRecycleView? = null
    private var orientationListener: OrientationListener? = null
    var launch: Job? = null
    internal var deviceGroups: LinkedHashMap<Any?, Any?>? = null
    internal lateinit var notDisturbViewViewModel: NotDisturbViewModel
    private var firstHolder: DelayBuilder? = null
    internal var recyclerView: RecyclerView? = null
    lateinit var dividerItemDecoration: RecyclerView.ItemDecoration
    @Volatile
    var changeModeEnable: Boolean = false
    private var currentUid: String? = null
    var mNetWorkDialog: CommonCornerDialog? = null
    internal var deviceAdapter: DeviceAdapter? = null
    internal var gridLayoutManager: GridLayoutManager? = null
    internal var compactLayout = false
    internal var homeLocation: HomeLocationBean? = null
    private var customRefreshTask: DelayBuilder? = null
    private var emptyContainer: ViewGroup? = null
    var commonPopwindow: HomePopups.AddDeviceMenu? = null
    var showLiveChat: Boolean = false
    private val modeTipController = AndroidExtensionsImpl()

    fun startAutoLiving(snNo: String?, doAlarm: Boolean) {
        LogUtils.d(TAG, "startAutoLiving snNo=" + snNo + ",doAlarm=" + doAlarm)
        // The device id is stored before the silent refresh starts.
        this.currentUid = snNo
        this.refreshDataSilently()
    }

    fun setNotDisturb(type: Int) {
        this.notDisturbViewViewModel.setNotDisturb(type)
    }

    override fun <T : View?> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T? {
        return this.modeTipController.findViewByIdCached(owner, id, viewClass)
    }

    fun refreshDataWithAnim() {
        LogUtils.d(TAG, "refreshDataWithAnim---------------------------")
        // Drops any refresh still queued before posting a new one, so at most one DelayBuilder
        // task is pending on customRecycleView. customRecycleView must be set before this is
        // called, or the `!!` throws.
        customRefreshTask?.let {
            customRecycleView!!.removeCallbacks(it)
        }
        customRecycleView!!.onRefreshCompleteNoAnim()
        val builder: DelayBuilder = DelayBuilder(this, 2)
        customRefreshTask = builder
        customRecycleView!!.post(builder)
    }

    fun showNetWorkDialog() {
        if (mNetWorkDialog == null) {
            mNetWorkDialog = CommonCornerDialog(this.requireContext()).setRightClickListener(HomeClickListener(this, 1)).setLeftText(R.string.no).setRightText(R.string.yes)
                .setMessage(R.string.wlan_enable_play)
            mNetWorkDialog?.setCanceledOnTouchOutside(false)
        }
        // The dialog was created just above if it was missing, so `isShowing` is non-null here.
        // The check keeps a second show() off a visible dialog.
        val isShowing = mNetWorkDialog?.isShowing
        if (!isShowing!!) {
            mNetWorkDialog?.show()
        }
    }

    fun setScreenOriListener() {
        // The listener is built only once. Later calls keep the first instance, and this method
        // does not register it.
        if (orientationListener == null) {
            orientationListener = object : OrientationListener() {
                override fun landscapeReverseScreen() {
                    val fragment = this@CameraFragment
                    LogUtils.d(fragment.TAG, "mOrientationSensorListener-----landscapeReverseScreen")
                    // Sensor callbacks keep arriving while the page is paused or in compact
                    // layout. Only a resumed page with the full layout switches the video screen.
                    if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED && !fragment.compactLayout) {
                        fragment.deviceAdapter?.changeVideoScreen(true, true)
                    }
                }

                override fun landscapeScreen() {
                    val fragment = this@CameraFragment
                    LogUtils.d(fragment.TAG, "mOrientationSensorListener-----landscapeScreen")
                    if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED && !fragment.compactLayout) {
                        fragment.deviceAdapter?.changeVideoScreen(true, false)
                    }
                }

                override fun portraitScreen() {
                    val fragment = this@CameraFragment
                    LogUtils.d(fragment.TAG, "mOrientationSensorListener-----portraitScreen")
                    if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED && !fragment.compactLayout) {
                        fragment.deviceAdapter?.changeVideoScreen(false, false)
                    }
                }
            }
        }
    }

    override fun onVisibleFragmentResume() {
        super.onVisibleFragmentResume()
    }

    fun stopAllPlayer() {
        deviceAdapter?.stopCurrentPreparingOrPlayingPlayerView()
    }

    override val pageSpm: String
        get() = "home_page"

    override fun onFirstAddVisibleResume() {
        super.onFirstAddVisibleResume()
        notDisturbViewViewModel.getNotDisturbStatue()
        // setScreenOriListener must have run before the first visible resume, or this `!!` throws.
        // onInvisible and onVisible make the same assumption.
        orientationListener!!.register()
        Tracker.postTrack(View(context), SpmEventType.EXP, hashMapOf("spmB" to "home_page", "spmC" to "top_bar", "spmD" to 0))
    }

    override fun onInvisible() {
        super.onInvisible()
        // Cancels a pending firstHolder task so it cannot run after the page is hidden.
        firstHolder?.let {
            recyclerView!!.removeCallbacks(it)
        }
        // The stop type is set before stopping, so the stop that follows carries "changePage".
        deviceAdapter?.setStopType("changePage")
        deviceAdapter?.stopCurrentPreparingOrPlayingPlayerView()
        orientationListener!!.unRegister()
    }

    override fun onVisible() {
        super.onVisible()
        deviceAdapter?.refreshAllVideoViewLibraryStatusOnHeader()
        orientationListener!!.register()
        // With no saved location the default of -1 matches neither marker below, so it is reported
        // as "user_home".
        val position: Int = SharedPrefs.getInstance(context).getInt("KEY_LAST_HOME_LOCATION", -1)
        // -999 and -666 mark the shared and all-devices pseudo locations
        val location: String = if (position == -999) "shared_devices" else if (position == -666) "all_devices" else "user_home"
        Tracker.postTrack(View(MyApp.getInstance()), SpmEventType.EXP, hashMapOf("spmB" to "home_page", "spmC" to "top_bar", "spmD" to 0))
        Tracker.postTrack(View(MyApp.getInstance()), SpmEventType.PV, hashMapOf("spmB" to "home_page", "selected_home" to location))
        // The modes check runs each time the page becomes visible, using the current homeLocation,
        // which may be null.
        this.checkModes(this.homeLocation)
        this.updateLiveChatVisibility()
    }

    fun checkShowApEntryOrNot() {
    }

    fun setAlarmTipData(result: Int, startTime: Long, endTime: Long, noDisturbCongnition: String?, snNo: String?) {
    }

    fun raiseVolume() {
        deviceAdapter?.adjustVolume(true)
    }

    companion object

}
