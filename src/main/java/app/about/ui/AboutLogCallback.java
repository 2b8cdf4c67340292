/*
 * Serves the about screen in two roles. As a bottom-dialog item listener, it switches the account
 * to the environment the user picked. As a log-upload callback, it closes the loading dialog and
 * reports the upload status in a toast.
 */
package app.about.ui;

import com.ai.addxbase.AccountManager;
import com.ai.addxbase.addxmonitor.FileLogUpload;
import com.ai.addxbase.init.BuildEnv;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxsettings.dialog.CommonBottomDialog;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.modules.mine.about.AboutActivity;

public final class AboutLogCallback implements FileLogUpload.Callback, CommonBottomDialog.ItemClickListener {
    public final AboutActivity activity;

    public AboutLogCallback(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }

    @Override // com.ai.addxbase.addxmonitor.FileLogUpload.Callback
    public void invoke(String str, int i) {
        // The loading dialog is closed before the status is checked, so it closes for every
        // status, including 0.
        this.activity.dismissLoadingDialog();
        // Status 0 shows no toast, -1 shows the failure message, and any other value, such as 1 or
        // -2, shows the success message.
        if (i != 0) {
            if (i == -1) {
                ToastUtils.showShort(R.string.log_upload_fail);
            } else {
                ToastUtils.showShort(R.string.log_upload_success);
            }
        }
    }

    @Override // com.ai.addxsettings.dialog.CommonBottomDialog.ItemClickListener
    public void onItemClick(int i, String str) {
        AboutActivity aboutActivity = this.activity;
        // str is the label chosen in the dialog, such as the text of BuildEnv.PROD.
        BuildEnv parseEnv = BuildEnv.parseEnv(str);
        // Action 3 matches no case in AboutTaskRunnable.run, so this runnable falls to the default
        // branch and unregisters push; it is passed to changeEnv as the follow-up step.
        AboutTaskRunnable doOnChangeEnvSuccess = new AboutTaskRunnable(aboutActivity, 3);
        AccountManager instance = AccountManager.getInstance();
        instance.changeEnv(aboutActivity, parseEnv, doOnChangeEnvSuccess);
    }
}
