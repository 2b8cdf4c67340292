package com.ai.addxvideo.addxvideoplay

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.ActivityJumper
import com.ai.addxbase.VideoSharePrefManager
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxvideo.R
import com.ai.addxvideo.addxvideoplay.view.BaseRockerView
import com.ai.addxvideo.addxvideoplay.view.RockerView
import com.ai.guard.taltelor.notification.NotifyBean
import com.facebook.drawee.view.SimpleDraweeView
import com.player.ResultCallback
import java.io.File

/**
 * The live view of a camera in the device list: the base player UI plus the camera's controls
 * (siren, white light, library, playback, share, settings, voice changer) and the full-screen
 * menu. A device list row may show it in split (two-column) form.
 */
open class LiveAddxVideoView : AddxBaseVideoView, LivePlayerView, PlayerCallbacks {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /** Set when the view was opened from an alarm notification. */
    var fromNotify = false
    var alarmData: NotifyBean? = null

    private var uiSplit = false
    private var whiteLight = false
    private var ringing = false
    private var sportTrack = false
    var mSetWhiteLightListener: PlayerCallbacks.LightCallback? = null
    var ivLight: ImageView? = null
    var tvResolution: TextView? = null

    private val recoverRing = Runnable { refreshRingUI(false, false) }

    /** The rocker's turns go to the camera (the full-screen RockerView; LiveRockerCallback reads it too). */
    var mOnRockerPositionChangeListener: BaseRockerView.PositionChangeListener? = object : BaseRockerView.PositionChangeListener {
        override fun onRockerPositionChange(x: Float, y: Float) {
            val sn = dataSourceBean?.serialNumber ?: return
            RockerControlManager.getInstance().onPositionChange(x, y, sn, this@LiveAddxVideoView)
        }

        override fun onRockerStartTouch(isAccessActive: Boolean) {
            RockerControlManager.getInstance().onRockerStartTouch(this@LiveAddxVideoView)
        }

        override fun onRockerEndTouch() {
        }
    }

    override fun getNormalLayoutId(): Int =
        if (uiSplit) R.layout.layout_webrtc_player_split else R.layout.layout_webrtc_player_normal

    /** Switches between the one-column and the split (two-column) row layout. */
    fun setUiSplit(split: Boolean) {
        if (uiSplit == split) return
        uiSplit = split
        rebuildNormalLayout()
    }

    override fun onInitOrReloadUi() {
        ivLight = mAddxVideoContentView.findViewById(R.id.iv_light)
        tvResolution = mAddxVideoContentView.findViewById(R.id.tv_ratio)
        tvResolution?.setOnClickListener(this)
        tvResolution?.text = ResolutionLevel.getShowTextByResolutionStr(context, mVideoRatio)
        for (id in CONTROL_IDS) {
            mAddxVideoContentView.findViewById<View>(id)?.setOnClickListener(this)
        }
        mAddxVideoContentView.findViewById<View>(R.id.iv_mic)?.setOnTouchListener(VoiceTouchListener(this))
        mAddxVideoContentView.findViewById<RockerView>(R.id.rocker)?.setOnPositionChangeListener(mOnRockerPositionChangeListener)
        refreshLightUI(whiteLight)
        refreshRingUI(false, ringing)
        refreshVideoViewLibraryStatusOnHeaderUI()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        val bean = dataSourceBean ?: return
        when (v?.id) {
            R.id.iv_alarm -> ring(LiveRingCallback(this))
            R.id.iv_light -> light(mSetWhiteLightListener)
            R.id.item_setting -> setting()
            R.id.iv_library -> {
                mVideoCallBack?.toLibrary(bean)
                VideoSharePrefManager.getInstance().setLiveHeaderLibraryStatusClickFlag(bean.serialNumber, true)
                refreshVideoViewLibraryStatusOnHeaderUI()
            }
            R.id.iv_playback -> {
                if (isPlaying() || isPrepareing()) stopPlay()
                activityContext?.let { ActivityJumper.jumpToPlayback(it, bean) }
            }
            R.id.item_share -> {
                activityContext?.let { ActivityJumper.jumpToSharePage(it, bean) }
                mVideoCallBack?.toShare(bean)
            }
            R.id.iv_broke_voice -> LiveFullScreenBrokeVoicePopupWindow(this, bean, context, this).let {
                it.showMenu()
                it.showAtLocation(this, Gravity.END, 0, 0)
            }
            R.id.tv_ratio -> chooseResolution(bean)
            // the page given to init (a home card is inflated with the application context)
            R.id.more -> LiveFullScreenMenuPopupWindow(this, bean, activityContext ?: context, this).let {
                it.showMenu()
                it.showAtLocation(this, Gravity.END, 0, 0)
            }
        }
    }

