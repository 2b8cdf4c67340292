/*
 * Shows one switch for a device's automatic OTA upgrade setting, using the device held by the
 * hosting DeviceBaseInfoActivity. onViewCreated sets the switch from DeviceSettingHelper and sends
 * user flips through onSwitchChanged to DeviceConfigViewModel. The view model's setConfigLiveData
 * then drives the switch's loading state, and on failure it flips the switch back. On back press,
 * the switch's final state goes to the activity's refreshing.
 */
package com.ai.addxsettings.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.DeviceConfigBean
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.mvvm.SwipeDismissFragment
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.DeviceSettingHelper
import com.ai.addxsettings.ui.DeviceBaseInfoActivity
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel
import com.base.resmodule.view.MyToolBar
import unnamed.ClickActionListener

/*
 * 自动OTA下载升级
 */
class AutoOtaFragment : SwipeDismissFragment() {
    /**
     * Assigned only when a device exists. onSwitchChanged reads it, and that method is only
     * reached through the listener set up in the same branch.
     */
    private lateinit var mMineViewModel: DeviceConfigViewModel
    /**
     * Copied from the activity in onViewCreated; when it is null the fragment dismisses itself.
     */
    private var device: DeviceBean? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_settting_common
    }

    override fun onBackPressed(): Boolean {
        val deviceBaseInfoActivity = activity as DeviceBaseInfoActivity
        // Passes the switch's current state to the activity before the normal back handling,
        // including a state that was reverted after a failed request.
        deviceBaseInfoActivity.refreshing(view?.findViewById<CommonSettingItemView>(R.id.cs_switch)?.isChecked!!)
        return super.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val myToolBar = view.findViewById<MyToolBar>(R.id.my_tool_bar).setTitle(R.string.auto_ota_title)
            .setOnLeftClickListener(ClickActionListener(this, 27)).setLeftDrawable(R.mipmap.ic_arrow_black)
        // When the app is not the KIWIBIT build, the toolbar gets a white background; otherwise
        // the layout's colour stays.
        if (!AppFuntionHelper.isKIWIBIT()) {
            myToolBar.setBackgroundColor(Color.WHITE)
        }
        val deviceBaseInfoActivity = activity as DeviceBaseInfoActivity
        device = deviceBaseInfoActivity.device
        if (null != this.device) {
            // Inside apply, this is the DeviceBean, so the fragment itself must be written as
            // this@AutoOtaFragment.
            device?.apply {
                view.findViewById<CommonSettingItemView>(R.id.cs_switch)
                    .setSwitchCheck(DeviceSettingHelper.isDeviceAutoOta(this))
                view.findViewById<CommonSettingItemView>(R.id.cs_switch).setContentText(
                    getString(R.string.auto_ota_switch))
                view.findViewById<TextView>(R.id.tv_tip).text = getString(R.string.auto_ota_content)
                // onSwitchChanged reads this tag back as the config key and casts it to String, so
                // it must stay a String.
                view.findViewById<CommonSettingItemView>(R.id.cs_switch).tag = "KEY_AUTO_OTA"
                mMineViewModel = ViewModelUtils.get(DeviceConfigViewModel::class.java, this@AutoOtaFragment)
                view.findViewById<CommonSettingItemView>(R.id.cs_switch)
                    .setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                        onSwitchChanged(this@AutoOtaFragment, buttonView, isChecked)
                    }
                // Bound to viewLifecycleOwner, so updates stop once the fragment's view is
                // destroyed.
                mMineViewModel.setConfigLiveData.observe(viewLifecycleOwner) { pair ->
                    when (pair.second) {
                        RxViewModel.State.LOADING -> {
                            // Set to 1 while the request runs and back to 0 once it succeeds or
                            // fails.
                            view.findViewById<CommonSettingItemView>(R.id.cs_switch).loadingState = 1
                        }

                        RxViewModel.State.SUCCESS -> {
                            view.findViewById<CommonSettingItemView>(R.id.cs_switch).loadingState = 0
                        }

                        RxViewModel.State.NET_ERROR, RxViewModel.State.ERROR -> {
                            ToastUtils.showShort(R.string.open_fail_retry)
                            // Undoes the user's flip. toggle does not press the view, so the
                            // isPressed check in onSwitchChanged does not send a request for it.
                            view.findViewById<CommonSettingItemView>(R.id.cs_switch).toggle()
                            view.findViewById<CommonSettingItemView>(R.id.cs_switch).loadingState = 0
                        }
                    }
                }
            }
        } else {
            // With no device there is nothing to show, so the fragment closes.
            onDismiss()
        }
    }

    companion object {
        /** Sends the auto-update switch when the user flips it by hand. */
        @JvmStatic
        fun onSwitchChanged(fragment: AutoOtaFragment, buttonView: CompoundButton, isChecked: Boolean) {
            if (buttonView.isPressed) { //app内控制改变还是外部改变
                // Only the serial number and otaAutoUpgrade are set here. For example, switching
                // on sends otaAutoUpgrade = true under the key KEY_AUTO_OTA.
                val deviceConfig = DeviceConfigBean()
                deviceConfig.serialNumber = fragment.device!!.serialNumber
                deviceConfig.otaAutoUpgrade = isChecked
                fragment.mMineViewModel.setDeviceConfig(
                    fragment.requireView().findViewById<CommonSettingItemView>(R.id.cs_switch).tag as String,
                    deviceConfig
                )
            }
        }
    }
}
