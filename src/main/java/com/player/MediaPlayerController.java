/*
 * Keeps one process-wide registry of video players keyed by device serial number and a table of
 * per-device capability records. It gates SDK setup and teardown with a reference count. Setup
 * initialises ServiceContext at once when the count is zero; otherwise it parks the request as a
 * single pending task, which releaseReference runs once the count falls back to zero. Teardown
 * raises the count, empties the player map, releases each player outside the lock and drops its
 * own reference at the end. Player map and count share playersLock, while capability records use
 * the separate supportLock.
 */
package com.player;

import android.content.Context;
import android.util.Pair;

import app.hub.capability.HubCapability;
import app.hub.capability.SafeRtcManager;

import androidx.work.impl.model.PlayerLogHelpers;

import ai.addx.engagement.internal.builders.DeferredCallbackRunner;
import com.a4x.a4xlibrary.view.TaskRunner;
import com.player.internal.AppLogger;
import com.player.internal.MediaPlayer;
import com.media.player.internal.signaling.XLinkSignalConnection;
import com.a4x.player.safertc.NetDetectUtil;
import com.ai.addx.model.UserBean;
import com.ai.addxbase.AccountManager;
import com.ai.addxbase.BaseSdk;
import com.ai.addxbase.contentprovider.MyApp;
import com.ai.addxnet.NodePreferences;
import com.belvovia.common.utils.AppPackageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MediaPlayerController {
    /**
     * Volatile so the double-checked locking in instance() never publishes a reference before the
     * constructor has finished.
     */
    private static volatile MediaPlayerController sInstance = null;
    /**
     * Guarded by playersLock. initInternal never raises it; only a4xSDKUnInit adds to it and
     * releaseReference subtracts, so a non-zero value means a teardown still holds a reference.
     */
    private int refCount;
    /**
     * At most one deferred init is kept: a newer deferred call overwrites an older one, and
     * a4xSDKUnInit discards it.
     */
    private ChannelStartTask pendingInit;
    /**
     * Keyed by serial number and guarded by playersLock for every read, write and iteration.
     */
    private HashMap<String, VideoPlayer> players = new HashMap<>();
    private final Object playersLock = new Object();
    /**
     * Raw map from serial number to DeviceSupport, guarded by supportLock; values are the stored
     * objects themselves, so callers that receive one share it.
     */
    private HashMap deviceSupports = new HashMap();
    private final Object supportLock = new Object();

    private MediaPlayerController() {
    }

    public static MediaPlayerController instance() {
        if (sInstance == null) {
            synchronized (MediaPlayerController.class) {
                if (sInstance == null) {
                    sInstance = new MediaPlayerController();
                }
            }
        }
        return sInstance;
    }

    // Static access to the private init path.
    public static void callInitInternal(MediaPlayerController controller, Context context, ServiceContext.AppInfo info, String baseUrl, String token, int userId, boolean initNetDetect) {
        // initInternal's -1 or 0 result is dropped here.
        controller.initInternal(context, info, baseUrl, token, userId, initNetDetect);
    }

    // Static access to the private reference release.
    public static void callReleaseReference(MediaPlayerController controller) {
        controller.releaseReference();
    }

    /**
     * Decrements under playersLock and, on reaching exactly zero, clears pendingInit before
     * running it so the same task cannot run again on a later release. The task runs with
     * playersLock still held; Java monitors are reentrant, so it may call methods that lock
     * playersLock on the same thread. With no pending task the count simply drops.
     */
    private void releaseReference() {
        synchronized (this.playersLock) {
            this.refCount--;
            if (this.refCount == 0 && this.pendingInit != null) {
                ChannelStartTask task = this.pendingInit;
                this.pendingInit = null;
                task.run();
            }
        }
    }

    /**
     * Returns -1 without touching any state when userId is zero or negative, otherwise 0,
     * including when the work is only deferred. Example: a first a4xSDKUnInit leaves refCount at
     * 1, an init call then arrives and is stored as pendingInit, and the later releaseReference
     * that brings the count to 0 runs it.
     */
    int initInternal(Context context, ServiceContext.AppInfo info, String baseUrl, String token, int userId, boolean initNetDetect) {
        if (userId <= 0) {
            AppLogger.w("A4xMediaPlayerController", "ignore SDK init without a valid user");
            return -1;
        }
        synchronized (this.playersLock) {
            if (this.refCount == 0) {
                ServiceContext.instance().initialize(context, info, baseUrl, token, userId);
                if (initNetDetect) {
                    NetDetectUtil.getInstance().init(context);
                }
            } else {
                this.pendingInit = new ChannelStartTask(this, context, info, baseUrl, token, userId, initNetDetect);
            }
        }
        return 0;
    }

    /**
     * Builds app info from the current application with fixed language, tenant and access-key
     * values, takes the base URL from node preferences and the token and id from the signed-in
     * account, and never enables network detection. With no user or no token, accountId stays 0,
     * so initInternal rejects the call and this returns -1.
     */
    public int a4xPushSDKInit() {
        ServiceContext.AppInfo appInfo = new ServiceContext.AppInfo();
        appInfo.appName = AppPackageUtils.getAppName(MyApp.getInstance());
        appInfo.language = "en";
        appInfo.tenantId = "safemo";
        appInfo.accessKey = "US";
        appInfo.bundleId = AppPackageUtils.getAppPackageName(MyApp.getInstance());
        appInfo.versionCode = AppPackageUtils.getAppVersionCode(MyApp.getInstance());
        appInfo.versionName = AppPackageUtils.getAppVersionName(MyApp.getInstance());
        String serviceUrl = NodePreferences.getInstance(MyApp.getInstance()).getBaseUrl();
        UserBean tmpuser = AccountManager.getInstance().getUser();
        String accessToken = "";
        int accountId = 0;
        if (tmpuser != null && tmpuser.getToken() != null) {
            accessToken = tmpuser.getToken().getToken();
            accountId = tmpuser.getId();
        }
        // The token is masked in this log line.
        AppLogger.w("A4xMediaPlayerController", "======a4xSDKInit, serviceUrl=" + serviceUrl + ", token=***");
        return initInternal(MyApp.getInstance(), appInfo, serviceUrl, accessToken, accountId, false);
    }

    /**
     * Same flow as a4xPushSDKInit, but the app fields come from BaseSdk and network detection is
     * enabled; a missing user or token likewise yields -1.
     */
    public int a4xSDKInit() {
        ServiceContext.AppInfo appInfo = new ServiceContext.AppInfo();
        appInfo.appName = AppPackageUtils.getAppName(BaseSdk.getInstance().getmContext());
        appInfo.language = BaseSdk.getInstance().getLanguage();
        appInfo.tenantId = BaseSdk.getInstance().getmTenantId();
        appInfo.accessKey = BaseSdk.getInstance().getCountryNo();
        appInfo.bundleId = AppPackageUtils.getAppPackageName(BaseSdk.getInstance().getmContext());
        appInfo.versionCode = AppPackageUtils.getAppVersionCode(BaseSdk.getInstance().getmContext());
        appInfo.versionName = AppPackageUtils.getAppVersionName(BaseSdk.getInstance().getmContext());
        String serviceUrl = NodePreferences.getInstance(MyApp.getInstance()).getBaseUrl();
        UserBean tmpuser = AccountManager.getInstance().getUser();
        String accessToken = "";
        int accountId = 0;
        if (tmpuser != null && tmpuser.getToken() != null) {
            accessToken = tmpuser.getToken().getToken();
            accountId = tmpuser.getId();
        }
        // Only the literal word token is logged, never the access token itself, while the account
        // id is logged in full.
        AppLogger.w("A4xMediaPlayerController", "======a4xSDKInit, serviceUrl=" + serviceUrl + ", token=" + "token" + ", id:" + accountId);
        return initInternal(BaseSdk.getInstance().getmContext(), appInfo, serviceUrl, accessToken, accountId, true);
    }

    /**
     * Takes 2 references when the count was zero and 1 otherwise; the finally block gives one
     * back. A first teardown therefore leaves the count at 1 until some other releaseReference
     * call, and any init arriving meanwhile is deferred. Any already deferred init is discarded.
     * The map is copied and cleared under the lock, so players are released without holding it and
     * later createOrGetPlayer calls start from an empty map.
     */
    public void a4xSDKUnInit() {
        AppLogger.w("A4xMediaPlayerController", "a4xSDKUnInit enter");
        boolean releaseXLinkAndService = false;
        HashMap<String, VideoPlayer> playersCopy;
        synchronized (this.playersLock) {
            this.pendingInit = null;
            boolean noReference = true;
            if (this.refCount != 0) {
                noReference = false;
            }
            releaseXLinkAndService = noReference;
            this.refCount += releaseXLinkAndService ? 2 : 1;
            ServiceContext.instance().uninitialize();
            playersCopy = new HashMap<>(this.players);
            this.players.clear();
        }
        try {
            for (HashMap.Entry<String, VideoPlayer> entry : playersCopy.entrySet()) {
                // Station entries, as recorded in deviceSupports, are closed through
                // SafeRtcManager by serial instead of calling release on the player; a serial with
                // no capability record counts as non-station.
                if (isStationPlayer(entry.getKey())) {
                    SafeRtcManager.instance().closeSafeRTC(entry.getKey());
                } else if (entry.getValue() != null) {
                    entry.getValue().release();
                }
            }
        } finally {
            // The XLink shutdown runs only for a teardown that started at count zero. Because it
            // sits in finally, it still runs if releasing a player throws.
            if (releaseXLinkAndService) {
                XLinkSignalConnection.getInstance().shutdownForSdkUninit(new TaskRunner(1), new DeferredCallbackRunner(this, 22));
            }
            // Gives back one reference: from a starting count of 0 this leaves 1, and from a
            // starting count n above zero it restores n.
            releaseReference();
        }
    }

    /**
     * Returns null for a null or empty serial. Lookup and insert happen under one lock, so
     * concurrent calls for the same serial get the same instance; a new entry is a MediaPlayer
     * built with the ServiceContext context.
     */
    public VideoPlayer createOrGetPlayer(String sn) {
        PlayerLogHelpers.logValue("createOrGetPlayer, sn:", sn, "A4xMediaPlayerController");
        if (sn == null || sn.length() == 0) {
            AppLogger.e("A4xMediaPlayerController", "createOrGetPlayer failed: sn is empty");
            return null;
        }
        synchronized (this.playersLock) {
            if (!this.players.containsKey(sn)) {
                MediaPlayer strDeviceStationPlayer = new MediaPlayer(sn, ServiceContext.instance().getContext());
                this.players.put(sn, strDeviceStationPlayer);
                AppLogger.w("A4xMediaPlayerController", "createOrGetPlayer, create new player, player=" + strDeviceStationPlayer);
                return strDeviceStationPlayer;
            }
            AppLogger.w("A4xMediaPlayerController", "createOrGetPlayer, found exist player, sn=" + sn);
            VideoPlayer picPlayer = this.players.get(sn);
            return picPlayer;
        }
    }

    /**
     * Removes the entry under the lock but releases the player after leaving it; an unknown or
     * empty serial does nothing.
     */
    public void destroyPlayer(String sn) {
        AppLogger.w("A4xMediaPlayerController", "destroyPlayer, sn=" + sn);
        if (sn == null || sn.length() == 0) {
            return;
        }
        VideoPlayer removedPlayer;
        synchronized (this.playersLock) {
            removedPlayer = this.players.remove(sn);
        }
        if (removedPlayer != null) {
            removedPlayer.release();
        }
    }

    /**
     * Delegates with an empty serial list and a half-second wait.
     */
    public void discoverLocalDevice(DiscoveryCallback callback) {
        discoverLocalDevice(new ArrayList(), 0.5d, callback);
    }

    /**
     * Returns a snapshot list, so later map changes do not affect it, though the players in it are
     * shared.
     */
    public ArrayList<VideoPlayer> getAllPlayers() {
        ArrayList<VideoPlayer> playerList = new ArrayList<>();
        synchronized (this.playersLock) {
            for (HashMap.Entry<String, VideoPlayer> entry : this.players.entrySet()) {
                playerList.add(entry.getValue());
            }
        }
        return playerList;
    }

    /**
     * Maps stored deviceType 0, 1 and 2 to battery, station and dedicated power; any other stored
     * value, or a serial with no record, gives UNKNOWN.
     */
    public A4xCommonEntity.A4xDevPlayerType getDevType(String sn) {
        A4xCommonEntity.A4xDevPlayerType devPlayerTyp = A4xCommonEntity.A4xDevPlayerType.DEV_PLAYER_TYPE_UNKNOWN;
        synchronized (this.supportLock) {
            if (this.deviceSupports.containsKey(sn)) {
                int deviceType = ((A4xCommonEntity.DeviceSupport) this.deviceSupports.get(sn)).deviceType;
                if (deviceType == 0) {
                    devPlayerTyp = A4xCommonEntity.A4xDevPlayerType.DEV_PLAYER_TYPE_BATTERY;
                } else if (deviceType == 1) {
                    devPlayerTyp = A4xCommonEntity.A4xDevPlayerType.DEV_PLAYER_TYPE_STATION;
                } else if (deviceType == 2) {
                    devPlayerTyp = A4xCommonEntity.A4xDevPlayerType.DEV_PLAYER_TYPE_DEDICATEDPOWER;
                }
            }
        }
        return devPlayerTyp;
    }

    /**
     * Returns the stored record itself, so changes made by the caller alter shared state; an
     * unknown serial gets a fresh default record that is not stored.
     */
    public A4xCommonEntity.DeviceSupport getDeviceSupport(String sn) {
        synchronized (this.supportLock) {
            if (this.deviceSupports.containsKey(sn)) {
                A4xCommonEntity.DeviceSupport deviceSupport = (A4xCommonEntity.DeviceSupport) this.deviceSupports.get(sn);
                return deviceSupport;
            }
            A4xCommonEntity.DeviceSupport defaultSupport = new A4xCommonEntity.DeviceSupport();
            return defaultSupport;
        }
    }

    /**
     * Returns (stream, track) from the stored record, or (1, 1) when the serial has no record.
     */
    public Pair<Integer, Integer> getMultiStream(String sn) {
        synchronized (this.supportLock) {
            if (!this.deviceSupports.containsKey(sn)) {
                return new Pair<>(1, 1);
            }
            A4xCommonEntity.DeviceSupport support = (A4xCommonEntity.DeviceSupport) this.deviceSupports.get(sn);
            Pair<Integer, Integer> pair = new Pair<>(Integer.valueOf(support.stream), Integer.valueOf(support.track));
            return pair;
        }
    }

    public boolean isStationPlayer(String sn) {
        return getDevType(sn) == A4xCommonEntity.A4xDevPlayerType.DEV_PLAYER_TYPE_STATION;
    }

    /**
     * True only for a stored record with stream at least 1 and track at least 2. For example,
     * stream 1 and track 2 give true, while stream 0 and track 2, or stream 2 and track 1, give
     * false.
     */
    public boolean isSupportMultiTrack(String sn) {
        synchronized (this.supportLock) {
            if (this.deviceSupports.containsKey(sn)) {
                A4xCommonEntity.DeviceSupport support = (A4xCommonEntity.DeviceSupport) this.deviceSupports.get(sn);
                if (support.stream >= 1 && support.track >= 2) {
                    return true;
                }
                return false;
            }
            return false;
        }
    }

    /**
     * Adds a record only when none exists, with one stream, one track and the enum's ordinal as
     * deviceType, which getDevType reads back through its 0/1/2 mapping. An existing record keeps
     * its type.
     */
    public void setDevType(String sn, A4xCommonEntity.A4xDevPlayerType devType) {
        synchronized (this.supportLock) {
            if (!this.deviceSupports.containsKey(sn)) {
                A4xCommonEntity.DeviceSupport support = new A4xCommonEntity.DeviceSupport();
                support.sn = sn;
                support.deviceType = devType.ordinal();
                support.stream = 1;
                support.track = 1;
                this.deviceSupports.put(sn, support);
            }
        }
    }

    /**
     * Holds supportLock across the whole list, so other supportLock holders never see it half
     * applied; setDeviceSupportSingle takes the same monitor again, which reentrancy allows. A
     * null list throws NullPointerException.
     */
    public void setDeviceSupport(List<A4xCommonEntity.DeviceSupport> support) {
        synchronized (this.supportLock) {
            for (A4xCommonEntity.DeviceSupport supportSingle : support) {
                setDeviceSupportSingle(supportSingle);
            }
        }
    }

    public void setDeviceSupportSingle(A4xCommonEntity.DeviceSupport support) {
        // The log text is built before any lock is taken, so a null record fails here.
        PlayerLogHelpers.logValueAfterTag(new StringBuilder("setDeviceSupport sn:")
                        .append(support.sn).append(", devType:").append(support.deviceType).append(", stream:")
                        .append(support.stream).append(", track:").append(support.track).append(", originalModel:")
                        .append(support.originalModel).append(", deriveModel:").append(support.deriveModel)
                        .append(", firmwareVersion:").append(support.firmwareVersion).append(", supportRtcConnectAcceleration:")
                        .append(support.supportRtcConnectAcceleration).append(", audioSampleRate:")
                        .append(support.audioSampleRate).append(", audioChannelCount:"),
                "A4xMediaPlayerController", support.audioChannelCount);
        synchronized (this.supportLock) {
            if (this.deviceSupports.containsKey(support.sn)) {
                A4xCommonEntity.DeviceSupport localSupport = (A4xCommonEntity.DeviceSupport) this.deviceSupports.get(support.sn);
                // An entry already at two or more tracks ignores an update that still reports two
                // or more tracks when the hub reports supportDualView 0.
                if (localSupport.track >= 2 && support.track >= 2 && HubCapability.getHubCapability(support.sn).supportDualView == 0) {
                    AppLogger.d("A4xMediaPlayerController", "setDeviceSupportSingle, device not support multi track and capability supportDualView is 0");
                    return;
                }
                // Type, stream and track are always overwritten. The fields below change only when
                // the update carries a usable value: a non-empty string, a positive audio value,
                // or an acceleration flag other than -1.
                localSupport.deviceType = support.deviceType;
                localSupport.stream = support.stream;
                localSupport.track = support.track;
                if (support.originalModel != null && support.originalModel.length() > 0) {
                    localSupport.originalModel = support.originalModel;
                }
                if (support.deriveModel != null && support.deriveModel.length() > 0) {
                    localSupport.deriveModel = support.deriveModel;
                }
                if (support.firmwareVersion != null && support.firmwareVersion.length() > 0) {
                    localSupport.firmwareVersion = support.firmwareVersion;
                }
                if (support.audioSampleRate > 0) {
                    localSupport.audioSampleRate = support.audioSampleRate;
                }
                if (support.audioChannelCount > 0) {
                    localSupport.audioChannelCount = support.audioChannelCount;
                }
                if (support.supportRtcConnectAcceleration != -1) {
                    localSupport.supportRtcConnectAcceleration = support.supportRtcConnectAcceleration;
                }
                this.deviceSupports.put(support.sn, localSupport);
            } else {
                // A new record is stored as the caller's own object. A sample rate of 16000 and
                // one audio channel are filled in when those values are zero or negative, so the
                // caller sees these defaults on its object.
                if (support.audioSampleRate <= 0) {
                    support.audioSampleRate = 16000;
                }
                if (support.audioChannelCount <= 0) {
                    support.audioChannelCount = 1;
                }
                this.deviceSupports.put(support.sn, support);
            }
        }
    }

    /**
     * Calls stopLive(20, null) on every player while holding playersLock.
     */
    public void stopAll() {
        synchronized (this.playersLock) {
            for (HashMap.Entry<String, VideoPlayer> entry : this.players.entrySet()) {
                entry.getValue().stopLive(20, null);
            }
        }
    }

    /**
     * Keys are compared with equals, so a null exceptSn stops every player.
     */
    public void stopOther(String exceptSn) {
        synchronized (this.playersLock) {
            for (HashMap.Entry<String, VideoPlayer> entry : this.players.entrySet()) {
                if (!entry.getKey().equals(exceptSn)) {
                    entry.getValue().stopLive(20, null);
                }
            }
        }
    }

    public void discoverLocalDevice(List<String> snList, DiscoveryCallback callback) {
        discoverLocalDevice(snList, 0.5d, callback);
    }

    /**
     * Returns at once; each call starts a new named thread that runs ConnectTask with the given
     * list, wait time and callback.
     */
    public void discoverLocalDevice(List<String> snList, double maxWaitSeconds, DiscoveryCallback callback) {
        AppLogger.d("A4xMediaPlayerController", "discoverLocalDevice enter, snList:" + snList + ", waitSecs:" + maxWaitSeconds);
        new Thread(new ConnectTask(snList, maxWaitSeconds, callback), "A4x-mDNS-Discovery").start();
    }
}
