/*
 * Holds process-wide SDK state in one instance created at class load: the config passed to
 * initSDK, the app context, the chosen server node and build environment, and a main-thread
 * Handler. initSDK sets up the downloader and the OkHttp SSL settings. In the main process only,
 * it then configures ApiClient with a base URL picked from node and debug mode, and listens to
 * NodePreferences so a new stored base URL swaps the API host. Login, account deletion and
 * language updates run through ApiClient and report to a CodeCallback via invokeCallback, where
 * SUCCESS_CODE means success and any other code means failure.
 */
package com.ai.addxbase;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.player.MediaPlayerController;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.OkHttpUtils;
import com.ai.addx.model.UserBean;
import com.ai.addx.model.request.BaseEntry;
import com.ai.addx.model.request.LanguageEntry;
import com.ai.addx.model.request.ServerNodeEntry;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addxbase.contentprovider.MyApp;
import com.ai.addxbase.init.BuildEnv;
import com.ai.addxbase.util.LocationUtils;
import com.ai.addxnet.ApiClient;
import com.ai.addxnet.DownloadConnection;
import com.ai.addxnet.HttpClientHelper;
import com.ai.addxnet.HttpSubscriber;
import com.ai.addxnet.NodePreferences;
import com.ai.addxnet.SslConfig;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.download.CustomComponentHolder;
import com.liulishuo.filedownloader.services.DownloadMgrInitialParams;

import java.util.Locale;
import java.util.UUID;

import app.config.SdkConfig;
import taltelor.prefs.AppPreferences;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.belvovia.common.rxjava.BaseSubscriber;

public final class BaseSdk implements SharedPreferences.OnSharedPreferenceChangeListener {


    /**
     * Starts as STAGING from the static block and is replaced in initSDK; getBuildEnv returns its
     * name.
     */
    private BuildEnv buildEnv;
    /**
     * Starts as US and is replaced in initSDK; login sends its node string in the node query.
     */
    private NodeUrlType.Node node;
    /**
     * Stays null until initSDK passes the tenant check, yet getmIsThrid, getmTenantId and the
     * device and listener getters dereference it directly.
     */
    private SdkConfig initConfig;
    /**
     * Package-private so that AccountInfoSubscriber and NodeUrlSubscriber can read sdk.context.
     */
    Context context;
    private Handler applicationHandler;
    private boolean enableSetActivityStyle;

    public static final BaseSdk instance;

    static {
        // Defaults are set once at class load; the Handler is bound to the main Looper, so
        // anything posted to it runs on the UI thread.
        instance = new BaseSdk();
        instance.buildEnv = BuildEnv.STAGING;
        instance.node = NodeUrlType.Node.US;
        instance.applicationHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns the eagerly built instance, so every caller shares the same state.
     */
    public static synchronized BaseSdk getInstance() {
        return instance;
    }

    /**
     * Chooses a success or failure prefix by comparing result with SUCCESS_CODE, then delegates to
     * invokeCallback; for example, result -1 produces "sdk login failed ：STATE_LOGIN_EXPIRE".
     */
    static void notifyLoginResult(final BaseSdk sdk, final String msg, final CodeCallback<Object> callback, int result) {
        if (result == SUCCESS_CODE) {
            invokeCallback(result, "sdk login success ：" + msg, callback);
        } else {
            invokeCallback(result, "sdk login failed ：" + msg, callback);
        }
    }

    /**
     * Logs the message in both cases. A null callback is allowed and only logs. onSuccess always
     * receives null data, and every non-zero result, even a positive one, goes to onError.
     */
    private static void invokeCallback(final int result, final String msg, final CodeCallback<Object> callback) {
        if (result == SUCCESS_CODE) {
            LogUtils.d("BaseSDK", msg);
            if (callback != null) {
                callback.onSuccess(result, msg, null);
            }
        } else {
            LogUtils.d("BaseSDK", msg);
            if (callback != null) {
                callback.onError(result, msg);
            }
        }
    }

    /**
     * The token is handed to ApiClient before the node query starts. The reply goes to
     * NodeUrlSubscriber, which on success asks for account info via AccountInfoSubscriber, and the
     * callback is called at whichever step ends the chain.
     */
    public void login(String token, final CodeCallback<Object> callback) {
        ServerNodeEntry request = new ServerNodeEntry();
        request.setServerNode(node.getNodeString());
        ApiClient.getInstance().setmToken(token);
        ApiClient.getInstance().thirdQueryAddxNode(request, new NodeUrlSubscriber(BaseSdk.this, callback));
    }


    public Subscription deleteAccount(final CodeCallback<Object> callback) {
        // The request runs on the io scheduler and its results arrive on the Android main thread;
        // the returned Subscription lets the caller cancel it.
        return ApiClient.getInstance().deleteAccount(new BaseEntry())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new HttpSubscriber<BaseResponse>() {
                    @Override
                    public void doOnError(Throwable e) {
                        invokeCallback(-10000000, "deleteAccount failed:" + e.toString(), callback);
                    }

                    @Override
                    public void doOnNext(BaseResponse response) {
                        // Only negative results count as failure here; a non-negative result is
                        // passed to invokeCallback unchanged, and the cleanup below runs for it.
                        if (response.getResult() < 0) {
                            invokeCallback(response.getResult(), "deleteAccount failed:" + response.getMsg(), callback);
                        } else {
                            invokeCallback(response.getResult(), "deleteAccount success", callback);
                            // The callback runs before the cached pictures and stored account info
                            // are cleared.
                            DirManager.getInstance().removeCachePics();
                            AccountManager.getInstance().clearInfo();

                        }

                    }
                });
    }

