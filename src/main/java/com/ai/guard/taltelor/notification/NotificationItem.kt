/*
 * Holds the state of one notification already shown: its id, time, type, collapse key and safety
 * level. It decides whether a newer NotifyBean may replace it. create builds an item from a bean,
 * and acceptNewNotifyBean checks later beans against the stored type and level.
 */
package com.ai.guard.taltelor.notification

import com.belvovia.common.utils.LogUtils

data class NotificationItem(
    val notifyID: Int,
    val notifyTime: Long,
    val notifyType: Int,
    val collapseKey: String? = "",
    var safetyLevel: String?
) {
    fun acceptNewNotifyBean(notifyBean: NotifyBean): Boolean {
        // Assigned before either check, so a rejected bean still carries this item's id.
        notifyBean.notificationId = notifyID
        // For example, a stored type of 502 rejects a bean of type 501. A bean with a null type
        // counts as 0 and is rejected unless the stored type is 0 or less.
        if (notifyType > (notifyBean.msgType ?: 0)) { // 不展示优先级低的通知到通知栏
            LogUtils.d(
                TAG, "mNotifyMap---notitytype error:$notifyType>${notifyBean.msgType}"
            )
            return false
        }

        // 通知的等级降级 不展示
        if (this.safetyLevel == "abnormal" && notifyBean.safetyLevel != "abnormal") {
            LogUtils.d(
                TAG,
                "acceptNewNotifyBean--- collapse key: ${notifyBean.collapseKey}, safety level: ${notifyBean.safetyLevel}"
            )
            return false
        }

        // Updated only on acceptance, so an item that reached "abnormal" keeps rejecting
        // non-abnormal beans.
        this.safetyLevel = notifyBean.safetyLevel

        return true
    }

    companion object {
        private const val TAG = "NotificationItem"

        @JvmStatic
        fun create(notifyID: Int, notifyBean: NotifyBean): NotificationItem {
            // A missing type becomes 0, and a missing collapse key is replaced by the current time
            // in milliseconds as text.
            return NotificationItem(
                notifyID,
                System.currentTimeMillis(),
                notifyBean.msgType ?: 0,
                notifyBean.collapseKey ?: System.currentTimeMillis().toString(),
                notifyBean.safetyLevel
            )
        }
    }
}
