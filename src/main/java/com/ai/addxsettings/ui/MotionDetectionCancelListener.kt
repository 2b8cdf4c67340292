package com.ai.addxsettings.ui

import android.content.DialogInterface
import com.ai.addxsettings.manager.MotionDetectionCommand

/**
 * Does nothing if "pirSwitch" is missing or is not a MotionDetectionCommand, because the safe cast
 * yields null.
 */
class MotionDetectionCancelListener(val activity: MotionDetectionV1Activity):DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        // Revert the PIR switch when the dialog is cancelled
        (activity
                .mDetectionSwitch.getItem("pirSwitch") as? MotionDetectionCommand)
                ?.item?.toggle()
    }
}
