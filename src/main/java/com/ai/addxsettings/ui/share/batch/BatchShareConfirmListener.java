/*
 * Dialog click listener that asks the batch-share activity to undo the share for the user captured
 * at construction.
 */
package com.ai.addxsettings.ui.share.batch;

import android.content.DialogInterface;

import com.ai.addx.model.response.UserSummary;

public final class BatchShareConfirmListener implements DialogInterface.OnClickListener {
    public final HB1BatchShareActivity activity;
    public final UserSummary shareInfo;

    public BatchShareConfirmListener(HB1BatchShareActivity activity, UserSummary shareInfo) {
        this.activity = activity;
        this.shareInfo = shareInfo;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.undoShare(shareInfo);
    }
}
