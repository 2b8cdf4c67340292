/*
 * Builds the local-storage settings screen for one device. It creates the storage command objects,
 * hands them the device's modifiable attributes by name, wires them into a StorageCommandSet and
 * runs that set against this activity. Which of the camera and homebase storage sections shows
 * depends on the current storage target, then is narrowed by the device's online and SD-card
 * state. Wake-up results, single-device reloads and two RxBus events replace `device` and redraw
 * through updateUi. The lateinit command fields are assigned in initListener, so updateUi and the
 * event handlers throw if they run before it.
 */
package com.ai.addxsettings.ui

import app.settings.track.DefaultTrackerRegistry
import track.TrackManager
import android.view.View
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.util.ToastUtils
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.GlobalViewHelper
import com.ai.addxsettings.manager.RecordingSettingGroup
import com.ai.addxsettings.manager.SdCardWarningSetting
import com.ai.addxsettings.manager.StorageCommandSet
import com.ai.addxsettings.manager.StorageInfoItem
import com.ai.addxsettings.manager.StorageSettingItem
import com.ai.addxsettings.manager.StorageTargetGroupCommand
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.SDCardFormatManager
import com.blankj.rxbus.RxBus

class LocalStorageManageActivity  : BaseDeviceConfigActivity() {

    companion object {
        const val INITIAL_VALUE = 0

        // 处理唤醒后获取设备的结果，成功时继续执行唤醒前的操作
        @JvmStatic
        fun onWakeUpDeviceResult(activity: LocalStorageManageActivity, pair: Pair<RxViewModel.State, Pair<String?, DeviceBean>?>) {
            // The dialog is dismissed first so that each state starts clean, and the LOADING
            // branch shows it again.
            activity.dismissLoadingDialog()
            when (pair.first) {
                RxViewModel.State.LOADING -> {
                    activity.showLoadingDialog()
                }
                RxViewModel.State.ERROR, RxViewModel.State.NET_ERROR -> {
                    ToastUtils.showShort(R.string.open_fail_retry)
                }
                RxViewModel.State.SUCCESS -> {
                    // SUCCESS expects a non-null payload; its second value becomes the new device
                    // before the UI is redrawn, so the retried action sees fresh state.
                    activity.device = pair.second!!.second
                    activity.updateUi()
                    val action = pair.second?.first
                    if (action != null) {
                        try {
                            if (action == "RETRY_START_SD") {
                                activity.startSdCardFormat()
                            } else {
                                // Any other action is read as a view id, for example "2131230850"
                                // clicks that view; a non-numeric string makes toInt throw and is
                                // swallowed below.
                                activity.findViewById<View>(action.toInt())?.performClick()
                            }
                        } catch (e: Exception) {
                            // 非法的 view id 直接忽略
                        }
                    }
                }
                else -> {}
            }
        }

        @JvmStatic
        fun requestSdCardFormat(activity: LocalStorageManageActivity) {
            activity.startSdCardFormat()
        }
    }

    /**
     * These four command objects are created in initListener; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mStorageTargetCommands: StorageTargetGroupCommand
    lateinit var mCameraStorageCommands: StorageInfoItem
    lateinit var mHomebaseStorageCommands: StorageSettingItem
    lateinit var mRecordingSettingsCommands: RecordingSettingGroup



    /**
     * Can only hide sections, never show them: a visible camera section is hidden when the device
     * is offline or has no SD-card support, otherwise refreshed; a visible homebase section is
     * hidden when no associated SD card is known.
     */
    private fun refreshStorageContainers() {
        if (mCameraStorageCommands.wrapperContainer?.visibility == View.VISIBLE) {
            if (!device.isDeviceOnLine()) {
                mCameraStorageCommands.wrapperContainer?.visibility = View.GONE
            } else if (!device.supportSdCard()) {
                mCameraStorageCommands.wrapperContainer?.visibility = View.GONE
            } else {
                mCameraStorageCommands.updateStorageInfo(device)
            }
        }
        if (mHomebaseStorageCommands.wrapperContainer?.visibility == View.VISIBLE) {
            val associationSdCard = DeviceAttributes.INSTANCE.associationSdCard
            if (associationSdCard == null) {
                mHomebaseStorageCommands.wrapperContainer?.visibility = View.GONE
            } else {
                mHomebaseStorageCommands.updateStorageInfo()
            }
        }
    }

    override fun getToolBarTitle(): String {
        return getString(com.base.resmodule.R.string.local_storage)
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_device_base_info
    }

    lateinit var mLocalStorageCommand: StorageCommandSet
    lateinit var mSdCardWarningCommand: SdCardWarningSetting

