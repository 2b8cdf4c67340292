package com.ai.addxbind.devicebind.bluetooth

import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.util.Consumer
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.response.CountryListResponse
import com.ai.addxbase.noonlight.NoonlightAlarmHelper
import com.ai.addxscancode.view.QRCodeReaderView
import com.ai.addxvideo.addxvideoplay.LiveFullScreenMenuPopupWindow
import com.ai.feedbackcore.FeedbackMediaResolver
import com.ai.feedbackcore.FeedbackMediaSelectionResult
import com.ai.feedbackui.ui.FeedbackActivity
import com.ai.guard.taltelor.modules.home.CameraFragment
import com.ai.guard.taltelor.modules.mine.account.LoginActivity
import com.ai.guard.taltelor.notification.NotificationHandler
import com.ai.guard.taltelor.notification.NotifyBean
import com.lorvirio.AlarmTipLayout
import com.bottlepay.flutter_libphonenumber.vicohome_1789958764_00O0o0oOO
import com.idlefish.flutterboost.containers.FlutterBoostFragment
import com.snowplowanalytics.core.tracker.vicohome_1789958764_00O0oOO00
import emitter.config.ProxyTarget
import pelvorio.SessionState
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.webviewflutter.vicohome_1789958764_0O0oOOOo
import io.sentry.Breadcrumb
import io.sentry.ILogger
import io.sentry.SentryDate
import io.sentry.SentryLevel
import io.sentry.android.core.internal.util.SentryFrameMetricsCollector
import io.sentry.android.ndk.NdkScopeObserver
import io.sentry.cache.PersistingScopeObserver
import io.sentry.okhttp.SentryOkHttpEvent
import io.sentry.protocol.Contexts
import io.sentry.protocol.Request
import io.sentry.protocol.SentryId
import io.sentry.protocol.User
import kotlin.jvm.internal.Ref
import model.Account

