/*
 * Sends JSON POST requests to the cloud service through one shared OkHttp client, held by a lazily
 * created singleton. Request methods build a body from ServiceContext's app info plus their own
 * fields. httpRequest() then prefixes ServiceContext's node URL, adds the token as Authorization
 * and enqueues the call, so replies arrive on OkHttp's threads. getDeviceInfo turns the reply into
 * a DeviceInfo, and reportToCloud maps a report topic to a path without waiting for an answer. An
 * optional scheduler posts a keep-alive every 30 seconds while the app is foreground and unlocked.
 */
package com.a4x.player.internal;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.text.TextUtils;

import com.player.A4xCommonEntity;
import com.player.ServiceContext;
import com.player.internal.CommonEntry;
import com.a4x.player.IA4xLogReportListener;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.EventListener;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;

import org.json.JSONException;
import org.json.JSONObject;

public class RestApiClient {
    private static final String TAG = "RestApiClient";

    /**
     * Paths that httpRequest() appends to ServiceContext's node URL. reportToCloud picks among the
     * /report/live ones by topic string.
     */
    public static class ReportRequestURL {
        public final static String preBuildConnection           = "/report/live/preconnect";
        public final static String getWebRtcTicket              = "/report/live/getWebRtcTicket";
        public final static String liveWebsocketStart           = "/report/live/liveWebsocketStart";
        public final static String liveWebsocketConnected       = "/report/live/liveWebsocketConnected";
        public final static String liveSendOffer                = "/report/live/liveSendOffer";
        public final static String liveP2pConnected             = "/report/live/livep2pConnected";
        public final static String liveStart                    = "/report/live/liveStart";
        public final static String liveFail                     = "/report/live/liveFail";
        public final static String liveStop                     = "/report/live/liveStop";
        public final static String dataChannelSend              = "/report/live/dataChannelSend";
        public final static String dataChannelSuccess           = "/report/live/dataChannelSuccess";
        public final static String p2pLiveSuccess               = "/report/live/p2pLiveSuccess";

        // get & set preset coordinate
        public final static String deviceGetPresetCoordinate    = "/device/getRotationPoints";
        public final static String deviceSavePresetCoordinate   = "/device/saveRotationPoint";
        public final static String deviceDelPresetCoordinate    = "/device/deleteRotationPoint";
    }


    /**
     * Filled by getDeviceInfo from the data object of a /device/selectsingledevice reply, using
     * the keys awake, online, modelNo, firmwareId, deviceStatus and firmwareStatus.
     */
    public static class DeviceInfo {
        public int mOnline;
        public int mAwake;
        public String devModel;
        public String devVersion;     // 固件版本
        public int devStatus;           // 设备状态
        public int firmwareStatus;      // 固件升级状态
    }

    /**
     * On success res is 0 and devInfo is filled. Otherwise res is non-zero and devInfo is null.
     */
    public interface IGetDeviceInfoResponseCall {
        void onResponse(int res, DeviceInfo devInfo);
    }

    /**
     * Declared volatile so the double-checked locking in instance() never hands out a partly built
     * client.
     */
    private static volatile RestApiClient mClient;
    private final Object objLock = new Object();
    private OkHttpClient mOkHttp;

    private RestApiClient() {
        // OkHttp calls connectEnd only when it sets up a new connection, not when it reuses a
        // pooled one, so connectElapse changes only for fresh connections.
        this.mOkHttp = new OkHttpClient().newBuilder()
                .eventListener(new EventListener() {
                    @Override
                    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
                        super.connectEnd(call, inetSocketAddress, proxy, protocol);
                        // Measured from the last connectStartTime, which getWebRTCTicket and each
                        // keep-alive run set. A new connection opened for any other request is
                        // measured from that same stamp.
                        connectElapse = System.currentTimeMillis()-connectStartTime;
                        Logger.d(TAG, "connectEnd, elapse:"+connectElapse);
                    }
                })
                .build();
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building a client.
     */
    public static RestApiClient instance() {
        if ( mClient == null ) {
            synchronized (RestApiClient.class) {
                if ( mClient == null ) {
                    mClient = new RestApiClient();
                }
            }
        }
        return mClient;
    }

