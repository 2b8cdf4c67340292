/*
 * Holds the SDK settings (build environment, language, country, tenant, user id, server URL) in
 * one eagerly created instance and pushes them into ApiClient. initA4xSdk marks third-party mode,
 * maps the node to an environment and calls initInternal. initInternal sets up logging and
 * ApiClient, then chains requests: node query, account info and login, then Countly and the
 * Zendesk token, with the outcome reported to the init callback. The instance listens to
 * NodePreferences, so a new base URL moves the ApiClient host. releaseA4xSdk restores the
 * defaults, and the static helpers classify the stored base URL into a region.
 */
package com.ai.addxbase;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.belvovia.common.rxjava.BaseSubscriber;
import com.belvovia.common.utils.LocalDebugLog;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.FileLogUtils;
import com.belvovia.common.utils.Utils;
import com.ai.addx.model.TokenBean;
import com.ai.addx.model.UserBean;
import com.ai.addx.model.ZenDeskConfig;
import com.ai.addx.model.request.LanguageEntry;
import com.ai.addx.model.request.ServerNodeEntry;
import com.ai.addx.model.request.ZendeskTokenEntry;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addx.model.response.NodeUrlResponse;
import com.ai.addx.model.response.UserInfoResponse;
import com.ai.addx.model.response.ZenDeskResponse;
import com.ai.addxbase.contentprovider.MyApp;
import com.ai.addxbase.helper.SharePreManager;
import com.ai.addxbase.trace.AddxTrack;
import com.ai.addxbase.util.AppFuntionHelper;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxbase.zendesk.ZendeskManager;
import com.ai.addxnet.ApiClient;
import com.ai.addxnet.HttpSubscriber;
import com.ai.addxnet.NodePreferences;

import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import rx.Subscription;
import rx.schedulers.Schedulers;

