/*
 * Handles the reply to a single-device request for the doorbell live screen. Both the error and
 * success callbacks first dismiss the activity's loading dialog. A failed reply only logs and
 * shows a toast. A good reply puts the device name in the header and starts the activity's player.
 * The header icon and description are revealed only when the activity was not opened directly.
 */
package com.ai.addxvideo.doorbell

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.response.GetSingleDeviceResponse
import com.ai.addxnet.HttpSubscriber
import com.ai.addxbase.util.ToastUtils
import com.ai.addxvideo.R

class DoorbellDeviceObserver(
    private val activity: ShowDoorbellPushLiveActivity
) : HttpSubscriber<GetSingleDeviceResponse>() {
    override fun doOnError(e: Throwable?) {
        activity.dismissLoadingDialog()
        LogUtils.d(activity.TAG, "getSingleDevice-----doOnError  get doorbell fail")
        ToastUtils.showShort("doOnError  get doorbell fail")
    }
    override fun doOnNext(getSingleDeviceResponse: GetSingleDeviceResponse) {
        activity.dismissLoadingDialog()
        LogUtils.d(activity.TAG, "getSingleDevice-----doOnNext")
        val orgDevice = getSingleDeviceResponse.data
        // A reply counts as failed if its result is negative or it carries no device, so a result
        // of -1 fails even when data is present.
        if (getSingleDeviceResponse.result < 0 || orgDevice == null) {
            LogUtils.d(activity.TAG, "getSingleDevice-----doOnNext  get doorbell fail")
            ToastUtils.showShort("doOnNext  get doorbell fail")
            return
        }
        activity.findViewById<TextView>(R.id.head_title).text = orgDevice.deviceName
        // The title is set before the player starts, so it shows even if player setup is slow.
        activity.initPlayer(orgDevice)

        if (!activity.directOpen) {
            activity.findViewById<ImageView>(R.id.head_icon)?.visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.head_title_desc)?.visibility = View.VISIBLE
            // An empty description leaves the now-visible view with whatever text it already had.
            if (!TextUtils.isEmpty(activity.headTitleDesc)) {
                activity.findViewById<TextView>(R.id.head_title_desc)?.text = activity.headTitleDesc
            }
        }
    }
}
