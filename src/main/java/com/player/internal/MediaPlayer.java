/*
 * Implements VideoPlayer for one camera by exchanging JSON commands with it over HTTP and driving
 * PlayerStateListener media states from the answers. startLive and startPlayback go through open,
 * which reports OPENING and gets the camera's WebRTC ticket. startWithTicket then posts the
 * command through send to the ticket's signal server; an answer with data sets PLAYING and becomes
 * one solid I420 frame, shown on the render view and appended to an open recording. Later commands
 * go through command, which needs PLAYING and a picture. State, report and answer callbacks are
 * posted to the main thread; close and release end the session.
 */
package com.player.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.a4x.player.internal.WebRTCTicketInfo;
import com.player.A4xCommonEntity;
import com.player.A4xSurfaceRender;
import com.player.A4xVideoViewRender;
import com.player.BitmapCallback;
import com.player.CompletionCallback;
import com.player.DecodeVideoListener;
import com.player.DevicePushListener;
import com.player.EncodedFrameAdapter;
import com.player.LocalAudioListener;
import com.player.PlayerStateListener;
import com.player.ReportListener;
import com.player.ResultCallback;
import com.player.RtcConnection;
import com.player.SignalConnection;
import com.player.StringArrayHolder;
import com.player.VideoInfoCallback;
import com.player.VideoInfoList;
import com.player.VideoPlayer;
import com.player.VideoSliceList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.JavaI420Buffer;
import org.webrtc.VideoFrame;

/**
 * Stands in for the player of one camera (the WebRTC link to the device, which cannot be had
 * here): it keeps the player's settings and listeners and walks the media states
 * (PlayerStateListener.MediaState) a real player reports. A live start fetches the camera's
 * ticket from the cloud (WebRTCTicketInfo, /device/getWebrtcTicket) and sends every command to
 * the camera at the ticket's signal server ({signalServer}{websocketPath}/{sn}/command, JSON with
 * the ticket's access token); the camera's answer to startLive / setResolution (size, colour)
 * becomes one plain frame of that colour for the render view. SD-card playback is asked of the
 * camera the same way (startPlayback at a time it recorded; its card's slices and days). A camera
 * that gives no ticket or no answer ends in FAILED, as a player whose link never comes up.
 */
public class MediaPlayer implements VideoPlayer {
    private static final String TAG = "MediaPlayer";
    /**
     * One code for every failure this class makes itself: no cached ticket, transport failure or
     * timeout, an unreadable answer, and calls made while not playing.
     */
    static final int ERR_NO_CONNECTION = -1;
    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");
    /**
     * Static, so every player instance shares one client. callTimeout bounds each whole command to
     * 10 seconds, after which onFailure answers ERR_NO_CONNECTION.
     */
    private static final OkHttpClient http = new OkHttpClient.Builder().callTimeout(10, TimeUnit.SECONDS).build();

    final String serialNumber;
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * volatile because playing() and getPlayerState read it from the caller's thread while camera
     * answers write it on the main thread.
     */
    private volatile int state = PlayerStateListener.MediaState.MEDIA_STATE_IDLE;
    /**
     * Once true, open returns at once, a pending answer ends in FAILED instead of PLAYING, and the
     * one ticket retry is not taken.
     */
    private volatile boolean released;
    /**
     * Sent as "resolution" with every open; replaced by a startLive custom resolution or by a
     * successful setResolution.
     */
    String resolution = A4xCommonEntity.VideoResolution.VIDEO_SIZE_AUTO.getValue();
    private boolean audioEnabled;
    private boolean speakEnabled;
    private boolean handsetMode;
    private boolean autoResolutionSwitch = true;
    private double volume = 1.0;
    private A4xCommonEntity.VoiceEffects voiceEffects = A4xCommonEntity.VoiceEffects.NO_CHANGE_VOICE;
    private String apToken;
    private String apName;
    private StringArrayHolder deviceModel;
    private int logLevel;
    private String logOut;
    /** The picture the camera sends now: width, height, colour (ARGB); null while nothing plays. */
    private volatile int[] picture;
    /**
     * Guarded by this object's lock in record, closeRecording, startRecord and stopRecord.
     */
    private OutputStream recording;
    private String recordingPath;

