/*
 * Holds app-wide flags, account data and per-user settings in the private "addx" preferences file
 * through one instance built from the application context. Most members are getter and setter
 * pairs on a single key with a fixed default, and callers can watch any key through
 * registerChangeListener. Two dialog records are stored as "millis&flag" text and decoded by
 * shown(). The saved Wi-Fi list is a JSON array under a key that includes the current user id, and
 * the two guide flags are skipped while no user id above 0 is known. Writes use apply(), which
 * updates memory at once and saves to disk in the background.
 */
package com.ai.addxbase.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.WiFiBean;
import com.ai.addxbase.AccountManager;
import com.ai.addxbase.util.DateUtils;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SharePreManager {

    private static final String KEY_GUIDE_SHOWN = "key_guide_shown";
    private static final String KEY_IS_AI_PUSH_OPEN = "key_is_ai_push_open";
    private static final String PREF_NAME = "addx";
    private static final String FOREGROUND_SHOW_SETTING = "foreground_show";
    private static final String NOTIFICATION_SHOW_SETTING = "notification_show_setting";
    private static final String IS_PACKAGE_DETECTION_SHOWED = "is_package_detection_showed";
    private static final String KEY_SHOW_NETWORK_DIALOG = "key_show_network_dialog";
    private static final String NOTIFY_SWITCH = "notify_switch";
    private static final String SAVED_WIFI_LIST = "saved_wifi_list";
    private static final String SHOULD_SAVE_WIFI = "should_save_wifi";
    private static final String SHOULD_SKIP_BIND_OTA_PAGE = "should_skip_bind_ota_page";
    private static final String LIVE_DEBUG_STATUS = "live_debug_status";
    private static final String SHOULD_SHOW_PRE_LOCATION_DIALOG = "should_show_pre_location_dialog";
    private static final String SHOULD_SHOW_SPORT_TRACK_DIALOG = "should_show_sport_track_dialog";

    private static final String KEY_LOG_BIND_ERROR_INFO = "key_log_bind_error_info";

    private static final String ZENDESK_URL = "zendesk_url";
    private static final String ZENDESK_APPID = "zendesk_appid";
    private static final String ZENDESK_CLIENTID = "zendesk_clientid";

    private static final String SHOULD_HIDE_DELETE_DEVICE_FUNTION = "should_hide_delete_device_funtion";

    private static final String KEY_NOTIFI_PROTECTION = "key_notifi_protection";
    private static final String KEY_NOTIFI_OVER_DAY = "key_notifi_over_day";
    private static final String KEY_NOTIFI_DAY = "key_notifi_day";

    private static final String KEY_SHOULD_SHOW_VIP_INFO = "key_should_show_vip_info";
    private static final String KEY_SHOULD_SHOW_VIP_TIERRECEIVE="key_should_show_vip_tierreceive";

    private static final String KEY_USER_ACCOUNT = "key_user_account";

    private final SharedPreferences mPreference;

    private static SharePreManager sInstance;

    private static final String APP_FIRST_MODE = "app_first_mode";
    private static final String APP_LIBRARY_MODE = "app_library_mode";

    private static final String KEY_APP_REMEMBER_ACCOUNT = "key_app_remember_account";
    private static final String KEY_APP_REMEMBER_PASSWORD = "key_app_remember_password";

    private static final String APP_AUTHORIZATION = "app_authorization";
    private static final String APP_GOOGLEAUTH = "app_google_auth";
    private static final String APP_PLATFORM_NOTIFICATION = "app_platform_notification";
    private static final String APP_LINKAGE_SHOW = "app_linkage_show";
    private static final String APP_FIRST_OPEN_PACKAGE = "app_first_open_package";
    private static final String IS_FIRST_OPEN = "is_first_open";

    /**
     * Uses getApplicationContext() so the singleton does not keep the passed Activity or Service
     * alive. Once the instance exists, later calls ignore their argument.
     */
    public static synchronized SharePreManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SharePreManager(context.getApplicationContext());
        }
        return sInstance;
    }

    private SharePreManager(Context context) {
        mPreference = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * SharedPreferences holds registered listeners only weakly, so the caller must keep its own
     * reference for callbacks to keep arriving. Remove the listener later by passing the same
     * object to unRegister.
     */
    public void registerChangeListener(SharedPreferences.OnSharedPreferenceChangeListener changeListener) {
        mPreference.registerOnSharedPreferenceChangeListener(changeListener);
    }

    public void unRegister(SharedPreferences.OnSharedPreferenceChangeListener changeListener) {
        mPreference.unregisterOnSharedPreferenceChangeListener(changeListener);
    }

    public long getLastFetchTime() {
        // Reads the key_notifi_day entry, which is 0 when setLastFetchTime was never called.
        return mPreference.getLong(KEY_NOTIFI_DAY, 0);
    }
    public void setLastFetchTime(long lastFetchTime) {
        mPreference.edit().putLong(KEY_NOTIFI_DAY,lastFetchTime).apply();
    }

    public void setShownVipChange(boolean shown) {
        // Stores the current time and the flag as one string such as "millis&true", which
        // shouldShownProtection later decodes through shown().
        mPreference.edit().putString(KEY_NOTIFI_PROTECTION,System.currentTimeMillis()+"&"+shown).apply();
    }

    public void setShownOverDay(boolean shown) {
        mPreference.edit().putString(KEY_NOTIFI_OVER_DAY,System.currentTimeMillis()+"&"+shown).apply();
    }

    public boolean shouldShownProtection() {
        return shown(KEY_NOTIFI_PROTECTION);
    }

    public boolean shouldShownOverDay() {
        return shown(KEY_NOTIFI_OVER_DAY);
    }

    /**
     * Returns true when nothing is stored, or when DateUtils.isToday rejects the stored time. For
     * an entry from today it returns the inverse of the stored flag: "T&true" with T today gives
     * false, and "T&false" gives true. The text before the first "&" must parse as a long.
     */
    private boolean shown(String dialogTag) {
        String dialogTagStr = mPreference.getString(dialogTag,"");
        if(TextUtils.isEmpty(dialogTagStr)) {
            return true;
        }
        String[] strs = dialogTagStr.split("&");
        long iTime = Long.parseLong(strs[0]);
        if(DateUtils.isToday(iTime)) {
            return !Boolean.parseBoolean(strs[1]);
        }
        return true;
    }

    public void setAccount(String account) {
        mPreference.edit().putString(KEY_USER_ACCOUNT, account).apply();
    }

    public void setIsFirstOpen() {
        // Only ever writes true, so getIsFirstOpen returns false until this has been called once.
        mPreference.edit().putBoolean(IS_FIRST_OPEN, true).apply();
    }
    public Boolean getIsFirstOpen() {
        return mPreference.getBoolean(IS_FIRST_OPEN, false);
    }

    public String getAccount() {
        return mPreference.getString(KEY_USER_ACCOUNT,"");
    }

    public void setLibraryMode(int mode) {
        mPreference.edit().putInt(APP_LIBRARY_MODE, mode).apply();
    }


    /**
     * Reads as true until setIsFirstMode is called, which stores false. This flag runs the
     * opposite way to IS_FIRST_OPEN.
     */
    public Boolean getIsFirstMode() {
        return mPreference.getBoolean(APP_FIRST_MODE,true);
    }
    public void setIsFirstMode() {
        mPreference.edit().putBoolean(APP_FIRST_MODE,false).apply();
    }

    public int getLibraryMode() {
        // Defaults to mode 1 when no mode was saved.
        return mPreference.getInt(APP_LIBRARY_MODE,1);
    }

    /**
     * The two values go in as two separate apply() writes. getAccountPassword returns "" for
     * either one that was never saved.
     */
    public void setAccountPassword(String account,String password) {
        mPreference.edit().putString(KEY_APP_REMEMBER_ACCOUNT,account).apply();
        mPreference.edit().putString(KEY_APP_REMEMBER_PASSWORD,password).apply();
    }
    public Pair<String,String> getAccountPassword() {
        String accout = mPreference.getString(KEY_APP_REMEMBER_ACCOUNT,"");
        String password = mPreference.getString(KEY_APP_REMEMBER_PASSWORD,"");
        return new Pair<>(accout,password);
    }


    public boolean isAIPushOpen(String serialNumber){
        // The key is formed per device by appending the serial, and a device with no entry counts
        // as open. No method in this class writes this key.
        return mPreference.getBoolean(KEY_IS_AI_PUSH_OPEN+serialNumber,true);
    }

    public void setShowGuide(boolean shown){
        mPreference.edit().putBoolean(KEY_GUIDE_SHOWN,shown).apply();
    }

    public boolean isGuideShown(){
        return mPreference.getBoolean(KEY_GUIDE_SHOWN,false);
    }

    public void setPackageDetectionShowed(boolean isShowed) {
        mPreference.edit().putBoolean(IS_PACKAGE_DETECTION_SHOWED, isShowed).apply();
    }

    public boolean isPackageDetectionShowed() {
        return mPreference.getBoolean(IS_PACKAGE_DETECTION_SHOWED, false);
    }

    public void setShowNetworkDialog(boolean isShow) {
        mPreference.edit().putBoolean(KEY_SHOW_NETWORK_DIALOG, isShow).apply();
    }

    public boolean showNetworkDialog() {
        // Defaults to true, so the network dialog shows until setShowNetworkDialog(false) is
        // called.
        return mPreference.getBoolean(KEY_SHOW_NETWORK_DIALOG, true);
    }

    public boolean getNotifySwitch() {
        return mPreference.getBoolean(NOTIFY_SWITCH, true);
    }

    public void setNotifySwitch(boolean notifySwitch) {
        mPreference.edit().putBoolean(NOTIFY_SWITCH, notifySwitch).apply();
    }

    public boolean shouldSaveWifi() {
        return mPreference.getBoolean(SHOULD_SAVE_WIFI, true);
    }

    public void setShouldSaveWifi(boolean shouldSaveWifi) {
        mPreference.edit().putBoolean(SHOULD_SAVE_WIFI,shouldSaveWifi).apply();
    }

    public boolean shouldSkipBindOtaPage() {
        return mPreference.getBoolean(SHOULD_SKIP_BIND_OTA_PAGE, false);
    }

    public void setSkipBindOtaPage(boolean shouldSkip) {
        mPreference.edit().putBoolean(SHOULD_SKIP_BIND_OTA_PAGE,shouldSkip).apply();
    }

    public boolean getLiveDebugStatus() {
        return mPreference.getBoolean(LIVE_DEBUG_STATUS, false);
    }

    public void setLiveDebugStatus(boolean shouldSave) {
        mPreference.edit().putBoolean(LIVE_DEBUG_STATUS,shouldSave).apply();
    }

    public boolean shouldHideDeleteDeviceFuntion() {
        return mPreference.getBoolean(SHOULD_HIDE_DELETE_DEVICE_FUNTION, false);
    }

    public void setHideDeleteDeviceFuntion(boolean shouldHide) {
        mPreference.edit().putBoolean(SHOULD_HIDE_DELETE_DEVICE_FUNTION,shouldHide).apply();
    }

    public boolean isUserVip() {
        // Reads the key_should_show_vip_info entry that setIsUserVip writes, false when unset;
        // isUserVipTierReceive below defaults to true instead.
        return mPreference.getBoolean(KEY_SHOULD_SHOW_VIP_INFO, false);
    }

    public void setIsUserVip(boolean isVip) {
        mPreference.edit().putBoolean(KEY_SHOULD_SHOW_VIP_INFO,isVip).apply();
    }

    public boolean isUserVipTierReceive() {
        return mPreference.getBoolean(KEY_SHOULD_SHOW_VIP_TIERRECEIVE, true);
    }

    public void setIsUserVipTierReceive(boolean isVipTierReceive) {
        mPreference.edit().putBoolean(KEY_SHOULD_SHOW_VIP_TIERRECEIVE,isVipTierReceive).apply();
    }

    /**
     * Does not read preferences and answers from the bean alone. Boolean.TRUE.equals turns both a
     * null result from getDeviceInVip and false into false.
     */
    public boolean isVipUserOrDevice(DeviceBean deviceBean) {
        if(deviceBean == null) {
            return false;
        }
        return Boolean.TRUE.equals(deviceBean.getDeviceInVip());
    }


    /**
     * Entries are matched by SSID. With a stored list, a match is removed when shouldDelete is set
     * or else takes the new password, and an unknown SSID is appended when not deleting; the whole
     * list is then rewritten as JSON. With nothing stored, a delete does nothing and a save
     * creates a one-element list.
     */
    public void saveOrDeleteWifi(WiFiBean wiFiBean,boolean shouldDelete){
        String wifiListjson = mPreference.getString(getSaveWifiKey(), "");
        if (!TextUtils.isEmpty(wifiListjson)) {
            List<WiFiBean> wiFiBeans = JSON.parseArray(wifiListjson, WiFiBean.class);
            boolean containsWifi = false;
            for (WiFiBean wiFi : wiFiBeans) {
                if (wiFi.getSsid().equals(wiFiBean.getSsid())) {
                    containsWifi = true;
                    if(shouldDelete){
                        // The break right after this ends the for-each before it steps on, so the
                        // changed list is not iterated again; continuing would throw
                        // ConcurrentModificationException.
                        wiFiBeans.remove(wiFi);
                    }else{
                        wiFi.password = wiFiBean.password;
                    }
                    break;
                }
            }
            if (!containsWifi && !shouldDelete) {
                wiFiBeans.add(wiFiBean);
            }
            mPreference.edit().putString(getSaveWifiKey(), JSON.toJSONString(wiFiBeans)).apply();
        } else {
            if(!shouldDelete){
                List<WiFiBean> wiFiBeans = new ArrayList<>();
                wiFiBeans.add(wiFiBean);
                mPreference.edit().putString(getSaveWifiKey(), JSON.toJSONString(wiFiBeans)).apply();
            }
        }
    }

    /**
     * The key is per user, so user 42 gives "saved_wifi_list_42" and switching accounts switches
     * lists.
     */
    private String getSaveWifiKey(){
        return SAVED_WIFI_LIST+"_"+AccountManager.getInstance().getUserId();
    }

    /**
     * Returns a new empty list when nothing is stored, otherwise the list parsed from the stored
     * JSON.
     */
    public List<WiFiBean> getSavedWifiList(){
        String wifiJson = mPreference.getString(getSaveWifiKey(), "");
        if (TextUtils.isEmpty(wifiJson)) {
            return new ArrayList<>();
        }
        return JSON.parseArray(wifiJson, WiFiBean.class);
    }

    /**
     * Writes three independent keys, and each matching getter returns "" for a key never set.
     */
    public void setZendeskInfo(String zendeskUrl,String appId,String clientId) {
        mPreference.edit().putString(ZENDESK_URL,zendeskUrl).apply();
        mPreference.edit().putString(ZENDESK_APPID,appId).apply();
        mPreference.edit().putString(ZENDESK_CLIENTID,clientId).apply();
    }
    public String getZendeskUrl() {
        return mPreference.getString(ZENDESK_URL,"");
    }
    public String getZendeskAppid() {
        return mPreference.getString(ZENDESK_APPID,"");
    }
    public String getZendeskClientid() {
        return mPreference.getString(ZENDESK_CLIENTID,"");
    }

    /**
     * With no user id above 0 the guide is never shown. Otherwise the per-user key
     * "should_show_sport_track_dialog_" plus the id defaults to true until it is set.
     */
    public boolean shouldShowSportTrackGuide() {
        int userId = AccountManager.getInstance().getUserId();
        if(userId <= 0){
            return false;
        }

        return mPreference.getBoolean(SHOULD_SHOW_SPORT_TRACK_DIALOG+"_"+userId, true);
    }

    /**
     * Does nothing while the user id is 0 or less, so a value set before a user id exists is
     * dropped.
     */
    public void setShouldShowSportTrackGuide(boolean withBarChart) {
        int userId = AccountManager.getInstance().getUserId();
        if(userId <= 0){
            return;
        }

        mPreference.edit().putBoolean(SHOULD_SHOW_SPORT_TRACK_DIALOG+"_"+userId, withBarChart).apply();
    }

    /**
     * Follows the same per-user rule as shouldShowSportTrackGuide, with its own key.
     */
    public boolean shouldShowPrelocationGuide() {
        int userId = AccountManager.getInstance().getUserId();
        if(userId <= 0){
            return false;
        }

        return mPreference.getBoolean(SHOULD_SHOW_PRE_LOCATION_DIALOG+"_"+userId, true);
    }

    public void setShowPreLocationGuide(boolean withBarChart) {
        int userId = AccountManager.getInstance().getUserId();
        if(userId <= 0){
            return;
        }

        mPreference.edit().putBoolean(SHOULD_SHOW_PRE_LOCATION_DIALOG+"_"+userId, withBarChart).apply();
    }

    /**
     * A null uri is stored as "", so getAuthorization cannot tell a cleared value from one never
     * set.
     */
    public void setAuthorization(Uri uri) {
        if (uri == null) {
            mPreference.edit().putString(APP_AUTHORIZATION, "").apply();
        } else {
            mPreference.edit().putString(APP_AUTHORIZATION, uri.toString()).apply();
        }
    }

    public String getAuthorization() {
        return mPreference.getString(APP_AUTHORIZATION,"");
    }

    public void setGoogleAuth(String googleAuth) {
        mPreference.edit().putString(APP_GOOGLEAUTH, googleAuth).apply();
    }

    public String getGoogleAuth() {
        return mPreference.getString(APP_GOOGLEAUTH,"");
    }

    public void setAppAlexaNotification(String notification) {
        mPreference.edit().putString(APP_PLATFORM_NOTIFICATION, notification).apply();
    }

    public String getAppAlexaNotification() {
        return mPreference.getString(APP_PLATFORM_NOTIFICATION,"");
    }

    /**
     * show must not be null, since putBoolean unboxes it; the same holds for the other setters
     * taking a Boolean.
     */
    public void setAppLinkageShow(Boolean show) {
        mPreference.edit().putBoolean(APP_LINKAGE_SHOW, show).apply();
    }

    public Boolean getAppLinkageShow() {
        return mPreference.getBoolean(APP_LINKAGE_SHOW,false);
    }

    public void setFirstOpenPackage(Boolean show) {
        mPreference.edit().putBoolean(APP_FIRST_OPEN_PACKAGE, show).apply();
    }

    public Boolean getFirstOpenPackage() {
        return mPreference.getBoolean(APP_FIRST_OPEN_PACKAGE,false);
    }

    public void setForegroundShowSetting(Boolean show) {
        mPreference.edit().putBoolean(FOREGROUND_SHOW_SETTING, show).apply();
    }

    public Boolean getForegroundShowSetting() {
        return mPreference.getBoolean(FOREGROUND_SHOW_SETTING,false);
    }

    /**
     * Null or empty text is ignored. The stored set is copied into a new HashSet before adding,
     * because the set returned by getStringSet must not be changed in place, and writing a fresh
     * instance lets the edit be saved. A repeated message collapses into the one already present.
     */
    public void putBindErrorInfo(String info){
        if(TextUtils.isEmpty(info)){
            return;
        }
        Set<String> bindErrorInfo = getBindErrorInfo();
        if(bindErrorInfo == null){
            bindErrorInfo = new HashSet<>();
        }
        bindErrorInfo = new HashSet<>(bindErrorInfo);
        bindErrorInfo.add(info);
        setBindErrorInfo(bindErrorInfo);
    }

    public void setBindErrorInfo(Set<String> info) {
        mPreference.edit().putStringSet(KEY_LOG_BIND_ERROR_INFO,info).apply();
    }

    public Set<String> getBindErrorInfo() {
        // Returns null, not an empty set, when nothing has been stored.
        return mPreference.getStringSet(KEY_LOG_BIND_ERROR_INFO,null);
    }

    public void setShowNotificationSetting(Boolean showNotification){
        mPreference.edit().putBoolean(NOTIFICATION_SHOW_SETTING,showNotification).apply();
    }

    public Boolean getShowNotificationSetting(){
        return mPreference.getBoolean(NOTIFICATION_SHOW_SETTING,false);
    }
}
