/*
 * Shows and controls one device's live stream. It inflates a normal and a full-screen layout and
 * attaches one of them as mAddxVideoContentView; each swap rebinds the controls in reloadLayout,
 * moves the player's SurfaceView into the new layout and repaints the current state. Player
 * callbacks arrive through PlayerListener, are posted to the UI thread and mapped to a STATE_*
 * value plus an error code. updateStateAndUI is the only place that writes currentState, and it
 * notifies the host's PlayerEventListener. init must run first, because startPlay and the start
 * button return early without dataSourceBean; recording, screenshots and the cover all use the
 * same player.
 */
package com.ai.addxvideo.addxvideoplay

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.belvovia.common.steps.PageStep
import com.belvovia.common.utils.ActivityUtils
import com.belvovia.common.utils.BitmapUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetworkUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.DirManager
import com.ai.addxbase.VideoSharePrefManager
import com.ai.addxvideo.R
import com.ai.addxvideo.addxvideoplay.addxplayer.LiveManagerInstance
import com.ai.addxvideo.addxvideoplay.addxplayer.LivePlayer
import com.ai.addxvideo.addxvideoplay.addxplayer.PlayerListener
import com.player.A4xCommonEntity
import com.player.BitmapCallback
import com.player.ReportListener
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * Base of the device video views: it inflates the normal and the full-screen layout, binds the
 * controls they share (start, sound, full screen, loading, error panel, record and screenshot),
 * drives the device's [LivePlayer] and turns the player's state codes into the UI states
 * idle (0), connecting (1), playing (2) and error (3, 5).
 */
open class AddxBaseVideoView : FrameLayout, PlayerBase, PlayerListener, View.OnClickListener {

    /**
     * Every constructor inflates both layouts right away, so the lateinit layout fields are set
     * once construction ends.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    open var eventPlayerName: String = "live_player"

    @JvmField
    var activityContext: Activity? = null
    @JvmField
    var iAddxPlayer: LivePlayer? = null
    /**
     * Host callbacks; every call on it is null-safe, so a view without a host still plays.
     */
    var mVideoCallBack: PlayerEventListener? = null
    var dataSourceBean: DeviceBean? = null

    lateinit var normalLayoutViewGroup: ViewGroup
    lateinit var fullLayoutViewGroup: ViewGroup
    /**
     * The layout now attached as the only child; switchContent is what replaces it.
     */
    lateinit var mAddxVideoContentView: View

    /**
     * These control fields point into whichever layout is attached and are reassigned by
     * reloadLayout after each swap; any is null when that layout lacks its id.
     */
    var startBtn: ImageView? = null
    var fullScreenBtn: ImageView? = null
    var soundBtn: ImageView? = null
    var errorLayout: View? = null
    var loadingLayout: View? = null
    var mRecordAndShotLL: View? = null
    var recordTimeText: TextView? = null
    var thumbImage: ImageView? = null
    var renderView: SurfaceView? = null

    var mIsFullScreen = false
    var mShowing = false
    var currentState = STATE_IDLE
    /**
     * Error code that goes with currentState, so a layout swap can repaint the same error text.
     */
    var currentOpt = 0
    /**
     * Starts muted; changeUIToPlaying applies the value to the player each time playback begins.
     */
    var mute = true
    var isRecording = false
    var mVideoRatio: String = A4xCommonEntity.VideoResolution.VIDEO_SIZE_AUTO.value
    /**
     * -1 until setBrokeVoice is called.
     */
    var mCurrentBrokeVoice = -1
    /**
     * Last saved screenshot, or a cover kept by applyRefFallback.
     */
    var mBitmap: Bitmap? = null
    /** Why the last stop happened, for the playback report. */
    var mStopType: String? = null

    /**
     * Where the view sat before full screen, so backToNormal can put it back at the same index
     * with the same params.
     */
    private var normalParent: ViewGroup? = null
    private var normalParams: ViewGroup.LayoutParams? = null
    private var normalIndex = 0
    /**
     * The one-second timer that runs while recording; stopRecord unsubscribes it.
     */
    private var recordSubscription: Subscription? = null
    private var recordPath: String? = null

    /** Shows the start button again a while after the controls came up. */
    val startBtnAction = Runnable { startBtn?.visibility = View.VISIBLE }

    /** Hides the controls when their show time is over. */
    val mFadeOut = Runnable { hideControls() }

