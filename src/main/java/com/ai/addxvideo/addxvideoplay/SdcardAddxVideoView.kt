/*
 * startReally picks the source of the play. With cloudVideos set, the start time goes to
 * findVideo, whose answer arrives through playUrl, and an ijk player on a new SurfaceView plays
 * that URL. Otherwise the device player plays the SD card from that time. stopPlay tears down both
 * paths before the base stop. The companion functions ask the device player for recording days or
 * slices and pack its answers as JSON strings inside response objects. Successes and device errors
 * both reach the subscriber as one value followed by completion.
 */
package com.ai.addxvideo.addxvideoplay

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.request.SdcardPlaybackEntry
import com.ai.addx.model.response.GetSdHasVideoDayResponse
import com.ai.addx.model.response.SdcardPlaybackResponse
import com.ai.addxbase.bluetooth.LocalWebSocketClient
import com.ai.addxvideo.R
import com.ai.addxvideo.addxvideoplay.addxplayer.WebrtcPlayerWrap
import com.player.CompletionCallback
import com.player.VideoInfoCallback
import com.player.VideoInfoList
import com.player.VideoSliceList
import org.json.JSONArray
import org.json.JSONObject
import rx.Observable
import rx.Subscriber
import tv.danmaku.ijk.media.player.IjkMediaPlayer

/**
 * Plays a camera's SD card recordings: from [setPlayingStartTime] to [setPlayingEndTime], and asks
 * the camera which days and which slices hold video. While [cloudVideos] is set, it plays the cloud
 * recording at the start time instead.
 */
open class SdcardAddxVideoView : AddxBaseVideoView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    interface SdcardPlayCallback {
        fun onError(errorCode: Int)

        fun onPlayError()

