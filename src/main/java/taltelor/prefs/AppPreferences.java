/*
 * Stores the app's settings, login details, one-time prompt flags and small cached lists in one
 * private SharedPreferences file named "addx", through a single process-wide instance. Most
 * getters read a key with a default, and most setters write one key through apply(), so the write
 * happens in the background. Lists are stored as JSON strings through fastjson, and some keys have
 * the current user id or a device serial appended so that each user or device gets its own value.
 * Several getters supply a default that a setter later flips, which gives one-time "show this
 * once" behaviour.
 */
package taltelor.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;


import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.DateUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.MagicPixBean;
import com.ai.addx.model.WiFiBean;
import com.ai.addxbase.AccountManager;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;


/**
 * 应用程序设置管理类
 * 使用Singleton模式确保唯一实例，统一管理SharedPreferences操作
 */
public final class AppPreferences {
    /**
     * Created lazily by getInstance and kept for the life of the process, so every caller shares
     * the same SharedPreferences handle.
     */
    private static AppPreferences instance;
    private final SharedPreferences prefs;
    private AppPreferences(Context context) {
        prefs = context.getSharedPreferences("addx", Context.MODE_PRIVATE);
    }
    /**
     * Synchronized so that two threads racing on the first call cannot build two instances. The
     * application context is used instead of the caller's context, so the singleton does not keep
     * an Activity alive.
     */
    public synchronized static AppPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context.getApplicationContext());
        }
        return instance;
    }
    /**
     * The user id is read again on every call, so the saved Wi-Fi list follows whichever account
     * is logged in at that moment. Before login it resolves to whatever id AccountManager reports
     * then.
     */
    private static String buildSavedWifiKey() {
        return "saved_wifi_list_" +AccountManager.getInstance().getUserId() ;
    }
    public String getAccount() {
        return prefs.getString("key_user_account", "");
    }

    public void setAccount(String s) {
        putString(prefs, "key_user_account", s);
    }

    /**
     * Reads the remembered account together with the "_new" password key. getAccountPasswordForKB
     * shares the same account key but reads a different password key, so the two pairs can hold
     * different passwords for one account.
     */
    public Pair<String, String> getAccountPassword() {
        SharedPreferences sem = prefs;
        String account = sem.getString("key_app_remember_account", "");
        String password = sem.getString("key_app_remember_password_new", "");
        return new Pair<>(account, password);
    }

    /**
     * Each value is written through its own editor and apply(), so a change listener can see the
     * account updated before the password.
     */
    public void setAccountPassword(String account, String password) {
        SharedPreferences sem = prefs;
        sem.edit().putString("key_app_remember_account", account).apply();
        sem.edit().putString("key_app_remember_password_new", password).apply();
    }

    public Pair<String, String> getAccountPasswordForKB() {
        SharedPreferences sem = prefs;
        String account = sem.getString("key_app_remember_account", "");
        String password = sem.getString("key_app_remember_password", "");
        return new Pair<>(account, password);
    }

    public void setAccountPasswordForKB(String account, String password) {
        SharedPreferences sem = prefs;
        sem.edit().putString("key_app_remember_account", account).apply();
        sem.edit().putString("key_app_remember_password", password).apply();
    }

    /**
     * Returns an empty string until setPasswordEncryptSalt has stored a value.
     */
    public String getPasswordEncryptSalt() {
        return prefs.getString("key_app_remember_password_salt", "");
    }

    public void setPasswordEncryptSalt(String value) {
        putString(prefs, "key_app_remember_password_salt", value);
    }

    public String getAccountText() {
        return prefs.getString("key_app_remember_account", "");
    }

    public String getDeviceUuid() {
        return prefs.getString("key_device_uuid", "");
    }

    public void setDeviceUuid(String deviceUuid) {
        putString(prefs, "key_device_uuid", deviceUuid);
    }

    public String getZendeskUrl() {
        return prefs.getString("zendesk_url", "");
    }

    public String getZendeskAppid() {
        return prefs.getString("zendesk_appid", "");
    }

    public String getZendeskClientid() {
        return prefs.getString("zendesk_clientid", "");
    }

    public void setZendeskInfo(String url, String appid, String clientid) {
        SharedPreferences pref = prefs;
        pref.edit().putString("zendesk_url", url).apply();
        pref.edit().putString("zendesk_appid", appid).apply();
        pref.edit().putString("zendesk_clientid", clientid).apply();
    }

    /**
     * Defaults to false, and setIsFirstOpen can only write true, so once it is set the flag stays
     * true until the preferences file is cleared.
     */
    public Boolean getIsFirstOpen() {
        return prefs.getBoolean("is_first_open", false);
    }

    public void setIsFirstOpen() {
        putBoolean(prefs, "is_first_open", true);
    }

    /**
     * Works the other way round from getIsFirstOpen: it defaults to true, and the setter can only
     * write false.
     */
    public Boolean getIsFirstMode() {
        return prefs.getBoolean("app_first_mode", true);
    }

    public void setIsFirstMode() {
        putBoolean(prefs, "app_first_mode", false);
    }

    public String getDownloadCode() {
        return prefs.getString("download_code", "");
    }

    /**
     * Null or empty codes are ignored, so an earlier stored code survives a blank value.
     */
    public void setDownloadCode(String code) {
        if (!TextUtils.isEmpty(code)) {
            putString(prefs, "download_code", code);
        }
    }

    public void setBindErrorInfo(Set<String> set) {
        prefs.edit().putStringSet("key_log_bind_error_info", set).apply();
    }

    /**
     * Returns null, not an empty set, when nothing has been stored yet. putBindErrorInfo handles
     * that case.
     */
    public Set<String> getBindErrorInfo() {
        return prefs.getStringSet("key_log_bind_error_info", null);
    }

    /**
     * SharedPreferences holds registered listeners weakly, so the caller must keep its own
     * reference or callbacks may stop. Pair every call with unRegister.
     */
    public void registerChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unRegister(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }

    public int getPayNewStyle() {
        return prefs.getInt("key_pay_new_style", 0);
    }

    public void setPayNewStyle(int type) {
        prefs.edit().putInt("key_pay_new_style", type).apply();
    }

    /**
     * An empty or missing value gives a new empty list; any other value is parsed as a JSON array
     * of strings written by setVIPSNList.
     */
    public List<String> getVIPSNList() {
        String xml = prefs.getString("key_pay_sn", "");
        if (TextUtils.isEmpty(xml)) {
            return new ArrayList<>();
        } else {
            return JSON.parseArray(xml, String.class);
        }
    }

    public void setVIPSNList(List<String> siteIdList) {
        prefs.edit().putString("key_pay_sn", JSON.toJSONString(siteIdList)).apply();
    }

    public List<Integer> getPaySelectedHomeIds() {
        String xml = prefs.getString("key_pay_selected_home_id", "");
        if (TextUtils.isEmpty(xml)) {
            return new ArrayList<>();
        } else {
            return JSON.parseArray(xml, Integer.class);
        }
    }

    public void setPaySelectedHomeIds(List<Integer> siteIdList) {
        prefs.edit().putString("key_pay_selected_home_id", JSON.toJSONString(siteIdList)).apply();
    }

    public Boolean getShowNotificationSetting() {
        return prefs.getBoolean("notification_show_setting", false);
    }

    public void setShowNotificationSetting(Boolean value) {
        prefs.edit().putBoolean("notification_show_setting", value).apply();
    }

    public void setVipInfoData(String content) {
        putString(prefs, "vip_info_data", content);
    }

    public String getVipInfoData() {
        return prefs.getString("vip_info_data", "");
    }

    public String getCurrentProductId() {
        return prefs.getString("key_current_product_id", "");
    }

    public void setCurrentProductId(String id) {
        putString(prefs, "key_current_product_id", id);
    }


    /**
     * -1 is the "never set" value, so callers can tell it apart from a stored pay type of zero.
     */
    public int getPayTypeInfo() {
        return prefs.getInt("key_paytype_info", -1);
    }

    public void setPayTypeInfo(int id) {
        prefs.edit().putInt("key_paytype_info", id).apply();
    }


    public void setAppAlexaNotification(String msg) {
        putString(prefs, "app_platform_notification", msg);
    }

    public String getAppAlexaNotification() {
        return prefs.getString("app_platform_notification", "");
    }


    /**
     * A null Uri is stored as an empty string, which is also getAuthorization's default, so a
     * cleared value reads back the same as one that was never set.
     */
    public void setAuthorization(Uri uri) {
        SharedPreferences pref = prefs;
        if (uri == null) {
            putString(pref, "app_authorization", "");
        } else {
            pref.edit().putString("app_authorization", uri.toString()).apply();
        }
    }

    public void setFirstOpenPackage(Boolean isOpen) {
        prefs.edit().putBoolean("app_first_open_package", isOpen).apply();
    }

    public Boolean getFirstOpenPackage() {
        return prefs.getBoolean("app_first_open_package", false);
    }

    public String getAuthorization() {
        return prefs.getString("app_authorization", "");
    }


    public void setGoogleAuth(String auth) {
        putString(prefs, "app_google_auth", auth);
    }

    public String getGoogleAuth() {
        return prefs.getString("app_google_auth", "");
    }


    public void setAppearancePattern(int pattern) {
        prefs.edit().putInt("app_appearance_pattern", pattern).apply();
    }

    public int getAppearancePattern() {
        return prefs.getInt("app_appearance_pattern", -1);
    }

    public boolean shouldSkipBindOtaPage() {
        return prefs.getBoolean("should_skip_bind_ota_page", false);
    }

    public void setSkipBindOtaPage(boolean b) {
        putBoolean(prefs, "should_skip_bind_ota_page", b);
    }

    public boolean shouldHideDeleteDeviceFuntion() {
        return prefs.getBoolean("should_hide_delete_device_funtion", false);
    }

    public void setHideDeleteDeviceFuntion(boolean b) {
        putBoolean(prefs, "should_hide_delete_device_funtion", b);
    }

    public boolean shouldSaveWifi() {
        return prefs.getBoolean("should_save_wifi", true);
    }

    public void setShouldSaveWifi(boolean b) {
        putBoolean(prefs, "should_save_wifi", b);
    }

    /**
     * Reads the list under the current user's key, so switching accounts shows a different list.
     */
    public List<WiFiBean> getSavedWifiList() {
        String key = buildSavedWifiKey();
        String xml = prefs.getString(key, "");
        if (TextUtils.isEmpty(xml)) {
            return new ArrayList<>();
        } else {
            return JSON.parseArray(xml, WiFiBean.class);
        }
    }

    /**
     * Reads the current user's JSON list, finds the entry whose SSID equals the given bean's SSID,
     * then removes it or overwrites its password, and writes the whole list back. With no stored
     * list, a delete does nothing and a save creates a one-item list.
     */
    public void saveOrDeleteWifi(WiFiBean wiFiBean, boolean isDelete) {
        String key = buildSavedWifiKey();
        SharedPreferences pref = prefs;
        // Stays true only if no stored entry matched, which is the only case where the bean is
        // appended.
        boolean isNew = true;
        String xml = pref.getString(key, "");
        if (!TextUtils.isEmpty(xml)) {
            List<WiFiBean> list = JSON.parseArray(xml, WiFiBean.class);
            for (WiFiBean w : list) {
                String ssid1 = w.getSsid();
                String ssid2 = wiFiBean.getSsid();
                // The match is compared by SSID alone, so saving a known network replaces only its
                // password and keeps the stored bean's other fields.
                if (ssid1.equals(ssid2)) {
                    if (isDelete) {
                        // Removing inside the for-each is followed straight away by the break, so
                        // the iterator is not advanced again after the list changes.
                        list.remove(w);
                    } else {
                        w.password = wiFiBean.password;
                    }
                    isNew = false;
                    break;
                }
            }
            // For example, saving SSID "B" into the list [A] appends it to give [A, B], while
            // deleting "B" from [A] leaves [A] and still rewrites it.
            if (isNew && !isDelete) {
                list.add(wiFiBean);
            }
            pref.edit().putString(buildSavedWifiKey(), JSON.toJSONString(list)).apply();
        } else {
            // There is nothing stored to delete from, so the method returns without writing.
            if (isDelete) {
                return;
            }
            List<WiFiBean> list = new ArrayList<>();
            list.add(wiFiBean);
            pref.edit().putString(buildSavedWifiKey(), JSON.toJSONString(list)).apply();
        }
    }

    public boolean getKeyTestUser() {
        return prefs.getBoolean("KEY_OPEN_TEST_USER", false);
    }

    public void setKeyTestUser(boolean value) {
        putBoolean(prefs, "KEY_OPEN_TEST_USER", value);
    }

    public boolean showNetworkDialog() {
        return prefs.getBoolean("key_show_network_dialog", true);
    }

    public void setShowNetworkDialog(boolean v) {
        putBoolean(prefs, "key_show_network_dialog", v);
    }

    public boolean isDeviceFormatSdCardTipClicked(String sn) {
        return prefs.getBoolean("key_device_format_sd_card_tip_" + sn, false);
    }

    public void setDeviceFormatSdCardTipClicked(String sn, boolean v) {
        prefs.edit().putBoolean("key_device_format_sd_card_tip_" + sn, v).apply();
    }

    /**
     * A user id of zero or less gives false, so the guide is never offered before an account is
     * known. Otherwise the flag is kept per user and defaults to true.
     */
    public boolean shouldShowPrelocationGuide() {
        int id = AccountManager.getInstance().getUserId();
        if (id <= 0) {
            return false;
        }
        return prefs.getBoolean("should_show_pre_location_dialog_" + id, true);
    }

    /**
     * With no positive user id the write is dropped, so nothing can be stored under a key ending
     * in 0 or a negative number.
     */
    public void setShowPreLocationGuide(boolean v) {
        int id = AccountManager.getInstance().getUserId();
        if (id <= 0) {
            return;
        }
        prefs.edit().putBoolean("should_show_pre_location_dialog_" + id, v).apply();
    }

    /**
     * Same per-user rule as the pre-location guide: false without a positive user id, and true by
     * default for each user.
     */
    public boolean shouldShowSportTrackGuide() {
        int id = AccountManager.getInstance().getUserId();
        if (id <= 0) {
            return false;
        }
        return prefs.getBoolean("should_show_sport_track_dialog_" + id, true);
    }

    public void setShouldShowSportTrackGuide(boolean v) {
        int id = AccountManager.getInstance().getUserId();
        if (id <= 0) {
            return;
        }
        prefs.edit().putBoolean("should_show_sport_track_dialog_" + id, v).apply();
    }

    public void setIsUserVip(boolean var){
        putBoolean(prefs, "key_should_show_vip_info",var);
    }
    public boolean isUserVip(){
       return prefs.getBoolean("key_should_show_vip_info",false);
    }
    public void setIs4GUserVip(boolean var){
        putBoolean(prefs, "key_should_show_vip_4g_info",var);
    }
    public boolean isUser4GVip(){
        return prefs.getBoolean("key_should_show_vip_4g_info",false);
    }
    public void setIsUserVipTierReceive(boolean var){
        putBoolean(prefs, "key_should_show_vip_tierreceive",var);
    }
    public boolean isUserVipTierReceive(){
        return prefs.getBoolean("key_should_show_vip_tierreceive",true);
    }

    /**
     * Reads nothing from preferences. It treats a null bean, or a null VIP flag on the bean, as
     * not VIP.
     */
    public boolean isVipUserOrDevice(DeviceBean deviceBean) {
        if (deviceBean != null ) {
           return Boolean.TRUE.equals(deviceBean.getDeviceInVip());
        }
        return false;
    }

    public void setMagicPixWeakSupportPop(boolean var){
        putBoolean(prefs, "key_device_magicpix_weaksupport_pop",var);
    }
    public void setMagicPixUpdateAi(boolean var){
        putBoolean(prefs, "key_device_magicpix_update_ai",var);
    }

    public boolean getMagicPixWeakSupportPop(){
       return prefs.getBoolean("key_device_magicpix_weaksupport_pop",true);
    }
    public boolean getMagicPixUpdateAi(){
       return prefs.getBoolean("key_device_magicpix_update_ai",false);
    }
    public boolean isPlaybackReceiveSpeedDebugEnabled() {
        return prefs.getBoolean("playback_receive_speed_debug_enabled", false);
    }

    public void setPlaybackReceiveSpeedDebugEnabled(boolean enabled) {
        putBoolean(prefs, "playback_receive_speed_debug_enabled", enabled);
    }



    public String getMagicPixImageLevel() {
        return prefs.getString("key_device_magicpix_imgge_level", "");
    }
    public String getMagicPixVideoLevel() {
        return prefs.getString("key_device_magicpix_video_level", "");
    }
    /**
     * Both levels go into one editor and are written with commit(), so they change together and
     * are on disk before the method returns, unlike the apply() setters.
     */
    public void setMagicPixLevel(MagicPixBean bean) {
       SharedPreferences.Editor editor = prefs.edit();
       editor.putString("key_device_magicpix_imgge_level",bean.getImage());
       editor.putString("key_device_magicpix_video_level",bean.getVideo());
       editor.commit();
    }

    public boolean getNeedShowBirdTab() {
        return prefs.getBoolean("key_need_show_bird_tab",false);
    }
    public boolean getNeedAddBirdTab() {
       return prefs.getBoolean("key_need_add_bird_tab",false);
    }
    public void setNeedAddBirdTab(boolean b) {
        putBoolean(prefs, "key_need_add_bird_tab",b);
    }
    public void setNeedShowBirdTab(boolean b) {
        putBoolean(prefs, "key_need_show_bird_tab",b);
    }
    /**
     * Returns 0.5 until setPlaySpeed has stored a value.
     */
    public float getPlaySpeed(){
        return prefs.getFloat("KEY_PLAY_SPEED",0.5f);
    }

    public void setPlaySpeed(float speed){
        prefs.edit().putFloat("KEY_PLAY_SPEED", speed).apply();
    }

    public boolean getLiveDebugStatus(){
        return prefs.getBoolean("live_debug_status", false);
    }

    public void setLiveDebugStatus(boolean status) {
        putBoolean(prefs, "live_debug_status", status);
    }

    public String getGrayEnvStatus() {
        return prefs.getString("key_gray_env_status", "");
    }

    /**
     * Only the exact lowercase string "gray" counts; an empty or missing status means not gray.
     */
    public boolean isGrayEnvironment() {
      return "gray".equals(getGrayEnvStatus());
    }

    /**
     * The old value is read before the write so that the log line can show the change, for example
     * "" -> "gray".
     */
    public void setGrayEnvStatus(String status) {
        String oldStatus = getGrayEnvStatus();
        prefs.edit().putString("key_gray_env_status", status).apply();
        LogUtils.d("ApiClient",
                "[Network.Cookie] Gray status updated: " + oldStatus + " -> " + status);
    }
    public void setShowVicoOnHomepage(boolean v){
        putBoolean(prefs, "show_vico_on_homepage",v);
    }
    public boolean getShowVicoOnHomepage(){
        return prefs.getBoolean("show_vico_on_homepage",true);
    }
    public int getLibraryTabType(){
        return prefs.getInt("KEY_LIBRARY_TYPE",0);
    }
    public void setLibraryTabType(int type) {
        prefs.edit().putInt("KEY_LIBRARY_TYPE",type).apply();
    }
    public void setLastFetchTime(long time) {
        prefs.edit().putLong("key_notifi_day",time).apply();
    }
    /**
     * The serial is appended with no separator, so each device has its own flag, and push is
     * treated as on until false is stored.
     */
    public boolean isAIPushOpen(String sn) {
        return prefs.getBoolean("key_is_ai_push_open"+sn,true);
    }
    public long getLastFetchTime() {
        return  prefs.getLong("key_notifi_day",0);
    }
    // Stored as "<timestamp>&<shown>"; due unless already shown today
    private boolean isDailyNoticeDue(String prefKey) {
        // The text is split on "&": the first part must be a millisecond timestamp and the second
        // a boolean, as written by setShownVipChange and setShownOverDay.
        String raw = prefs.getString(prefKey, "");
        if (!TextUtils.isEmpty(raw)) {
            String[] s = raw.split("&");
            Boolean flag = DateUtils.isToday(Long.parseLong(s[0]));
            if (Boolean.TRUE.equals(flag)) {
                // For example, "<now>&true" stored today gives false (already shown), and
                // "<now>&false" gives true. A timestamp from an earlier day falls through to true.
                return !Boolean.parseBoolean(s[1]);
            }
        }
        return true;
    }



    /**
     * Saves the current time with the shown flag, which starts a new "today" for
     * shouldShownProtection.
     */
    public void setShownVipChange(boolean shown) {
        long currentTime = System.currentTimeMillis();
        prefs.edit().putString("key_notifi_protection", currentTime + "&" + shown).apply();
    }

    public boolean shouldShownProtection() {
        return isDailyNoticeDue("key_notifi_protection");
    }


    /**
     * After setShownOverDay(true), shouldShownOverDay returns false for the rest of that day and
     * true again from the next day.
     */
    public void setShownOverDay(boolean shown) {
        long currentTime = System.currentTimeMillis();
        prefs.edit().putString("key_notifi_over_day", currentTime + "&" + shown).apply();
    }

    public boolean shouldShownOverDay() {
        return isDailyNoticeDue("key_notifi_over_day");
    }

    public void setAppLinkageShow(Boolean isShow) {
        prefs.edit().putBoolean("app_linkage_show", isShow).apply();
    }

    public Boolean getAppLinkageShow() {
        return prefs.getBoolean("app_linkage_show", false);
    }

    public boolean getNotifySwitch() {
        return prefs.getBoolean("notify_switch",true);
    }

    public void setNotifySwitch(boolean b) {
        putBoolean(prefs, "notify_switch",b);
    }

    public boolean isPackageDetectionShowed() {
        return prefs.getBoolean("is_package_detection_showed", false);
    }

    public void setPackageDetectionShowed(boolean showed) {
        putBoolean(prefs, "is_package_detection_showed", showed);
    }

    /**
     * Stored per serial and defaults to true, so the hold-period notice is shown for a device
     * until false is stored for it.
     */
    public boolean shouldShowHoldPeriod(String snCode) {
        return prefs.getBoolean("KEY_PAY_HOLD_PERIOD" + snCode, true);
    }

    public void putPayHoldPeriod(boolean show,String snCode) {
        prefs.edit().putBoolean("KEY_PAY_HOLD_PERIOD" + snCode,show).apply();
    }

    /**
     * The default of 0 is always before today's start, so a device with no stored time shows the
     * grace-period notice. If a time stored at any point today is passed to putPayGracePeriod, the
     * notice is hidden until midnight.
     */
    public boolean shouldShowGracePeriod(String snCode) {
        long lastFetchTime = prefs.getLong("KEY_PAY_GRACE_PERIOD" + snCode, 0L);
        long currentTime = DateUtils.getTodayStartTime();
        return lastFetchTime < currentTime;
    }
    public void putPayGracePeriod(long time,String snCode) {
        prefs.edit().putLong("KEY_PAY_GRACE_PERIOD" + snCode,time).apply();
    }

    /**
     * Null or empty names are skipped. Repeated names collapse into one entry because the set has
     * no duplicates.
     */
    public void putBindErrorInfo(String deviceName) {
        if (TextUtils.isEmpty(deviceName)) {
            return;
        }
        Set<String> set = getBindErrorInfo();
        if (set == null) {
            set = new HashSet<>();
        } else {
            // the set returned by SharedPreferences must not be modified in place
            set = new HashSet<>(set);
        }
        set.add(deviceName);
        setBindErrorInfo(set);
    }

    public boolean isGuideShown() {
       return prefs.getBoolean("key_guide_shown", false);
    }
    
    public boolean isInstallReferrerChecked() {
        return prefs.getBoolean("install_referrer_checked",false);
    }

    public void setShowGuide(boolean guide) {
       putBoolean(prefs, "key_guide_shown", guide);
    }

    public void setInstallReferrerChecked(boolean guide) {
        putBoolean(prefs, "install_referrer_checked", guide);
    }

    /**
     * Shared by most single-key setters. It uses apply(), so the value is visible to readers at
     * once but is written to disk later.
     */
    private static void putString(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    private static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
