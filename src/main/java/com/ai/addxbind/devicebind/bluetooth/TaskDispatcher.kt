/*
 * Holds a pending action as a Runnable: an integer opcode plus two untyped arguments, which run()
 * casts to the types that opcode expects before calling into a code scanner view, a feedback
 * screen, a camera fragment, a login screen or an alarm tip layout. Opcode 5 chains into opcode 6:
 * it resolves a picked media Uri wherever this runnable was scheduled, then posts a second
 * dispatcher so the screenshot is added on the activity's UI thread. Opcode 3 turns a map of
 * connection statistics into a multi-line text report, and opcode 11 accepts an alarm update only
 * for the notification already shown.
 */
package com.ai.addxbind.devicebind.bluetooth

import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.response.CountryListResponse
import com.ai.addxbase.noonlight.NoonlightAlarmHelper
import com.ai.addxscancode.view.QRCodeReaderView
import com.ai.feedbackcore.FeedbackMediaResolver
import com.ai.feedbackcore.FeedbackMediaSelectionResult
import com.ai.feedbackui.ui.FeedbackActivity
import com.ai.guard.taltelor.modules.home.CameraFragment
import com.ai.guard.taltelor.modules.mine.account.LoginActivity
import com.ai.guard.taltelor.notification.NotifyBean
import com.lorvirio.AlarmTipLayout

