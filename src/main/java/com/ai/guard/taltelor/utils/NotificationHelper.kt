/*
 * Builds the app's Android notifications and the channels they use, from a NotifyBean and an
 * optional picture, and leaves posting to the caller. Callers run checkNotificationChannel so the
 * PIR and doorbell-ring channels exist, then ask for a camera-event, doorbell-ring, low-battery or
 * Noonlight notification, and can later remove one by id. The event builders share private helpers
 * that attach tap targets and buttons as PendingIntents into NotifyClickActivity, each at its own
 * offset from one random request code so they stay separate. The Noonlight builder also raises the
 * alarm volume and uses shared, lock-guarded fields to put the earlier ringer mode and volume back
 * five seconds later.
 */
package com.ai.guard.taltelor.utils

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioManager
import android.media.RingtoneManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.belvovia.common.utils.GlobalNotificationBuilder
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.NotificationUtil
import com.ai.guard.taltelor.R
import com.ai.guard.taltelor.SplashActivity
import com.ai.guard.taltelor.notification.NotificationActionReceiver
import com.ai.guard.taltelor.notification.NotifyBean
import com.ai.guard.taltelor.notification.NotifyClickActivity
import java.util.Random

object NotificationHelper {

    /**
     * Display name for the "vicoo_pir_id" channel. It is a var, so a caller can change it before
     * checkNotificationChannel or generateNoonlightNotification passes it to the channel helper.
     */
    var mPirChannelName: String = "TalteLor_PIR"

    /**
     * Small icon used by every notification built here; the action buttons name the same drawable
     * directly.
     */
    @get:DrawableRes
    internal val notifyIcon: Int
        get() = R.drawable.notification_icon

    @get:StringRes
    internal val title: Int
        get() = R.string.app_name

    /**
     * Display name for the "vicoo_doorbell_ring_id" channel, passed to the channel helper by
     * checkNotificationChannel.
     */
    var mDoorbellRingChannelName: String = "TalteLor_DB_RING"

    /**
     * Bound to the main looper, so the delayed audio restore runs on the main thread whatever
     * thread built the notification.
     */
    private val audioRestoreHandler = Handler(Looper.getMainLooper())
    /**
     * Non-null while a restore is scheduled. While it is set, savedRingerMode and savedAlarmVolume
     * still hold the state from before the first of several overlapping alerts. It is read and
     * written only under this object's lock.
     */
    private var pendingAudioRestore: Runnable? = null
    /**
     * Device state captured before an alert changes it, and later written back by the scheduled
     * restore.
     */
    private var savedRingerMode = AudioManager.RINGER_MODE_NORMAL
    private var savedAlarmVolume = 0

    /**
     * Passes both channel ids to NotificationUtil with the current display names. The PIR id is
     * also the fallback for a null channelId in the builders below. WrongConstant lint is
     * suppressed for the whole method.
     */
    @SuppressLint("WrongConstant")
    @JvmStatic
    fun checkNotificationChannel(context: Context) {
        NotificationUtil.createNotificationChannelIfNotExist(
            context,
            "vicoo_pir_id",
            mPirChannelName
        )
        NotificationUtil.createNotificationChannelIfNotExist(
            context,
            "vicoo_doorbell_ring_id",
            mDoorbellRingChannelName
        )
    }

    /**
     * Builds a group summary for "GROUP_KEY_WORK_EMAIL", the group that the big-picture and
     * Noonlight notifications also join, so the system can collapse them under it. A null
     * channelId falls back to the PIR channel. The summary has no title and no tap target; it
     * shows only the subtext string.
     */
    @JvmStatic
    fun createSummaryNotification(
        context: Context,
        channelId: String?,
        NotificationId: Int
    ): Notification {
        val icon = notifyIcon

        val localBuilder = NotificationCompat.Builder(
            context,
            channelId ?: "vicoo_pir_id"
        )
        localBuilder.setDefaults(Notification.DEFAULT_ALL)
        localBuilder.setSubText(context.getString(R.string.num_new_message))

        localBuilder.setSmallIcon(icon)
        localBuilder.color = context.resources.getColor(R.color.notification_color)

        localBuilder.setGroup("GROUP_KEY_WORK_EMAIL")
        localBuilder.setGroupSummary(true)
        localBuilder.setAutoCancel(true)

        return localBuilder.build()
    }