        fun onPlayToEnd()
    }

    /** Finds the video of the cloud recording at a time (ms) and hands it to [playUrl] with the time's place in it. */
    interface CloudVideos {
        fun findVideo(time: Long, player: SdcardAddxVideoView)
    }

    /**
     * When non-null, startReally skips the SD card stream and waits for a URL instead.
     */
    var cloudVideos: CloudVideos? = null
    /**
     * Ijk player of the current URL play; it is released before a new one is made and on stop.
     */
    private var urlPlayer: IjkMediaPlayer? = null

    var mListener: SdcardPlayCallback? = null

    var isMagicPixEnable = false
    /**
     * Start time in ms that startReally passes to findVideo or startSdcard.
     */
    private var playingStartTime = 0L
    private var playingEndTime = 0L

    override fun getNormalLayoutId(): Int = R.layout.playback_webrtc_player_normal

    override fun getFullScreenLayoutId(): Int = R.layout.playback_webrtc_player_full

    fun setPlayingStartTime(time: Long) {
        playingStartTime = time
    }

    fun getPlayingStartTime(): Long = playingStartTime

    fun setPlayingEndTime(time: Long) {
        playingEndTime = time
    }

    /** An AP-mode camera is reached through the phone's local link: hand its token to the player. */
    fun initApDeviceSdkBeforeStart() {
        // Without a data source, no token is set.
        val bean = dataSourceBean ?: return
        // mApType is nullable, so only an explicit true counts as AP mode.
        if (bean.mApType == true) {
            (iAddxPlayer as? WebrtcPlayerWrap)?.setAPToken(LocalWebSocketClient.INSTANCE.getToken(bean.userSn))
        }
    }

    override fun startReally() {
        // findVideo returns Unit, which is non-null, so the elvis branch runs only when
        // cloudVideos is null. The SD card start is also skipped when there is no player.
        cloudVideos?.findVideo(playingStartTime, this) ?: iAddxPlayer?.startSdcard(playingStartTime)
    }

    /** Plays a video URL from a position (ms) in it (none: the error state), unless the play was stopped meanwhile. */
    fun playUrl(url: String?, from: Long) {
        // Drops the answer if the view has left the preparing state, for example when it was
        // stopped while the URL was being looked up.
        if (!isPrepareing()) return
        // A missing URL goes straight to the error state without touching the current URL player.
        if (url == null) return updateStateAndUI(STATE_ERROR, 0)
        // Only one URL player lives at a time: the previous one is released before it is replaced.
        urlPlayer?.release()
        // A fresh SurfaceView for each play, handed to onRenderView to be shown.
        val render = SurfaceView(context).also { onRenderView(it) }
        urlPlayer = IjkMediaPlayer().apply {
            // The surface is attached only once the player is prepared. seekTo takes ms, so from =
            // 90000 starts 90 s in, and only then does the view switch to playing.
            setOnPreparedListener { it.setSurface(render.holder.surface); it.seekTo(from); it.start(); updateStateAndUI(STATE_PLAYING, 0) }
            // Any player error puts the view in the error state.
            setOnErrorListener { _, _, _ -> updateStateAndUI(STATE_ERROR, 0); true }
            // Reaching the end of the URL runs the full stopPlay, which also releases this player.
            setOnCompletionListener { stopPlay() }
            setDataSource(url)
            // Prepares asynchronously; the listeners above report the outcome.
            prepareAsync()
        }
    }

    override fun stopPlay() {
        LogUtils.d(TAG, "stop sdcard play, type=$mStopType")
        // The URL player is released and cleared first, then the device SD stream is stopped, then
        // the base stop runs.
        urlPlayer?.release()
        urlPlayer = null
        iAddxPlayer?.stopSdcard()
        super.stopPlay()
    }

    /**
     * Other push types are ignored here.
     */
    override fun onDeviceMsgPush(type: Int, message: Any?) {
        // 3: the camera reports the end of its recordings
        if (type == 3) {
            mListener?.onPlayToEnd()
        }
    }

    override fun changeUIToError(error: Int?) {
        // The listener also gets the code, or 0 when none was given.
        super.changeUIToError(error)
        mListener?.onError(error ?: 0)
    }

    fun showMagicPixDialog() {
        // Turns MagicPix on in both the flag and the player, whatever the flag was before.
        isMagicPixEnable = true
        iAddxPlayer?.magicPixEnable(true)
    }

    fun onClick0() {
        // Flips the flag and sends the new value to the player.
        isMagicPixEnable = !isMagicPixEnable
        iAddxPlayer?.magicPixEnable(isMagicPixEnable)
    }

    /** The days of the entry's time span that hold recordings. */
    fun getSdHasVideoDays(entry: SdcardPlaybackEntry): Observable<GetSdHasVideoDayResponse> =
        Observable.create(SdcardPlaybackSubscriber(this, entry, 0) as Observable.OnSubscribe<GetSdHasVideoDayResponse>)

    /** The recorded slices of the entry's time span. */
    fun getVideoList(entry: SdcardPlaybackEntry): Observable<SdcardPlaybackResponse> =
        Observable.create(SdcardPlaybackSubscriber(this, entry, 1) as Observable.OnSubscribe<SdcardPlaybackResponse>)

    companion object {
        private const val TAG = "SdcardAddxVideoView"

        // Asks the device player for the days in the entry's span. A missing player fails the
        // subscriber with onError. Device results and device errors both arrive as one onNext plus
        // onCompleted, told apart by result.
        @JvmStatic
        fun requestSdHasVideoDays(view: SdcardAddxVideoView, entry: SdcardPlaybackEntry, subscriber: Subscriber<in GetSdHasVideoDayResponse>) {
            val player = view.iAddxPlayer
            if (player == null) {
                subscriber.onError(IllegalStateException("no player"))
                return
            }
            // A null start or end time is sent as 0.
            player.getSdHasVideoDays(entry.startTime ?: 0L, entry.endTime ?: 0L, object : VideoInfoCallback {
                override fun onComplete(code: Int, list: VideoInfoList?) {
                    val days = JSONArray()
                    list?.videoInfos?.forEach {
                        // Each day becomes {"hasVideo":…, "startTime":…}; a null list gives "[]".
                        days.put(JSONObject().put("hasVideo", it.hasVideo).put("startTime", it.startTime))
                    }
                    val response = GetSdHasVideoDayResponse()
                    response.result = code
                    // The days travel as a JSON string, not as objects.
                    response.data = GetSdHasVideoDayResponse.Data().apply { videoInfo = days.toString() }
                    subscriber.onNext(response)
                    subscriber.onCompleted()
                }

                override fun onError(code: Int, msg: String?) {
                    val response = GetSdHasVideoDayResponse()
                    // On failure only result and msg are set; data is not filled here.
                    response.result = code
                    response.msg = msg
                    subscriber.onNext(response)
                    subscriber.onCompleted()
                }
            })
        }

        // Same pattern as requestSdHasVideoDays, but for the recorded slices.
        @JvmStatic
        fun requestVideoList(view: SdcardAddxVideoView, entry: SdcardPlaybackEntry, subscriber: Subscriber<in SdcardPlaybackResponse>) {
            val player = view.iAddxPlayer
            if (player == null) {
                subscriber.onError(IllegalStateException("no player"))
                return
            }
            player.getSDVideoList(entry.startTime ?: 0L, entry.endTime ?: 0L, object : CompletionCallback {
                override fun onComplete(code: Int, list: VideoSliceList?) {
                    val slices = JSONArray()
                    list?.slices?.forEach {
                        // Each slice is cast to TimeSpan. For example, first 1000 and second 5000
                        // become {"startTime":1000,"endTime":5000}.
                        val span = it as com.player.TimeSpan
                        slices.put(JSONObject().put("startTime", span.first).put("endTime", span.second))
                    }
                    val response = SdcardPlaybackResponse()
                    response.result = code
                    response.data = SdcardPlaybackResponse.Data().apply {
                        videoSlices = slices.toString()
                        // Stays null when the list or its earliest slice is missing; otherwise it
                        // holds one such JSON object string.
                        earliestVideoSlice = list?.earliestSlice?.let {
                            JSONObject().put("startTime", it.first).put("endTime", it.second).toString()
                        }
                    }
                    subscriber.onNext(response)
                    subscriber.onCompleted()
                }

                override fun onError(code: Int, msg: String?) {
                    val response = SdcardPlaybackResponse()
                    response.result = code
                    response.msg = msg
                    subscriber.onNext(response)
                    subscriber.onCompleted()
                }
            })
        }
    }
}
