/*
 * Adapts a per-device VideoPlayer, obtained from MediaPlayerController by serial number, to the
 * LivePlayer interface, translating SDK states, device pushes and log reports into numeric
 * PlayerListener callbacks. setDataSource must run first: it obtains the player and registers the
 * state, report, audio and push listeners, and calls forwarded to the player are skipped while
 * mPlayer is null. When live or SD-card playback starts, rendering goes either to a surface
 * renderer kept per Surface in renderMap or to a freshly built A4xVideoViewRender. freshLiveState
 * checks the cached device flags and can report a blocking state before playback. Server calls
 * through ApiClient refresh device data and manage preset points, delivering their results on the
 * Android main thread.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer


import taltelor.ailib.AiLibEngine
import android.graphics.Bitmap
import android.view.Surface
import android.view.SurfaceView
import com.player.A4xCommonEntity
import com.player.A4xSurfaceRender
import com.player.A4xVideoViewRender
import com.player.CompletionCallback
import com.player.DevicePushListener
import com.player.LocalAudioListener
import com.player.MediaPlayerController
import com.player.PlayerStateListener
import com.player.PreLocationCallback
import com.player.ResultCallback
import com.player.RtcConnection
import com.player.BitmapCallback
import com.player.StringArrayHolder
import com.player.VideoInfoCallback
import com.player.VideoPlayer
import com.belvovia.common.utils.BitmapUtils
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.request.CommonPreLocationEntry
import com.ai.addx.model.request.PreLocationEntity
import com.ai.addx.model.request.ReporLiveP2pConnectEntry
import com.ai.addx.model.request.SerialNoEntry
import com.ai.addx.model.response.GetSingleDeviceResponse
import com.ai.addx.model.response.PreLocationResponse
import com.ai.addxbase.BaseSdk
import com.ai.addxbase.DirManager
import com.ai.addxbase.addxmonitor.BaseFileLogUpload
import com.ai.addxbase.bluetooth.LocalWebSocketClient
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxnet.ApiClient
import com.ai.addxnet.HttpSubscriber
import com.ai.addxvideo.addxvideoplay.BaseLiveHelper
import com.alibaba.fastjson.JSON
import java.util.concurrent.TimeUnit
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Wraps the VideoPlayer shared per serial number through MediaPlayerController. It turns SDK
 * states and reports into PlayerListener codes, and it owns the render objects.
 */
class WebrtcPlayerWrap : LivePlayer {
    /**
     * Shared player for mSource's serial number. setDataSource sets it only while it is null, and
     * destroyLive clears it so the next setDataSource fetches a new one.
     */
    var mPlayer: VideoPlayer? = null
    /**
     * Single listener that receives all translated events. addListener or addP2pListener replace
     * it, and every callback reads it at call time, so events after a swap reach the new listener.
     */
    var mPlayerStateListener: PlayerListener? = null
    /**
     * Raw SDK state last passed to onState, before translation; isPlaying and isPreparing read it.
     */
    var mPlayState = 0
    /**
     * SDK callback built by addPreLocationPoint for the latest preset request; each call replaces
     * it.
     */
    var mAddPreLocationPointCallBack: ResultCallback? = null
    /**
     * Built and attached to the player on every setDataSource call.
     */
    var mDevDataPushListener: DevicePushListener? = null
    var mLocalAudioDataListener: LocalAudioListener? = null
    /**
     * Created once in setDataSource and reused on later calls, then reattached to mPlayer each
     * time.
     */
    var mStateListener: PlayerStateListener? = null
    /**
     * Device whose cached flags freshLiveState reads; refreshDeviceData updates it in place
     * through copy.
     */
    var mSource: DeviceBean? = null
    /**
     * Updated from onRtcSessionIdChange and returned by getRtcSessionId; it stays null until the
     * SDK reports a session.
     */
    var mRtcSessionId: String? = null
    var videoPath: String? = null
    /**
     * When true, report topics from the SDK are also sent to LiveReportManager; when false they
     * are only forwarded to the listener and logged.
     */
    var liveTrackInSdk = true
    /**
     * Set by startRecord and cleared by stopRecord before the SDK call, so stopRecord issues at
     * most one stop per started recording.
     */
    var isRecording = false
    var TAG = "WebrtcPlayerWrap"
    /**
     * Active one-second poll started by fetchMagicPixStatus; null when no poll runs.
     */
    private var magicPixSubscription: Subscription? = null
    /**
     * Render created by startLive or startSdcard when no surface render is used. It is replaced on
     * each such start and released by stopLive and stopSdcard.
     */
    private var videoViewRender: A4xVideoViewRender? = null
    /**
     * Renderer of the most recently set up Surface, used by startLive and magicPixEnable; it is
     * cleared when that renderer is released.
     */
    private var surfaceRender: A4xSurfaceRender? = null
    /**
     * One renderer per Surface, so setting up the same Surface twice reuses its renderer instead
     * of making another. Entries leave only through releaseSurface or stopSdcard.
     */
    private val renderMap = LinkedHashMap<Surface, A4xSurfaceRender>()


    /**
     * Fixed file that addPreLocationPoint writes the compressed snapshot to and then uploads;
     * every call writes the same path.
     */
    var SAVE_FILE =
        DirManager.getInstance().rootPath + "prepostion_temp.jpg"

    /**
     * Mic frames reach the listener through the LocalAudioListener set in setDataSource, not
     * through this method.
     */
    override fun onMicFrame(data: ByteArray?) {
    }