// Deferred call whose target is chosen by the opcode; the two arguments are passed on to it.
class TaskDispatcher(
    @JvmField val opcode: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
) : Runnable {
    override fun run() {
        // A wrong opcode or argument type only shows up as a failed cast when the runnable runs.
        when (opcode) {
            // Both casts are unchecked beyond the class itself, so the float array is handed on as
            // is, whatever its length.
            2 -> QRCodeReaderView.applyMatrixAndStartPreview(firstArg as QRCodeReaderView, secondArg as FloatArray)
            3 -> {
                // Keys missing from the map come back as null; in plain %s fields they print as
                // the text "null".
                val details = firstArg as Map<*, *>
                val sb = StringBuilder()
                    .append(String.format("%15s: %s\n", *arrayOf("Env", details["env"])))
                    .append(String.format("%15s: %s\n", *arrayOf("SID", details["sessionId"])))
                    .append(String.format("%15s: %s\n", *arrayOf("Device", details["sn"])))
                    .append(
                        String.format(
                            "%15s: %s:%s (%s) %s\n",
                            *arrayOf(
                                "Local",
                                details["localIp"],
                                details["localPort"],
                                details["localType"],
                                details["localNetworkType"],
                            ),
                        ),
                    )
                    .append(
                        String.format(
                            "%15s: %s:%s (%s)\n",
                            *arrayOf("Remote", details["remoteIp"], details["remotePort"], details["remoteType"]),
                        ),
                    )
                    .append(
                        String.format(
                            "%15s: %.2f %.2f %.2f %.2fms\n",
                            *arrayOf(
                                "Jitter",
                                details["audioJitterBufferDelay"].toString().toDouble() / details["audioJitterBufferEmittedCount"].toString().toDouble() * 1000,
                                details["audioJitter"].toString().toDouble() * 1000,
                                details["videoJitterBufferDelay"].toString().toDouble() / details["videoJitterBufferEmittedCount"].toString().toDouble() * 1000,
                                details["videoJitter"].toString().toDouble() * 1000,
                            ),
                        ),
                    )
                    .append(
                        String.format(
                            "%15s: %s %s %s\n",
                            *arrayOf("Connection", details["iceState"], details["bytesRecv"], details["bytesSend"]),
                        ),
                    )
                    .append(
                        String.format(
                            "%15s: %s %s %s\n",
                            *arrayOf(
                                "DataChannel",
                                details["dataChannelState"],
                                details["dataChannelMessageSend"],
                                details["dataChannelMessageRecv"],
                            ),
                        ),
                    )
                    .append(String.format("%15s: %s\n", *arrayOf("AudioFormat", details["audioCodec"])))
                    .append(
                        String.format(
                            "%15s: %s %s %s\n",
                            *arrayOf("AudioPacket", details["audioPackets"], details["audioPacketsLost"], details["audioNack"]),
                        ),
                    )
                    .append(String.format("%15s: %s\n", *arrayOf("AudioSample", details["audioSamplesReceived"])))
                    .append(
                        String.format(
                            "%15s: %s %sx%s\n",
                            *arrayOf("VideoFormat", details["videoCodec"], details["width"], details["height"]),
                        ),
                    )
                    .append(
                        String.format(
                            "%15s: %s %s %s\n",
                            *arrayOf("VideoPacket", details["videoPackets"], details["videoPacketsLost"], details["videoNack"]),
                        ),
                    )
                    .append(
                        String.format(
                            "%15s: %s %s %s %s\n",
                            *arrayOf("VideoFrame", details["videoFramesReceived"], details["videoFramesDecoded"], details["videoFramesDropped"], details["videoFreezeCount"]),
                        ),
                    )
                    .append(
                        String.format(
                            "%15s: %.2f (%.2f) s\n",
                            *arrayOf("Duration", details["audioDuration"].toString().toDouble(), details["videoFreezeDuration"].toString().toDouble()),
                        ),
                    )
                    .append(
                        String.format(
                            "%15s: %s %s (%s - %s)\n",
                            *arrayOf("Suggest", details["suggestBitrate"], details["deviceCurrentBitrate"], details["deviceMinBitrate"], details["deviceMaxBitrate"]),
                        ),
                    )
                    .append(
                        String.format(
                            "%15s: %s kbps %.2f ms %s(%s) fps\n",
                            *arrayOf("Stats", details["bitrate"], details["rtt"].toString().toDouble() * 1000, details["framerate"], details["framerateRecv"]),
                        ),
                    )
                    .append(String.format("%15s: %s \n", *arrayOf("AutoSwitch", details["autoSwitch"])))
                // The report is fully built before the view is touched, so a failed parse above
                // leaves the TextView's old text in place.
                val formattedStats = sb.toString()
                (secondArg as TextView).text = formattedStats
            }
            5 -> {
                // Cast to the feedback screen type first, then held as a plain Activity, which is
                // all runOnUiThread needs; opcode 6 casts it back.
                val activity: Activity = firstArg as FeedbackActivity
                // The Uri is inspected on whichever thread ran this dispatcher, before anything is
                // posted.
                val mediaSelectionResult = FeedbackMediaResolver.inspectResult(activity, secondArg as Uri)
                // Opcode 6 is queued rather than called directly, so adding the screenshot always
                // happens on the activity's UI thread.
                activity.runOnUiThread(TaskDispatcher(6, activity, mediaSelectionResult))
            }
            6 -> FeedbackActivity.addScreenShot(firstArg as FeedbackActivity, secondArg as FeedbackMediaSelectionResult)
            // The argument order is swapped here: the view is firstArg and the fragment is
            // secondArg.
            7 -> CameraFragment.onViewClicked(secondArg as CameraFragment, firstArg as View)
            8 -> {
                val deviceSn = firstArg as String
                val cameraFragment = secondArg as CameraFragment
                // The serial number is passed through the fragment's masking helper before
                // logging, and the log uses the fragment's own tag.
                LogUtils.d(cameraFragment.TAG, "[XLinkStatusRefresh] dispatch to main sn=${cameraFragment.maskForLog(deviceSn)}")
                cameraFragment.refreshDeviceOnlineStatusFromXlink(deviceSn)
            }
            // Passes the chosen country item to the login screen's toolbar update unchanged.
            9 -> LoginActivity.updateToolBarCountry(firstArg as LoginActivity, secondArg as CountryListResponse.CountryItem)
            11 -> {
                val alarmTipLayout = firstArg as AlarmTipLayout
                // A hidden or gone layout, or one detached from its window,
                // is left unchanged.
                if (alarmTipLayout.getVisibility() != View.VISIBLE) return
                if (!alarmTipLayout.isAttachedToWindow) return
                // The payload is cast only after the visibility and attachment checks, so a
                // detached layout never inspects it.
                val alarmNotifyBean = secondArg as NotifyBean
                // Only an update for the notification already on screen is accepted; a different
                // traceId is dropped.
                if (alarmTipLayout.currentNotify?.traceId != alarmNotifyBean.traceId) return
                val currentTraceId = alarmTipLayout.currentNotify?.traceId
                // If both traceIds are null, the check above lets them through as equal, so this
                // line rejects a null or empty id.
                if (currentTraceId.isNullOrEmpty()) return
                // A missing msgType counts as 0, and a lower type never replaces a higher one:
                // with type 2 shown, an incoming 1 is dropped, while 2 or 3 goes on.
                if ((alarmNotifyBean.msgType ?: 0) < (alarmTipLayout.currentNotify?.msgType ?: 0)) return
                // The layout's notification is replaced before logging and processing, so the log
                // line reads the new bean's traceId.
                alarmTipLayout.currentNotify = alarmNotifyBean
                LogUtils.d("AlarmTipLayout", "msgType:${alarmNotifyBean.msgType}, alarmTraceId:${alarmTipLayout.currentNotify?.traceId}")
                // The accepted bean and the layout are handed to the alarm helper together with a
                // fixed false flag.
                NoonlightAlarmHelper.processAlarmNotification(alarmNotifyBean, false, alarmTipLayout)
            }
            // Any other opcode has no target.
            else -> {}
        }
    }

    // Note the argument order: the object comes before the string here.
    constructor(opcode: Int, secondArg: Any?, firstArg: String?) : this(opcode, firstArg, secondArg)

}
