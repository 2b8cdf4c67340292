/*
 * Handles clicks on LiveAddxVideoView controls, using an integer action fixed at construction, so
 * one class serves many buttons. Most branches forward to the view, to its mVideoCallBack or to
 * static LiveAddxVideoView helpers. Several first call stayLiveAndResetCountdown, so user activity
 * restarts the live countdown. Action 16 opens the voice-change panel and wires its buttons to new
 * listeners with actions 18 to 22. Those select a voice or, for 22 and any code outside 0 to 21,
 * hide the panel.
 */
package com.ai.addxvideo.addxvideoplay

import android.view.View
import com.ixlevan.track.payClickTrack
import com.a4x.tracker_core.SpmEventType
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.ActivityJumper
import com.ai.addxbase.BaseSdk
import com.ai.addxbase.VideoSharePrefManager
import com.ai.addxbase.bluetooth.LocalWebSocketClient
import com.ai.addxvideo.R

/**
 * Click listener for the controls of [LiveAddxVideoView]; [action] selects what a click does.
 */
class LiveViewClickListener2(val view: LiveAddxVideoView, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val view = view
        when (action) {
            0 -> {
                // Requires dataSourceBean to be non-null. The library-click flag is then stored
                // under its serial number.
                view.mVideoCallBack?.toLibrary(view.dataSourceBean!!)

                VideoSharePrefManager.getInstance().setLiveHeaderLibraryStatusClickFlag(view.dataSourceBean?.serialNumber, true)
            }

            1 -> {
                view.showBrokeVoiceWindow()
            }

            // Actions 2, 3, 7, 13 and 14 are handled entirely by static helpers on
            // LiveAddxVideoView.
            2 -> LiveAddxVideoView.onAction2Click(view)

            3 -> LiveAddxVideoView.onAction3Click(view)

            4 -> {
                view.findViewById<View>(R.id.ll_long_live_tips)?.let {
                    it.visibility = View.GONE
                }
                // Answers the auto-stop reminder: the tip is hidden and the countdown restarts
                // with the "stay" argument.
                view.stayLiveAndResetCountdown("stay")

                // Milliseconds since liveRenderStartTime. For example, a start at 10000 and a
                // click at 70000 give 60000, sent as the string total_streaming_duration.
                val duration = System.currentTimeMillis() - view.liveRenderStartTime

                //构建spm事件
                view.liveViewTrack(
                    SpmEventType.CLK,
                    "spmB" to "home_page",
                    "spmC" to "device_live_portrait_block",
                    "spmD" to "live_auto_stop_reminder",
                    "total_streaming_duration" to duration.toString()
                )
            }

            5 -> {
                // Unlike action 0, this passes null instead of the bean and sets no click flag.
                view.mVideoCallBack?.toLibrary(null)
            }

            6 -> {
                // AP-type devices go through the local WebSocket client, and userSn must be
                // non-null here. If logged in, a playing or preparing stream is stopped before
                // opening playback. If not, the callback is asked to connect to the AP device
                // instead.
                if (view.dataSourceBean?.mApType == true) {
                    val client = LocalWebSocketClient.INSTANCE
                    val userSn = view.dataSourceBean?.userSn
                    if (client.isLogined(userSn!!)) {
                        if (view.isPlaying() || view.isPrepareing()) {
                            view.stopPlay()
                        }
                        ActivityJumper.jumpToPlayback(view.activityContext, view.dataSourceBean)
                    } else {
                        view.mVideoCallBack?.toConnectApDevice(view.dataSourceBean?.userSn!!)
                    }
                } else {
                    ActivityJumper.jumpToPlayback(view.activityContext, view.dataSourceBean)
                }
            }

            7 -> LiveAddxVideoView.onAction7Click(view)

            8 -> {
                // The magic-pix dialog appears only when the weak-support popup setting is on, the
                // SDK reports weak support and magic pix is off. Otherwise only the icon is
                // updated. Unlike action 17, the countdown is not reset.
                if(AppSettings.PixSettings.getInstance(view.context).magicPixWeakSupportPop
                    && BaseSdk.getInstance().isWeakSuportVideoMagicPix && !view.isMagicPixEnable){
                    view.showMagicPixDialog()
                }else {
                    view.updateMagicPixIcon()
                }
            }

            9 -> {
                // Both the share-page jump and the toShare callback need activityContext and
                // dataSourceBean to be non-null.
                ActivityJumper.jumpToSharePage(view.activityContext!!, view.dataSourceBean!!)
                view.mVideoCallBack?.toShare(view.dataSourceBean!!)
            }

            10 -> {
                view.mVideoCallBack?.onToPurchaseProductPage(v)
                // v must be non-null for the pay click tracking.
                payClickTrack(v!!)
            }

            11 -> view.setting()

            12 -> {
                view.stayLiveAndResetCountdown()
                // A null liveAudioToggleOn skips the dialogs, so only an explicit false blocks the
                // mute toggle. Admins get their own dialog, and both dialog paths return before
                // mute changes.
                if (view.dataSourceBean?.liveAudioToggleOn != null
                    && view.dataSourceBean?.liveAudioToggleOn != true) {
                    // live audio is switched off on the device: offer to turn it on
                    if (view.dataSourceBean?.isAdmin() == true) {
                        view.adminShowToOpenReceiveVoiceDialog()
                        return
                    }
                    view.showToOpenReceiveVoiceDialog()
                    return
                }
                // In full screen the click only resets the countdown. Otherwise mute flips, for
                // example from true to false.
                if (!view.mIsFullScreen) {
                    view.setMuteState(!view.mute)
                }
            }

            13 -> LiveAddxVideoView.onAction13Click(view)

            14 -> LiveAddxVideoView.onAction14Click(view)

            15 -> view.light(androidx.work.impl.model.PlayerLogHelpers(27))

            16 -> {

                LogUtils.d("LiveAddxVideoView", "PRE_CHANGE_VOICE_TYPE-------")
                //显示变声类型选择
                view.stayLiveAndResetCountdown()
                // Hides the rocker/mic, other-options and more views and shows the voice-change
                // container.
                view.findViewById<View>(R.id.rl_rocker_and_mic_container)?.visibility = View.GONE
                view.findViewById<View>(R.id.other_opt)?.visibility = View.GONE
                view.findViewById<View>(R.id.cl_change_voice_container)?.visibility = View.VISIBLE
                view.findViewById<View>(R.id.more)?.visibility = View.GONE

                // These listeners are set again each time the panel opens, replacing the earlier
                // ones. Codes 18 to 21 pick the normal, uncle, animor and girl voices.
                view.findViewById<View>(R.id.change_voice_normal)?.setOnClickListener(
                    LiveViewClickListener2(
                        view,
                        18
                    )
                )
                view.findViewById<View>(R.id.change_voice_uncle)?.setOnClickListener(
                    LiveViewClickListener2(
                        view,
                        19
                    )
                )
                view.findViewById<View>(R.id.change_voice_animor)?.setOnClickListener(
                    LiveViewClickListener2(
                        view,
                        20
                    )
                )
                view.findViewById<View>(R.id.change_voice_girl)?.setOnClickListener(
                    LiveViewClickListener2(
                        view,
                        21
                    )
                )
                // Code 22 has no branch of its own, so it reaches else and calls hideChangeVoice.
                view.findViewById<View>(R.id.close_change_voice_root)?.setOnClickListener(
                    LiveViewClickListener2(
                        view,
                        22
                    )
                )
            }

            17 -> {
                // Same magic-pix check as action 8, but the countdown is reset first.
                view.stayLiveAndResetCountdown()
                if(AppSettings.PixSettings.getInstance(view.context).magicPixWeakSupportPop
                    && BaseSdk.getInstance().isWeakSuportVideoMagicPix && !view.isMagicPixEnable){
                    view.showMagicPixDialog()
                }else {
                    view.updateMagicPixIcon()
                }
            }

            18 -> LiveAddxVideoView.selectNormalVoice(view)
            19 -> {
                LiveAddxVideoView.selectUncleVoice(view)
            }
            20 -> {
                LiveAddxVideoView.selectAnimorVoice(view)
            }
            21 -> {
                LiveAddxVideoView.selectGirlVoice(view)
            }

            else -> LiveAddxVideoView.hideChangeVoice(view)
        }
    }
}
