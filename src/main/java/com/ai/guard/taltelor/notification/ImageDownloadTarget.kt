/*
 * Loads a notification's bitmap through Glide at full size and times the download. The clock
 * starts when the target is constructed and stops in whichever of the failure or success callbacks
 * fires. Each outcome is logged and reported through NotificationConfig.onEventDownImg with its
 * duration. Successful bitmaps are then passed to the subclass's single-argument onResourceReady.
 */
package com.ai.guard.taltelor.notification

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.belvovia.common.utils.LogUtils
import com.ai.guard.taltelor.notification.config.NotificationConfig
import com.bumptech.glide.request.target.BaseTarget
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

abstract class ImageDownloadTarget(var notifyBean: NotifyBean) : BaseTarget<Bitmap>() {

    /**
     * Set in init, so the measured interval also counts any time between building the target and
     * Glide starting the request.
     */
    var startTime = 0L
    /**
     * Stays 0 until a callback fires, and each callback sets it before reporting.
     */
    var endTime = 0L

    init {
        startTime = System.currentTimeMillis()
        LogUtils.d(
            "ImgDownloadTarget",
            "startTime--->$startTime"
        )
    }

    /**
     * Subclass hook, called only after a successful download has been reported.
     */
    abstract fun onResourceReady(resource: Bitmap)

    private fun reportDownloadResult(downLoadSuccess: Boolean) {
        val traceId = notifyBean.traceId
        val imgUrl = notifyBean.library?.imageUrl
        LogUtils.d(
            "ImgDownloadTarget",
            "traceId--->$traceId--imgUrl--->$imgUrl--interval--->${endTime - startTime}--downLoadSuccess--->$downLoadSuccess"
        )
        // Sends the elapsed time and the start time, e.g. start 1000 and end 1350 report an
        // interval of 350.
        NotificationConfig.onEventDownImg(
            notifyBean,
            downLoadSuccess,
            endTime - startTime,
            startTime
        )
    }

    // Notification images are loaded at their original size.
    override fun getSize(cb: SizeReadyCallback) {
        // Answers at once rather than waiting for a view to be measured, so removeCallback has
        // nothing pending to remove.
        cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
    }

    override fun removeCallback(cb: SizeReadyCallback) {}

    override fun onLoadCleared(placeholder: Drawable?) {

    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        endTime = System.currentTimeMillis()
        reportDownloadResult(false)
        LogUtils.e(
            "ImgDownloadTarget",
            "onLoadFailed---endTime--->$endTime--interval--->${endTime - startTime}"
        )
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        endTime = System.currentTimeMillis()
        reportDownloadResult(true)
        LogUtils.d(
            "ImgDownloadTarget",
            "onResourceReady---onResourceReady--->$endTime--interval--->${endTime - startTime}"
        )
        // Runs after the report, so the success is recorded even if the subclass's handling then
        // fails.
        onResourceReady(resource)
    }
}
