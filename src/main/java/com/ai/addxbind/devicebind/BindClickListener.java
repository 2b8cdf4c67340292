/*
 * Turns a view click into one of two static BluetoothEnableStep actions, chosen by clickType and
 * applied to the step held in stepRef.
 */
package com.ai.addxbind.devicebind;

import android.view.View;

public final class BindClickListener implements View.OnClickListener {
    public final int clickType;
    public final BluetoothEnableStep stepRef;

    public BindClickListener(BluetoothEnableStep stepRef,int type) {
        this.clickType = type;
        this.stepRef = stepRef;
    }

    @Override
    public final void onClick(View v) {
        switch (clickType) {
            // Only type 0 requests enabling Bluetooth.
            case 0:  // 打开蓝牙
                BluetoothEnableStep.requestBluetoothEnable(stepRef);
                break;
            // Every other type, including negative or unexpected values, finishes the step with
            // failure.
            default: // 取消
                BluetoothEnableStep.finishWithFailure(stepRef);
                break;
        }

    }
}
