/*
 * Keeps per-device video and live-view settings in the private "addx_video" preferences file
 * through one lazily created instance. Most keys join a fixed constant with a device serial
 * number, so each device gets its own entry in the shared file. The Library status popup keys also
 * put the current user id in front, through getUserSnKey. The thumbnail setters only move stored
 * times forward, and the P2P entry holds an expiry time that is checked against the clock.
 * clearLiveHeaderLibraryStatus resets the popup counters once per day marker, and every write goes
 * through apply().
 */
package com.ai.addxbase;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.DateUtils;
import com.ai.addx.model.DeviceBean;

public class VideoSharePreManager {
    private static final String TAG = "VideoSharePreManager";

    private static final String PREF_NAME = "addx_video";

    private static final String THUMB_IMG_TIME = "thumb_img_time";
    private static final String THUMB_IMG_URL = "thumb_img_url";
    private static final String THUMB_IMG_LOCAL_TIME = "thumb_img_local_time";

    private final SharedPreferences mPreference;


    private static final String P2P_SERVER_ADDR_PERIOD = "p2p_server_addr_period";

    public static final String COMMUNICATION_VOICE_SIZE= "communication_voice_size";

    public static final String LIVE_HEADER_LIBRARY_STATUS= "live_header_library_status";
    public static final String DOOR_SET_ACCOUNT = "door_set_account";

    private static VideoSharePreManager sInstance;

    /**
     * Creates the instance on first use from BaseSdk.getInstance().getmContext(), so that context
     * must be available before the first call. Because the method is synchronized, two threads
     * calling at once cannot build two instances.
     */
    public static synchronized VideoSharePreManager getInstance() {
        if (sInstance == null) {
            sInstance = new VideoSharePreManager(BaseSdk.getInstance().getmContext());
        }
        return sInstance;
    }