    /**
     * Cancels any earlier poll, then calls getAiResultAction once a second on the main thread and
     * notifies the listener only when the value differs from the previous one.
     */
    fun fetchMagicPixStatus(getAiResultAction: () -> Int) {
        stopFetchMagicPixStatus()
        // Starts at -1 so the first tick reports any other value. A provider that keeps returning
        // -1, as the fallbacks in magicPixEnable do once the render is gone, never triggers a
        // callback. Example: results -1, 2, 2, 0 give callbacks for 2 and 0 only.
        var lastAiResult = -1
        magicPixSubscription =
            Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .onBackpressureDrop().observeOn(AndroidSchedulers.mainThread()).subscribe(
                    object : HttpSubscriber<Long>() {
                        override fun doOnNext(t: Long) {
                            val aiResult = getAiResultAction()
                            if (aiResult != lastAiResult) {
                                lastAiResult = aiResult
                                mPlayerStateListener?.onMagicPixProcessState(aiResult,
                                    mSource?.serialNumber
                                )
                            }
                        }

                        override fun doOnError(e: Throwable?) {
                            LogUtils.e(TAG, "fetchMagicPixStatus error", e)
                        }
                    }
                )
    }

    /**
     * Applies the AI switch to the surface renderer when one exists, otherwise to the video view
     * render, and starts polling that render's result if it reports AI as on afterwards.
     */
    override fun magicPixEnable(enable: Boolean) {
        LogUtils.d(TAG, "magicPixEnable---->$enable render $surfaceRender}")
        if (enable) {
            // The AI library is initialised with the app assets before any render enables AI;
            // disabling skips this step.
            AiLibEngine.init(MyApp.getInstance().assets)
        }
        if (surfaceRender != null) {
            surfaceRender?.enableAI(enable)
            // The poll starts only from the render's own reported state, so a render that stays
            // off starts no new poll; an existing poll keeps running until
            // stopFetchMagicPixStatus.
            if (surfaceRender?.getAiState() == true) {
                fetchMagicPixStatus { surfaceRender?.getAiResult() ?: -1 }
            }
        } else {
            videoViewRender?.setAIEnable(enable)
            if (videoViewRender?.getAIEnable() == true) {
                fetchMagicPixStatus { videoViewRender?.aiResult ?: -1 }
            }
        }
    }

    /**
     * Attaches a renderer to the given Surface, reusing the one already mapped to it, and either
     * way makes it the current surfaceRender; a null Surface is ignored.
     */
    override fun setupSurface(surface: Surface?) {
        if (surface == null) return
        // 查找是否已有此 surface 的渲染器
        var renderer = renderMap[surface]
        LogUtils.i(TAG, "setupSurface $surface existingRender $renderer $this")
        if (renderer == null) {
            // 为新 surface 创建新渲染器
            renderer = A4xSurfaceRender()
            // The current renderer switches to the new one, while earlier renderers stay in
            // renderMap for their own surfaces.
            surfaceRender = renderer
            renderer.init(object : A4xVideoViewRender.FrameRenderCallback {
                override fun onFirstFrameRendered() {
                    LogUtils.d(TAG, "=====first frame rendered")
                }

                override fun onFrameResolutionChanged(width: Int, height: Int, rotation: Int) {
                    LogUtils.d(
                        TAG,
                        "=====onFrameResolutionChanged, width=$width, height=$height, rotation=$rotation"
                    )
                }
            })
            // setup binds the renderer to the Surface only on first creation; a reused renderer is
            // not set up again.
            renderer.setup(surface)
            // Stored after setup, so a second setupSurface for this Surface takes the reuse
            // branch.
            renderMap[surface] = renderer
        } else {
            surfaceRender = renderer
        }

        LogUtils.i(TAG, "setupSurface done render: $surfaceRender renderMap size ${renderMap.size}")
    }

    /**
     * Passed straight to the player, so it has no effect before setDataSource.
     */
    fun setAPToken(strToken: String?) {
        mPlayer?.setAPToken(strToken)
    }

    /**
     * Checks the cached device flags in priority order, reports the first blocking condition as a
     * state code and returns at once. If none matches, it reports 12 only when isRefresh is true.
     * Example: a device that is both offline and asleep reports 2, because the offline test comes
     * first.
     */
    fun freshLiveState(isRefresh: Boolean = false) {
        val s = mSource ?: return
        // AP-mode devices skip all other checks. Code 15 is sent only when the local WebSocket
        // client is not logged in for userSn; otherwise nothing is reported.
        if (s.mApType == true) {
            if (!LocalWebSocketClient.INSTANCE.isLogined(mSource?.userSn)) {
                LogUtils.d(
                    TAG,
                    "freshLiveState-----ap not isLogined:" + mSource?.userSn
                )
                mPlayerStateListener?.onPlayerState(15, null)
            }
            return
        }
        if (s.isShutDownLowPower) {
            // 关机低电
            mPlayerStateListener?.onPlayerState(
               3, null
            )
            return
        }
        if (s.isShutDownSolarLowPower) {
            // 关机微光
            mPlayerStateListener?.onPlayerState(
                5, null
            )
            return
        }
        if (s.isShutDownPressKey) {
            // 关机按键
            mPlayerStateListener?.onPlayerState(
                4, null
            )
            return
        }
        if (s.isDeviceOffline) {
            // 离线
            mPlayerStateListener?.onPlayerState(
                2, null
            )
            return
        }
        if (s.isDeviceSleep) {
            // 休眠
            mPlayerStateListener?.onPlayerState(
                6, null
            )
            return
        }
        if (s.isFirmwareUpdateing()) {
            // 固件升级中
            mPlayerStateListener?.onPlayerState(
                7, null
            )
            return
        }
        // The OTA code is reported only when neither otaIgnoredStatus nor userIgnoreOta is true;
        // otherwise the check falls through to needForceOta. Example: needOta true with
        // userIgnoreOta true skips code 9 and may still yield 8.
        if (s.needOta() || s.suggestOta()) {
            if (!s.otaIgnoredStatus()) {
                if (!s.userIgnoreOta()) {
                    LogUtils.d(
                        TAG,
                       "freshLiveState----needOta------"
                    )
                    mPlayerStateListener?.onPlayerState(
                        9, null
                    )
                    return
                }
            }
        }
        if (s.needForceOta()) {
            LogUtils.d(
                TAG, "freshLiveState------needForceOta"
            )
            mPlayerStateListener?.onPlayerState(
               8, null
            )
            return
        }
        // The SIM plan code is reported only for an online device.
        if (s.needBuySim4gPlan() && s.isDeviceOnLine()) {
            LogUtils.d(
               TAG,
               "freshLiveState------needBuySim4gPlan"
            )
            mPlayerStateListener?.onPlayerState(
                17, null
            )
            return
        }
        if (s.isInDarkStatus()) {
            // 处于暗光状态
            mPlayerStateListener?.onPlayerState(
                18, null
            )
            return
        }
        // Reached only when no blocking condition matched.
        if (isRefresh) {
            mPlayerStateListener?.onPlayerState(
                12, null
            )
        }
    }

