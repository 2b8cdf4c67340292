/*
 * Shows a device's firmware screen and drives its over-the-air (OTA) updates. The screen has the
 * version text and three items: check for update, choose firmware and auto update. On start it
 * attaches the global progress helper and asks the view model for the device. Each device that
 * comes back refreshes the UI, and for admins it resumes OTA status polling when an update is
 * running. A manual check calls the OTA check API and, when bit 0 of firmwareStatus is set, shows
 * a dialog whose button starts the OTA; a version picked in the chooser activity starts one too.
 * OTA states from the view model are forwarded to GlobalViewHelper as progress, failure or
 * success, and every state that ends an update also calls stopOta.
 */
package com.ai.addxsettings.ui

import com.ai.addxbase.BaseSdk

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.belvovia.common.utils.FileUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetworkUtils
import com.belvovia.common.utils.SizeUnit
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.request.SerialNoEntry
import com.ai.addx.model.response.BaseResponse
import com.ai.addx.model.response.GetOtaStatueResponse.DataBean
import com.ai.addx.model.response.OtaCheckResponse
import com.ai.addx.model.OtaCheckList
import com.ai.addxbase.A4xContext
import com.ai.addxbase.bluetooth.APDeviceManager
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.util.EnvConfig
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxnet.ApiClient
import com.ai.addxnet.ProgressSubscriber
import com.ai.addxsettings.R
import com.ai.addxsettings.dialog.FirewareUpdateDialog
import com.ai.addxsettings.manager.DeviceSettingHelper
import com.ai.addxsettings.manager.GlobalViewHelper
import com.ai.addxsettings.ui.fragment.AutoOtaFragment
import com.blankj.rxbus.RxBus
import java.io.Serializable
import java.util.Locale
import rx.Subscription

/**
 * @description: 设备的固件
 */
class DeviceVersionInfoActivity : BaseDeviceConfigActivity(), View.OnClickListener {

    /**
     * checkUpdate returns at once while this is true.
     */
    var isCheckAndUpgrade = false
    private var mOtaProgressSub: ProgressSubscriber<BaseResponse>? = null
    /**
     * Holds the subscription of the latest update-check request.
     */
    private var otaCheckSub: Subscription? = null
    /**
     * Tag passed to the wake-up dialog; when a wake-up succeeds with this tag, the OTA restarts
     * instead of clicking a view again.
     */
    private val RETRY_START_OTA = "RETRY_START_OTA"


    override fun getToolBarTitle(): String {
        return getString(R.string.firmware_info)
    }

    override fun getLayoutId2() = R.layout.activity_device_version_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onStart() {
        super.onStart()
        // attach here and detach in onStop keep the progress helper tied to the screen only while
        // it is visible; the device is fetched again each time, and the result arrives through
        // mSingleDeviceData.
        GlobalViewHelper.getInstance().attach(this, device.serialNumber)
        deviceConfigViewModel.getApSingleDevice(device.serialNumber, apConn)
    }

