/*
 * Stores network-node settings in a private SharedPreferences file named "addx_net_node", reached
 * through one process-wide instance. The settings are the account, base URL, last update time,
 * test env, and tracking namespace and URL. A getter returns a fixed default when its key is
 * absent: an empty string, 0, or "prod" for the namespace. Setters write with apply(), and
 * listeners registered through this wrapper are told of changes made by any setter.
 */
package com.ai.addxnet;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 网络节点配置存储
 */
public final class NodePreferences {

    private static NodePreferences instance;
    private final SharedPreferences prefs;

    private NodePreferences(Context context) {
        prefs = context.getSharedPreferences("addx_net_node", Context.MODE_PRIVATE);
    }

    /**
     * Lazy creation is synchronized so two threads can't build two instances. The application
     * context is kept, and the context passed on later calls is ignored.
     */
    public static synchronized NodePreferences getInstance(Context context) {
        if (instance == null) {
            instance = new NodePreferences(context.getApplicationContext());
        }
        return instance;
    }

    public String getAccount() {
        return prefs.getString("key_user_account", "");
    }

    public String getBaseUrl() {
        return prefs.getString("key_local_base_url", "");
    }

    public long getLastUpdateTime() {
        return prefs.getLong("key_last_node_info_update", 0);
    }

    public String getTestEnv() {
        return prefs.getString("key_test_env", "");
    }

    public String getTrackNamespace() {
        return prefs.getString("key_track_namespace", "prod");
    }

    public String getTrackUrl() {
        return prefs.getString("key_track_url", "");
    }

    /**
     * The listener is handed straight to SharedPreferences; callers pair this with
     * unRegisterChangeListener to stop notifications.
     */
    public void registerChangeListener(SharedPreferences.OnSharedPreferenceChangeListener change) {
        prefs.registerOnSharedPreferenceChangeListener(change);
    }

    public void setAccount(String account) {
        // apply() updates the in-memory values at once and writes to disk later, so a getter
        // called right after a setter already sees the new value.
        prefs.edit().putString("key_user_account", account).apply();
    }

    public void setBaseUrl(String baseUrl) {
        prefs.edit().putString("key_local_base_url", baseUrl).apply();
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        prefs.edit().putLong("key_last_node_info_update", lastUpdateTime).apply();
    }

    public void setTestEnv(String testEnv) {
        prefs.edit().putString("key_test_env", testEnv).apply();
    }

    public void setTrackNameSpace(String namespace) {
        prefs.edit().putString("key_track_namespace", namespace).apply();
    }

    public void setTrackUrl(String url) {
        prefs.edit().putString("key_track_url", url).apply();
    }

    public void unRegisterChangeListener(SharedPreferences.OnSharedPreferenceChangeListener change) {
        prefs.unregisterOnSharedPreferenceChangeListener(change);
    }

}