    private PlayerStateListener playerStateListener;
    private ReportListener reportListener;
    private LocalAudioListener localAudioListener;
    private DevicePushListener devicePushListener;
    private EncodedFrameAdapter encodedFrameAdapter;
    private DecodeVideoListener decodeVideoListener;
    /**
     * Weak references, so the player does not keep a render view alive; once one is collected its
     * frames are simply not delivered.
     */
    WeakReference<A4xVideoViewRender> videoViewRef;
    WeakReference<A4xSurfaceRender> surfaceRenderRef;

    public MediaPlayer(String serialNumber, Context context) {
        this.serialNumber = serialNumber;
        this.context = context;
    }

    /** The camera's answer to a command: code 0 with its data, or an error code and message. */
    interface CameraAnswer {
        void onAnswer(int code, String msg, JSONObject data);
    }

    /**
     * The state field changes at once on the calling thread, while the listener is notified later
     * on the main thread. The listener is read once here, so a notification posted before release
     * still reaches it.
     */
    private void updateState(int newState, A4xCommonEntity.ErrorMessage error) {
        state = newState;
        AppLogger.i(TAG, "updateState sn=" + serialNumber + ", state=" + PlayerStateListener.MediaState.name(newState) + ", err=" + error);
        PlayerStateListener listener = playerStateListener;
        if (listener != null) {
            mainHandler.post(() -> listener.onState(serialNumber, null, null, newState, error));
        }
    }

    /** Tells the page's report listener a step of the live session (liveStart, liveSuccess, liveFail, liveStop). */
    private void report(String topic) {
        ReportListener listener = reportListener;
        if (listener != null) {
            mainHandler.post(() -> listener.onReport(topic, new ReportListener.Report()));
        }
    }

    /**
     * Both conditions are needed: PLAYING is set just before showPicture fills picture, and fail
     * and close clear picture.
     */
    private boolean playing() {
        return state == PlayerStateListener.MediaState.MEDIA_STATE_PLAYING && picture != null;
    }

    /**
     * Opens a stream: ticket, then the camera's answer to cmd (startLive, or startPlayback of its SD-card
     * recording at a time), then the first frame.
     */
    private void open(String cmd, JSONObject params) {
        // After release no new session starts and no state is reported.
        if (released) {
            return;
        }
        updateState(PlayerStateListener.MediaState.MEDIA_STATE_OPENING, A4xCommonEntity.ErrorMessage.ERR_OK);
        report("liveStart");
        // Of the ticket result only errCode and useCached are used; the first attempt always
        // allows one retry.
        WebRTCTicketInfo.getTicket(serialNumber).getWebRTCTicket((errCode, useCached, wsNeedReconnect, created) ->
                startWithTicket(cmd, params, errCode, useCached, true));
    }

    /** A cached ticket whose camera can't be reached is fetched anew once (retry). */
    private void startWithTicket(String cmd, JSONObject params, int errCode, boolean useCached, boolean retry) {
        // An error still goes on when a cached ticket can be used. For example, errCode 5 with
        // useCached true continues to send; with useCached false it fails with getError(5), or
        // ERR_TIMEOUT when that code has no ErrorMessage.
        if (errCode != 0 && !useCached) {
            A4xCommonEntity.ErrorMessage error = A4xCommonEntity.ErrorMessage.getError(errCode);
            fail(error != null ? error : A4xCommonEntity.ErrorMessage.ERR_TIMEOUT);
            return;
        }
        // Written into the caller's params object, so a retry sends the same object again.
        put(params, "resolution", resolution);
        send(cmd, params, (code, msg, data) -> {
            // close sends stopLive only once a picture is shown; a stream the camera opened after
            // the player was closed is ended here instead.
            if (state == PlayerStateListener.MediaState.MEDIA_STATE_CLOSED) {
                // stopped before the camera answered: end the stream its answer started
                if (code == 0 && data != null) {
                    send("stopLive", new JSONObject(), null);
                }
                return;
            }
            // Only the first attempt retries. A missing ticket or transport failure (code -1 with
            // no data) forces a ticket refresh, and startWithTicket runs again with useCached
            // false and retry false. A second failure therefore ends in fail.
            if (code == ERR_NO_CONNECTION && data == null && retry && !released) {
                WebRTCTicketInfo.getTicket(serialNumber).refreshWebRTCTicket(true, (err, cached, ws, created) ->
                        startWithTicket(cmd, params, err, false, false));
                return;
            }
            // A camera error code, a success without data, or a release while waiting all end in
            // FAILED with ERR_TIMEOUT.
            if (code != 0 || data == null || released) {
                fail(A4xCommonEntity.ErrorMessage.ERR_TIMEOUT);
                return;
            }
            // PLAYING is reported before showPicture sets picture; both run in this one
            // main-thread callback.
            updateState(PlayerStateListener.MediaState.MEDIA_STATE_PLAYING, A4xCommonEntity.ErrorMessage.ERR_OK);
            report("liveSuccess");
            showPicture(data);
        });
    }

