/*
 * Formats a device's SD card and reports progress through GlobalViewHelper. startSdcardFormat
 * first starts a one-second ticker that marks the device's SD card row as UPDATING on the main
 * thread. It then sends the format request to SDCardManager with a FormatResultCallback that holds
 * the ticker's subscription. That callback stops the ticker and sets the final SUCCESS or FAILED
 * state, so the ticker has to exist before the request is sent. startAPSdcardFormat takes a
 * separate path that only shows a toast on success.
 */
package com.ai.addxsettings.utils

import com.belvovia.common.rxjava.BaseSubscriber
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.CodeCallback
import com.ai.addxbase.SDCardManager
import com.ai.addxbase.util.ToastUtils
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.GlobalViewHelper
import com.blankj.rxbus.RxBus
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SDCardFormatManager {
    companion object {
        /**
         * The instance is built on first access, and the synchronized lazy mode stops two threads
         * that arrive at the same time from each building one.
         */
        val sInstance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            SDCardFormatManager()
        }
    }

    fun startAPSdcardFormat() {
        SDCardManager.sInstance.formateAPSdCard(SdCardFormatSuccessCallback())
    }

    fun startSdcardFormat(serialNumber: String, onDeviceSleep: Runnable) {
        // The first tick comes after one second, so UPDATING shows one second after the call.
        // Ticks dropped under backpressure would only have repeated the same state.
        val formatSubscription = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .onBackpressureDrop()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FormatProgressSubscriber(serialNumber))

        SDCardManager.sInstance.sdCardFormat(
            serialNumber,
            FormatResultCallback(
                formatSubscription,
                serialNumber,
                onDeviceSleep
            )
        )
    }

    class SdCardFormatSuccessCallback : CodeCallback<String> {
        override fun onError(code: Int, msg: String?) {

        }

        override fun onSuccess(code: Int, msg: String, data: String?) {
            ToastUtils.showShort(R.string.sd_card_format_success)
        }
    }

    class FormatProgressSubscriber(private val serialNumber: String) : BaseSubscriber<Long>() {
        override fun doOnError(e: Throwable) {
            LogUtils.e("SDCardFormatManager", "SD card format interval error", e)
        }

        override fun doOnNext(l: Long) {
            GlobalViewHelper.GlobalViewHelperProvider.getInstance().updateView(
                serialNumber,
                GlobalViewHelper.UpdateType.TYPE_SD_CARD,
                GlobalViewHelper.State.UPDATING, null
            )
        }
    }

    class FormatResultCallback(
        private val subscription: Subscription,
        private val serialNumber: String,
        private val onDeviceSleep: Runnable
    ) : CodeCallback<String> {
        override fun onError(code: Int, msg: String?) {
            // The ticker stops before FAILED is set, so no later tick puts UPDATING back over the
            // final state.
            subscription.unsubscribe()
            GlobalViewHelper.GlobalViewHelperProvider.getInstance()
                .updateView(
                    serialNumber,
                    GlobalViewHelper.UpdateType.TYPE_SD_CARD,
                    GlobalViewHelper.State.FAILED, null
                )
            // the device is asleep
            if (code == -2133) {
                // The caller's runnable handles the sleeping device, and the row already shows
                // FAILED from the update above.
                onDeviceSleep.run()
            } else {
                // all Failed
                GlobalViewHelper.GlobalViewHelperProvider.getInstance()
                    .updateView(
                        serialNumber,
                        GlobalViewHelper.UpdateType.TYPE_SD_CARD,
                        GlobalViewHelper.State.FAILED, null
                    )
            }
        }

        override fun onSuccess(code: Int, msg: String, data: String?) {
            subscription.unsubscribe()
            GlobalViewHelper.GlobalViewHelperProvider.getInstance()
                .updateView(
                    serialNumber,
                    GlobalViewHelper.UpdateType.TYPE_SD_CARD,
                    GlobalViewHelper.State.SUCCESS, null
                )
            // The event tagged SD_FORMAT_SUCCESS is posted only after the view shows SUCCESS, so
            // anything listening for that tag runs after the state change.
            RxBus.getDefault().post("", "SD_FORMAT_SUCCESS")
        }
    }
}
