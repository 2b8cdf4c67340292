/*
 * Finishes the login chain by handling the account-info response. NodeUrlSubscriber creates it
 * after a successful node query, and it reuses that subscriber's SDK and callback. On success it
 * copies the returned user fields and token into a new UserBean, stores them through LoginHelper
 * and reports success. Every failure path reports through BaseSdk.notifyLoginResult.
 */
package com.ai.addxbase;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.TokenBean;
import com.ai.addx.model.UserBean;
import com.ai.addx.model.response.UserInfoResponse;
import com.ai.addxnet.HttpSubscriber;

final class AccountInfoSubscriber extends HttpSubscriber<UserInfoResponse> {
    final NodeUrlSubscriber nodeUrlSubscriber;

    AccountInfoSubscriber(NodeUrlSubscriber nodeUrlSubscriber) {
        this.nodeUrlSubscriber = nodeUrlSubscriber;
    }

    @Override
    public void doOnError(Throwable e) {
        LogUtils.d("BaseSDK", "getAccountInfo---doOnError---fail");
        // A thrown error has no server code, so the fixed code -10000000 is reported, with the
        // exception text as the message.
        BaseSdk.notifyLoginResult(nodeUrlSubscriber.sdk, e.toString(), nodeUrlSubscriber.callback, -10000000);
    }

    @Override
    public void logoutWhenError(int result) {
        String msg;
        // Maps known negative codes to labels and passes the code itself on unchanged. For
        // example, -2 yields "STATE_LOGIN_OTHER_DEVICE", while a code such as -7 falls to
        // "unkown".
        switch (result) {
            case -1025:
                msg = "TOKEN_MISSING";
                break;
            case -1022:
                msg = "NOT_LOGGED_IN";
                break;
            case -2:
                msg = "STATE_LOGIN_OTHER_DEVICE";
                break;
            case -1:
                msg = "STATE_LOGIN_EXPIRE";
                break;

            default:
                msg = "unkown";
                break;
        }
        BaseSdk.notifyLoginResult(nodeUrlSubscriber.sdk, msg, nodeUrlSubscriber.callback, result);
    }

    @Override
    public void doOnNext(UserInfoResponse response) {
        CodeCallback<Object> callback = nodeUrlSubscriber.callback;
        BaseSdk sdk = nodeUrlSubscriber.sdk;
        // A negative result is a server-side failure, so the server's message and code are
        // forwarded as they are.
        if (response.getResult() < 0) {
            BaseSdk.notifyLoginResult(sdk, response.getMsg(), callback, response.getResult());

        } else {

            // The success path dereferences getData() and getData().getToken() without checks, so
            // both must be present in a non-negative response.
            UserBean user = new UserBean();
            user.setId(response.getData().getId());
            user.setName(response.getData().getName());
            user.setEmail(response.getData().getEmail());
            user.setPhone(response.getData().getPhone());
            user.setTrackerToken(response.getData().getTrackerToken());
            TokenBean token = new TokenBean();
            token.setToken(response.getData().getToken().getToken());
            token.setTokentype(response.getData().getToken().getTokentype());
            user.setToken(token);

            // The account info is handed to LoginHelper before success is reported, so the
            // callback only fires after the info has been stored.
            LoginHelper.onLoginSuccessSetInfo(sdk.context, response.getData().getAccount(), user);

            BaseSdk.notifyLoginResult(sdk, "login success", callback, BaseSdk.SUCCESS_CODE);
        }
    }
}
