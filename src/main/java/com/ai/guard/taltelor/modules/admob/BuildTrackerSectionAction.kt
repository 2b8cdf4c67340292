/*
 * Posts every entry of the activity's events list in order, then shows one toast with the count
 * and the names joined by newlines.
 */
package com.ai.guard.taltelor.modules.admob

/**
 * 逐条上报全部埋点事件，并提示已发送的事件名。
 */
class BuildTrackerSectionAction(
    private val activity: AdMobTestActivity
) : () -> Unit {

    override fun invoke() {
        activity.events.forEach { (name, params) ->
            activity.sendTrackEvent(name, params)
        }

        activity.showToast(
            "已发送 ${activity.events.size} 个事件:\n${
                activity.events.joinToString("\n") { it.first }
            }"
        )
    }
}
