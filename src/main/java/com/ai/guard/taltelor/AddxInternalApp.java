/*
 * Holds app-wide startup for the application. install() stores the Application, clears cached
 * server and account data when the build environment differs from the last run, and sets up
 * images, network receivers, downloads, crash reporting and preferences in the main process only.
 * It also keeps the static flag that decides whether the transfer dialog is shown.
 */
package com.ai.guard.taltelor;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;

import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.NetStateChangeHelper;
import com.belvovia.common.utils.SharedPrefs;
import com.ai.addx.model.UserBean;
import com.ai.addxbase.A4xContext;
import com.ai.addxbase.AccountManager;
import com.ai.addxbase.DirManager;
import com.ai.addxbase.helper.SharePreManager;
import com.ai.addxbase.util.EnvConfig;
import com.ai.addxnet.NodePreferences;
import com.ai.guard.taltelor.push.A4xBasePushImpl;
import com.ai.guard.taltelor.receiver.NetworkMonitorReceiver;
import com.ai.guard.taltelor.utils.AppUtils;
import com.ai.guard.taltelor.utils.NodeUtils;
import com.ai.guard.taltelor.utils.TestSettingsUtil;
import com.ai.guard.taltelor.utils.Utils;
import com.bugsnag.android.BeforeNotify;
import com.bugsnag.android.Bugsnag;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.HashMap;

/**
 * 内部使用的application类
 */

public class AddxInternalApp {
    public static HashMap<String, String> sBatteryLevel = new HashMap<>();
    /**
     * Set to true on every install. getShouldShowTransfer also requires a locale check and a
     * package-name prefix match.
     */
    private static boolean sShouldShowTransferDialog = false;
    public final String TAG = "AddxInternalApp";
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object.
     */
    private volatile static AddxInternalApp addxInternalApp;
    /**
     * Starts as the app singleton from the constructor and is replaced by the Application passed
     * to install(). Every later init step uses this field.
     */
    private Application INSTANCE;

    private AddxInternalApp() {
        INSTANCE = MyApp.getInstance();
    }

    public static AddxInternalApp getInstance() {
        if (addxInternalApp == null) {
            synchronized (AddxInternalApp.class) {
                if (addxInternalApp == null) {
                    addxInternalApp = new AddxInternalApp();
                }
            }
        }
        return addxInternalApp;
    }

    /**
     * The order matters here. Logging is set up first so the environment check can log, the cache
     * is cleared before init() reads node and account data, and the badge reset runs last.
     */
    public void install(Application application) {
        INSTANCE = application;
        A4xContext.getInstance().initLogUtils();
        clearCacheIfEnvChanged();
        sShouldShowTransferDialog = true;
        setShouldShowTransfer(true);
        init();
        A4xBasePushImpl.resetBadgeNum(INSTANCE);
    }


    public static boolean getShouldShowTransfer() {
        // All three conditions must hold. For example, a true flag with a non-matching locale
        // still returns false.
        return sShouldShowTransferDialog && NodeUtils.isChinaLocale(MyApp.getInstance()) && MyApp.getInstance().getPackageName().startsWith("com.ai.addx.vicoo");
    }

    public static void setShouldShowTransfer(boolean shouldTransfer) {
        sShouldShowTransferDialog = shouldTransfer;
    }

    private void clearCacheIfEnvChanged() {
        String curEnv = EnvConfig.getInstance().getEnv();
        // The current environment is written before the comparison, so each launch compares
        // against the one before it. On a first launch the stored value is null and nothing is
        // cleared.
        String preEnv = SharedPrefs.getInstance(INSTANCE).getString("build_env", null);
        SharedPrefs.getInstance(INSTANCE).put("build_env", curEnv);
        // The comparison ignores case, so "Prod" and "prod" count as the same environment and the
        // cache is kept.
        if (preEnv != null && !curEnv.equalsIgnoreCase(preEnv)) {
            LogUtils.e(TAG, "build env has changed ,clear cache");
            NodePreferences.getInstance(INSTANCE).setBaseUrl(null);
            AccountManager.getInstance().clearInfo();
        }
    }

    private void init() {
        // Secondary processes skip all of the setup below. Only the main process registers
        // receivers and initializes Fresco, Bugsnag and the downloader.
        if (!AppUtils.isMainProcess(INSTANCE)) {
            return;
        }
        Utils.init(INSTANCE);
        initFresco();
        IntentFilter mNetStateFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        INSTANCE.registerReceiver(new NetworkMonitorReceiver(), mNetStateFilter);
        FileDownloader.setupOnApplicationOnCreate(INSTANCE);
        initBugSnag(INSTANCE);
        NetStateChangeHelper.getInstance().registerReceiver(INSTANCE);

        TestSettingsUtil.openAliPaySandbox();

        SharePreManager.getInstance(INSTANCE).setShowNetworkDialog(true);
    }


    private void initFresco() {
        // Fresco's disk cache lives in a "fresco" folder under the internal cache path. Cache keys
        // come from AddxCacheKeyFactory.
        String imageCachePath = DirManager.getInstance().getInternalCachePath(true);
        DiskCacheConfig diskCacheConfig = DiskCacheConfig.
                newBuilder(INSTANCE).
                setBaseDirectoryName("fresco").
                setBaseDirectoryPath(new File(imageCachePath)).
                build();

        ImagePipelineConfig imagePipelineConfig = ImagePipelineConfig.newBuilder(INSTANCE)
                .setMainDiskCacheConfig(diskCacheConfig)
                .setCacheKeyFactory(new AddxCacheKeyFactory())
                .build();
        Fresco.initialize(INSTANCE, imagePipelineConfig);
    }

    public static void initBugSnag(final Context context) {
        // Crash reporting stays off until the privacy-policy preference is true, so nothing is
        // sent before the user agrees.
        if (!SharedPrefs.getInstance(context).getBoolean("PRIVACY_POLICY_AGREE"))
            return;
        Bugsnag.init(context);
        Bugsnag.beforeNotify(new BeforeNotify() {
            @Override
            public boolean run(com.bugsnag.android.Error error) {
                UserBean userBean = AccountManager.getInstance().getUser();
                // When no user is logged in, the literal string "null" is recorded as the user id
                // instead of a number.
                error.addToTab("customerTab", "userId", userBean == null ? "null" : Integer.valueOf(userBean.getId()));
                error.addToTab("customerTab", "buildEnv", EnvConfig.getInstance().getEnv());
                error.addToTab("customerTab", "apiHost", NodeUtils.getApiHost(context.getApplicationContext()));
                error.addToTab("customerTab", "isChinaNode", NodeUtils.isChinaNode(context.getApplicationContext()));
                error.addToTab("customerTab", "isDebug", AppUtils.isAppDebug());
                // Returning true lets Bugsnag send the report, now carrying the extra custom tab.
                return true;
            }
        });
    }
}
