package com.ai.addxbase.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.ai.addxbase.init.BuildEnv;
import com.belvovia.common.utils.Utils;

/**
 * The server environment this app talks to (test, staging, pre or prod, as chosen in the
 * addx_net_node preferences) and whether this is a debug build.
 */
public final class EnvConfig {

    private static final EnvConfig INSTANCE = new EnvConfig();

    private EnvConfig() {
    }

    public static EnvConfig getInstance() {
        return INSTANCE;
    }

    private static Context context() {
        return Utils.getApp();
    }

    public BuildEnv getBuildEnv() {
        return BuildEnv.currentEnv(context());
    }

    public String getEnv() {
        return getBuildEnv().toString();
    }

    public boolean isProdEnv() {
        return getBuildEnv() == BuildEnv.PROD;
    }

    public boolean isStagingEnv() {
        return getBuildEnv() == BuildEnv.STAGING;
    }

    public boolean isDebugMode() {
        return (context().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Test functions are offered outside production and in debug builds. */
    public boolean showTestFunction() {
        return !isProdEnv() || isDebugMode();
    }
}
