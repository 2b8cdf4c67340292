/*
 * Plays a camera's live or SD-card stream through an IjkMediaPlayer drawn into an
 * AddxGLSurfaceView, and also sends device requests for alarm, white light, resolution and the SD
 * video list. startInternal asks the server for a stream on the main thread. applyLiveResponse
 * stores the returned URL and liveId, and restartPlayback resets the player, sets the data source
 * and prepares it asynchronously. After that, onPrepared reports playback to the listener. Most
 * requests share mSubscriptions, which stopLive, destroyLive and each new start clear. The worker
 * HandlerThread that init starts holds stopLive's delayed server stop, so init must have run
 * before start, stop or destroy.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer;

import android.app.Application;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.opengl.GLException;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceView;

import com.player.A4xCommonEntity;
import com.player.BitmapCallback;
import com.player.CompletionCallback;
import com.player.PreLocationCallback;
import com.player.ResultCallback;
import com.player.RtcConnection;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.NetworkUtils;
import com.belvovia.common.utils.ThreadPoolUtils;
import com.belvovia.common.utils.ViewModelUtils;
import com.ai.addx.model.request.LiveResolutionEntry;
import com.ai.addx.model.request.PlayLocalVideoEntry;
import com.ai.addx.model.request.SdcardPlaybackEntry;
import com.ai.addx.model.request.SerialNoEntry;
import com.ai.addx.model.request.SingleConfigUpdateEntry;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addx.model.response.ChangeLiveResolutionResponse;
import com.ai.addx.model.response.DataBaseResponse;
import com.ai.addx.model.response.LiveResponse;
import com.ai.addxbase.mvvm.DeviceViewModel;
import com.ai.addxbase.BaseSdk;
import com.ai.addxbase.VideoSharePrefManager;
import com.ai.addxnet.ApiClient;
import com.ai.addxnet.HttpSubscriber;
import com.ai.addxvideo.addxvideoplay.AudioRouteUtils;
import com.ai.addxvideo.addxvideoplay.BaseLiveHelper;
import com.ai.addxvideo.addxvideoplay.addxplayer.BaseAddxVideoPlayer;
import com.ai.addxvideo.addxvideoplay.addxplayer.ConnectionState;
import com.ai.addxvideo.addxvideoplay.addxplayer.PlayCallback;
import com.ai.addxvideo.addxvideoplay.addxplayer.PlayerListener;
import com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer.voiceTalk.TransferProtocol;
import com.blankj.rxbus.RxBus;

import java.io.IOException;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.microedition.khronos.opengles.GL10;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import app.voicetalk.ObservableFunc;
import app.voicetalk.VoiceTalkSession;
import app.voicetalk.NoOpAction;

import com.ai.addxbase.trace.other.LiveEventManager;

import com.belvovia.common.rxjava.BaseSubscriber;

import static com.player.A4xCommonEntity.VideoResolution.VIDEO_SIZE_1280x720;
import static com.player.A4xCommonEntity.VideoResolution.VIDEO_SIZE_1920x1080;
import static com.player.A4xCommonEntity.VideoResolution.VIDEO_SIZE_AUTO;

/**
 * Registers itself as the player's seek, size, prepared, error and download-speed listener only in
 * addListener, so until that call these callbacks are not set up for this instance.
 */