    public void getWebRTCTicket(String sn, A4xCommonEntity.CustomParam customParam, IHttpResponseCall responseCall) {
        JSONObject jsonObject = new JSONObject();
        ServiceContext.AppInfo appInfo = ServiceContext.instance().getAppInfo();
        try {
            jsonObject.put("app", appInfo.toJson());
            jsonObject.put("countryNo", appInfo.accessKey);
            jsonObject.put("language", appInfo.language);
            jsonObject.put("serialNumber", sn);
            // verifyDormancyStatus is sent only when customParam is given.
            if ( customParam != null ) {
                jsonObject.put("verifyDormancyStatus", customParam.verifyDormancyPlan);
            }
        } catch (JSONException jsonError) {
            // A JSONException only prints a stack trace. The body is still sent with whatever
            // fields were already put.
            jsonError.printStackTrace();
        }


        String body = jsonObject.toString();
        Logger.d(TAG, "getWebRtcTicket, body="+body);
        // Stamps the start so the connectEnd listener can compute connectElapse if this request
        // opens a new connection.
        connectStartTime = System.currentTimeMillis();
        httpRequest("/device/getWebrtcTicket", body, responseCall);
    }

    public void addPresetCoordinate(CommonEntry.PresetCoordinateInfo info, IHttpResponseCall responseCall) {
        Logger.d(TAG, "addPresetCoordinate, serialNumber="+info.serialNumber);
        ServiceContext.AppInfo appInfo = ServiceContext.instance().getAppInfo();
        JSONObject jObject = new JSONObject();
        try {
            jObject.put("app", appInfo.toJson());
            jObject.put("countryNo", appInfo.accessKey);
            jObject.put("language", appInfo.language);
            jObject.put("serialNumber", info.serialNumber);
            jObject.put("serialNumber", info.serialNumber);
            jObject.put("rotationPointName", info.coordinateName);
            jObject.put("coordinate", info.coordinate);
        } catch (JSONException jsonError) {
            jsonError.printStackTrace();
        }
        String body = jObject.toString();
        httpRequest(ReportRequestURL.deviceSavePresetCoordinate, body, responseCall);
    }

    public void getPresetCoordinate(String serialNumber, IHttpResponseCall responseCall) {
        Logger.d(TAG, "getPresetCoordinate, serialNumber="+serialNumber);
        ServiceContext.AppInfo appInfo = ServiceContext.instance().getAppInfo();
        JSONObject jObject = new JSONObject();
        try {
            jObject.put("app", appInfo.toJson());
            jObject.put("countryNo", appInfo.accessKey);
            jObject.put("language", appInfo.language);
            jObject.put("voiceReminder", false);
            jObject.put("serialNumber", serialNumber);
        } catch (JSONException jsonError) {
            jsonError.printStackTrace();
        }
        String body = jObject.toString();
        httpRequest(ReportRequestURL.deviceGetPresetCoordinate, body, responseCall);
    }

    public void delPresetCoordinate(String serialNumber, int pointId, IHttpResponseCall responseCall) {
        Logger.d(TAG, "delPresetCoordinate, serialNumber="+serialNumber);
        ServiceContext.AppInfo appInfo = ServiceContext.instance().getAppInfo();
        JSONObject jObject = new JSONObject();
        try {
            jObject.put("app", appInfo.toJson());
            jObject.put("countryNo", appInfo.accessKey);
            jObject.put("language", appInfo.language);
            jObject.put("voiceReminder", false);
            jObject.put("serialNumber", serialNumber);
            jObject.put("pointId", pointId);
        } catch (JSONException jsonError) {
            jsonError.printStackTrace();
        }
        String body = jObject.toString();
        httpRequest(ReportRequestURL.deviceDelPresetCoordinate, body, responseCall);
    }



