package com.ai.guard.taltelor.modules.home

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetStateChangeHelper
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.HomeLocationBean
import com.ai.addxbase.AccountManager
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.mvvm.BaseFragment
import com.ai.addxbase.mvvm.CameraViewModel
import com.ai.addxbase.util.ToastUtils
import com.ai.guard.taltelor.R
import com.ai.guard.taltelor.modules.home.voiceTalk.NotDisturbViewModel
import com.ai.guard.taltelor.viewmodel.ModesFeatureViewModel
import com.ai.guard.taltelor.weiget.view.CustomerRecycleView
import kotlinx.android.synthetic.main.fragment_camera.*
import java.util.concurrent.atomic.AtomicBoolean

class CameraFragment : BaseFragment(), BaseQuickAdapter.OnItemChildClickListener,
    NetStateChangeHelper.NetStateListener, CameraTextHelper.CameraTextListener {
    lateinit var itemDecoration: RecyclerView.ItemDecoration
    private var devicesState: TextView? = null
    private var showLiveChat = false
    internal var recyclerView: RecyclerView? = null
    internal var deviceAdapter: DeviceAdapter? = null
    internal var layoutManager: GridLayoutManager? = null
    private var contentView: View? = null
    internal var customerRecycleView: CustomerRecycleView? = null
    private var homeLocations: ArrayList<Any>? = null
    private var titlePopupWindow: TitlePopupWindowWarpper<HomeLocationItem>? = null
    private var firstHolder: NoDisturbRunnable? = null
    internal var homeLocation: HomeLocationBean? = null
    internal var selectedHomeId: Int? = null
    private var errorContainer: ViewGroup? = null
    private var stateContainer: ViewGroup? = null
    private var networkState: ImageView? = null
    private var emptyContainer: ViewGroup? = null
    private var currentUid: String? = null
    internal lateinit var modesFeatureViewModel: ModesFeatureViewModel
    internal lateinit var notDisturbViewViewModel: NotDisturbViewModel
    internal lateinit var cameraViewModel: CameraViewModel
    internal var compactLayout = false
    private var deviceBeans: MutableList<DeviceBean> = ArrayList()
    private var deviceItemList = ArrayList<Any>()
    internal var deviceGroups = LinkedHashMap<String?, List<DeviceBean>>()

    /** Set while a device list refresh is in progress */
    internal var isRefreshing = AtomicBoolean(false)

    internal val cameraTextModel by lazy { CameraTextHelper.CameraTextModel(this) }

    internal fun checkModes(homeLocationBean: HomeLocationBean?) {
        try {
            val selectedHome = homeLocationBean?.homeName
            // LinkedHashMap allows a null key, so a null home name is a plain lookup. A missing
            // group and an empty group are both treated as having no devices.
            if (deviceGroups[selectedHome].isNullOrEmpty()) {
                hideHomeModes()
                resetDeviceItemList()
            } else {
                modesFeatureViewModel.listHomeModes(homeLocationBean?.homeId)
            }
        } catch (ex: Exception) {
            LogUtils.e(TAG, "Failed to checkModes: ${ex.message}")
        }
    }


    internal fun applyHomeFilter(errorMode: Int) {
        // While a video is full screen the list is not rebuilt, and none of the steps below run.
        if (hasFullScreenVideo()) {
            return
        }

        // With no selected home, the localized "all devices" string is the group key.
        // updateLiveChatButton reads the same key.
        val selectedHome = homeLocation?.homeName
            ?: getString(R.string.all_device)

        // If the selected home data doesn't exist, don't show cached data
        // Clear the list to avoid showing wrong data when deviceMap is stale
        val hasData = deviceGroups.containsKey(selectedHome)
        if (hasData) {
            // toMutableList makes a new list, so the clear() below and other edits to deviceBeans
            // never change the list stored in deviceGroups.
            deviceBeans = deviceGroups[selectedHome]!!.toMutableList()
            LogUtils.d(
                TAG,
                "[Filter] Home='$selectedHome' found: ${deviceBeans.size} devices"
            )
        } else {
            LogUtils.w(
                TAG,
                "[Filter] Home='$selectedHome' NOT FOUND in deviceMap! Clearing stale data. Available: " +
                    deviceGroups.keys.joinToString()
            )
            deviceBeans.clear()
        }
        fillDeviceItems(deviceItemList, deviceBeans)

        // Update UI based on whether we have data and error mode
        // If refresh fails but we have old data, just show toast, don't clear UI
        if (deviceItemList.isEmpty()) {
            LogUtils.d(TAG, "[Filter] Result: EMPTY, showing error page")
            // 0 shows the empty page, 1 the no-network error, and 2 or 3 the info-failure error.
            // Any other value leaves both containers unchanged.
            when (errorMode) {
                0 -> {
                    // No data and no error - show empty page
                    errorContainer?.visibility = View.INVISIBLE
                    emptyContainer?.visibility = View.VISIBLE
                }
                1 -> {
                    // No data and network error
                    errorContainer?.visibility = View.VISIBLE
                    emptyContainer?.visibility = View.INVISIBLE
                    devicesState!!.setText(R.string.error_no_net)
                    networkState!!.setImageResource(R.mipmap.error_network_unavailable)
                }
                2, 3 -> {
                    // No data and get info failed
                    errorContainer?.visibility = View.VISIBLE
                    emptyContainer?.visibility = View.INVISIBLE
                    devicesState!!.setText(R.string.failed_information)
                    networkState!!.setImageResource(R.mipmap.error_failed_get_info)
                }
            }
        } else {
            LogUtils.d(
                TAG,
                "[Filter] Result: ${deviceItemList.size} items"
            )
            // We have data - show data, only show toast for errors
            when (errorMode) {
                // With data on screen only modes 1 and 2 show a toast. Mode 3 is silent here.
                1 -> {
                    ToastUtils.showShort(R.string.phone_no_net)
                }
                2 -> {
                    ToastUtils.showShort(R.string.failed_to_get_information_and_try)
                }
                // 0 - normal refresh, no toast
            }
        }

        notDisturbViewViewModel.getNotDisturbStatue()
        refreshDeviceThumbnails()

        deviceAdapter!!.notifyDataSetChanged()
        cameraTextModel.setCameraText(selectedHome)
        // Auto-play the device opened from a notification
        if (currentUid != null) {
            val isLogin = AccountManager.instance.isLogin
            if (!isLogin) {
                LogUtils.w(TAG, "autoPlayFromNotify----Account is not login")
                return
            }
            // The same runnable instance is reused so removeCallbacks can match it. This leaves at
            // most one pending run.
            if (firstHolder != null) {
                recyclerView!!.removeCallbacks(firstHolder)
            } else {
                firstHolder = NoDisturbRunnable(this, 5)
            }
            // Runs 10 ms later on the main thread, after the notifyDataSetChanged call above has
            // returned.
            recyclerView!!.postDelayed(firstHolder, 10)
        }
    }

    private fun hasFullScreenVideo(): Boolean {
        // True only when an adapter exists and holds a full-screen video view.
        return deviceAdapter != null && deviceAdapter?.fullScreenVideoView != null
    }

    private fun updateLiveChatButton(showLiveChat: Boolean) {
        this.showLiveChat = showLiveChat
        var liveChatVisible = false
        if (showLiveChat) {
            // A missing all-devices group counts as zero devices and hides the button.
            if ((deviceGroups[getString(R.string.all_device)]?.size ?: 0) > 0) {
                // The button is only shown when every device has live chat enabled
                val deviceWithoutLiveChat = deviceGroups[getString(R.string.all_device)]
                    ?.firstOrNull { it.enableLiveChat != true }
                if (deviceWithoutLiveChat != null) {
                    ib_live_chat.visibility = View.GONE
                } else {
                    ib_live_chat.visibility = View.VISIBLE
                    liveChatVisible = true
                }
            } else {
                ib_live_chat.visibility = View.GONE
            }
        } else {
            ib_live_chat.visibility = View.GONE
        }
        // The chatbot entry is shown exactly when the live chat button is not.
        updateChatbotEntryVisibility(!liveChatVisible)
        // The listener is set on every call, whatever the button's visibility.
        ib_live_chat.setOnClickListener(CameraClickListener(this, 4))
    }


    private val spanCount2 = 0

    /**
     * 创建设备列表的间距装饰器
     */
    private fun createSpacingDecoration(): DeviceSpacingItemDecoration {
        val edgeSpacing = resources.getDimension(R.dimen.dp_8).toInt()
        val verticalSpacing = resources.getDimension(R.dimen.dp_5).toInt()
        val horizontalSpacing = resources.getDimension(R.dimen.dp_8).toInt()

        // Compact layout gives 5dp between rows and passes 2 as the last argument. Otherwise it
        // uses 16dp and 1.
        val customRowSpacing =
            resources.getDimension(if (compactLayout) R.dimen.dp_5 else R.dimen.dp_16).toInt()

        return DeviceSpacingItemDecoration(
            Rect(
                edgeSpacing,
                verticalSpacing,
                edgeSpacing,
                verticalSpacing,
            ),
            horizontalSpacing,
            customRowSpacing,
            spanCount2,
            if (compactLayout) 2 else 1
        )
    }


    internal fun refreshDataWithoutAnim() {
        LogUtils.d(TAG, "refreshDataWithoutAnim---------------------------")
        if (!AccountManager.instance.isLogin) {
            LogUtils.w(TAG, "refreshDataWithoutAnim----Account is not login")
            return
        }
        if (!hasFullScreenVideo() && context != null) {
            // While isRefreshing is true, further calls do nothing. It stays true until something
            // resets it.
            if (!isRefreshing.get()) {
                deviceAdapter?.stopCurrentPreparingOrPlayingPlayerView()
                isRefreshing.getAndSet(true)
                cameraViewModel.listHome()

                // 获取到对应家庭的时候,还需要获取其AP设备
                cameraViewModel.getApDeviceList()

                // Thumbnails are requested only in the non-compact layout.
                if (!compactLayout) {
                    cameraViewModel.toRequestAndRefreshThumbImg()
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun maskTail(value: String?): String {
            // Null and "" both give "". Values of four chars or fewer give a fixed "****", so
            // their length is hidden. Longer values keep the last four chars: "abcdef12" gives
            // "***ef12".
            if (value.isNullOrEmpty()) {
                return ""
            }

            if (value.length <= 4) {
                return "****"
            }

            return "***" + value.takeLast(4)
        }

        /**
         * Key used for a home in deviceGroups:
         *  -999  →  "_shared"
         *  -777  →  "_manage"
         *  -666  →  "_all"
         *  any other id  →  "$id"
         */
        @JvmStatic
        private fun toHomeKey(id: Int) = when (id) {
            -999 -> "_shared"
            -777 -> "_manage"
            -666 -> "_all"
            else -> "$id"
        }
    }
}
