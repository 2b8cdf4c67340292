/*
 * Handles drags on a floodlight brightness seek bar. While the bar moves, its level is kept at 1
 * or more and shown in a label. On release, a click event is logged and the level is sent to the
 * device settings API. The nested callback either commits the level to the view and its device or
 * moves the bar back.
 */
package com.ai.addxvideo.addxvideoplay.view

import android.view.View
import android.widget.SeekBar
import android.widget.TextView

import com.a4x.tracker_core.SpmEventType
import com.a4x.tracker_core.Tracker
import com.ai.addx.model.UpdateFloodlightLuminanceRequest
import com.ai.addx.model.response.BaseResponse
import com.ai.addxnet.HttpSubscriber
import com.ai.addxvideo.R
import com.ai.settingcore.DeviceSettingApiClient

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class FloodLightLuminanceListener(private val floodLightView: FloodLightView) :
    SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // A level below 1 is raised to 1; for example, dragging to 0 leaves the bar at 1. With no
        // bar, the label below shows "1".
        if (progress < 1 && seekBar != null) {
            seekBar.progress = 1
        }
        floodLightView.findViewById<TextView>(R.id.tv_bloodlight_level).text =
            (seekBar?.progress ?: 1).toString()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        HashMap<String, Any>().apply {
            this["spmB"] = "home_page"
            this["spmC"] = "device_block"
            this["spmD"] = "home_card_floodlight_brightness_adjust"
            // Logged as 0 when the bar is null.
            this["floodlightBrightness"] = seekBar?.progress?:0
        }.let { params->
            Tracker.postTrack(
                View(floodLightView.context),
                SpmEventType.CLK,
                params
            )
        }
        // Cancels any request still pending from an earlier release, so an older response cannot
        // arrive after a newer one.
        floodLightView.updateFloodlightLuminanceSubscription?.unsubscribe()
        // The request runs on an IO thread and the callback on the main thread, where it may touch
        // views. A missing device sends an empty serial number.
        floodLightView.updateFloodlightLuminanceSubscription =
            DeviceSettingApiClient.sInstance.updateFloodlightLuminance(
                UpdateFloodlightLuminanceRequest(floodLightView.deviceBean?.serialNumber?:"",
                    seekBar?.progress ?:0)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LuminanceResponseCallback(floodLightView, seekBar))
    }

    class LuminanceResponseCallback(private val view: FloodLightView, private val bar: SeekBar?) :
        HttpSubscriber<BaseResponse>() {

        override fun doOnNext(baseResponse: BaseResponse) {
            // Result 0 counts as success. Any other result, like an error, moves the bar back to
            // the last level saved by a success.
            if (baseResponse.result == 0) {
                // Reads the bar's progress as it stands when the response arrives.
                view.luminanceProcess = bar?.progress?:0
                view.deviceBean?.manualFloodlightLuminance = bar?.progress?:0
            } else {
                view.findViewById<SeekBar>(R.id.seek_bar_blood_light).progress = view.luminanceProcess
            }
        }

        override fun doOnError(code: Int, errMsg: String?) {
            view.findViewById<SeekBar>(R.id.seek_bar_blood_light).progress = view.luminanceProcess
        }
    }
}
