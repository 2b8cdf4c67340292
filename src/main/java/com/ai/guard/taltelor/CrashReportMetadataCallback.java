/*
 * Bugsnag error callback that adds one "customerTab" metadata section to each crash event before
 * it is sent. The section holds a hashed user id, the build environment, the API host and node
 * flag, the debug flag, the VPN state, and blank name and email entries. Returning true keeps
 * every event, so no crash report is dropped here.
 */
package com.ai.guard.taltelor;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belvovia.common.utils.EncryptUtils;
import com.belvovia.common.utils.NetworkUtils;
import com.ai.addx.model.UserBean;
import com.ai.addxbase.AccountManager;
import com.ai.addxbase.util.EnvConfig;
import com.ai.guard.taltelor.utils.AppUtils;
import com.ai.guard.taltelor.utils.Utils;
import com.bugsnag.android.Event;
import com.bugsnag.android.OnErrorCallback;

/** Adds account, build, server and network metadata to every crash report. */
public final class CrashReportMetadataCallback
        implements OnErrorCallback {
    public final Context context;

    public CrashReportMetadataCallback(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public final boolean onError(@NonNull Event event) {
        UserBean user = AccountManager.getInstance().getUser();
        // The numeric id is turned into a string and SHA-256 hashed, so the raw id never goes into
        // the report; with no logged-in user the entry is null.
        String userId = user != null
                ? EncryptUtils.encryptSHA256ToString(String.valueOf(user.getId()))
                : null;

        String section = "customerTab";
        event.addMetadata(section, "userId", userId);
        event.addMetadata(section, "buildEnv", EnvConfig.getInstance().getEnv());
        Context context = this.context;
        // Both node lookups use the application context, not the stored context itself.
        event.addMetadata(section, "apiHost", com.ai.guard.taltelor.utils.NodeUtils.getApiHost(context.getApplicationContext()));
        event.addMetadata(section, "isChinaNode", com.ai.guard.taltelor.utils.NodeUtils.isChinaNode(context.getApplicationContext()));
        event.addMetadata(section, "isDebug", AppUtils.isAppDebug());
        // Name and email are set explicitly to null, so the section carries these keys with no
        // personal values.
        event.addMetadata(section, "name", null);
        event.addMetadata(section, "email", null);
        event.addMetadata(section, "isVpn", NetworkUtils.isVPNConnect(Utils.getApp()));
        // In Bugsnag, returning false would discard the event, so true lets every report go out.
        return true;
    }
}