    /**
     * Builds a camera-event notification when mode is 1 and a doorbell-ring one when mode is 2.
     * Any other mode leaves it with no tap target or buttons. The system matches PendingIntents by
     * request code and intent but not extras, so each intent adds its own offset (0 to 4) to one
     * random requestCode to keep them from merging.
     */
    @JvmStatic
    fun generateBigPictureStyleNotification(
        context: Context,
        notifyBean: NotifyBean,
        bitmap: Bitmap?,
        mode: Int
    ): Notification {

        // This is a var because the cancel-alarm and reject branches reassign it. Int addition
        // wraps on overflow, so any random value still gives valid codes.
        var requestCode = Random().nextInt()
        val icon = notifyIcon
        // The style is built even when bitmap is null, but it is applied only further down when a
        // bitmap exists.
        val style = NotificationCompat.BigPictureStyle()
            .bigPicture(bitmap)
            .bigLargeIcon(bitmap)

        val builder = NotificationCompat.Builder(
            context.applicationContext,
            notifyBean.channelId
        )

        GlobalNotificationBuilder.setNotificationCompatBuilderInstance(builder)

        // A marker is prefixed only for an "abnormal" safety level. With isKIWIBIT() true and
        // title "Motion" the result is "⚠️Motion", otherwise "❗Motion". Any other level leaves
        // "Motion" unchanged.
        val title =
            if (notifyBean.safetyLevel == "abnormal") {
                if (AppFuntionHelper.isKIWIBIT()) {
                    "⚠️"
                } else {
                    "❗"
                }
            } else {
                ""
            } + notifyBean.title
        val content = notifyBean.content
        builder.setContentTitle(title)
            .setContentText(content)
            .setSmallIcon(icon)
            .setDefaults(Notification.DEFAULT_ALL)
            .setAutoCancel(true)
            .setPriority(Notification.PRIORITY_HIGH)
            .setColor(context.resources.getColor(R.color.notification_color))
            .setGroup("GROUP_KEY_WORK_EMAIL")
            .setVisibility(Notification.VISIBILITY_PUBLIC)

        // From API 31 on, a PendingIntent must state its mutability, so FLAG_IMMUTABLE is used
        // there; older versions use FLAG_UPDATE_CURRENT.
        val flag =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        when (mode) {
            // Mode 1 branches on msgType. Type 505 gets only the default tap target, and 501 to
            // 504 share the player tap target with per-type buttons. Every other type gets the tap
            // target, an alert button, an emergency button when eligible, and a delete intent.
            1 -> {
                if (notifyBean.msgType != 505) {
                    if (notifyBean.msgType != 501
                        && notifyBean.msgType != 502
                        && notifyBean.msgType != 503
                        && notifyBean.msgType != 504
                    ) {
                        builder.setContentIntent(
                            PendingIntent.getActivity(
                                context,
                                requestCode,
                                NotifyClickActivity.buildPlayerIntent(
                                    context,
                                    notifyBean,
                                    false,
                                    "notification_click_event"
                                ),
                                flag
                            )
                        )

                        // The alert button uses requestCode + 2 and the emergency button uses + 3.
                        addAlarmAction(context, requestCode, notifyBean, flag, builder, GlobalSwap.string(R.string.alert, context))

                        addEmergencyAction(context, requestCode, notifyBean, flag, builder)

                        // Swiping the notification away sends its traceId to
                        // NotificationActionReceiver. This broadcast also uses requestCode + 3,
                        // but it stays apart from the emergency button because broadcast and
                        // activity PendingIntents are matched separately.
                        val deleteIntent = Intent(context, NotificationActionReceiver::class.java)
                        deleteIntent.putExtra("traceId", notifyBean.traceId)
                        val deletePendingIntent: PendingIntent =
                            PendingIntent.getBroadcast(context, requestCode + 3, deleteIntent, flag)
                        builder.setDeleteIntent(deletePendingIntent)

                    } else {
                        builder.setContentIntent(
                            PendingIntent.getActivity(
                                context,
                                requestCode,
                                NotifyClickActivity.buildPlayerIntent(
                                    context,
                                    notifyBean,
                                    false,
                                    "notification_click_event"
                                ),
                                flag
                            )
                        )

                        // 503 and 504 only open the player; 501 and 502 also offer cancelling the alarm
                        if (notifyBean.msgType != 503 && notifyBean.msgType != 504) {
                            // Only 501 gets the alert and emergency buttons; 502 goes straight to
                            // the cancel-alarm button.
                            if (notifyBean.msgType == 501) {
                                addAlarmAction(context, requestCode, notifyBean, flag, builder, GlobalSwap.string(R.string.alert, context))

                                addEmergencyAction(context, requestCode, notifyBean, flag, builder)
                            }

                            // Offset 4 keeps the cancel-alarm intent apart from offsets 0, 2 and 3
                            // used above. It passes the extra argument 1 to buildPlayerIntent.
                            requestCode = requestCode + 4
                            val cancelAlarmIntent = PendingIntent.getActivity(
                                context,
                                requestCode,
                                NotifyClickActivity.buildPlayerIntent(
                                    context,
                                    notifyBean,
                                    false,
                                    "notification_cancel_alarm_click_event",
                                    1
                                ),
                                flag
                            )

                            builder.addAction(
                                NotificationCompat.Action.Builder(
                                    R.drawable.notification_icon,
                                    context.getString(R.string.cancel_alarm_button),
                                    cancelAlarmIntent
                                ).build()
                            )
                        }
                    }
                } else {
                    // Type 505 gets only the tap target from setDefaultContentIntent, which draws
                    // its own random request code.
                    setDefaultContentIntent(context, notifyBean, builder)
                }
            }

            // For a doorbell ring, a tap uses offset 1, Accept uses 2 and Decline uses 3. Tap and
            // Accept build the same intent with false; Decline passes true.
            2 -> {
                builder.setContentIntent(
                    PendingIntent.getActivity(
                        context,
                        requestCode + 1,
                        NotifyClickActivity.buildDBRingIntent(
                            context,
                            notifyBean,
                            false
                        ),
                        flag
                    )
                )

                val answerIntent = PendingIntent.getActivity(
                    context,
                    requestCode + 2,
                    NotifyClickActivity.buildDBRingIntent(
                        context,
                        notifyBean,
                        false
                    ),
                    flag
                )

                builder.addAction(
                    NotificationCompat.Action.Builder(
                        R.mipmap.doorbell_accept,
                        context.getString(R.string.calling_accept_bt),
                        answerIntent
                    ).build()
                )

                requestCode = requestCode + 3
                val rejectIntent = PendingIntent.getActivity(
                    context,
                    requestCode,
                    NotifyClickActivity.buildDBRingIntent(
                        context,
                        notifyBean,
                        true
                    ),
                    flag
                )

                builder.addAction(
                    NotificationCompat.Action.Builder(
                        R.mipmap.doorbell_shutdown,
                        context.getString(R.string.calling_decline_bt),
                        rejectIntent
                    ).build()
                )
            }
        }

        // The big-picture style and large icon are added only when a picture was loaded; otherwise
        // the notification shows title and text alone.
        if (bitmap != null) {
            builder.setStyle(style)
            builder.setLargeIcon(bitmap)
        }

        return builder.build()
    }

