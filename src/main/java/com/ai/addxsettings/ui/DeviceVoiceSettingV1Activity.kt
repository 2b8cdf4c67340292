/*
 * Shows and edits a device's audio settings: prompt language, audio capture switches for live view
 * and recordings, doorbell ring, and prompt, intercom and alarm volumes. initListener sorts the
 * device's modifiable attributes into five command groups, registers them with a
 * SettingCommandCollector and executes it against this activity. addListeners then watches the
 * view model's attribute-update results and, per attribute name, sets the matching item's loading
 * state or rolls it back on failure. Those lookups reach items by fixed positions inside each
 * group, so they rely on the order in which the groups build their commands.
 */
package com.ai.addxsettings.ui

import android.content.Intent
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.DeviceCategory
import com.ai.addxbase.LanguageUtils
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.AddxSeekbar
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.PromptVolumeSeekbarItem
import com.ai.addxsettings.manager.AlarmVolumeGroup
import com.ai.addxsettings.manager.AudioRecordingSwitchCommand
import com.ai.addxsettings.manager.DeviceLanguageGroup
import com.ai.addxsettings.manager.DeviceSoundSettingGroup
import com.ai.addxsettings.manager.DoorbellRingItem
import com.ai.addxsettings.manager.IntercomVolumeCommand
import com.ai.addxsettings.manager.IntercomVolumeGroup
import com.ai.addxsettings.manager.LanguageSettingCommand
import com.ai.addxsettings.manager.ReceiverVoiceCommandGroup
import com.ai.addxsettings.manager.SettingCommandCollector
import com.ai.addxsettings.manager.VideoAudioRecordingCommand
import com.ai.addxsettings.manager.VolumeSeekbarItem
import com.ai.addxsettings.ui.fragment.DoorbellRingKeyFragment
import com.ai.addxsettings.utils.DeviceAttributes
import com.blankj.rxbus.RxBus

class DeviceVoiceSettingV1Activity : BaseDeviceConfigActivity() {
    /**
     * The lateinit groups are assigned only in initListener, so it must have run before the update
     * observer or onActivityResult touches them, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mVoiceInfoCommands: DeviceSoundSettingGroup
    lateinit var mReceiverCommands: ReceiverVoiceCommandGroup
    lateinit var mIntercomVolumeCommands: IntercomVolumeGroup
    lateinit var mAlarmCommands: AlarmVolumeGroup
    lateinit var mLanguageCommands: DeviceLanguageGroup
    lateinit var mVoiceCommand: SettingCommandCollector
    /**
     * Upper end of the volume scale; the icon helpers split it at maxVolume / 2 = 50.
     */
    private val maxVolume = 100
    /**
     * Kept so a later doorBellRing update can refresh the ring list the user opened; it stays null
     * until jumpDoorbellRing runs.
     */
    private var mDoorbellRingFragment: DoorbellRingKeyFragment? = null
    override fun getLayoutId() = R.layout.activity_device_base_info

