/*
 * Click listener for NotificationSettingActivity whose action is fixed by caseId at construction.
 * Cases 0 and 2 first record a pay click. Case 0 then opens the purchase page, and case 2 opens a
 * Flutter info page only when the guidance check passes. Case 1 toggles the bird-notification row
 * and updates it, case 3 opens the notification help article, and any other caseId switches the
 * merge-push row on.
 */
package com.ai.addxsettings.ui

import android.view.View
import com.app.payment.PurchaseHelper
import com.ixlevan.track.payClickTrack
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.LocationUtils
import com.ai.addxbase.view.CommonChooseItemView
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.webpage.WebViewManager

class NotificationSettingClickListener(private val activity: NotificationSettingActivity, private val caseId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(caseId){
            0 -> {
                // v!! throws if the listener is invoked with a null view, and tracking runs before
                // the purchase page opens.
                payClickTrack(v!!)
                PurchaseHelper.openPurchasePage(activity, "smart_push_page") { }
            }
            1 -> {
                activity.findViewById<CommonChooseItemView>(R.id.ai_bird_notification).toggle()
                activity.updateBirdSwitchBirdNotify(false, true)
            }
            2 -> {
                payClickTrack(v!!)
                // When this check fails, the click is only tracked and no page opens.
                if (AppFuntionHelper.shouldShowShortSummaryPostSuccessGuidance()) {
                    GlobalSwap.openFlutterPage(
                        "flutter_smart_push_plus_info_page",
                        "jumpSource" to "",
                        "source" to "notification_setting",
                        "appIcon" to LocationUtils.getAppIconBase64(activity)
                    )
                }
            }
            3 -> WebViewManager.getInstance().showArticles(activity, WebViewManager.Article.NOTIFICATION_PUSH_HELP)
            else -> activity.findViewById<CommonSettingItemView>(R.id.switch_merge_push).setSwitchCheck(true)
        }
    }
}
