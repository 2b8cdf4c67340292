/*
 * Runs one of two UI actions chosen by caseId, casting the loosely typed view and target to the
 * types that case expects. Case 0 takes view as a DeviceBaseInfoActivity and target as a Pair
 * whose second element is an OTA status data bean. It marks the firmware update as successful for
 * that serial number in GlobalViewHelper, then asks the activity's view model to reload the AP
 * device. Any other caseId takes target as a ZoneActivity and view as a View, then builds and
 * starts the pay page intent. Passing the wrong types for a case throws ClassCastException.
 */
package com.ai.addxsettings.ui

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.belvovia.common.utils.ActivityUtils.canStartActivity
import com.ai.addx.model.response.GetOtaStatueResponse
import com.ai.addxbase.bluetooth.APDeviceManager
import com.ai.addxsettings.manager.DeviceOptionHelper
import com.ai.addxsettings.manager.GlobalViewHelper

class ActivityActionRunnable(
    private val caseId: Int,
    private val view: KeyEvent.Callback,
    private val target: Any
) : Runnable {

    override fun run() {
        when (caseId) {
            0 -> {
                // DeviceBaseInfoActivity
                val activity = view as DeviceBaseInfoActivity
                // The !! throws NullPointerException when the pair's second element is null, so
                // the view model call below is skipped.
                GlobalViewHelper
                    .instance
                    .updateView(
                        ((target as Pair<*, *>).second!! as GetOtaStatueResponse.DataBean).serialNumber,
                        GlobalViewHelper.UpdateType.TYPE_FIRE_UPDATE,
                        GlobalViewHelper.State.SUCCESS
                    )

                // A device with a null serial number is still requested, with an empty string in
                // its place.
                activity.deviceConfigViewModel.getApSingleDevice(
                    activity.device.serialNumber ?: "",
                    APDeviceManager.INSTANCE.apConn
                )
            }

            else -> {
                // ZoneActivity
                val baseContext = target as ZoneActivity
                val intent: Intent = DeviceOptionHelper
                    .buildPayPageIntent(view as View, baseContext)
                // The intent is started only when canStartActivity returns true; otherwise the
                // action does nothing.
                if (canStartActivity(baseContext, intent)) {
                    baseContext.startActivity(intent)
                }
            }
        }
    }
}