    @JvmStatic
    @JvmOverloads
    fun generateLowBatteryNotification(
        context: Context,
        title: String?,
        content: String?,
        channelId: String?,
        enableBigText: Boolean? = false
    ): Notification {
        val icon = notifyIcon
        val outIntent = PendingIntent.getActivity(
            context,
            Random().nextInt(),
            Intent(context, SplashActivity::class.java),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )
        val bigTextStyle = NotificationCompat.BigTextStyle().bigText(content).setBigContentTitle(title)

        val builder = NotificationCompat.Builder(
            context.applicationContext,
            channelId ?: "vicoo_pir_id"
        )

        GlobalNotificationBuilder.setNotificationCompatBuilderInstance(builder)

        builder.setContentTitle(title)
            .setContentText(content)
            .setSmallIcon(icon)
            .setContentIntent(outIntent)
            .setDefaults(Notification.DEFAULT_ALL)
            .setAutoCancel(true)
            .setCategory("social")
            .setPriority(Notification.PRIORITY_HIGH)
            .setColor(context.resources.getColor(R.color.notification_color))
            .setVisibility(Notification.VISIBILITY_PUBLIC)

        if (enableBigText == true) {
            builder.setStyle(bigTextStyle)
        }

        return builder.build()
    }

    /**
     * Cancels by id with no tag, so a notification posted with a tag under the same id stays in
     * place.
     */
    @JvmStatic
    fun removeNotification(context: Context, notificationId: Int) {
        NotificationManagerCompat.from(context).cancel(notificationId)
    }

