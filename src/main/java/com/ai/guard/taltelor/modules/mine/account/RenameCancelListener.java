/*
 * Closes the rename activity when the bound view is clicked; nothing is saved on this path.
 */
package com.ai.guard.taltelor.modules.mine.account;

import android.view.View;

final class RenameCancelListener implements View.OnClickListener {
    final RenameNickNameActivity activity;

    RenameCancelListener(RenameNickNameActivity renameNickNameActivity) {
        this.activity = renameNickNameActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
