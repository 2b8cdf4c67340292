/*
 * Stores per-device video settings and counters in the private "addx_video" SharedPreferences file
 * through one lazily created instance. Daily live-header state uses keys scoped to both the
 * current user and the device serial. Thumbnail times, live ratio, voice size and the P2P cache
 * deadline are keyed by device id alone. AP SSIDs are keyed by the raw BSSID. Every write goes
 * through apply(), so it is saved to disk asynchronously.
 */
package com.ai.addxbase;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.belvovia.common.utils.DateUtils;
import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.DeviceBean;

public final class VideoSharePrefManager {
    private static VideoSharePrefManager instance;
    private final SharedPreferences preferences;

    private VideoSharePrefManager(Context context) {
        this.preferences = context.getSharedPreferences("addx_video", Context.MODE_PRIVATE);
    }

    /**
     * Scopes a key to the current user and device, e.g. user 42 and sn ABC give "42_ABC_", so two
     * accounts on one phone keep separate counters.
     */
    private static String buildKeyPrefix(String sn) {
        return AccountManager.getInstance().getUserId() + "_" + sn + "_";
    }

    /**
     * Resets the daily state on the first call of a new day. The flag key holds the start-of-day
     * second last stamped. When it differs from today's (0 if never set), it is restamped and the
     * count, time and click flag are zeroed, and the method returns true. Later calls the same day
     * return false and leave the values alone.
     */
    public Boolean clearLiveHeaderLibraryStatus(String sn) {
        String keyFlag = new StringBuilder().append(buildKeyPrefix(sn)).append("live_header_library_status").toString();
        String keyCount = new StringBuilder().append(buildKeyPrefix(sn)).append("live_header_library_status_COUNT").toString();
        String keyTime = new StringBuilder().append(buildKeyPrefix(sn)).append("live_header_library_status_TIME").toString();
        String keyClicked = new StringBuilder().append(buildKeyPrefix(sn)).append("live_header_library_status_Click").toString();
        if (DateUtils.getTodayBeginSecond() != this.preferences.getLong(keyFlag, 0)) {
            this.preferences.edit().putLong(keyFlag, DateUtils.getTodayBeginSecond()).apply();
            this.preferences.edit().putInt(keyCount, 0).apply();
            this.preferences.edit().putLong(keyTime, 0).apply();
            this.preferences.edit().putBoolean(keyClicked, false).apply();
            LogUtils.d("VideoSharePreManager", "clearLiveHeaderLibraryStatus---true--sn:" + sn);
            return true;
        }
        return false;
    }

    public void setLiveHeaderLibraryStatusTodayCount(String sn, int count) {
        String keyFlag = new StringBuilder().append(buildKeyPrefix(sn)).append("live_header_library_status").toString();
        String keyCount = new StringBuilder().append(buildKeyPrefix(sn)).append("live_header_library_status_COUNT").toString();
        // Stamping today here means a later clearLiveHeaderLibraryStatus call on the same day will
        // not wipe this count.
        this.preferences.edit().putLong(keyFlag, DateUtils.getTodayBeginSecond()).apply();
        this.preferences.edit().putInt(keyCount, count).apply();
        LogUtils.d("VideoSharePreManager", "setLiveHeaderLibraryStatusTodayCount--sn:" + sn + "---count:" + count);
    }

    public int getLiveHeaderLibraryStatusTodayCount(String sn) {
        String keyCount = new StringBuilder().append(buildKeyPrefix(sn)).append("live_header_library_status_COUNT").toString();
        // Returns 0 when nothing is stored; this does not check whether the stored count belongs
        // to today.
        int count = this.preferences.getInt(keyCount, 0);
        LogUtils.d("VideoSharePreManager", "getLiveHeaderLibraryStatusTodayCount----sn:" + sn + "--count:" + count);
        return count;
    }

    public void setLastLiveHeaderLibraryStatusTime(String sn, long lastTime) {
        String key = new StringBuilder().append(buildKeyPrefix(sn)).append("live_header_library_status_TIME").toString();
        this.preferences.edit().putLong(key, lastTime).apply();
        LogUtils.d("VideoSharePreManager", "setLastLiveHeaderLibraryStatusTime--sn:" + sn + "---lastTime:" + lastTime);
    }

    public long getLastLiveHeaderLibraryStatusTime(String sn) {
        String key = new StringBuilder().append(buildKeyPrefix(sn)).append("live_header_library_status_TIME").toString();
        long time = this.preferences.getLong(key, 0);
        LogUtils.d("VideoSharePreManager", "getLastLiveHeaderLibraryStatusTime----sn:" + sn + "---time:" + time);
        return time;
    }

    public void setLiveHeaderLibraryStatusClickFlag(String sn, Boolean isClicked) {
        String key = new StringBuilder().append(buildKeyPrefix(sn)).append("live_header_library_status_Click").toString();
        this.preferences.edit().putBoolean(key, isClicked.booleanValue()).apply();
        LogUtils.d("VideoSharePreManager", "setLiveHeaderLibraryStatusClickFlag--sn:" + sn + "---isClicked:" + isClicked);
    }

    public Boolean getLiveHeaderLibraryStatusClickFlag(String sn) {
        String key = new StringBuilder().append(buildKeyPrefix(sn)).append("live_header_library_status_Click").toString();
        boolean clicked = this.preferences.getBoolean(key, false);
        LogUtils.d("VideoSharePreManager", "getLiveHeaderLibraryStatusClickFlag--sn:" + sn + "---clicked:" + clicked);
        return Boolean.valueOf(clicked);
    }

