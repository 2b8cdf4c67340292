/*
 * Drives the local doorbell alert for pushed calls: a singleton loops a bundled sound, vibrates,
 * wakes the screen and keeps per-device notification ids and timeout tasks. playLocalDoorBell
 * starts the ring and schedules closeOnTimeout 15000 ms later on a shared scheduled executor,
 * while an EVENT_STOP_DOORBELL_VOICE bus event cancels that task and stops the ring sooner. The
 * timeout path stops the ring, posts EVENT_TIMEOUT_TO_CLOSE_DOORBELL_PAGE and cancels the device's
 * notification. The media player is guarded by the helper's monitor, which the synchronized
 * methods and the completion callback share. Companion helpers build the intent and PendingIntent
 * that open the doorbell live page.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer.doorbell

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.text.TextUtils
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.ThreadPoolUtils
import com.belvovia.common.utils.ViewUtils
import com.ai.addxbase.BaseSdk
import com.ai.addxbase.PowerWakeLockManager
import com.ai.addxvideo.R
import com.ai.addxvideo.doorbell.ShowDoorbellPushLiveActivity
import com.blankj.rxbus.RxBus
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

private const val TAG = "DoorbellHelper"

class DoorbellHelper {
    /**
     * Created by startLocalRing and set back to null after stop and release, so null means a new
     * ring may be created.
     */
    @Volatile
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Created lazily by the first playLocalDoorBell and reused for every later timeout task.
     */
    @Volatile
    private var executor: ScheduledExecutorService? = null

    //门铃默认的时长：ms
    private val ringTime: Long = 15000

    //存储门铃的通知id
    private val notificationIds = ConcurrentHashMap<String, Int>()

    // 按设备序列号存储延时关闭响铃的任务
    private val closeTasks = ConcurrentHashMap<String, ScheduledFuture<*>?>()

    companion object {
        private val instance = DoorbellHelper()
        fun getINSTANCE() = instance

        // Runs on the executor thread once ringTime elapses without the task being cancelled. It
        // stops the ring, posts the timeout tag with an empty payload, then cancels the device's
        // notification and forgets its id.
        fun closeOnTimeout(helper: DoorbellHelper, deviceSerialNo: String) {
            LogUtils.d(
                TAG,
                "run---mCloseRunnable-------INSTANCE:${getINSTANCE().hashCode()}---helper:${getINSTANCE().hashCode()}-----getmApplicationHandler:${BaseSdk.getInstance().getmApplicationHandler().hashCode()}"
            )
            helper.stopLocalRing()
            RxBus.getDefault().post("", "EVENT_TIMEOUT_TO_CLOSE_DOORBELL_PAGE")
            helper.removeNotification(deviceSerialNo)
        }

        // Completion listener that turns one play of the sound into a loop: each completion bumps
        // the shared counter and restarts the same player. The player is stopped and released here
        // only when the counter equals Int.MAX_VALUE; otherwise it rings until stopLocalRing ends
        // it. It locks the helper, the same monitor the @Synchronized methods use, so a restart
        // cannot interleave with a release.
        fun onPlayCompletion(playCount: Ref.IntRef, helper: DoorbellHelper) {
            LogUtils.d(TAG, "playLocalDoorBell----setOnCompletionListener---playCount:${playCount.element}")
            synchronized(helper) {
                if (playCount.element == Int.MAX_VALUE) {
                    if (helper.mediaPlayer != null) {
                        helper.mediaPlayer?.stop()
                        helper.mediaPlayer?.release()
                        helper.mediaPlayer = null
                    }
                } else {
                    playCount.element += 1
                    // The ?. skips the restart if the player was already released and nulled.
                    helper.mediaPlayer?.start()
                }
            }

        }

        @JvmStatic
        fun getJumpDoorbellIntent(
            context: Context,
            deviceSerialNo: String?,
            isJumpLiveMode: Boolean,
            isNeedCloseMomentaryPopupNotification: Boolean,
            isHideRelatedView: Boolean,
            isImediateyCloseDoorbellRing: Boolean,
            doorbellCallTime: Int?,
            desc:String=""
        ): Intent {
            // NEW_TASK lets the activity be started from a non-activity context such as the
            // application context.
            val intent = Intent(context, ShowDoorbellPushLiveActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.action = "action_doorbell_push_live"
            intent.putExtra("DEVICE_SERIAL_NO", deviceSerialNo)
            intent.putExtra("EXTRA_DOORBELL_DIRECT_OPEN", isJumpLiveMode)
            intent.putExtra(
                "EXTRA_DOORBELL_OPEN_NEED_CLOSE_NOTIFY",
                isNeedCloseMomentaryPopupNotification
            )
            // 隐藏相关视图
            intent.putExtra("EXTRA_DOORBELL_REJECT_ACCEPT", isHideRelatedView)
            intent.putExtra(
                "EXTRA_DOORBELL_IMEDIATELY_CLOSE_RING",
                isImediateyCloseDoorbellRing
            )
            intent.putExtra("EXTRA_DOORBELL_DESC",desc)
            intent.putExtra("DOORBELL_CALL_TIME", doorbellCallTime)

            return intent
        }

        /**
         * getJumpDoorbellIntent as a PendingIntent for a notification action; the request code
         * differs per device and live/decline choice, so the actions of one call keep their extras.
         */
        @JvmStatic
        fun getJumpDoorbellPendingIntent(
            context: Context,
            deviceSerialNo: String?,
            isJumpLiveMode: Boolean,
            isNeedCloseMomentaryPopupNotification: Boolean,
            isHideRelatedView: Boolean,
            isImediateyCloseDoorbellRing: Boolean,
            doorbellCallTime: Int?
        ): PendingIntent {
            val intent = getJumpDoorbellIntent(context, deviceSerialNo, isJumpLiveMode, isNeedCloseMomentaryPopupNotification, isHideRelatedView, isImediateyCloseDoorbellRing, doorbellCallTime)
            // Example: a serial whose hashCode is 100 gives 201 for the live action and 200 for
            // the other one; a null serial gives 1 or 0. The multiplication wraps on overflow but
            // still maps each input to a fixed code.
            val requestCode = (deviceSerialNo?.hashCode() ?: 0) * 2 + if (isJumpLiveMode) 1 else 0
            // FLAG_UPDATE_CURRENT makes a repeat call with the same request code replace the
            // extras of the existing PendingIntent. desc is not passed, so that extra keeps its
            // empty default.
            return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }

        /**
         *跳转门铃页面
         * @param context 上下文
         * @param deviceSerialNo 设备序列号
         * @param isJumpLiveModel 是否跳转到直播模式
         * @param doorbellCallTime 门铃呼叫时间
         */
        @JvmStatic
        @JvmOverloads
        fun jumpDoorbellActivity(context: Context, deviceSerialNo: String?, isJumpLiveModel: Boolean, isImediateyCloseDoorbellRing: Boolean, doorbellCallTime: Int?,desc:String="") {
            // Both notification-related flags are false for a direct launch.
            val intent = getJumpDoorbellIntent(context, deviceSerialNo, isJumpLiveModel, false, false, isImediateyCloseDoorbellRing, doorbellCallTime,desc)
            context.startActivity(intent)
        }
    }


    /**
     * 开始响铃
     */
    private fun startLocalRing() {
        // Only one player exists at a time; if a ring is already running it is left as is, so
        // repeated rings do not stack.
        if (mediaPlayer == null) {
            // The counter lives in a Ref so that the completion lambda and onPlayCompletion update
            // the same value.
            val playCount = Ref.IntRef()
            playCount.element = 0
            val localSound =
                BaseSdk.getInstance().getmContext().resources.openRawResourceFd(R.raw.menling)
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setDataSource(localSound.fileDescriptor, localSound.startOffset, localSound.length)
            localSound.close()
            mediaPlayer?.setOnCompletionListener { onPlayCompletion(playCount, this) }
            // prepare is synchronous on the caller's thread, so start runs only once the sound is
            // ready.
            mediaPlayer?.prepare()
            mediaPlayer?.start()
        }
    }

    /**
     * 关闭响铃
     */
    @Synchronized
    private fun stopLocalRing() {
        try {
            // A player that exists but is not playing is left untouched here.
            if (mediaPlayer != null && mediaPlayer?.isPlaying == true) {
                mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = null
            }
        } catch (e: Exception) {
            LogUtils.d(TAG, "stopPlayLocalDoorBell-----Exception")
        }
        // Drops every bus subscription held by this helper, including the stop-voice callback that
        // playLocalDoorBell registers.
        RxBus.getDefault().unregister(this)
    }

    /**
     * 获取消息中心的ID
     * @param sn 设备序列号
     */
    fun getNotificationId(sn: String): Int {

        // Returns 0 for a serial with no stored id.
        if (notificationIds.containsKey(sn))
            return notificationIds[sn]!!
        return 0
    }

    /**
     * 播放本地门铃提示音
     * @param sn 设备序列号
     */
    @Synchronized
    fun playLocalDoorBell(sn: String) {
        // Order: wake the screen, vibrate for 1000 ms, start the looping sound, listen for a stop
        // event, then arm the timeout.
        PowerWakeLockManager.getInstance().lightScreenWakeup()
        PowerWakeLockManager.getInstance().setScreenKeyBoard(false)

        ViewUtils.Vibrate(BaseSdk.getInstance().getmContext(), 1000)

        startLocalRing()

        RxBus.getDefault().subscribe(this, "EVENT_STOP_DOORBELL_VOICE",
            object : RxBus.Callback<String>() {
                @RequiresApi(Build.VERSION_CODES.Q)
                override fun onEvent(t: String?) {
                    LogUtils.d(
                        TAG,
                        "EVENT_STOP_DOORBELL_VOICE----INSTANCE:${getINSTANCE().hashCode()}-----helper:${getINSTANCE().hashCode()}-----getmApplicationHandler:${BaseSdk.getInstance().getmApplicationHandler().hashCode()}"
                    )
                    // The callback captures the sn of the call that registered it, so it only acts
                    // on that device's pending timeout. A missing or cancelled task means the ring
                    // was already handled, and nothing is stopped.
                    if (closeTasks.containsKey(sn)) {
                        if (closeTasks[sn]?.isCancelled == false) {
                            LogUtils.d(TAG, "EVENT_STOP_DOORBELL_VOICE----cancel")
                            // Removing the task before stopping keeps later lookups from finding
                            // it; cancel(true) may interrupt the timeout if it has already
                            // started.
                            closeTasks.remove(sn)?.cancel(true)
                            stopLocalRing()
                        }
                    }
                }
            })

        // 延时关闭振铃
        LogUtils.d(
            TAG,
            "postDelayed---mCloseRunnable-------INSTANCE:${getINSTANCE().hashCode()}----helper:${getINSTANCE().hashCode()}-----getmApplicationHandler:${BaseSdk.getInstance().getmApplicationHandler().hashCode()}"
        )
        // The check and the creation both run under the method lock, so only one executor is made.
        if (executor == null)
            executor = ThreadPoolUtils.newScheduledExecutorService()
        // A later ring for the same device cancels and replaces the stored task with its own
        // 15000 ms timeout.
        closeTasks[sn]?.cancel(false)
        closeTasks[sn] =
            executor?.schedule(Runnable { closeOnTimeout(this, sn) }, ringTime, TimeUnit.MILLISECONDS)
    }

    // 移除门铃消息
    fun removeNotification(deviceSerialNo: String?) {
        // Null or empty serials, and serials with no stored id, are only logged.
        if (!TextUtils.isEmpty(deviceSerialNo) && notificationIds.containsKey(deviceSerialNo)) {
            LogUtils.d(
                TAG,
                "removeNotification---cancel---sn:$deviceSerialNo---id:${notificationIds[deviceSerialNo]}"
            )
            NotificationManagerCompat.from(BaseSdk.getInstance().getmContext())
                .cancel(notificationIds.remove(deviceSerialNo)!!)
        } else {
            LogUtils.d(TAG, "removeNotification---fail--sn:$deviceSerialNo")
        }
    }

    /**
     * 设置推送消息中心的消息id
     * @param sn 设备序列号
     */
    fun setNotificationId(sn: String, notificationId: Int) {
        // Any notification still shown for this device is cancelled before the new id replaces the
        // old one, so each device has at most one tracked doorbell notification.
        removeNotification(sn)
        notificationIds[sn] = notificationId
        LogUtils.d(TAG, "setNotificationId---sn:$sn---mNotificationId:$notificationId")
    }
}
