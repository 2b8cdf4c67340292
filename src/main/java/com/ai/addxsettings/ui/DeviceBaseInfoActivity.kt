/*
 * Builds the device information page from the device attributes and sends row actions to other
 * pages. updateUi clears the container below its first child, creates new groups and fills them
 * from the modifiable, fixed and real-time attributes. It then runs them through a
 * BaseInfoCommandSet. Attributes are reloaded on each onStart, after a home-info change event and
 * after a successful update. The single-device, update and delete LiveData results go to
 * DeviceInfoObserver with codes 0, 1 and 2.
 */
package com.ai.addxsettings.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.ADDXBind
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.bluetooth.APDeviceManager
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxsettings.R
import com.ai.addxsettings.dialog.FirewareUpdateDialog
import com.ai.addxsettings.manager.BaseInfoCommandSet
import com.ai.addxsettings.manager.DeviceInfoGroup
import com.ai.addxsettings.manager.DeviceSummaryGroup
import com.ai.addxsettings.manager.FirmwareUpgradeGroup
import com.ai.addxsettings.manager.GlobalViewHelper
import com.ai.addxsettings.manager.NetworkSettingGroup
import com.ai.addxsettings.manager.SimInfoGroup
import com.ai.addxsettings.manager.TimeZoneSettingGroup
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.settingcore.DeviceSettingCore
import com.belvovia.common.utils.ActivityUtils
import com.blankj.rxbus.RxBus

/**
 * The device information page: name, home and location, model and serial number, battery, network,
 * 4G card, firmware and time zone, built from the device's attributes.
 */
open class DeviceBaseInfoActivity : BaseDeviceConfigActivity() {

    val ALTER_WIFI = "ALTER_WIFI"
    val ALTER_TIMEZONE = "ALTER_TIMEZONE"

    /** Name, home/location, model and serial rows; BaseInfoCallback rewrites the home row. */
    var basicInfo = DeviceSummaryGroup()
    /**
     * This field is replaced in every updateUi, so refreshing finds the auto-update row of the
     * latest build.
     */
    private var firmwareGroup = FirmwareUpgradeGroup()

    override fun getToolBarTitle(): String = getString(R.string.device_info)

    override fun shouldLoadDeviceAttributeOnCreate(): Boolean = true