    public void setThumbImgServerLastFresh(String deviceId, Long serverTime, String imgUrl) {
        // Only a newer server time replaces the stored pair. With 100 stored, a serverTime of 90
        // is ignored and the old URL is kept; an unset time reads as 0, so any positive time is
        // accepted.
        if (getThumbImgLastServerFreshTime(deviceId) < serverTime.longValue()) {
            this.preferences.edit().putLong(deviceId + "thumb_img_time", serverTime.longValue()).apply();
            this.preferences.edit().putString(deviceId + "thumb_img_url", imgUrl).apply();
        }
    }

    public void setThumbImgLocalLastFresh(String deviceId, Long serverTime) {
        // The guard reads the stored server time, not the stored local time.
        if (getThumbImgLastServerFreshTime(deviceId) < serverTime.longValue()) {
            this.preferences.edit().putLong(deviceId + "thumb_img_local_time", serverTime.longValue()).apply();
        }
    }

    public Long getThumbImgLastServerFreshTime(String deviceId) {
        // The suffix is joined to the device id with no separator, and the key is not scoped to
        // the user.
        String currentTime = deviceId + "thumb_img_time";
        return Long.valueOf(this.preferences.getLong(currentTime, 0L));
    }

    public Long getThumbImgLastLocalFreshTime(String deviceId) {
        String currentTime = deviceId + "thumb_img_local_time";
        return Long.valueOf(this.preferences.getLong(currentTime, 0L));
    }

    public void clearThumbImgLastLocalFreshTime(String deviceId) {
        String localTime = deviceId + "thumb_img_local_time";
        this.preferences.edit().remove(localTime).apply();
    }

    public void setLiveRatio(String deviceId, String resolution) {
        this.preferences.edit().putString("LIVE_RATIO" + deviceId, resolution).apply();
    }

    /**
     * Uses the same "LIVE_RATIO" key as the String overload, so either setter can be read by
     * either getter when the id equals the serial number.
     */
    public void setLiveRatio(DeviceBean device, String resolution) {
        this.preferences.edit().putString("LIVE_RATIO" + device.serialNumber, resolution).apply();
    }

    public String getLiveRatio(DeviceBean device) {
        String key = "LIVE_RATIO" + device.serialNumber;
        String liveRatio = this.preferences.getString(key, "");
        // An unset ratio returns "" rather than null.
        if (TextUtils.isEmpty(liveRatio)) {
            LogUtils.d("getLiveRatio", "string is empty");
            return "";
        }
        LogUtils.d("getLiveRatio", "getLiveRatio----resolution:" + liveRatio);
        // Drops the "VIDEO_SIZE_" marker, e.g. "VIDEO_SIZE_1280x720" becomes "1280x720"; a value
        // without the marker is returned unchanged.
        return liveRatio.replace("VIDEO_SIZE_", "");
    }

    public String getLiveRatio(String deviceId) {
        String key = "LIVE_RATIO" + deviceId;
        String string = this.preferences.getString(key, "");
        if (TextUtils.isEmpty(string)) {
            LogUtils.d("getLiveRatio", "string is empty");
            return "";
        }
        LogUtils.d("getLiveRatio", "getLiveRatio----resolution:" + string);
        return string.replace("VIDEO_SIZE_", "");
    }

    public float getCommunicationVoiceSize(String deviceId) {
        String key = "communication_voice_size" + deviceId;
        // Defaults to 3.0 for a device that has no saved volume.
        return this.preferences.getFloat(key, 3.0f);
    }

    public void setCommunicationVoiceSize(String deviceId, float volume) {
        this.preferences.edit().putFloat("communication_voice_size" + deviceId, volume).apply();
    }

    public void setP2pCacheValid(String sn, Long deadline) {
        this.preferences.edit().putLong("p2p_server_addr_period" + sn, deadline.longValue()).apply();
    }

    /**
     * The stored deadline is compared with System.currentTimeMillis(), so it must be epoch
     * milliseconds. An unset deadline reads as 0 and is treated as expired.
     */
    public boolean isP2pCacheValid(String sn) {
        String key = "p2p_server_addr_period" + sn;
        long time = this.preferences.getLong(key, 0L);
        return time > System.currentTimeMillis();
    }

    public void setApDeviceSsidByBssid(String bssid, String ssid) {
        // The BSSID itself is the key, with no prefix, so it shares the key space with the other
        // entries; an unknown BSSID reads back as "".
        this.preferences.edit().putString(bssid, ssid).apply();
    }

    public String getApDeviceSsidByBssid(String bssid) {
        return this.preferences.getString(bssid, "");
    }

    public void setApCacheLinkedHashMode() {
        // Nothing here ever clears this flag; once set it stays true until the preferences are
        // cleared.
        this.preferences.edit().putBoolean("AP_LOCAL_CACHE_LINKEDHASH_MODE", true).apply();
    }

    public boolean getApCacheLinkedHashMode() {
        return this.preferences.getBoolean("AP_LOCAL_CACHE_LINKEDHASH_MODE", false);
    }

    /**
     * A one-way flag that defaults to false until this is called.
     */
    public void setDoorSetAccount() {
        this.preferences.edit().putBoolean("door_set_account", true).apply();
    }

    public boolean getDoorSetAccount() {
        return this.preferences.getBoolean("door_set_account", false);
    }

    /**
     * Synchronized lazy creation; BaseSdk must already hold a Context before the first call,
     * because the constructor opens the preferences file with it.
     */
    public static synchronized VideoSharePrefManager getInstance() {
        if (instance == null) {
            instance = new VideoSharePrefManager(BaseSdk.getInstance().getmContext());
        }
        return instance;
    }
}
