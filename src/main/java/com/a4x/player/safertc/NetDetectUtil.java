package com.a4x.player.safertc;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.player.internal.AppLogger;

/**
 * The phone's active network as the player sees it: its kind and whether it is connected, kept
 * up to date from the system's default-network callbacks once init has run.
 */
public final class NetDetectUtil {
    private static final String TAG = "NetDetectUtil";
    private static final NetDetectUtil INSTANCE = new NetDetectUtil();

    public enum NetEnum {
        TYPE_NONE,
        TYPE_WIFI,
        TYPE_MOBILE,
        TYPE_ETHERNET,
        TYPE_OTHER
    }

    private Context context;
    private volatile NetEnum activeType = NetEnum.TYPE_NONE;

    private NetDetectUtil() {
    }

    public static NetDetectUtil getInstance() {
        return INSTANCE;
    }

    /** Only the first call registers; the state is read at once and again on every change. */
    public synchronized void init(Context ctx) {
        if (context != null || ctx == null) {
            return;
        }
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        refreshActiveNetworkState(false);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return;
        }
        try {
            cm.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    new Thread(new NetDetectTask(NetDetectUtil.this), TAG).start();
                }

                @Override
                public void onLost(Network network) {
                    new Thread(new NetDetectTask(NetDetectUtil.this), TAG).start();
                }
            });
        } catch (RuntimeException e) {
            AppLogger.e(TAG, "registerDefaultNetworkCallback failed, e:" + e);
        }
    }

    public NetEnum getNetType(Context ctx) {
        ConnectivityManager cm = ctx == null ? null : (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return NetEnum.TYPE_NONE;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (caps == null) {
            return NetEnum.TYPE_NONE;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NetEnum.TYPE_WIFI;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return NetEnum.TYPE_MOBILE;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return NetEnum.TYPE_ETHERNET;
        }
        return NetEnum.TYPE_OTHER;
    }

    /** The state last read; false until init has run. */
    public boolean isNetworkConnected() {
        return activeType != NetEnum.TYPE_NONE;
    }

    /** Re-reads the active network; a change seen from a system callback is logged. */
    void refreshActiveNetworkState(boolean fromCallback) {
        NetEnum type = getNetType(context);
        NetEnum old = activeType;
        activeType = type;
        if (fromCallback && old != type) {
            AppLogger.i(TAG, "active network " + old + " -> " + type);
        }
    }
}