    override fun shouldLoadDeviceConfigOnCreate(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // apConn is set here because onStart passes it to getApSingleDevice, and onCreate runs
        // first.
        apConn = APDeviceManager.INSTANCE.apConn
        deviceConfigViewModel.mSingleDeviceData.observe(this, DeviceInfoObserver(this, 0))
        deviceConfigViewModel.updateAttributesData.observe(this, DeviceInfoObserver(this, 1))
        deviceConfigViewModel.deleteDeviceLiveData.observe(this, DeviceInfoObserver(this, 2))
        // The subscription is keyed on this activity, and onDestroy unregisters it.
        RxBus.getDefault().subscribe(this, "event_device_home_info_change", object : RxBus.Callback<Any>() {
            override fun onEvent(t: Any?) {
                // A null serial number is sent as an empty string.
                DeviceSettingCore.getInstance().getDeviceAttributes(device.serialNumber ?: "", BaseInfoCallback(this@DeviceBaseInfoActivity))
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // This attach is paired with detach in onStop.
        GlobalViewHelper.getInstance().attach(this, device.serialNumber)
        deviceConfigViewModel.getApSingleDevice(device.serialNumber, apConn)
        // the rows come from the attributes: reload them, as a page opened from here may have changed them
        DeviceSettingCore.getInstance().getDeviceAttributes(device.serialNumber ?: "", DeviceAttributesCallback(this))
    }

    override fun onStop() {
        GlobalViewHelper.getInstance().detach(this)
        super.onStop()
    }

    override fun onDestroy() {
        RxBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /** Rebuilds every group from the attributes last loaded into DeviceAttributes. */
    override fun updateUi() {
        // Child 0 is kept and every later child is removed, so repeated calls do not stack rows.
        // With only one child, removeViews(1, 0) removes nothing.
        val container = findViewById<ViewGroup>(R.id.ll_device_base) ?: return
        container.removeViews(1, container.childCount - 1)
        val attributes = DeviceAttributes.INSTANCE
        // If no attributes are loaded, the page stays cleared with only its first child.
        val bean = attributes.getAttributes() ?: return
        // New group objects are created on each build, so no row from the last build is reused.
        basicInfo = DeviceSummaryGroup()
        firmwareGroup = FirmwareUpgradeGroup()
        val battery = DeviceInfoGroup()
        val network = NetworkSettingGroup()
        val sim = SimInfoGroup()
        val timeZone = TimeZoneSettingGroup()

        // Only these four names are read here, and other modifiable attributes add no row.
        bean.modifiableAttributes?.forEach {
            when (it.name) {
                "location" -> basicInfo.setLocation(it.value)
                "home" -> basicInfo.setHome(it.value)
                "deviceName" -> basicInfo.setName(it.value)
                "timeZone" -> timeZone.setTimeZone(it.value)
            }
        }
        bean.fixedAttributes?.let { fixed ->
            fixed.displayModelNo?.let { basicInfo.setModel(it) } ?: fixed.modelNo?.let { basicInfo.setModel(it) }
            basicInfo.setSN()
            // Network rows for pairing, wired MAC and MAC are added only when their data is
            // present.
            if (fixed.associationDevice != null) network.setPairedTo()
            if (!fixed.wiredMacAddress.isNullOrEmpty()) network.setWiredMic()
            if (!fixed.macAddress.isNullOrEmpty()) network.setMac()
            if (fixed.supportOtaAutoUpgrade) firmwareGroup.setUpgrade()
        }
        bean.realTimeAttributes?.let { realTime ->
            if (!realTime.batterySn.isNullOrEmpty()) {
                battery.setBatteryLevel()
                battery.setModelNumber()
                battery.setSerialNumber()
            }
            // A 4G device gets IMEI and ICCID rows instead of the Wi-Fi, connection type and
            // replace rows.
            if (attributes.is4GDevice()) {
                sim.setIMEI()
                sim.setICCID()
            } else {
                network.setWifi()
                if (attributes.isHubNetType()) network.setHubConnectionType() else network.setConnectionType()
                network.setReplace()
            }
            if (!realTime.ip.isNullOrEmpty()) network.setIP()
            // These firmware rows need real-time attributes, and the MCU row also needs an MCU
            // number.
            firmwareGroup.setVersionUpgrade()
            firmwareGroup.setChooseFirmwareUpgrade()
            firmwareGroup.setSystemVersion()
            if (!realTime.mcuNumber.isNullOrEmpty()) firmwareGroup.setMUCVersion()
        }

        val commands = BaseInfoCommandSet()
        commands.setBasicInformationCommands(basicInfo)
        commands.setBatteryCommands(battery)
        commands.setWifiCommands(network)
        commands.set4GInfoCommands(sim)
        commands.setSystemCommands(firmwareGroup)
        commands.setTimeZoneCommands(timeZone)
        commands.execute(this)
    }

    /**
     * Public alias that simply rebuilds the page through updateUi.
     */
    fun updateViews() {
        updateUi()
    }

    /** True when the device is awake and online; otherwise the user is told why nothing happens. */
    fun checkDeviceNotHasSleep(): Boolean {
        // Sleep is checked before offline, so a sleeping device shows the wake-up dialog, not the
        // offline toast.
        if (device.isDeviceSleep) {
            deviceSettingHelper.showWakeUpDialog(null)
            return false
        }
        if (device.isDeviceOffline) {
            ToastUtils.showShort(R.string.offline)
            return false
        }
        return true
    }

    /** Confirms and starts the Wi-Fi change (rebind) flow for this device. */
    fun changeWifiDialog() {
        val dialog = CommonCornerDialog(this)
        dialog.setTitleText(getString(R.string.home_ap_change))
        dialog.setRightText(getString(R.string.confirm))
        // Only the confirm button starts the rebind, and the dialog closes after the launch.
        dialog.setRightClickListener {
            // a rebind, started as adding a camera starts (BlankFinishActivity under the bind pages, which Skip clears)
            ADDXBind.lanchBind(this, ADDXBind.BindBuilder().setIsRebindFlow(true))
            dialog.dismiss()
        }
        dialog.show()
    }

    fun toRenameActivity(name: String?) {
        startActivity(Intent(this, RenameDeviceActivity::class.java).apply {
            putExtra("DEVICE_BEAN", device)
            putExtra("DEVICE_NAME", name)
        })
    }

    /**
     * The page starts from the given activity but always passes this page's device.
     */
    fun toTimeZoneActivity(activity: Activity, timeZoneId: String?) {
        activity.startActivity(Intent(activity, SelectTimeZoneActivity::class.java).apply {
            putExtra("DEVICE_BEAN", device)
            putExtra("TIME_ZONE_ID", timeZoneId)
        })
    }

    /**
     * This uses the device parameter, not the field, and starts the page only if the intent can be
     * resolved.
     */
    fun toLocationSettingActivity(activity: Activity, device: DeviceBean) {
        val intent = Intent().setClassName(activity, "com.ai.addxsettings.ui.RebindLocationActivity")
        intent.putExtra("DEVICE_BEAN", device)
        if (ActivityUtils.canStartActivity(activity, intent)) {
            activity.startActivity(intent)
        }
    }

    fun toHomeSettingsFlutterPage() {
        GlobalSwap.openFlutterPage("flutter_select_home_page").addPageCloseListener(SelectTimeZoneListener())
    }

    /** Opens the firmware page, which checks for an update at once. */
    fun checkUpdate() {
        DeviceVersionInfoActivity.startNeedOtaCheck(this, device)
    }

    /** Shows whether automatic updates are on, after the auto-update page closes. */
    fun refreshing(checked: Boolean) {
        // Does nothing unless the current firmware group has an upgrade row that is an
        // AutoOtaSetting with a built item.
        firmwareGroup.getUpgradeItem()?.let { (it as? com.ai.addxsettings.manager.AutoOtaSetting)?.item }
            ?.setDescText(getString(if (checked) R.string.alarm_on else R.string.not_open))
    }

    companion object {
        /** Result of an attribute update: (attribute name, state). */
        @JvmStatic
        fun handleOtherResult(activity: DeviceBaseInfoActivity, result: Pair<*, *>) {
            // The state is in result.second here, while handleRemoveResult reads it from
            // result.first.
            when (result.second) {
                RxViewModel.State.LOADING -> activity.showLoadingDialog()
                RxViewModel.State.SUCCESS -> {
                    activity.dismissLoadingDialog()
                    // On success the attributes are reloaded, so the rows show the new value.
                    DeviceSettingCore.getInstance().getDeviceAttributes(activity.device.serialNumber ?: "", DeviceAttributesCallback(activity))
                }
                RxViewModel.State.ERROR, RxViewModel.State.NET_ERROR -> {
                    activity.dismissLoadingDialog()
                    ToastUtils.showShort(R.string.open_fail_retry)
                }
                else -> {}
            }
        }

        /** Result of removing the device: (state, device). */
        @JvmStatic
        fun handleRemoveResult(activity: DeviceBaseInfoActivity, result: Pair<*, *>) {
            when (result.first) {
                RxViewModel.State.LOADING -> activity.showLoadingDialog()
                RxViewModel.State.SUCCESS -> {
                    activity.dismissLoadingDialog()
                    // The device list is told to refresh before this page closes.
                    RxBus.getDefault().post(Any(), "REFRESH_DEVICE_LIST")
                    activity.finish()
                }
                RxViewModel.State.ERROR, RxViewModel.State.NET_ERROR -> {
                    activity.dismissLoadingDialog()
                    ToastUtils.showShort(R.string.other_error_with_code)
                }
                else -> {}
            }
        }

        @JvmStatic
        fun onFirmwareUpdateConfirmed(activity: DeviceBaseInfoActivity, dialog: FirewareUpdateDialog) {
            // The dialog closes before OTA starts, and a null serial number is sent as an empty
            // string.
            dialog.dismiss()
            activity.deviceConfigViewModel.startOta(activity.device.serialNumber ?: "")
        }
    }
}