    override fun onStop() {
        super.onStop()
        GlobalViewHelper.getInstance().detach(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.d(TAG, "onActivityResult========")
        // Request code 6 matches the one used to open ChooseFirmwareActivity; the returned
        // FIREWARE_VERSION starts the OTA at that exact version rather than the newest.
        if (requestCode == 6 && resultCode == Activity.RESULT_OK && data != null) {
            LogUtils.d(TAG, "onActivityResult========startOtaWithKeepAliveInternal")
            startOtaWithKeepAliveInternal(null, data.getStringExtra("FIREWARE_VERSION"))
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl__check_firware_update -> {
                // While an update is in progress, all three items ignore clicks, so no second OTA
                // or settings change can start from here.
                if (deviceSettingHelper.isUpdating()) {
                    return
                }
                checkUpdate()
            }
            R.id.rl_choose_firmware_update -> {
                if (deviceSettingHelper.isUpdating()) {
                    return
                }
                val intent = Intent(activity, ChooseFirmwareActivity::class.java)
                intent.putExtra("sn", device.serialNumber)
                activity.startActivityForResult(intent, 6)
            }
            R.id.rl_auto_update -> {
                if (deviceSettingHelper.isUpdating()) {
                    return
                }
                jumpToPage(AutoOtaFragment())
            }
        }
    }

    override fun addListeners() {
        findViewById<CommonSettingItemView>(R.id.rl__check_firware_update).setOnClickListener(this)
        findViewById<CommonSettingItemView>(R.id.rl_choose_firmware_update).setOnClickListener(this)
        findViewById<CommonSettingItemView>(R.id.rl_auto_update).setOnClickListener(this)
        // mOtaData emits pairs of OTA state and payload; every branch that uses the payload casts
        // it to DataBean to get the serial number the progress view is keyed by.
        deviceConfigViewModel.mOtaData
            .observe(
                this,
                Observer {
                    when (it.first) {
                        RxViewModel.OtaState.START -> {
                            GlobalViewHelper.getInstance().updateView(
                                (it.second as DataBean).serialNumber,
                                GlobalViewHelper.UpdateType.TYPE_FIRE_UPDATE,
                                GlobalViewHelper.State.UPDATING, 0
                            )

                        }
                        // UPDATE and INSTALLING both forward the payload's localDataProgress; a
                        // null payload is skipped by also.
                        RxViewModel.OtaState.UPDATE,
                        RxViewModel.OtaState.INSTALLING ->
                            it.second?.also { data ->
                                LogUtils.d(TAG, "UPDATING===========" + data.localDataProgress)

                                GlobalViewHelper.getInstance().updateView(
                                    (it.second as DataBean).serialNumber,
                                    GlobalViewHelper.UpdateType.TYPE_FIRE_UPDATE,
                                    GlobalViewHelper.State.UPDATING,
                                    data.localDataProgress
                                )
                            }
                        // SKIP and FAILED mark the update failed without a toast, then stop the
                        // OTA in the view model.
                        RxViewModel.OtaState.SKIP,
                        RxViewModel.OtaState.FAILED -> {
                            GlobalViewHelper.getInstance().updateView(
                                (it.second as DataBean).serialNumber,
                                GlobalViewHelper.UpdateType.TYPE_FIRE_UPDATE,
                                GlobalViewHelper.State.FAILED
                            )
                            deviceConfigViewModel.stopOta()
                        }
                        RxViewModel.OtaState.ERROR, RxViewModel.OtaState.NET_ERROR -> {
                            GlobalViewHelper.getInstance().updateView(
                                (it.second as DataBean).serialNumber,
                                GlobalViewHelper.UpdateType.TYPE_FIRE_UPDATE,
                                GlobalViewHelper.State.FAILED
                            )
                            ToastUtils.showShort(R.string.network_low)
                            deviceConfigViewModel.stopOta()
                        }
                        // Success first shows 100 percent, then after 2000 ms switches to the
                        // success state and fetches the device again so the version text
                        // refreshes; stopOta runs at once, not after the delay.
                        RxViewModel.OtaState.SUCCESS -> {

                            GlobalViewHelper.getInstance().updateView(
                                (it.second as DataBean).serialNumber,
                                GlobalViewHelper.UpdateType.TYPE_FIRE_UPDATE,
                                GlobalViewHelper.State.UPDATING, 100
                            )
                            findViewById<CommonSettingItemView>(R.id.rl__check_firware_update).postDelayed({
                                GlobalViewHelper.getInstance().updateView(
                                    (it.second as DataBean).serialNumber,
                                    GlobalViewHelper.UpdateType.TYPE_FIRE_UPDATE,
                                    GlobalViewHelper.State.SUCCESS

                                )
                                deviceConfigViewModel.getApSingleDevice(
                                    device.serialNumber,
                                    APDeviceManager.INSTANCE.apConn
                                )
                            }, 2000)
                            deviceConfigViewModel.stopOta()
                        }
                        // A sleeping device gets the wake-up dialog tagged RETRY_START_OTA; its
                        // result comes back through wakeUpGetDeviceLiveData.
                        RxViewModel.OtaState.DEVICE_SLEEP -> deviceSettingHelper.showWakeUpDialog(
                            RETRY_START_OTA
                        )
                        RxViewModel.OtaState.TIME_OUT -> {
                            GlobalViewHelper.getInstance().updateView(
                                (it.second as DataBean).serialNumber,
                                GlobalViewHelper.UpdateType.TYPE_FIRE_UPDATE,
                                GlobalViewHelper.State.FAILED
                            )
                            ToastUtils.showShort(R.string.firmware_update_timeout)
                            deviceConfigViewModel.stopOta()
                        }
                        else -> {
                        }
                    }
                }
            )

        deviceConfigViewModel.mSingleDeviceData
            .observe(
                this,
                Observer {
                    // Emits a success flag and the device; failures or a null device leave the
                    // screen unchanged.
                    if (it.first && it.second != null) {
                        device = it.second as DeviceBean
                        updateUi()
                        // Only admins resume polling, either when the device reports an update or
                        // when GlobalViewHelper still tracks one for this serial number, such as
                        // after leaving and reopening the screen mid-update.
                        if (device.isAdmin()) {
                            if (device.isFirmwareUpdateing()) {
                                deviceConfigViewModel.startCheckOtaStatueTask(device.serialNumber)
                            } else {
                                if (GlobalViewHelper.getInstance().isFireUpdating(device.serialNumber)) {
                                    deviceConfigViewModel.startCheckOtaStatueTask(device.serialNumber)
                                }
                            }
                        }
                    }
                }
            )

        deviceConfigViewModel.wakeUpGetDeviceLiveData
            .observe(
                this,
                Observer {
                    // The loading dialog is dismissed on every emission, so only LOADING shows it
                    // again and every other state leaves it closed.
                    dismissLoadingDialog()

                    when (it.first) {
                        RxViewModel.State.LOADING -> {
                            showLoadingDialog()
                        }
                        RxViewModel.State.ERROR, RxViewModel.State.NET_ERROR -> {
                            ToastUtils.showShort(R.string.open_fail_retry)
                        }
                        RxViewModel.State.SUCCESS -> {
                            // The payload is a pair of the click tag and the refreshed device.
                            device = it.second!!.second as DeviceBean
                            updateUi()

                            // The first value holds either the retry marker or the id of the view to click again
                            try {
                                var click = it.second?.first ?: return@Observer
                                if (click == RETRY_START_OTA) {
                                    startOtaWithKeepAliveInternal(null, null)
                                    return@Observer
                                }
                                // Any other tag is a view id written as a string by
                                // sleepClickListener in updateUi; a tag that is not a number
                                // throws in toInt and the catch drops it.
                                val view = findViewById<View>(click.toInt()) ?: return@Observer
                                view.performClick()
                            } catch (e: Exception) {

                            }

                        }
                        else -> {

                        }
                    }
                }
            )

        // Both RxBus subscriptions use this activity as the subscriber; they grey or restore the
        // items when the update or format state changes.
        RxBus.getDefault().subscribe(this, "event_click_fire_update_state", object : RxBus.Callback<Any>() {
            override fun onEvent(t: Any?) {
                updateDeviceStateColor()
            }
        })

        RxBus.getDefault().subscribe(this, "event_click_sd_format_retry", object : RxBus.Callback<Any>() {
            override fun onEvent(t: Any?) {
                updateDeviceStateColor()
                // Retrying the SD card format also starts it again; the last argument is true
                // unless the device has keep-alive killed.
                deviceConfigViewModel.startSDCardFormat(
                    this@DeviceVersionInfoActivity,
                    device.serialNumber,
                    !device.isKillKeepAlive()
                )
            }
        })

    }

    private fun updateDeviceStateColor() {
        // b is true while a firmware update or SD format runs; the check item is also greyed when
        // the device is offline or asleep, but the choose item only by b.
        var b = deviceSettingHelper.isFireUpdating() || deviceSettingHelper.isSDCardFormatting()
        findViewById<CommonSettingItemView>(R.id.rl__check_firware_update).setItemColorGray(b || !isEnabled())
        findViewById<CommonSettingItemView>(R.id.rl_choose_firmware_update).setItemColorGray(b)
    }

    fun isEnabled(): Boolean {
        // The device counts as enabled only when it is online and not sleeping.
        return device.isDeviceOnLine() &&
            !device.isDeviceSleep
    }

    private fun checkOtaIntent() {
        // NEED_OTA is set by startNeedOtaCheck; it is cleared before clicking so later updateUi
        // calls, which run on every device refresh, do not click again.
        if (intent.getBooleanExtra(NEED_OTA, false)) {
            intent.putExtra(NEED_OTA, false)
            // post delays the click until after the current UI pass, so it runs with the items
            // already enabled or disabled.
            findViewById<CommonSettingItemView>(R.id.rl__check_firware_update).post {
                findViewById<CommonSettingItemView>(R.id.rl__check_firware_update).performClick()
            }
        }
    }

    override fun updateUi() {
        // Without a firmware id nothing is refreshed, and the NEED_OTA click is not run either.
        if (device.firmwareId == null) {
            return
        }
        var itemEnable = isEnabled()
        // Each item gets a click listener from sleepClickListener tagged with its own id as a
        // string; that tag comes back after a wake-up so the same item is clicked again.
        findViewById<CommonSettingItemView>(R.id.rl__check_firware_update)
            .setItemEnable(
                itemEnable,
                deviceSettingHelper.sleepClickListener(findViewById<CommonSettingItemView>(R.id.rl__check_firware_update).id.toString())
            )
        findViewById<CommonSettingItemView>(R.id.rl_choose_firmware_update)
            .setItemEnable(
                itemEnable,
                deviceSettingHelper.sleepClickListener(findViewById<CommonSettingItemView>(R.id.rl_choose_firmware_update).id.toString())
            )

        findViewById<CommonSettingItemView>(R.id.rl_auto_update)
            .setItemEnable(
                itemEnable,
                deviceSettingHelper.sleepClickListener(findViewById<CommonSettingItemView>(R.id.rl_auto_update).id.toString())
            )


        // Shows the auto update item with on or off text only when the device supports auto
        // upgrade.
        refreshing(DeviceSettingHelper.isDeviceAutoOta(device))

        var fireWare = device.firmwareId
        if (!TextUtils.isEmpty(device.displayGitSha)) {
            // For example, firmware id 1.2.3 with git sha abc is shown as 1.2.3(abc).
            fireWare = String.format(Locale.CHINA, "%s(%s)", fireWare, device.displayGitSha)
        }
        findViewById<CommonSettingItemView>(R.id.tv_system_version).setDescText(fireWare)
        // Keeps bit 0 only, with null treated as 0: firmwareStatus 5 gives 1 and shows the red
        // point; 4 gives 0 and hides it.
        var firmwareStatus = (device.firmwareStatus ?: 0) and 1
        // When connected over AP, the check and choose items are hidden entirely.
        if (APDeviceManager.INSTANCE.apConn) {
            findViewById<CommonSettingItemView>(R.id.rl__check_firware_update).visibility = View.GONE
            findViewById<CommonSettingItemView>(R.id.rl_choose_firmware_update).visibility = View.GONE
        } else {
            findViewById<CommonSettingItemView>(R.id.rl__check_firware_update)
                .setRedPointVisible(if (firmwareStatus == 1) View.VISIBLE else View.GONE)
            // The choose item appears only when test functions are on and getmIsThrid is false.
            findViewById<CommonSettingItemView>(R.id.rl_choose_firmware_update)
                .visibility = if (EnvConfig.getInstance()
                    .showTestFunction() && !BaseSdk.getInstance().getmIsThrid()
            ) View.VISIBLE else View.GONE
            // Non-admins never see the check item; this runs after the red point is set, so
            // visibility wins.
            findViewById<CommonSettingItemView>(R.id.rl__check_firware_update)
                .visibility = if (!device.isAdmin()) View.GONE else View.VISIBLE
        }
        // Colour is applied after enable state so the grey overlay matches the current update and
        // format flags.
        updateDeviceStateColor()

        checkOtaIntent()
    }


    private fun checkUpdate() {
        // There is no request without network; the check also shows a progress indicator through
        // ProgressSubscriber.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.showShort(R.string.phone_no_net)
            return
        }
        if (isCheckAndUpgrade) {
            return
        }
        otaCheckSub = ApiClient.getInstance().oatCheck(
            SerialNoEntry(device.serialNumber),
            object : ProgressSubscriber<OtaCheckResponse>(context, true) {
                override fun doOnNext(response: OtaCheckResponse?) {
                    if (response == null) {
                        return
                    }
                    // A negative result code is treated as a server error.
                    if (response.result < 0) {
                        ToastUtils.showShort(R.string.other_error_with_code)
                        return
                    }
                    val data = response.data
                    // A missing data or list is treated as already up to date.
                    if (data == null) {
                        ToastUtils.showShort(R.string.device_update_scuess)

                    } else {
                        val listBean = data.list
                        if (listBean == null) {
                            ToastUtils.showShort(R.string.device_update_scuess)
                            return
                        }
                        // Bit 0 of the returned firmwareStatus marks an available update; for
                        // example 3 opens the dialog and 2 shows the up-to-date toast.
                        if ((listBean.firmwareStatus and 1) == 1) {
                            LogUtils.d(TAG, "checkUpdate oatCheck")
                            showOtaDialog(listBean)
                        } else {
                            ToastUtils.showShort(R.string.device_update_scuess)
                        }
                    }
                }

                override fun doOnError(e: Throwable) {
                    super.doOnError(e)
                    ToastUtils.showShort(R.string.other_error_with_code)
                }

                override fun onNetworkException(): Boolean {
                    ToastUtils.showShort(R.string.phone_no_net)
                    return true
                }

                override fun onTimeOut(): Boolean {
                    ToastUtils.showShort(R.string.request_timeout_and_try)
                    return true
                }
            }
        )
    }