public class AddxVideoIjkPlayer extends BaseAddxVideoPlayer implements IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnVideoSizeChangedListener, IMediaPlayer.OnPreparedListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnDownloadSpeedUpdateListener {
    /**
     * Set by setRenderView; restartPlayback and screenShot do nothing while it is null.
     */
    private AddxGLSurfaceView surfaceView;
    IjkMediaPlayer mediaPlayer;
    /**
     * Stream URL from the last successful live response, possibly with its scheme rewritten;
     * restartPlayback hands it to the player.
     */
    protected String mLiveUrl;
    /**
     * Audio URL from the live response; speakEnable needs it non-empty before it can create the
     * talk session.
     */
    protected String mAudioUrl;
    /**
     * liveId from the server, reported with live events and log posts; emptied when the live
     * request fails or returns an error.
     */
    private String mLiveId;
    /**
     * Chooses how applyLiveResponse rewrites URLs; it starts as RTMP and is not reassigned in this
     * class, so the rtmps rewrite is the branch taken.
     */
    private TransferProtocol mProtocol = TransferProtocol.RTMP;
    private String liveStartType = "";
    /**
     * Worker thread and handler created in init; the handler only ever carries the delayed stop
     * task posted by stopLive.
     */
    HandlerThread mWorkerThread = null;
    Handler mWorkerHandler = null;
    /**
     * Becomes true in onPrepared and false when stopLive's delayed task runs.
     */
    private AtomicBoolean prepared = new AtomicBoolean(false);
    /**
     * Set to CONNECTING when a start is requested, to CONNECTED or DISCONNECT on the live answer,
     * and to DISCONNECT again by the delayed stop.
     */
    AtomicReference<ConnectionState> connectionState = new AtomicReference<>(ConnectionState.NEW);
    /**
     * Holds the in-flight requests from start, resolution, SD list and white light, so one clear
     * unsubscribes them together; the alarm and delayed stop requests are not in it.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    /**
     * True once a URL was given to the player, which tells restartPlayback to reset before setting
     * another.
     */
    private boolean hasDataSource = false;
    /**
     * SD-card playback window in milliseconds, set through the setters below and sent to the
     * server in seconds by startInternal.
     */
    long playingStartTime = 0;
    long playingEndTime = 0;
    /**
     * elapsedRealtime at the last start, used to log how long fetching the URL and preparing took.
     */
    private long requestStartTime = 0;
    /**
     * Path of the current recording, reported with every record state.
     */
    String recordPath = null;
    /**
     * The running white-light poll, kept so that a new setWhiteLight call or the update's answer
     * can cancel it.
     */
    private Subscription pollSubscription;
    /**
     * Voice-talk session, created lazily by speakEnable and then reused by later calls.
     */
    private VoiceTalkSession talkAudio;


