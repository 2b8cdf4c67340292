package com.ai.guard.taltelor.modules.home

import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetStateChangeHelper
import com.belvovia.common.utils.SPUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.HomeLocationBean
import com.ai.addx.model.response.DeviceCoverImageModel
import com.ai.addxbase.AccountManager
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.mvvm.BaseFragment
import com.ai.addxbase.mvvm.CameraViewModel
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.guard.taltelor.modules.home.camera.CameraTipButtonMgr
import com.ai.guard.taltelor.modules.home.camera.NoonlightButtonStateManager
import com.ai.guard.taltelor.modules.home.voiceTalk.NotDisturbViewModel
import com.ai.guard.taltelor.viewmodel.AccountViewModel
import com.ai.guard.taltelor.viewmodel.ModesFeatureViewModel
import com.ai.guard.taltelor.weiget.view.CustomerRecycleView
import com.ai.guard.taltelor.weiget.view.SlidingIconView
import com.media.player.internal.signaling.XLinkSignalConnection
import com.a4x.payment.modes.ModesFeatureView
import app.addmenu.AddDeviceMenu
import com.blankj.rxbus.RxBus
import io.flutter.plugin.common.vicohome_1789958764_00O0oO0
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.vicohome_1789958764_00OOO00o
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

class CameraFragment : BaseFragment(),
    BaseQuickAdapter.OnItemChildClickListener,
    NetStateChangeHelper.NetStateListener,
    CameraTextContract.CameraTextListener {

    companion object {
        const val FIRST_POSITION = 0
    }

    var itemDecoration: RecyclerView.ItemDecoration? = null
    var coverImages: List<DeviceCoverImageModel>? = null
    private val spanCount = 6
    private val spanCountSmall = 6
    private val columnCount = 3
    private val itemWidth = 2
    private val spanCount2 = 3
    private var autoPlayFromNotifyCallback: Any? = null
    private var textView: TextView? = null
    private var commonDialog: CommonCornerDialog? = null
    private var cameraTag: String? = null
    private var showLiveChat: Boolean = false
    private var cameraPresenter: NoonlightButtonStateManager? = null
    private var tipButtonMgr: CameraTipButtonMgr? = null
    private var recyclerView: RecyclerView? = null
    private var deviceAdapter: DeviceAdapter? = null
    private var gridLayoutManager: GridLayoutManager? = null
    private var placeholderView: View? = null
    private var customRecycleView: CustomerRecycleView? = null
    private var titlePopupWindow: TitlePopupWindowWarpper<TitlePopupItem>? = null
    private var netWorkDialog: CommonCornerDialog? = null
    private var homeLocation: HomeLocationBean? = null
    private var selectedHomeId: Int? = null
    private var modesFeatureView: ModesFeatureView? = null
    private var topContainer: ViewGroup? = null
    private var bannerContainer: ViewGroup? = null
    private var contentContainer: ViewGroup? = null
    private var themeBackgroundView: ImageView? = null
    private var badgeView: View? = null
    private var darkThemeBackgroundList: ArrayList<LocalUiConfigModel>? = null
    private var themeConfig: LocalUiConfigModel? = null
    private var defaultThemeConfig: LocalUiConfigModel? = null
    private var compactLayout: Boolean = false
    private var eagleEyeUrl: String? = null
    private var modesFeatureViewModel: ModesFeatureViewModel? = null
    private var notDisturbViewModel: NotDisturbViewModel? = null
    private var cameraViewModel: CameraViewModel? = null
    private var homeCallback: Any? = null
    private var audioManager: AudioManager? = null
    private var listCallback: Any? = null
    private var containerLayout: LinearLayout? = null
    private var slidingIconView: SlidingIconView? = null
    private var lastClickTime = 0L
    private var addDeviceMenu: AddDeviceMenu? = null
    private var coroutineJob: vicohome_1789958764_00OOO00o? = null
    private var flutterChannel: vicohome_1789958764_00O0oO0? = null
    private var currentBackLightection: Int = -1
    private var lastSelectedPosition: Int = -1

    /**
     * This is marked volatile because it may be read and written from different threads.
     */
    @Volatile
    private var isRegionInit = true
    private var deviceBeans: MutableList<DeviceBean?> = arrayListOf()
    val mAccountViewModel by lazy { ViewModelUtils.get(AccountViewModel::class.java, this) }
    private var deviceItemList = arrayListOf<Any>()
    /**
     * The linked map keeps groups in insertion order, which fixes their display order.
     */
    private var deviceGroups = linkedMapOf<Group, MutableList<DeviceBean?>?>()
    private var isRefreshing = AtomicBoolean(false)
    private var isLoadingDevices = AtomicBoolean(false)
    private val handler = Handler(Looper.getMainLooper())
    /**
     * LinkedHashMap keeps page states in the order they were first added.
     */
    private val pageStateMap = LinkedHashMap<Int, PageState>()

    // Refreshes a device's state on the main thread when the signaling link reports a status change.
    private val deviceStatusObserver = object : XLinkSignalConnection.SignalObserver {
        override fun onDeviceOnlineStatusChanged(sn: String, payload: String) {
            // Only the masked serial and the payload length are logged, so payload contents never
            // reach the log.
            LogUtils.d(
                TAG,
                "[XLinkStatusRefresh] observer notified sn=${maskForLog(sn)} payloadLen=${payload.length} thread=${Thread.currentThread().name}"
            )
            // The signaling callback can arrive on a non-main thread, so the refresh is posted to
            // the main-looper handler to touch the list and views on the UI thread.
            handler.post {
                refreshDeviceStatus(sn)
            }
        }

        // Connection state changes are deliberately ignored by this observer.
        override fun onConnectionStateChanged(state: Int) {
        }

        override fun onMessageReceived(method: String, payload: String) {
            // Only push_status.change is logged. Other methods are ignored here, because status
            // refreshes come through onDeviceOnlineStatusChanged.
            if (method == "push_status.change") {
                LogUtils.d(
                    TAG,
                    "[XLinkStatusRefresh] onMessageReceived method=$method payloadLen=${payload.length}"
                )
            }
        }
    }
    private val viewHolder by lazy { HomeViewHolder() }

    // Registers a resume observer on the fragment lifecycle and removes it again when cancelled.
    private suspend fun addResumeObserver() {
        // This suspends until the calling coroutine is cancelled, because the continuation is
        // never resumed. The resume observer stays registered for exactly that span.
        suspendCancellableCoroutine<Unit> { continuation ->
            val value = object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    onResumeObserved()
                }
            }
            lifecycle.addObserver(value)
            // Removing the observer on cancellation keeps onResumeObserved from firing after the
            // coroutine that added it has ended.
            continuation.invokeOnCancellation {
                lifecycle.removeObserver(value)
            }
        }
    }

    private fun checkSmartPushPlusFeatureValid(list: List<DeviceBean>) {
        // Once this stored flag is true, no event is posted at all, so subscribers keep whatever
        // value they last received.
        if (SPUtils.getInstance(context).getBoolean("KEY_SMART_PUSH_PLUS_BATCH_REQUESTED")) {
            return
        }
        val userId = AccountManager.getInstance().userId
        var isValid = false
        // This is true if at least one device supports the feature for the current user. An empty
        // list yields false.
        for (bean in list) {
            if (bean.isSupportSmartPushPlus(userId)) {
                isValid = true
            }
        }
        // The event is posted for both outcomes, so a false result also reaches subscribers.
        RxBus.getDefault().post(isValid, "EVENT_SMART_PUSH_PLUS_FEATURE_VALID")
    }

    private fun collectParams(): Array<Pair<String, String>> {
        // These are fixed tracking parameters that identify the home page and the subscribe-failed
        // banner.
        return arrayOf(Pair("spmB", "home_page"), Pair("spmC", "subscribe_failed_banner"))
    }
}
