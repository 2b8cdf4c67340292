package com.a4x.player.internal;

import android.text.TextUtils;

import com.player.A4xCommonEntity;
import com.player.ServiceContext;
import com.player.internal.AppLogger;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The webrtc ticket of one device: the signal server, port, path and access token the cloud gives
 * out for live view. getTicket keeps one shared instance per serial number.
 */
public class WebRTCTicketInfo {
    private static final String TAG = "WebRTCTicketInfo";
    private static final HashMap<String, WebRTCTicketInfo> tickets = new HashMap<>();
    /**
     * A ticket fetched less than this long ago is reused by a refresh that is not forced.
     */
    private static final long MIN_REFRESH_INTERVAL_MS = 10_000L;
    /**
     * How long an access token counts as fresh when the ticket carries no expiration time.
     */
    private static final long DEFAULT_TOKEN_TTL_MS = 5 * 60_000L;

    /**
     * errCode 0 is success. useCached tells that the cached ticket stays usable, wsNeedReconnect
     * that the signal server changed, rtcConnectionCreate that this is the device's first ticket.
     */
    public interface TicketCallback {
        void onComplete(int errCode, boolean useCached, boolean wsNeedReconnect, boolean rtcConnectionCreate);
    }

    public interface TicketListener {
        void onError(int code);

        void onLogReport(String tag, String message, String detail);
    }

    public static class DataBean {
        public String id;
        public String groupId;
        public String role;
        public String traceId;
        public String signalServer;
        public String signalServerIpAddress;
        public int signalPort;
        public String websocketPath;
        public String accessToken;
        public String kissTarget;
        public long expirationTime;
    }

    public static class CacheCheckResult {
        public final boolean hasCachedRoute;
        public final boolean forceRefresh;

        public CacheCheckResult(boolean hasCachedRoute, boolean forceRefresh) {
            this.hasCachedRoute = hasCachedRoute;
            this.forceRefresh = forceRefresh;
        }
    }

    public String serialNumber;
    public volatile DataBean mData;
    public volatile TicketListener mTicketObserver;
    public volatile A4xCommonEntity.CustomParam mCustomParam;
    private volatile long fetchedAt;
    private volatile long tokenExpiresAt;
    private volatile String joinLiveConfig;
    private final ArrayList<TicketCallback> waiting = new ArrayList<>();
    private boolean requesting;

    public static WebRTCTicketInfo getTicket(String sn) {
        String key = sn != null ? sn : "";
        synchronized (tickets) {
            WebRTCTicketInfo ticket = tickets.get(key);
            if (ticket == null) {
                ticket = new WebRTCTicketInfo();
                ticket.serialNumber = key;
                tickets.put(key, ticket);
            }
            return ticket;
        }
    }

    /**
     * Copies the ticket cached for sn into this instance; false when none is cached.
     */
    public boolean useLocalCacheWebrtcTicket(String sn) {
        WebRTCTicketInfo cached;
        synchronized (tickets) {
            cached = tickets.get(sn != null ? sn : "");
        }
        if (cached == null || cached.mData == null) {
            return false;
        }
        serialNumber = cached.serialNumber;
        mData = cached.mData;
        fetchedAt = cached.fetchedAt;
        tokenExpiresAt = cached.tokenExpiresAt;
        return true;
    }

    public CacheCheckResult checkCachedWebRTCTicket() {
        DataBean data = mData;
        boolean hasRoute = data != null && !TextUtils.isEmpty(data.signalServer);
        // A cached route whose token has run out is refreshed with force.
        return new CacheCheckResult(hasRoute, hasRoute && !hasFreshAccessToken());
    }

    public boolean hasFreshAccessToken() {
        DataBean data = mData;
        return data != null && !TextUtils.isEmpty(data.accessToken) && System.currentTimeMillis() < tokenExpiresAt;
    }

    public String getAccessToken() {
        DataBean data = mData;
        return data != null ? data.accessToken : null;
    }

    /**
     * A cached ticket with a fresh token is handed out at once; otherwise one is fetched.
     */
    public void getWebRTCTicket(TicketCallback callback) {
        DataBean data = mData;
        if (data != null && !TextUtils.isEmpty(data.signalServer) && hasFreshAccessToken()) {
            if (callback != null) {
                callback.onComplete(0, true, false, false);
            }
            return;
        }
        refreshWebRTCTicket(false, callback);
    }

    /**
     * Callers arriving while a request is in flight wait for that request's result.
     */
    public void refreshWebRTCTicket(boolean force, TicketCallback callback) {
        if (!force && mData != null && System.currentTimeMillis() - fetchedAt < MIN_REFRESH_INTERVAL_MS) {
            if (callback != null) {
                callback.onComplete(0, true, false, false);
            }
            return;
        }
        synchronized (waiting) {
            if (callback != null) {
                waiting.add(callback);
            }
            if (requesting) {
                return;
            }
            requesting = true;
        }
        // The client sends nothing without a token, so no answer would come.
        if (TextUtils.isEmpty(ServiceContext.instance().token())) {
            finish(A4xCommonEntity.ErrorMessage.ERR_TOKEN_MISSING.index, false, false);
            return;
        }
        RestApiClient.instance().getWebRTCTicket(serialNumber, mCustomParam, this::onTicketResponse);
    }

