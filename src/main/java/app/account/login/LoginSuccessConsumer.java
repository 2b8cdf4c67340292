/*
 * Finishes a successful sign-in once a token arrives. It saves the user as logged in (state 1) in
 * the account manager, stores the account name in node preferences and posts a SUCCESS result to
 * the view model's login state. It then starts push and sends a "sign_in_success" tracking event.
 * The constructor fixes the context, user, view model and account, and each accept call reuses
 * them.
 */
package app.account.login;

import android.content.Context;

import com.ai.addx.model.LoginInfoBean;
import com.ai.addx.model.UserBean;
import com.ai.addxbase.AccountManager;
import com.ai.addxbase.BaseSdk;
import com.ai.addxnet.NodePreferences;
import com.ai.guard.taltelor.attribution.DownloadCodeAttribution;
import com.ai.guard.taltelor.modules.mine.account.AccountResultData;
import com.ai.guard.taltelor.modules.mine.account.TrackHelper;
import com.ai.guard.taltelor.notification.A4xPush;
import com.ai.guard.taltelor.viewmodel.AccountViewModel;

import java.util.HashMap;
import java.util.function.Consumer;

public final class LoginSuccessConsumer implements Consumer {

    public final UserBean user;
    public final String account;
    public final Context context;
    public final AccountViewModel accountViewModel;

    public LoginSuccessConsumer(Context context,
                            UserBean user,
                            AccountViewModel accountViewModel,
                            String account) {
        this.accountViewModel = accountViewModel;
        this.user = user;
        this.account = account;
        this.context = context;
    }

                     @Override
    public final void accept(Object t) {
        // The argument must be a String or null; any other type throws ClassCastException. A null
        // token keeps whatever token the user bean already holds.
        String token = (String) t;
        LoginInfoBean loginInfoBean = new LoginInfoBean();
        loginInfoBean.setState(1);

        if (token != null) {
            user.getToken().setToken(token);
        }
        loginInfoBean.setUser(user);
        // The user is saved before the success result is posted, so observers of the login state
        // find the account already updated.
        AccountManager.getInstance().updateInfo(loginInfoBean);

                   NodePreferences.getInstance(accountViewModel.getApplication()).setAccount(account);

                   AccountResultData data = new AccountResultData(AccountViewModel.State.SUCCESS, 0, "");
        accountViewModel.loginState.setValue(data);


                                                     A4xPush.startPush(
                BaseSdk.getInstance().getmContext());


                                   // Tracking runs last, with the device id, device name and any
                                   // download code that appendDownloadCode adds to the map.
                                   HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("user_device_id", BaseSdk.getInstance().getUserDeviceId());
        paramMap.put("user_device_name", BaseSdk.getInstance().getUserDeviceName());
        DownloadCodeAttribution.appendDownloadCode(context, paramMap);
        TrackHelper.INSTANCE.trackCustom("sign_in_success", paramMap);
    }
}
