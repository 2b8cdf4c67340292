/*
 * Performs app start-up setup through a lazily created singleton. install first resets cached
 * state when the build environment differs from the one stored on the previous run. It then does
 * receiver, crash-reporter and preference setup only in the main process, and resets the push
 * badge in every process. Crash reporting starts only once the privacy policy flag is stored as
 * true.
 */
package com.ai.guard.taltelor;

import ai.addx.engagement.EngagementSDK;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import app.push.PushFacade;

import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.NetStateChangeHelper;
import com.belvovia.common.utils.SharedPrefs;
import com.ai.addxbase.AccountManager;
import com.ai.addxbase.util.EnvConfig;
import com.ai.addxnet.NodePreferences;
import com.ai.guard.taltelor.receiver.NetworkMonitorReceiver;
import com.ai.guard.taltelor.utils.AppUtils;
import taltelor.prefs.AppPreferences;
import com.ai.guard.taltelor.utils.Utils;
import com.bugsnag.android.Bugsnag;
import com.bugsnag.android.Configuration;
import com.bugsnag.android.ErrorTypes;

import java.util.HashMap;

public final class AppInitializer {
    private Application application;

    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built instance to other
     * threads.
     */
    private static volatile AppInitializer instance = null;

    public static HashMap<String, String> extras = new HashMap<>();

    /**
     * Takes the app from MyApp until install replaces it with the one passed in.
     */
    private AppInitializer() {
        application = MyApp.getInstance();
    }

    public static AppInitializer getInstance() {
        if (instance == null) {
            synchronized (AppInitializer.class) {
                if (instance == null) {
                    instance = new AppInitializer();
                }
            }
        }
        return instance;
    }

    public void install(Application application) {
        this.application = application;
        String env = EnvConfig.getInstance().getEnv();
        // Read before the put below so the previous run's value is compared; on a first run it is
        // null and nothing is cleared.
        String lastEnv = SharedPrefs.getInstance(this.application).getString("build_env", null);
        SharedPrefs.getInstance(this.application).put("build_env", env);
        // Comparison ignores case, so values differing only in letter case do not clear the base
        // URL, touchpoint cache or account info.
        if (lastEnv != null && !env.equalsIgnoreCase(lastEnv)) {
            LogUtils.e("AddxInternalApp", "build env has changed ,clear cache");
            NodePreferences.getInstance(this.application).setBaseUrl(null);
            EngagementSDK.invalidateAllTouchpointCache();
            AccountManager.getInstance().clearInfo();
        }

        if (AppUtils.isMainProcess(this.application)) {

            Utils.init(application);

            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            application.registerReceiver(new NetworkMonitorReceiver(), filter);
            initBugSnag(this.application);
            NetStateChangeHelper.getInstance().registerReceiver(this.application);

            //init for sandbox
            AppUtils.openAliPaySandbox();

            AppPreferences.getInstance(application).setShowNetworkDialog(true);
        }
        // Outside the process check, so every process that calls install resets the badge.
        PushFacade.resetBadgeNum(application);
    }

    public static void initBugSnag(Context context) {
        //PrivacyPolicy not agree can not init bugsnag
        boolean agree = SharedPrefs.getInstance(context).getBoolean("PRIVACY_POLICY_AGREE");
        // Returning here leaves Bugsnag unstarted and the OnError callback unattached.
        if (!agree) {
            return;
        }
        Configuration bugSnagConfig = Configuration.load(context);
        ErrorTypes errorTypes = bugSnagConfig.getEnabledErrorTypes();
        errorTypes.setAnrs(true);
        errorTypes.setNdkCrashes(true);
        errorTypes.setUnhandledExceptions(true);
        bugSnagConfig.setAppVersion("4.6.0(a9d60f)");

        bugSnagConfig.addOnError(new CrashReportMetadataCallback(context));

        Bugsnag.start(context, bugSnagConfig);
    }


}
