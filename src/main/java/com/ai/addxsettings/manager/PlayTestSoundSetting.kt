/*
 * Adds a settings row that asks the server to play a test sound on the device when tapped. loadUI
 * builds the text button and wires it to this action through SwitchingClickListener. execute shows
 * a loading dialog and calls doAlarm, and AlarmCallback closes that dialog on both outcomes and
 * shows a toast only on failure.
 */
package com.ai.addxsettings.manager

import com.belvovia.common.rxjava.BaseSubscriber
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.a4x.a4xlibrary.videoview.SwitchingClickListener
import com.ai.addx.model.response.BaseResponse
import com.ai.addxbase.util.ToastUtils
import com.ai.addxnet.ApiClient
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.BaseDeviceConfigActivity
import com.ai.addxsettings.utils.getTextButtonUI

/**
 * 播放测试音
 */
class PlayTestSoundSetting : SettingItemAction {

    override fun execute(activity: Activity) {
        // Other activity types are ignored, because the serial number and the loading dialog come
        // from BaseDeviceConfigActivity.
        if (activity is BaseDeviceConfigActivity) {
            activity.showLoadingDialog()
            ApiClient.getInstance()
                .doAlarm(activity.device.serialNumber, AlarmCallback(activity))
        }
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        val button = getTextButtonUI(activity, view)
        button.findViewById<TextView>(R.id.tv_text).text = activity.getString(R.string.play_test_sound)
        button.setOnClickListener(SwitchingClickListener(26, this, activity))
        return button
    }

    class AlarmCallback(private val activity: BaseDeviceConfigActivity) : BaseSubscriber<BaseResponse?>() {
        override fun doOnNext(response: BaseResponse?) {
            activity.dismissLoadingDialog()
            // A result of 0 counts as success and shows nothing; a null response falls through to
            // the Failed toast.
            if (response != null && response.result == 0) {
                return
            }
            ToastUtils.showShort(response?.msg ?: "Failed")
        }

        override fun doOnError(e: Throwable?) {
            activity.dismissLoadingDialog()
            ToastUtils.showShort(e?.message ?: "Error")
        }
    }
}