    override fun initListener() {
        mLocalStorageCommand = StorageCommandSet()
        mSdCardWarningCommand = SdCardWarningSetting()
        mStorageTargetCommands = StorageTargetGroupCommand()
        mCameraStorageCommands = StorageInfoItem()
        mHomebaseStorageCommands = StorageSettingItem()
        mRecordingSettingsCommands = RecordingSettingGroup()

        // Attributes are matched by exact name and unknown names are ignored; a null list leaves
        // every selector unset.
        DeviceAttributes.INSTANCE.modifiableAttributes?.forEach { attr ->
            when (attr.name) {
                "storeSwitch" -> mStorageTargetCommands.setStorageTargetSelector(attr)
                "sdCardVideoModes" -> mRecordingSettingsCommands.setRecordingModeSelector(attr)
                "sdCardPirRecordTime" -> mRecordingSettingsCommands.setRecordingDurationSelector(attr)
                "sdCardCooldownSwitch" -> mRecordingSettingsCommands.setRecordingCooldownSwitch(attr)
                "sdCardCooldownSeconds" -> mRecordingSettingsCommands.setRecordingCooldownDuration(attr)
            }
        }
        // The warning command gets the target group even when that group has no commands.
        mSdCardWarningCommand.setStorageTargetCommands(mStorageTargetCommands)
        mLocalStorageCommand.setSdCardWarningCommand(mSdCardWarningCommand)
        // An empty target group is kept out of the command set.
        if (mStorageTargetCommands.commands.isNotEmpty())
            mLocalStorageCommand.setStorageTargetCommands(mStorageTargetCommands)
        mLocalStorageCommand.setCameraStorageCommands(mCameraStorageCommands)
        mLocalStorageCommand.setHomebaseStorageCommands(mHomebaseStorageCommands)
        mLocalStorageCommand.setRecordingSettingsCommands(mRecordingSettingsCommands)
        // Visibility is set after execute because it reads each command's wrapperContainer and
        // currentTarget.
        mLocalStorageCommand.execute(this)
        updateStorageVisibility()
        refreshStorageContainers()
        // The same listener class serves both buttons, told apart by its second argument, 0 here
        // and 1 below.
        mCameraStorageCommands.getFormatButton()?.setOnClickListener(LocalStorageClickListener(this, 0))

        // 设置基站存储管理按钮点击事件
        mHomebaseStorageCommands.getManageButton()?.setOnClickListener(LocalStorageClickListener(this, 1))
    }

    fun updateStorageVisibility() {
        // A null target is treated as "3": "3" shows only the camera section, "6" only the
        // homebase section, "7" both; any other value leaves visibility as it was.
        when (mStorageTargetCommands.currentTarget ?: "3") {
            "3" -> {
                mCameraStorageCommands.wrapperContainer?.visibility = View.VISIBLE
                mHomebaseStorageCommands.wrapperContainer?.visibility = View.GONE
            }

            "6" -> {
                mCameraStorageCommands.wrapperContainer?.visibility = View.GONE
                mHomebaseStorageCommands.wrapperContainer?.visibility = View.VISIBLE
            }

            "7" -> {
                mCameraStorageCommands.wrapperContainer?.visibility = View.VISIBLE
                mHomebaseStorageCommands.wrapperContainer?.visibility = View.VISIBLE
            }
        }
        refreshStorageContainers()
        mSdCardWarningCommand.updateWarning(device)
    }

    /**
     * Called whenever `device` is replaced, so the sections, format button and warning all reflect
     * the new data.
     */
    override fun updateUi() {
        refreshStorageContainers()
        updateFormatButtonState()
        mSdCardWarningCommand.updateWarning(device)
    }

    override fun initObserver() {
        deviceConfigViewModel.wakeUpGetDeviceLiveData.observe(this) { onWakeUpDeviceResult(this, it) }
        deviceConfigViewModel.mSingleDeviceData.observe(this) {
            dismissLoadingDialog()
            // The dialog closes on every result, but the device only changes when the flag is true
            // and a device came back.
            if (it.first && it.second != null) {
                device = it.second!!
                updateUi()
            }
        }
        RxBus.getDefault().subscribe(this, "SD_FORMAT_SUCCESS", object : RxBus.Callback<String>() {
            // After a successful format the device is reloaded; the result arrives through
            // mSingleDeviceData above.
            override fun onEvent(bean: String) {
                showLoadingDialog()
                deviceConfigViewModel.getSingleDevice(device.serialNumber ?: "")
            }
        })
        RxBus.getDefault().subscribe(this, "event_click_sd_format_retry", object : RxBus.Callback<Any>() {
            // The button state is refreshed before the format restarts, so it reflects the current
            // helper flags.
            override fun onEvent(bean: Any?) {
                updateFormatButtonState()
                startSdCardFormat()
            }
        })
    }

    private fun startSdCardFormat() {
        // Only an explicit true stops the format; a null sdCard lets it go ahead.
        if (device.sdCard?.isSdCardUnUseful() == true) {
            ToastUtils.showShort(com.base.resmodule.R.string.sd_card_not_exist)
            return
        }
        // The runnable opens the wake-up dialog with "RETRY_START_SD", whose result returns to
        // onWakeUpDeviceResult and calls this method again.
        SDCardFormatManager.sInstance.startSdcardFormat(device.serialNumber ?: "", Runnable { deviceSettingHelper.showWakeUpDialog("RETRY_START_SD") })
        TrackManager.getInstance<Any>().getTrackInstance(DefaultTrackerRegistry::class.java)!!.trace("sdcardFormatClickOk")
    }

    private fun updateFormatButtonState() {
        val enable = deviceSettingHelper.isEnabled()
        // The sleep click listener gets the button's id as a string, which is the kind of action
        // that onWakeUpDeviceResult turns back into a performClick.
        mCameraStorageCommands.getFormatButton()?.setItemEnable(enable, deviceSettingHelper.sleepClickListener(mCameraStorageCommands.getFormatButton()!!.id.toString()))
        // Graying is separate from enabling: the button is grayed while a firmware update or an
        // SD-card format is in progress.
        val shouldGray = deviceSettingHelper.isFireUpdating() || deviceSettingHelper.isSDCardFormatting()
        mCameraStorageCommands.getFormatButton()?.setItemColorGray(shouldGray)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the subscriptions made in initObserver.
        RxBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        // Attached here and detached in onStop, so the global view helper only holds this activity
        // while it is started.
        GlobalViewHelper.GlobalViewHelperProvider.getInstance().attach(this, device.serialNumber ?: "")
    }

    override fun onStop() {
        super.onStop()
        GlobalViewHelper.GlobalViewHelperProvider.getInstance().detach(this)
    }
}
