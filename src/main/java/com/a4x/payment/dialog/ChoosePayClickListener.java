/*
 * Click listener that captures a pay dialog's context when it is built and, on each click, hands
 * it unchanged to ChoosePayDeviceHelper.onDeviceClick.
 */
package com.a4x.payment.dialog;

import android.view.View;

import com.a4x.payment.modes.PayParams;
import com.ai.addxbase.mvvm.BaseActivity;
import com.ai.addxsettings.dialog.CommonBottomDialog;

import java.util.List;

public final class ChoosePayClickListener implements View.OnClickListener {
    public final int deviceType;
    public final CommonBottomDialog dialog;
    public final BaseActivity activity;
    public final List deviceList;
    public final PayParams paymentMode;
    public final List payDeviceList;

    /**
     * Arguments are stored as given and forwarded in this same order; the second list becomes
     * payDeviceList. Because the fields are final, every click reuses these same values.
     */
    public ChoosePayClickListener(List deviceList, List list, BaseActivity baseActivity, PayParams payParams, int i, CommonBottomDialog commonBottomDialog) {
        this.deviceList = deviceList;
        this.payDeviceList = list;
        this.activity = baseActivity;
        this.paymentMode = payParams;
        this.deviceType = i;
        this.dialog = commonBottomDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CommonBottomDialog dialog = this.dialog;

        List deviceList = this.deviceList;

        PayParams payParams = this.paymentMode;

        // The clicked view is ignored, so every click forwards identical arguments.
        ChoosePayDeviceHelper.onDeviceClick(deviceList, this.payDeviceList, this.activity, payParams, this.deviceType, dialog);
    }
}