    private void fail(A4xCommonEntity.ErrorMessage error) {
        // Cleared first so playing() is false before listeners hear FAILED.
        picture = null;
        report("liveFail");
        updateState(PlayerStateListener.MediaState.MEDIA_STATE_FAILED, error);
    }

    private void close() {
        // Nothing to do when idle or already closed; OPENING, PLAYING and FAILED all go on to
        // CLOSED.
        if (state == PlayerStateListener.MediaState.MEDIA_STATE_IDLE || state == PlayerStateListener.MediaState.MEDIA_STATE_CLOSED) {
            return;
        }
        // stopLive is sent only when the camera had answered with a picture; a start still waiting
        // is ended by the answer handler in startWithTicket.
        if (picture != null) {
            send("stopLive", new JSONObject(), null);
            report("liveStop");
        }
        picture = null;
        // CLOSING and CLOSED are reported back to back, in that order.
        updateState(PlayerStateListener.MediaState.MEDIA_STATE_CLOSING, A4xCommonEntity.ErrorMessage.ERR_OK);
        updateState(PlayerStateListener.MediaState.MEDIA_STATE_CLOSED, A4xCommonEntity.ErrorMessage.ERR_OK);
    }

    /**
     * Sends one command to the camera over the session of its ticket; the answer comes on the main
     * thread (none when answer is null). Without a ticket nothing is sent and the answer is an error.
     */
    private void send(String cmd, JSONObject params, CameraAnswer answer) {
        // Uses only the ticket already cached for this serial number; ask is the path that fetches
        // one first.
        WebRTCTicketInfo.DataBean ticket = WebRTCTicketInfo.getTicket(serialNumber).mData;
        if (ticket == null) {
            if (answer != null) {
                mainHandler.post(() -> answer.onAnswer(ERR_NO_CONNECTION, "no connection to the device", null));
            }
            return;
        }
        // cmd and accessToken are added to the caller's params object, which is modified in place.
        put(params, "cmd", cmd);
        put(params, "accessToken", ticket.accessToken);
        Request request = new Request.Builder()
                .url(ticket.signalServer + ticket.websocketPath + "/" + serialNumber + "/command")
                .post(RequestBody.create(params.toString(), JSON_TYPE))
                .build();
        http.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AppLogger.w(TAG, "command " + cmd + " got no answer: " + e);
                if (answer != null) {
                    mainHandler.post(() -> answer.onAnswer(ERR_NO_CONNECTION, String.valueOf(e.getMessage()), null));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body().string();
                int code;
                String msg;
                JSONObject data;
                try {
                    JSONObject json = new JSONObject(text);
                    // A missing "result" counts as ERR_NO_CONNECTION; data is null when "data" is
                    // missing or not an object, and msg is "" when absent.
                    code = json.optInt("result", ERR_NO_CONNECTION);
                    msg = json.optString("msg");
                    data = json.optJSONObject("data");
                } catch (JSONException e) {
                    code = ERR_NO_CONNECTION;
                    msg = "invalid answer";
                    data = null;
                }
                AppLogger.d(TAG, "command " + cmd + " sn=" + serialNumber + " -> " + code);
                if (answer != null) {
                    // Copied into effectively final locals because the posted lambda cannot
                    // capture the reassigned variables.
                    int c = code;
                    String m = msg;
                    JSONObject d = data;
                    mainHandler.post(() -> answer.onAnswer(c, m, d));
                }
            }
        });
    }

    private static void noConnection(ResultCallback callback) {
        if (callback != null) {
            callback.onError(ERR_NO_CONNECTION, "no connection to the device");
        }
    }

    /** Sends a command while playing and hands the camera's answer to callback (its data as JSON text). */
    private void command(String cmd, JSONObject params, ResultCallback callback) {
        // When not playing, the error is given synchronously on the caller's thread, unlike
        // answers, which are posted to the main thread.
        if (!playing()) {
            noConnection(callback);
            return;
        }
        send(cmd, params, (code, msg, data) -> {
            if (callback == null) {
                return;
            }
            // Result code 0 means success; the data object goes out as JSON text, or "" when the
            // answer had none.
            if (code == 0) {
                callback.onSuccess(code, data != null ? data.toString() : "");
            } else {
                callback.onError(code, msg);
            }
        });
    }

    private static JSONObject params(String name, Object value) {
        JSONObject params = new JSONObject();
        put(params, name, value);
        return params;
    }

    /**
     * JSONException, thrown for instance for a NaN or infinite double or a null name, is rethrown
     * unchecked, so callers need no catch.
     */
    private static void put(JSONObject json, String name, Object value) {
        try {
            json.put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The camera's picture (width, height, color) as one solid I420 frame for the render view and the recording. */
    private void showPicture(JSONObject data) {
        // Missing fields read as 0, giving a 0×0 frame.
        int width = data.optInt("width");
        int height = data.optInt("height");
        int color = data.optInt("color");
        picture = new int[]{width, height, color};
        VideoFrame frame = solidFrame(width, height, color);
        A4xVideoViewRender view = videoViewRef != null ? videoViewRef.get() : null;
        A4xSurfaceRender surface = surfaceRenderRef != null ? surfaceRenderRef.get() : null;
        // The video view takes precedence; the surface render gets the frame only when no view is
        // set or it was collected.
        if (view != null) {
            view.onFrame(frame);
        } else if (surface != null) {
            surface.onFrame(frame);
        }
        record(frame);
        // Released only after both the render call and the recording have used it.
        frame.release();
    }

    private static VideoFrame solidFrame(int width, int height, int color) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        // Chroma planes are half size, rounded up: a 5×3 frame has 3×2 U and V planes.
        int chromaWidth = (width + 1) / 2;
        int chromaHeight = (height + 1) / 2;
        // BT.601 limited-range RGB to YUV. Black (0,0,0) gives Y 16, U 128, V 128.
        ByteBuffer y = filled(width * height, (int) (0.257 * r + 0.504 * g + 0.098 * b + 16));
        ByteBuffer u = filled(chromaWidth * chromaHeight, (int) (-0.148 * r - 0.291 * g + 0.439 * b + 128));
        ByteBuffer v = filled(chromaWidth * chromaHeight, (int) (0.439 * r - 0.368 * g - 0.071 * b + 128));
        // Each plane is tightly packed, so its stride equals its width; no release callback is
        // given.
        JavaI420Buffer buffer = JavaI420Buffer.wrap(width, height, y, width, u, chromaWidth, v, chromaWidth, null);
        // Rotation 0, stamped with the current monotonic time in nanoseconds.
        return new VideoFrame(buffer, 0, System.nanoTime());
    }

    private static ByteBuffer filled(int size, int value) {
        ByteBuffer buffer = ByteBuffer.allocateDirect(size);
        // Clamped to 0..255 before narrowing, so an out-of-range sum cannot wrap around.
        byte fill = (byte) Math.max(0, Math.min(255, value));
        for (int i = 0; i < size; i++) {
            // Absolute put leaves the buffer position at 0, so the whole plane stays readable.
            buffer.put(i, fill);
        }
        return buffer;
    }

    /** While recording, the frames go to the file as they come (raw I420 planes). */
    private synchronized void record(VideoFrame frame) {
        if (recording == null) {
            return;
        }
        // toI420 gives a buffer this method owns; the finally block releases it on every path.
        VideoFrame.I420Buffer i420 = frame.getBuffer().toI420();
        try {
            for (ByteBuffer plane : new ByteBuffer[]{i420.getDataY(), i420.getDataU(), i420.getDataV()}) {
                // duplicate() reads the plane without moving its position; the Y, U, V planes are
                // written one after another per frame.
                byte[] bytes = new byte[plane.remaining()];
                plane.duplicate().get(bytes);
                recording.write(bytes);
            }
        } catch (IOException e) {
            AppLogger.e(TAG, "recording failed: " + e);
            // A write error closes the file and ends the recording; a later stopRecord then finds
            // none and reports ERR_NO_CONNECTION.
            closeRecording();
        } finally {
            i420.release();
        }
    }

    /** Closes the recording file, if any, and ends the recording. */
    private synchronized void closeRecording() {
        if (recording != null) {
            try {
                recording.close();
            } catch (IOException e) {
                AppLogger.e(TAG, "closing recording failed: " + e);
            }
            recording = null;
        }
    }

    @Override
    public RtcConnection createRtcConnection(A4xCommonEntity.CustomParam param, RtcConnection.StateObserver stateObserver) {
        // No RTC connection is kept by this player; callers get null.
        return null;
    }

    @Override
    public RtcConnection getRtcConnection() {
        return null;
    }

    @Override
    public void destroyRtcConnection() {
    }

    @Override
    public SignalConnection getSignalConnection() {
        return null;
    }

    @Override
    public int screenshot(double zoomFactor, BitmapCallback callback, String saveDir, String fileName) {
        // picture is read once, so a concurrent close cannot change the size and colour partway
        // through.
        int[] shown = picture;
        if (!playing() || shown == null) {
            if (callback != null) {
                callback.onError(ERR_NO_CONNECTION, "not playing");
            }
            return ERR_NO_CONNECTION;
        }
        // the picture shown now, at its own size
        Bitmap bitmap = Bitmap.createBitmap(shown[0], shown[1], Bitmap.Config.ARGB_8888);
        // The bitmap is the current picture's colour at its full size. The return value is given
        // at once; the callback is posted to the main thread.
        bitmap.eraseColor(shown[2]);
        if (callback != null) {
            mainHandler.post(() -> callback.onSuccess(0, bitmap));
        }
        return 0;
    }

    @Override
    public void setKeepalive() {
        // Sent only while playing, without waiting for an answer.
        if (playing()) {
            send("keepalive", new JSONObject(), null);
        }
    }

    @Override
    public void audioEnable(boolean enable) {
        audioEnabled = enable;
    }

    @Override
    public int startRecord(String path, String fileName, String suffix, double zoomFactor, boolean enableAudio, ResultCallback callback) {
        // path is the full file path of the recording.
        if (!playing() || path == null) {
            noConnection(callback);
            return ERR_NO_CONNECTION;
        }
        try {
            File file = new File(path);
            // Parent directories are created first; if that fails, opening the stream throws and
            // the error goes to the callback.
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            synchronized (this) {
                // Any earlier recording is closed before the new file is opened, so at most one
                // stream is open.
                closeRecording();
                recording = new FileOutputStream(file);
                recordingPath = path;
            }
        } catch (IOException e) {
            if (callback != null) {
                callback.onError(ERR_NO_CONNECTION, String.valueOf(e.getMessage()));
            }
            return ERR_NO_CONNECTION;
        }
        int[] shown = picture;
        // Writes the current picture once so the file starts with a frame; further frames come
        // only when showPicture runs again, e.g. after setResolution.
        record(solidFrame(shown[0], shown[1], shown[2]));
        if (callback != null) {
            callback.onSuccess(0, path);
        }
        return 0;
    }

    @Override
    public void stopRecord(ResultCallback callback) {
        OutputStream out;
        String path;
        synchronized (this) {
            // Taken and cleared under the lock, so record cannot write to the stream after this
            // point; it is closed outside the lock.
            out = recording;
            path = recordingPath;
            recording = null;
        }
        // No recording open: reported as ERR_NO_CONNECTION.
        if (out == null) {
            noConnection(callback);
            return;
        }
        try {
            out.close();
            if (callback != null) {
                callback.onSuccess(0, path);
            }
        } catch (IOException e) {
            if (callback != null) {
                callback.onError(ERR_NO_CONNECTION, String.valueOf(e.getMessage()));
            }
        }
    }

    @Override
    public void triggerAlarm(String cmd, ResultCallback callback) {
        // Sends "alarm" with empty parameters while playing.
        command("alarm", new JSONObject(), callback);
    }

    /** The recorded slices on the camera's SD card between startTime and endTime (seconds). */
    @Override
    public void getRecordFileList(long startTime, long endTime, CompletionCallback callback) {
        // Goes through ask, so it works without a playing session as long as a ticket can be had.
        ask("sdVideoList", span(startTime, endTime), (code, msg, data) -> {
            if (callback == null) {
                return;
            }
            if (code == 0 && data != null) {
                callback.onComplete(0, new VideoSliceList(data.toString()));
            } else {
                callback.onError(code, msg);
            }
        });
    }

    /** Asks the camera over its ticket's session, fetching the ticket first when there is none yet. */
    private void ask(String cmd, JSONObject params, CameraAnswer answer) {
        // send decides from the cached ticket: when no ticket was obtained, the answer is
        // ERR_NO_CONNECTION.
        WebRTCTicketInfo.getTicket(serialNumber).getWebRTCTicket((errCode, useCached, wsNeedReconnect, created) ->
                send(cmd, params, answer));
    }

    private static JSONObject span(long startTime, long endTime) {
        // For example span(100, 200) gives {"startTime":100,"endTime":200}.
        JSONObject params = params("startTime", startTime);
        put(params, "endTime", endTime);
        return params;
    }

    @Override
    public void enableTracking(boolean enable, ResultCallback callback) {
        command("tracking", params("enable", enable), callback);
    }

    /** Which days between startTime and endTime (seconds) hold recordings on the camera's SD card. */
    @Override
    public void dayHasRecord(long startTime, long endTime, VideoInfoCallback callback) {
        ask("sdVideoDays", span(startTime, endTime), (code, msg, data) -> {
            if (callback == null) {
                return;
            }
            if (code == 0 && data != null) {
                callback.onComplete(0, new VideoInfoList(data.toString()));
            } else {
                callback.onError(code, msg);
            }
        });
    }

    @Override
    public void speakEnable(boolean enable) {
        speakEnabled = enable;
        // The flag is kept even when not playing; with no callback a failed command is then
        // silent.
        command("speak", params("enable", enable), null);
    }

    @Override
    public void initAPMode(String bluetoothName, String utctime) {
        apName = bluetoothName;
    }

    @Override
    public void changeVoice(A4xCommonEntity.VoiceEffects voiceEffects) {
        this.voiceEffects = voiceEffects;
        command("voice", params("effect", voiceEffects.name()), null);
    }

    @Override
    public void switchHandsetAndSpeaker(Boolean b) {
        // null counts as false.
        handsetMode = Boolean.TRUE.equals(b);
    }

    @Override
    public void setLocalAudioListener(LocalAudioListener audioListener) {
        localAudioListener = audioListener;
    }

    @Override
    public void setAPToken(String s) {
        apToken = s;
    }

    @Override
    public void setDeviceModel(StringArrayHolder s) {
        deviceModel = s;
    }

    @Override
    public void setDevDataPushListener(DevicePushListener s) {
        devicePushListener = s;
    }

    @Override
    public void getPreset(String command, ResultCallback callback) {
        command("getPreset", new JSONObject(), callback);
    }

    /** command: the coordinate of the preset position to turn to. */
    @Override
    public void setPreset(String command, ResultCallback callback) {
        command("setPreset", params("coordinate", command), callback);
    }

    /** command: the new position's name; the camera answers its coordinate. */
    @Override
    public void addPreset(String command, String presetToken, ResultCallback callback) {
        command("addPreset", params("name", command), callback);
    }

    @Override
    public void deletePreset(String command, int presetToken, ResultCallback callback) {
        noConnection(callback);
    }

    @Override
    public void PTZControl(float mSpeedX, float mSpeedY, ResultCallback callback) {
        // The floats are widened to double before they are put.
        JSONObject params = params("x", (double) mSpeedX);
        put(params, "y", (double) mSpeedY);
        command("ptz", params, callback);
    }

    @Override
    public void setEncodeVideoListener(EncodedFrameAdapter encodedFrameAdapter) {
        this.encodedFrameAdapter = encodedFrameAdapter;
    }

    @Override
    public void setPlayerStateListener(PlayerStateListener playerStateListener) {
        this.playerStateListener = playerStateListener;
    }

    @Override
    public int startLive(String mac, A4xCommonEntity.CustomParam customParam, A4xCommonEntity.MediaStreamParam mediaStreamParam) {
        // The stored resolution is replaced only when the custom param carries one.
        if (customParam != null && customParam.resolution != null) {
            resolution = customParam.resolution;
        }
        // Always returns 0; the outcome comes later through the state listener.
        open("startLive", new JSONObject());
        return 0;
    }

    @Override
    public void stopLive(int id, A4xCommonEntity.MediaStreamParam mediaStreamParam) {
        close();
    }

    @Override
    public int getPlayerState(String playerId) {
        return state;
    }

    @Override
    public void setVolume(double v) {
        volume = v;
    }

    @Override
    public void setWhiteLight(Boolean enable, ResultCallback callback) {
        command("whiteLight", params("enable", Boolean.TRUE.equals(enable)), callback);
    }

    @Override
    public void release() {
        // close runs first so stopLive and CLOSED are reported while the listeners are still set;
        // the listeners are cleared only after.
        close();
        closeRecording();
        released = true;
        playerStateListener = null;
        reportListener = null;
        localAudioListener = null;
        devicePushListener = null;
        encodedFrameAdapter = null;
        decodeVideoListener = null;
    }

    @Override
    public void setLogLevel(int level, String out) {
        logLevel = level;
        logOut = out;
    }

    @Override
    public void setLogReportListener(ReportListener listener) {
        reportListener = listener;
    }

    @Override
    public void setRenderView(A4xVideoViewRender render) {
        // null clears the view.
        videoViewRef = render == null ? null : new WeakReference<>(render);
    }

    @Override
    public void setRender(String playeId, String url, A4xSurfaceRender render) {
        surfaceRenderRef = render == null ? null : new WeakReference<>(render);
    }

    @Override
    public void autoResolutionSwitchEnable(boolean autoSwitch) {
        autoResolutionSwitch = autoSwitch;
    }

    @Override
    public void setResolution(String playerId, String streamId, A4xCommonEntity.MediaStreamParam param, ResultCallback callback) {
        // streamId is the resolution value sent to the camera.
        if (!playing() || streamId == null) {
            noConnection(callback);
            return;
        }
        send("setResolution", params("resolution", streamId), (code, msg, data) -> {
            if (code == 0 && data != null) {
                // The stored resolution changes only on success, and the new picture is shown and
                // recorded.
                resolution = streamId;
                showPicture(data);
                if (callback != null) {
                    callback.onSuccess(0, streamId);
                }
            } else if (callback != null) {
                callback.onError(code, msg);
            }
        });
    }

    @Override
    public void userCtrlZoom(double zoomFactor, double panoramicMode, ResultCallback callback) {
        noConnection(callback);
    }

    @Override
    public void setDecodeVideoListener(DecodeVideoListener listener) {
        decodeVideoListener = listener;
    }

    @Override
    public boolean hasClosed() {
        return released;
    }

    @Override
    public void startPlayback(long playbackTime) {
        // The playback time goes in "time"; startWithTicket adds the stored resolution as for
        // live.
        open("startPlayback", params("time", playbackTime));
    }

    @Override
    public void stopPlayback(int code) {
        // Ends playback through the same close path as stopLive.
        close();
    }
}
