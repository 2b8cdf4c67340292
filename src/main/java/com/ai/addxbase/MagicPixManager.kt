/*
 * Runs a bitmap through the AI library's image enhancer, and asks the server what AI capability is
 * available for this device model and library version. Both operations report back through
 * CodeCallback. The enhancer result goes through an inner callback that substitutes the input
 * bitmap on failure. The network query's subscription is kept in a CompositeSubscription, which
 * cleared() cancels.
 */
package com.ai.addxbase

import taltelor.ailib.AiLibEngine
import android.graphics.Bitmap
import android.os.Build
import com.belvovia.common.utils.BitmapUtils
import com.ai.addx.model.MagicPixBean
import com.ai.addx.model.request.AiCapabilityEntry
import com.ai.addx.model.response.AiCapabilityResponse
import com.ai.addxnet.ApiClient
import com.ai.addxnet.HttpSubscriber
import kotlin.LazyThreadSafetyMode
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class MagicPixManager {

    /**
     * Holds the queryAiCapability subscriptions; clear() unsubscribes them but leaves the
     * composite usable for later adds.
     */
    private var subscriptions = CompositeSubscription()

    companion object {
        // Process-wide instance, created on first access under a lock so concurrent callers get
        // the same object.
        val sInstance: MagicPixManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MagicPixManager()
        }
    }

    fun cleared() {
        subscriptions.clear()
    }

    fun magicPixImage(bitmap: Bitmap, callBack: CodeCallback<Bitmap>) {
        var targetBitmap: Bitmap? = null
        // 转换为字节数组
        val bitmapToByteArray = BitmapUtils.bitmapToByteArray(bitmap)
        // Maps the engine outcome for the caller: result 0 with a bitmap passes that bitmap on, -1
        // passes the input bitmap, and result 0 with null data leaves targetBitmap null, so the
        // caller receives null. The engine path below only calls onSuccess, never onError.
        val resultCallback = object : CodeCallback<Bitmap> {
                override fun onSuccess(result: Int, msg: String, data: Bitmap?) {
                    if (result == 0 && data != null) {
                        targetBitmap = data
                    } else if (result == -1) {
                        // 如果图片处理失败，使用原始图片
                        targetBitmap = bitmap
                    }
                    callBack.onSuccess(result, msg, targetBitmap)
                }

                override fun onError(code: Int, message: String?) {
                    callBack.onError(code, message)
                }

            }
        // A positive status means outputData holds the processed image; anything else is a failure.
        AiLibEngine.enhancer.processImage(bitmapToByteArray, bitmap.width, bitmap.height) { outputData, outputWidth, outputHeight, status ->
            if (status > 0) {
                resultCallback.onSuccess(0, "", BitmapUtils.byteArrayToBitmap(outputData, outputWidth, outputHeight))
            } else {
                // Only result and message are given; for -1 resultCallback ignores the data
                // argument and hands on the input bitmap instead.
                resultCallback.onSuccess(-1, "")
            }
        }
    }

    fun queryAiCapability(callBack: CodeCallback<MagicPixBean>) {
        val request = AiCapabilityEntry().apply {
            deviceCode = Build.MODEL
            // The request carries the device model and the version of the AI library in use.
            a4xAiLibVersion = AiLibEngine.getVersion()
        }
        val subscription =
            ApiClient.getInstance().queryAiCapability(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : HttpSubscriber<AiCapabilityResponse>() {
                    override fun doOnError(code: Int, msg: String) {
                        callBack.onError(code, msg)
                    }

                    override fun doOnNext(t: AiCapabilityResponse) {
                        // Only the magicPix part of the response data is returned, with the
                        // server's result and msg passed through unchanged.
                        callBack.onSuccess(t.result, t.msg, t.data.magicPix)
                    }

                })
        // Kept so cleared() can cancel a query still in flight.
        subscriptions.add(subscription)
    }
}
