/*
 * Handles page-step results in one of two modes, chosen by which constructor was used. Built with
 * an activity and a shared callback reference, it chains a non-failed service step into the BLE
 * scan permission request and a non-failed permission step into enabling Bluetooth, and both
 * report back to the callback held in that reference. Built with a view model, it publishes a
 * location-permission granted or denied state instead and, when granted, starts a Wi-Fi scan.
 */
package com.ai.addxbind.devicebind.utils

import android.app.Activity
import android.content.Context
import android.net.wifi.WifiManager
import android.util.Pair
import app.permission.PermissionPageStep
import com.belvovia.common.steps.PageStep
import com.ai.addxbase.permission.PermissionStepHelper
import com.ai.addxbase.permission.ServicePageStep
import com.ai.addxbind.devicebind.BluetoothEnableStep
import com.ai.addxbind.devicebind.viewmodel.WiFiViewModel
import kotlin.jvm.internal.Ref

class StepPermissionHandler : PageStep.StepResultCallback {

    private val activity: Activity
    /**
     * A mutable holder, so the callback is read from element only when a result arrives; the
     * view-model constructor gives it an empty holder.
     */
    private val stepCallback: Ref.ObjectRef<PageStep.StepResultCallback>
    private var viewModel: WiFiViewModel? = null

    constructor(
        viewModel: WiFiViewModel,
        activity: Activity
    ) {
        this.viewModel = viewModel
        this.activity = activity
        this.stepCallback = Ref.ObjectRef()
    }


    constructor(
        activity: Activity,
        stepCallback: Ref.ObjectRef<PageStep.StepResultCallback>
    ) {
        this.activity = activity
        this.stepCallback = stepCallback
    }

    override fun onStepResult(
        pageStep: PageStep,
        result: PageStep.PageStepResult
    ) {
        // Without a view model this handler chains the permission / bluetooth steps
        if(viewModel==null){
            if (PageStep.PageStepResult.Failed != result) {
                if (pageStep is ServicePageStep) {
                    PermissionStepHelper.requestBleScanPermission(
                        activity, stepCallback.element
                    )
                } else if (pageStep is PermissionPageStep) {
                    BluetoothEnableStep(activity).execute(stepCallback.element)
                }
            }
            return
        }
        // Any result other than Failed counts as granted, including results that are neither
        // success nor failure.
        val isGranted = PageStep.PageStepResult.Failed != result
        viewModel!!.state.setValue(
            Pair(
                if (isGranted) WiFiViewModel.State.LOCATION_PERMISSION_GRANT else WiFiViewModel.State.LOCATION_PERMISSION_DENIED,
                null
            )
        )
        if (isGranted) {
            (activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).startScan()
        }
    }
}
