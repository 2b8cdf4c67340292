/*
 * Routes a PageStep result by index. Index 0 requests a screenshot at 1.0 with a
 * ScreenShotCallback. Index 1 and all other indexes forward the step and result to two different
 * AddxBaseVideoView static handlers.
 */
package com.ai.addxvideo.addxvideoplay

import com.belvovia.common.steps.PageStep

/**
 * 根据 index 分发 PageStep 结果回调的监听器。
 */
class PageStepResultListener(val view: AddxBaseVideoView, val index:Int) :
    PageStep.StepResultCallback {
    override fun onStepResult(pageStep: PageStep?, result: PageStep.PageStepResult?) {
        when (index) {
            0 -> {
                // A Failed result stops here, so no screenshot is taken. Any other result,
                // including null, continues, and the null-safe call skips the capture when no
                // player is set.
                if (result == PageStep.PageStepResult.Failed) return
                view.iAddxPlayer?.screenShot(
                    1.0,
                    ScreenShotCallback(
                        view
                    )
                )
            }

            1 -> {
                AddxBaseVideoView.notifyStepResult(view, pageStep, result)
            }

            else -> AddxBaseVideoView.notifyStepResultOther(view, pageStep, result)
        }
    }
}
