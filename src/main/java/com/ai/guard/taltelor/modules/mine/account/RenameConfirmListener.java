/*
 * On click, passes the rename activity and the dialog captured at construction to saveNickName.
 * Each listener is therefore tied to the one dialog it was built with.
 */
package com.ai.guard.taltelor.modules.mine.account;

import android.view.View;

import com.ai.addxbase.view.dialog.CommonCornerDialog;

final class RenameConfirmListener implements View.OnClickListener {
    final RenameNickNameActivity activity;
    final CommonCornerDialog dialog;

    RenameConfirmListener(RenameNickNameActivity renameNickNameActivity, CommonCornerDialog commonCornerDialog) {
        this.activity = renameNickNameActivity;
        this.dialog = commonCornerDialog;
    }

    @Override
    public void onClick(View view) {
        RenameNickNameActivity.saveNickName(this.activity, this.dialog);
    }
}
