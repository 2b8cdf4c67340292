/*
 * Holds the signed-in account as a process-wide singleton. The login record is cached in memory
 * and persisted as JSON in shared preferences, so getInfo reloads it lazily after a restart. The
 * user accessors go through getUser and getInfo, and return null, an empty string or -1 when
 * nothing is stored. updateInfo and clearInfo change memory and storage under the instance lock,
 * then start or stop the live player. updateUser and updateNodeInfo feed server responses into
 * that state and into node preferences.
 */
package com.ai.addxbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a4x.a4xlibrary.view.TaskRunner;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.SharedPrefs;
import com.ai.addx.model.LoginInfoBean;
import com.ai.addx.model.UserBean;
import com.ai.addx.model.response.NodeUrlResponse;
import com.ai.addxbase.contentprovider.MyApp;
import com.ai.addxbase.init.BuildEnv;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxnet.ApiClient;
import com.ai.addxnet.NodePreferences;
import com.alibaba.fastjson.JSON;

import taltelor.prefs.AppPreferences;

public final class AccountManager {
    /**
     * Created eagerly when the class loads; getInstance returns this same object, so the fields
     * below are shared by every caller.
     */
    public static final AccountManager instance = new AccountManager();
    /**
     * In-memory copy of the persisted login record; null means it is not loaded yet or was
     * cleared, and getInfo fills it from storage on demand.
     */
    private LoginInfoBean loginInfo;
    /**
     * When non-empty, getTrackerToken returns this instead of the stored user's token; it is never
     * persisted and is reset by updateInfo and clearInfo.
     */
    private String temporaryTrackerToken;

    public static AccountManager getInstance() {
        return instance;
    }