    override fun updateUi() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is checked, so any request that returns 1006 takes this branch.
        if (resultCode == 1006) {
            LogUtils.d(
                tag,
                "REQUEST_CODE_DEVICE_LANGUAGE===="
                        + requestCode + "===" + resultCode + "===" + (data == null)
            )
            // Reloads the cached config so the label below reflects the newly chosen language.
            config = getCacheConfig()
            ToastUtils.showShort(com.ai.addxsettings.R.string.toast_change_language)
            // Only the first command of the language group is relabelled, and only if it is a
            // LanguageSettingCommand; the label is the device_language entry at the position
            // LanguageUtils gives for the config's language.
            mLanguageCommands.commands.elementAtOrNull(0)?.let {
                (it as? LanguageSettingCommand)?.item?.setDescText(
                    resources.getStringArray(
                        com.ai.addxsettings.R.array.device_language
                    )[LanguageUtils.getPosition(
                        config.deviceLanguage
                    )]
                )
            }

        }
    }

    override fun getToolBarTitle(): String {
        return getString(com.ai.addxsettings.R.string.audio_setting)
    }

    override fun initListener() {
        mVoiceCommand = SettingCommandCollector()
        mAlarmCommands = AlarmVolumeGroup()
        mLanguageCommands = DeviceLanguageGroup()
        mVoiceInfoCommands = DeviceSoundSettingGroup()
        mReceiverCommands = ReceiverVoiceCommandGroup()
        mIntercomVolumeCommands = IntercomVolumeGroup()
        // Attributes with names not listed below are ignored, and if the attributes or their list
        // are null nothing is added to any group.
        DeviceAttributes.INSTANCE.attributes?.modifiableAttributes?.forEach {
            when (it.name) {
                "voiceLanguage" -> {//语言
                    mLanguageCommands.setDeviceLanguage(it)
                }

                "recordingAudioSwitch" -> {//是否关闭视频收音
                    mReceiverCommands.setRecordReceiverVoiceCommand(it)
                }

                "liveSpeakerVolume" -> {
                    mIntercomVolumeCommands.setIntercomVolume(it)
                }

                "liveAudioSwitch" -> {//是否关闭直播收音
                    mReceiverCommands.setLiveReceiverVoiceCommand(it)
                }

                "doorBellRing" -> {//门铃铃声
                    // A null ring value or one whose text is empty adds no ring item to the sound
                    // group.
                    if (it.value != null && it.value.toString().length > 0) {
                        mVoiceInfoCommands.setDeviceRing(it)
                    }

                }

                "voiceVolume" -> {// 语音音量
                    mVoiceInfoCommands.setDeviceVolumeCommand(it)
                }

                "alarmVolume" -> {//铃声
                    mAlarmCommands.setAlarmVolume(it)
                }
            }

        }
        // The alarm group is registered unless the category equals the hub value; a null category
        // still gets it.
        if (device.modelCategory == null || device.modelCategory != DeviceCategory.HUB.value) {
            mVoiceCommand.setAlarmVolumeCommands(mAlarmCommands)//铃声
        }
        mVoiceCommand.setDeviceLanguageCommands(mLanguageCommands)//语言
        mVoiceCommand.setVoiceInfoCommands(mVoiceInfoCommands)//语音信息(语音音量、门铃铃声)
        mVoiceCommand.setReceiverCommands(mReceiverCommands)//收音设置
        mVoiceCommand.setIntercomVolumeCommands(mIntercomVolumeCommands)//对讲音量设置
        // Runs only after every group has been registered, so the collector sees the full set.
        mVoiceCommand.execute(this)
    }

    override fun addListeners() {
        deviceConfigViewModel.updateAttributesData.observe(this, {
            val attribute = it.first
            // A missing state is treated as ERROR, so the user sees the failure toast and the item
            // is rolled back.
            val state = it.second ?: RxViewModel.State.ERROR
            when (state) {
                RxViewModel.State.LOADING -> {
                    handleAttributeState(attribute, true, false)
                }

                RxViewModel.State.SUCCESS -> {
                    handleAttributeState(attribute, false, false)
                }

                RxViewModel.State.ERROR, RxViewModel.State.NET_ERROR -> {
                    ToastUtils.showShort(com.ai.addxsettings.R.string.open_fail_retry)
                    handleAttributeState(attribute, false, true)
                }

                else -> {}
            }
        })
    }


    /**
     * Called with (loading) while a write is in flight and with (not loading, error flag) once it
     * ends; isError is nullable and only an explicit true triggers a rollback.
     */
    private fun handleAttributeState(
        mAttribute: String?, isLoading: Boolean, isError: Boolean?
    ) {
        when (mAttribute) {
            "liveAudioSwitch" -> {
                // Position 0 of the receiver group is expected to hold the live-view switch; a
                // missing item or failed cast turns every step below into a no-op.
                val liveReceiverVoiceCommand = mReceiverCommands.commands.elementAtOrNull(0)
                    ?.let { it as? AudioRecordingSwitchCommand }
                liveReceiverVoiceCommand?.item?.setLoadingState(if (isLoading) 1 else 0)
                if (!isLoading && isError == true) {
                    liveReceiverVoiceCommand?.item?.reset()
                }
                // Posted for every state, loading included, as "<serial>#addx#<checked>" under the
                // tag LIVE_RECEIVER_VOICE_SWITCH; if the item is absent the checked part reads
                // "null".
                RxBus.getDefault().post(
                    device.serialNumber + "#addx#" + liveReceiverVoiceCommand?.item?.isChecked,
                    "LIVE_RECEIVER_VOICE_SWITCH"
                )
            }

            "recordingAudioSwitch" -> {
                // Position 1 holds the recording switch; unlike the live switch, nothing is
                // broadcast for it.
                val recordReceiverVoiceCommand = mReceiverCommands.commands.elementAtOrNull(1)
                    ?.let { it as? VideoAudioRecordingCommand }
                recordReceiverVoiceCommand?.item?.setLoadingState(if (isLoading) 1 else 0)
                if (!isLoading && isError == true) {
                    recordReceiverVoiceCommand?.item?.reset()
                }
            }

            "voiceVolume" -> {//语音音量
                // The volume branches close the loading dialog only once the write has finished,
                // and reset the seekbar only on error.
                if (!isLoading) {
                    dismissLoadingDialog()
                    // Position 2 of the sound group is expected to hold the prompt-volume seekbar.
                    val item = mVoiceInfoCommands.commands.elementAtOrNull(2)
                    item?.let {
                        (it as? PromptVolumeSeekbarItem)?.let { seekbarItem ->
                            if (isError == true) seekbarItem.item?.reset()
                        }
                    }

                }

            }

            "doorBellRing" -> {//门铃铃声
                if (!isLoading) {
                    // Position 1 of the sound group is the doorbell ring item; its tag, as text,
                    // becomes the checked key in the open ring list.
                    val item = mVoiceInfoCommands.commands.elementAtOrNull(1)
                    // Skipped when the ring fragment was never opened or has no adapter yet.
                    if (mDoorbellRingFragment?.getAdapter() != null) {
                        mDoorbellRingFragment?.getAdapter()?.setCheckKey((item as? DoorbellRingItem)?.item?.tag.toString())
                    }
                }
            }

            "liveSpeakerVolume" -> {//对讲音量设置
                if (!isLoading) {
                    dismissLoadingDialog()
                    // The intercom group's first command is expected to be the
                    // IntercomVolumeCommand.
                    val item = mIntercomVolumeCommands.commands.elementAtOrNull(0)
                    item?.let {
                        (it as? IntercomVolumeCommand)?.let { seekbarItem ->
                            if (isError == true) seekbarItem.item?.reset()
                        }
                    }

                }

            }

            "alarmVolume" -> {//铃声
                if (!isLoading) {
                    dismissLoadingDialog()
                    // The alarm group's first command is expected to be the VolumeSeekbarItem.
                    val item = mAlarmCommands.commands.elementAtOrNull(0)
                    item?.let {
                        (it as? VolumeSeekbarItem)?.let { seekbarItem ->
                            if (isError == true) seekbarItem.item?.reset()
                        }
                    }
                }
            }
        }
    }


    /**
     * Picks the seekbar's left icon from the level: 0 gives voice_no, 1 to 50 gives voice_min, 51
     * and up gives voice_max; a null seekbar is ignored.
     */
    fun setVoiceIcon(seekbar: AddxSeekbar?, min: Int) {
        if (null != seekbar) {
            // On this branch all three levels get the same icon.
            if (AppFuntionHelper.isKIWIBIT()) {
                if (min == 0) {

                    seekbar.setLeftIcon(com.ai.addxsettings.R.mipmap.b_sound_1)
                } else if (min <= maxVolume / 2) {
                    seekbar.setLeftIcon(com.ai.addxsettings.R.mipmap.b_sound_1)
                } else {
                    seekbar.setLeftIcon(com.ai.addxsettings.R.mipmap.b_sound_1)
                }
            } else {
                if (min == 0) {

                    seekbar.setLeftIcon(com.ai.addxsettings.R.mipmap.voice_no)
                } else if (min <= maxVolume / 2) {
                    seekbar.setLeftIcon(com.ai.addxsettings.R.mipmap.voice_min)
                } else {
                    seekbar.setLeftIcon(com.ai.addxsettings.R.mipmap.voice_max)
                }
            }

        }
    }


    /**
     * Same level split as setVoiceIcon, but 0 and 30 both give ring_min while 51 gives ring_max.
     */
    fun setRingIcon(seekbar: AddxSeekbar?, min: Int) {
        if (null != seekbar) {
            if (AppFuntionHelper.isKIWIBIT()) {
                if (min == 0) {

                    seekbar.setLeftIcon(com.ai.addxsettings.R.mipmap.b_device_alarm)
                } else if (min <= maxVolume / 2) {
                    seekbar.setLeftIcon(com.ai.addxsettings.R.mipmap.b_device_alarm)
                } else {
                    seekbar.setLeftIcon(com.ai.addxsettings.R.mipmap.b_device_alarm)
                }
            } else {
                if (min == 0) {

                    seekbar.setLeftIcon(com.ai.addxsettings.R.mipmap.ring_min)
                } else if (min <= maxVolume / 2) {
                    seekbar.setLeftIcon(com.ai.addxsettings.R.mipmap.ring_min)
                } else {
                    seekbar.setLeftIcon(com.ai.addxsettings.R.mipmap.ring_max)
                }
            }

        }
    }


    /**
     * Builds a new fragment each time, replacing any earlier reference, so later ring updates
     * reach only the most recently opened list.
     */
    fun jumpDoorbellRing() {
        mDoorbellRingFragment = DoorbellRingKeyFragment()
        jumpToPage(mDoorbellRingFragment!!)
    }
}