// Deferred call whose target is chosen by the opcode; the two arguments are passed on to it.
class TaskDispatcher(
    @JvmField val opcode: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
) : Runnable {
    /**
     * Each opcode fixes the expected types of firstArg and secondArg. A mismatch throws on the
     * cast inside this method rather than when the dispatcher is built.
     */
    override fun run() {
        // Any opcode outside 0–28 falls to the ProxyTarget branch. A wrong opcode or argument type
        // only shows up as a failed cast when the runnable runs.
        when (opcode) {
            0 -> TcpClient.writeMessage(firstArg as String, secondArg as TcpClient)
            1 -> TcpClient.writeBytes(firstArg as ByteArray, secondArg as TcpClient)
            2 -> QRCodeReaderView.applyMatrixAndStartPreview(firstArg as QRCodeReaderView, secondArg as FloatArray)
            3 -> {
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
                // Jitter values are per-emission averages converted from seconds to milliseconds.
                // For example, a buffer delay of 0.5 over 25 emissions gives 0.02 × 1000 = 20.00
                // ms. A zero count yields Infinity or NaN rather than an exception. An rtt of
                // 0.045 prints as 45.00 ms.
                val formattedStats = sb.toString()
                (secondArg as TextView).text = formattedStats
            }
            4 -> LiveFullScreenMenuPopupWindow.updateLightIcon(firstArg as LiveFullScreenMenuPopupWindow, secondArg as ImageView)
            5 -> {
                val activity: Activity = firstArg as FeedbackActivity
                val mediaSelectionResult = FeedbackMediaResolver.inspectResult(activity, secondArg as Uri)
                // The inspected result is passed back as opcode 6 through runOnUiThread, which
                // runs at once if already on the UI thread and is otherwise posted to it.
                activity.runOnUiThread(TaskDispatcher(6, activity, mediaSelectionResult))
            }
            6 -> FeedbackActivity.addScreenShot(firstArg as FeedbackActivity, secondArg as FeedbackMediaSelectionResult)
            // The argument order is swapped here: the view is firstArg and the fragment is
            // secondArg. Opcodes 17 and 22 also take the receiver from secondArg.
            7 -> CameraFragment.onViewClicked(secondArg as CameraFragment, firstArg as View)
            8 -> {
                val deviceSn = firstArg as String
                val cameraFragment = secondArg as CameraFragment
                // The serial number is masked before logging; the unmasked value is still what
                // gets refreshed.
                LogUtils.d(cameraFragment.TAG, "[XLinkStatusRefresh] dispatch to main sn=${cameraFragment.maskForLog(deviceSn)}")
                cameraFragment.refreshDeviceOnlineStatusFromXlink(deviceSn)
            }
            9 -> LoginActivity.updateToolBarCountry(firstArg as LoginActivity, secondArg as CountryListResponse.CountryItem)
            10 -> NotificationHandler.showPirCallDialog(firstArg as NotificationHandler, secondArg as NotifyBean)
            11 -> {
                val alarmTipLayout = firstArg as AlarmTipLayout
                // 0 is View.VISIBLE, so a hidden or gone layout, or one detached from its window,
                // is left unchanged.
                if (alarmTipLayout.getVisibility() != 0) return
                if (!alarmTipLayout.isAttachedToWindow) return
                val alarmNotifyBean = secondArg as NotifyBean
                // Stale notifications are dropped. The incoming trace id must equal the one shown,
                // and the next check rejects a null or empty id, so two null ids never get
                // through.
                if (alarmTipLayout.currentNotify?.traceId != alarmNotifyBean.traceId) return
                val currentTraceId = alarmTipLayout.currentNotify?.traceId
                if (currentTraceId.isNullOrEmpty()) return
                // A lower message type never replaces a higher one for the same trace, and a
                // missing type counts as 0. For example, shown type 2 and incoming 1 is ignored,
                // while an equal or higher type is applied.
                if ((alarmNotifyBean.msgType ?: 0) < (alarmTipLayout.currentNotify?.msgType ?: 0)) return
                alarmTipLayout.currentNotify = alarmNotifyBean
                LogUtils.d("AlarmTipLayout", "msgType:${alarmNotifyBean.msgType}, alarmTraceId:${alarmTipLayout.currentNotify?.traceId}")
                NoonlightAlarmHelper.instance.processAlarmNotification(alarmNotifyBean, false, alarmTipLayout)
            }
            12 -> vicohome_1789958764_00O0o0oOO.vicohome_1789958764_0o00OOoOo(firstArg as vicohome_1789958764_00O0o0oOO, secondArg as MethodChannel.Result)
            // The map is handed to the Flutter result as is. A result may only be answered once,
            // so this runnable must not be run twice.
            13 -> (firstArg as MethodChannel.Result).success(secondArg as LinkedHashMap<*, *>)
            14 -> FlutterBoostFragment.fenritor_o00OOooO(firstArg as FlutterBoostFragment, secondArg as Runnable)
            // The type argument is erased at runtime, so only the SessionState cast is checked
            // here. A consumer of another type would fail inside accept.
            15 -> (firstArg as Consumer<SessionState>).accept(secondArg as SessionState)
            16 -> vicohome_1789958764_00O0oOO00.vicohome_1789958764_0o00OOoOo(firstArg as Ref.ObjectRef<*>, secondArg as vicohome_1789958764_00O0oOO00)
            17 -> vicohome_1789958764_0O0oOOOo.vicohome_1789958764_0o00OOoOo(secondArg as vicohome_1789958764_0O0oOOOo, firstArg as String)
            18 -> SentryFrameMetricsCollector.vicohome_1789958764_0o00OOoOo(firstArg as SentryFrameMetricsCollector, secondArg as ILogger)
            19 -> NdkScopeObserver.fenritor_o00OOooO(firstArg as NdkScopeObserver, secondArg as Breadcrumb)
            20 -> NdkScopeObserver.vicohome_1789958764_0o00OOoOo(firstArg as NdkScopeObserver, secondArg as User)
            21 -> PersistingScopeObserver.fenritor_o00OOooO(firstArg as PersistingScopeObserver, secondArg as SentryId)
            22 -> PersistingScopeObserver.fenritor_o00OoOoO(secondArg as PersistingScopeObserver, firstArg as String)
            23 -> PersistingScopeObserver.fenritor_o00Oo00(firstArg as PersistingScopeObserver, secondArg as User)
            24 -> PersistingScopeObserver.vicohome_1789958764_o00Oo0O(firstArg as PersistingScopeObserver, secondArg as SentryLevel)
            25 -> PersistingScopeObserver.vicohome_1789958764_0o00OOoo0(firstArg as PersistingScopeObserver, secondArg as Runnable)
            26 -> PersistingScopeObserver.fenritor_o00Oo000(firstArg as PersistingScopeObserver, secondArg as Request)
            27 -> PersistingScopeObserver.vicohome_1789958764_o00Oo00o(firstArg as PersistingScopeObserver, secondArg as Contexts)
            28 -> SentryOkHttpEvent.vicohome_1789958764_0o00OOoOo(firstArg as SentryOkHttpEvent, secondArg as SentryDate)
            else -> ProxyTarget.connectInternal(firstArg as ProxyTarget, secondArg as Account)
        }
    }

    // Note the argument order: the object comes before the string here.
    constructor(opcode: Int, secondArg: Any?, firstArg: String?) : this(opcode, firstArg, secondArg)

}