    public void getDeviceInfo(String serialNumber, IGetDeviceInfoResponseCall responseCall) {

        JSONObject jsonObject = new JSONObject();
        ServiceContext.AppInfo appInfo = ServiceContext.instance().getAppInfo();

        try {
            jsonObject.put("app", appInfo.toJson());
            jsonObject.put("countryNo", appInfo.accessKey);
            jsonObject.put("language", appInfo.language);
            jsonObject.put("serialNumber", serialNumber);
            jsonObject.put("voiceReminder", false);
        } catch (JSONException jsonError) {
            jsonError.printStackTrace();
        }

        String body = jsonObject.toString();

        this.httpRequest("/device/selectsingledevice", body, new IHttpResponseCall() {
            @Override
            public void onResponse(int res, String responseBody) {
                // Transport failure: httpRequest reports -1 with the exception message, and that
                // -1 is passed on with no DeviceInfo.
                if (res != 0) {
                    Logger.e(TAG, "selectsingledevice request failed,res:" + responseBody);

                    if ( responseCall != null ) {
                        responseCall.onResponse(res, null);
                    }
                    return;
                }

                int ecode = -1;
                DeviceInfo devInfo = new DeviceInfo();
                try {
                    JSONObject jsonData = new JSONObject(responseBody);
                    // The service's own result code. A non-zero value is forwarded as res.
                    ecode = jsonData.getInt("result");
                    if ( ecode != 0 ) {
                        if ( responseCall != null ) {
                            responseCall.onResponse(ecode, null);
                        }
                        return;
                    }
                    jsonData = jsonData.getJSONObject("data");
                    devInfo.mAwake = jsonData.getInt("awake");
                    devInfo.mOnline = jsonData.getInt("online");
                    devInfo.devModel = jsonData.getString("modelNo");
                    devInfo.devVersion = jsonData.getString("firmwareId");
                    devInfo.devStatus = jsonData.getInt("deviceStatus");
                    // firmwareStatus is optional and defaults to 0. Every other field is required,
                    // so a missing one ends in the catch below and is reported as -1.
                    if (!jsonData.has("firmwareStatus")) {
                        devInfo.firmwareStatus = 0;
                    } else {
                        devInfo.firmwareStatus = jsonData.getInt("firmwareStatus");
                    }
                } catch (JSONException jsonError) {
                    jsonError.printStackTrace();
                    if ( responseCall != null ) {
                        responseCall.onResponse(-1, null);
                    }
                    return;
                }

                if ( responseCall != null ) {
                    responseCall.onResponse(0, devInfo);
                }
            }
        });
    }


    /**
     * res is 0 whenever the server answered, whatever the HTTP status, and body holds the response
     * text. res is -1 on transport failure, and body holds the exception message.
     */
    public interface IHttpResponseCall {
        void onResponse(int res, String body);
    }

    public void httpRequest(String requestUrl, String body, IHttpResponseCall responseCall) {
        final RequestBody requestBody = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("application/json; charset=utf-8");
            }

