package com.player.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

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
import com.player.VideoPlayer2;

import java.lang.ref.WeakReference;

/**
 * Stands in for the player of one camera (the WebRTC link to the device, which cannot be had
 * here): it keeps the player's settings and listeners and walks the media states
 * (PlayerStateListener.MediaState) a real player reports; opening a stream ends in FAILED with
 * ERR_TIMEOUT as no device answers, and every command sent to the device fails.
 */
public class MediaPlayer implements VideoPlayer2 {
    private static final String TAG = "MediaPlayer";
    static final int ERR_NO_CONNECTION = -1;

    final String serialNumber;
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private volatile int state = PlayerStateListener.MediaState.MEDIA_STATE_IDLE;
    private volatile boolean released;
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

    private PlayerStateListener playerStateListener;
    private ReportListener reportListener;
    private LocalAudioListener localAudioListener;
    private DevicePushListener devicePushListener;
    private EncodedFrameAdapter encodedFrameAdapter;
    private DecodeVideoListener decodeVideoListener;
    WeakReference<A4xVideoViewRender> videoViewRef;
    WeakReference<A4xSurfaceRender> surfaceRenderRef;

    public MediaPlayer(String serialNumber, Context context) {
        this.serialNumber = serialNumber;
        this.context = context;
    }

    private void updateState(int newState, A4xCommonEntity.ErrorMessage error) {
        state = newState;
        AppLogger.i(TAG, "updateState sn=" + serialNumber + ", state=" + PlayerStateListener.MediaState.name(newState) + ", err=" + error);
        PlayerStateListener listener = playerStateListener;
        if (listener != null) {
            mainHandler.post(() -> listener.onState(serialNumber, null, null, newState, error));
        }
    }

    private void open() {
        if (released) {
            return;
        }
        updateState(PlayerStateListener.MediaState.MEDIA_STATE_OPENING, A4xCommonEntity.ErrorMessage.ERR_OK);
        updateState(PlayerStateListener.MediaState.MEDIA_STATE_FAILED, A4xCommonEntity.ErrorMessage.ERR_TIMEOUT);
    }

    private void close() {
        if (state == PlayerStateListener.MediaState.MEDIA_STATE_IDLE || state == PlayerStateListener.MediaState.MEDIA_STATE_CLOSED) {
            return;
        }
        updateState(PlayerStateListener.MediaState.MEDIA_STATE_CLOSING, A4xCommonEntity.ErrorMessage.ERR_OK);
        updateState(PlayerStateListener.MediaState.MEDIA_STATE_CLOSED, A4xCommonEntity.ErrorMessage.ERR_OK);
    }

    private static void noConnection(ResultCallback callback) {
        if (callback != null) {
            callback.onError(ERR_NO_CONNECTION, "no connection to the device");
        }
    }

    @Override
    public RtcConnection createRtcConnection(A4xCommonEntity.CustomParam param, RtcConnection.StateObserver stateObserver) {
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
        if (callback != null) {
            callback.onError(ERR_NO_CONNECTION, "not playing");
        }
        return ERR_NO_CONNECTION;
    }

    @Override
    public void setKeepalive() {
    }

    @Override
    public void audioEnable(boolean enable) {
        audioEnabled = enable;
    }

    @Override
    public int startRecord(String path, String fileName, String suffix, double zoomFactor, boolean enableAudio, ResultCallback callback) {
        noConnection(callback);
        return ERR_NO_CONNECTION;
    }

    @Override
    public void stopRecord(ResultCallback callback) {
        noConnection(callback);
    }

    @Override
    public void triggerAlarm(String cmd, ResultCallback callback) {
        noConnection(callback);
    }

    @Override
    public void getRecordFileList(long startTime, long endTime, CompletionCallback callback) {
        if (callback != null) {
            callback.onError(ERR_NO_CONNECTION, "no connection to the device");
        }
    }

    @Override
    public void enableTracking(boolean enable, ResultCallback callback) {
        noConnection(callback);
    }

    @Override
    public void dayHasRecord(long startTime, long endTime, VideoInfoCallback callback) {
        if (callback != null) {
            callback.onError(ERR_NO_CONNECTION, "no connection to the device");
        }
    }

    @Override
    public void speakEnable(boolean enable) {
        speakEnabled = enable;
    }

    @Override
    public void initAPMode(String bluetoothName, String utctime) {
        apName = bluetoothName;
    }

    @Override
    public void changeVoice(A4xCommonEntity.VoiceEffects voiceEffects) {
        this.voiceEffects = voiceEffects;
    }

    @Override
    public void switchHandsetAndSpeaker(Boolean b) {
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
        noConnection(callback);
    }

    @Override
    public void setPreset(String command, ResultCallback callback) {
        noConnection(callback);
    }

    @Override
    public void addPreset(String command, String presetToken, ResultCallback callback) {
        noConnection(callback);
    }

    @Override
    public void deletePreset(String command, int presetToken, ResultCallback callback) {
        noConnection(callback);
    }

    @Override
    public void PTZControl(float mSpeedX, float mSpeedY, ResultCallback callback) {
        noConnection(callback);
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
        if (customParam != null && customParam.resolution != null) {
            resolution = customParam.resolution;
        }
        open();
        return ERR_NO_CONNECTION;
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
        noConnection(callback);
    }

    @Override
    public void release() {
        close();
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
        if (streamId != null) {
            resolution = streamId;
        }
        noConnection(callback);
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
        open();
    }

    @Override
    public void stopPlayback(int code) {
        close();
    }
}
