package com.ai.addxvideo.addxvideoplay.addxplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.player.A4xCommonEntity;
import com.player.ResultCallback;
import com.player.VideoInfoCallback;
import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addxbase.BaseSdk;
import com.ai.addxbase.DeviceManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Common part of the server-URL players (AddxVideoIjkPlayer): the device, the requested and the
 * reached play state, the listener, pending server requests with their timeouts and the
 * prepare timeout. Subclasses fetch the URL in startInternal and report PLAYING once prepared.
 */
public abstract class BaseAddxVideoPlayer implements LivePlayer {
    /** A request that got no answer within this time is reported as timed out. */
    static final long REQUEST_TIMEOUT_MS = 20_000L;
    /** Time from start until the stream must be prepared. */
    static final long PREPARE_TIMEOUT_MS = 30_000L;
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "addx-player-timer");
        t.setDaemon(true);
        return t;
    });

    public enum PlayingState {IDLE, PREPARING, PLAYING, ERROR}

    public enum PlayType {LIVE, SD_CARD_PLAY}

    public DeviceBean deviceBean;
    /** What was asked for: PLAYING from start until stop. */
    public volatile PlayingState playState = PlayingState.IDLE;
    /** What was reached: PREPARING, PLAYING once the stream is ready, ERROR on failure. */
    public volatile PlayingState playingState = PlayingState.IDLE;
    public PlayType playType = PlayType.LIVE;
    public WeakReference<PlayerListener> listenerRef;
    /** Main-thread handler; request timeouts and retries run on it. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Prepare timeout of the current start; cancelled once the stream is ready. */
    public Future<?> prepareTimeout;
    /** Last value handed to audioEnable here: true while the sound is off. */
    public boolean audioMuted;
    public String resolution;
    private final HashMap<String, Runnable> delayItems = new HashMap<>();
    private final AtomicInteger requestCount = new AtomicInteger();

    public void init() {
        playState = PlayingState.IDLE;
        playingState = PlayingState.IDLE;
    }

    public Context getMContext() {
        return BaseSdk.getInstance().getmContext();
    }

    protected PlayerListener listener() {
        return listenerRef == null ? null : listenerRef.get();
    }

    @Override
    public void addListener(PlayerListener playerListener) {
        listenerRef = new WeakReference<>(playerListener);
    }

    @Override
    public void audioEnable(boolean muted) {
        audioMuted = muted;
    }

    @Override
    public void setDataSource(DeviceBean device) {
        deviceBean = device;
    }

    @Override
    public void refreshDataSource() {
        if (deviceBean != null) {
            DeviceBean fresh = DeviceManager.getInstance().get(deviceBean.serialNumber);
            if (fresh != null) {
                deviceBean = fresh;
            }
        }
    }

    @Override
    public void setResolution(String resolution, ResultCallback callback) {
        this.resolution = resolution;
    }

    @Override
    public PlayParams getPlayerStatInfo() {
        return null;
    }

    @Override
    public void getSdHasVideoDays(long start, long end, VideoInfoCallback videoInfoCallback) {
        // The server-URL players have no request for this.
        if (videoInfoCallback != null) {
            videoInfoCallback.onError(PlayCallback.ERROR_CODES.getERROR_EXCEPTION(), "not supported by this player");
        }
    }

    @Override
    public void startLive(A4xCommonEntity.CustomParam customParam) {
        playType = PlayType.LIVE;
        playState = PlayingState.PLAYING;
        startInternal(null);
    }

    @Override
    public void startSdcard(long time) {
        playType = PlayType.SD_CARD_PLAY;
        playState = PlayingState.PLAYING;
        startInternal(null);
    }

    /**
     * Without a device nothing starts. Otherwise the view is told "connecting" and the prepare
     * timeout is armed.
     */
    public void startInternal(PlayCallback callback) {
        cancelPrepareTimeout();
        if (deviceBean == null) {
            playState = PlayingState.IDLE;
            if (callback != null) {
                callback.error(PlayCallback.ERROR_CODES.getERROR_EXCEPTION(), "no device", null);
            }
            return;
        }
        if (playState != PlayingState.PLAYING) {
            return;
        }
        playingState = PlayingState.PREPARING;
        PlayerListener l = listener();
        if (l != null) {
            l.onPlayerState(0, null);
        }
        prepareTimeout = TIMER.schedule(() -> handler.post(() -> {
            if (playState == PlayingState.PLAYING && playingState != PlayingState.PLAYING) {
                callBackOnErrorToViewIfActive(-10003);
            }
        }), PREPARE_TIMEOUT_MS, TimeUnit.MILLISECONDS);
    }

    @Override
    public void stopLive() {
        boolean wasPlaying = playState == PlayingState.PLAYING;
        playState = PlayingState.IDLE;
        playingState = PlayingState.IDLE;
        cancelPrepareTimeout();
        clearDelayItems();
        PlayerListener l = listener();
        if (wasPlaying && l != null) {
            l.onPlayerState(11, null);
        }
    }

    @Override
    public void destroyLive() {
        playState = PlayingState.IDLE;
        playingState = PlayingState.IDLE;
        cancelPrepareTimeout();
        clearDelayItems();
    }

    /**
     * Remembers a server request. If removeDelayItemByRequestId does not come within
     * REQUEST_TIMEOUT_MS, the callback gets ERROR_TIMEOUT and, unless silent, the view is told.
     */
    public String recordRequest(String action, PlayCallback callback, boolean silent) {
        final String requestId = action + "-" + requestCount.incrementAndGet();
        Runnable timeout = new Runnable() {
            @Override
            public void run() {
                synchronized (delayItems) {
                    if (delayItems.remove(requestId) == null) {
                        return;
                    }
                }
                LogUtils.w("BaseAddxVideoPlayer", "request timeout " + requestId);
                if (callback != null) {
                    callback.error(PlayCallback.ERROR_CODES.getERROR_TIMEOUT(), action + " timeout", null);
                }
                if (!silent) {
                    callBackOnErrorToViewIfActive(-120);
                }
            }
        };
        synchronized (delayItems) {
            delayItems.put(requestId, timeout);
        }
        handler.postDelayed(timeout, REQUEST_TIMEOUT_MS);
        return requestId;
    }

    public void removeDelayItemByRequestId(String requestId) {
        Runnable timeout;
        synchronized (delayItems) {
            timeout = delayItems.remove(requestId);
        }
        if (timeout != null) {
            handler.removeCallbacks(timeout);
        }
    }

    private void clearDelayItems() {
        synchronized (delayItems) {
            for (Runnable timeout : delayItems.values()) {
                handler.removeCallbacks(timeout);
            }
            delayItems.clear();
        }
    }

    private void cancelPrepareTimeout() {
        if (prepareTimeout != null) {
            prepareTimeout.cancel(true);
            prepareTimeout = null;
        }
    }

    /**
     * Only while playing is asked for: marks ERROR and tells the view, with the player code mapped
     * to the view's state codes where it has one (see ErrorCodes for the texts).
     */
    public void callBackOnErrorToViewIfActive(int errorCode) {
        if (playState != PlayingState.PLAYING) {
            return;
        }
        playingState = PlayingState.ERROR;
        cancelPrepareTimeout();
        PlayerListener l = listener();
        if (l == null) {
            return;
        }
        int state;
        switch (errorCode) {
            case -40000:
                state = 2;
                break;
            case -40001:
                state = 16;
                break;
            case -10010:
                state = 14;
                break;
            case -120000:
                state = 13;
                break;
            default:
                state = errorCode;
        }
        l.onPlayerState(state, ErrorCodes.ErrorMessages.getErrorMsg(errorCode));
    }
}
