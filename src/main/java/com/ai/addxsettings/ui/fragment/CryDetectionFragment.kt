/*
 * Shows and edits a device's cry detection setting: an on/off switch and a three-step level
 * picker. The device comes from the hosting DeviceSettingActivity. The fragment first fetches the
 * device config, then renders the switch and level from the cached config that getCacheConfig
 * returns for the device's serial number. User changes go through setUserConfig to
 * DeviceConfigViewModel.setDeviceConfig, tagged with a key string. The setConfigLiveData observer
 * uses that same key to choose between the switch's own spinner and the general loading dialog,
 * and to re-render or roll back when the request succeeds or fails. mIsLoading blocks level taps
 * while a request is pending.
 */
package com.ai.addxsettings.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.DeviceConfigBean
import com.ai.addxbase.getCacheConfig
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.mvvm.SwipeDismissFragment
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceSettingActivity
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel
import com.base.resmodule.view.MyToolBar

class CryDetectionFragment : SwipeDismissFragment() {

    // Background and light images for each detection level (low, mid, high)
    private val mPic = arrayListOf(Pair(R.mipmap.bg_cry_1, R.mipmap.light_cry_1), Pair(R.mipmap.bg_cry_2, R.mipmap.light_cry_2), Pair(R.mipmap.bg_cry_3, R.mipmap.light_cry_3))

    private lateinit var mMineViewModel: DeviceConfigViewModel
    /**
     * Set on a LOADING state from setConfigLiveData and cleared on every other state emitted
     * there; while it is true, the level tabs ignore clicks.
     */
    private var mIsLoading = false
    private var mClickIndex = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_cry_detection
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.apply {
            findViewById<MyToolBar>(R.id.my_tool_bar).setTitle(R.string.crying_detection).setOnLeftClickListener { onDismiss() }.setLeftDrawable(R.mipmap.ic_arrow_black)
                .setBackgroundColor(Color.WHITE)
        }
        // The cast assumes the host is DeviceSettingActivity; device is later dereferenced with
        // !!, so a null device throws where it is used.
        val device = (activity as DeviceSettingActivity).device

