/*
 * Handles events from the global event center, which arrive as a string-keyed map. Every entry is
 * examined, and only three keys cause an action; other keys are ignored. One key updates the
 * stored red-dot tip and refreshes the fragment's tip views. Another queries a status mark, and
 * the third opens the supplemental terms page.
 */
package com.ai.guard.taltelor.modules.mine.account

import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.WebViewActivity
import com.ai.addxbase.util.AppUrlManager
import com.ai.guard.taltelor.TipCache
import com.idlefish.flutterboost.FlutterBoost

class PushMessageReceiver(private val fragment: MineFragment) : GlobalSwap.EventCenter.EventListener2<Map<String, Any>> {
    override fun onReceive(m: Map<String, Any>?) {
        m?.let { map ->
            map.forEach { (t, u) ->
                when (t) {
                    "updateRedDotMark" -> {
                        // A true value stores false; false or null stores true.
                        TipCache.INSTANCE.setSmartPushPlusTip((u as Boolean?) != true)
                        fragment.viewHolder.updateSmartPushPlusRedTip(fragment.shouldShowSmartPushPlusTip())
                        fragment.refreshMineTabTip()
                    }
                    "smartPushPlusBatchRequested" -> {
                        fragment.mAppConfigViewModel.queryStatusMark("smartAlertsProClick")
                    }
                    "supplementalTerms" -> {
                        // If no activity is current, nothing is opened.
                        FlutterBoost.instance().currentActivity()?.let {
                            WebViewActivity.start(it, AppUrlManager.getInstance().getShortSummarySupplementalTerms(), null)
                        }
                    }
                }
            }
        }
    }
}