    /**
     * scanForActivity may find no Activity here; init tries again with the context it is given.
     */
    private fun initView() {
        activityContext = ActivityUtils.scanForActivity(context)
        val inflater = LayoutInflater.from(context)
        // Both layouts are inflated with attachToRoot false, so only the one passed to addView
        // becomes a child.
        normalLayoutViewGroup = inflater.inflate(getNormalLayoutId(), this, false) as ViewGroup
        fullLayoutViewGroup = inflater.inflate(getFullScreenLayoutId(), this, false) as ViewGroup
        mAddxVideoContentView = normalLayoutViewGroup
        addView(mAddxVideoContentView)
    }

    /**
     * By default the normal layout is the one without controls; subclasses override this to choose
     * another.
     */
    open fun getNormalLayoutId(): Int = getNoControlLayoutId()

    open fun getNoControlLayoutId(): Int = R.layout.layout_nocontrol_webrtc_player_normal

    open fun getFullScreenLayoutId(): Int = R.layout.layout_webrtc_player_full

    /**
     * Binds the device and the host's callbacks, takes the device's player and builds the UI.
     */
    open fun init(context: Context, bean: DeviceBean, iAddxViewCallback: PlayerEventListener?) {
        // a view inflated with the application context gets its page here (full screen needs it)
        activityContext = ActivityUtils.scanForActivity(context) ?: activityContext
        dataSourceBean = bean
        mVideoCallBack = iAddxViewCallback
        // An empty saved ratio keeps the current one, which starts as VIDEO_SIZE_AUTO.
        mVideoRatio = VideoSharePrefManager.getInstance().getLiveRatio(bean).ifEmpty { mVideoRatio }
        // The player comes from the shared manager per device, so this view can attach to a stream
        // that is already running.
        iAddxPlayer = LiveManagerInstance.getInstance().getPlayer(bean)
        // Controls are bound before the state is painted, so the paint reaches them.
        reloadLayout()
        // A player that is already playing shows as PLAYING at once instead of idle.
        updateStateAndUI(if (iAddxPlayer?.isPlaying() == true) STATE_PLAYING else STATE_IDLE, 0)
    }

    /** The controls of the layout now shown; subclasses bind their own after these. */
    internal open fun onInitOrReloadUi() {
    }

    /**
     * Every lookup may return null when the layout lacks the id, and every later use is null-safe.
     * Start, back, retry and the content area go through VideoViewClickListener with distinct
     * codes; full screen, sound, record and shot go through onClick.
     */
    private fun reloadLayout() {
        startBtn = mAddxVideoContentView.findViewById(R.id.start)
        fullScreenBtn = mAddxVideoContentView.findViewById(R.id.fullscreen)
        soundBtn = mAddxVideoContentView.findViewById(R.id.iv_sound)
        errorLayout = mAddxVideoContentView.findViewById(R.id.layout_error)
        loadingLayout = mAddxVideoContentView.findViewById(R.id.loading)
        mRecordAndShotLL = mAddxVideoContentView.findViewById(R.id.ll_record_and_shot)
        recordTimeText = mAddxVideoContentView.findViewById(R.id.tv_record_time)
        thumbImage = mAddxVideoContentView.findViewById(R.id.thumbImage)
        mAddxVideoContentView.findViewById<TextView>(R.id.item_device_name)?.text = dataSourceBean?.deviceName
        startBtn?.setOnClickListener(VideoViewClickListener(this, 0))
        fullScreenBtn?.setOnClickListener(this)
        soundBtn?.setOnClickListener(this)
        mAddxVideoContentView.findViewById<View>(R.id.iv_record)?.setOnClickListener(this)
        mAddxVideoContentView.findViewById<View>(R.id.iv_screen_shot)?.setOnClickListener(this)
        mAddxVideoContentView.findViewById<View>(R.id.back)?.setOnClickListener(VideoViewClickListener(this, 2))
        mAddxVideoContentView.findViewById<View>(R.id.tv_error_btn)?.setOnClickListener(VideoViewClickListener(this, 3))
        mAddxVideoContentView.setOnClickListener(VideoViewClickListener(this, 1))
        // The cover is shown on each rebind; the state repaint that follows hides it again while
        // playing.
        setThumbImageInternal(true)
        onInitOrReloadUi()
        // The surface is re-parented last, into whichever layout is now attached.
        moveRenderView()
    }