public class A4xContext implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Each constant carries the string that is passed to ApiClient as the environment, and
     * toString returns that string rather than the constant name.
     */
    public enum BuildEnv {
        TEST("test"),
        STAGING("staging"),
        PROD("prod-k8s");

        private String mEnv;

        BuildEnv(String env) {
            mEnv = env;
        }

        /**
         * Matching ignores case, so "Staging" gives STAGING and "TEST" gives TEST. Any other
         * value, including null and "prod", falls through to PROD.
         */
        public static BuildEnv parseEnv(String env) {
            if (STAGING.toString().equalsIgnoreCase(env)) {
                return BuildEnv.STAGING;
            }

            if (TEST.toString().equalsIgnoreCase(env)) {
                return BuildEnv.TEST;
            }

            return PROD;
        }

        @Override
        public String toString() {
            return mEnv;
        }
    }

    private BuildEnv mBuildEnv = BuildEnv.STAGING;
    /**
     * Changed only by the third-party branch of initInternal when the server URL matches a
     * NodeUrlType string, and not restored by releaseA4xSdk.
     */
    private String mNode = "US";
    private String mLanguage;
    private String mCountryNo;
    private String mTenantId;
    private int mUserid;
    private String mServerUrl;
    /**
     * Created when the class loads, so getInstance never returns null and every caller shares
     * these fields.
     */
    private static volatile A4xContext mAddxVideoContext = new A4xContext();
    public static String mFeedbackFromFirstPage = "";
    public static Boolean mLiveDebugStatus = false;
    /**
     * Set true only by the full initA4xSdk overload and cleared by releaseA4xSdk. It gates the
     * node query chain, the server-side language update and the default Zendesk setting.
     */
    private boolean mIsThrid;
    private AppConfig mAppConfig = new AppConfig();
    private AddxVideoContextInitCallBack mAddxVideoContextInitCallBack;
    private static final String TAG = "AddxVideoContext";

    private Handler mApplicationHandler;
    private Context mContext;
    private boolean mEnableZendeskSDK;

    private boolean mEnableSetActivityTheme;

    /**
     * The handler is bound to the main looper. The "unknow" placeholders match the values
     * releaseA4xSdk restores.
     */
    private A4xContext() {
        mApplicationHandler = new Handler(Looper.getMainLooper());
        mBuildEnv = BuildEnv.STAGING;
        mLanguage = "unknow";
        mCountryNo = "unknow";
        mTenantId = "unknow";
        mUserid = 0;
    }

    public static A4xContext getInstance() {
        return mAddxVideoContext;
    }

    public Handler getmApplicationHandler() {
        return mApplicationHandler;
    }

    public String getmServerUrl() {
        return mServerUrl;
    }

    /**
     * 内部初始化
     */
    public void initInternal(Context context,
                             String url,
                             BuildEnv buildEnv,
                             String flavor,
                             String language,
                             String cCountryNo,
                             String token,
                             Boolean assignZendeskSdkEnable,
                             AddxVideoContextInitCallBack addxVideoContextInitCallBack) {

        // Reads the live-debug flag first, then stores the settings and configures ApiClient
        // synchronously. In third-party mode it starts the asynchronous request chain, so the init
        // callback fires later, on whichever thread the subscribers use.
        mLiveDebugStatus = SharePreManager.getInstance(context).getLiveDebugStatus();
        /******************* base网络部分配置 ******************************/
        NodePreferences.getInstance(context).registerChangeListener(this);
        // The listener registered just above makes a later base URL change reach updateAPIBaseUrl,
        // which overwrites this value.
        mServerUrl = url;
        Utils.getApp();
        mContext = context;
        mBuildEnv = buildEnv;
        // Must run after mContext and mBuildEnv are set, because initLogUtils reads both.
        initLogUtils();
        /******************* base 配置 ******************************/
        mTenantId = flavor;
        // A null flag follows mIsThrid. Through initA4xSdk, mIsThrid is already true, so Zendesk
        // defaults to disabled; a direct call with mIsThrid false defaults to enabled.
        if (assignZendeskSdkEnable == null) {
            mEnableZendeskSDK = !mIsThrid;
        } else {
            mEnableZendeskSDK = assignZendeskSdkEnable;
        }
        // The stored language is the code of the supported locale that LanguageUtils picks, not
        // necessarily the argument itself.
        Locale local = LanguageUtils.getSupportLocalByLanguage(language);
        mLanguage = local.getLanguage();
        mUserid = AccountManager.getInstance().getUserId();
        mCountryNo = cCountryNo;
        mAddxVideoContextInitCallBack = addxVideoContextInitCallBack;
        // The environment goes in as its string, for example STAGING becomes "staging".
        ApiClient.getInstance().init(mContext, mLanguage, mCountryNo, url, mBuildEnv.toString(), mTenantId, token);
        Log.d(TAG, "AddxVideoContext===url===" + url + ", String buildEnv===" + buildEnv + ", String flavor===" + flavor + ", String language===" + language + ", String countryNo===" + cCountryNo);
        /************************** 第三方服务初始化 ******************************************/
        if (mIsThrid) {

            ServerNodeEntry entry = new ServerNodeEntry();
            // The node comes from an exact string match against the NodeUrlType values. A URL that
            // matches none of them leaves mNode unchanged.
            if (!TextUtils.isEmpty(mServerUrl)) {
                if (mServerUrl.equals(NodeUrlType.PROD_NODE_CN.toString())
                        || mServerUrl.equals(NodeUrlType.STRAGE_NODE_CN.toString())) {
                    mNode = "CN";
                } else if (mServerUrl.equals(NodeUrlType.PROD_NODE_US.toString())
                        || mServerUrl.equals(NodeUrlType.STRAGE_NODE_US.toString())) {
                    mNode = "US";
                } else if (mServerUrl.equals(NodeUrlType.PROD_NODE_EU.toString())
                        || mServerUrl.equals(NodeUrlType.STRAGE_NODE_EU.toString())) {
                    mNode = "EU";
                }
            }

            // The node sent is the one matched from the URL just above, or the earlier value ("US"
            // by default) when nothing matched.
            entry.setServerNode(mNode);

            //查询服务器是否存活
            ApiClient.getInstance().thirdQueryAddxNode(entry, new HttpSubscriber<NodeUrlResponse>() {
                @Override
                public void doOnNext(NodeUrlResponse response) {

                    // A negative result means the node query was refused: the callback gets -100
                    // "server error" and no further request is made.
                    if (response.getResult() < 0) {
                        //说明服务器不存活
                        LogUtils.d(TAG, "thirdQueryAddxNode---doOnNext---fail");
                        if (mAddxVideoContextInitCallBack != null) {
                            LogUtils.d(TAG, "mAddxVideoContextInitCallBack------fail");
                            mAddxVideoContextInitCallBack.fail(-100, "server error");
                            return;
                        }
                    } else {
                        // 服务器活着
                        if (response != null && response.data != null) {
                            // These values feed initBaseServiceWhenThrid later in the chain; the
                            // Zendesk ones are also saved through SharePreManager.
                            mAppConfig.appId = response.data.appId;
                            mAppConfig.clientId = response.data.clientId;
                            mAppConfig.zendeskHost = response.data.zendeskHost;
                            mAppConfig.countlyKey = response.data.countlyKey;
                            mAppConfig.countlyServer = response.data.countlyServer;
                            SharePreManager.getInstance(mContext).setZendeskInfo(response.data.zendeskHost, response.data.appId, response.data.clientId);
                            // Only a non-empty node URL replaces the stored base URL.
                            // onSharedPreferenceChanged moves the ApiClient host when the
                            // key_local_base_url preference changes.
                            if (!TextUtils.isEmpty(response.data.nodeUrl)) {
                                NodePreferences.getInstance(mContext).setBaseUrl(response.data.nodeUrl);
                            }
                            //进行登录

                            ApiClient.getInstance().getAccountInfo(new HttpSubscriber<UserInfoResponse>() {
                                @Override
                                public void doOnNext(UserInfoResponse userInfoResponse) {
                                    // A negative account-info result ends the chain with -100
                                    // "server error".
                                    if (userInfoResponse.getResult() < 0) {
                                        LogUtils.d(TAG, "getAccountInfo-----doOnNext-fail");
                                        if (mAddxVideoContextInitCallBack != null) {
                                            LogUtils.d(TAG, "mAddxVideoContextInitCallBack------fail");
                                            mAddxVideoContextInitCallBack.fail(-100, "server error");
                                            return;
                                        }
                                    } else {
                                        UserBean userBean = new UserBean();
                                        userBean.setId(userInfoResponse.getData().getId());
                                        userBean.setName(userInfoResponse.getData().getName());
                                        userBean.setEmail(userInfoResponse.getData().getEmail());
                                        userBean.setPhone(userInfoResponse.getData().getPhone());

                                        TokenBean tokenBean = new TokenBean();
                                        // The token kept is the one the caller passed to
                                        // initInternal; only the token type comes from the
                                        // account-info response.
                                        tokenBean.setToken(token);
                                        tokenBean.setTokentype(userInfoResponse.getData().getToken().getTokentype());

                                        userBean.setToken(tokenBean);
                                        LoginHelper.onLoginSuccessSetInfo(mContext, userInfoResponse.getData().getAccount(), userBean);
                                        // Login data is stored first, then the chain continues.
                                        // The success callback fires only at the end of
                                        // initBaseServiceWhenThrid, not here.
                                        initBaseServiceWhenThrid();
                                        LogUtils.d(TAG, "mAddxVideoContextInitCallBack------success");
                                    }
                                }

                                @Override
                                public void doOnError(Throwable e) {
                                    // A transport failure ends the chain with -200 "net error".
                                    LogUtils.d(TAG, "getAccountInfo---doOnError---fail");
                                    if (mAddxVideoContextInitCallBack != null) {
                                        LogUtils.d(TAG, "mAddxVideoContextInitCallBack------fail");
                                        mAddxVideoContextInitCallBack.fail(-200, "net error");
                                        return;
                                    }
                                }

                                @Override
                                public void logoutWhenError(int errorCode) {
                                    // Known codes get a name, for example -1025 gives
                                    // "TOKEN_MISSING"; any other code shows "unkown". The callback
                                    // receives the original code with that text.
                                    String msg = "unkown";
                                    switch (errorCode) {
                                        case -2:
                                            msg = "STATE_LOGIN_OTHER_DEVICE";
                                            break;
                                        case -1:
                                            msg = "STATE_LOGIN_EXPIRE";
                                            break;
                                        case -1025:
                                            msg = "TOKEN_MISSING";
                                            break;
                                        case -1022:
                                            msg = "NOT_LOGGED_IN";
                                            break;
                                    }
                                    ToastUtils.showShort(msg);
                                    if (mAddxVideoContextInitCallBack != null) {
                                        LogUtils.d(TAG, "mAddxVideoContextInitCallBack------fail");
                                        mAddxVideoContextInitCallBack.fail(errorCode, msg);
                                    }
                                }
                            });
                        } else if (mAddxVideoContextInitCallBack != null) {
                            // A node response without data is treated like a refusal, with -100.
                            mAddxVideoContextInitCallBack.fail(-100, "server error");
                        }
                    }
                }

                @Override
                public void doOnError(Throwable e) {
                    // As in the account step, a transport failure of the node query reports -200.
                    LogUtils.d(TAG, "thirdQueryAddxNode----doOnError--fail");
                    if (mAddxVideoContextInitCallBack != null) {
                        LogUtils.d(TAG, "mAddxVideoContextInitCallBack------fail");
                        mAddxVideoContextInitCallBack.fail(-200, "net error");
                        return;
                    }
                }
            });
        }
    }

    /**
     * Keeps mServerUrl in step with the ApiClient host; it is called only from the preference
     * listener.
     */
    private void updateAPIBaseUrl(String url) {
        mServerUrl = url;
        ApiClient.getInstance().updateAPiHost(url);
    }

    public String getLanguage() {
        return mLanguage;
    }

    /**
     * A null language means follow the system: the system-derived locale is applied and the saved
     * choice is cleared. Otherwise the nearest supported locale is saved. The configuration change
     * goes to the stored mContext, while saving uses the passed context.
     */
    public IDeviceClient.RequestCancelble setLanguage(Context context, String language, IDeviceClient.ResultListener<Object> callback) {
        //保存设置语言
        Locale v_local = null;
        LogUtils.d(TAG, "setLanguage---lang == null:" + (language == null) + "--mIsThrid:" + mIsThrid);
        if (language == null) {
            v_local = LanguageUtils.getAppSupportLocaleBySystem();

            LanguageUtils.saveSupportLocale(context, null);
        } else {
            v_local = LanguageUtils.getSupportLocalByLanguage(language);
            LanguageUtils.saveSupportLocale(context, v_local);

        }

        LanguageUtils.changeLocalLanguageConfiguration(mContext, v_local);
        String lang = v_local.getLanguage();
        ApiClient.getInstance().setmLanguage(lang);

        // Only third-party mode tells the server. Both subscription and delivery use the io
        // scheduler, so the callback runs off the main thread, and a network error is reported as
        // -10000000.
        if (mIsThrid) {
            Subscription subscription = ApiClient.getInstance().updateLanguage(new LanguageEntry(lang))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new BaseSubscriber<BaseResponse>() {
                        @Override
                        public void doOnNext(BaseResponse baseResponse) {
                            if (callback != null) {
                                callback.onResult(new IDeviceClient.ResponseMessage(baseResponse.getResult(), baseResponse.getMsg()), null);
                            }
                        }

                        @Override
                        public void doOnError(Throwable e) {
                            if (callback != null) {
                                callback.onResult(new IDeviceClient.ResponseMessage(-10000000, "net work error"), null);
                            }
                        }
                    });
            // The subscription is wrapped so the caller can cancel the request. In other modes the
            // wrapper holds null and there is nothing to cancel.
            return new IDeviceClient.Cancelble(subscription);

        }
        return new IDeviceClient.Cancelble(null);
    }

    public String getCountryNo() {
        return mCountryNo;
    }

    /**
     * Only ApiClient's country changes; mCountryNo, which getCountryNo returns, keeps its value
     * from initInternal.
     */
    public void setCountryNo(String cCountryNo) {

        ApiClient.getInstance().setmCountryNo(cCountryNo);
    }

    /**
     * "he" is accepted before the map lookup. An empty or unmapped code builds a list of every
     * supported key, each padded with spaces, and throws only when the resource module is a debug
     * build.
     */
    private void checkLanguage(String language) {
        if (language.equals("he")) {
            return;
        }
        if (TextUtils.isEmpty(language) || !LanguageUtils.localeByLanguage.containsKey(language)) {
            Set<String> set = LanguageUtils.localeByLanguage.keySet();

            StringBuilder builder = new StringBuilder();
            Iterator<String> iterator = set.iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                builder.append(" ");
                builder.append(key);
                builder.append(" ");
            }
            if (com.base.resmodule.BuildConfig.DEBUG) {
                throw new IllegalArgumentException("only support " + builder.toString());
            }
        }
    }

    /**
     * Countly starts from the keys saved from the node response. If the Zendesk token result is
     * negative or the request fails, the init callback gets fail.
     */
    private void initBaseServiceWhenThrid() {
        /**************************** 第三方base服务初始化 ****************************************/
        //初始化打点服务器
        AddxTrack.getInstance().init(mContext, mAppConfig.countlyKey, mAppConfig.countlyServer);
        //初始化zendesk服务器
        ApiClient.getInstance().getZendeskToken(new ZendeskTokenEntry(), new HttpSubscriber<ZenDeskResponse>() {
            @Override
            public void doOnNext(ZenDeskResponse zenDeskResponse) {
                if (zenDeskResponse.getResult() < 0) {
                    if (mAddxVideoContextInitCallBack != null) {
                        mAddxVideoContextInitCallBack.fail(-100, "server error");
                    }
                    return;
                }
                // The config combines the ids and host saved from the node response with the token
                // in this response's data, and is marked non-anonymous. Reaching this point is the
                // only way the chain reports success.
                ZenDeskConfig zenDeskConfig = new ZenDeskConfig();
                zenDeskConfig.setAnonymous(false);
                zenDeskConfig.setAppId(mAppConfig.appId);
                zenDeskConfig.setClientId(mAppConfig.clientId);
                zenDeskConfig.setToken(zenDeskResponse.getData());
                zenDeskConfig.setUrl(mAppConfig.zendeskHost);
                ZendeskManager.getInstance().initZendeskSdk(zenDeskConfig);

                LogUtils.d("zendesk", "init success");
                if (mAddxVideoContextInitCallBack != null) {
                    mAddxVideoContextInitCallBack.success();
                }
            }

            @Override
            public void doOnError(Throwable e) {
                // The base subscriber's error handling runs before the callback is told -200.
                super.doOnError(e);
                if (mAddxVideoContextInitCallBack != null) {
                    mAddxVideoContextInitCallBack.fail(-200, "net error");
                }
            }
        });

    }

    /**
     * The locale is split into its language and country codes, for example Locale.US gives "en"
     * and "US".
     */
    public void initA4xSdk(Context context, String url, Locale locale, NodeUrlType buildEnv, String token, AddxVideoContextInitCallBack addxVideoContextInitCallBack) {
        initA4xSdk(context, url, locale.getLanguage(), locale.getCountry(), buildEnv, token, addxVideoContextInitCallBack);
    }

    public void initA4xSdk(Context context, String url, String language, String countryNo, NodeUrlType node, String token, AddxVideoContextInitCallBack addxVideoContextInitCallBack) {
        // A null Zendesk flag leaves the choice to the default rule in initInternal.
        initA4xSdk(context, url, language, countryNo, node, token, null, addxVideoContextInitCallBack);
    }

    public void initA4xSdk(Context context, String url, String language, String countryNo, NodeUrlType node, String token, Boolean assignZendeskSdkEnable, AddxVideoContextInitCallBack addxVideoContextInitCallBack) {
        // Must be set before initInternal, whose third-party branch and Zendesk default both read
        // it.
        mIsThrid = true;
        // 非生产环境都是 staging 环境
        BuildEnv buildEnv = BuildEnv.PROD;
        // A null node keeps PROD, and the switch only moves the three staging nodes to STAGING.
        if (node != null) {
            switch (node) {
                case PROD_NODE_CN:
                case PROD_NODE_US:
                case PROD_NODE_EU:
                    buildEnv = BuildEnv.PROD;
                    break;
                case STRAGE_NODE_CN:
                case STRAGE_NODE_US:
                case STRAGE_NODE_EU:
                    buildEnv = BuildEnv.STAGING;
                    break;
            }
        }

        // By position, the node's string becomes the server URL (none for a null node, so the
        // stored base URL stays), and the url argument becomes the flavor, i.e. the tenant id.
        initInternal(context, node == null ? null : node.toString(), buildEnv, url, language, countryNo, token, assignZendeskSdkEnable, addxVideoContextInitCallBack);
    }

    /**
     * Restores the constructor defaults and drops the callback, so responses still in flight find
     * a null callback and report nothing. mNode, mServerUrl, mContext, the Zendesk flag and the
     * preference listener are left as they are.
     */
    public void releaseA4xSdk() {
        //重新初始化公共参数
        mBuildEnv = BuildEnv.STAGING;
        mLanguage = "unknow";
        mCountryNo = "unknow";
        mTenantId = "unknow";
        mUserid = 0;
        mIsThrid = false;
        mAppConfig = new AppConfig();
        mAddxVideoContextInitCallBack = null;
        ApiClient.getInstance().reset();
    }

    public AppConfig getmAppConfig() {
        return mAppConfig;
    }

    public void setmContext(Context context){
        mContext= context;
    }
    public Context getmContext() {
        return mContext;
    }

    public String getmNode() {
        return mNode;
    }

    public String getBuildEnv() {
        return mBuildEnv.toString();
    }

    public void setmTenantId(String mTenantId) {
        this.mTenantId = mTenantId;
    }

    public void setEnableSetActivitystyle(boolean enableSetActivitystyle) {
        mEnableSetActivityTheme = enableSetActivitystyle;
    }

    public boolean getEnableSetActivitytyle(){
        return mEnableSetActivityTheme;
    }

    public String getmTenantId() {
        return mTenantId;
    }

    public void setmUserid(int mUserid) {
        this.mUserid = mUserid;
    }

    public int getmUserid() {
        return mUserid;
    }

    public boolean getmIsThrid() {
        return mIsThrid;
    }
    public boolean isZendeskSDKEnable() {
        return mEnableZendeskSDK;
    }


    /**
     * The key is compared ignoring case. Any other key is only logged.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        LogUtils.d(TAG, "onSharedPreferenceChanged key : " + key);
        if ("key_local_base_url".equalsIgnoreCase(key)) {
            String url = NodePreferences.getInstance(mContext).getBaseUrl();
            LogUtils.d(TAG, "onSharedPreferenceChanged baseUrl : " + url);
            updateAPIBaseUrl(url);
        }
    }

    private void resetBaseService() {
    }

    /** The third-party account settings that the node query returns. */
    public static class AppConfig {
        public String appId;
        public String clientId;
        public String zendeskHost;
        public String countlyKey;
        public String countlyServer;
    }

    /** Told once the third-party init has finished (success) or stopped on an error (fail). */
    public interface AddxVideoContextInitCallBack {
        void success();

        void fail(int code, String msg);
    }

    /**
     * The region classes that getNodeDetail returns and the two upload helpers map to strings.
     */
    enum Node {
        CHINA,
        EU,
        US
    }

    /**
     * Returns early once FileLogUtils has a config, so only the first call fixes the settings and
     * a later environment does not change the console level. PROD logs from INFO upward, other
     * environments from VERBOSE; files are kept three days under the prefix "addxlog".
     */
    public void initLogUtils(){
        if (FileLogUtils.getConfig() != null) {
            return;
        }
        LocalDebugLog.install(mContext);
        int logLevel = mBuildEnv.equals(BuildEnv.PROD) ? Log.INFO : Log.VERBOSE;
        FileLogUtils.init(mContext);
        FileLogUtils.getConfig()
                .setLog2FileSwitch(true)
                .setBorderSwitch(false)
                .setLogHeadSwitch(false)
                .setDir(DirManager.getInstance().getLogPath())
                .setSaveDays(3)
                .setConsoleFilter(logLevel)
                .setFilePrefix("addxlog");
    }

    /**
     * The prefix is always "prod-k8s_", whatever mBuildEnv is. For example, an EU node gives
     * "prod-k8s_eu".
     */
    public static String getApiUploadInfo() {
        String region = "";
        Node node = getNodeDetail();
        switch (node) {
            case CHINA:
                region = "cn";
                break;
            case EU:
                region = "eu";
                break;
            case US:
            default:
                region = "us";
                break;
        }
        String result = "prod-k8s_" + region;
        LogUtils.d(TAG, "  result: " + result);
        return result;
    }

    /**
     * A CHINA node maps to "SG"; EU and US map to their own names.
     */
    public static String getZendeskUploadNode() {
        String uploadNode = "US";
        Node node = getNodeDetail();
        switch (node) {
            case CHINA:
                uploadNode = "SG";
                break;
            case EU:
                uploadNode = "EU";
                break;
            case US:
            default:
                uploadNode = "US";
                break;
        }
        return uploadNode;
    }


    /**
     * The stored base URL must equal the US or the EU API URL exactly; any other URL counts as
     * CHINA. The US URL also becomes CHINA when AppFuntionHelper reports China pay.
     */
    public static Node getNodeDetail() {
        Node node = Node.CHINA;
        String baseApiUrl = NodePreferences.getInstance(MyApp.getInstance()).getBaseUrl();
        if (baseApiUrl.equals("https://api-us.service.example")) {
            node = Node.US;
            boolean isChinaPay = AppFuntionHelper.isChinaPay();
            if (isChinaPay) {
                node = Node.CHINA;
            }
        } else if (baseApiUrl.equals("https://api-eu.service.example")) {
            node = Node.EU;
        }
        return node;
    }
}