    override fun getPlayerStatInfo(): PlayParams? {
        LogUtils.d(
            TAG,
            "======getPlayerStatInfo"
        )
        return null
    }

    /**
     * Sends the device serial along with the requested resolution; the callback is never called if
     * mPlayer is null.
     */
    override fun setResolution(
        resolution: String?,
        callback: ResultCallback
    ) {
        LogUtils.d(
            TAG,
            "=====setResolution" + ", ratio=" + resolution
        )
        mPlayer?.setResolution(mSource?.serialNumber, resolution, null, callback)
    }



    override fun getRtcSessionId(): String? = this.mRtcSessionId


    /**
     * Obtains the shared player for the device, records the device and registers the state, log
     * report, local audio and device push listeners on the player; it must run before any start or
     * control method.
     */
    override fun setDataSource(deviceBean: DeviceBean?) {
        LogUtils.d(
            TAG,
            "====setDataSource, devId=" + deviceBean!!.serialNumber
        )
        // Only the first call, or the first after destroyLive, fetches a player; later calls reuse
        // it whatever serial number is passed.
        if (mPlayer == null) {
            mPlayer = MediaPlayerController.instance()
                .createOrGetPlayer(deviceBean.serialNumber)
        }
        mSource = deviceBean
        // Built once per wrapper; later calls reattach the same listener object.
        if (mStateListener == null) {
            mStateListener = object : PlayerStateListener {
                override fun onState(
                    devId: String?,
                    serverId: String?,
                    traceId: String?,
                    i: Int,
                    errorMessage: A4xCommonEntity.ErrorMessage?
                ) {
                    LogUtils.d(
                        TAG,
                        "======PlayerStateListener, onState=" + i + "--WebrtcPlayerWrap_hash:" + this@WebrtcPlayerWrap.hashCode()
                            + "--listen is null:" + (mPlayerStateListener == null)
                            + "----err" + errorMessage
                    )
                    // The raw state is stored before mapping, so isPlaying and isPreparing see the
                    // SDK value, not the translated code.
                    mPlayState = i
                    // SDK states 1, 2 and 3 map to listener codes 0, 10 and 11, state 4 maps by
                    // error type and state 7 becomes device message 1. Other states only update
                    // mPlayState.
                    when (i) {
                        1 -> {
                            mPlayerStateListener?.onPlayerState(
                                0, null
                            )
                        }

                        2 -> {
                            mPlayerStateListener?.onPlayerState(
                                10, null
                            )
                        }

                        3 -> {
                            mPlayerStateListener?.onPlayerState(
                                11, null
                            )
                        }

                        4 -> {
                            // Recognised errors map to fixed codes. An offline error also
                            // refetches the device quietly, and any other error refetches it with
                            // showError true, so the listener then gets 12 or a blocking state
                            // code.
                            when (errorMessage) {
                                A4xCommonEntity.ErrorMessage.ERR_PLAY_NOTRECV_FIRSTFRAME -> mPlayerStateListener?.onPlayerState(
                                    14, null
                                )

                                A4xCommonEntity.ErrorMessage.ERR_MAX_LIMIT_CONNECTION -> mPlayerStateListener?.onPlayerState(
                                    13, null
                                )

                                A4xCommonEntity.ErrorMessage.ERR_IN_DORMANCYPLAN -> mPlayerStateListener?.onPlayerState(
                                    6, null
                                )

                                A4xCommonEntity.ErrorMessage.ERR_DEVICE_OFFLINE -> {
                                    mPlayerStateListener?.onPlayerState(
                                        2, null
                                    )
                                    refreshDeviceData(false)
                                }

                                else -> refreshDeviceData(true)
                            }
                            // Any state-4 failure ends an active recording; stopRecord does
                            // nothing when none is running.
                            stopRecord()
                        }

                        7 -> {
                            mPlayerStateListener?.onDeviceMsgPush(
                                1,
                                null
                            )
                        }
                    }
                }

                override fun onRtcSessionIdChange(
                    sn: String,
                    rtcSessionId: String?,
                    i1: Int
                ) {
                    LogUtils.d(
                        TAG,
                        "onRtcSessionIdChange sn:$sn, sessionId:$rtcSessionId"
                    )
                    // Stored for getRtcSessionId; a null id clears it.
                    this@WebrtcPlayerWrap.mRtcSessionId = rtcSessionId
                }

                override fun onRtcSessionStateChange(sn: String, rtcState: Int) {
                    LogUtils.d(
                        TAG,
                        "onRtcSessionStateChange sn:$sn, rtcState:$rtcState"
                    )
                }

                override fun onDebug(detail: MutableMap<String, String>) {
                    if (mPlayerStateListener != null) {
                        mPlayerStateListener!!.onDebug(detail)
                    }
                }

                // The SDK level is forwarded as the download speed value, widened to Long.
                override fun onStreamStats(level: Int) {
                    if (mPlayerStateListener != null) {
                        mPlayerStateListener!!.onDownloadSpeedUpdate(level.toLong())
                    }
                }
            }
        }
        mPlayer?.setPlayerStateListener(mStateListener)
        // Every report goes to the listener first. The LiveReportManager calls below run only when
        // liveTrackInSdk is true, and unrecognised topics are only forwarded and logged.
        mPlayer?.setLogReportListener { topic, report ->
            if (null != mPlayerStateListener) {
                mPlayerStateListener!!.onReport(
                    topic,
                    report
                )
            }
            if (liveTrackInSdk) {
                val manager = LiveReportManager
                when (topic) {
                    "liveStart" -> {
                        val liveStartEntry = manager.getNewLiveReportData(
                            mSource, false, null,
                            report
                        )
                        manager
                            .reportLiveStart(liveStartEntry)
                    }

                    "liveInterrupt" -> {
                        val interruptEntry = manager.getNewLiveInterruptWhenLoaddingReportData(
                            mSource,
                            report
                        )
                        manager
                            .reportLiveInterrupt(interruptEntry)
                    }

                    "livep2pConnected" -> {
                        // For this topic the entry is created here and passed into
                        // getNewLiveReportData, and that same entry object is the one reported.
                        val connectEntry = ReporLiveP2pConnectEntry()
                        connectEntry.sessionid = null
                        manager.getNewLiveReportData(
                            mSource, false,
                            connectEntry, report
                        )
                        manager.reportLivep2pConnected(connectEntry)
                    }

                    "liveSuccess" -> {
                        val successEntry = manager.getNewLiveReportData(
                            mSource, true,
                            null, report
                        )
                        manager
                            .reportLiveSuccess(successEntry)
                    }

                    "liveFail" -> {
                        val failEntry = manager
                            .getNewLiveReportData(mSource, false, null, report)
                        manager.reportLiveFail(failEntry)
                    }

                    "liveStop" -> {
                        val stopEntry = manager
                            .getNewLiveReportData(mSource, false, null, report)
                        manager.reportLiveStop(stopEntry)
                    }

                    "dataChannelSend" -> {
                        val bean = manager.getNewLiveReportData(
                            mSource, true, null,
                            report
                        )
                        // cmd is cleared on the built entry before reporting; a null entry is
                        // passed on as is.
                        if (bean != null) {
                            bean.cmd = null
                        }
                        manager
                            .reportLiveDatachannelStart(bean)
                    }

                    "dataChannelSuccess" -> {
                        val bean = manager.getNewLiveReportData(
                            mSource, true, null,
                            report
                        )
                        if (bean != null) {
                            bean.cmd = null
                        }
                        manager
                            .reportLiveDatachannelSuccess(bean)
                    }

                    "liveWebsocketStart" -> {
                        val bean = manager.getNewLiveReportData(
                            mSource, false, null,
                            report
                        )
                        manager
                            .reportLiveWebsocketStart(bean)
                    }

                    "liveWebsocketConnected" -> {
                        val bean = manager.getNewLiveReportData(
                            mSource, false, null,
                            report
                        )
                        manager
                            .reportLiveWebsocketConnected(bean)
                    }

                    "liveSendOffer" -> {
                        val connectEntry = ReporLiveP2pConnectEntry()
                        connectEntry.sessionid = null
                        manager.getNewLiveReportData(
                            mSource, false,
                            connectEntry, report
                        )
                        manager.reportLiveSendOffer(connectEntry)
                    }

                    "getWebRtcTicket" -> {
                        // This topic sends only the serial number, not the report contents.
                        manager
                            .reportLiveGetWebRtcTicket(
                            mSource?.serialNumber, null, true
                        )
                    }
                }
            }
            // The field values in this log line are literal text, not read from report.
            LogUtils.d(
                TAG,
                "=====onReport, topic=" + topic + "\n                     serialNumber=null\n                     traceId=null\n                     userId=null\n                     clickId=null\n                     cmd=null\n                     connectLog=\n                    null\n                     error_msg=null\n                     wait_time=0\n                     p2p_connection_type=null\n                     stream_protocol=null\n                     download_speeds=null"
            )
        }

        // Mic data from the player goes to the listener's onMicFrame; nothing happens when no
        // listener is set.
        mLocalAudioDataListener =
            LocalAudioListener { data ->
                if (mPlayerStateListener != null) mPlayerStateListener!!.onMicFrame(
                    data
                )
            }

        mPlayer?.setLocalAudioListener(mLocalAudioDataListener)

        mDevDataPushListener =
            DevicePushListener { event, instanceTypeStr ->
                LogUtils.d(
                    TAG,
                    "======onDevicePush, instancetype=" + instanceTypeStr + "---WebrtcPlayerWrap_hash:" + hashCode()
                        + "----listen is null:" + (mPlayerStateListener == null)
                )
                // Only two events are translated: replaySeek to message 2 and replayDevReport to
                // message 3, each with the instance type string; other events are only logged.
                // Calling equals on the literal keeps a null event from throwing.
                if ("replaySeek".equals(event)) {
                    mPlayerStateListener?.onDeviceMsgPush(
                        2,
                        instanceTypeStr
                    )
                } else if ("replayDevReport".equals(event)) {
                    mPlayerStateListener?.onDeviceMsgPush(
                        3,
                        instanceTypeStr
                    )
                }
            }


        mPlayer?.setDevDataPushListener(mDevDataPushListener)
    }

