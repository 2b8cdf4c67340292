/*
 * Adjusts a NotifyBean's alarm state before it is shown. With alerts enabled, a type-501 bean
 * triggers an alarm request and becomes 502. Next, a 501 or 502 bean with bit 0 of its flags set
 * cancels the alarm and becomes 503. Because of this order, a 501 bean with flag 1 and alerts on
 * ends as 503 after both requests.
 */
package com.ai.guard.taltelor.notification

import com.ai.addx.model.request.SerialNoEntry
import com.ai.addxnet.ApiClient
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

fun handleAndUpdateNotifyBeanIfNeed(
    bean: NotifyBean?,
    SHOW_ALERT_NOTIFY: Boolean,
    notifyFlags: Int? = 0
) {
    if (bean != null) {
        if (bean.msgType != null && bean.msgType == 501 && SHOW_ALERT_NOTIFY) {
            //有触发的时候，打开声音警告
            ApiClient.getInstance().doAlarm(
                bean.device?.serialNumber ?: "",
                bean.traceId ?: "",
                ApiResponseObserver()
            )
            bean.msgType = 502
            bean.alarmDuration = 8L//默认开启8秒
            // Stored in seconds, unlike the millisecond clock used elsewhere.
            bean.alarmDelayTimeStamp = System.currentTimeMillis() / 1000
        }
    }
    // A null flags value counts as 0, which never cancels.
    val flags = notifyFlags ?: 0
    if (bean == null) {
        return
    }
    if (bean.msgType == 502 || bean.msgType == 501) {
        // Only the lowest bit is tested: flags 3 cancels, flags 2 does not.
        if (flags and 1 == 1) {//通知取消
            ApiClient.getInstance().cancelAlarm(SerialNoEntry(bean.device?.serialNumber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ApiResponseSubscriber())
            // Set right away, without waiting for the cancel response that is observed on the main
            // thread.
            bean.msgType = 503
        }
    }
}