    // Switches the server environment and clears the cached login
    public void changeEnv(Context context, BuildEnv env, Runnable callBack) {
        try {
            String targetUrl = null;
            // Each named environment picks its base URL; any other value leaves targetUrl null, so
            // only the failure toast is shown.
            switch (env) {
                case PROD:
                    targetUrl = "";
                    break;
                case PRE:
                    targetUrl = "";
                    break;
                case TEST:
                    targetUrl = "";
                    break;
                case STAGING:
                    targetUrl = "";
                    break;
            }
            if (targetUrl != null) {
                LogUtils.d("AccountManager", "changeEnv targetUrl:" + targetUrl);
                // Order: store the new base URL and environment name, drop the cached login, run
                // the caller's callback, then post a TaskRunner to the main thread 2000 ms later.
                NodePreferences.getInstance(context).setBaseUrl(targetUrl);
                NodePreferences.getInstance(context).setTestEnv(env.toString());
                getInstance().clearInfo();
                callBack.run();
                ToastUtils.showShort("change success,exit app soon");
                new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(2), 2000);
            } else {
                ToastUtils.showShort("change failed");
            }
        } catch (Exception e) {
            // Any exception from the preferences, clear or callback steps lands here, and changes
            // made before it stay in place.
            ToastUtils.showShort("change failed ,exception");
        }

    }

    public void clearInfo() {
        LogUtils.i("AccountManager", "thread " + Thread.currentThread().getName() + " need clear cache");
        // Memory, the stored JSON and the VIP cache are cleared under the same lock that getInfo
        // and updateInfo take, so those cannot interleave with it; the live player is released
        // after the lock is dropped.
        synchronized (this) {
            LogUtils.i("AccountManager", "thread " + Thread.currentThread().getName() + " is  clearing cache");
            this.loginInfo = null;
            this.temporaryTrackerToken = null;
            SharedPrefs.getInstance(MyApp.getInstance()).remove("key_user_login_info");
            LogUtils.d("AccountManager", "clear info over");
            AccountVipManager.get().clearCacheVipInfo();
        }
        BaseSdk.getInstance().unInitLivePlayer();
    }

    @Nullable
    public synchronized LoginInfoBean getInfo() {
        // Lazy load: the stored JSON is parsed only when nothing is cached, and the result is kept
        // so later calls skip parsing; a missing entry returns null and caches nothing.
        if (loginInfo == null) {
            String infoJsonString = SharedPrefs.getInstance(MyApp.getInstance()).getString("key_user_login_info");
            if (infoJsonString == null) {
                return null;
            }
            loginInfo = JSON.parseObject(infoJsonString, LoginInfoBean.class);
        }
        return loginInfo;
    }

    public String getNode() {
        UserBean user = getUser();
        if (user == null) {
            return "";
        }
        return user.getNode();
    }


    /**
     * Joins the user id, the fixed tag, the build env and the lower-cased service node name with
     * '@'; for user 42 that gives 42@acme@<env>@<node>, and with no stored user the id part is -1.
     */
    public String getSdkUserIdWithEnvNode() {
        String buildEnv = BaseSdk.getInstance().getBuildEnv();
        int userId = getInstance().getUserId();
        String node = NodeUrlType.getServiceNode(MyApp.getInstance()).name().toLowerCase();
        LogUtils.d("AccountManager", userId + "@" + "acme".toLowerCase() + "@" + buildEnv + "@" + node);
        return userId + "@" + "acme".toLowerCase() + "@" + buildEnv + "@" + node;

    }

    public String getTrackerToken() {
        // A temporary token takes precedence over the stored one; TextUtils.isEmpty treats both
        // null and an empty string as absent.
        if (!TextUtils.isEmpty(temporaryTrackerToken)) {
            return temporaryTrackerToken;
        }
        UserBean user = getUser();
        if (user == null) {
            return "";
        }
        return user.getTrackerToken();
    }

    @Nullable
    public UserBean getUser() {
        LoginInfoBean infoBean = getInfo();
        if (infoBean == null) {
            return null;
        }
        return infoBean.getUser();
    }

    @Nullable
    public String getUserEmail() {
        UserBean user = getUser();
        if (user == null) {
            return null;
        }
        return user.getEmail();
    }

    public int getUserId() {
        UserBean user = getUser();
        if (user == null) {
            return -1;
        }
        return user.getId();
    }

    @Nullable
    public String getUserPhone() {
        UserBean user = getUser();
        if (user == null) {
            return null;
        }
        return user.getPhone();
    }

    public boolean isLogin() {
        LoginInfoBean info = getInfo();
        if (info == null) {
            LogUtils.d("AccountManager", "isLogin=false,loginBean=null");
            return false;
        }
        // Being logged in needs both state 1 and a user object; a record with state 1 but no user
        // counts as logged out.
        boolean isLogin = info.getState() == 1 && info.getUser() != null;
        if (info.getUser() != null) {
            LogUtils.d("AccountManager", "isLogin=" + isLogin + ",login state=" + info.getState() + ",user=" + info.getUser().getAccount());
        } else {
            LogUtils.d("AccountManager", "isLogin=" + isLogin + ",login state=" + info.getState() + ",user=" + "null");
        }
        return isLogin;
    }

    public void setTemporaryTrackerToken(String temporaryTrackerToken) {
        this.temporaryTrackerToken = temporaryTrackerToken;
    }

    public void updateInfo(@NonNull LoginInfoBean bean) {
        // The @NonNull annotation is not enforced at runtime, so a null is rejected here before
        // anything is cached.
        if (bean == null) {
            throw new NullPointerException("update a null LoginInfoBean to cache");
        }
        LogUtils.i("AccountManager", "updateInfo bean state:" + bean.getState());
        LogUtils.i("AccountManager", "thread " + Thread.currentThread().getName() + " need update cache");
        synchronized (this) {
            LogUtils.i("AccountManager", "thread " + Thread.currentThread().getName() + " is updating cache");
            this.loginInfo = bean;
            // Dropping the temporary token makes getTrackerToken fall back to the new user's own
            // token.
            this.temporaryTrackerToken = null;
            SharedPrefs.getInstance(MyApp.getInstance()).put
                    ("key_user_login_info", JSON.toJSONString(loginInfo));
            LogUtils.d("AccountManager", "updateInfo over: state=" + bean.getState() + " user=" + (bean.getUser() == null ? "null" : bean.getUser().getAccount()));
            // With a user present, the API token, live player and login listener are set up while
            // the lock is still held; a listener that calls back into this object on the same
            // thread re-enters the lock without blocking.
            if (bean.getUser() != null) {
                ApiClient.getInstance().setmToken(bean.getUser().getToken().getToken());
                BaseSdk.getInstance().initLivePlayer();
                BaseSdk.getInstance().getAccountChangeListener().onLoginSuccess(bean.getUser().getId());
            }
        }
    }

    public void updateNodeInfo(Context context, NodeUrlResponse nodeInfo) {


        // Only a result of 0 that carries data is applied; otherwise every stored preference,
        // including the last update time, stays unchanged.
        if (nodeInfo.getResult() == 0) {
            if (null != nodeInfo.data) {
                // Null or empty help-desk fields are stored as empty strings, so setZendeskInfo
                // never receives null.
                String url = TextUtils.isEmpty(nodeInfo.data.getZendeskHost()) ? "" : nodeInfo.data.getZendeskHost();
                String appId = TextUtils.isEmpty(nodeInfo.data.getAppId()) ? "" : nodeInfo.data.getAppId();
                String clientId = TextUtils.isEmpty(nodeInfo.data.getClientId()) ? "" : nodeInfo.data.getClientId();
                LogUtils.d("AccountManager", "save url %s  ,  appId  %s  ,  clientId  %s", url, appId, clientId);
                AppPreferences.getInstance(context).setZendeskInfo(url, appId, clientId);
                // The base URL is replaced only when the new one starts with http and differs from
                // the stored one.
                if (!TextUtils.isEmpty(nodeInfo.data.getNodeUrl()) && nodeInfo.data.getNodeUrl().startsWith("http")) {
                    if (!NodePreferences.getInstance(context).getBaseUrl().equals(nodeInfo.data.getNodeUrl())) {
                        NodePreferences.getInstance(MyApp.getInstance()).setBaseUrl(nodeInfo.data.getNodeUrl());
                    }
                }

                if (!TextUtils.isEmpty(nodeInfo.data.getTrackUrl())) {
                    NodePreferences.getInstance(MyApp.getInstance()).setTrackUrl(nodeInfo.data.getTrackUrl());
                    // A non-empty track URL also sets the track namespace to the fixed value prod.
                    NodePreferences.getInstance(MyApp.getInstance()).setTrackNameSpace("prod");
                }
                NodePreferences.getInstance(context).setLastUpdateTime(System.currentTimeMillis());
            }
        }


    }

    public void updateUser(@NonNull UserBean bean) {
        if (bean == null) {
            throw new NullPointerException("update a null user to cache");
        }

        LogUtils.i("AccountManager", "updateUser userinfo id:" + bean.getId());

        // An existing login record is required; without one, the new user is dropped with an error
        // log and no record is created.
        LoginInfoBean info = getInfo();

        if (info == null) {
            LogUtils.e("AccountManager", "update user while sp cache has no login info ,please check ");
            return;
        }

        info.setUser(bean);
        // Going through updateInfo persists the changed record and reruns its token, player and
        // listener steps.
        updateInfo(info);
    }

}