    private void onTicketResponse(int res, String body) {
        if (res != 0) {
            AppLogger.e(TAG, "getWebRTCTicket request failed sn:" + serialNumber + ", msg:" + body);
            report("request failed", body);
            finish(A4xCommonEntity.ErrorMessage.ERR_TIMEOUT.index, false, false);
            return;
        }
        int result;
        JSONObject json;
        try {
            json = new JSONObject(body);
            result = json.optInt("result", -1);
        } catch (JSONException | NullPointerException e) {
            AppLogger.e(TAG, "getWebRTCTicket invalid response sn:" + serialNumber + ", " + e);
            report("invalid response", body);
            finish(A4xCommonEntity.ErrorMessage.ERR_TIMEOUT.index, false, false);
            return;
        }
        JSONObject jData = json.optJSONObject("data");
        if (result != 0 || jData == null) {
            AppLogger.e(TAG, "getWebRTCTicket result:" + result + ", msg:" + json.optString("msg") + ", sn:" + serialNumber);
            TicketListener observer = mTicketObserver;
            if (observer != null) {
                observer.onError(result);
            }
            report("result " + result, json.optString("msg"));
            finish(result != 0 ? result : -1, false, false);
            return;
        }
        DataBean data = new DataBean();
        data.id = jData.optString("id", "");
        data.groupId = jData.optString("groupId", "");
        data.role = jData.optString("role", "");
        data.traceId = jData.optString("traceId", "");
        data.signalServer = jData.optString("signalServer", "");
        data.signalServerIpAddress = jData.optString("signalServerIpAddress", "");
        data.websocketPath = jData.optString("websocketPath", "");
        data.accessToken = jData.optString("accessToken", "");
        data.kissTarget = jData.optString("kissTarget", "v1");
        data.expirationTime = jData.optLong("expirationTime", 0L);
        data.signalPort = jData.optInt("signalPort", portOf(data.signalServer));
        DataBean old = mData;
        // A new server, address or port means the open websocket goes to the wrong place.
        boolean addressChanged = old != null && (!TextUtils.equals(old.signalServer, data.signalServer)
                || !TextUtils.equals(old.signalServerIpAddress, data.signalServerIpAddress)
                || old.signalPort != data.signalPort);
        long now = System.currentTimeMillis();
        // expirationTime is taken as epoch seconds, or milliseconds when that large.
        long expiresAt = data.expirationTime <= 0 ? now + DEFAULT_TOKEN_TTL_MS
                : data.expirationTime < 100_000_000_000L ? data.expirationTime * 1000L : data.expirationTime;
        mData = data;
        fetchedAt = now;
        tokenExpiresAt = expiresAt;
        finish(0, addressChanged, old == null);
    }

    private static int portOf(String url) {
        try {
            int port = URI.create(url).getPort();
            return port > 0 ? port : 443;
        } catch (IllegalArgumentException | NullPointerException e) {
            return 443;
        }
    }

    private void report(String message, String detail) {
        TicketListener observer = mTicketObserver;
        if (observer != null) {
            observer.onLogReport("getWebRtcTicket", message, detail);
        }
    }

    /**
     * On failure a ticket still cached is reported as usable.
     */
    private void finish(int errCode, boolean wsNeedReconnect, boolean created) {
        ArrayList<TicketCallback> callbacks;
        synchronized (waiting) {
            requesting = false;
            callbacks = new ArrayList<>(waiting);
            waiting.clear();
        }
        boolean useCached = errCode != 0 && mData != null;
        for (TicketCallback callback : callbacks) {
            callback.onComplete(errCode, useCached, wsNeedReconnect, created);
        }
    }

    /**
     * Keeps the webrtc config of a join-live answer for sn; false when it has none.
     */
    public boolean cacheJoinLiveWebRtcConfig(String sn, String response) {
        try {
            JSONObject config = new JSONObject(response).optJSONObject("webrtcConfig");
            if (config == null) {
                return false;
            }
            getTicket(sn).joinLiveConfig = config.toString();
            return true;
        } catch (JSONException | NullPointerException e) {
            AppLogger.w(TAG, "cacheJoinLiveWebRtcConfig invalid response:" + e);
            return false;
        }
    }

    /**
     * Drops the cached ticket of sn, so the next request fetches a new one.
     */
    public void cleanCacheData(String sn) {
        WebRTCTicketInfo ticket = getTicket(sn);
        ticket.mData = null;
        ticket.fetchedAt = 0L;
        ticket.tokenExpiresAt = 0L;
        ticket.joinLiveConfig = null;
    }
}