    private fun showOtaDialog(listBean: OtaCheckList) {
        // Builds the dialog from the check result: newest firmware id, size, numbered notes and a
        // flag.
        val dialog = FirewareUpdateDialog(context)

        // Size is formatted by FileUtils.parseSize in megabytes and suffixed with M.
        val size = FileUtils.parseSize(listBean.size, SizeUnit.MB, 1) + "M"
        val sb = StringBuilder()
        val note = listBean.releaseNote
        note?.let {
            val len: Int = it.size
            // Notes are numbered from 1: notes Fix and Add give "1. Fix\n2. Add\n"; a null list
            // gives an empty string.
            for (i in 0 until len) {
                sb.append(i + 1).append(". ").append(note[i]).append("\n")
            }
        }

        dialog.setOnUpdateClickListener(
            View.OnClickListener {
                // Passing a null version starts the OTA at the newest firmware.
                startOtaWithKeepAliveInternal(null, null)
                dialog.dismiss()
            }
        )
        dialog.setDialog(
            listBean.newestFirmwareId,
            size,
            sb.toString(),
            (listBean.firmwareStatus shr 3) == 1
        )
        dialog.show()
    }

    private fun startOtaWithKeepAliveInternal(dialog: Dialog?, version: String?) {
        // Both branches end in startOta; only the keep-alive path dismisses a dialog, and a null
        // serial number becomes an empty string.
        if (device.isKillKeepAlive()) {
            startOta(device.serialNumber ?: "", version)
        } else {
            keepAlive(dialog, device.serialNumber ?: "", version)
        }
    }