    /**
     * Parses the device's live resolutions into a map and hands only its values to the player. It
     * needs mSource, so it must follow setDataSource.
     */
    fun setDeviceModel() {
        val map = HashMap<Int, String>()
        BaseLiveHelper.parseLiveResolution(map, mSource!!)
        val deviceModel = StringArrayHolder()
        deviceModel.values = map.values.toTypedArray()
        mPlayer?.setDeviceModel(deviceModel)
    }

    fun initAPMode(apAddr: String, userId: String) {
        mPlayer?.initAPMode(apAddr, userId)
    }

    /**
     * Refetches the device from the server and re-runs freshLiveState on the new data. showError
     * decides whether a fetch failure, or a state with nothing blocking, is reported as code 12.
     */
    private fun refreshDeviceData(showError: Boolean) {
        // Without a serial number there is nothing to query, so the method only warns.
        if (mSource?.serialNumber == null) {
            LogUtils.w(
                TAG,
                "refreshDeviceData: mSource or serialNumber is null"
            )
            return
        }

        LogUtils.d(
            TAG,
            "refreshDeviceData: " + mSource?.serialNumber + ", showTimeoutOnError=" + showError
        )
        ApiClient.getInstance().getSingleDevice( SerialNoEntry(mSource?.serialNumber))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<GetSingleDeviceResponse>() {
                override fun doOnNext(result: GetSingleDeviceResponse) {
                    // These three server result codes report 16 and skip the state refresh.
                    if (result.result == -2002 || result.result == -2132 || result.result == -102) {
                        mPlayerStateListener?.onPlayerState(
                            16, null
                        )
                        return
                    }

                    // Non-negative results count as success.
                    if (result.result >= 0) {
                        // 1. 保存旧的协议数据
                        val protocol: String? = mSource?.deviceModel?.streamProtocol


                        // 2. 更新设备数据
                        mSource?.copy(result.data)


                        // The stream protocol read before copy is written back afterwards, so the
                        // refreshed data does not change the protocol value this object held.
                        mSource?.deviceModel?.streamProtocol = protocol


                        LogUtils.d(
                            TAG, "refreshDeviceData success, refresh state"
                        )

                        // 3. 刷新设备状态
                        freshLiveState(showError)
                    } else {
                        // Other negative results report 12 only when showError is true, and they
                        // are always logged.
                        if (showError) {
                            mPlayerStateListener?.onPlayerState(
                                12, null
                            )
                        }
                        LogUtils.w(
                            TAG,
                            "refreshDeviceData failed: " + result.result
                        )
                    }
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    LogUtils.e(
                        TAG,
                        "refreshDeviceData error: " + e?.message
                    )
                    if (showError) {
                        mPlayerStateListener?.onPlayerState(
                            12, null
                        )
                    }
                }
            })
    }

    /**
     * Replaces the listener and runs freshLiveState right away, so the new listener learns at once
     * about any blocking device state.
     */
    override fun addListener(listener: PlayerListener?) {
        LogUtils.d(
            TAG,
            "=====setListener, surfaceView=----------" + this
        )
        mPlayerStateListener = listener
        freshLiveState()
    }

    /**
     * The view must be an A4xVideoViewRender, because it is cast before being passed to the
     * player.
     */
    override fun setRenderView(surfaceView: SurfaceView?) {
        LogUtils.d(
            TAG,
            "=====setRenderView, surfaceView=" + surfaceView + ", player=" + mPlayer
        )
        mPlayer?.setRenderView(surfaceView as A4xVideoViewRender)
    }

    /**
     * Sets log level 0 with the file path used for live log upload; called before each start of
     * live or SD-card playback.
     */
    fun setLogLevel() {
        mPlayer?.setLogLevel(0, BaseFileLogUpload.getLiveLogFilePath())
    }

    /**
     * Always builds a new video view render, hands it to the listener and then to the player, sets
     * the log level, and starts playback from start.
     */
    override fun startSdcard(start: Long) {
        LogUtils.d(TAG, "=====startSdcard")
        videoViewRender = A4xVideoViewRender(BaseSdk.getInstance().getmContext())
        videoViewRender?.init(object : A4xVideoViewRender.FrameRenderCallback {
            override fun onFirstFrameRendered() {
                LogUtils.d(
                    TAG,
                    "=====first frame rendered"
                )
            }

            override fun onFrameResolutionChanged(width: Int, height: Int, rotation: Int) {
                LogUtils.d(
                    TAG,
                    "=====onFrameResolutionChanged, width=$width, height=$height, rotation=$rotation"
                )
            }
        })

        mPlayerStateListener?.onRenderView(videoViewRender)
        mPlayer?.setRenderView(videoViewRender)
        LogUtils.d(
            TAG,
            "=====startLive==renderView:" + videoViewRender + " mPlayer=" + mPlayer
        )

        setLogLevel()
        mPlayer?.startPlayback(start)
    }

    /**
     * Uses the current surface renderer when useSurfaceRender is set and one exists; otherwise it
     * builds a new video view render as startSdcard does. The log level is set before startLive in
     * both branches.
     */
    override fun startLive(customParam: A4xCommonEntity.CustomParam) {
        LogUtils.d(
            TAG, "=====startLive==resolution:" + customParam.resolution +
            " useSurfaceRender ${customParam.useSurfaceRender}")
        // Copied to a local so the null check and the setRender call see the same renderer.
        val render = surfaceRender
        if (customParam.useSurfaceRender && render != null) {
            // The stream and view names here match the ones used by screenShot and startRecord.
            mPlayer?.setRender("Stream-1", "mainView",render)
            LogUtils.d(TAG, "=====startLive==render:$surfaceRender mPlayer=$mPlayer $this")
        } else {
            videoViewRender = A4xVideoViewRender(BaseSdk.getInstance().getmContext())
            videoViewRender?.init(object : A4xVideoViewRender.FrameRenderCallback {
                override fun onFirstFrameRendered() {
                    LogUtils.d(TAG, "=====first frame rendered")
                }

                override fun onFrameResolutionChanged(width: Int, height: Int, rotation: Int) {
                    LogUtils.d(
                        TAG,
                        "=====onFrameResolutionChanged, width=$width, height=$height, rotation=$rotation"
                    )
                }
            })

            mPlayerStateListener?.onRenderView(videoViewRender)
            mPlayer?.setRenderView(videoViewRender)
            LogUtils.d(TAG, "=====startLive==renderView:$videoViewRender mPlayer=$mPlayer $this")
        }

        setLogLevel()
        mPlayer?.startLive(
            customParam.resolution,
            customParam, null)
    }

    /**
     * Only the single channel value is taken, and it is passed to the player as a Double.
     */
    override fun setVolume(left: Float) {
        LogUtils.d(
            TAG,
            "=====setVolume"
        )
        mPlayer?.setVolume(left.toDouble())
    }

    override fun audioEnable(enable: Boolean) {
        LogUtils.d(
            TAG,
            "=====WebrtcPlayerWrap, audioEnable"
        )
        mPlayer?.audioEnable(enable)
    }

    /**
     * Stops the AI poll and any recording before stopping the player, then releases the video view
     * render. Surface renderers stay in renderMap for their surfaces.
     */
    override fun stopLive() {
        LogUtils.d(
            TAG,
            "=====stopLive"
        )
        stopFetchMagicPixStatus()
        stopRecord()
        mPlayer?.stopLive(20, null)
        videoViewRender?.release()
        LogUtils.d(
            TAG,
            "=====stopLive  end"
        )
    }

    /**
     * Like stopLive, but it also removes the current surface renderer from renderMap, releases it
     * and clears surfaceRender. The next startLive without a new setupSurface then builds a video
     * view render.
     */
    override fun stopSdcard() {
        stopFetchMagicPixStatus()
        stopRecord()
        mPlayer?.stopPlayback(20)
        videoViewRender?.release()
        surfaceRender?.let { r ->
            renderMap.values.remove(r)
            r.release()
        }
        surfaceRender = null
    }



    /**
     * Captures the same stream and view used for live rendering; timeOut and callback pass through
     * to the player.
     */
    override fun screenShot(timeOut: Double, callback: BitmapCallback?) {
        LogUtils.d(TAG, "=====screenShot")
        mPlayer?.screenshot(
            timeOut, callback,
            "Stream-1", "mainView"

        )
    }

    /**
     * Drops and releases the renderer for this Surface. surfaceRender is cleared only if it was
     * that renderer, so releasing an older surface keeps the current one. An unknown or null
     * Surface removes nothing.
     */
    override fun releaseSurface(surface: Surface?) {
        val r = renderMap.remove(surface)
        LogUtils.i(TAG, "releaseSurface $surface removed $r  renderMap size ${renderMap.size} $this")
        r?.release()
        if (r == surfaceRender) {
            surfaceRender = null
        }
    }

    /**
     * Does nothing when no poll is running; it runs at the start of each new poll and on stop.
     */
    fun stopFetchMagicPixStatus() {
        if (magicPixSubscription != null) {
            magicPixSubscription!!.unsubscribe()
            magicPixSubscription = null
        }
    }

    override fun switchHandsetAndSpeaker(isReceiverMode: Boolean?) {
        mPlayer?.switchHandsetAndSpeaker(isReceiverMode)
    }

    override fun speakEnable(enable: Boolean) {
        LogUtils.d(
            TAG,
            "======setMicEnable, enable=$enable"
        )
        mPlayer?.speakEnable(enable)
    }

    /**
     * Forwards connection setup to the player; with no player the observer is never called.
     */
    override fun createRtcConnection(
        customParam: A4xCommonEntity.CustomParam,
        observer: RtcConnection.StateObserver?
    ) {
        LogUtils.d(TAG, "=====preCreateConnection")
        mPlayer?.createRtcConnection(customParam, observer)
    }

    override fun changeVoice(type: Int) {
        LogUtils.d(
            TAG,
            "brokeVoice--type:$type"
        )
        // Types 1 to 3 select an effect, and 0 and any other value fall back to no change.
        // Example: type 5 gives NO_CHANGE_VOICE.
        when (type) {
            0 -> mPlayer?.changeVoice(A4xCommonEntity.VoiceEffects.NO_CHANGE_VOICE)

            1 ->{
                mPlayer?.changeVoice(A4xCommonEntity.VoiceEffects.LOW_PITCHED_VOICE)
            }

            2 -> {
                mPlayer?.changeVoice(A4xCommonEntity.VoiceEffects.MONSTROUS_VOICE)
            }

            3 -> {
                mPlayer?.changeVoice(A4xCommonEntity.VoiceEffects.CUTE_VOICE)
            }

            else -> {
                mPlayer?.changeVoice(A4xCommonEntity.VoiceEffects.NO_CHANGE_VOICE)
            }
        }
    }

    /**
     * Records the live stream to path, or to BaseLiveHelper.getRecordPath() when path is empty.
     * Success is reported as record state 0 and failure as 1, each with the final path.
     */
    override fun startRecord(path: String) {
        LogUtils.d(
            TAG,
            "======startRecording, path=" + path
        )
        videoPath = path
        // The flag is set before the SDK confirms, so stopRecord will still try to stop a
        // recording that failed to start.
        isRecording = true
        // An empty path is replaced before the SDK call, so both callbacks report the generated
        // path.
        if (path == null || path.length == 0) {
            videoPath = BaseLiveHelper.getRecordPath()
        }
        mPlayer?.startRecord(
            videoPath,"Stream-1",
            "mainView", 1.0,
            true,object :ResultCallback{
                override fun onSuccess(code: Int, message: String?) {
                    if (mPlayerStateListener != null) {
                        mPlayerStateListener!!.onRecordState(
                            0,
                            videoPath
                        )
                    }
                }

                override fun onError(code: Int, message: String?) {
                    if (mPlayerStateListener != null) {
                        mPlayerStateListener!!.onRecordState(
                            1,
                            videoPath
                        )
                    }
                }

            })
    }

    /**
     * Stops only when isRecording is set, so calls from stopLive, stopSdcard and error state 4 do
     * not stack. Results come back as record state 2 or 3 with the last path.
     */
    override fun stopRecord() {
        if (isRecording) {
            LogUtils.d(
                TAG,
                "======stopRecording"
            )
            // Cleared before the SDK answers, so a failed stop still counts as finished.
            isRecording = false
            mPlayer?.stopRecord( object: ResultCallback {
                override fun onSuccess(code: Int, message: String?) {
                    if (mPlayerStateListener != null) mPlayerStateListener!!.onRecordState(
                        2,
                        videoPath
                    )
                }

                override fun onError(code: Int, message: String?) {
                    if (mPlayerStateListener != null) mPlayerStateListener!!.onRecordState(
                        3,
                        videoPath
                    )
                }
            })
        }
    }

    override fun setWhiteLight(on: Boolean?, callBack: ResultCallback?) {
        LogUtils.d(
            TAG,
            "======sendWightLight"
        )
        mPlayer?.setWhiteLight(on, callBack)
    }

    /**
     * Loads preset points from the server, not the player, and passes only LocationEntry2 items to
     * the callback with code 200. Server errors pass their result code, and exceptions give
     * -10000000 with the exception text.
     */
    override fun getPreLocationPoints(callBack: PreLocationCallback?) {
        LogUtils.d(
            TAG,
            "======getPreLocationPoints"
        )
        val param =
            SerialNoEntry(mSource?.serialNumber)
        ApiClient.getInstance()
            .loadPreLoacation( param)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                if (response.result >= 0) {
                    // List items of other types are dropped, and a missing list gives null.
                    callBack?.onSuccess(200, response.data?.list?.filterIsInstance<PreLocationResponse.LocationInfo.LocationEntry2>())
                } else {
                    callBack?.onError(response.result, "")
                }
            }, { e ->
                callBack?.onError(-10000000, e.toString())
            })
    }

    /**
     * Destroys the shared player for this serial in MediaPlayerController and clears mPlayer; the
     * renderers and listeners held here are not released.
     */
    override fun destroyLive() {
        LogUtils.d(
            TAG,
            "=====release"
        )
        MediaPlayerController.instance().destroyPlayer(mSource?.serialNumber)
        mPlayer = null
    }

    override fun autoResolutionSwitchEnable(enable: Boolean) {
        LogUtils.d(
            TAG,
            "autoResolutionSwitchEnable---->$enable"
        )
        mPlayer?.autoResolutionSwitchEnable(enable)
    }

    override fun setAlarm(callBack: ResultCallback?) {
        LogUtils.d(
            TAG,
            "======triggerAlarm"
        )
        // Sends the device serial along with the callback, which is never called while mPlayer is
        // null.
        mPlayer?.triggerAlarm(mSource?.serialNumber, callBack)
    }

    override fun setPreLocationPoint(
        parkId: String?,
        callBack: ResultCallback?
    ) {
        LogUtils.d(
            TAG,
            "======setPreLocationPoint"
        )
        // parkId passes to the player's setPreset unchanged.
        mPlayer?.setPreset(parkId, callBack)
    }

    /**
     * Coordinates pass unchanged to PTZControl.
     */
    override fun setPtz(x: Float, y: Float, callBack: ResultCallback?) {
        LogUtils.d(TAG, "======setPtz---->x=$x-->y=$y")
        mPlayer?.PTZControl(x, y, callBack)
    }

    /**
     * Saves the snapshot and asks the player to add a preset. When the player succeeds, the
     * snapshot and the returned coordinate are uploaded to the server, and the callback hears only
     * the final outcome.
     */
    override fun addPreLocationPoint(rotationPointName: String?, img: Bitmap?, callBack: ResultCallback?) {
        LogUtils.d(
            TAG,
            "======addPreLocationPoint"
        )
        mAddPreLocationPointCallBack = object : ResultCallback {
            override fun onError(code: Int, errorMsg: String) {

                // Code 2000 from the player passes through, and any other player error becomes
                // -10000000.
                if (code == 2000) {
                    if (callBack != null) {
                        callBack.onError(2000, "")
                    }
                } else {
                    if (callBack != null) {
                        callBack.onError(
                            -10000000, ""
                        )
                    }
                }
            }

            override fun onSuccess(code: Int, data: String?) {
                LogUtils.d(TAG, "======addPreLocationPoint===onComplete===data:${data}")
                if (data != null) {
                    // The player's data must be JSON matching PreLocationResult, and its
                    // coordinate is what gets uploaded.
                    val saveRocker = JSON.parseObject(
                        data,
                        PreLocationResult::class.java
                    )
                    LogUtils.d(
                        TAG,
                        "======addPreLocationPoint===saveRocker.coordinate:"
                                + saveRocker.coordinate + "===callBack is null:" + (callBack == null)
                    )
                    val addRocker =
                        PreLocationEntity()
                    addRocker.rotationPointName = rotationPointName
                    addRocker.serialNumber = mSource?.serialNumber
                    addRocker.coordinate = saveRocker.coordinate
                    // Reads the file written in the img branch below, so the upload depends on
                    // that save having finished before addPreset was called.
                    val imageFile = File(SAVE_FILE)
                    ApiClient.getInstance()
                        .uploadPreLocation(
                            MultipartBody.Part.createFormData("file", imageFile.name, imageFile.asRequestBody("image/jpeg".toMediaType())),
                            addRocker.serialNumber.orEmpty().toRequestBody(),
                            addRocker.rotationPointName.orEmpty().toRequestBody(),
                            addRocker.coordinate.orEmpty().toRequestBody()
                        )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ response ->
                            if (response.result >= 0) {
                                // On success the callback gets the server result code and the
                                // player's parsed result serialized back to JSON.
                                callBack?.onSuccess(response.result, JSON.toJSONString(saveRocker))
                            } else {
                                callBack?.onError(response.result, "")
                            }
                        }, { e ->
                            callBack?.onError(-10000000, e.toString())
                        })
                } else {
                    if (callBack != null) {
                        callBack.onError(-10000000, "data is not string")
                    }
                }
            }
        }

        // With no image nothing reaches the player; only the error is reported, and nothing at all
        // when callBack is null.
        if (img == null) {
            if (callBack == null) {
                return
            }

            try {
                callBack.onError(-10000000, "shot img fail")
            } catch (e: java.lang.Exception) {
                callBack.onError(-10000000, e.toString())
            }
        } else {
            // The save comes before addPreset, so SAVE_FILE exists when the upload in the success
            // callback reads it. A failed save skips addPreset and reports the exception text.
            try {
                BitmapUtils.saveAndCompressBitmap(
                    img, 320.0f, 180.0f,
                    SAVE_FILE
                )
                mPlayer?.addPreset(rotationPointName, mSource?.serialNumber, mAddPreLocationPointCallBack)
            } catch (e: java.lang.Exception) {
                callBack?.onError(-10000000, e.toString())
            }
        }
    }

    /**
     * Deletes the point on the server by serial number and point id; success passes the result
     * code with empty text.
     */
    override fun deletePreLocationPoint(
        parkId: Int,
        callBack: ResultCallback?
    ) {
        LogUtils.d(
            TAG,
            "======deletePreLocationPoint"
        )
        val preLocationEntry = CommonPreLocationEntry().apply {
            serialNumber = mSource?.serialNumber
            pointId = parkId
        }
        ApiClient.getInstance()
            .deletePreLocation(preLocationEntry)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                if (response.result >= 0) {
                    callBack?.onSuccess(response.result, "")
                } else {
                    callBack?.onError(response.result, "")
                }
            }, { e ->
                callBack?.onError(-10000000, e.toString())
            })
    }

    /**
     * Millisecond bounds become whole seconds by integer division before reaching the player.
     * Example: 90500 ms gives 90.
     */
    override fun getSdHasVideoDays(p: Long, r: Long, cb: VideoInfoCallback?) {
        LogUtils.d(
            TAG,
            "=====getSdHasVideoDays, starttime=$p,endTime=$r"
        )
        mPlayer?.dayHasRecord(p / 1000, r / 1000, cb)
    }

    /**
     * Uses the same millisecond-to-second conversion as getSdHasVideoDays.
     */
    override fun getSDVideoList(begin: Long, end: Long, error: CompletionCallback?) {
        LogUtils.d(
            TAG,
            "=====getSdVideoList,starttime=$begin,endtime=$end"
        )
        mPlayer?.getRecordFileList(begin / 1000, end / 1000, error)
    }

   /**
    * True only in raw SDK state 2.
    */
   override fun isPlaying(): Boolean {
            LogUtils.d(TAG, "=====isPlaying")
            var isPlaying = false
            isPlaying = mPlayState == 2
            return isPlaying
        }
    /**
     * True for every raw state except 0, 5 and 6, so states such as 1 or 4 count as preparing,
     * while the initial 0 does not.
     */
    override fun isPreparing(): Boolean {
            LogUtils.d(
                TAG,
                "=====isPreparing"
            )
            var isPreparing = false
            isPreparing =
                !(mPlayState == 0 || mPlayState == 5 || mPlayState == 6)
            return isPreparing
        }

    /**
     * A quiet refresh, so a failed fetch reports nothing.
     */
    override fun refreshDataSource() {
        refreshDeviceData(false)
    }

    override fun setKeepAlive() {
        mPlayer?.setKeepalive()
    }

    /**
     * Replaces the listener without running freshLiveState, unlike addListener.
     */
    override fun addP2pListener(listener: PlayerListener?) {
        LogUtils.d(TAG, "=====addP2pListener," + "WebrtcPlayerWrap_hash:" + this@WebrtcPlayerWrap.hashCode())
        mPlayerStateListener = listener
    }


    /**
     * Hash-based label matching the hash printed in the listener logs.
     */
    override fun toString(): String {
        return "WebrtcPlayerWrap#${this.hashCode()}"
    }

}
