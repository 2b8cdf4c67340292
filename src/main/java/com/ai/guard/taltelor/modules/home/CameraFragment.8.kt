package com.ai.guard.taltelor.modules.home

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.ai.guard.taltelor.AppVersionUpdateManager
import com.ai.guard.taltelor.R
import com.ai.guard.taltelor.modules.MarketMultiMediaPayHelper
import com.ai.guard.taltelor.weiget.view.CustomerRecycleView
import com.ai.guard.taltelor.weiget.view.SubscriptionFailedView
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.DeviceCategory
import com.ai.addx.model.HomeLocationBean
import com.ai.addx.model.TypedItem
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.mvvm.BaseFragment
import com.belvovia.common.utils.ActivityUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetStateChangeHelper
import com.belvovia.common.utils.SharedPrefs
import com.a4x.payment.activity.VipManagerActivity
import com.ixlevan.track.payClickTrack
import com.ixlevan.track.payTrack
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Members declared elsewhere in CameraFragment and used below:
// internal fun checkModes(bean: HomeLocationBean)
// internal fun applyHomeFilter(i: Int)
// private fun updateChatbotEntryVisibility(z: Boolean)
// fun <T : View> findViewByIdCached(owner: AndroidExtensionsBase, i: Int, viewClass: Class<T>): T
// suspend fun addResumeObserver()
// fun collectParams(): Array<Pair<String, String>>
// val logTag: String
class CameraFragment : BaseFragment(), BaseQuickAdapter.OnItemChildClickListener,
        NetStateChangeHelper.NetStateListener, CameraTextContract.CameraTextListener {
    // Grid metrics for the hub section; assigned at construction.
    private val spanCount: Int
    private val itemWidth: Int

    private fun fillDeviceItems(items: ArrayList<Any>, realData: List<DeviceBean>) {
        // The list is rebuilt from scratch on every call, so no stale items remain.
        items.clear()

        // A null modelCategory counts as a non-hub device and is kept here; hubs are added after
        // these items.
        val realItems = realData.filter {
            it.modelCategory == null || it.modelCategory != DeviceCategory.HUB.value
        }.map {
            // Compact layout uses item type 3 and the normal grid uses type 1. Hubs are never
            // shown in compact layout.
            val itemType = if (compactLayout) 3 else 1
            TypedItem(itemType, it)
        }


        val visibleWaitingDevices: List<DeviceBean> = realData.filter {
            it.modelCategory == DeviceCategory.HUB.value
        }.toList()

        items.addAll(realItems)
        // Hubs follow the other devices; the last grid row is padded with a spacer
        if (visibleWaitingDevices.isNotEmpty() && !compactLayout) {
            // 1 when at least one non-hub device precedes the hubs, otherwise 0. The same value is
            // passed to every hub item.
            val hasRealDevice = if (realItems.isNotEmpty()) 1 else 0

            visibleWaitingDevices.forEachIndexed { index, device ->
                items.add(SectionDeviceItem(device, hasRealDevice, index))
            }
            if (visibleWaitingDevices.size % spanCount != 0) {
                // Width left blank in the last hub row. Example: spanCount 3, 4 hubs gives 4 % 3 =
                // 1, so the spacer is itemWidth * 2.
                val leftSpace = itemWidth * (spanCount - visibleWaitingDevices.size % spanCount)
                items.add(GridSpanItem(leftSpace))
            }
        }
    }

    internal fun updateLiveChatVisibility() {
        // Passes true when the live chat button is GONE.
        updateChatbotEntryVisibility(
            findViewByIdCached(this, R.id.ib_live_chat, ImageButton::class.java).visibility == View.GONE
        )
    }

    internal var deviceAdapter: DeviceAdapter? = null
    internal var gridLayoutManager: GridLayoutManager? = null
    internal var customRecycleView: CustomerRecycleView? = null
    internal var compactLayout = false
    var lastHomeId: Int = 0

    private var titlePopupWindow: TitlePopupWindowWarpper<HomeLocationItem>? = null
    private var statusText: TextView? = null
    private var errorContainer: ViewGroup? = null
    private var emptyContainer: ViewGroup? = null
    private var errorImgView: ImageView? = null
    private var bottomContainer: ViewGroup? = null
    private var contentView: View? = null

    private fun selectHomeLocation(target: HomeLocationBean) {
        // Runs on every path: the popup closes and playback stops before any home switch.
        titlePopupWindow?.dismiss()
        deviceAdapter?.stopCurrentPreparingOrPlayingPlayerView()
        // homeId -777 opens the Flutter selection page instead of switching home. homeLocation,
        // lastHomeId and the saved selection stay unchanged.
        if(target.homeId == -777){
            val prefs = SharedPrefs.getInstance(context)
            // isFirstOpen is true only after an app update while the flag is unset. The flag is
            // set right after opening, so later opens pass false.
            val isFirst = !prefs.getBoolean("KEY_HOME_SELECT_FIRST_FLAG")
            val isApkUpdate = AppVersionUpdateManager.isAppUpdated()
            LogUtils.d(logTag, "openHomeLocationsFlutterPage with isFirst >>>> $isFirst, isUpdate >>>> $isApkUpdate")
            GlobalSwap.openFlutterPage(
                "flutter_select_home_page",
                "isFirstOpen" to (isApkUpdate && isFirst)
            ).addPageCloseListener(CameraFragmentCallbacks(this))
            SharedPrefs.getInstance(context).put("KEY_HOME_SELECT_FIRST_FLAG", true)
            return
        }
        // Keeps the previous home id. It is left unchanged when no home was selected yet.
        homeLocation?.let {
            lastHomeId = it.homeId
        }
        // Assigned before checkModes, so the error path also switches homeLocation but does not
        // persist it.
        homeLocation = target

        // If the error view is visible, apply the filter in error mode and skip persisting the selection.
        checkModes(target)
        if (errorContainer != null && errorContainer?.visibility == View.VISIBLE) {
            val failedAuthentication = getString(R.string.failed_information)
            // Filter mode 2 when the status text is the failed-information string, 1 for any other
            // error, and 0 on the normal path.
            applyHomeFilter(if(statusText?.text.toString() == failedAuthentication)  2 else 1)
            return
        }

        // Non-error path: persist selection and immediately apply home filter
        homeLocation = target
        SharedPrefs.getInstance(context).put("KEY_LAST_HOME_LOCATION", homeLocation?.homeId ?: -666)
        applyHomeFilter(0)
    }

    internal var homeLocation: HomeLocationBean? = null

    private var badgeView: View? = null

    private fun setRecyclerMargin(dp: Float) {
        // Margins change only when the list's layout params are RelativeLayout params; otherwise
        // nothing happens.
        if (customRecycleView?.getLayoutParams() is RelativeLayout.LayoutParams) {
            (customRecycleView?.getLayoutParams() as RelativeLayout.LayoutParams).setMarginStart(dp.toInt());
            (customRecycleView?.getLayoutParams() as RelativeLayout.LayoutParams).setMarginEnd(dp.toInt())
        }
    }
    private var launch: Job? = null
    
    fun buildMultiMediaView(entId: String?, scene: Int?) {
        // Ensure fragment view is available before doing view lookups
        val v = view ?: return
        val multimediaContainer = v.findViewById<FrameLayout?>(R.id.marketing_home_banner) ?: return
        // Cancels a pending request, so several calls within the 1 s delay end in one build.
        launch?.cancel()
        launch = activity?.lifecycleScope?.launch {
            delay(1000)
            // The fragment's own state is checked after the delay, because the job runs in the
            // activity's scope.
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                MarketMultiMediaPayHelper.get().buildMultiMediaView(requireActivity() as BaseActivity, multimediaContainer )
                LogUtils.d(logTag, "buildMultiMediaView invoked  >>>> marketing chain")
            } else {
                // Not resumed yet: wait on the resume observer
                addResumeObserver()
                LogUtils.d(logTag, "buildMultiMediaView invoked  >>>> addResumeObserver")
            }
        }
    }
    /**
     * Build pay fail view
     *
     * @param productName product name
     * @param productType product type
     */
    fun buildPayFailView(productName: String, productType: SubscriptionFailedView.ProductType) {
        // An empty product name adds no banner.
        if (productName.isEmpty()) return
        val fail = SubscriptionFailedView(requireActivity())
        val lp =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.topMargin = ActivityUtils.dip2px(requireActivity(), 8.0f)
        fail.layoutParams = lp
        fail.setProductType(productType, productName)
        fail.setOnCloseClickListener {
            // Removal is posted to run after the click handling finishes. The container hides once
            // its last banner is gone.
            fail.post {
                val payContainer = view?.findViewById<ViewGroup?>(R.id.pay_container)
                payContainer?.removeView(fail)
                if (payContainer != null && payContainer.childCount == 0) payContainer.visibility = View.GONE
            }
        }
        fail.setOnPaymentMethodClickListener {
            // Opens with 1 for SERVICE_4G and 0 for other product types.
            VipManagerActivity.start(requireActivity(), if (productType == SubscriptionFailedView.ProductType.SERVICE_4G) 1 else 0, "home_page")
            payClickTrack(View(requireActivity()), *collectParams() + ("spmD" to "check_btn") + ("product_type" to if (fail.getCurrentType() == SubscriptionFailedView.ProductType.SERVICE_CLOUD) "cloud" else "4G"))
        }
        val payContainer = view?.findViewById<ViewGroup?>(R.id.pay_container)
        if (payContainer != null) {
            payContainer.visibility = View.VISIBLE
            payContainer.addView(fail)
            payTrack(payContainer, *arrayOf("spmB" to "home_page", "spmC" to "subscribe_failed_banner") + ("product_type" to if (fail.getCurrentType() == SubscriptionFailedView.ProductType.SERVICE_CLOUD) "cloud" else "4G"))
        }

    }

    @Volatile
    var changeModeEnable: Boolean = false
        private set

    companion object {
        fun handlePopupSelection(
                fragment: CameraFragment,
                titleWindow: TitlePopupWindowWarpper<HomeLocationItem>
        ): Unit {
            val item = titleWindow.selectedItem
            val target = item.homeLocation
            fragment.selectHomeLocation(target)
        }
    }

}