    private fun moveRenderView() {
        // Nothing to move until onRenderView has supplied a surface.
        val render = renderView ?: return
        (render.parent as? ViewGroup)?.removeView(render)
        // Falls back to the layout root when the layout has no surface_container.
        val container = mAddxVideoContentView.findViewById<ViewGroup>(R.id.surface_container)
            ?: (mAddxVideoContentView as ViewGroup)
        // Index 0 places the video beneath the controls that the layout already holds.
        container.addView(render, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Shows the last cover of the device under the video while it is not playing. */
    open fun setThumbImageInternal(show: Boolean) {
        // Without a serial number nothing changes, not even hiding.
        val sn = dataSourceBean?.serialNumber ?: return
        if (!show) {
            thumbImage?.visibility = View.INVISIBLE
            return
        }
        val path = getThumbImagePath(context, sn)
        // When no cover file exists, the previous image and its visibility stay as they were.
        if (path != null && File(path).exists()) {
            thumbImage?.setImageBitmap(BitmapFactory.decodeFile(path))
            thumbImage?.visibility = View.VISIBLE
        }
    }

    /** A new cover of the device was stored: show it while the video is not playing. */
    fun refreshThumbImgFromService() {
        setThumbImageInternal(!isPlaying())
    }

    /**
     * Subclasses return false so that player state 6 counts as idle instead of sleep.
     */
    open fun needShowSleepState(): Boolean = true

    /**
     * Repaints on every call but notifies only on a change: 1→2 calls onPlayStateChanged(2, 1),
     * while a second 2 only repaints. The else branch covers ERROR, SLEEP and any other value.
     */
    fun updateStateAndUI(state: Int, errorCode: Int) {
        val old = currentState
        currentState = state
        currentOpt = errorCode
        when (state) {
            STATE_IDLE -> changeUIToIdle()
            STATE_CONNECTING -> changeUIToConnecting()
            STATE_PLAYING -> changeUIToPlaying()
            else -> changeUIToError(errorCode)
        }
        if (old != state) {
            mVideoCallBack?.onPlayStateChanged(state, old)
        }
    }

    protected open fun changeUIToIdle() {
        loadingLayout?.visibility = View.INVISIBLE
        errorLayout?.visibility = View.GONE
        startBtn?.visibility = View.VISIBLE
        // The idle button shows the play icon; changeUIToPlaying swaps in the pause icon.
        startBtn?.setImageResource(R.mipmap.live_no_full_play_default)
        mRecordAndShotLL?.visibility = View.INVISIBLE
        setThumbImageInternal(true)
    }

    protected open fun changeUIToConnecting() {
        loadingLayout?.visibility = View.VISIBLE
        errorLayout?.visibility = View.GONE
        // The start button is hidden while connecting and comes back on idle, or through the
        // controls.
        startBtn?.visibility = View.INVISIBLE
    }

    protected open fun changeUIToPlaying() {
        loadingLayout?.visibility = View.INVISIBLE
        errorLayout?.visibility = View.GONE
        // Only the icon changes here; the button's visibility is left to showControls and
        // hideControls.
        startBtn?.setImageResource(R.mipmap.live_no_full_pause_default)
        fullScreenBtn?.visibility = View.VISIBLE
        soundBtn?.visibility = View.VISIBLE
        setThumbImageInternal(false)
        // Reapplies the mute choice, since a new stream may start with its own audio setting.
        iAddxPlayer?.audioEnable(!mute)
    }

    protected open fun changeUIToError(error: Int?) {
        loadingLayout?.visibility = View.INVISIBLE
        startBtn?.visibility = View.INVISIBLE
        // -40000 gets the poor-network text; every other code, -20001 included, gets the generic
        // failure text.
        val text = when (error) {
            -40000 -> R.string.camera_poor_network
            -20001 -> R.string.failed_to_get_information_and_try
            else -> R.string.failed_to_get_information_and_try
        }
        setErrorInfo(text)
        errorLayout?.visibility = View.VISIBLE
        setThumbImageInternal(true)
    }

    /** Fills the error panel: message, icon, retry button text and background. */
    fun setErrorInfo(
        textId: Int,
        iconId: Int = R.mipmap.live_offline,
        isPoorNetwork: Boolean = false,
        showEdit: Boolean = false,
        showCancel: Boolean = false,
        retryText: Int = R.string.reconnect,
        isRetry: Boolean = true,
        errorBackground: Drawable? = null
    ) {
        // A layout without an error panel makes this a no-op.
        val layout = errorLayout ?: return
        layout.findViewById<TextView>(R.id.tv_error_tips)?.setText(textId)
        layout.findViewById<ImageView>(R.id.iv_error_flag)?.setImageResource(iconId)
        layout.findViewById<View>(R.id.iv_error_setting)?.visibility = if (showEdit) View.VISIBLE else View.GONE
        layout.findViewById<View>(R.id.tv_error_btn_left)?.visibility = if (showCancel) View.VISIBLE else View.GONE
        layout.findViewById<TextView>(R.id.tv_error_btn)?.let {
            it.setText(retryText)
            // The retry button shows when either isRetry or isPoorNetwork is true.
            it.visibility = if (isRetry || isPoorNetwork) View.VISIBLE else View.GONE
        }
        // A null background keeps the panel's current one.
        if (errorBackground != null) {
            layout.background = errorBackground
        }
    }

    /**
     * Each call restarts the hide timer; a timeout of 0 keeps the controls up until hideControls
     * is called.
     */
    open fun showControls(timeout: Long) {
        hideNavKey()
        if (!mShowing) {
            mShowing = true
            startBtn?.visibility = View.VISIBLE
            // The record and shot row appears only while the stream plays.
            mRecordAndShotLL?.visibility = if (isPlaying()) View.VISIBLE else View.INVISIBLE
        }
        removeCallbacks(mFadeOut)
        if (timeout != 0L) {
            postDelayed(mFadeOut, timeout)
        }
    }

    open fun hideControls() {
        if (mShowing) {
            mShowing = false
            if (isPlaying()) {
                // While not playing, the start button stays visible so the user can start.
                startBtn?.visibility = View.INVISIBLE
            }
            mRecordAndShotLL?.visibility = View.INVISIBLE
        }
        removeCallbacks(mFadeOut)
    }

    fun hideNavKey() {
        // Outside full screen the system bars are left alone.
        if (mIsFullScreen) {
            activityContext?.window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    override fun hideNav() {
        hideNavKey()
    }

    /**
     * Moves this view onto the activity's content, switches to the full-screen layout and turns
     * the screen to landscape (reverse landscape when asked).
     */
    open fun startFullScreen(isReverse: Boolean) {
        // Needs an Activity to host the view; a second call while already in full screen is
        // ignored.
        val activity = activityContext ?: return
        if (mIsFullScreen) return
        normalParent = parent as? ViewGroup
        normalParams = layoutParams
        normalIndex = normalParent?.indexOfChild(this) ?: 0
        // The view must leave its old parent before it can be added to the content view.
        normalParent?.removeView(this)
        mIsFullScreen = true
        // The layout is swapped before the re-attach, so the full-screen controls are bound when
        // the view appears.
        switchContent(fullLayoutViewGroup)
        activity.requestedOrientation =
            if (isReverse) ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // The view fills android.R.id.content, on top of the page.
        activity.findViewById<ViewGroup>(android.R.id.content)
            .addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        hideNavKey()
        dataSourceBean?.let { mVideoCallBack?.onFullScreenStateChange(true, it) }
    }

    /** Leaves full screen: back to portrait, to the normal layout and to the old parent. */
    open fun backToNormal() {
        // Mirrors startFullScreen: a call outside full screen is ignored.
        val activity = activityContext ?: return
        if (!mIsFullScreen) return
        (parent as? ViewGroup)?.removeView(this)
        mIsFullScreen = false
        switchContent(normalLayoutViewGroup)
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Clears the immersive flags that hideNavKey set.
        activity.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        // coerceAtMost keeps the index valid when the parent lost children meanwhile: an old index
        // 3 in a parent with 2 children becomes 2, the end. Without a saved parent the view stays
        // detached.
        normalParent?.addView(this, normalIndex.coerceAtMost(normalParent?.childCount ?: 0), normalParams)
        dataSourceBean?.let { mVideoCallBack?.onFullScreenStateChange(false, it) }
    }

    /** Inflates the normal layout again, after [getNormalLayoutId] changed. */
    protected fun rebuildNormalLayout() {
        // In full screen the new layout is only stored, and backToNormal attaches it.
        normalLayoutViewGroup = LayoutInflater.from(context).inflate(getNormalLayoutId(), this, false) as ViewGroup
        if (!mIsFullScreen) switchContent(normalLayoutViewGroup)
    }

    /**
     * Old layout out, new one in, then the controls are rebound and the saved state and code
     * repainted. The host is not notified, because the state itself did not change.
     */
    private fun switchContent(content: ViewGroup) {
        removeView(mAddxVideoContentView)
        mAddxVideoContentView = content
        addView(content)
        reloadLayout()
        updateStateAndUI(currentState, currentOpt)
    }

    /** Keeps the full-screen video at the device's screen ratio, centred. */
    fun setFullScreenRatio() {
        val bean = dataSourceBean ?: return
        val ratio = com.ai.addxbase.DeviceUtil.getDeviceScreenRatio(bean)
        LogUtils.d(TAG, "setFullScreenRatio $ratio")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The same button enters and leaves full screen.
            R.id.fullscreen -> if (mIsFullScreen) backToNormal() else startFullScreen(false)
            // The button's selected state means sound on.
            R.id.iv_sound -> setMuteState(!mute)
            R.id.iv_record -> if (isRecording) stopRecord() else startRecord()
            R.id.iv_screen_shot -> screenShot()
            R.id.start -> updatePlayState(this)
        }
    }

    /** The device's live-audio switch changed (settings page); the sound click reads it. */
    fun updateLiveAudioToggleOn(on: Boolean) {
        dataSourceBean?.liveAudioToggleOn = on
    }

    fun setMuteState(mute: Boolean) {
        this.mute = mute
        iAddxPlayer?.audioEnable(!mute)
        soundBtn?.isSelected = !mute
    }

    open fun onClickErrorRetry(view: View) {
        dataSourceBean?.let {
            // the page answers whether the retry may go ahead (true) or it took the tap itself (false)
            if (mVideoCallBack?.onClickErrorTip(view, it) == false) return
        }
        startPlay()
    }

    override fun startPlay() {
        val bean = dataSourceBean ?: return
        // With no network the player is not asked: the view goes to ERROR with -20001, which shows
        // the generic failure text.
        if (!NetworkUtils.isConnected(context)) {
            updateStateAndUI(STATE_ERROR, -20001)
            return
        }
        // The player is fetched here when init got none.
        if (iAddxPlayer == null) {
            iAddxPlayer = LiveManagerInstance.getInstance().getPlayer(bean)
        }
        // Registers this view so the player's state codes come back through onPlayerState.
        iAddxPlayer?.addListener(this)
        // Posted, so it runs on the UI thread after startReally has been called.
        post(AddxBaseVideoRunnable(this, 1))
        startReally()
        mVideoCallBack?.onStartPlay()
    }

    /** Starts the stream itself; the doorbell view starts talking first. */
    open fun startReally() {
        // The stream asks for the ratio chosen in init.
        val customParam = A4xCommonEntity.CustomParam()
        customParam.resolution = mVideoRatio
        iAddxPlayer?.startLive(customParam)
    }

    override fun stopPlay() {
        // Recording stops before the stream so the recorder is not left running without video.
        if (isRecording) stopRecord()
        iAddxPlayer?.stopLive()
        // Posted like the start step, so it runs after stopLive.
        post(AddxBaseVideoRunnable(this, 4))
        mVideoCallBack?.onStopPlay()
    }

    private var savedPlayingOrPreparing = false

    /** Remembers whether the stream runs, so that [savePlayStatePlayingOrPrepareing] can resume it. */
    fun savePlayState() {
        // Connecting counts as running, so a stream saved mid-connect is resumed too.
        savedPlayingOrPreparing = isPlaying() || isPrepareing()
    }

    fun savePlayStatePlayingOrPrepareing(): Boolean = savedPlayingOrPreparing

    /** Takes fresh device data; the UI follows it only while no stream runs. */
    open fun refreshVideoViewWhenNotPlayingAndPrepareing(bean: DeviceBean) {
        dataSourceBean = bean
        mAddxVideoContentView.findViewById<TextView>(R.id.item_device_name)?.text = bean.deviceName
        // During a stream, only the data and the name change, so the live UI is not repainted.
        if (!isPlaying() && !isPrepareing()) {
            setThumbImageInternal(true)
            updateStateAndUI(currentState, currentOpt)
        }
    }

    /** Puts the view back to idle with no error, as when it was first shown. */
    fun resetStateAndUI() {
        updateStateAndUI(STATE_IDLE, 0)
    }

    open fun onPrepared(iMediaPlayer: LivePlayer?) {
        // Subclasses override this to act once video arrives; applyPlayerState calls it after
        // PLAYING is set.
        post(AddxBaseVideoRunnable(this, 6))
    }

    /**
     * Detaches the surface so that a later onRenderView attaches a fresh one; the state returns to
     * idle.
     */
    fun onVideoDestroy() {
        if (isRecording) stopRecord()
        iAddxPlayer?.stopLive()
        renderView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        renderView = null
        updateStateAndUI(STATE_IDLE, 0)
    }

    open fun setBrokeVoice(voice: Int) {
        mCurrentBrokeVoice = voice
        iAddxPlayer?.changeVoice(voice)
    }

    fun getIAddxPlayer(): LivePlayer? = iAddxPlayer

    fun getActivityContext(): Activity? = activityContext

    fun requestMicPermission() {
        activityContext?.let {
            // The grant arrives in the activity's onRequestPermissionsResult under
            // REQUEST_MIC_PERMISSION (1001).
            ActivityCompat.requestPermissions(it, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_MIC_PERMISSION)
        }
    }

    /** Called once the microphone permission is granted. */
    open fun onMicPremissionSuccess() {
        mVideoCallBack?.onGetMicPremissionSuccess()
    }

    fun startRecord() {
        // Recording needs a player and a playing stream; otherwise the tap is ignored.
        val player = iAddxPlayer ?: return
        if (!isPlaying()) return
        recordPath = LiveHelper.getRecordPath()
        player.startRecord(recordPath)
        isRecording = true
        mAddxVideoContentView.findViewById<View>(R.id.iv_record)?.isSelected = true
        recordTimeText?.visibility = View.VISIBLE
        // interval emits 0 at once and then one tick each second, delivered on the main thread for
        // the timer text.
        recordSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RecordTimeObserver(this))
    }

    fun stopRecord() {
        // Repeated calls do nothing once recording has stopped.
        if (!isRecording) return
        isRecording = false
        iAddxPlayer?.stopRecord()
        recordSubscription?.unsubscribe()
        recordSubscription = null
        // The record button is disabled in both layouts, whichever is attached, until the delayed
        // step runs RECORD_BUTTON_REST (1000 ms) later.
        normalLayoutViewGroup.findViewById<ImageView>(R.id.iv_record)?.isEnabled = false
        fullLayoutViewGroup.findViewById<ImageView>(R.id.iv_record)?.isEnabled = false
        postDelayed(AddxBaseVideoRunnable(this, 2), RECORD_BUTTON_REST)
    }

    /** Puts the record button and timer back to their not-recording look. */
    fun onResetRecordUi() {
        mAddxVideoContentView.findViewById<View>(R.id.iv_record)?.isSelected = false
        recordTimeText?.text = ""
        recordTimeText?.visibility = View.INVISIBLE
    }

    fun screenShot() {
        // Shots are taken only while playing.
        if (!isPlaying()) return
        // Disabled until onSnapshotDone re-enables it in both layouts, so taps cannot overlap
        // shots.
        mAddxVideoContentView.findViewById<View>(R.id.iv_screen_shot)?.isEnabled = false
        iAddxPlayer?.screenShot(1.0, ScreenShotCallback(this))
    }

    override fun getScreenShotPicture(callback: BitmapCallback?) {
        // Same scale of 1.0 as screenShot, but the result goes to the caller's callback.
        iAddxPlayer?.screenShot(1.0, callback)
    }

    /** Shows the shot as a small picture that fades out, [size] pixels wide. */
    fun startImgAnimAfterShotScreen(bitmap: Bitmap?, size: Int) {
        val shot = mAddxVideoContentView.findViewById<ImageView>(R.id.screen_shot_anim_img) ?: return
        shot.setImageBitmap(bitmap)
        // Height is 9/16 of the width with integer division: size 320 gives 180, and 321 gives 180
        // too.
        shot.layoutParams = shot.layoutParams?.apply { width = size; height = size * 9 / 16 }
        shot.alpha = 1f
        shot.visibility = View.VISIBLE
        // Fades out over SHOT_ANIM_TIME (800 ms) and is then removed from the layout.
        shot.animate().alpha(0f).setDuration(SHOT_ANIM_TIME).withEndAction { shot.visibility = View.GONE }.start()
    }

    /** Keeps the shot in the app's image folder and as the device's cover. */
    fun saveScreenShot(bitmap: Bitmap?) {
        if (bitmap == null) return
        mBitmap = bitmap
        try {
            // One copy goes under a timestamped name in the image folder.
            BitmapUtils.saveBitmap(bitmap, DirManager.getInstance().imagePath + System.currentTimeMillis() + ".jpg")
            // The second copy goes to the cover path, the same path getThumbImagePath returns, so
            // the next idle screen shows this shot.
            dataSourceBean?.serialNumber?.let { BitmapUtils.saveBitmap(bitmap, DirManager.getInstance().getCoverPath(it)) }
        } catch (e: Exception) {
            // A failed save is only logged; mBitmap still holds the shot.
            LogUtils.e(TAG, "saveScreenShot failed: " + e.message)
        }
    }

    fun finishScreenShot() {
        post(AddxBaseVideoRunnable(this, 5))
    }

    // PlayerBase

    override fun isFullScreen(): Boolean = mIsFullScreen

    override fun getPlayState(): Int = currentState

    /**
     * Only STATE_PLAYING counts; connecting is reported by isPrepareing.
     */
    override fun isPlaying(): Boolean = currentState == STATE_PLAYING

    override fun isPrepareing(): Boolean = currentState == STATE_CONNECTING

    override fun getAddxPlayer(): LivePlayer? = iAddxPlayer

    /**
     * The base view has none of these features and answers false; subclasses may override.
     */
    override fun getWhiteLightOn(): Boolean = false

    override fun getSportTrackOpen(): Boolean = false

    override fun isRinging(): Boolean = false

    override fun getMagicPixEnableStatus(): Boolean = false

    override fun getBrokeVoiceType(): Int = mCurrentBrokeVoice

    // PlayerListener: the player's callbacks, handed to the UI thread

    override fun onPlayerState(state: Int, message: String?) {
        // Posted so that all UI work runs on the view's UI thread.
        post { applyPlayerState(state) }
    }

    private fun applyPlayerState(state: Int) {
        LogUtils.d(TAG, "onPlayerState $state sn=${dataSourceBean?.serialNumber}")
        // Player codes map to states and error codes: 2 gives ERROR -40000 with the poor-network
        // text, and 3, 4 and 5 give ERROR -40005.
        when (state) {
            0 -> updateStateAndUI(STATE_CONNECTING, 0)
            // 10 means video is flowing: PLAYING first, then onPrepared.
            10 -> {
                updateStateAndUI(STATE_PLAYING, 0)
                onPrepared(iAddxPlayer)
            }
            11 -> updateStateAndUI(STATE_IDLE, 0)
            2 -> updateStateAndUI(STATE_ERROR, -40000)
            3, 4, 5 -> updateStateAndUI(STATE_ERROR, -40005)
            // 6 becomes SLEEP (-40004) or idle, as needShowSleepState decides.
            6 -> if (needShowSleepState()) updateStateAndUI(STATE_SLEEP, -40004) else updateStateAndUI(STATE_IDLE, 0)
            7 -> updateStateAndUI(STATE_ERROR, -40021)
            8, 9 -> updateStateAndUI(STATE_ERROR, -40020)
            13 -> {
                updateStateAndUI(STATE_ERROR, -120000)
                // 13 also tells the host, which may limit the number of players.
                mVideoCallBack?.toLimitMaxPlayerCount(true, this)
            }
            14 -> updateStateAndUI(STATE_ERROR, -10010)
            // 15 changes no state; it hands the device's userSn to the host.
            15 -> dataSourceBean?.userSn?.let { mVideoCallBack?.toConnectApDevice(it) }
            16 -> updateStateAndUI(STATE_ERROR, -40001)
            else -> updateStateAndUI(STATE_ERROR, -10008)
        }
        // Only STATE_ERROR reaches onError, so SLEEP (5) does not: code 2 ends in onError(-40000).
        if (currentState == STATE_ERROR) {
            mVideoCallBack?.onError(currentOpt)
        }
    }

    override fun onRenderView(surfaceView: SurfaceView?) {
        post {
            // The old surface leaves its parent before the new one is stored and moved in.
            renderView?.let { (it.parent as? ViewGroup)?.removeView(it) }
            renderView = surfaceView
            moveRenderView()
        }
    }

    override fun onVideoSizeChanged(player: LivePlayer?, size: String?) {
        // "1280x720" gives w 1280 and h 720; any other part count, or a non-number, is ignored.
        val parts = size?.split("x") ?: return
        if (parts.size == 2) {
            val w = parts[0].trim().toIntOrNull() ?: return
            val h = parts[1].trim().toIntOrNull() ?: return
            post { applyVideoSize(this, w, h) }
        }
    }

    override fun onDebug(info: MutableMap<String, String>?) {
    }

    override fun onDeviceMsgPush(type: Int, message: Any?) {
    }

    override fun onDownloadSpeedUpdate(speed: Long) {
    }

    override fun onMagicPixProcessState(state: Int, message: String?) {
    }

    override fun onMicFrame(bArr: ByteArray?) {
        // Null frames are dropped before they reach the host.
        if (bArr != null) mVideoCallBack?.onMicFrame(bArr)
    }

    override fun onRecordState(state: Int, message: String?) {
    }

    override fun onReport(type: String?, report: ReportListener.Report?) {
    }

    /**
     * Static helpers that act on a view passed in, so runnables and listeners can reach it.
     */
    companion object {
        const val TAG = "AddxBaseVideoView"
        const val STATE_IDLE = 0
        const val STATE_CONNECTING = 1
        const val STATE_PLAYING = 2
        const val STATE_ERROR = 3
        /**
         * Sleep has its own value, so the else branch in updateStateAndUI paints it as an error.
         */
        const val STATE_SLEEP = 5
        const val START_SHOW_SPAN = 3000L
        const val DEFAULT_SHOW_TIME = 5000L
        const val SHOT_ANIM_TIME = 800L
        const val RECORD_BUTTON_REST = 1000L
        const val REQUEST_MIC_PERMISSION = 1001

        @JvmStatic
        fun getThumbImagePath(context: Context, sn: String): String? = DirManager.getInstance().getCoverPath(sn)

        @JvmStatic
        fun onStartLoading(view: AddxBaseVideoView) = view.updateStateAndUI(STATE_CONNECTING, 0)

        @JvmStatic
        fun onRecordStop(view: AddxBaseVideoView) = view.stopRecord()

        @JvmStatic
        fun onVideoStopped(view: AddxBaseVideoView) = view.updateStateAndUI(STATE_IDLE, 0)

        @JvmStatic
        fun onSnapshotDone(view: AddxBaseVideoView) {
            // Both layouts are re-enabled, matching the disable in screenShot, whichever layout is
            // attached now.
            view.normalLayoutViewGroup.findViewById<View>(R.id.iv_screen_shot)?.isEnabled = true
            view.fullLayoutViewGroup.findViewById<View>(R.id.iv_screen_shot)?.isEnabled = true
        }

        @JvmStatic
        fun dissMissCoverProgress(view: AddxBaseVideoView) {
            // Hides only the loading view; the state stays as it was.
            view.loadingLayout?.visibility = View.INVISIBLE
        }

        @JvmStatic
        fun resetLiveState(view: AddxBaseVideoView) = view.resetStateAndUI()

        /** A cover arrived: show it under the video. */
        @JvmStatic
        fun applyRef(view: AddxBaseVideoView, ref: Ref.ObjectRef<*>) {
            (ref.element as? Bitmap)?.let {
                // An element that is not a Bitmap changes nothing.
                view.thumbImage?.setImageBitmap(it)
                // The cover stays hidden while the stream plays.
                view.thumbImage?.visibility = if (view.isPlaying()) View.INVISIBLE else View.VISIBLE
            }
        }

        /** A cover arrived while no cover view is shown: keep it for later. */
        @JvmStatic
        fun applyRefFallback(view: AddxBaseVideoView, ref: Ref.ObjectRef<*>) {
            (ref.element as? Bitmap)?.let { view.mBitmap = it }
        }

        @JvmStatic
        fun notifyStepResult(view: AddxBaseVideoView, pageStep: PageStep?, result: PageStep.PageStepResult?) {
            // Only logs the step and its result with the device's serial number.
            LogUtils.d(TAG, "step ${pageStep?.name} -> $result sn=${view.dataSourceBean?.serialNumber}")
        }

        @JvmStatic
        fun notifyStepResultOther(view: AddxBaseVideoView, pageStep: PageStep?, result: PageStep.PageStepResult?) {
            LogUtils.d(TAG, "other step ${pageStep?.name} -> $result sn=${view.dataSourceBean?.serialNumber}")
        }

        /** The start button: stop a running or starting stream, start an idle one. */
        @JvmStatic
        fun updatePlayState(view: AddxBaseVideoView) {
            // No device bound, so nothing happens.
            val bean = view.dataSourceBean ?: return
            // The host gets the start button, or the whole view when the layout has none.
            val start = view.startBtn ?: view
            // The host can veto with false; a null callback lets the tap through.
            if (view.mVideoCallBack?.onClickStart(start, bean) == false) return
            // Connecting counts as running, so a second tap cancels a start.
            if (view.isPlaying() || view.isPrepareing()) view.stopPlay() else view.startPlay()
        }

        /** A tap on the video: show the controls for a while. */
        @JvmStatic
        fun updateProgress(view: AddxBaseVideoView) {
            // Toggles: a tap hides controls already shown, or shows them for DEFAULT_SHOW_TIME
            // (5000 ms).
            if (view.mShowing) view.hideControls() else view.showControls(DEFAULT_SHOW_TIME)
        }

        @JvmStatic
        fun updateCover(view: AddxBaseVideoView) = view.setThumbImageInternal(!view.isPlaying())

        @JvmStatic
        fun hideControls(view: AddxBaseVideoView) = view.hideControls()

        /** Fits the render view to the video's width/height ratio inside the view. */
        @JvmStatic
        fun applyVideoSize(view: AddxBaseVideoView, width: Int, height: Int) {
            val render = view.renderView ?: return
            // Skips zero sizes and a view that has not been laid out.
            if (width <= 0 || height <= 0 || view.width <= 0) return
            val lp = render.layoutParams ?: return
            lp.width = view.width
            // Height follows the video ratio with integer division: a 1080-wide view and 1920x1080
            // video give 1080*1080/1920 = 607.
            lp.height = view.width * height / width
            render.layoutParams = lp
        }
    }
}
