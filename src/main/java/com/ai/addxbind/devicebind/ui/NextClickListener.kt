/*
 * Shared click handler for several bind screens. The target is cast to the screen type that
 * matches caseIndex, so a mismatched pair throws ClassCastException on click. Index 1 saves the
 * typed device name, posts a close event over RxBus and returns to the home screen. The other
 * indexes forward to screen handlers, open the AP device list, reopen a Wi-Fi choice page or
 * dismiss a dialog. Indexes 3, 5, 6 and any other values do nothing.
 */
package com.ai.addxbind.devicebind.ui

import android.app.Application
import android.content.Intent
import android.view.View
import com.belvovia.common.utils.ActivityReflectUtils
import com.ai.addxbase.ActivityJumper
import com.ai.addxbase.bluetooth.APDeviceManager
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.bluetooth.BleWifiManager
import com.ai.addxbind.devicebind.utils.BindJumpUtils
import com.ai.addxbind.devicebind.utils.Logger
import com.blankj.rxbus.RxBus
import com.google.android.material.textfield.TextInputEditText
import androidx.appcompat.app.AlertDialog

/**
 * 多个绑定页面共用的点击监听，caseIndex 决定执行的操作
 */
class NextClickListener(val target: Any, val caseIndex: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (caseIndex) {
            0 -> {
                BindCameraAPSearchingActivity.onNetDialogClick(target as BindCameraAPSearchingActivity, v)
            }
            1 -> {
                val activity = target as APSetDeviceNameActivity
                var userSn: String? = null

                // Failures while reading the bound item or writing extras are only printed, so the
                // close event and home navigation below still run.
                try {
                    val wirelessDevice = BleWifiManager.INSTANCE.mBindItem?.wirelessDevice
                    if (wirelessDevice != null) {
                        // Runs only when deviceInfo is present. It writes the typed name to the
                        // device info and to the local AP record under the device's userSn.
                        wirelessDevice.deviceInfo?.apply {
                            deviceName = activity.findViewById<TextInputEditText>(R.id.et_device_name).text.toString()
                            APDeviceManager.INSTANCE.updateLocalApDeviceName(wirelessDevice.userSn, deviceName ?: "")
                        }
                        userSn = wirelessDevice.userSn
                        try {
                            activity.intent.putExtra("USERSN", wirelessDevice.userSn)
                            activity.intent.putExtra("DEVICE_SERIAL_NO", wirelessDevice.deviceInfo?.serialNumber)
                            activity.intent.putExtra("WIFI_SSID", wirelessDevice.apSSID)
                            activity.intent.putExtra("WIFI_PASSWORD", wirelessDevice.apPassword)
                            activity.intent.putExtra("WIFI_SAVE_PASSWORD", wirelessDevice.safePassword)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Logger.d("APSetDeviceName", "post EVENT_CLOSE_AP_BIND_ACTIVITYS userSn=$userSn")
                // When no userSn was found, a plain Any is posted so the close event still fires.
                RxBus.getDefault().post(userSn ?: Any(), "CLOSE_AP_BIND_ACTIVITYS")
                val intent1 = Intent()
                intent1.setClassName(activity.packageName, "com.ai.guard.taltelor.modules.HomeActivity")
                // CLEAR_TOP with SINGLE_TOP reuses an existing home activity and finishes the
                // activities above it, instead of stacking a new copy.
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent1.putExtra("EXTRA_OPEN_AP_DEVICE_LIST", true)
                userSn?.let {
                    intent1.putExtra("USERSN", it)
                }
                activity.startActivity(intent1)
                activity.finish()
            }
            2 -> {
                (target as APSetPasswordActivity).apply {
                    ActivityJumper.jumpToApDeviceList(this)
                }
            }
            4 -> {
                val activity = target as BindDeviceCourseActivity
                // Looks up a live ChooseWifiActivity through the application. If one is found, its
                // extras are copied and the rebind page is started. Otherwise the guide-success
                // jump runs.
                val chooseWifiActivity = ActivityReflectUtils.getActivitieByApplication(
                    MyApp.getInstance().applicationContext as Application, "ChooseWifiActivity")
                val intent = Intent()
                if (chooseWifiActivity != null && chooseWifiActivity.intent != null) {
                    intent.putExtras(chooseWifiActivity.intent)
                }
                intent.putExtra("PAGE_ACTION_FROM", "zendeskUrl")
                if (chooseWifiActivity != null) {
                    ChooseWifiActivity.startReBindPage(activity, intent, 6)
                } else {
                    BindJumpUtils.jumpOnGuideSuccess(activity)
                }
            }
            7 -> {
                DeviceUpdateActivity.onUpdateClick(target as DeviceUpdateActivity)
            }
            8 -> {
                (target as AlertDialog).dismiss()
            }
        }

    }


}