    private VideoSharePreManager(Context context) {
        mPreference = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    //AP 设备列表缓存的模式LinkedHashMap or Map
    public static final String AP_LOCAL_CACHE_LINKEDHASH_MODE = "AP_LOCAL_CACHE_LINKEDHASH_MODE";
    public static final String DOORBELL_CALLPHONE_PERMISSION = "doorbell_callphone_permission";


    /**
     * Stores the raw ratio string under "LIVE_RATIO" plus the serial, and getLiveRatio strips the
     * "VIDEO_SIZE_" text when reading it back. deviceBean must not be null, since its serialNumber
     * is read to build the key.
     */
    public void setLiveRatio(DeviceBean deviceBean,String ratio) {
        mPreference.edit().putString("LIVE_RATIO"+deviceBean.serialNumber, ratio).apply();
    }

    public void setLiveRatioHd(DeviceBean deviceBean,boolean isHd) {
        mPreference.edit().putBoolean("LIVE_RATIO_ALIAS"+deviceBean.serialNumber, isHd).apply();
    }
    /**
     * Returns true for a device that never had setLiveRatioHd called.
     */
    public boolean getLiveRatioHd(DeviceBean deviceBean) {
        return mPreference.getBoolean("LIVE_RATIO_ALIAS"+deviceBean.serialNumber,true);
    }


    /**
     * Returns "" when nothing is stored. Otherwise it removes every "VIDEO_SIZE_" occurrence, so a
     * stored "VIDEO_SIZE_1280x720" comes back as "1280x720".
     */
    public String getLiveRatio(DeviceBean deviceBean) {
        String resolution = mPreference.getString("LIVE_RATIO"+deviceBean.serialNumber,"");
        if (TextUtils.isEmpty(resolution)){
            LogUtils.d("getLiveRatio","string is empty");
            return "";
        }

        LogUtils.d("getLiveRatio","getLiveRatio----resolution:"+resolution);
        return resolution.replace("VIDEO_SIZE_","");
    }

    /**
     * Saves the time and URL only when time is strictly later than the stored server time, which
     * reads as 0 if none is stored. An older or equal refresh therefore never replaces a newer
     * thumbnail. time must not be null, because the comparison unboxes it.
     */
    public void setThumbImgServerLastFresh(String serialNumber, Long time, String imgUrl) {
        if (getThumbImgLastServerFreshTime(serialNumber) < time) {
            mPreference.edit().putLong(serialNumber + THUMB_IMG_TIME, time).apply();
            mPreference.edit().putString(serialNumber + THUMB_IMG_URL, imgUrl).apply();
        }
    }

    public Long getThumbImgLastServerFreshTime(String serialNumber) {
        return mPreference.getLong(serialNumber + THUMB_IMG_TIME, 0);
    }

    /**
     * Compares against the stored server refresh time, not the local one. A local time is
     * therefore written only when it is later than the last server refresh.
     */
    public void setThumbImgLocalLastFresh(String serialNumber, Long time) {
        if (getThumbImgLastServerFreshTime(serialNumber) < time) {
            mPreference.edit().putLong(serialNumber + THUMB_IMG_LOCAL_TIME, time).apply();
        }
    }

    public Long getThumbImgLastLocalFreshTime(String serialNumber) {
        return mPreference.getLong(serialNumber + THUMB_IMG_LOCAL_TIME, 0);
    }

    public void clearThumbImgLastLocalFreshTime(String serialNumber) {
        mPreference.edit().remove(serialNumber + THUMB_IMG_LOCAL_TIME).apply();
    }

    /**
     * The stored value is an absolute expiry in milliseconds, so the cache counts as valid only
     * while it is still ahead of System.currentTimeMillis(). A device with nothing stored reads 0
     * and is never valid.
     */
    public boolean isP2pCacheValid(String serialNumber) {
        return mPreference.getLong(P2P_SERVER_ADDR_PERIOD + serialNumber, 0) > System.currentTimeMillis();
    }

    /**
     * period must already be the expiry instant, for example now plus a lifetime, not a duration,
     * because isP2pCacheValid compares it directly with the current time.
     */
    public void setP2pCacheValid(String serialNumber, Long period) {
        mPreference.edit().putLong(P2P_SERVER_ADDR_PERIOD + serialNumber, period).apply();
    }

    public float getCommunicationVoiceSize(String deviceSn) {
        // Falls back to 3 for a device with no saved volume.
        return mPreference.getFloat(COMMUNICATION_VOICE_SIZE + deviceSn, 3);
    }

    public void setCommunicationVoiceSize(String deviceSn, float size) {
        mPreference.edit().putFloat(COMMUNICATION_VOICE_SIZE + deviceSn, size).apply();
    }

    // 门铃设置密码或修改密码
    public boolean getDoorSetAccount( ) {
        return mPreference.getBoolean(DOOR_SET_ACCOUNT,false);
    }
    public void setDoorSetAccount() {
        mPreference.edit().putBoolean(DOOR_SET_ACCOUNT,true).apply();
    }

    // 通过bssid获取ssid
    public String getApDeviceSsidByBssid(String bssid) {
        // The bssid itself is the whole key, with no prefix, so it shares the key space of every
        // other entry in this file. Returns "" for an unknown bssid.
        return mPreference.getString(bssid,"");
    }
    public void setApDeviceSsidByBssid(String bssid,String ssid) {
        mPreference.edit().putString(bssid,ssid).apply();
    }

    //获取每台设备每天 Library status 弹窗的次数
    public int getLiveHeaderLibraryStatusTodayCount(String deviceSn) {
        // The key is userId_sn_ plus the constant plus "_COUNT": user 42 and serial ABC give
        // "42_ABC_live_header_library_status_COUNT". The count is 0 when unset.
        String tag = getUserSnKey(deviceSn) + LIVE_HEADER_LIBRARY_STATUS+"_COUNT";
        int typeDay = mPreference.getInt(tag, 0);
        LogUtils.d(TAG, "getLiveHeaderLibraryStatusTodayCount----sn:"+deviceSn+"--count:"+typeDay);
        return typeDay;
    }
    //设置每台设备每天 Library status 弹窗的次数
    public void setLiveHeaderLibraryStatusTodayCount(String deviceSn,int count) {
        String tag = getUserSnKey(deviceSn) + LIVE_HEADER_LIBRARY_STATUS;
        String tagCount = getUserSnKey(deviceSn) + LIVE_HEADER_LIBRARY_STATUS+"_COUNT";
        // Also stamps the day marker from DateUtils.getTodayBeginSecond(). A later
        // clearLiveHeaderLibraryStatus call with the same marker therefore leaves this count in
        // place.
        mPreference.edit().putLong(tag, DateUtils.getTodayBeginSecond()).apply();
        mPreference.edit().putInt(tagCount,count).apply();
        LogUtils.d(TAG,"setLiveHeaderLibraryStatusTodayCount--sn:"+deviceSn+"---count:"+count);
    }

    //上一次出现 Library status 弹窗时间
    public void setLastLiveHeaderLibraryStatusTime(String deviceSn,long time) {
        String tagTime = getUserSnKey(deviceSn) + LIVE_HEADER_LIBRARY_STATUS+"_TIME";
        mPreference.edit().putLong(tagTime, time).apply();
        LogUtils.d(TAG,"setLastLiveHeaderLibraryStatusTime--sn:"+deviceSn+"---lastTime:"+time);

    }
    //返回上一次出现 Library status 弹窗时间
    public long getLastLiveHeaderLibraryStatusTime(String deviceSn) {
        String tagTime = getUserSnKey(deviceSn) + LIVE_HEADER_LIBRARY_STATUS+"_TIME";
        // A result of 0 means no popup time was recorded, or clearLiveHeaderLibraryStatus reset
        // it.
        long time = mPreference.getLong(tagTime, 0);
        LogUtils.d(TAG,"getLastLiveHeaderLibraryStatusTime----sn:"+deviceSn+"---time:"+time);

        return time;
    }

    //设置 Library status 点击flag
    public void setLiveHeaderLibraryStatusClickFlag(String deviceSn,Boolean isClicked){
        String tagClick = getUserSnKey(deviceSn) + LIVE_HEADER_LIBRARY_STATUS+"_Click";
        mPreference.edit().putBoolean(tagClick, isClicked).apply();
        LogUtils.d(TAG,"setLiveHeaderLibraryStatusClickFlag--sn:"+deviceSn+"---isClicked:"+isClicked);

    }
    //获取 Library status 点击flag
    public Boolean getLiveHeaderLibraryStatusClickFlag(String deviceSn){
        String tagClick = getUserSnKey(deviceSn) + LIVE_HEADER_LIBRARY_STATUS+"_Click";
        boolean isClicked = mPreference.getBoolean(tagClick, false);
        LogUtils.d(TAG,"getLiveHeaderLibraryStatusClickFlag--sn:"+deviceSn+"---clicked:"+isClicked);

        return isClicked;
    }

    /**
     * When the stored day marker differs from DateUtils.getTodayBeginSecond(), it resets count,
     * time and click flag to 0, 0 and false, stores the new marker and returns true. When the
     * markers match, nothing changes and it returns false. A device with no stored marker reads 0,
     * so its first call resets unless the day value is itself 0.
     */
    public Boolean clearLiveHeaderLibraryStatus(String deviceSn) {
        String tagDay = getUserSnKey(deviceSn) + LIVE_HEADER_LIBRARY_STATUS;
        String tagCount = getUserSnKey(deviceSn) + LIVE_HEADER_LIBRARY_STATUS+"_COUNT";
        String tagTime = getUserSnKey(deviceSn) + LIVE_HEADER_LIBRARY_STATUS+"_TIME";
        String tagClick = getUserSnKey(deviceSn) + LIVE_HEADER_LIBRARY_STATUS+"_Click";
        if(DateUtils.getTodayBeginSecond() != mPreference.getLong(tagDay, 0)) {
            mPreference.edit().putLong(tagDay,DateUtils.getTodayBeginSecond()).apply();
            mPreference.edit().putInt(tagCount,0).apply();
            mPreference.edit().putLong(tagTime,0).apply();
            mPreference.edit().putBoolean(tagClick,false).apply();
            LogUtils.d(TAG,"clearLiveHeaderLibraryStatus---true--sn:"+deviceSn);
            return true;
        }else {
            return false;
        }
    }

    /**
     * Prefixes keys with the current user id and the serial, each followed by "_", so popup data
     * of different accounts on one phone stays apart. The key changes whenever AccountManager
     * reports a different user.
     */
    private String getUserSnKey(String sn) {
        return AccountManager.getInstance().getUserId()+"_"+sn+"_";
    }


    /**
     * Defaults to false. setApCacheLinkedHashMode can only turn the flag on, and nothing in this
     * class turns it back off.
     */
    public boolean getApCacheLinkedHashMode( ) {
        return mPreference.getBoolean(AP_LOCAL_CACHE_LINKEDHASH_MODE,false);
    }
    public void setApCacheLinkedHashMode() {
        mPreference.edit().putBoolean(AP_LOCAL_CACHE_LINKEDHASH_MODE,true).apply();
    }

    public boolean getDoorbellCallphonePermission( ) {
        return mPreference.getBoolean(DOORBELL_CALLPHONE_PERMISSION, false);
    }
    public void setDoorbellCallphonePermission(boolean flag) {
        mPreference.edit().putBoolean(DOORBELL_CALLPHONE_PERMISSION, flag).apply();
    }
}