    /**
     * Adds the emergency button only when protectionVip is true and homeId is above 0, and a null
     * homeId counts as 0. In every other case null is passed to addAction. The intent uses
     * requestCode + 3 and passes 4 to buildPlayerIntent.
     */
    private fun addEmergencyAction(
        context: Context,
        requestCode: Int,
        bean: NotifyBean,
        flag: Int,
        builder: NotificationCompat.Builder
    ) {
        builder.addAction(
            if (bean.protectionVip == true) {
                if ((bean.homeId ?: 0) > 0) {
                    val emergencyIntent = PendingIntent.getActivity(
                        context,
                        requestCode + 3,
                        NotifyClickActivity.buildPlayerIntent(
                            context,
                            bean,
                            false,
                            "notification_request_emergency_service_click_event",
                            4
                        ),
                        flag
                    )
                    NotificationCompat.Action.Builder(
                        R.drawable.notification_icon,
                        GlobalSwap.string(
                            R.string.emergency_button_for_android,
                            context
                        ),
                        emergencyIntent
                    ).build()
                } else {
                    null
                }
            } else {
                null
            }
        )
    }

    /**
     * Sets a tap target that opens the player with extra 4, using its own random request code plus
     * 3. The sum may wrap past Int.MAX_VALUE and still be a valid code. Both type 505 and the
     * Noonlight notification use it.
     */
    private fun setDefaultContentIntent(
        context: Context,
        bean: NotifyBean,
        builder: NotificationCompat.Builder
    ) {
        val flag =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        builder.setContentIntent(
            PendingIntent.getActivity(
                context,
                Random().nextInt() + 3,
                NotifyClickActivity.buildPlayerIntent(
                    context,
                    bean,
                    false,
                    "notification_click_event",
                    4
                ),
                flag
            )
        )
    }

    /**
     * Adds a button labelled actionName that opens the player with true and the activate-alarm
     * event, at requestCode + 2. Callers pass the localized alert string as the label.
     */
    private fun addAlarmAction(
        context: Context,
        requestCode: Int,
        bean: NotifyBean,
        flag: Int,
        builder: NotificationCompat.Builder,
        actionName: String?
    ) {
        builder.addAction(
            NotificationCompat.Action.Builder(
                R.drawable.notification_icon,
                actionName,
                PendingIntent.getActivity(
                    context,
                    requestCode + 2,
                    NotifyClickActivity.buildPlayerIntent(
                        context,
                        bean,
                        true,
                        "notification_activate_alarm_click_event"
                    ),
                    flag
                )
            ).build()
        )
    }

