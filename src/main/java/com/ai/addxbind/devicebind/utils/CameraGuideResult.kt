package com.ai.addxbind.devicebind.utils

import com.belvovia.common.ActivityLauncher
import com.idlefish.flutterboost.FlutterBoost as ActivityTracker

/**
 * Only the result code picks the subType. Data is always an empty string, so Flutter gets nothing
 * beyond onBack or onFinished.
 */
internal object CameraGuideResult : (ActivityLauncher.PageCloseEvent) -> Unit {
    override fun invoke(result: ActivityLauncher.PageCloseEvent) {
        Logger.listenerLock.d("VHFlutterBoostUtils", "startCameraGuideByH5  result=${result.resultCode}")
        // 结果为 0 时视为返回，否则视为完成
        val subType = if (result.resultCode == 0) "onBack" else "onFinished"
        ActivityTracker.instance().sendEventToFlutter("flutter", mutableMapOf(
            "eventType" to "startCameraGuideByH5",
            "subType" to subType,
            "data" to ""
        ))
    }
}
