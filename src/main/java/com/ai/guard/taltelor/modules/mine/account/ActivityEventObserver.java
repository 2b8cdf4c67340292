/*
 * Routes values from LiveData on several activities to handling chosen by the type fixed at
 * construction. Type 0 takes an account query result. It records a tracking event with the
 * response code. On success it opens the verification-code screen; on a failure state it shows a
 * toast. Type 3 takes a (state, response) pair for the latest app release and shows an update
 * dialog when the server's apk id is newer than the installed version code. Every other type
 * ignores the value.
 */
package com.ai.guard.taltelor.modules.mine.account;

import android.util.Pair;

import androidx.lifecycle.Observer;

import com.ai.addx.model.response.GetLastAppResponse;
import com.ai.addxbase.AccountManager;
import com.ai.addxbase.mvvm.BaseActivity;
import com.ai.addxbase.mvvm.RxViewModel;
import com.ai.addxbase.util.ToastUtils;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.utils.AppUtils;
import com.ai.guard.taltelor.viewmodel.AccountViewModel;
import com.ai.guard.taltelor.weiget.dialog.AppUpdateDialog;

import java.util.HashMap;

/**
 * Several activities share this class; the type selects the handler.
 */
public final class ActivityEventObserver implements Observer {
    // Selects which activity handler receives the value
    public final int type;
    /**
     * Host activity, used as the context for starting the verification screen and as the owner of
     * the update dialog.
     */
    public final BaseActivity activity;

    public ActivityEventObserver(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    /**
     * obj is cast according to type, so the observed LiveData must emit the matching class or this
     * throws ClassCastException.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                AccountResultData accountResultData = (AccountResultData) obj;
                int mode = ChangePasswordActivity.DEFAULT_MODE;
                activity.getClass();
                HashMap hashMap = new HashMap();
                hashMap.put("query_node_code", 0);
                // The event carries a fixed query_node_code of 0 and the server response code.
                hashMap.put("send_code", accountResultData.getResponseCode());
                TrackHelper.INSTANCE.trackBase(false, "change_pwd_page", "action_area", "change_pwd_forget", hashMap);
                AccountViewModel.State state = accountResultData.getState();
                int errorMessageRes = R.string.other_error_with_code;
                if (state == AccountViewModel.State.SUCCESS) {
                    // On success the verification screen opens in mode 3 for the account of the
                    // signed-in user held by AccountManager.
                    VerificationCodeActivity.toVerificationCodeActivity(activity.getContext(), 3, AccountManager.getInstance().getUser().getAccount());
                    return;
                } else if (accountResultData.getState() == AccountViewModel.State.ERROR) {
                    // ERROR shows a generic error string; WRONG_TOAST and WRONG_TEXT_ACCOUNT both
                    // show the server's display message, the latter as an icon toast.
                    ToastUtils.showShort(errorMessageRes);
                    return;
                } else if (accountResultData.getState() == AccountViewModel.State.WRONG_TOAST) {
                    ToastUtils.showShort(accountResultData.getDisplayMsg());
                    return;
                } else if (accountResultData.getState() == AccountViewModel.State.WRONG_TEXT_ACCOUNT) {
                    ToastUtils.showIconShort(accountResultData.getDisplayMsg());
                    return;
                } else {
                    // Any other state, including null, is ignored.
                    return;
                }
            case 3:
                // The second element is cast to GetLastAppResponse only after the first is
                // SUCCESS.
                Pair pair = (Pair) obj;
                int requestCode = LoginAndRegisterActivity.REQUEST_CODE_NONE;
                activity.getClass();
                if (pair.first == RxViewModel.State.SUCCESS) {
                    GetLastAppResponse.DataBean data = ((GetLastAppResponse) pair.second).getData();
                    if (data == null) {
                        return;
                    }
                    // Example: installed version code 120 and apkId 125 shows the dialog; an apkId
                    // of 120 or lower leaves it hidden.
                    if (AppUtils.getAppVersionCode() < data.getApkId()) {
                        // Cancelling this dialog sets AppConfigViewModel.featureFlag through
                        // UpdateDialogCancelListener.
                        AppUpdateDialog.showAppUpdateDialog(activity, data, new UpdateDialogCancelListener());
                        return;
                    }
                    return;
                }
                return;
            default:
                // BindAccountActivity, DeleteAccountPwdActivity and VerificationPwdActivity observe
                // their verify results themselves.
                return;
        }
    }
}
