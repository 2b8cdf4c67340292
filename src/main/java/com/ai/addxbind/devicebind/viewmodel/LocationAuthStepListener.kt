/*
 * Reacts to the location-service and permission steps of a search screen. A failed service or
 * permission step only reports that the location-auth dialog was shown, as an event plus an
 * exposure track. Any other result chains to the next step, BLE scan permission after the service
 * step and Bluetooth enable after the permission step. It then registers the discovery listener
 * and starts the BLE search if permitted.
 */
package com.ai.addxbind.devicebind.viewmodel

import app.permission.PermissionPageStep
import com.a4x.tracker_core.SpmEventType
import com.belvovia.common.steps.PageStep
import com.ai.addxbase.permission.PermissionStepHelper
import com.ai.addxbase.permission.ServicePageStep
import com.ai.addxbind.devicebind.BindTrack
import com.ai.addxbind.devicebind.BluetoothEnableStep
import kotlin.jvm.internal.Ref

class LocationAuthStepListener(
    val activity: BaseSearchAnimActivity,
    val stepCallback: Ref.ObjectRef<PageStep.StepResultCallback>,
) : PageStep.StepResultCallback {
    override fun onStepResult(step: PageStep, result: PageStep.PageStepResult) {
        val activity = activity
        if (PageStep.PageStepResult.Failed == result) {
            if (step is ServicePageStep || step is PermissionPageStep) {
                BindTrack.EventBuilder("dialog_location_auth_show")
                    .with("source", activity.spmC)
                    .report()
                BindTrack.bindTrack(
                    SpmEventType.EXP,
                    "spmB" to activity.spmB,
                    "spmC" to "bind_dialog_location_auth",
                    "source" to activity.spmC
                )
            }
        } else {
            if (step is ServicePageStep) {
                PermissionStepHelper.requestBleScanPermission(
                    activity, stepCallback.element
                )
            } else if (step is PermissionPageStep) {
                BluetoothEnableStep(activity).execute(stepCallback.element)
            }
            // Runs on every non-failed result, whatever the step type.
            activity.registerDiscoverListener()
            activity.startBleSearchIfPermitted()
        }
    }
}
