/*
 * Runs one of two deferred steps for the bind screen, picked by the action code fixed at
 * construction.
 */
package com.ai.addxbind.devicebind.ui

class BindCameraNextRunnable(private val activity: BindCameraNextActivity, private val action: Int) : Runnable{

    override fun run() {
        when (action) {
            0 -> {
                activity.dismissLoadingDialog()
                // Passes this screen's own intent on to the camera bind screen.
                BindCameraActivity.start(activity, activity.intent)
            }
            else -> {
                BindCameraNextActivity.onFeedbackClick(activity)
            }
        }
    }

}