    public void setCountryNo(String countryNo) {
        ApiClient.getInstance().setmCountryNo(countryNo);
    }

    /**
     * A null lang switches to a supported locale derived from the system and saves null as the
     * saved choice; otherwise the locale mapped from lang is saved. Either way the locale is
     * applied to context, and its language code becomes ApiClient's language.
     */
    public CancelAction updateLanguage(String lang, final CodeCallback<Object> callback) {
        LogUtils.d("BaseSDK", "setLanguage---lang == null:" + (lang == null) + "--mIsThrid:" + this.getmIsThrid());
        Locale locale = null;
        if (lang == null) {
            locale = LanguageUtils.getAppSupportLocaleBySystem();
            LanguageUtils.saveSupportLocale(MyApp.getInstance(), null);
        } else {
            locale = LanguageUtils.getSupportLocalByLanguage(lang);
            LanguageUtils.saveSupportLocale(MyApp.getInstance(), locale);
        }
        LanguageUtils.changeLocalLanguageConfiguration(context, locale);
        String newLang = locale.getLanguage();
        ApiClient.getInstance().setmLanguage(newLang);
        // Only third-party mode pushes the language to the server, and there the callback runs on
        // an io thread. Otherwise the callback is never invoked and a no-op CancelAction is
        // returned.
        if (this.getmIsThrid()) {
            Subscription subscription = ApiClient.getInstance().updateLanguage(new LanguageEntry(newLang))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new BaseSubscriber<BaseResponse>() {
                        @Override
                        public void doOnError(Throwable e) {
                            invokeCallback(-10000000, "updateLanguage failed:" + e.toString(), callback);
                        }

                        @Override
                        public void doOnNext(BaseResponse response) {
                            // Unlike deleteAccount, success here requires a result of exactly 0.
                            if (response.getResult() == 0) {
                                invokeCallback(response.getResult(), "updateLanguage success", callback);
                            } else {
                                invokeCallback(response.getResult(), "updateLanguage failed:" + response.getMsg(), callback);
                            }
                        }
                    });
            // CancelAction takes a Kotlin function, so the lambda must return Unit.INSTANCE;
            // calling it unsubscribes the pending request.
            CancelAction action = new CancelAction(() -> {
                subscription.unsubscribe();
                return kotlin.Unit.INSTANCE;
            });
            return action;
        }
        return new CancelAction(() -> kotlin.Unit.INSTANCE);
    }

    /**
     * 初始化SDK
     */
    public void initSDK(SdkConfig config, CodeCallback<Object> callback) {
        LogUtils.d("BaseSDK", config.toString());

        // The same maker object is registered with CustomComponentHolder and then given the custom
        // connection creator before FileDownloader.init uses it.
        DownloadMgrInitialParams.InitCustomMaker downloadInitConfig = new DownloadMgrInitialParams.InitCustomMaker();
        CustomComponentHolder.getImpl().setInitCustomMaker(downloadInitConfig);
        downloadInitConfig.connectionCreator(new DownloadConnection.ConnectionCreator());
        FileDownloader.init(config.getContext(), downloadInitConfig);

        final SslConfig sslConfig = HttpClientHelper.getSslSocketFactory();
        // The SSL factory, trust manager, hostname verifier and proxy selector from
        // HttpClientHelper are given to OkHttpUtils for its localhost connections.
        OkHttpUtils.getInstance().configLocalhostSSL(sslConfig.socketFactory, sslConfig.trustManager, HttpClientHelper.getHostnameVerifier() ,HttpClientHelper.getLocalhostProxySelector());

        // The downloader and SSL setup above run in every process, but everything below runs only
        // in the main process; other processes return without calling the callback.
        if (!com.ai.guard.taltelor.utils.AppUtils.isMainProcess(config.getContext())) {
            return;
        }
        if (config.getTenantId() == null) {
            // On a null tenant ID the init stops with code -50001 before initConfig is stored, so
            // initConfig stays unset.
            invokeCallback(-50001, "SDK init:tenantId must not be null", callback);
            return;
        }
        this.initConfig = config;
        context = initConfig.getContext();
        // Registering here is what lets onSharedPreferenceChanged update the API host later.
        NodePreferences.getInstance(context).registerChangeListener(this);

        // In third-party mode the node comes from the configured country number and debug mode
        // picks the environment. For example, EU with debug on gives STRAGE_NODE_EU, and any node
        // other than CHINA or EU falls back to the US pair.
        if (getmIsThrid()) {
            node = NodeUrlType.getServiceNode(context, this.initConfig.getCountryNo());
            if (initConfig.getDebugMode()) {
                buildEnv = BuildEnv.STAGING;
            } else {
                buildEnv = BuildEnv.PROD;
            }
            boolean debugMode = this.initConfig.getDebugMode();
            NodeUrlType nodeUrlType;
            switch (node) {
                case CHINA:
                    nodeUrlType = debugMode ? NodeUrlType.STRAGE_NODE_CN : NodeUrlType.PROD_NODE_CN;
                    break;
                case EU:
                    nodeUrlType = debugMode ? NodeUrlType.STRAGE_NODE_EU : NodeUrlType.PROD_NODE_EU;
                    break;
                default:
                    nodeUrlType = debugMode ? NodeUrlType.STRAGE_NODE_US : NodeUrlType.PROD_NODE_US;
                    break;
            }
            ApiClient.getInstance().init(
                    context, this.initConfig.getLanguage(), this.initConfig.getCountryNo(),
                    nodeUrlType.toString(), buildEnv.toString(), this.initConfig.getTenantId(),
                    "", this.initConfig.getDeviceId(), this.initConfig.getDeviceName());
        } else {
            // Otherwise the node and environment are read from stored values via the context, and
            // the base URL comes from NodeUtils.
            node = NodeUrlType.getServiceNode(context);
            buildEnv = BuildEnv.currentEnv(context);
            ApiClient.getInstance().init(
                    context, this.initConfig.getLanguage(), this.initConfig.getCountryNo(),
                    com.ai.guard.taltelor.utils.NodeUtils.getBaseUrl(context), buildEnv.toString(), this.initConfig.getTenantId(),
                    "", this.initConfig.getDeviceId(), this.initConfig.getDeviceName());
        }
        // Success is reported before initLivePlayer runs, and initLivePlayer may return without
        // doing anything.
        invokeCallback(SUCCESS_CODE, "sdk init success", callback);

        initLivePlayer();
    }


    /**
     * The player is initialized only when a stored user has a non-empty token; otherwise it logs a
     * warning and returns.
     */
    public void initLivePlayer() {
        UserBean user = AccountManager.getInstance().getUser();
        if ((user == null) || (user.getToken() == null) || TextUtils.isEmpty(user.getToken().getToken())) {
            LogUtils.w("BaseSDK", "user is not login");
            return;
        }
        MediaPlayerController.instance().a4xSDKInit();
    }

    public void unInitLivePlayer() {
        // Any exception from the player teardown is logged as a warning instead of being thrown to
        // the caller.
        try {
            MediaPlayerController.instance().a4xSDKUnInit();
        } catch (Exception e) {
            LogUtils.w("BaseSDK", "a4xSDKUnInit failed:" + e.getMessage());
        }

    }

    public void releaseA4xSdk() {
        // Only ApiClient is reset; the fields held here keep their values.
        ApiClient.getInstance().reset();
    }

    public Handler getmApplicationHandler() {
        return applicationHandler;
    }

    public Context getmContext() {
        return context;
    }

    public String getmTenantId() {
        return initConfig.getTenantId();
    }

    public void setmContext(Context context) {
        this.context = context;
    }

    public String getLanguage() {
        return ApiClient.getInstance().mLanguage;
    }

    public String getBuildEnv() {
        return buildEnv.toString();
    }

    public String getCountryNo() {
        return ApiClient.getInstance().getmCountryNo();
    }

    /**
     * True for third-party mode; updateLanguage and initSDK branch on it, so it needs initConfig
     * to be set.
     */
    public boolean getmIsThrid() {
        return initConfig.getCurrentThirdSDK();
    }

    public NodeUrlType.Node getmNode() {
        return node;
    }



    public String getUserDeviceId() {
        return initConfig.getDeviceId();
    }

    public String getUserDeviceName() {
        return initConfig.getDeviceName();
    }

    public BindCallback getAccountChangeListener() {
        return initConfig.getAccountListener();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        LogUtils.d("BaseSDK", "onSharedPreferenceChanged key : " + key);
        // Only the base-URL key is handled, compared without regard to case; every other key is
        // just logged.
        if ("key_local_base_url".equalsIgnoreCase(key)) {
            final String baseUrl = NodePreferences.getInstance(context).getBaseUrl();
            // A null or empty stored URL is ignored, so ApiClient keeps its current host.
            if (baseUrl == null || baseUrl.isEmpty()) {
                LogUtils.w("BaseSDK", "base url is empty,clear cache?");
                return;
            }
            LogUtils.d("BaseSDK","onSharedPreferenceChanged baseUrl : " + baseUrl);
            ApiClient.getInstance().updateAPiHost(baseUrl);
        }
    }

    /**
     * Zero is the only code that invokeCallback routes to onSuccess.
     */
    public static final int SUCCESS_CODE = 0;


    public String getDeviceUuid(Context context) {
        // The UUID is computed once and stored in AppPreferences, so later calls return the stored
        // value even if its inputs change.
        String ret = AppPreferences.getInstance(context).getDeviceUuid();
        if (TextUtils.isEmpty(ret)) {
            ret = getConsistentUUIDId(context);
            AppPreferences.getInstance(context).setDeviceUuid(ret);
        }
        return ret;
    }

    public String getConsistentUUIDId(Context context) {
        String ANDROID_ID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String CONSISTENT_BUILD_ID = Build.MANUFACTURER + Build.MODEL + Build.BRAND + Build.PRODUCT;
        // nameUUIDFromBytes gives a name-based (MD5, version 3) UUID, so the same ANDROID_ID and
        // build properties always give the same ID; getBytes uses the platform's default charset.
        UUID uuid = UUID.nameUUIDFromBytes((ANDROID_ID + CONSISTENT_BUILD_ID).getBytes());
        return uuid.toString();
    }

    public boolean isStrongSuportImageMagicPix() {
        // The level is compared as "strong" or "weak" with equals on the literal, so a null level
        // simply gives false.
        return "strong".equals(AppPreferences.getInstance(context).getMagicPixImageLevel());
    }

    public boolean isWeakSuportImageMagicPix() {
        return "weak".equals(AppPreferences.getInstance(context).getMagicPixImageLevel());
    }

    public boolean isShowImageMagicPix() {
        // True for either "strong" or "weak"; any other value, including null, hides the image
        // option.
        return "strong".equals(AppPreferences.getInstance(context).getMagicPixImageLevel())
                || "weak".equals(AppPreferences.getInstance(context).getMagicPixImageLevel());
    }

    public boolean isWeakSuportVideoMagicPix() {
        return "weak".equals(AppPreferences.getInstance(context).getMagicPixVideoLevel());
    }

    public boolean isShowVideoMagicPix() {
        // Like the image check, any value other than "strong" or "weak" gives false.
        return "strong".equals(AppPreferences.getInstance(context).getMagicPixVideoLevel())
                || "weak".equals(AppPreferences.getInstance(context).getMagicPixVideoLevel());
    }

    public boolean getEnableSetActivitytyle() {
        // The flag is only stored and returned here; nothing in this class reads it.
        return enableSetActivityStyle;
    }

    public void setEnableSetActivitystyle(boolean enable) {
        enableSetActivityStyle = enable;
    }
}
