/*
 * Click handler for the confirm button of an add-location dialog. It stores the adapter, name
 * input, status text, player host, snapshot bitmap, device and dialog when it is built. On click
 * it passes all seven unchanged to PreLocationAdapter.confirmAddLocation, so the dialog state it
 * works on is fixed when the listener is created.
 */
package com.ai.addxvideo.addxvideoplay;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ai.addx.model.DeviceBean;
import com.google.android.material.textfield.TextInputEditText;

public final class AddLocationConfirmListener implements View.OnClickListener {
    public final PreLocationAdapter adapter;

    public final Bitmap bitmap;

    public final DeviceBean device;

    public final AlertDialog dialog;

    public final TextInputEditText input;

    public final PlayerBase host;

    public final TextView statusText;

    public AddLocationConfirmListener(PreLocationAdapter preLocationAdapter,
                                      TextInputEditText textInputEditText, TextView textView, PlayerBase playerBase,
                                      Bitmap bitmap, DeviceBean deviceBean, AlertDialog alertDialog) {

        this.adapter = preLocationAdapter;
        this.input = textInputEditText;
        this.statusText = textView;
        this.host = playerBase;
        this.bitmap = bitmap;
        this.device = deviceBean;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; every argument comes from the fields set in the
        // constructor.
        PreLocationAdapter.confirmAddLocation(adapter, input, statusText, host,
                bitmap, device, dialog);
    }
}