    private fun keepAlive(dialog: Dialog?, snNumber: String, version: String?) {
        dialog?.dismiss()
        LogUtils.d(TAG, "start ota keepAlive")
        startOta(snNumber, version)
    }

    private fun startOta(snNumber: String, version: String?) {
        // Checks the network again because this is also reached from the chooser result and the
        // wake-up retry, not only from the dialog.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.showShort(R.string.phone_no_net)
            return
        }
        LogUtils.df(TAG, "startOta  version ==null  :  %s", version == null)
        // A null version uses the view model's default start; a chosen version is passed along
        // with the flags false and true.
        if (version == null) {
            deviceConfigViewModel.startOta(snNumber)
        } else {
            deviceConfigViewModel.startOta(snNumber, false, true, version)
        }

    }

    fun refreshing(checked: Boolean) {
        // When auto upgrade is not supported, the item is hidden and checked is ignored.
        if (device.isSupportOtaAutoUpgrade()) {
            findViewById<CommonSettingItemView>(R.id.rl_auto_update).visibility = View.VISIBLE
            findViewById<CommonSettingItemView>(R.id.rl_auto_update).setDescText(if (checked) getString(R.string.alarm_on) else getString(R.string.not_open))
        } else {
            findViewById<CommonSettingItemView>(R.id.rl_auto_update).visibility = View.GONE
        }

    }

    companion object {

        private const val NEED_OTA = "need_ota"

        /**
         * Opens this screen for a device with NEED_OTA set, so the first updateUi that has a
         * firmware id clicks the check item automatically.
         */
        fun startNeedOtaCheck(context: Context, bean: DeviceBean?) {
            val intent = Intent(context, DeviceVersionInfoActivity::class.java)
            intent.putExtra("DEVICE_BEAN", bean as Serializable?)
            intent.putExtra(NEED_OTA, true)
            context.startActivity(intent)
        }
    }

}
