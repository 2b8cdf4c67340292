/*
 * Carries two untyped arguments and casts them by kind to call one static handler, so one Runnable
 * class can defer work for several bind screens. The argument order is not uniform: kinds 1 and 2
 * take the activity first, while kinds 0 and 3 take it second.
 */
package com.ai.addxbind.devicebind.ui;

import android.util.Pair;

import com.ai.addx.model.response.Sim4GCardResponse;

public final class MultiTargetRunnable implements Runnable {
    public final Object firstArg;
    public final Object secondArg;
    public final int kind;

    public MultiTargetRunnable(int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ConnResultActivity$listener$1$4.handleSim4GCard(
                        (Sim4GCardResponse.Sim4GCardData) this.firstArg,
                        (ConnResultActivity) this.secondArg);
                return;
            case 1:
                AddDeviceQRCodeActivity.toErrorPage(
                        (AddDeviceQRCodeActivity) this.firstArg,
                        (String) this.secondArg);
                return;
            case 2:
                BindNetworkActivity.requestSingleDevice(
                        (BindNetworkActivity) this.firstArg,
                        (String) this.secondArg);
                return;
            case 3:
                ChooseWifiActivity.onScanResult(
                        (Pair) this.firstArg,
                        (ChooseWifiActivity) this.secondArg);
                return;
            // Kind 4, and any value outside 0 to 3, reads the message from firstArg and the
            // activity from secondArg.
            default:
                ConnResultActivity.displayMessage(
                        (ConnResultActivity) this.secondArg,
                        (String) this.firstArg);
                return;
        }
    }

    /**
     * Builds the display-message case directly. Kind 4 reaches the default branch, and the message
     * goes in firstArg so the casts there match.
     */
    public MultiTargetRunnable(ConnResultActivity activity, String msg) {
        this.kind = 4;
        this.secondArg = activity;
        this.firstArg = msg;
    }
}
