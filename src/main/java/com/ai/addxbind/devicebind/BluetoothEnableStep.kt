/*
 * A page step that ensures Bluetooth is on before the flow continues. execute skips the step when
 * the adapter is already enabled; otherwise it shows a dialog. Confirming the dialog launches the
 * system enable request. Its result re-checks the adapter and either finishes with Success or
 * shows the dialog again. Declining finishes with Failed.
 */
package com.ai.addxbind.devicebind

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import com.belvovia.common.ActivityLauncher
import com.belvovia.common.steps.PageStep
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxbind.R
import com.ai.addxbind.devicebind.utils.Logger

class BluetoothEnableStep(var activity: Activity) : PageStep() {

    override fun execute() {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        // When the device has no Bluetooth adapter, execute returns without calling finish or
        // showing a dialog.
        if (adapter != null) {
            if (adapter.isEnabled) {
                finish(PageStepResult.Skipped)
                Logger.d(TAG, "PageStepResult.Skip");
            } else {
                //申请开启蓝牙
                showBluetoothDialog();
            }
        }
    }

    /**
     * Each refused enable request leads back here, so the dialog can repeat. Only the left button
     * ends the loop, with Failed.
     */
    private fun showBluetoothDialog() {
        CommonCornerDialog(activity).setMessage(R.string.bluetooth_permission)
            .setRightText(R.string.go_system_settings).setRightClickListener {
                requestBluetoothEnable(this)
            }.setLeftClickListener {
                finishWithFailure(this)
            }.show()
    }


    companion object {
        private const val TAG = "PageStep"

        private fun requestBluetoothEnable(bindStep: BluetoothEnableStep) {
            ActivityLauncher.newInstance(bindStep.activity).startActivityForResult(
                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            ) { event -> handleBluetoothResult(bindStep, event) }
        }

        /**
         * The returned event is not read; the outcome depends only on the adapter state after the
         * system screen closes.
         */
        private fun handleBluetoothResult(
            bindStep: BluetoothEnableStep, event: ActivityLauncher.PageCloseEvent
        ) {
            val adapter = BluetoothAdapter.getDefaultAdapter()
            var enable = adapter.isEnabled
            Logger.d(TAG, "BLE Opened $enable");
            if (enable) {
                bindStep.finish(PageStepResult.Success)
            } else {
                //如果没有打开成功，弹出申请对话框
                bindStep.showBluetoothDialog()
            }
        }

        private fun finishWithFailure(bindStep: BluetoothEnableStep) {
            bindStep.finish(PageStepResult.Failed)
        }
    }
}