    /**
     * Sets every player option before any data source or prepare exists, then runs init so the
     * worker thread is ready for stopLive and destroyLive.
     */
    public AddxVideoIjkPlayer() {
        super();
        mediaPlayer = new IjkMediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 1);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", 842225234);
        //丢帧
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1);
        //启动播放
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 1);
        //在开始播放前自动探测http响应是否有效
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "http-detect-range-support", 1);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "min-frames", 100); // 最小的帧数
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1);

        mediaPlayer.setVolume(1.0f, 1.0f);
        // Native invoke events raised by the player go to NativeInvokeHandler.
        mediaPlayer.setOnNativeInvokeListener(new NativeInvokeHandler());
        // 启用MediaCodec
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1);

        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 1);

        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 1);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "safe", 1);
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "protocol_whitelist", "ffconcat,file,http,https");
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "protocol_whitelist", "concat,http,tcp,https,tls,file,udp");

        // Must come after the player is built; the overridden init below also starts the worker
        // thread.
        init();
    }


    /**
     * Registers the listener with the base class and wires this object as the player's callbacks;
     * calling it again simply sets the same object again.
     */
    @Override
    public void addListener(PlayerListener playerListener) {
        super.addListener(playerListener);
        mediaPlayer.setOnSeekCompleteListener(this);
        //1.在播放前返回播放视频的分辨率
        mediaPlayer.setOnVideoSizeChangedListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnDownloadSpeedUpdateListener(this);


    }

    @Override
    public void audioEnable(boolean isMute) {
        super.audioEnable(!isMute);
        if (isMute) {
            mediaPlayer.setVolume(1, 1);
            AudioRouteUtils.setVoiceMode(getMContext(), AudioManager.STREAM_MUSIC);
        } else {
            mediaPlayer.setVolume(0, 0);
            AudioRouteUtils.setVoiceMode(getMContext(), AudioManager.MODE_NORMAL);
        }
    }

    /**
     * Unsubscribes requests, drops any pending delayed stop so none runs after destroy, and ends
     * the worker thread. The player is released on a pool thread so the caller does not wait for
     * the release.
     */
    @Override
    public void destroyLive() {
        mSubscriptions.clear();
        super.destroyLive();
        mWorkerHandler.removeCallbacksAndMessages(null);
        mWorkerThread.quit();
        ThreadPoolUtils.cachedPool.execute(() -> {
            mediaPlayer.release();
        });
    }

    @Override
    public String getRtcSessionId() {
        return "";
    }

    /**
     * Sends the window in milliseconds as given, unlike startInternal, which divides by 1000. The
     * answer goes to SdcardPlaybackSubscriber on the main thread, and clearing mSubscriptions
     * cancels the request.
     */
    @Override
    public void getSDVideoList(long startTimeMills, long endTimeMills, CompletionCallback callback) {
        SdcardPlaybackEntry entry = new SdcardPlaybackEntry(deviceBean.serialNumber);
        entry.setStartTime(startTimeMills);
        entry.setEndTime(endTimeMills);
        Subscription mSubscription1 = ApiClient.getInstance()
                .retrieveLocalVideo(entry)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SdcardPlaybackSubscriber(callback));
        mSubscriptions.add(mSubscription1);
    }

    /**
     * Each call starts a new worker thread and handler and replaces the earlier references.
     */
    @Override
    public void init() {
        super.init();

        mWorkerThread = new HandlerThread("edle-workerThread");
        mWorkerThread.start();
        mWorkerHandler = new Handler(mWorkerThread.getLooper());
    }

    /**
     * Asks the native player itself, unlike isPreparing, which reads playingState.
     */
    @Override
    public Boolean isPlaying() {
        if (mediaPlayer != null)
            return mediaPlayer.isPlaying();
        else{
            throw  new NullPointerException("AddxVideoIjkPlayer----isPlaying----ijkMediaPlayer is null");
        }
    }

    /**
     * Answers from playingState, which onPrepared and a failed start also set; the player is only
     * checked for null.
     */
    @Override
    public Boolean isPreparing() {
        if (mediaPlayer != null)
            return playingState == PlayingState.PREPARING;
        else{
            throw  new NullPointerException("AddxVideoIjkPlayer----isPlaying----ijkMediaPlayer is null");
        }
    }


    @Override
    public void magicPixEnable(boolean toggle) {

    }

    /**
     * Passes the player's bps value through unchanged whenever a listener reference is set.
     */
    @Override
    public void onDownloadSpeddUpdate(IMediaPlayer mp, long bps) {
        if (listenerRef != null)
            listenerRef.get().onDownloadSpeedUpdate(bps);
    }

    /**
     * The player calls this, and so do startInternal and applyLiveResponse with a null player and
     * their own codes. Those codes are never -10001, so they always go to
     * callBackOnErrorToViewIfActive; the player argument is not read.
     */
    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        LogUtils.w("AddxVideoIjkPlayer", new StringBuilder().append("----AddxVideoIjkPlayer---onError-----------:").append(what).append("---").append(mLiveUrl).append("----")
                .append(deviceBean == null ? "" : deviceBean.serialNumber).toString());
        // -10001 且仍在播放时，延迟后重新播放
        if (what == -10001 && playState == PlayingState.PLAYING) {
            // Retries after 1600 ms on handler's thread. restartPlayback checks for
            // PLAYING again, so a stop inside the delay prevents the restart.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    restartPlayback();
                }
            }, 1600);
        } else {
            callBackOnErrorToViewIfActive(what);
        }
        return false;
    }


    @Override
    public void onMicFrame(byte[] frame) {

    }

    /**
     * Runs when the prepareAsync started by restartPlayback finishes; the start-on-prepared option
     * makes playback begin without a start call.
     */
    @Override
    public void onPrepared(IMediaPlayer mp) {
        // Posts the milliseconds since startInternal on the LOG_ADD_INFO channel; for example,
        // 1500 means preparing ended 1.5 s after the request.
        RxBus.getDefault().post(new StringBuilder().append("直播成功:").append(SystemClock.elapsedRealtime() - requestStartTime).toString(), "LOG_ADD_INFO");
        prepared.getAndSet(true);
        // Applies the current mute choice again to the freshly prepared stream.
        audioEnable(!audioMuted);
        // Only reported while still PLAYING, so a prepare that finishes after a stop does not flip
        // the UI back. Once the stream is ready, prepareTimeout is cancelled.
        if (listenerRef != null && playState == PlayingState.PLAYING) {
            playingState = PlayingState.PLAYING;
            listenerRef.get().onPlayerState(10, null);
            if (prepareTimeout != null) {
                prepareTimeout.cancel(true);
            }
            LogUtils.w("AddxVideoIjkPlayer", new StringBuilder().append("----onPrepared------------IMediaPlayer------")
                    .append(prepared).append("-----").append(deviceBean == null ? "" : deviceBean.serialNumber).toString());
        }

    }


    @Override
    public void onSeekComplete(IMediaPlayer iMediaPlayer) {
    }

    /**
     * Only the exact sizes 1280x720 and 1920x1080 map to named resolutions. Any other size, such
     * as 640x360 or a rotated 720x1280, is reported as the auto value.
     */
    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
        if (listenerRef != null) {
            String resolution = VIDEO_SIZE_AUTO.getValue();
            if (width == 1280 && height == 720) {
                resolution = VIDEO_SIZE_1280x720.getValue();
            } else if (width == 1920 && height == 1080) {
                resolution = VIDEO_SIZE_1920x1080.getValue();
            }
            listenerRef.get().onVideoSizeChanged(this, resolution);
        }
    }


    @Override
    public void releaseSurface(Surface surface) {

    }

    /**
     * Captures a single rendered frame: the surface view calls the listener with a GL10, the
     * listener removes itself, and the framebuffer is copied into a Bitmap for the callback.
     */
    @Override
    public void screenShot(double similarity, BitmapCallback callback) {
        // With no render view set, the callback is never called.
        if (surfaceView == null) return;
        surfaceView.setScreenSpotListener(new AddxGLSurfaceView.ScreenShotListener() {
            @Override
            public void screenShotCallback(GL10 gl) {
                // Removed before reading so that later frames do not trigger another capture.
                surfaceView.removeScreenSpotListener();
                int width = surfaceView.getWidth();
                int height = surfaceView.getHeight();
                // One int per pixel; a 1280x720 view needs 921600 ints in each of the two arrays.
                int screenshotSize = width * height;
                int[] pixelsBuffer = new int[screenshotSize];
                int[] bitmapSource = new int[screenshotSize];
                Bitmap bitmap = null;

                IntBuffer pixelsBufferTmp = IntBuffer.wrap(pixelsBuffer);
                pixelsBufferTmp.position(0);
                try {
                    // OpenGL returns RGBA bytes with the bottom row first, which is why the loop
                    // below flips the rows.
                    gl.glReadPixels(0, 0, width, height, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, pixelsBufferTmp);

                    int i;
                    int j;
                    int k;
                    int l;
                    int pixel;
                    // 上下翻转并交换红蓝通道
                    for (i = 0; i < height; ++i) {
                        j = i * width;
                        // Row i of the GL image becomes row height-1-i of the bitmap; with a
                        // height of 720, row 0 goes to row 719.
                        k = (height - i - 1) * width;

                        for (l = 0; l < width; ++l) {
                            pixel = pixelsBuffer[j + l];
                            // Swaps the lowest and third bytes and keeps alpha and green, so
                            // 0xFF112233 becomes 0xFF332211, which puts the read bytes into the
                            // ARGB order createBitmap expects.
                            int blue = pixel >> 16 & 255;
                            int alphaGreen = pixel & 0xff00ff00;
                            int red = pixel << 16 & 16711680;
                            bitmapSource[k + l] = blue | alphaGreen | red;
                        }
                    }
                } catch (GLException e) {
                    // On a GL error the callback still gets code 0, but with a null bitmap.
                    callback.onSuccess(0, bitmap);
                    return;
                }
                bitmap = Bitmap.createBitmap(bitmapSource, width, height, Bitmap.Config.ARGB_8888);
                callback.onSuccess(0, bitmap);
            }
        });
    }

    /**
     * The request is not added to mSubscriptions, so stop and destroy do not cancel it;
     * AlarmSubscriber turns the outcome into callback calls.
     */
    @Override
    public void setAlarm(ResultCallback callback) {
        ApiClient.getInstance()
                .doAlarm(deviceBean.serialNumber, new AlarmSubscriber(callback));
    }


    public void setPlayingEndTime(long playingEndTime) {
        this.playingEndTime = playingEndTime;
    }

    public void setPlayingStartTime(long playingStartTime) {
        this.playingStartTime = playingStartTime;
    }

    @Override
    public void setPreLocationPoint(String name, ResultCallback callback) {

    }

    @Override
    public void setPtz(Float panSpeed, Float tiltSpeed, ResultCallback callback) {

    }

    /**
     * Casts to AddxGLSurfaceView, so any other SurfaceView fails the cast, and a null view throws.
     * The player gets the view's surface at once and again each time the view reports a recreated
     * surface.
     */
    @Override
    public void setRenderView(SurfaceView surface) {
        if (surface != null) {
            surfaceView = (AddxGLSurfaceView) surface;
            // Surface 重建后重新设置到播放器
            surfaceView.setReadySurfaceRecreateListener(new AddxGLSurfaceView.ReadySurfaceListener() {
                @Override
                public void onReadySurfaceCallback(Surface ready) {
                    LogUtils.w("AddxVideoIjkPlayer", new StringBuilder().append("----AddxVideoIjkPlayer-------onReadySurfaceCallback----")
                            .append(deviceBean == null ? "" : deviceBean.serialNumber).toString());
                    // The recreated surface is handed to the player on handler's thread,
                    // not on the thread that reports it.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mediaPlayer.setSurface(ready);
                        }
                    });
                }
            });
            mediaPlayer.setSurface(surfaceView.getMediaPlayerSurface());
        } else {
            throw new NullPointerException("AddxVideoIjkPlayer---setDisplay-surfaceView is null");
        }
    }

    /**
     * After the base class handles the change, asks the server to switch the live resolution. On
     * success the listener hears the requested value, not a measured size, and only while still
     * PLAYING; errors are only printed.
     */
    @Override
    public void setResolution(String resolution, ResultCallback callback) {
        super.setResolution(resolution, callback);
        LiveResolutionEntry entry = new LiveResolutionEntry();
        entry.setLiveResolution(resolution);
        entry.setSerialNumber(deviceBean.serialNumber);
        Subscription subscription = ApiClient.getInstance().changeLiveResponse(entry).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChangeLiveResolutionResponse>() {
                    @Override
                    public void doOnError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void doOnNext(ChangeLiveResolutionResponse response) {
                        if (playState == PlayingState.PLAYING && listenerRef != null) {
                            listenerRef.get().onVideoSizeChanged(AddxVideoIjkPlayer.this, resolution);
                        }
                    }
                });
        mSubscriptions.add(subscription);

    }

    @Override
    public void setVolume(float volume) {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        } else {
            throw  new NullPointerException("AddxVideoIjkPlayer----setVolume----ijkMediaPlayer is null");
        }

    }

    /**
     * Sends the white-light config change and polls the light state at the same time; config item
     * code 2 carries 2 for on and 1 for off.
     */
    @Override
    public void setWhiteLight(Boolean turnOn, ResultCallback callback) {
        SerialNoEntry entry = new SerialNoEntry(deviceBean.serialNumber);
        ArrayList<SingleConfigUpdateEntry.ConfigItem> configItems = new ArrayList<>();
        SingleConfigUpdateEntry.ConfigItem item = new SingleConfigUpdateEntry.ConfigItem();
        item.setCode(2);
        item.setValue(turnOn ? 2 : 1);
        configItems.add(item);
        SingleConfigUpdateEntry configUpdateEntry = new SingleConfigUpdateEntry(deviceBean.serialNumber, configItems);
        Observable<DataBaseResponse> observable = ApiClient.getInstance().queryWhiteLight(entry);
        // Cancels an earlier poll, because CompositeSubscription.remove also unsubscribes what it
        // removes.
        if (pollSubscription != null) {
            mSubscriptions.remove(pollSubscription);
        }
        // The first query runs after 2 s and the rest every 4 s, with at most 10, so the last one
        // runs at about 38 s; each tick is mapped through ObservableFunc built on the
        // queryWhiteLight observable.
        pollSubscription = Observable.interval(2, 4, TimeUnit.SECONDS)
                .take(10)
                .flatMap(new ObservableFunc(observable))
                .doOnCompleted(new NoOpAction())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DataBaseSubscriber(callback));
        mSubscriptions.add(pollSubscription);
        Subscription subscription = ApiClient.getInstance()
                .updateDeviceConfigAlone(configUpdateEntry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpSubscriber<DataBaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed update reports -1 with an empty message and stops the poll.
                        callback.onError(-1, "");

                        mSubscriptions.remove(pollSubscription);
                    }

                    @Override
                    public void doOnNext(DataBaseResponse response) {
                        // A non-negative result counts as done: success is reported and polling
                        // stops, while a negative result leaves the poll running.
                        if (response.getResult() >= 0) {
                            callback.onSuccess(0, "");
                            mSubscriptions.remove(pollSubscription);
                        }
                    }
                });
        mSubscriptions.add(subscription);


    }

    @Override
    public void setupSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    /**
     * Creates the talk session lazily and only after a live response has supplied an audio URL and
     * a device is set; before that the call does nothing. Enabling starts the push before turning
     * the mic on, and disabling turns the mic off before stopping the push.
     */
    @Override
    public void speakEnable(boolean isMicEnable) {
        if(talkAudio == null){
            if (!TextUtils.isEmpty(mAudioUrl) && deviceBean != null) {
                LogUtils.e("AddxVideoIjkPlayer", "setMicEnable ->new AddxIjkAudio(mDeviceSnSource, mAudioUrl)");
                talkAudio = new VoiceTalkSession(deviceBean, mAudioUrl);
            }
        }
        if(talkAudio != null){
            if(isMicEnable){
                talkAudio.startPush(getMContext());
                talkAudio.setOnMicFrameListener(this);
                talkAudio.setMicEnable(isMicEnable);
            }else {
                talkAudio.setMicEnable(isMicEnable);
                talkAudio.stopPush(true);
            }
        }

    }

    @Override
    public void startInternal(PlayCallback callback) {
        // Taken before the base call so that the logged latencies cover the whole start.
        requestStartTime = SystemClock.elapsedRealtime();
        super.startInternal(callback);
        // The live branch removes this request id when its answer or error arrives; the SD branch
        // hands it to PlayLocalVideoSubscriber.
        String requestId = recordRequest("startLive", callback, false);
        // Drops a pending delayed stop from stopLive, so restarting within its delay sends no stop
        // request to the server.
        mWorkerHandler.removeCallbacksAndMessages(null);
        // The rest of the start is skipped unless playState is PLAYING.
        if (playState == PlayingState.PLAYING) {
            connectionState.getAndSet(ConnectionState.CONNECTING);
            // Unsubscribes requests from an earlier start, so a late answer to one of them cannot
            // apply an old URL.
            mSubscriptions.clear();
            if (playType == PlayType.SD_CARD_PLAY) {
                PlayLocalVideoEntry entry = new PlayLocalVideoEntry();
                entry.setSerialNumber(deviceBean.serialNumber);
                // Converts milliseconds to whole seconds and drops the remainder: 90500 ms becomes
                // 90.
                entry.setStartTime(playingStartTime / 1000);
                entry.setEndTime(playingEndTime / 1000);
                LogUtils.e("AddxVideoIjkPlayer", "startLocalPlay" + entry.getStartTime() + "," + entry.getEndTime());
                Subscription subscription = ApiClient.getInstance()
                        .playLocalVideo(entry)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PlayLocalVideoSubscriber(AddxVideoIjkPlayer.this, requestId));
                mSubscriptions.add(subscription);
            } else {
                LiveResolutionEntry liveEntry = new LiveResolutionEntry();
                liveEntry.setSerialNumber(deviceBean.serialNumber);
                // Requests the live resolution saved for this device.
                liveEntry.setLiveResolution(VideoSharePrefManager.getInstance().getLiveRatio(deviceBean));
                LogUtils.w("AddxVideoIjkPlayer", new StringBuilder().append("----startInternal=-----getStartLiveObservable-----")
                        .append(liveEntry.getLiveResolution()).append("----")
                        .append(deviceBean == null ? "" : deviceBean.serialNumber).toString());
                Subscription subscription = ApiClient.getInstance().startLive(liveEntry).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new HttpSubscriber<LiveResponse>() {
                            @Override
                            public void doOnError(Throwable e) {
                                LogUtils.w("AddxVideoIjkPlayer", new StringBuilder().append("----startInternal=-----getStartLiveObservable----doOnError-----")
                                        .append(deviceBean == null ? "" : deviceBean.serialNumber).toString());
                                // The connection and playingState are marked failed even after a
                                // stop, but the error is only reported while still PLAYING.
                                connectionState.getAndSet(ConnectionState.DISCONNECT);
                                removeDelayItemByRequestId(requestId);
                                mLiveId = "";
                                playingState = PlayingState.ERROR;
                                if (playState == PlayingState.PLAYING) {

                                    int errorCode = -111;
                                    String errorMessage = "";
                                    // Picks the code from connectivity: -20001 with no network,
                                    // and -111 when connected but the request still failed.
                                    if (!NetworkUtils.isConnected(getMContext())) {
                                        errorCode = -20001;
                                        AddxVideoIjkPlayer.this.onError(null, -20001, 0);
                                        errorMessage = "Failed 网络未连接  error : " + e.toString();
                                    } else {
                                        errorCode = -111;
                                        errorMessage = "Failed 网络连接但无法访问  error : " + e.toString();
                                        AddxVideoIjkPlayer.this.onError(null, -111, 1);
                                    }
                                    LiveEventManager.getInstance().reportGetLiveUrlStatus(deviceBean.serialNumber, false, errorMessage, "");
                                    //直播错误上报
                                    HashMap<String, String> params = new HashMap<>();
                                    params.put("player_name", "默认直播器");
                                    params.put("live_start_type", liveStartType);
                                    params.put("property_error_code", String.valueOf(errorCode));
                                    params.put("error_msg", e.getMessage());
                                }
                            }

                            @Override
                            public void doOnNext(LiveResponse response) {
                                RxBus.getDefault().post(new StringBuilder().append("获取直播地址:").append(SystemClock.elapsedRealtime() - requestStartTime).append(",liveId=").append(mLiveId).toString(), "LOG_ADD_INFO");
                                connectionState.getAndSet(ConnectionState.CONNECTED);
                                removeDelayItemByRequestId(requestId);
                                if (playState == PlayingState.PLAYING) {
                                    LogUtils.w("AddxVideoIjkPlayer", new StringBuilder().append("----startInternal=-----getStartLiveObservable----doOnNext-----")
                                            .append(deviceBean == null ? "" : deviceBean.serialNumber).toString());
                                    // Stores the stream URL, or reports the server's error code,
                                    // before restartPlayback reads mLiveUrl.
                                    applyLiveResponse(AddxVideoIjkPlayer.this, response);
                                    restartPlayback();
                                    // Devices with sport-auto support also refresh their user
                                    // config through the shared DeviceViewModel.
                                    if (deviceBean.isSupportSportAuto()) {
                                        ViewModelUtils.getGlobal((Application) BaseSdk.getInstance().getmContext(), DeviceViewModel.class)
                                                .getUserConfig(deviceBean.serialNumber);
                                    }
                                    LogUtils.w("AddxVideoIjkPlayer", new StringBuilder().append("----startInternal=-----getStartLiveObservable----doOnNext-----")
                                            .append("end--").append(mLiveUrl).append("----")
                                            .append(deviceBean == null ? "" : deviceBean.serialNumber).toString());
                                }
                            }
                        });
                mSubscriptions.add(subscription);
            }
        }
    }


    /**
     * Static helper that acts on the given instance. A negative result goes to onError with a
     * mapped code: -2002 to -40001, -2112 to -40002, -2001 to -40003, -101 to -99940, -2131 to
     * -40000, and any other to -111 with the server code as extra.
     */
    static void applyLiveResponse(AddxVideoIjkPlayer inst, LiveResponse response) {
        if (response.getResult() < 0) {
            inst.mLiveId = "";

            HashMap<String, String> params = new HashMap<>();
            params.put("player_name", "默认直播器");
            params.put("live_start_type", inst.liveStartType);
            params.put("property_error_code", String.valueOf(response.getResult()));
            params.put("error_msg", String.valueOf(response.getMsg()));
            LiveEventManager.getInstance().reportGetLiveUrlStatus(inst.deviceBean.serialNumber, false, response.toString(), "");
            if (response.getResult() == -2002) {
                inst.onError(null, -40001, 0);
            } else if ((response.getResult() == -2112)) {
                inst.onError(null, -40002, 0);
            } else if ((response.getResult() == -2001)) {
                inst.onError(null, -40003, 0);
            } else if ((response.getResult() == -101)) {
                inst.onError(null, -99940, 0);
            } else if (response.getResult() == -2131) {
                inst.onError(null, -40000, 0);

            } else {
                inst.onError(null, -111, response.getResult());
            }
            LogUtils.w("AddxVideoIjkPlayer", new StringBuilder().append("----startInternal=-----getStartLiveObservable----parseRealPlayUrl-----nError-----result < Const.ResponseCode.CODE_OK---")
                    .append(inst.deviceBean != null ? inst.deviceBean.serialNumber : "").toString());
        } else {
            // On success, keeps the liveId and audio URL and reports the URL as received and the
            // live as preparing.
            inst.mLiveId = response.getData().liveId;
            String realPlayUrl = response.getData().getLiveUrl();
            String audioPlayUrl = inst.mAudioUrl = response.getData().getAudioUrl();

            LiveEventManager.getInstance().reportGetLiveUrlStatus(inst.deviceBean.serialNumber, true, "", inst.mLiveId);
            LiveEventManager.getInstance().reportPrepareLive(inst.deviceBean.serialNumber, inst.mLiveId);
            if (inst.mProtocol == TransferProtocol.RTMP) {
                inst.mLiveUrl = realPlayUrl.replace("rtmp://", "rtmps://");
            } else if (inst.mProtocol == TransferProtocol.RTSP) {
                // For RTSP only the audio URL's scheme changes, and the video URL is used as
                // given.
                inst.mAudioUrl = audioPlayUrl.replace("rtmp://", "rtsp://");
                inst.mLiveUrl = realPlayUrl;
            } else if (inst.mProtocol == TransferProtocol.P2P) {
                // 预留直播的P2P方式
                inst.mLiveUrl = "syp2p://ADDX-000004-S=XXZH";
            } else {
                inst.mLiveUrl = realPlayUrl;
            }
        }
    }


    /**
     * A null or empty path falls back to BaseLiveHelper's record path, and the listener then gets
     * state 0 with the path actually used.
     */
    @Override
    public void startRecord(String path) {
        recordPath = path;
        if (mediaPlayer != null) {
            if (TextUtils.isEmpty(path)) {
                recordPath = BaseLiveHelper.getRecordPath();
            }
            mediaPlayer.startRecordJ(recordPath);
            listenerRef.get().onRecordState(0, recordPath);
        } else {
            listenerRef.get().onRecordState(1, recordPath);
            throw  new NullPointerException("AddxVideoIjkPlayer----setVolume----ijkMediaPlayer is null");
        }
    }

    @Override
    public void stopLive() {
        // Cancels all pending requests first; with no device nothing else happens, not even the
        // base stop.
        mSubscriptions.clear();
        RxBus.getDefault().post("停止直播:liveId=" + mLiveId, "LOG_ADD_INFO");
        if (deviceBean == null) {
            LogUtils.d("AddxVideoIjkPlayer", new StringBuilder().append("--stopplay----------------mDeviceSnSource == null-----")
                    .append(deviceBean == null ? "" : deviceBean.serialNumber).toString());
            return;
        }
        if (mediaPlayer != null) {
            super.stopLive();
            // 25 秒后发送停止直播的服务器请求
            mWorkerHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    prepared.getAndSet(false);
                    connectionState.getAndSet(ConnectionState.DISCONNECT);
                    if (deviceBean == null) return;
                    LogUtils.w("AddxVideoIjkPlayer", new StringBuilder().append("----edleHandler-----DISCONNECT--timeout-----")
                            .append(mLiveUrl).append("----").append(deviceBean == null ? "" : deviceBean.serialNumber).toString());
                    long requestTime = SystemClock.elapsedRealtime();
                    // Subscribed without observeOn, so the answer is handled on an io thread,
                    // where only the response time is logged.
                    ApiClient.getInstance()
                            .stopLive(new SerialNoEntry(deviceBean.serialNumber))
                            .subscribeOn(Schedulers.io())
                            .subscribe(new HttpSubscriber<BaseResponse>() {
                                @Override
                                public void doOnNext(BaseResponse response) {
                                    RxBus.getDefault().post(new StringBuilder().append("停止直播响应:").append(SystemClock.elapsedRealtime() - requestTime).append(",liveId=").append(mLiveId).toString(), "LOG_ADD_INFO");
                                }
                            });
                }
            }, 25 * 1000L);
            // The player is paused rather than reset; hasDataSource stays true, so the next
            // restartPlayback resets it first.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        } else {
            throw  new NullPointerException("AddxVideoIjkPlayer----stop----ijkMediaPlayer is null");
        }
    }

    /**
     * Stops the native recording and reports state 2 with the recording's path.
     */
    @Override
    public void stopRecord() {
        if (mediaPlayer != null) {
            mediaPlayer.stopRecordJ();
            listenerRef.get().onRecordState(2, recordPath);
        } else {
            listenerRef.get().onRecordState(3, recordPath);
            throw  new NullPointerException("AddxVideoIjkPlayer----setVolume----ijkMediaPlayer is null");
        }

    }

    @Override
    public void stopSdcard() {

    }

    @Override
    public void switchHandsetAndSpeaker(Boolean mIsHandset) {

    }

    /**
     * 重新获取播放地址之后，重新播放
     */
    final void restartPlayback() {
        // Runs only with a render view and while PLAYING. reset puts a player that already had a
        // source back into the idle state that setDataSource needs, and setRenderView then hands
        // the surface to the player again.
        if (surfaceView != null && playState == PlayingState.PLAYING) {
            if (hasDataSource) {
                mediaPlayer.reset();
            }
            this.setRenderView(surfaceView);
            try {
                // An empty URL leaves the player reset and unprepared; an IOException from
                // setDataSource is only printed and never reaches the listener.
                if (!TextUtils.isEmpty(mLiveUrl)) {
                    hasDataSource = true;
                    mediaPlayer.setDataSource(mLiveUrl);
                    mediaPlayer.prepareAsync();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            LogUtils.e("AddxVideoIjkPlayer", new StringBuilder().append("----restart----mSurfaceView == null").toString());
        }

    }

    @Override
    public void setKeepAlive() {

    }

    @Override
    public void autoResolutionSwitchEnable(boolean isON) {

    }

    @Override
    public void addP2pListener(PlayerListener onP2pListener) {

    }

    @Override
    public void getPreLocationPoints(PreLocationCallback callback) {

    }

    @Override
    public void addPreLocationPoint(String name, Bitmap bitmap, ResultCallback callback) {

    }

    @Override
    public void deletePreLocationPoint(int index, ResultCallback callback) {

    }

    @Override
    public void createRtcConnection(A4xCommonEntity.CustomParam customParam, RtcConnection.StateObserver stateObserver) {

    }

    @Override
    public void changeVoice(int effectId) {

    }
}