    /**
     * Builds an alarm-category notification on the PIR channel, creating that channel first. It
     * stays after a tap and vibrates for 5000 ms after no delay. Building it also changes device
     * audio: with notification policy access, the ringer is switched to normal and the alarm
     * stream set to its maximum, and a restore of the earlier state is scheduled for 5000 ms
     * later.
     */
    fun generateNoonlightNotification(
        context: Context,
        notifyBean: NotifyBean,
        bitmap: Bitmap?
    ): Notification {
        val icon = notifyIcon
        val style = NotificationCompat.BigPictureStyle()
            .bigPicture(bitmap)
            .bigLargeIcon(bitmap)

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = "vicoo_pir_id"
        NotificationUtil.createNotificationChannelIfNotExist(context, channelId, mPirChannelName)

        val builder = NotificationCompat.Builder(context.applicationContext, channelId)
        GlobalNotificationBuilder.setNotificationCompatBuilderInstance(builder)
        builder.setContentTitle(notifyBean.title)
            .setContentText(notifyBean.content)
            .setSmallIcon(icon)
            .setAutoCancel(false)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setVibrate(longArrayOf(0, 5000))
            .setPriority(Notification.PRIORITY_MAX)
            .setCategory(Notification.CATEGORY_ALARM)
            .setColor(context.resources.getColor(R.color.notification_color))
            .setGroup("GROUP_KEY_WORK_EMAIL")
            .setVisibility(Notification.VISIBILITY_PUBLIC)


        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // If a restore from an earlier alert is still pending, it is cancelled and the saved state
        // is kept, because the live values are the ones this code raised. Only when nothing is
        // pending are the current values captured. Example: alarm volume 3 is raised to maximum, a
        // second alert at 2 s keeps 3, and a single restore at 7 s puts 3 back.
        synchronized(this) {
            pendingAudioRestore?.let { audioRestoreHandler.removeCallbacks(it) }
            if (pendingAudioRestore == null) {
                savedRingerMode = audioManager.ringerMode
                savedAlarmVolume = audioManager.getStreamVolume(AudioManager.STREAM_ALARM)
            }
        }
        // Copied into locals so the restore closure keeps these values even if the fields change
        // later.
        val previousRingerMode = savedRingerMode
        val previousVolume = savedAlarmVolume

        try {
            // Without notification policy access, the ringer mode and volume are left alone, but
            // the finally block still schedules the restore.
            if (manager.isNotificationPolicyAccessGranted) {
                if (previousRingerMode != AudioManager.RINGER_MODE_NORMAL) {
                    audioManager.ringerMode = AudioManager.RINGER_MODE_NORMAL
                }
                // Flag 0 changes the volume without showing the system volume UI.
                audioManager.setStreamVolume(
                    AudioManager.STREAM_ALARM,
                    audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM),
                    0
                )
            }
        } finally {
            // Restore the previous alarm volume and ringer mode after the alert
            synchronized(this) {
                // Inside run, this is the Runnable, so the lock is taken explicitly on the helper
                // object. Only the most recently scheduled restore acts; an older one that escaped
                // removeCallbacks finds it was replaced and returns.
                val restore = object : Runnable {
                    override fun run() {
                        synchronized(this@NotificationHelper) {
                            if (pendingAudioRestore !== this) return
                            pendingAudioRestore = null
                            audioManager.setStreamVolume(
                                AudioManager.STREAM_ALARM,
                                previousVolume,
                                0
                            )
                            audioManager.ringerMode = previousRingerMode
                        }
                    }
                }
                pendingAudioRestore = restore
                // The 5000 ms delay equals the vibration length set on the builder above.
                audioRestoreHandler.postDelayed(restore, 5000)
            }
        }

        // The tap target is set after the audio changes and opens the player the same way as type
        // 505.
        setDefaultContentIntent(context, notifyBean, builder)

        if (bitmap != null) {
            builder.setStyle(style)
            builder.setLargeIcon(bitmap)
        }

        return builder.build()
    }
}
