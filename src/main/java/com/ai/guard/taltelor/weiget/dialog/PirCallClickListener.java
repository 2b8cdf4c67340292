/*
 * Click handler shared by PIR call dialog buttons, where the type code picks the action: quick
 * do-not-disturb, opening the doorbell, or stopping the ring and closing.
 */
package com.ai.guard.taltelor.weiget.dialog;

import android.view.View;

import com.belvovia.common.utils.SharedPrefs;
import com.blankj.rxbus.RxBus;

public final class PirCallClickListener implements View.OnClickListener {

    public final int type;
    public final PirCallDialog dialog;

    @Override
    public final void onClick(View view) {

        switch (type) {
            case 0: {
                int defaultFlag = PirCallDialog.defaultFlag;
                // When the stored preference says to skip confirmation, the do-not-disturb events
                // are posted at once; otherwise the 15-minute dialog asks first and posts the same
                // events from its right button.
                if (SharedPrefs.getInstance(dialog.getContext()).getBoolean("key_not_show_fast_close_not_distrub", false)) {
                    RxBus.getDefault().post(900, "EVENT_SET_NOT_DISTURB");
                    RxBus.getDefault().post(new Object(), "EVENT_DISMISS_ACTIVITY_DIALOG");
                } else {
                    NotDisturb15MinDialog notDisturb15MinDialog = new NotDisturb15MinDialog(dialog.getContext());
                    notDisturb15MinDialog.setOnRightClickListener(new NotDisturbClickListener());
                    notDisturb15MinDialog.show();
                }
                break;
            }
            case 1: {
                PirCallDialog.jumpToDoorbell(dialog);
                break;
            }
            default: {
                int defaultFlag = PirCallDialog.defaultFlag;
                // Any type other than 0 or 1 stops the doorbell sound and then dismisses the call
                // dialog.
                RxBus.getDefault().post("", "EVENT_STOP_DOORBELL_VOICE");
                dialog.dismiss();
                break;
            }
        }

    }

    public PirCallClickListener(PirCallDialog pirCallDialog, int n) {
        this.type = n;
        this.dialog = pirCallDialog;
    }
}
