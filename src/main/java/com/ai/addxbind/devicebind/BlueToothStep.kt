/*
 * Checks that Bluetooth is on before the page flow moves on: an already enabled adapter finishes
 * the step as Skipped, otherwise a dialog offers the system enable request. Its outcome is read
 * back after that page closes.
 */
package com.ai.addxbind.devicebind

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.belvovia.common.ActivityLauncher
import com.belvovia.common.steps.PageStep
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxbind.R

class BlueToothStep(var activity: AppCompatActivity) : PageStep() {

    override fun execute() {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // 设备不支持蓝牙时不做处理
        if (bluetoothAdapter != null) {
            if (bluetoothAdapter.isEnabled) {
                finish(PageStepResult.Skipped)
                LogUtils.d("PageStep", "PageStepResult.Skip")
            }
            else {
                onFailed()
            }
        }
    }

    private fun onFailed() {
        CommonCornerDialog(activity)
            .setMessage(R.string.bluetooth_permission)
            .setRightText(R.string.go_system_settings)
            .setRightClickListener { requestBluetooth() }
            .setLeftClickListener { finish(PageStepResult.Failed) }
            .show()
    }

    private fun requestBluetooth() {
        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        ActivityLauncher.newInstance(activity).startActivityForResult(intent) { _: ActivityLauncher.PageCloseEvent ->
            val result = BluetoothAdapter.getDefaultAdapter()?.isEnabled == true
            LogUtils.d("PageStep", "BLE Opened $result")
            if (result) {
                finish(PageStepResult.Success)
            }
            else {
                // A refusal shows the dialog again, so the step ends only when Bluetooth is on or
                // the left button is pressed.
                onFailed()
            }
        }
    }
}
