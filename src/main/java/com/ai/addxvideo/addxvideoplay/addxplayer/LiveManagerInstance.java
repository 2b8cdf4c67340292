/*
 * Process-wide registry of live players keyed by device serial number. getPlayer and
 * creatLivePlayer return the cached player or build one (WebrtcPlayerWrap for WebRTC devices,
 * AddxVideoIjkPlayer otherwise) and store it in playerMap. destroyLive and releaseAll remove and
 * destroy players and post release events on RxBus. A second map keeps a per-serial flag for
 * whether resolution may change; it defaults to true and is cleared on destroy, while device list
 * updates push fresh device data into each cached player.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer;

import android.text.TextUtils;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addxbase.DeviceManager;
import com.ai.addxbase.LocalDevice;
import com.ai.addxbase.bluetooth.APDeviceManager;
import com.ai.addxbase.bluetooth.LocalWebSocketClient;
import com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer.AddxVideoIjkPlayer;
import com.ai.settingcore.DeviceManageCore;
import com.blankj.rxbus.RxBus;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import unnamed.TextFormatKt;

public final class LiveManagerInstance {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile LiveManagerInstance instance;

    HashMap<String, LivePlayer> playerMap = new HashMap<>();

    /**
     * Only serials with an explicit setCanChangeResolution call have an entry; a missing entry
     * reads as true.
     */
    private HashMap<String, Boolean> canChangeResolutionMap = new HashMap<>();

    private LiveManagerInstance() {
        // The subscription is registered once, when the singleton is created, and calls
        // updateDeviceBean for every device list update.
        LogUtils.d("LiveManagerInstance", "RxBus.getDefault().subscribe EVENT_REFRESH_LIVEPLAYER");
        RxBus.getDefault().subscribe(this, "EVENT_DEVICE_LIST_UPDATE", new RxBus.Callback<Object>() {
            @Override
            public void onEvent(Object obj) {
                LiveManagerInstance.this.updateDeviceBean();
            }
        });
    }

    public static LiveManagerInstance getInstance() {
        if (instance == null) {
            synchronized (LiveManagerInstance.class) {
                if (instance == null) {
                    instance = new LiveManagerInstance();
                }
            }
        }
        return instance;
    }

    public synchronized void clearCanChangeResolution(String serialNumber) {
        this.canChangeResolutionMap.remove(serialNumber);
    }

    public synchronized LivePlayer creatLivePlayer(String serialNumber) {
        return creatLivePlayer(serialNumber, false);
    }

    /**
     * Locally connected data is cleared on every call, even when no player exists for the serial;
     * the flag is cleared and the release event posted either way.
     */
    public void destroyLive(String serialNumber) {
        LogUtils.d("LiveManagerInstance", TextFormatKt.concatStrings("releasePlayer----serialNumber:", serialNumber));
        LocalWebSocketClient.getINSTANCE().clearConnectedDatas();
        if (this.playerMap.containsKey(serialNumber)) {
            // The entry is removed before the player is destroyed, so it is already gone from the
            // map even if destroyLive throws.
            LivePlayer remove = this.playerMap.remove(serialNumber);
            if (remove != null) {
                remove.destroyLive();
            }
        }
        clearCanChangeResolution(serialNumber);
        RxBus.getDefault().post(serialNumber, "event_release_player");
    }

    /**
     * Returns null, not an empty collection, when no player exists; otherwise the values view of
     * playerMap, so later map changes show through it.
     */
    public Collection<LivePlayer> getAllPlayer() {
        HashMap<String, LivePlayer> hashMap = this.playerMap;
        if (hashMap == null || hashMap.size() == 0) {
            return null;
        }
        return this.playerMap.values();
    }

    /**
     * Example: after setCanChangeResolution("A", false) this returns false for "A"; after
     * clearCanChangeResolution("A"), or for a serial that was never set, it returns true.
     */
    public synchronized boolean getCanChangeResolution(String serialNumber) {
        Boolean bool;
        bool = this.canChangeResolutionMap.get(serialNumber);
        if (bool == null) {
            return true;
        }
        return bool;
    }

    /**
     * A null device gives null, and a cached serial returns its player without checking the device
     * type. A WebRTC device goes through creatLivePlayer with the AP lookup only when mApType is
     * exactly Boolean.TRUE, so a null mApType uses DeviceManager. Any other device gets an
     * AddxVideoIjkPlayer created by reflection; a reflection failure is logged and rethrown as
     * RuntimeException.
     */
    public synchronized LivePlayer getPlayer(DeviceBean deviceBean) {
        LivePlayer livePlayer;
        if (deviceBean == null) {
            return null;
        }
        if (this.playerMap.containsKey(deviceBean.serialNumber)) {
            livePlayer = this.playerMap.get(deviceBean.serialNumber);
        } else if (deviceBean.isWebRTC()) {
            livePlayer = creatLivePlayer(deviceBean.serialNumber, Boolean.TRUE.equals(deviceBean.mApType));
        } else {
            try {
                livePlayer = (LivePlayer) AddxVideoIjkPlayer.class.newInstance();
                this.playerMap.put(deviceBean.serialNumber, livePlayer);
            } catch (IllegalAccessException e2) {
                LogUtils.e("LiveManagerInstance", e2.getMessage());
                throw new RuntimeException("creare player error");
            } catch (InstantiationException e3) {
                LogUtils.e("LiveManagerInstance", e3.getMessage());
                throw new RuntimeException("creare player error");
            }
        }
        return livePlayer;
    }

    public String getRtcSessionId(String serialNumber) {
        // getPlayer creates and caches a player if none exists yet, so this lookup can add an
        // entry; a serial unknown to DeviceManager gives a null device and the empty string.
        LivePlayer player = getPlayer(DeviceManager.getInstance().get(serialNumber));
        if (player != null) {
            LogUtils.d("LiveManagerInstance", "getRtcSessionId----" + player.getRtcSessionId());
            return player.getRtcSessionId();
        }
        return "";
    }

    public void releaseAll() {
        LogUtils.d("LiveManagerInstance", "releaseAllPlayer----");
        LocalWebSocketClient.getINSTANCE().clearConnectedDatas();
        // The release event is posted before any player is destroyed.
        RxBus.getDefault().post("", "event_release_all_player");
        if (this.playerMap.size() > 0) {
            Set<Map.Entry<String, LivePlayer>> entrySet = this.playerMap.entrySet();
            if (entrySet != null) {
                Iterator<Map.Entry<String, LivePlayer>> it = entrySet.iterator();
                while (it.hasNext()) {
                    it.next().getValue().destroyLive();
                    // Removing through the iterator is what allows entries to be deleted during
                    // the loop without a ConcurrentModificationException.
                    it.remove();
                }
            }
        }
    }

    public synchronized void setCanChangeResolution(String serialNumber, boolean canChange) {
        LogUtils.d("LiveManagerInstance", "setCanChangeResolution----serialNumber:" + serialNumber + ", canChange:" + canChange);
        this.canChangeResolutionMap.put(serialNumber, Boolean.valueOf(canChange));
    }

    /**
     * Entries whose serial is no longer in DeviceManager keep their old data source; only WebRTC
     * wrappers are also told to refresh their live state, with false.
     */
    public void updateDeviceBean() {
        if (this.playerMap.size() > 0) {
            Iterator<Map.Entry<String, LivePlayer>> it = this.playerMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, LivePlayer> next = it.next();
                LivePlayer value = next.getValue();
                LocalDevice deviceBySerialNumber = DeviceManager.getInstance().get(next.getKey());
                if (value != null && deviceBySerialNumber != null) {
                    value.setDataSource(deviceBySerialNumber);
                    if (value instanceof WebrtcPlayerWrap) {
                        ((WebrtcPlayerWrap) value).freshLiveState(false);
                    }
                }
            }
        }
    }

    /**
     * isApDevice selects the AP device lookup instead of DeviceManager. A null or empty serial throws
     * IllegalArgumentException.
     */
    public LivePlayer creatLivePlayer(String serialNumber, boolean isApDevice) {
        // A serial that is already cached returns its player without reading device data again, so
        // isApDevice only matters the first time a player is created.
        synchronized (this) {
            if (!TextUtils.isEmpty(serialNumber)) {
                if (this.playerMap.containsKey(serialNumber)) {
                    return this.playerMap.get(serialNumber);
                } else {
                    WebrtcPlayerWrap webrtcPlayerWrap = new WebrtcPlayerWrap();
                    DeviceBean deviceBean;
                    if (isApDevice) {
                        deviceBean = APDeviceManager.getINSTANCE().getLocalApDeviceInfoBySn(serialNumber);
                    } else {
                        deviceBean = DeviceManager.getInstance().get(serialNumber);
                    }
                    // When isApDevice is set, the data source is applied even if the AP lookup returned
                    // null.
                    if (isApDevice || deviceBean != null) {
                        webrtcPlayerWrap.setDataSource(deviceBean);
                        webrtcPlayerWrap.setDeviceModel();
                    } else {
                        // Device not known locally: query its info and hand it to the new player
                        synchronized (this) {
                            // The player is cached and returned before this query answers, so
                            // callers can receive a player with no data source yet; the inner
                            // synchronized block re-enters the lock already held.
                            DeviceManageCore.Companion.getInstance().querySingleDeviceInfo(serialNumber, new DeviceCallback(webrtcPlayerWrap));
                        }
                    }
                    this.playerMap.put(serialNumber, webrtcPlayerWrap);
                    LogUtils.d("LiveManagerInstance", "creatLivePlayer----serialNumber:" + serialNumber);
                    return webrtcPlayerWrap;
                }
            } else {
                throw new IllegalArgumentException("serialNumber must not be null");
            }
        }
    }

    /**
     * deviceBean must not be null, since its serial number is read directly.
     */
    public void destroyLive(DeviceBean deviceBean) {
        destroyLive(deviceBean.serialNumber);
    }
}
