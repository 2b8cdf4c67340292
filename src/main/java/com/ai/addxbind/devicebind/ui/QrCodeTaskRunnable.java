/*
 * Runnable holding an AddDeviceQRCodeActivity and a case number. Cases 0 to 3 show the net dialog,
 * report feedback, handle the scan timeout or update the QR code size. Any other number opens the
 * failure help.
 */
package com.ai.addxbind.devicebind.ui;

public final class QrCodeTaskRunnable implements Runnable {
    public final int caseIndex;
    public final AddDeviceQRCodeActivity target;

    public QrCodeTaskRunnable(AddDeviceQRCodeActivity activity, int index) {
        this.caseIndex = index;
        this.target = activity;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                AddDeviceQRCodeActivity$mNetDialog$2.showNetDialog(this.target);
                return;
            case 1:
                AddDeviceQRCodeActivity.onFeedbackClick(this.target);
                return;
            case 2:
                AddDeviceQRCodeActivity.onScanTimeout(this.target);
                return;
            case 3:
                AddDeviceQRCodeActivity.updateQrCodeSize(this.target);
                return;
            // Numbers above 3, and negatives, all open the failure help.
            default:
                AddDeviceQRCodeActivity.openFailedHelp(this.target);
                return;
        }
    }
}
