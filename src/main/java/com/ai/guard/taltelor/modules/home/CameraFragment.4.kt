package com.ai.guard.taltelor.modules.home

import android.os.CountDownTimer
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.a4x.payment.modes.ModesFeatureView
import com.belvovia.common.ActivityLauncher
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetStateChangeHelper
import com.belvovia.common.utils.SharedPrefs
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.HomeLocationBean
import com.ai.addx.model.TypedItem
import com.ai.addx.model.response.LiveChatResponse
import com.ai.addx.model.response.NotDisturbResponse
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.mvvm.BaseFragment
import com.ai.addxbase.mvvm.CameraViewModel
import com.ai.addxbase.util.Alert
import com.ai.addxbase.util.DateUtils
import com.ai.guard.taltelor.MyApp
import com.ai.guard.taltelor.R
import com.ai.guard.taltelor.weiget.view.CustomerRecycleView
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class CameraFragment : BaseFragment(), BaseQuickAdapter.OnItemChildClickListener, NetStateChangeHelper.Listener, CameraTextContract.CameraTextListener {
    private var statusText: TextView? = null

    private var recyclerView: RecyclerView? = null
    private var gridLayoutManager: GridLayoutManager? = null
    private var customRecycleView: CustomerRecycleView? = null
    lateinit var itemDecoration: RecyclerView.ItemDecoration
    private var autoPlayScrollListener: AutoPlayScrollListener? = null
    private var homeLocations: ArrayList<HomeLocationBean>? = null
    private var pendingRunnable: Runnable? = null
    private var homeLocation: HomeLocationBean? = null
    private var modesFeatureView: ModesFeatureView? = null
    private var errorContainer: ViewGroup? = null
    private lateinit var cameraViewModel: CameraViewModel
    private var countDownTimer: CountDownTimer? = null
    private var lastRefreshTime = 0L
    private var compactLayout = false
    private var deviceItemList: ArrayList<TypedItem> = ArrayList()

    private var currentUid: String? = null

    companion object

    private fun updateFilterSelection(list: List<HomeLocationBean>?) {
        // When homeLocations is null the incoming list is dropped, and the selection below
        // resolves to null.
        homeLocations?.let { locations ->
            locations.clear()
            if (list != null) {
                locations.addAll(list)
            }
            updateHomeLocationList(locations)
        }
        val homeLocationNames = homeLocations?.map { "${it.homeId}-${it.homeName}" }
        LogUtils.d(TAG, "homeLocations list: $homeLocationNames")
        val lastHomeId = SharedPrefs.getInstance(context).getInt("KEY_LAST_HOME_LOCATION", -1)
        LogUtils.d(TAG, "SPUtils checked lastHomeId >>>> $lastHomeId")
        // Fall back to the first home when the saved one is no longer in the list
        val selectedHome = homeLocations?.firstOrNull { it.homeId == lastHomeId } ?: run {
            // Only a positive id is saved, so the reserved negative ids of the special entries are
            // never stored as the last home.
            homeLocations?.firstOrNull()?.takeIf { it.homeId > 0 }?.let {
                SharedPrefs.getInstance(context).put("KEY_LAST_HOME_LOCATION", it.homeId)
            }
            homeLocations?.firstOrNull()
        }
        LogUtils.d(TAG, "selectedHome.homeId >>>> ${selectedHome?.homeId} , selectedHome?.homeId >>>> ${selectedHome?.homeName}")
        homeLocation = selectedHome
        LogUtils.d(TAG, "selectedHomeLocation.homeId >>>> ${selectedHome?.homeId} , selectedHomeLocation?.homeId >>>> ${homeLocation?.homeName}")
        selectedHome?.homeName?.let { getCameraTextModel().setCameraText(it) }
        LogUtils.d(TAG, "SPUtils ready to save selectedHome?.homeId >>>> ${selectedHome?.homeId}")
    }

    private fun xlinkRefreshRequestAgeMsForLog(): Long {
        // -1 marks that no refresh has been recorded. Otherwise lastRefreshTime must come from
        // elapsedRealtime for this difference to be valid.
        if (lastRefreshTime == 0L) {
            return -1L
        }
        return SystemClock.elapsedRealtime() - lastRefreshTime
    }

    private fun scrollToPendingDevice() {
        val count = deviceItemList.size
        for (i in 0 until count) {
            val item = deviceItemList[i]
            // item types 1 and 3 wrap a DeviceBean
            if (item.itemType == 1 || item.itemType == 3) {
                val deviceBean = item.data as DeviceBean
                if (deviceBean.serialNumber != currentUid) continue

                // Null means the row is not laid out yet, so the listener waits for the smooth
                // scroll to bring it in.
                val view = gridLayoutManager?.findViewByPosition(i)
                if (view == null) {
                    autoPlayScrollListener = AutoPlayScrollListener(this, i)
                    recyclerView?.addOnScrollListener(autoPlayScrollListener!!)
                    recyclerView?.smoothScrollToPosition(i)
                    break
                }
                if (!isItemViewReady(view)) {
                    break
                }
            }
        }
        // Cleared whether or not a match was found, so a pending device gets a single scroll
        // attempt.
        currentUid = null
    }

    fun hideHomeModes() {
        // Requires modesFeatureView to be set. Being gone or fully transparent counts as already
        // hidden.
        if (modesFeatureView!!.visibility == View.GONE || modesFeatureView!!.alpha == 0.0f) {
            LogUtils.d(TAG, "hideHomeModes >>>> already gone and opaque")
            return
        }
        modesFeatureView!!.alpha = 0.0f
        modesFeatureView!!.visibility = View.GONE
    }

    fun handleFlutterCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method == "homeChanged") {
            // An unknown or non-numeric id selects nothing, but the call still reports success.
            val home = call.argument<String>("homeId")?.let {
                // reserved ids of the special home entries
                val id = when (it) {
                    "_all" -> -666
                    "_manage" -> -777
                    "_shared" -> -999
                    else -> it.toIntOrNull()
                }
                id?.let { id ->
                    homeLocations?.firstOrNull { it.homeId == id }
                }
            }
            home?.let { selectHomeLocation(it) }
            result.success(null)
            return
        }
        result.notImplemented()

    }
    private fun startNoDisturbCounter(current: Int) {
        countDownTimer?.cancel()
        // The duration is in milliseconds, so current = 90 runs for 90000 ms, ticking about once a
        // second. onTick receives the milliseconds left.
        countDownTimer = object : CountDownTimer(current * 1000L, 1000L) {
            override fun onFinish() {
                startHideNotDisturbCounterAnim()
            }

            override fun onTick(current: Long) {
                requireView().findViewById<TextView>(R.id.tv_no_disturb_time)?.text = DateUtils.formatTime(current)
            }
        }.also { it.start() }

        // The timer above is restarted on every call, but the show animation only runs when the
        // counter is not already visible.
        if (requireView().findViewById<RelativeLayout>(R.id.ll_no_disturb_counter)?.visibility == View.VISIBLE) {
            return
        }
        val hiddenWidth = DensityUtils.dp2px(48f + 80f)
        val showWidth = DensityUtils.dp2px(40f)
        val lp: ViewGroup.LayoutParams = requireView().findViewById<RelativeLayout>(R.id.ll_no_disturb_counter).layoutParams
        LogUtils.d(TAG, "startShowNotDisturbCounterAnim")
        requireView().findViewById<RelativeLayout>(R.id.ll_no_disturb_counter)?.translationY = DensityUtils.dp2px(-70f).toFloat()
        requireView().findViewById<RelativeLayout>(R.id.ll_no_disturb_counter)?.alpha = 0f
        requireView().findViewById<RelativeLayout>(R.id.ll_no_disturb_counter).animate()
                .translationY(0f)
                .alpha(1f)
                .setDuration(300)
                .withStartAction {
                    // The view is made visible at the start, so the check above also skips a
                    // second call made while the animation is still running.
                    requireView().findViewById<RelativeLayout>(R.id.ll_no_disturb_counter).visibility = View.VISIBLE
                }.setUpdateListener {
                    // The width grows from showWidth to hiddenWidth: 40 dp at fraction 0, 84 dp at
                    // 0.5 and 128 dp at 1.
                    val currentHeight = (hiddenWidth - showWidth) * it.animatedFraction + showWidth
                    lp.width = currentHeight.toInt()
                    // The same params object is assigned again each frame so that the new width is
                    // laid out.
                    requireView().findViewById<RelativeLayout>(R.id.ll_no_disturb_counter).layoutParams = lp
                }
                .withEndAction {
                }.start()
    }

    private fun handleLiveChatResult(res: android.util.Pair<Int?, LiveChatResponse?>) {
        // Codes 1 and 2 turn the button off, and any other code leaves it unchanged.
        when (res.first) {
            0 -> {
                updateLiveChatButton(res.second?.enableLiveChat ?: false)
            }
            2, 1 -> {
                updateLiveChatButton(false)
            }
        }
    }

    private fun onSelectHomePageClosed(it: ActivityLauncher.PageCloseEvent) {
        LogUtils.d("CameraFragment", "flutter_select_home_page PageCloseListener callback")
        // Closing the home selection page reloads the home list, since the homes may have changed
        // there.
        this.cameraViewModel.listHome()
    }

    private fun handleNotDisturbResponse(response: NotDisturbResponse?) {
        if (response == null) {
            return
        }
        // A negative result means the request failed, and the counter is left as it is.
        if (response.result < 0) {
            Alert.showShort(R.string.open_fail_retry)
            return
        }
        if (response.data.isShield) {
            // Remaining seconds are the slot length minus the time since it was set. For example,
            // timeSlot 3600, timeSet 1000 and currentTime 1600 give 3000 seconds.
            val current = response.data.timeSlot - (response.data.currentTime - response.data.timeSet)
            // Zero or less means the slot has already run out, so the counter is hidden and not
            // started.
            if (current > 0) {
                startNoDisturbCounter(current)
            } else {
                getCameraTextModel().setDisturbViewVisible(View.VISIBLE)
                startHideNotDisturbCounterAnim()
            }
        } else {
            getCameraTextModel().setDisturbViewVisible(View.VISIBLE)
            startHideNotDisturbCounterAnim()
        }
    }

    private val accountViewModel: BaseAccountViewModel by activityViewModels()

    private fun checkModesTour() {
        val sp = SharedPrefs.getInstance(MyApp.getInstance())
        val modesTourTipsFinished = sp.getBoolean("KEY_VIP_MODES_TOUR_TIPS", false)
        // The tour is registered only until the preference is set, while the feature refresh runs
        // on every call.
        if (!modesTourTipsFinished) {
            registerModesTourChain()
        }
        refreshModesFeature()
    }
}