        mMineViewModel = ViewModelUtils.get(DeviceConfigViewModel::class.java, this)
        mMineViewModel.fetchConfigLiveData.observe(viewLifecycleOwner) {
            // After a fetch succeeds the view is rendered from the cache with a null tag, so the
            // switch rollback branch in setInfo never runs from here.
            if (it.second == RxViewModel.State.SUCCESS) {
                setInfo(null, device!!)
            }
            if (it.second == RxViewModel.State.LOADING) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
        mMineViewModel.setConfigLiveData.observe(viewLifecycleOwner) {
            // Every emission first clears the busy flag and the general loading dialog; the
            // LOADING case below turns them on again.
            mIsLoading = false
            dismissLoading()
            if (it.first == "KEY_CRY_DETECTION_SWITCH") {
                showLoadingWithKey(false)
            }
            when (it.second) {
                RxViewModel.State.ERROR, RxViewModel.State.NET_ERROR -> {
                    ToastUtils.showShort(R.string.open_fail_retry)
                    // With a cached config this re-renders the stored level and switch, undoing
                    // the failed change. Without one, a failed switch change is toggled back.
                    setInfo(it.first, device!!, false)
                }
                RxViewModel.State.LOADING -> {
                    mIsLoading = true
                    if (it.first == "KEY_CRY_DETECTION_SWITCH") {
                        showLoadingWithKey(true)
                    } else {
                        showLoading()
                    }
                }
                RxViewModel.State.SUCCESS -> {
                    setInfo(it.first, device!!)
                }
                else -> {}
            }
        }

        // Visibility follows every check change, including the ones made by setSwitchCheck and
        // toggle in setInfo. A request is sent only when the switch view is pressed, so those
        // programmatic changes send nothing.
        requireView().findViewById<CommonSettingItemView>(R.id.cry_switch).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                requireView().findViewById<TextView>(R.id.close_remind).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.crying_root).visibility = View.VISIBLE
                requireView().findViewById<FrameLayout>(R.id.cry_tab_root).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.close_remind).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.crying_root).visibility = View.INVISIBLE
                requireView().findViewById<FrameLayout>(R.id.cry_tab_root).visibility = View.INVISIBLE
            }
            if (buttonView.isPressed) {
                setUserConfig("KEY_CRY_DETECTION_SWITCH", device!!.serialNumber ?: "")
            }
        }
        // Its SUCCESS state triggers the first render from the cached config through the observer
        // above.
        mMineViewModel.fetchDeviceConfig("", device!!.serialNumber ?: "")
        for (index in 0 until requireView().findViewById<LinearLayout>(R.id.tab_root).childCount) {
            requireView().findViewById<LinearLayout>(R.id.tab_root).getChildAt(index).setOnClickListener {
                // The tab at position 0 is level 1, so tapping the second tab sends level 2. Taps
                // on the tab that is already selected, or taps made while a request is pending,
                // are dropped.
                if (!it.isSelected && !mIsLoading) {
                    mClickIndex = index

                    setUserConfig("KEY_CRY_DETECTION_LEVEL", device!!.serialNumber ?: "", index + 1)
                }
            }
        }
    }


    /**
     * Drives only the switch item's own spinner: 1 shows it and 0 hides it.
     */
    private fun showLoadingWithKey(isShow: Boolean) {
        requireView().findViewById<CommonSettingItemView>(R.id.cry_switch).setLoadingState(if (isShow) 1 else 0)
    }

    /**
     * index is the 1-based level. For example, level 3 resets all tabs to gray text, selects tab 2
     * with white text and the high label, and shows bg_cry_3 and light_cry_3.
     */
    private fun setIndexSelected(index: Int) {
        for (i in 0 until requireView().findViewById<LinearLayout>(R.id.tab_root).childCount) {
            val column = requireView().findViewById<LinearLayout>(R.id.tab_root).getChildAt(i)
            column.isSelected = false
            column.isActivated = false
            (column as TextView).setTextColor(0xFF333333.toInt())
            if (i == index - 1) {
                column.isSelected = true
                column.setTextColor(Color.WHITE)
                requireView().findViewById<TextView>(R.id.text_state_cry).text = when (i) {
                    0 -> GlobalSwap.resConfig(R.string.crying_detection_low).configDevice()

                    1 -> GlobalSwap.resConfig(R.string.crying_detection_mid).configDevice()

                    2 -> GlobalSwap.resConfig(R.string.crying_detection_high).configDevice()

                    else -> {
                        ""
                    }
                }
            }
        }

        // This runs even when no tab matched, so a level outside 1 to 3 throws here.
        mPic[index - 1].let {
            requireView().findViewById<ImageView>(R.id.bg_cry).setBackgroundResource(it.first)
            requireView().findViewById<ImageView>(R.id.light).setBackgroundResource(it.second)
        }


    }


    /**
     * When the cache holds a config, both the level and the switch are redrawn from it whatever
     * the tag or outcome; the toggle fallback applies only when there is no cached config.
     */
    private fun setInfo(tag: String?, device: DeviceBean, isSuccess: Boolean = true) {
        val userConfigBean = getCacheConfig(device.serialNumber ?: "")
        if (userConfigBean != null) {
            val level = userConfigBean.cryDetectLevel
            setIndexSelected(level)
            requireView().findViewById<CommonSettingItemView>(R.id.cry_switch).setSwitchCheck(userConfigBean.cryDetect == 1)
        } else if (!isSuccess && tag == "KEY_CRY_DETECTION_SWITCH") {
            requireView().findViewById<CommonSettingItemView>(R.id.cry_switch).toggle()
        }
    }

    /**
     * Builds a partial config holding only the serial number and the one field named by tag. The
     * switch value is read after the user's tap has already flipped it, and an index of -1 means
     * no level is set. The tag is passed on so that the observer knows which control started the
     * request.
     */
    private fun setUserConfig(tag: String, deviceSN: String, index: Int = -1) {
        val userConfigBean = DeviceConfigBean()
        userConfigBean.setSerialNumber(deviceSN)
        if (tag == "KEY_CRY_DETECTION_SWITCH") {
            userConfigBean.cryDetect = (if (requireView().findViewById<CommonSettingItemView>(R.id.cry_switch).isSwitchCheck()) 1 else 0)
        }
        if (tag == "KEY_CRY_DETECTION_LEVEL" && index != -1) {
            userConfigBean.cryDetectLevel = (index)
        }
        mMineViewModel.setDeviceConfig(tag, userConfigBean)
    }

}
