/*
 * Handles the same drag for the full-screen floodlight view, with no event logging. The level is
 * kept at 1 or more and shown in a label, and the released level is sent to the device settings
 * API. The callback then commits that level or rolls the bar back to the last saved one.
 */
package com.ai.addxvideo.addxvideoplay.view

import android.widget.SeekBar
import android.widget.TextView

import com.ai.addx.model.UpdateFloodlightLuminanceRequest
import com.ai.addx.model.response.BaseResponse
import com.ai.addxnet.HttpSubscriber
import com.ai.addxvideo.R
import com.ai.settingcore.DeviceSettingApiClient

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class FullFloodLightLuminanceListener(private val floodLightFullView: FloodLightFullView) :
    SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Raising 0 to 1 keeps the bar's lowest resting level at 1.
        if (progress < 1 && seekBar != null) {
            seekBar.progress = 1
        }
        floodLightFullView.findViewById<TextView>(R.id.tv_bloodlight_level).text =
            (seekBar?.progress ?: 1).toString()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // Dropping the earlier subscription means a slow earlier response cannot overwrite a newer
        // one.
        floodLightFullView.updateFloodlightLuminanceSubscription?.unsubscribe()
        // The serial number falls back to empty and the level to 0 when the device or bar is null.
        // The response is handled on the main thread.
        floodLightFullView.updateFloodlightLuminanceSubscription =
            DeviceSettingApiClient.sInstance.updateFloodlightLuminance(
                UpdateFloodlightLuminanceRequest(floodLightFullView.deviceBean?.serialNumber?:"",
                    seekBar?.progress ?:0)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FullLuminanceResponseCallback(floodLightFullView, seekBar))
    }

    class FullLuminanceResponseCallback(
        private val view: FloodLightFullView,
        private val bar: SeekBar?
    ) :
        HttpSubscriber<BaseResponse>() {

        /**
         * Captured when onStopTrackingTouch builds this callback, so it equals the level in the
         * request, with the same 0 fallback.
         */
        private val sentLevel = bar?.progress ?: 0

        override fun doOnNext(baseResponse: BaseResponse) {
            if (baseResponse.result == 0) {

                // Stores the level read when the request was sent, so a later drag does not change
                // what is stored.
                view.luminanceProcess = sentLevel
                view.deviceBean?.manualFloodlightLuminance = sentLevel
            } else {
                // Any non-zero result is treated like an error: the bar returns to the last level
                // saved by a success.
                view.findViewById<SeekBar>(R.id.seek_bar_blood_light).progress = view.luminanceProcess
            }
        }

        override fun doOnError(code: Int, errMsg: String?) {
            view.findViewById<SeekBar>(R.id.seek_bar_blood_light).progress = view.luminanceProcess
        }
    }
}
