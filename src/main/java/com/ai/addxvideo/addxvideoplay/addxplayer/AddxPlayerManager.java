/*
 * Process-wide registry that creates and caches one video player per device serial number. A
 * WebRTC player is built from app and account details taken from the SDK contexts, and any other
 * device gets an IJK-based player. Release calls clear the local socket data and post an RxBus
 * event before they remove and release players. The bus event is posted even when no player is
 * cached for that serial number.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer;

import com.ai.addxbase.BaseSdk;

import com.a4x.player.A4xServiceContext;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.AppPackageUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addxbase.A4xContext;
import com.ai.addxbase.bluetooth.LocalWebSocketClient;
import com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer.AddxVideoIjkPlayer;
import com.blankj.rxbus.RxBus;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class AddxPlayerManager {
    private final static String TAG = AddxPlayerManager.class.getSimpleName();
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * manager.
     */
    private static volatile AddxPlayerManager addxPlayerManager;
    /**
     * Keyed by serial number, so a second getPlayer call for the same device returns the same
     * player until it is released.
     */
    HashMap<String, IVideoPlayer> playerMap;

    private AddxPlayerManager() {
        playerMap = new HashMap<>();
    }

    public static AddxPlayerManager getInstance() {
        if (addxPlayerManager == null) {
            synchronized (AddxPlayerManager.class) {
                if (addxPlayerManager == null) {
                    addxPlayerManager = new AddxPlayerManager();
                }
            }
        }
        return addxPlayerManager;
    }

    /**
     * 获取所有的player
     **/
    public Collection<IVideoPlayer> getAllPlayer() {
        // Returns null, not an empty collection, when no player exists, so callers must check for
        // null before iterating.
        if (playerMap == null || playerMap.size() == 0) {
            return null;
        } else {
            return playerMap.values();
        }
    }

    /**
     * 生成单例子的播放器
     */
    public synchronized IVideoPlayer getPlayer(final DeviceBean deviceBean) {

        // This method is synchronized, so two concurrent calls for a new serial number cannot both
        // create and store a player.
        if (deviceBean == null) {
            return null;
        }

        if (playerMap.containsKey(deviceBean.getSerialNumber())) {
            return playerMap.get(deviceBean.getSerialNumber());
        }
        IVideoPlayer iVideoPlayer = null;
        //webrtc
        if (deviceBean.isWebRTC()) {
            // The WebRTC player needs app identity, language, tenant, country and version details,
            // all read from the SDK singletons at creation time.
            A4xServiceContext.AppInfo appInfo = new A4xServiceContext.AppInfo();
            appInfo.appName = AppPackageUtils.getAppName(BaseSdk.getInstance().getmContext());
            appInfo.language = BaseSdk.getInstance().getLanguage();
            appInfo.tenantId = BaseSdk.getInstance().getmTenantId();
            appInfo.countryNo = BaseSdk.getInstance().getCountryNo();
            appInfo.bundle = AppPackageUtils.getAppPackageName(BaseSdk.getInstance().getmContext());
            appInfo.countlyId = A4xContext.getInstance().getmAppConfig().countlyKey;
            appInfo.version = AppPackageUtils.getAppVersionCode(BaseSdk.getInstance().getmContext());
            appInfo.versionName = AppPackageUtils.getAppVersionName(BaseSdk.getInstance().getmContext());

            iVideoPlayer = new WebrtcPlayerWrap(appInfo, A4xContext.getInstance().getmServerUrl());
        } else {
            //ijk
            iVideoPlayer = new AddxVideoIjkPlayer();
        }
        playerMap.put(deviceBean.getSerialNumber(), iVideoPlayer);
        return iVideoPlayer;
    }

    /**
     * 销毁指定player
     */
    public void releasePlayer(String serialNumber) {
        LogUtils.d(TAG, "releasePlayer----serialNumber:" + serialNumber);
        LocalWebSocketClient.getINSTANCE().clearConnectedDatas();
        // Posted before the map lookup, so listeners hear of the release even for a serial number
        // that has no cached player.
        RxBus.getDefault().post(serialNumber, "event_release_player");
        if (playerMap.containsKey(serialNumber)) {
            // The entry is removed before release() is called, so a later getPlayer call for this
            // serial number builds a fresh player.
            IVideoPlayer iVideoPlayer = playerMap.remove(serialNumber);
            if (iVideoPlayer != null) {
                iVideoPlayer.release();
            }
        }
    }

    /**
     * 销毁单个播放器
     */
    public void releasePlayer(DeviceBean deviceBean) {
        releasePlayer(deviceBean.getSerialNumber());
    }

    /**
     * 销毁所有播放器
     */
    public void releaseAll() {
        LogUtils.d(TAG, "releaseAllPlayer----");
        LocalWebSocketClient.getINSTANCE().clearConnectedDatas();
        // An empty string is posted as the event payload because this release is not tied to any
        // one device.
        RxBus.getDefault().post("", "event_release_all_player");
        if (playerMap.size() > 0) {
            Set<Map.Entry<String, IVideoPlayer>> entrySet = playerMap.entrySet();
            if (entrySet != null) {
                Iterator<Map.Entry<String, IVideoPlayer>> iter = entrySet.iterator();
                Map.Entry<String, IVideoPlayer> entry;
                while (iter.hasNext()) {
                    entry = iter.next();
                    entry.getValue().release();
                    // Removing through the iterator lets entries be dropped while the map is
                    // traversed, without a ConcurrentModificationException.
                    iter.remove();
                }
            }
        }
    }
}
