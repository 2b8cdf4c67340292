// Stand-in for the ijkplayer native player library (can't be had): keeps the player's state, options and listeners.
package tv.danmaku.ijk.media.player;

import java.io.IOException;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.util.HashMap;
import java.util.Map;

/**
 * No native decoder is present: preparing an http(s) source fetches it (as ffmpeg, without
 * verifying the server's certificate), and a served one is prepared and plays; any other source,
 * or one not served, ends in an error reported to the OnErrorListener on the main thread
 * (MEDIA_ERROR_IO); everything else keeps plain state.
 */
public class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_SWS = 3;
    public static final int OPT_CATEGORY_PLAYER = 4;

    public interface OnNativeInvokeListener {
        boolean onNativeInvoke(int what, Bundle args);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Object> options = new HashMap<>();
    private String dataSource;
    private Surface surface;
    private float speed = 1f;
    private long position; // ms, where the last seek put it
    private boolean playing;
    private boolean prepared;
    private boolean released;
    private float leftVolume = 1f;
    private float rightVolume = 1f;
    private int audioStreamType;
    private boolean videoProcessEnabled;
    private String recordPath;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;
    private OnDownloadSpeedUpdateListener onDownloadSpeedUpdateListener;
    private OnNativeInvokeListener onNativeInvokeListener;
    private IVideoFrameCallback videoFrameCallback;

    /**
     * Options are only stored under "category:name". In ijkplayer they go to the native player and
     * change how it opens and decodes the source.
     */
    public void setOption(int category, String name, long value) {
        options.put(category + ":" + name, value);
    }

    public void setOption(int category, String name, String value) {
        options.put(category + ":" + name, value);
    }

    @Override
    public void setDataSource(String path) throws IOException {
        dataSource = path;
    }

    public String getDataSource() {
        return dataSource;
    }

    @Override
    public void prepareAsync() {
        if (released) {
            throw new IllegalStateException("released");
        }
        String source = dataSource;
        new Thread(() -> {
            boolean served = served(source);
            mainHandler.post(() -> {
                prepared = served;
                if (released) {
                    return;
                }
                if (served && onPreparedListener != null) {
                    onPreparedListener.onPrepared(this);
                } else if (!served && onErrorListener != null) {
                    onErrorListener.onError(this, MEDIA_ERROR_IO, MEDIA_ERROR_UNKNOWN);
                }
            });
        }, "ijk-prepare").start();
    }

    private static boolean served(String source) {
        if (source == null || !source.matches("(?i)https?://.*")) {
            return false;
        }
        try {
            java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(source).openConnection();
            if (connection instanceof javax.net.ssl.HttpsURLConnection) {
                javax.net.ssl.SSLContext tls = javax.net.ssl.SSLContext.getInstance("TLS");
                tls.init(null, new javax.net.ssl.TrustManager[]{new javax.net.ssl.X509TrustManager() {
                    public void checkClientTrusted(java.security.cert.X509Certificate[] chain, String authType) {
                    }

                    public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String authType) {
                    }

                    public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                        return new java.security.cert.X509Certificate[0];
                    }
                }}, null);
                ((javax.net.ssl.HttpsURLConnection) connection).setSSLSocketFactory(tls.getSocketFactory());
                ((javax.net.ssl.HttpsURLConnection) connection).setHostnameVerifier((host, session) -> true);
            }
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(20_000);
            int status = connection.getResponseCode();
            connection.disconnect();
            return status / 100 == 2;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void start() {
        playing = prepared && !released;
    }

    @Override
    public void stop() {
        playing = false;
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public void reset() {
        playing = false;
        dataSource = null;
        recordPath = null;
    }

    @Override
    public void release() {
        released = true;
        playing = false;
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    /**
     * The surface is only kept and no frames are drawn on it, unlike in ijkplayer.
     */
    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        this.leftVolume = leftVolume;
        this.rightVolume = rightVolume;
    }

    /** Playback rate, 1 for normal speed. */
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    @Override
    public void setAudioStreamType(int streamType) {
        audioStreamType = streamType;
    }

    /**
     * This returns the last seek target, which does not advance during play the way ijkplayer's
     * position does.
     */
    @Override
    public long getCurrentPosition() {
        return position;
    }

    @Override
    public long getDuration() {
        // This is always 0 here, while ijkplayer reports the stream's length once it is prepared.
        return 0;
    }

    /**
     * The seek-complete callback is posted right away, with no real seek behind it.
     */
    @Override
    public void seekTo(long msec) {
        position = msec;
        OnSeekCompleteListener listener = onSeekCompleteListener;
        if (listener != null) {
            mainHandler.post(() -> listener.onSeekComplete(this));
        }
    }

    /** Records the stream to a file; nothing is decoded here, so nothing is written. Returns 0. */
    public int startRecordJ(String path) {
        recordPath = path;
        return 0;
    }

    public int stopRecordJ() {
        recordPath = null;
        return 0;
    }

    public void setVideoProcessEnable(boolean enable) {
        videoProcessEnabled = enable;
    }

    public void setOnVideoFrameCallback(IVideoFrameCallback callback) {
        videoFrameCallback = callback;
    }

    /** A processed frame handed back to be shown; with no renderer it is dropped. */
    public void putVideoFrame(int width, int height, byte[] data) {
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    /**
     * These listeners are stored but never called here, so completion, buffering, size and info
     * events never arrive, unlike in ijkplayer.
     */
    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnDownloadSpeedUpdateListener(OnDownloadSpeedUpdateListener listener) {
        onDownloadSpeedUpdateListener = listener;
    }

    public void setOnNativeInvokeListener(OnNativeInvokeListener listener) {
        onNativeInvokeListener = listener;
    }
}
