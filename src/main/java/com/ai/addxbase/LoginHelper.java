/*
 * Records a successful login: puts a LoginInfoBean with state 1 and the given user into
 * AccountManager, then stores the account string in NodePreferences.
 */
package com.ai.addxbase;

import android.content.Context;

import com.ai.addx.model.LoginInfoBean;
import com.ai.addx.model.UserBean;
import com.ai.addxnet.NodePreferences;

public class LoginHelper {
    public static void onLoginSuccessSetInfo(Context context, String str, UserBean userBean) {
        LoginInfoBean loginInfoBean = new LoginInfoBean();
        loginInfoBean.setState(1);
        loginInfoBean.setUser(userBean);
        AccountManager.getInstance().updateInfo(loginInfoBean);
        NodePreferences.getInstance(context).setAccount(str);
    }
}