            @Override
            public void writeTo(BufferedSink bufferedSink) throws IOException {
                // Runs each time OkHttp writes the body, so a body sent more than once is logged
                // more than once.
                Logger.d(TAG, "====httpRequest, url="+requestUrl+", body="+body);

                bufferedSink.writeUtf8(body);
            }
        };

        String deviceUrl = ServiceContext.instance().nodeUrl()+requestUrl;
        String authorization = ServiceContext.instance().token();
        // Without a token the request is not sent and responseCall is never invoked, so a caller
        // waiting for a reply gets none.
        if ( authorization == null )
            return;
        Logger.d(TAG, "httpRequest, url="+deviceUrl);
        Request request = new Request.Builder()
                .url(deviceUrl)
                .header("Authorization", authorization)
                .post(requestBody)
                .build();

        // enqueue runs the call on OkHttp's dispatcher threads, and both callbacks below run
        // there, not on the caller's thread.
        mOkHttp.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.d(TAG, "=======httpRequest, onFailure: " + e.getMessage());
                if ( responseCall != null ) {
                    responseCall.onResponse(-1, e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body into memory. The HTTP status code is not checked,
                // so error responses also arrive with res 0.
                String body = response.body().string();
                Logger.d(TAG, "httpRequest, onResponse: " + body);

                if ( responseCall != null ) {
                    responseCall.onResponse(0, body);
                }
            }
        });
    }


    /**
     * Milliseconds from connectStartTime to the latest connectEnd. It is written from OkHttp
     * threads and read by other code.
     */
    public long connectElapse;
    private long connectStartTime;
    /**
     * Non-null while the keep-alive schedule exists. constructConsistentConnection checks it so it
     * never starts a second schedule.
     */
    private ScheduledExecutorService mKeepAliveScheduler;
    public void constructConsistentConnection() {
        if ( mKeepAliveScheduler != null )
            return;

        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // A skipped run is not retried early: the next attempt comes at the following
                // 30-second tick.
                if (isBackground())
                    return;

                keepAlive();
                // The stamp is taken after keepAlive() has queued its asynchronous call.
                connectStartTime = System.currentTimeMillis();
            }
        };

        mKeepAliveScheduler = Executors.newSingleThreadScheduledExecutor();
        // The first run is immediate (delay 0), then one every 30000 ms = 30 s. With
        // scheduleAtFixedRate, an exception escaping run() cancels all later runs.
        mKeepAliveScheduler.scheduleAtFixedRate(timerTask, 0, 30000, TimeUnit.MILLISECONDS);
    }

    public void destroyConnection() {
        if ( mKeepAliveScheduler != null ) {
            // shutdown() lets a run already in progress finish but starts no new ones. Clearing
            // the field lets constructConsistentConnection start a fresh schedule.
            mKeepAliveScheduler.shutdown();
            mKeepAliveScheduler = null;
        }
    }

    private void keepAlive() {
        JSONObject jObj = new JSONObject();
        try {
            // The keep-alive sends a fixed body with no callback, so its reply is only logged by
            // httpRequest.
            jObj.put("key","val");
        } catch (JSONException jsonError) {

        }

        String body = jObj.toString();

        RestApiClient.instance().httpRequest("/report/live/keepalive", body, null);
    }

    /**
     * 判断app是否在后台
     *
     * @return
     */
    public static boolean isBackground() {
        Context context = ServiceContext.instance().getContext();
        ActivityManager activityManager;
        KeyguardManager keyguardManager;

        activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);

        // Looks for the process named after this app's package, and the first match decides the
        // result.
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager
                .getRunningAppProcesses()) {
            //如果包名相同，什么进程无所谓
            if (TextUtils.equals(appProcess.processName, context.getPackageName())) {
                //依据进程的信息和线程的初始化信息，
                //判断是后台应该还是前台应该
                boolean isBackGround = appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
                boolean isLocked = keyguardManager.inKeyguardRestrictedInputMode();

                // A locked screen also counts as background, even when the process itself is in
                // the foreground.
                return isBackGround || isLocked;
            }

        }

        // When no matching process is found, the app is treated as foreground, so keep-alive runs
        // still go ahead.
        return false;
    }

    public static void reportToCloud(IA4xLogReportListener.ReportInfo info) {
        String url = "";
        // Topics are matched exactly and case-sensitively: "livep2pConnected" maps to
        // liveP2pConnected and "liveSuccess" maps to p2pLiveSuccess. Any other topic falls through
        // to the preconnect path, and a null topic throws NullPointerException.
        switch ( info.topic ) {
            case "getWebRtcTicket":
                url = ReportRequestURL.getWebRtcTicket;
                break;
            case "liveWebsocketStart":
                url = ReportRequestURL.liveWebsocketStart;
                break;
            case "liveWebsocketConnected":
                url = ReportRequestURL.liveWebsocketConnected;
                break;
            case "liveSendOffer":
                url = ReportRequestURL.liveSendOffer;
                break;
            case "livep2pConnected":
                url = ReportRequestURL.liveP2pConnected;
                break;
            case "liveStart":
                url = ReportRequestURL.liveStart;
                break;
            case "liveFail":
                url = ReportRequestURL.liveFail;
                break;
            case "liveStop":
                url = ReportRequestURL.liveStop;
                break;
            case "dataChannelSend":
                url = ReportRequestURL.dataChannelSend;
                break;
            case "dataChannelSuccess":
                url = ReportRequestURL.dataChannelSuccess;
                break;
            case "liveSuccess":
                url = ReportRequestURL.p2pLiveSuccess;
                break;
            default:
                url = ReportRequestURL.preBuildConnection;
                break;
        }


        ServiceContext.AppInfo appInfo = ServiceContext.instance().getAppInfo();
        JSONObject jObject = new JSONObject();
        try {
            jObject.put("app", appInfo.toJson());
            jObject.put("countryNo", appInfo.accessKey);
            jObject.put("language", appInfo.language);
            jObject.put("serialNumber", info.serialNumber);
            jObject.put("liveId", info.liveId);
            jObject.put("clickId", info.clickId);
            jObject.put("userId", info.userId);
            jObject.put("cmd", info.cmd);
            jObject.put("connectLog", info.connectLog);
            jObject.put("errorMsg", info.error_msg);
            jObject.put("waitTime", info.wait_time);
            jObject.put("p2pConnectionType", info.p2p_connection_type);
            jObject.put("streamProtocol", info.stream_protocol);
            jObject.put("downloadSpeeds", info.download_speeds);
            jObject.put("devState", info.devState);
        } catch (JSONException jsonError) {
            jsonError.printStackTrace();
        }

        String body = jObject.toString();
        // Passing null as the callback means the outcome is only logged inside httpRequest.
        RestApiClient.instance().httpRequest(url, body, null);

        // Logged after the call is queued, so this line can appear after the body has already been
        // logged from OkHttp's thread.
        Logger.d(TAG, "======report, url="+url+", body="+body);
    }


}
