/*
 * Extends the GSY standard video player with a cover image, a buffering percentage label, a zoom
 * view, error pages chosen by error code, network and audio-loss handling, and an optional
 * frame-enhancement path. Media callbacks (onPrepared, onInfo, onSurfaceUpdated, onError and the
 * completion callbacks) update a few private flags (preparingState, bufferingFinished,
 * shouldHideCover, deviceOnlineState, bufferingVisible), and the changeUiTo* overrides read those
 * flags to decide what to show. The setViewShowState override ignores every request to hide the
 * cover. While deviceOnlineState is set, it also ignores requests to hide the loading bar, so
 * those views are hidden directly or after the flag is cleared. When a fullscreen copy is made,
 * cloneParams and startWindowFullscreen carry the flags, the captured cover frame and the cover
 * URL across. With enhancement on, decoded frames pass through onVideoFrame to the AI engine, and
 * the processed frames are pushed back into the ijk player.
 */
package com.a4x.a4xlibrary.videoview;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.a4x.a4xlibrary.R;
import com.a4x.ai.callback.VideoStreamAlgorithmCallback;
import com.a4x.ai.common.AlgoImageFormat;
import com.belvovia.common.utils.DensityUtils;
import com.belvovia.common.utils.DrawableTintUtils;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.NetStateChangeHelper;
import com.belvovia.common.utils.NetworkUtil;
import com.ai.addxbase.GlobalSwap;
import com.ai.addxbase.BaseSdk;
import com.ai.addxbase.contentprovider.MyApp;
import com.ai.addxbase.util.AppFuntionHelper;
import com.ai.addxbase.util.LocationUtils;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxbase.view.dialog.CustomLayoutDialog;
import com.ai.addxvideo.addxvideoplay.view.ZoomView;
import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import io.sentry.android.core.SentryLogcatAdapter;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IVideoFrameCallback;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import taltelor.magicpix.MagicPixTransformation;
import taltelor.ailib.AiLibEngine;
import taltelor.prefs.AppPreferences;

