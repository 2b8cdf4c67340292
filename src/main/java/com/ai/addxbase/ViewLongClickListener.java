/*
 * Long-click handler whose behaviour is picked by the mode passed to the constructor. Mode 0 hands
 * the bind QR bitmap data to the listener registered on ADDXBind. Any other mode only reports
 * whether the app is a debug build.
 */
package com.ai.addxbase;

import android.view.View;

import com.belvovia.common.utils.LogUtils;
import com.ai.guard.taltelor.utils.AppUtils;

public final class ViewLongClickListener implements View.OnLongClickListener {
    public final int mode;

    public ViewLongClickListener(int i) {
        this.mode = i;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.mode) {
            case 0:
                LogUtils.d("ADDXBind", "ADDXBind----setBindQr---onLongClick:");
                ADDXBind.Companion companion = ADDXBind.Companion;
                ADDXBind.QrDataListener qrDataListener = companion.getMQrListener();
                // With no listener registered, the long press does nothing.
                if (qrDataListener != null) {
                    qrDataListener.getQrData(companion.getMBitmapBase64Array());
                }
                // Returning false leaves the long click unconsumed.
                return false;
            default:
                // The long click is consumed only in debug builds.
                return AppUtils.isAppDebug();
        }
    }
}
