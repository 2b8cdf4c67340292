/*
 * Posts one event with its map, then toasts the name; since sendTrackEvent only logs failures, the
 * toast still appears.
 */
package com.ai.guard.taltelor.modules.admob

/**
 * 上报单个埋点事件并提示。
 */
class BuildTrackerSectionSendAction(
    private val activity: AdMobTestActivity,
    private val name: String,
    private val data: Map<String, Any>
) : () -> Unit {
    override fun invoke() {
        activity.sendTrackEvent(name, data)
        activity.showToast("已发送: $name")
    }
}
