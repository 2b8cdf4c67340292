/*
 * Dialog button handler that only dismisses the dialog, whatever button was pressed.
 */
package com.ai.addxbase.mvvm;

import android.content.DialogInterface;

final class BindSuccessListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public BindSuccessListener() {}
}