public class VideoPlayer extends StandardGSYVideoPlayer implements NetStateChangeHelper.NetStateListener,
        IVideoFrameCallback,
        ZoomView.IoUtils {
    /**
     * Zero: the lower clamp for the buffering percentage and the value setAIEnable resets aiResult
     * to.
     */
    public static final int DEFAULT_CODE = 0;
    /** The player's kind; kind 2 keeps its state when paused or copied to fullscreen. */
    public int type;

    /** Tags this player's reports with the playback session. */
    public void setPlayerSessionId(long playerSessionId) {
        // Stored as text; onPrepared passes it to the ijk player as the player_session_id option,
        // so it must be set before preparation to reach the engine.
        mPlayerSessionId = String.valueOf(playerSessionId);
    }

    /** Silences the sound (slow motion plays muted) or brings it back. */
    public void setPlaybackMuted(boolean muted) {
        // Acts on whatever media player the shared GSYVideoManager holds, not one owned by this
        // view, and does nothing when there is none; muted=true sets both channels to 0.
        IMediaPlayer mediaPlayer = GSYVideoManager.instance().getMediaPlayer();
        if (mediaPlayer != null) {
            float volume = muted ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }
    /**
     * Set when the surface updates during a tracked preparation; tells onInfo it may hide the
     * cover as soon as event 3 or 10008 arrives.
     */
    private boolean shouldHideCover;
    ImageView coverImage;
    String coverUrl;
    int coverOrientation;
    /**
     * Set true only by cloneParams, when this view takes over a player that was preparing or
     * showing its loading bar; resetPreparingState clears it together with the three flags that
     * depend on it.
     */
    private boolean preparingState;
    /**
     * While true, setViewShowState refuses to hide the loading bar; set by event 701 during
     * preparation and by cloneParams when the source's loading bar was showing.
     */
    private boolean deviceOnlineState;
    /**
     * Whether event 702, 3 or 10008 has arrived during a tracked preparation; onSurfaceUpdated
     * waits for it before hiding the cover.
     */
    private boolean bufferingFinished;
    /**
     * Set by user interaction with the controls and cleared in changeUiToNormal;
     * changeUiToPlayingBufferingShow keeps the bottom bar hidden until it is set.
     */
    protected boolean userTouched;
    /**
     * Whether the loading bar should stay up through the pause, clear and playing layouts; cleared
     * on buffering end, seek, error, completion and user pause.
     */
    private boolean bufferingVisible;
    private TextView audioTest;
    /**
     * Marks a pause made by pausePreparingForSystem; the next onVideoPause consumes it to decide
     * whether bufferingVisible survives.
     */
    private boolean pausedBySystem;
    /**
     * Last frame captured at auto completion, shown as the cover; passed by reference to the
     * fullscreen copy in cloneParams.
     */
    private Bitmap coverBitmap;
    private TextView takeTimeText;
    private ProgressBar bufferingBar;
    /**
     * Buffering percentage shown by updateBufferingText as "N%", from 0 to 100, with 100 set only
     * when buffering ends.
     */
    private int amplitudeThreshold;
    private TextView playbackSpeedText;
    /**
     * Main-thread handler used only for the delayed no-network task and the audio-loss task;
     * removeCallbacksAndMessages(null) on it drops every pending entry of both.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Removed from the speed label's queue on release and on detach, so it does not run after
     * either.
     */
    private final Runnable positionTipsTask = new PlayerTask(this, 0);
    private ViewGroup errorContainer;
    private String beginPlayKey;
    private TextView errorTipsText;
    /**
     * The what code of the last onError, read back through getErrorCode.
     */
    private int errorCode;
    /**
     * Once true it stays true, since setSupportClickScaleUp never clears it; showErrorLayout reads
     * it to decide whether the zoom icon shows.
     */
    private boolean clickScaleUpSupported;
    private ZoomView zoomView;
    private ImageView backImage;
    private ImageView fullImage;
    /**
     * The ijk engine of the current session, captured in onPrepared; null when the engine is not
     * ijk, which leaves setAIEnable and onVideoFrame doing nothing but logging.
     */
    private IjkMediaPlayer ijkPlayer = null;


    public VideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoPlayer(Context context) {
        super(context);
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // After auto completion the cover holds the last frame, so a late surface update must not
        // hide it.
        if (this.mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            this.coverImage.setVisibility(VISIBLE);
            return;
        }
        // During a tracked preparation the cover waits until buffering has also finished; the flag
        // set here lets onInfo hide it later when event 3 or 10008 arrives.
        if (this.preparingState) {
            this.shouldHideCover = true;
            if (!this.bufferingFinished) {
                return;
            }
        }
        // Clears the preparation flags, deviceOnlineState included, so the loading bar can be
        // hidden again.
        resetPreparingState();
        if (coverImage != null && coverImage.getVisibility() == VISIBLE) {
            // Hidden with setVisibility directly, because the setViewShowState override ignores
            // requests to hide the cover.
            coverImage.setVisibility(INVISIBLE);
            if (playbackSpeedText != null) {
                View targetView = getVideoViewport();
                if (coverImage != null && coverImage.getVisibility() == VISIBLE) {
                    targetView = coverImage;
                }
                // Centres the speed label horizontally over the target and 8 dp below its top, in
                // this view's coordinates; a 1080-wide viewport at x 0 and a 200-wide label give x
                // = 540 - 100 = 440. Skipped while the target has no size yet.
                if (targetView.getWidth() != 0 && targetView.getHeight() != 0) {
                    Rect rect = new Rect(0, 0, targetView.getWidth(), targetView.getHeight());
                    offsetDescendantRectToMyCoords(targetView, rect);
                    playbackSpeedText.setX(rect.centerX() - (playbackSpeedText.getWidth() / 2f));
                    playbackSpeedText.setY(rect.top + 8 * getResources().getDisplayMetrics().density);
                }
            }
        }
        // Live video is showing now, so the captured completion frame is released.
        clearCoverBitmap();
    }


    @Override
    public void onError(int what, int extra) {
        // The flags are cleared before the superclass handles the error, so deviceOnlineState no
        // longer holds the loading bar up.
        bufferingVisible = false;
        resetPreparingState();
        errorCode = what;
        super.onError(what, extra);
        if (!NetworkUtil.isConnected(MyApp.getInstance().getApplicationContext()) && errorTipsText == null) {
            return;
        }

        // Each known negative code selects its own message; any other code gets the generic
        // error-with-code text.
        switch (what) {
            case -99990:
                errorTipsText.setText(R.string.network_timeout);
                break;
            case -99980:
                errorTipsText.setText(R.string.error_no_net);
                break;
            case -99970:
                errorTipsText.setText(GlobalSwap.FlutterPageSwapper.resConfig(R.string.device_no_access).configDevice());
                break;
            case -99960:
                errorTipsText.setText(R.string.camera_not_activated);
                break;
            case -99950:
                errorTipsText.setText(R.string.error_2002);
                break;
            default:
                errorTipsText.setText(R.string.other_error_with_code);
        }
    }

    @Override
    public void onAutoCompletion() {
        // The last frame is captured first, while the texture view still has a size; a zero-sized
        // view or a failed capture leaves capturedFrame null.
        Bitmap capturedFrame = null;
        if (mTextureView != null && mTextureView.getWidth() != 0 && mTextureView.getHeight() != 0) {
            try {
                capturedFrame = mTextureView.initCover();
            } catch (Exception e) {
                LogUtils.e("VideoPlayer", "error capture completed video frame", e);
            }
        }
        // Any earlier frame is released from the cover before the new one takes its place.
        clearCoverBitmap();
        coverBitmap = capturedFrame;
        bufferingVisible = false;
        resetPreparingState();
        super.onAutoCompletion();
        setViewShowState(mTitleTextView, mIfCurrentIsFullscreen ? VISIBLE : GONE);
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        if (coverImage != null) {
            // With a captured frame the cover shows it, after any pending Glide load is cleared;
            // without one the cover shows whatever drawable it already held.
            if (capturedFrame != null) {
                showCoverImage();
            } else {
                coverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                coverImage.setVisibility(VISIBLE);
            }
        }
        updateStartImage();
    }

    @Override
    public void onCompletion() {
        // Unlike auto completion, no frame is captured here, so the cover falls back to its
        // current drawable, fitted to centre.
        bufferingVisible = false;
        resetPreparingState();
        clearCoverBitmap();
        super.onCompletion();
        if (coverImage != null) {
            coverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            coverImage.setVisibility(View.VISIBLE);
        }
        LogUtils.i(getPlayTag(), "onComplete");


    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // Clears the three gesture flags the superclass may have just set, so no seek, volume or
        // brightness gesture stays active after a fullscreen drag.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_video_player;
    }


    @Override
    protected void init(Context context) {
        super.init(context);
        errorContainer = findViewById(R.id.rl_error_container);
        coverImage = findViewById(R.id.thumbImage);
        takeTimeText = findViewById(R.id.take_time);
        zoomView = findViewById(R.id.zoom_view);
        zoomView.setZoomEnable(true);
        zoomView.useCenterZoomStrategy();
        // Zoom starts are reported back through onZoomStarted, which keeps zoomFitted and the zoom
        // icon in step.
        zoomView.setListener(this);
        // beginPlayKey may still be null here; setTakeTime updates the label later.
        takeTimeText.setText(beginPlayKey);
        mLibraryMagicPix = findViewById(R.id.lottie_magicpix);
        mImageMagicPix = findViewById(R.id.iv_image_magicpix);

        fullImage = findViewById(R.id.image_full);
        backImage = findViewById(R.id.iv_image_back);
        zoomIcon = findViewById(R.id.zoom_icon);
        zoomIcon.setOnClickListener(this);

        ImageView startImage = (ImageView) mStartButton;
        startImage.setImageResource(getStartPlayRes());

        // A freshly built view in state -1, normal or error starts with its cover shown.
        if (coverImage != null && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            coverImage.setVisibility(VISIBLE);
        }

        bufferingBar = (ProgressBar) findViewById(R.id.pb_loading);
        audioTest = (TextView) findViewWithTag("video_buffering_progress_text");
        playbackSpeedText = (TextView) findViewWithTag("debug_playback_receive_speed");
        int seedProgress = Math.min(Math.max(DEFAULT_CODE, DEFAULT_CODE), 99);
        amplitudeThreshold = Math.max(amplitudeThreshold, seedProgress);
        // Writes the starting percentage into the buffering label, "0%" for a new view.
        updateBufferingText();

        // The spinner is tinted with the theme colour; a bar without an indeterminate drawable
        // keeps its default look.
        Drawable drawable = bufferingBar.getIndeterminateDrawable();
        if (drawable != null) {
            drawable = DrawableTintUtils.tintDrawable(drawable, getResources().getColor(R.color.theme_color));
            bufferingBar.setIndeterminateDrawable(drawable);
        }
        // The error container consumes its touches, so taps on an error page do not fall through
        // to the video beneath.
        this.errorContainer.setOnTouchListener(new ConsumeTouchListener());
        // Fullscreen instances hide the fullscreen button and use a black background and the
        // fullscreen error page; inline ones go through showErrorLayout.
        if (mIfCurrentIsFullscreen) {
            setViewShowState(mFullscreenButton, GONE);
            zoomView.setBackgroundResource(R.color.black);
            inflateErrorLayout(R.layout.video_player_full_error_page);
        } else {
            showErrorLayout();
        }
        LocationUtils.handler.post(new PlayerTask(this, 1));

    }

    /**
     * Inline variant: the zoom icon appears only once setSupportClickScaleUp(true) has been
     * called.
     */
    private void showErrorLayout() {
        setViewShowState(mFullscreenButton, VISIBLE);
        setViewShowState(zoomIcon, clickScaleUpSupported ? VISIBLE : GONE);
        zoomView.setBackgroundResource(R.color.backgroundGray);
        inflateErrorLayout(R.layout.video_player_no_full_error_default_page);
    }

    private void inflateErrorLayout(int res) {
        // Replacing the children lets a second call swap the page. The lookups below search the
        // whole player, and a page may lack any of these views, hence the null checks.
        errorContainer.removeAllViews();
        LayoutInflater.from(getContext()).inflate(res, errorContainer, true);
        ImageView errorFlag = findViewById(R.id.iv_error_flag);
        TextView errorTips = findViewById(R.id.tv_error_btn);
        // Left null if the page has no tips view; onError and showNoNetworkError write into it.
        errorTipsText = findViewById(R.id.tv_error_tips);
        ImageView errorHelp = findViewById(R.id.iv_error_help);
        ImageView errorClose = findViewById(R.id.iv_error_exit);
        ImageView errorSetting = findViewById(R.id.iv_error_setting);


        // Each view that exists is routed to onClick, which dispatches on its id.
        if (errorClose != null) {
            errorClose.setOnClickListener(this);
        }
        if (errorTips != null) {
            errorTips.setOnClickListener(this);
        }
        if (errorSetting != null) {
            errorSetting.setOnClickListener(this);
        }

        if (errorTipsText != null) {
            errorTipsText.setOnClickListener(this);
        }
        if (errorHelp != null) {
            errorHelp.setOnClickListener(this);
        }

    }


    public static void confirmMagicPixSwitch(VideoPlayer player, Dialog dialog) {
        // The dialog closes first. The stored preference is the inverse of the checkbox, so
        // ticking it turns the weak-support popup off for later switches. The switch itself runs
        // last.
        dialog.dismiss();
        AppPreferences.getInstance(player.mContext).setMagicPixWeakSupportPop(!player.isReminder);
        player.toggleMagicPix();
    }

    private void toggleMagicPix() {
        // The flag flips before it is applied. If the native player rejects the change, the
        // exception is logged and the icon still follows the new flag.
        isEnableMagicPix = !isEnableMagicPix;
        try {
            setAIEnable(isEnableMagicPix);
        } catch (IllegalStateException e) {
            LogUtils.e("java.lang.IllegalStateException:mpjni native_setVideoProcessEnable: null mp");
        }
        // One branch swaps static icons. The other plays the open-to-close animation from progress
        // 1 to 0 when enabling and from 0 to 1 when disabling, which ends at the resting progress
        // initMagicPix uses.
        if (AppFuntionHelper.isKIWIBIT()) {
            mLibraryMagicPix.setImageResource(isEnableMagicPix ? R.drawable.brightboost_on : R.drawable.brightboost_off);
        } else {
            mLibraryMagicPix.setAnimation(R.raw.live_magicpix_open_to_close);
            ValueAnimator valueAnimator = isEnableMagicPix ? ValueAnimator.ofFloat(1f, 0f) : ValueAnimator.ofFloat(0f, 1f);
            valueAnimator.addUpdateListener(new MagicPixProgressListener(this));
            valueAnimator.start();
        }
    }

    void setMagicPixProgress(float progress) {
        mLibraryMagicPix.setProgress(progress);
    }

    public void setSupportClickScaleUp(boolean supportClickScaleUp) {
        // Only enables; passing false leaves an earlier true in place.
        if (supportClickScaleUp) {
            clickScaleUpSupported = true;
            zoomIcon.setVisibility(VISIBLE);
        }
    }

    private void onBufferingEnd(int extra) {
        // Called after super.onInfo for event 3 or 10008. When a backed-up buffer state exists, a
        // 702 is fed straight to the superclass, bypassing this class's onInfo and its deferral
        // check. The label then reads 100%.
        finishSeekStateTransition();
        if (mBackUpPlayingBufferState != -1) {
            super.onInfo(702, extra);
        }
        amplitudeThreshold = 100;
        updateBufferingText();
    }

    @Override
    public void onNetDisconnected() {
        LogUtils.d("VideoPlayer", "onNetDisconnected");
        // Dropping every pending task first means repeated disconnects restart a single 10-second
        // timer instead of stacking; an onNetConnected of type 1 or 2 inside that window cancels
        // it.
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.postDelayed(new PlayerTask(this, 2), 10000);
    }

    /** Shows the no-network error if the player is still in the playing state. */
    public static void showNoNetworkError(VideoPlayer player) {
        // Only a player still in the playing state is moved to the error state with the no-network
        // text; players in any other state are left alone.
        if (player.mCurrentState == CURRENT_STATE_PLAYING) {
            player.setStateAndUi(CURRENT_STATE_ERROR);
            player.errorTipsText.setText(R.string.error_no_net);
        }
    }

    /**
     * 网络连上通知
     **/
    @Override
    public void onNetConnected(int netType) {
        LogUtils.d("VideoPlayer", "onNetConnected  type : " + netType);
        // Types 2 and 1 both cancel the pending no-network task. Type 2 also, while playing,
        // switches off the network-dialog preference and shows the data-usage toast. Other types
        // leave the timer running.
        if (netType == 2) {
            mainHandler.removeCallbacksAndMessages(null);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                AppPreferences.getInstance(getContext()).setShowNetworkDialog(false);
                if (mCurrentState == 5) {
                    mStartButton.performClick();
                }
                ToastUtils.showShort(R.string.pay_attention_data);
            }
        } else if (netType == 1) {
            mainHandler.removeCallbacksAndMessages(null);
        }
    }


    private void updateBufferingText() {
        if (audioTest != null) {
            // 42 becomes "42%"; nothing happens before init has found the label.
            audioTest.setText(amplitudeThreshold + "%");
        }
    }


    private void resetPreparingState() {
        // Acts only while a preparation is tracked. deviceOnlineState is cleared before the
        // loading bar is hidden, because setViewShowState refuses to hide the bar while that flag
        // is set.
        if (this.preparingState) {
            this.preparingState = false;
            this.bufferingFinished = false;
            this.shouldHideCover = false;
            this.deviceOnlineState = false;
            setViewShowState(mLoadingProgressBar, INVISIBLE);
        }
    }

    public boolean isPreparing() {
        return mCurrentState == CURRENT_STATE_PREPAREING;
    }

    public void pausePreparingForSystem() {
        // Remembers whether the loading bar was up so the pause layout keeps it. The superclass
        // pause is called directly, so this class's onVideoPause, which consumes pausedBySystem,
        // does not run now.
        bufferingVisible = mCurrentState == CURRENT_STATE_PREPAREING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START;
        pausedBySystem = true;
        super.onVideoPause();
    }

    public void resumePreparingAfterSystemPause() {
        // Both flags are cleared before resuming, so the resumed layouts do not keep the loading
        // bar.
        pausedBySystem = false;
        bufferingVisible = false;
        super.onVideoResume(false);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // Reads the engine through the video manager; any engine that is not ijk leaves ijkPlayer
        // null.
        IMediaPlayer mediaPlayer = getGSYVideoManager().getPlayer().getMediaPlayer();
        if (mediaPlayer instanceof IjkMediaPlayer) {
            ijkPlayer = (IjkMediaPlayer) mediaPlayer;
            // The MagicPix choice kept in isEnableMagicPix is reapplied to each newly prepared
            // engine. The session tags set earlier are then passed as category-4 options, so they
            // must be set before preparation.
            aiEnabled = isEnableMagicPix;
            SentryLogcatAdapter.e("VideoPlayer", "onPrepared()-----------> enable = " + aiEnabled);
            setAIEnable(aiEnabled);
            initMagicPix();
            ijkPlayer.setOption(4, "rtc_session_id", mRtcSessionId);
            ijkPlayer.setOption(4, "bx_sn", mBxSn);
            ijkPlayer.setOption(4, "camera_sn", mCameraSn);
            ijkPlayer.setOption(4, "trace_id", mTraceId);
            ijkPlayer.setOption(4, "mode", mMode);
            ijkPlayer.setOption(4, "camera_model", mCameraModel);
            ijkPlayer.setOption(4, "camera_derive_model", mCameraDeriveModel);
            ijkPlayer.setOption(4, "camera_firmware_version", mCameraFirmwareVersion);
            ijkPlayer.setOption(4, "service_name", mServiceName);
            ijkPlayer.setOption(4, "player_session_id", mPlayerSessionId);
            return;
        }
        ijkPlayer = null;
    }

    public void setAIEnable(boolean enable) {
        // Only logs whether an engine is present; without one, the flags below still change but
        // nothing reaches a player.
        if (null == ijkPlayer) {
            SentryLogcatAdapter.e("VideoPlayer", "setAIEnable: " + enable + " ijk is null");
        } else {
            Log.d("VideoPlayer", "setAIEnable: " + enable + " ijk " + ijkPlayer);
        }

        // A new choice discards the last engine result.
        aiResult = DEFAULT_CODE;
        aiEnabled = enable;
        if (ijkPlayer != null) {
            Log.d("VideoPlayer", "setVideoProcessEnable: " + aiEnabled);
            ijkPlayer.setVideoProcessEnable(aiEnabled);
            // Frames reach onVideoFrame only while enabled; disabling unregisters this player as
            // the frame callback.
            if (aiEnabled) {
                ijkPlayer.setOnVideoFrameCallback(this);
            } else {
                ijkPlayer.setOnVideoFrameCallback(null);
            }
        }

        // The AI engine is initialised at most once per player instance, on the first enable.
        if (aiEnabled && !algoInitialized) {
            AiLibEngine.init(getContext().getAssets());
            algoInitialized = true;
        }
    }

    public boolean getAIEnable() {
        return aiEnabled;
    }
    public int getAIResult(){
        return aiResult;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void videoPause() {
        // A user pause drops both the remembered loading bar and any pending system pause.
        bufferingVisible = false;
        pausedBySystem = false;
        pauseForUser();
    }

    public void videoPauseForSystem() {
        // Keeps the loading bar if preparing or buffering. Unlike pausePreparingForSystem, it
        // leaves pausedBySystem untouched and goes through pauseForUser.
        bufferingVisible = mCurrentState == CURRENT_STATE_PREPAREING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START;
        pauseForUser();
    }

    public void clickPlayBtn() {
        clickStartIcon();
    }

    private void pauseForUser() {
        // A second call does nothing once paused. The manager is paused only from a playing state,
        // and failures are logged. The pause state and layout are set even when the manager call
        // fails.
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            return;
        }
        if (isInPlayingState()) {
            try {
                GSYVideoManager.instance().pause();
            } catch (Exception e) {
                LogUtils.e("VideoPlayer", "error pause video", e);
            }
        }
        setStateAndUi(CURRENT_STATE_PAUSE);
    }

    public void videoResume() {
        // A paused playback resumes through the superclass. Otherwise the manager is started if it
        // is idle and the UI is forced to playing; failures are only logged.
        if (isPausedPlaybackState()) {
            super.onVideoResume(false);
            return;
        }
        try {
            if (!GSYVideoManager.instance().isPlaying()) {
                GSYVideoManager.instance().start();
            }
            setStateAndUi(CURRENT_STATE_PLAYING);
        } catch (Exception e) {
            LogUtils.e("VideoPlayer", "error resume video", e);
        }
    }


    @Override
    public void release() {
        // Flags, the captured frame and the label's task are cleared before the superclass
        // release. Zoom is reset afterwards, so the next video starts unzoomed.
        bufferingVisible = false;
        resetPreparingState();
        clearCoverBitmap();
        if (playbackSpeedText != null) {
            playbackSpeedText.removeCallbacks(positionTipsTask);
            playbackSpeedText.setVisibility(GONE);
        }
        super.release();
        zoomView.resetZoomWithoutAnim();
    }

    private void clearCoverBitmap() {
        // The drawable is cleared only while a captured frame is held, leaving a Glide-loaded
        // cover in place; the reference is dropped either way.
        if (coverBitmap != null) {
            if (coverImage != null) {
                coverImage.setImageDrawable(null);
            }
        }
        coverBitmap = null;
    }

    private void showCoverImage() {
        // Any Glide request on the view is cleared first, so a pending load cannot replace the
        // captured frame afterwards.
        if (coverImage != null && coverBitmap != null) {
            Glide.with(getContext()).clear(coverImage);
            coverImage.setImageBitmap(coverBitmap);
            coverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            coverImage.setVisibility(VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        // The superclass handles its own ids first; the error-page and zoom ids are handled here.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_error_setting) {
            ToastUtils.showShort("设置");
        } else if (id == R.id.iv_error_exit) {
            backFromFull(getContext());
        } else if (id == R.id.iv_error_help) {
            ToastUtils.showShort("帮助");
        } else if (id == R.id.tv_error_btn) {
            // The retry button prepares the video again.
            prepareVideo();
        } else if (id == R.id.tv_error_tips) {
        } else if (id == R.id.zoom_icon) {
            // A fitted view zooms to 2x and a zoomed one back to 1x; onZoomStarted flips
            // zoomFitted and the icon once the zoom crosses 2.
            zoomView.centerSmoothZoomTo(zoomFitted ? 2 : 1);
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Single-finger touches go to the superclass unless they land on the progress bar while
        // zoomed. Multi-finger touches and those progress-bar touches hide the controls and are
        // consumed.
        if (event.getPointerCount() < 2 && (v.getId() != R.id.progress || !zoomView.zoomed)) {
            return super.onTouch(v, event);
        } else {
            hideAllWidget();
            return true;
        }
    }

    public void forcePlayingUi() {
        // Used when rendering starts while the state is still preparing or buffering.
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    @Override
    public void startAfterPrepared() {
        // Once the superclass has started playback, both bars show; the title shows only in
        // fullscreen.
        super.startAfterPrepared();
        setViewShowState(mBottomContainer, View.VISIBLE);
        setViewShowState(mTopContainer, View.VISIBLE);
        setViewShowState(mTitleTextView, mIfCurrentIsFullscreen ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBufferingUpdate(int percent) {
        // While buffering display is on, the recovery progress is clamped to 0..99 and the label
        // only ever rises. At 40, a recovery of 120 clamps to 99 and shows "99%", while a recovery
        // of 30 leaves 40. Only buffering end sets 100.
        super.onBufferingUpdate(percent);
        if (getGSYVideoManager().isBufferingDisplayEnabled()) {
            int seedProgress = Math.min(Math.max(getGSYVideoManager().getBufferingRecoveryProgress(), DEFAULT_CODE), 99);
            amplitudeThreshold = Math.max(amplitudeThreshold, seedProgress);
            updateBufferingText();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow.
        NetStateChangeHelper.getInstance().addListener(this);
        // Each attach shows the cover again.
        coverImage.setVisibility(VISIBLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The label's task is removed before the view detaches.
        if (playbackSpeedText != null) {
            playbackSpeedText.removeCallbacks(positionTipsTask);
            playbackSpeedText.setVisibility(GONE);
        }
        super.onDetachedFromWindow();
        NetStateChangeHelper.getInstance().removeListener(this);
    }

    @Override
    protected int getFullId() {
        return super.getFullId();
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        return super.getGSYVideoManager();
    }

    @Override
    protected void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
    }

    @Override
    public void onInfo(int what, int extra) {
        // A deferred event is dropped entirely, superclass included.
        if (shouldDeferBufferingEnd(what)) {
            return;
        }
        // The preparation handshake runs here. 701 cancels a pending cover hide and holds the
        // loading bar up, and 702 only marks buffering done. 3 or 10008 also releases the bar and,
        // if the surface has already updated, hides the cover now. The cover therefore goes once
        // both the surface update and one of these events have arrived, in either order.
        if (preparingState) {
            if (what == 701) {
                this.bufferingFinished = false;
                this.shouldHideCover = false;
                this.deviceOnlineState = true;
            } else if (what == 702) {
                this.bufferingFinished = true;
            } else if (what == 3 || what == 10008) {
                bufferingFinished = true;
                deviceOnlineState = false;
                // Goes straight to the superclass, skipping this class's loading-bar guard.
                super.setViewShowState(mLoadingProgressBar, INVISIBLE);
                if (shouldHideCover) {
                    resetPreparingState();
                    if (coverImage != null && coverImage.getVisibility() == View.VISIBLE) {
                        coverImage.setVisibility(INVISIBLE);
                        if (playbackSpeedText != null) {
                            View targetView = getVideoViewport();
                            if (coverImage != null && coverImage.getVisibility() == VISIBLE) {
                                targetView = coverImage;
                            }
                            if (targetView.getWidth() != 0 && targetView.getHeight() != 0) {
                                Rect rect = new Rect(0, 0, targetView.getWidth(), targetView.getHeight());
                                offsetDescendantRectToMyCoords(targetView, rect);
                                playbackSpeedText.setX(rect.centerX() - (playbackSpeedText.getWidth() / 2f));
                                playbackSpeedText.setY(rect.top + 8 * getResources().getDisplayMetrics().density);
                            }
                        }
                    }
                    clearCoverBitmap();
                }
            }
        }
        // Any of 702, 3 or 10008 ends the remembered loading bar.
        if (bufferingVisible && (what == 702 || what == 3 || what == 10008)) {
            bufferingVisible = false;
            setViewShowState(mLoadingProgressBar, INVISIBLE);
        }
        if (getGSYVideoManager().isBufferingDisplayEnabled()) {
            // 701 outside preparation restarts the label at 0%; 702 shows 100%.
            if (what == 701 && mCurrentState != CURRENT_STATE_PREPAREING) {
                amplitudeThreshold = 0;
                updateBufferingText();
            } else if (what == 702) {
                amplitudeThreshold = 100;
                updateBufferingText();
            }
        }
        super.onInfo(what, extra);
        // Runs after the superclass has updated its state. Event 3 during preparation forces the
        // playing layout. Otherwise a backed-up buffer state, or the buffering state, is closed
        // through onBufferingEnd. Event 10008 always goes through onBufferingEnd.
        if (what == 3) {
            if (mCurrentState == CURRENT_STATE_PREPAREING) {
                forcePlayingUi();
            } else if (mBackUpPlayingBufferState != -1) {
                onBufferingEnd(extra);
            } else if (mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                forcePlayingUi();
                onBufferingEnd(extra);
            }
        } else if (what == 10008) {
            onBufferingEnd(extra);
        }
    }

    @Override
    protected boolean waitsForSeekRenderedFrame() {
        return true;
    }

    @Override
    public void startPlayLogic() {
        // On 4G with the dialog preference on, the preference is switched off, a paused player is
        // started by clicking start, and the data toast shows once. The normal start logic then
        // runs.
        if (NetworkUtil.is4G(MyApp.getInstance().getApplicationContext())
                && AppPreferences.getInstance(getContext()).showNetworkDialog()) {
            AppPreferences.getInstance(getContext()).setShowNetworkDialog(false);
            if (mCurrentState == CURRENT_STATE_PAUSE) {
                mStartButton.performClick();
            }
            ToastUtils.showShort(R.string.pay_attention_data);
        }
        super.startPlayLogic();
    }

    @Override
    protected void onLossTransientAudio() {
        // A transient audio loss pauses as a system pause, keeping the loading bar if it was
        // showing.
        if (isPreparing()) {
            pausePreparingForSystem();
        } else {
            videoPauseForSystem();
        }
    }

    @Override
    protected void onLossAudio() {
        // Without release-on-loss, the handling is posted to mainHandler. It shares that handler
        // with the no-network timer, so a network callback that clears the handler also drops it
        // if it is still queued.
        if (mReleaseWhenLossAudio) {
            super.onLossAudio();
        } else {
            PlayerTask runnable = new PlayerTask(this, 3);
            mainHandler.post(runnable);
        }
    }

    private View getVideoViewport() {
        // Prefers the first child of the texture container once it has a size, otherwise the
        // container itself.
        if (mTextureViewContainer.getChildCount() > 0) {
            View childAt = mTextureViewContainer.getChildAt(0);
            if (childAt.getWidth() > 0 && childAt.getHeight() > 0) {
                return childAt;
            }
        }
        return mTextureViewContainer;
    }

    private void setFullScreenRatio16_9(VideoPlayer player) {
        // Fits the largest 16:9 box into the screen taken as landscape. A 2400x1080 screen has a
        // ratio of 2.22 > 1.78, so width becomes 1080 × 1.7777778 = 1920 and height stays 1080. A
        // 1920x1200 screen gives height 1920 / 1.7777778 = 1080.
        ViewGroup.LayoutParams layoutParams = player.getLayoutParams();
        int screenHeight = DensityUtils.getScreenHeight(getContext());
        int screenWidth = DensityUtils.getScreenWidth(getContext());
        int max = Math.max(screenHeight, screenWidth);
        int min = Math.min(screenHeight, screenWidth);
        layoutParams.width = max;
        layoutParams.height = min;
        if ((float) max / min > 1.7777778F) {
            layoutParams.width = (int) (min * 1.7777778F);
        } else {
            layoutParams.height = (int) (max / 1.7777778F);
        }
        player.setLayoutParams(layoutParams);
    }

    @Override
    protected void clickStartIcon() {
        // A start-button click counts as user interaction for the buffering layout.
        userTouched = true;
        super.clickStartIcon();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        userTouched = true;
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    public void onVideoPause() {
        userTouched = true;
        // A pending system pause while playing keeps bufferingVisible, and any other pause clears
        // it; pausedBySystem is consumed here either way.
        int seekPlayState = (pausedBySystem && mCurrentState == CURRENT_STATE_PLAYING) ? 1 : 0;
        pausedBySystem = false;
        if (seekPlayState == 0) {
            bufferingVisible = false;
        }
        super.onVideoPause();
    }

    public void setTakeTime(String time) {
        // Stored so changeUiToNormal and the fullscreen copy can restore it; the label updates now
        // only if init has already found it.
        beginPlayKey = time;
        if (takeTimeText != null) {
            takeTimeText.setText(time);
        }
    }

    public String getTakeTime() {
        return beginPlayKey;
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        // Both ends must be VideoPlayer, or the cast throws; resolveUIState runs on the target
        // before the flags are copied.
        VideoPlayer source = (VideoPlayer) from;
        VideoPlayer target = (VideoPlayer) to;
        target.userTouched = source.userTouched;
        target.resolveUIState(target.mCurrentState);
        target.reminderDialog = source.reminderDialog;
        target.clickScaleUpSupported = source.clickScaleUpSupported;
        target.amplitudeThreshold = source.amplitudeThreshold;
        target.bufferingVisible = source.bufferingVisible;
        target.pausedBySystem = source.pausedBySystem;
        target.mSeekComplete = source.mSeekComplete;

        // The captured frame passes by reference: the target's own frame is released first, and
        // the source keeps its reference as well.
        Bitmap transferredBitmap = source.coverBitmap;
        target.clearCoverBitmap();
        target.coverBitmap = transferredBitmap;
        // The target starts from a clean preparation state. It inherits one only if the source is
        // not type 2 and was preparing or showing its loading bar.
        target.resetPreparingState();
        boolean loadingVisible = source.mLoadingProgressBar != null && source.mLoadingProgressBar.getVisibility() == View.VISIBLE;
        if (source.type != 2 && (source.preparingState || loadingVisible)) {
            target.preparingState = true;
            // Buffering counts as finished only if the source had finished and its bar was hidden.
            // A showing bar becomes deviceOnlineState, which holds the bar up on the target.
            target.bufferingFinished = source.bufferingFinished && !loadingVisible;
            target.shouldHideCover = false;
            target.deviceOnlineState = loadingVisible;
            // Without a captured frame, the source cover's drawable is shared, so the target's
            // cover is not blank while preparation goes on.
            Drawable sourceDrawable = source.coverImage == null ? null : source.coverImage.getDrawable();
            if (source.coverBitmap == null && sourceDrawable != null && target.coverImage != null) {
                target.coverImage.setImageDrawable(sourceDrawable);
            }
            if (target.coverImage != null) {
                target.coverImage.setVisibility(VISIBLE);
            }
        }
        // A visible captured frame is shown on the target. Otherwise an auto-completed source
        // hands over its cover: a BitmapDrawable by its bitmap, anything else as a mutated copy
        // from its constant state, so later changes do not reach the source's drawable.
        if (source.coverBitmap != null && source.coverImage != null && source.coverImage.getVisibility() == VISIBLE) {
            target.showCoverImage();
        } else if (source.mCurrentState == CURRENT_STATE_AUTO_COMPLETE && target.coverImage != null) {
            Drawable sourceDrawable = source.coverImage == null ? null : source.coverImage.getDrawable();
            if (sourceDrawable instanceof BitmapDrawable) {
                target.coverImage.setImageBitmap(((BitmapDrawable) sourceDrawable).getBitmap());
            } else if (sourceDrawable != null && sourceDrawable.getConstantState() != null) {
                target.coverImage.setImageDrawable(sourceDrawable.getConstantState()
                        .newDrawable(target.getResources()
                        ).mutate());
            }
            target.coverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            target.coverImage.setVisibility(VISIBLE);
        }
        // The label text and visibility follow the source, and the loading bar is shown if either
        // holding flag is set.
        target.updateBufferingText();
        if (target.audioTest != null && source.audioTest != null) {
            target.audioTest.setVisibility(source.audioTest.getVisibility());
        }
        if (target.deviceOnlineState || target.bufferingVisible) {
            target.setViewShowState(target.mLoadingProgressBar, VISIBLE);
        }
    }


    @Override
    protected void changeUiToPreparingShow() {
        // Type 2 keeps its current layout when preparation starts.
        if (type == 2) return;
        // The label restarts at 0%. The cover-hide call below is ignored by setViewShowState, so
        // the cover stays until onSurfaceUpdated or onInfo hides it.
        amplitudeThreshold = 0;
        updateBufferingText();
        setViewShowState(mTitleTextView, mIfCurrentIsFullscreen ? VISIBLE : GONE);
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(coverImage, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
        setViewShowState(errorContainer, GONE);
    }

    @Override
    protected void changeUiToNormal() {
        // Returning to idle resets the flags, sets progress to 0, shows the cover and the start
        // icon, and clears userTouched so automatic buffering hides the bottom bar again.
        bufferingVisible = false;
        resetPreparingState();
        setViewShowState(mTitleTextView, mIfCurrentIsFullscreen ? VISIBLE : GONE);
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(coverImage, VISIBLE);
        setViewShowState(errorContainer, INVISIBLE);
        mProgressBar.setProgress(0);
        updateStartImage();
        userTouched = false;
        takeTimeText.setText(beginPlayKey);
    }

    @Override
    protected void changeUiToClear() {
        Debuger.printfLog("changeUiToClear");
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        // The loading bar stays only if it was remembered from before.
        setViewShowState(mLoadingProgressBar, bufferingVisible ? VISIBLE : INVISIBLE);
        setViewShowState(coverImage, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    @Override
    protected void changeUiToPauseShow() {
        setViewShowState(mTitleTextView, mIfCurrentIsFullscreen ? VISIBLE : GONE);
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        // As in the clear layout, the loading bar follows bufferingVisible.
        setViewShowState(mLoadingProgressBar, bufferingVisible ? VISIBLE : INVISIBLE);
        setViewShowState(coverImage, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
        setViewShowState(errorContainer, GONE);
        updateStartImage();
        updatePauseCover();
    }

    @Override
    protected void changeUiToPlayingShow() {
        setViewShowState(mTitleTextView, mIfCurrentIsFullscreen ? VISIBLE : GONE);
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mLoadingProgressBar, bufferingVisible ? VISIBLE : INVISIBLE);
        setViewShowState(coverImage, INVISIBLE);
        setViewShowState(errorContainer, GONE);
        updateStartImage();
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        setViewShowState(mTitleTextView, mIfCurrentIsFullscreen ? VISIBLE : GONE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(coverImage, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
        setViewShowState(errorContainer, GONE);
        // The bottom bar is shown above, then hidden again until the user has touched the
        // controls.
        if (!userTouched) {
            setViewShowState(mBottomContainer, INVISIBLE);
        }
        updateStartImage();
    }

    @Override
    protected void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        // The start button stays visible while the buffering layout is cleared.
        setViewShowState(mStartButton, VISIBLE);
    }

    @Override
    protected void updateStartImage() {
        ImageView startBtn = (ImageView) mStartButton;
        // A playing state shows the pause icon, the error state keeps the icon it has, and every
        // other state shows the start icon.
        if (isPlayingUiState()) {
            startBtn.setImageResource(getPausePlayRes());
        } else if (mCurrentState == CURRENT_STATE_ERROR) {
            // the error state keeps the current start image
        } else {
            startBtn.setImageResource(getStartPlayRes());
        }

    }

    @Override
    protected final void changeUiToError() {
        // The error layout hides the bottom bar and reveals the inflated error page.
        super.changeUiToError();
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(errorContainer, VISIBLE);
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        // The cover is never hidden through this method, and the loading bar is not hidden while
        // deviceOnlineState holds. Those must be hidden with setVisibility or after the flag is
        // cleared. Requests to show are always passed on.
        if ((view == coverImage && visibility != VISIBLE) || (view == mLoadingProgressBar && deviceOnlineState && visibility != VISIBLE)) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    /**
     * Overridable start icon, read by init and updateStartImage.
     */
    public int getStartPlayRes() {
        return R.mipmap.player_start;
    }

    public int getPausePlayRes() {
        return R.mipmap.player_pause;
    }


    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // A null result means no copy was made, and nothing else is configured.
        GSYBaseVideoPlayer fullscreenPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        if (fullscreenPlayer != null) {
            VideoPlayer fallbackPlayer = (VideoPlayer) fullscreenPlayer;
            fallbackPlayer.setTakeTime(beginPlayKey);
            String transferredCoverUrl = coverUrl;
            int transferredCoverOrientation = coverOrientation;
            fallbackPlayer.coverUrl = transferredCoverUrl;
            fallbackPlayer.coverOrientation = transferredCoverOrientation;

            // Cover priority: a captured frame first, then an existing cover at auto completion,
            // then an existing cover while preparing, and otherwise a fresh Glide load from the
            // saved URL.
            if (fallbackPlayer.coverBitmap != null) {
                fallbackPlayer.showCoverImage();
            } else if (fallbackPlayer.mCurrentState == CURRENT_STATE_AUTO_COMPLETE
                    && fallbackPlayer.coverImage != null && fallbackPlayer.coverImage.getDrawable() != null) {
                fallbackPlayer.coverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                fallbackPlayer.coverImage.setVisibility(VISIBLE);
            } else if (fallbackPlayer.preparingState
                    && fallbackPlayer.coverImage != null && fallbackPlayer.coverImage.getDrawable() != null) {
                fallbackPlayer.coverImage.setVisibility(VISIBLE);
            } else {
                fallbackPlayer.loadCoverImage(transferredCoverUrl, transferredCoverOrientation);
                if (fallbackPlayer.mCurrentState == CURRENT_STATE_AUTO_COMPLETE && fallbackPlayer.coverImage != null) {
                    fallbackPlayer.coverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
            }
            // The MagicPix button and the fullscreen look are applied to the copy.
            fallbackPlayer.initMagicPix();
            fallbackPlayer.setViewShowState(fallbackPlayer.mFullscreenButton, GONE);
            fallbackPlayer.zoomView.setBackgroundResource(R.color.black);
            fallbackPlayer.inflateErrorLayout(R.layout.video_player_full_error_page);
        }
        return fullscreenPlayer;
    }

    public void loadCoverImage(String imgUrl, int orientation) {
        // A null or empty URL is ignored, keeping the current cover. Otherwise the captured frame
        // is dropped, the URL and orientation are saved for the fullscreen copy, and the image
        // loads through the MagicPix transformation.
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }
        clearCoverBitmap();
        coverUrl = imgUrl;
        coverOrientation = orientation;
        coverImage.setVisibility(VISIBLE);
        Glide.with(getContext())
                .load(imgUrl)
                .transform(new MagicPixTransformation(isSupportMagicPix))
                .into(coverImage);
    }

    public void setCoverUiInvisiable(Context context) {
        // Switches to the preparing-clear layout, then shows the back button in fullscreen and the
        // fullscreen button inline.
        changeUiToPrepareingClear();

        if (mIfCurrentIsFullscreen) {
            fullImage.setVisibility(GONE);
            backImage.setVisibility(VISIBLE);
        } else {
            fullImage.setVisibility(VISIBLE);
            backImage.setVisibility(GONE);
        }
        mImageMagicPix.setVisibility(isSupportMagicPix ? VISIBLE : GONE);

        // Listener type 1 opens the fullscreen player.
        fullImage.setOnClickListener(new SwitchingClickListener(1, this, context));
        // The back button returns the fullscreen copy to the inline player.
        backImage.setOnClickListener(new FullscreenClickListener(this));
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        // Returning to inline resets zoom without animation.
        zoomView.resetZoomWithoutAnim();
    }

    @Override
    protected void resolveFullVideoShow(Context context, GSYBaseVideoPlayer gsyBaseVideoPlayer, FrameLayout frameLayout) {
        super.resolveFullVideoShow(context, gsyBaseVideoPlayer, frameLayout);
        // The fullscreen video keeps clear of the display cutout.
        ViewCompat.setOnApplyWindowInsetsListener(frameLayout, (v, insets) -> {
            // Pads the frame by the cutout insets each time insets are dispatched;
            // requestApplyInsets triggers the first pass.
            androidx.core.graphics.Insets cutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout());
            v.setPadding(cutout.left, cutout.top, cutout.right, cutout.bottom);
            return insets;
        });
        ViewCompat.requestApplyInsets(frameLayout);
    }

    @Override
    protected void resetProgressAndTime() {
        // With a start seek position pending, progress and time keep their values instead of going
        // back to zero.
        if (mSeekOnStart <= 0) {
            super.resetProgressAndTime();
        }
    }

    @Override
    protected void resetBufferingDisplayOnSeek() {
        // A seek drops the remembered loading bar and restarts the label at 0%.
        bufferingVisible = false;
        super.resetBufferingDisplayOnSeek();
        if (getGSYVideoManager().isBufferingDisplayEnabled()) {
            amplitudeThreshold = 0;
            updateBufferingText();
        }
    }

    @Override
    protected void onClickUiToggle(MotionEvent e) {
        // In locked fullscreen a tap only reveals the lock icon; any other tap counts as user
        // interaction.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        userTouched = true;
        super.onClickUiToggle(e);
    }

    @Override
    protected void hideAllWidget() {
        // Hiding the bars leaves the thin bottom progress bar visible.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    private void initMagicPix() {
        LogUtils.i("VideoPlayer", "initMagicPix----->isSupportMagicPix=" + isSupportMagicPix + "------isEnableMagicPix----->" + isEnableMagicPix);
        // The button shows only when MagicPix is supported. A resting animation progress of 0
        // means on and 1 means off, matching the ends of toggleMagicPix's animation.
        mLibraryMagicPix.setVisibility(isSupportMagicPix ? VISIBLE : GONE);
        if (AppFuntionHelper.isKIWIBIT()) {
            mLibraryMagicPix.setImageResource(isEnableMagicPix ? R.drawable.brightboost_on : R.drawable.brightboost_off);
        } else {
            if (isEnableMagicPix) {
                mLibraryMagicPix.setProgress(0);
            } else {
                mLibraryMagicPix.setProgress(1);
            }
        }

        mLibraryMagicPix.setOnClickListener(v -> {
            // The reminder appears only when turning MagicPix on while the stored preference and
            // the SDK's weak-support check are both true; turning it off never prompts.
            boolean showTips = AppPreferences.getInstance(mContext).getMagicPixWeakSupportPop() && BaseSdk.getInstance().isWeakSuportVideoMagicPix();

            if (showTips && !isEnableMagicPix) {
                showMagicPixReminder(this);
            } else {
                toggleMagicPix();
            }
        });
    }

    /**
     * Built on first use and reused afterwards.
     */
    CustomLayoutDialog reminderDialog = null;
    // The reminder dialog's "don't remind again" box, ticked or not.
    boolean isReminder;

    static void showMagicPixReminder(VideoPlayer player) {
        // The right button confirms the switch, the left one dismisses, and the checkbox row
        // toggles isReminder.
        if (player.reminderDialog == null) {
            player.reminderDialog = new CustomLayoutDialog.Builder(player.getActivityContext())
                    .layout(com.ai.addxbase.R.layout.dialog_common_reminder_tips)
                    .click(R.id.right, (view, dialog) -> confirmMagicPixSwitch(player, dialog))
                    .click(R.id.left, (view, dialog) -> dismissMagicPixReminder(player, dialog))
                    .click(R.id.ll_checkbox, (view, dialog) -> toggleReminderCheckbox(player, view))
                    .show();
        }
        player.reminderDialog.show();
    }

    public static void dismissMagicPixReminder(VideoPlayer player, Dialog dialog) {
        // The preference is stored on dismiss too, so the checkbox choice sticks without MagicPix
        // being switched.
        AppPreferences.getInstance(player.mContext).setMagicPixWeakSupportPop(!player.isReminder);
        dialog.dismiss();
    }

    public static void toggleReminderCheckbox(VideoPlayer player, View root) {
        // Flips the flag and swaps the checkbox image to match.
        player.isReminder = !player.isReminder;
        ((ImageView) root.findViewById(R.id.iv_checkbox)).setImageResource(player.isReminder
                ? R.mipmap.library_item_checked
                : R.mipmap.library_item_unchecked);
    }

    /**
     * Mirrors the enable state applied to the engine; onVideoFrame and its callback read it.
     */
    private boolean aiEnabled = false;
    private boolean algoInitialized = false;
    /**
     * Last status from the enhancer, reset to 0 by setAIEnable and read by getAIResult.
     */
    private int aiResult = 0;
    /**
     * Frame counters that appear only in log lines.
     */
    private int inputFrameCount = 0;
    private int outputFrameCount = 0;

    @Override
    public void onVideoFrame(int width, int height, byte[] data) {
        long startTime = System.currentTimeMillis();
        // Frames that arrive after disabling, or with no engine, are dropped with a log.
        if (!aiEnabled) {
            SentryLogcatAdapter.e("VideoPlayer", "ai_enable is false");
            return;
        }

        if (ijkPlayer == null) {
            SentryLogcatAdapter.e("VideoPlayer", "ijk is null");
            return;
        }
        inputFrameCount++;
        // Drop the fourth byte of every 4-byte pixel to get packed RGB
        int rgbSize = width * height * 3;
        byte[] rgbArray = new byte[rgbSize];
        int offR = 0;
        int offw = 0;
        // A 2x1 frame arrives as 8 bytes and becomes 6; the loop stops at whichever array runs out
        // first.
        while (offw < rgbSize && offR < data.length) {
            rgbArray[offw] = data[offR];
            rgbArray[offw + 1] = data[offR + 1];
            rgbArray[offw + 2] = data[offR + 2];
            offw += 3;
            offR += 4;
        }
        // The callback checks the flags again when it is invoked, since they may have changed by
        // then. A negative status pushes an empty frame back to the player; any other status
        // pushes the expanded result.
        VideoStreamAlgorithmCallback callback = new VideoStreamAlgorithmCallback() {
            @Override
            public void onVideoStreamProcessed(byte[] rgb, int width, int height, int status) {
                long startTime = System.currentTimeMillis();
                outputFrameCount++;
                if (!aiEnabled) {
                    SentryLogcatAdapter.e("VideoPlayer", "ai_enable is false");
                    return;
                }

                if (ijkPlayer == null) {
                    SentryLogcatAdapter.e("VideoPlayer", "ijk is null");
                    return;
                }

                aiResult = status;
                if (status >= 0) {
                    // Expand packed RGB back to 4 bytes per pixel with a zero fourth byte
                    int targetArraySize = width * height * 4;
                    byte[] targetArray = new byte[targetArraySize];
                    int offR = 0;
                    int offw = 0;
                    // A 2x1 result of 6 bytes becomes 8.
                    while (offw < targetArraySize && offR < rgb.length) {
                        targetArray[offw] = rgb[offR];
                        targetArray[offw + 1] = rgb[offR + 1];
                        targetArray[offw + 2] = rgb[offR + 2];
                        targetArray[offw + 3] = 0;
                        offw += 4;
                        offR += 3;
                    }
                    ijkPlayer.putVideoFrame(width, height, targetArray);
                } else {
                    ijkPlayer.putVideoFrame(0, 0, null);
                }
                Log.d("VideoPlayer", "output " + outputFrameCount + " " + width + "x" + height + " spand: " + (System.currentTimeMillis() - startTime) + " status: " + status);
            }
        };
        // Hands the packed frame and the callback to the enhancer, with RGB in and RGB out.
        AiLibEngine.enhancer.processVideoStream(rgbArray, width, height, callback, "ikjplayer", AlgoImageFormat.RGB, AlgoImageFormat.RGB);
        Log.d("VideoPlayer", "input  " + inputFrameCount + " " + width + "x" + height + " spand: " + (System.currentTimeMillis() - startTime));
    }

    private boolean zoomFitted = true;
    private ImageView zoomIcon;

    @Override
    public void onZoomStarted(float zoom, float x, float y) {
        // Below 2x the view counts as fitted; the icon changes only when that state flips.
        if (zoom < 2) {
            if (!zoomFitted) {
                zoomFitted = true;
                zoomIcon.setImageResource(R.drawable.open_full_screen);
            }
        } else if (zoomFitted) {
            zoomFitted = false;
            zoomIcon.setImageResource(R.drawable.close_full_screen);
        }
    }

    @Override
    public void onZooming(float zoom, float x, float y) {

    }

    @Override
    public void onZoomEnded(float zoom, float x, float y) {

    }

    /**
     * Holds the player for the back button set in setCoverUiInvisiable.
     */
    private static final class FullscreenClickListener implements View.OnClickListener {
        private final VideoPlayer player;

        @Override
        public void onClick(View v) {
            player.backFromFull(player.getContext());
        }

        private FullscreenClickListener(VideoPlayer player) {
            this.player = player;
        }
    }

    /**
     * whichMethod 0 toggles MagicPix with the same reminder rule as initMagicPix. 1 opens
     * fullscreen with actionBar false and statusBar true. Any other value does nothing.
     */
    private static final class SwitchingClickListener implements View.OnClickListener {
        private final VideoPlayer player;
        private final int whichMethod;
        private final Context context;

        @Override
        public void onClick(View v) {
            switch (whichMethod) {
                case 0:
                    if (AppPreferences.getInstance(player.mContext).getMagicPixWeakSupportPop() && BaseSdk.getInstance().isWeakSuportVideoMagicPix() && !player.isEnableMagicPix) {
                        VideoPlayer.showMagicPixReminder(player);
                    } else {
                        player.toggleMagicPix();
                    }
                    break;
                case 1:
                    player.startWindowFullscreen(context, false, true);
                    break;
            }
        }

        private SwitchingClickListener(int whichMethod, VideoPlayer player, Context context) {
            this.whichMethod = whichMethod;
            this.player = player;
            this.context = context;
        }
    }
}
