/*
 * Routes clicks from the storage formatting dialogs to StorageManageActivity by caseId: 0 goes to
 * onFormattingDialogClick, and any other id goes to onStartFormatDialogClick.
 */
package com.ai.addxsettings.ui;

import android.view.View;

public final class StorageManageClickListener implements View.OnClickListener {
    public final int caseId;
    public final StorageManageActivity activity;

    public StorageManageClickListener(StorageManageActivity storageManageActivity, int i) {
        this.caseId = i;
        this.activity = storageManageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is ignored; only the id decides which handler runs.
        switch (this.caseId) {
            case 0:
                StorageManageActivity.onFormattingDialogClick(this.activity);
                return;
            default:
                StorageManageActivity.onStartFormatDialogClick(this.activity);
                return;
        }
    }
}
