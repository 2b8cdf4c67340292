/*
 * Stores the flags behind app tips and "new" markers. Most flags persist in SharedPrefs under
 * fixed keys. Home-location and mode-setting default to shown, and feedback defaults to hidden.
 * The smart-push-plus flag lives only in a static field, so it resets when the process restarts.
 * The app-update check reads a cached serialized version response.
 */
package com.ai.guard.taltelor;

import com.belvovia.common.utils.SharedPrefs;
import com.ai.addx.model.response.GetLastAppResponse;
import com.ai.guard.taltelor.utils.AppUtils;
import cache.file.Preferences;

public final class TipCache {

    public static final TipCache INSTANCE = new TipCache();

    /* ---------- App update ---------- */
    public static  boolean getAppUpdateTipCache() {
        try {

            Object obj = Preferences.getInstance(true).getSerializable("CACHE_APP_LAST_VERSION");

            // No cached response means no update tip.
            if (obj == null) return false;

            if (obj instanceof GetLastAppResponse.DataBean) {
                int currentVersionCode = AppUtils.getAppVersionCode();
                int newApkId = ((GetLastAppResponse.DataBean) obj).getApkId();
                // Both numbers must be positive and the cached apkId strictly newer: apkId 120
                // with current 118 gives true, while 118 and 118, or an apkId of 0, give false.
                return (newApkId > 0 && currentVersionCode > 0 && newApkId > currentVersionCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /* ---------- Feedback (red-dot) ---------- */
    private static boolean smartPushPlusTip;
    public static  boolean getFeedbackTipCache() {
        return SharedPrefs.getInstance(MyApp.getInstance()).getBoolean("KEY_ZEN_DESK_RED_POINT_VISIABLE", false);
    }

    public static  void settFeedbackTipCache(boolean isShow) {
        SharedPrefs.getInstance(MyApp.getInstance()).put("KEY_ZEN_DESK_RED_POINT_VISIABLE", isShow);

    }

    /**
     * This is an instance method on a static field, so every TipCache instance, INSTANCE included,
     * shares one value, which starts false.
     */
    public final boolean getSmartPushPlusTipCache() {
        return smartPushPlusTip;
    }

    public final void setSmartPushPlusTip(boolean show) {
        smartPushPlusTip = show;
    }


    /* ---------- Home location new tag ---------- */
    public static  boolean getHomeLocationTipCache() {
        // Defaults to true, so the tip shows until something stores false.
        return SharedPrefs.getInstance(MyApp.getInstance()).getBoolean("key_home_location_new_tip", true);
    }
    public static  void setHomeLocationTipCache(boolean newIcon) {
        SharedPrefs.getInstance(MyApp.getInstance()).put("key_home_location_new_tip", newIcon);

    }

    /* mode-setting new tag */
    public static  boolean getModeSettingTipCache() {
        return SharedPrefs.getInstance(MyApp.getInstance()).getBoolean("key_mode_setting_new_tip", true);
    }

    public static  void setModeSettingTipCache(boolean newIcon) {
        SharedPrefs.getInstance(MyApp.getInstance()).put("key_mode_setting_new_tip", newIcon);

    }

}