    /** The resolutions the camera offers; the one picked goes to the camera and is kept for the device. */
    private fun chooseResolution(bean: DeviceBean) {
        val ratios = HashMap<Int, String>()
        BaseLiveHelper.parseLiveResolution(ratios, bean)
        if (ratios.isEmpty()) return
        var window: RatioSelectPopupWindow? = null
        window = RatioSelectPopupWindow(ratios, context, true, View.OnClickListener { v ->
            val ratio = ratios[v.tag as? Int ?: return@OnClickListener] ?: return@OnClickListener
            window?.dismiss()
            iAddxPlayer?.setResolution(ratio, object : ResultCallback {
                override fun onSuccess(code: Int, msg: String?) {
                    post {
                        mVideoRatio = ratio
                        VideoSharePrefManager.getInstance().setLiveRatio(bean, ratio)
                        tvResolution?.text = ResolutionLevel.getShowTextByResolutionStr(context, ratio)
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    LogUtils.d(TAG, "resolution $ratio failed $code $msg")
                }
            })
        })
        window.setCheck(ratios.entries.firstOrNull { it.value == mVideoRatio }?.key ?: -1)
        window.showAtLocation(this, Gravity.END, 0, 0)
    }

    /** Hold to talk: the microphone goes to the camera while the talk button is held. */
    fun handleVoiceTouch(v: View?, event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    requestMicPermission()
                    return
                }
                v?.isSelected = true
                iAddxPlayer?.speakEnable(true)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                v?.isSelected = false
                iAddxPlayer?.speakEnable(false)
            }
        }
    }

    /** Shows the motion (PIR) alarm mark, for a view opened from an alarm. */
    fun setShowPir() {
        mAddxVideoContentView.findViewById<View>(R.id.iv_pir)?.visibility = View.VISIBLE
    }

    /** The header's count of today's library events, hidden once the user looked at them. */
    fun refreshVideoViewLibraryStatusOnHeaderUI() {
        val sn = dataSourceBean?.serialNumber ?: return
        val countView = mAddxVideoContentView.findViewById<TextView>(R.id.tv_library_count) ?: return
        val prefs = VideoSharePrefManager.getInstance()
        val count = prefs.getLiveHeaderLibraryStatusTodayCount(sn)
        if (count > 0 && prefs.getLiveHeaderLibraryStatusClickFlag(sn) != true) {
            countView.text = count.toString()
            countView.visibility = View.VISIBLE
        } else {
            countView.text = ""
            countView.visibility = View.GONE
        }
    }

    // LivePlayerView

    override fun refreshRingUI(b: Boolean, isDetecting: Boolean) {
        ringing = isDetecting
        mAddxVideoContentView.findViewById<View>(R.id.iv_alarm)?.isSelected = isDetecting
    }

    /** The siren stops by itself on the camera; its button is put back after that time. */
    override fun delayRecoverRing() {
        removeCallbacks(recoverRing)
        postDelayed(recoverRing, RING_TIME)
    }

    override fun refreshLightUI(isOn: Boolean) {
        whiteLight = isOn
        ivLight?.isSelected = isOn
    }

    override fun getWhiteLightOn(): Boolean = whiteLight

    override fun isRinging(): Boolean = ringing

    override fun getSportTrackOpen(): Boolean = sportTrack

    // PlayerCallbacks

    override fun ring(callback: PlayerCallbacks.RingCallback?) {
        iAddxPlayer?.setAlarm(object : ResultCallback {
            override fun onSuccess(code: Int, msg: String?) {
                post { callback?.callback(true, true) }
            }

            override fun onError(code: Int, msg: String?) {
                LogUtils.d(TAG, "ring failed $code $msg")
                post { callback?.callback(false, false) }
            }
        })
    }

    override fun light(callback: PlayerCallbacks.LightCallback?) {
        val target = !whiteLight
        iAddxPlayer?.setWhiteLight(target, object : ResultCallback {
            override fun onSuccess(code: Int, msg: String?) {
                post {
                    refreshLightUI(target)
                    callback?.callback(true, target)
                }
            }

            override fun onError(code: Int, msg: String?) {
                post { callback?.callback(false, whiteLight) }
            }
        })
    }

    override fun setting() {
        dataSourceBean?.let { mVideoCallBack?.onToSetting(it) }
    }

    /** A row of the voice changer popup: [x] is the voice type it stands for. */
    override fun brokeVoice(callback: PlayerCallbacks.BrokeVoiceCallback?, x: Int, y: Int) {
        setBrokeVoice(x)
        callback?.callback(x)
    }

    /** The camera has no motion-tracking switch in the stream: the state stays as it is. */
    override fun sport(callback: PlayerCallbacks.SportCallback?) {
        callback?.callback(false, sportTrack)
        SportTrackCallback(this, 0).callback(false, sportTrack)
    }

    companion object {
        private const val TAG = "LiveAddxVideoView"
        const val RING_TIME = 10000L
        private val CONTROL_IDS = intArrayOf(
            R.id.iv_alarm, R.id.iv_light, R.id.item_setting, R.id.iv_library, R.id.iv_playback,
            R.id.item_share, R.id.iv_broke_voice, R.id.more
        )

        /** Shows the device's last cover in [imageView]. */
        @JvmStatic
        fun loadCover(view: LiveAddxVideoView, imageView: SimpleDraweeView, bean: DeviceBean) {
            val sn = bean.serialNumber ?: return
            val path = getThumbImagePath(view.context, sn) ?: return
            if (File(path).exists()) {
                imageView.setImageURI(Uri.fromFile(File(path)), null)
            }
        }

        @JvmStatic
        fun loadCover(view: LiveAddxVideoView, imageView: SimpleDraweeView) {
            view.dataSourceBean?.let { loadCover(view, imageView, it) }
        }

        /** Shows the motion-tracking state on its button. */
        @JvmStatic
        fun updateSportTrackState(view: LiveAddxVideoView) {
            view.mAddxVideoContentView.findViewById<View>(R.id.sport_track)?.isSelected = view.sportTrack
        }

        /** Gives the view fresh device data. */
        @JvmStatic
        fun bindDevice(view: LiveAddxVideoView, bean: DeviceBean) {
            view.refreshVideoViewWhenNotPlayingAndPrepareing(bean)
        }

        /** The siren was confirmed in [dialog]: close it and sound the siren. */
        @JvmStatic
        fun handleRingResult(view: LiveAddxVideoView, callback: PlayerCallbacks.RingCallback, dialog: CommonCornerDialog) {
            dialog.dismiss()
            view.ring(callback)
        }
    }
}
