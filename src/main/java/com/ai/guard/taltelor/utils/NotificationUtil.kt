/*
 * Builds the app's status-bar notifications and keeps their channels in order.
 * checkNotificationChannel deletes the older channel named after the app and makes sure the PIR
 * and doorbell-ring channels exist. The builders either fall back to the PIR channel or take the
 * channel from NotifyBean. Each builder registers its NotificationCompat.Builder with
 * GlobalNotificationBuilder, configures it and returns the built Notification without posting it.
 * Event notifications and the summary share one group key, so the summary gathers them. Extra
 * intents on one notification get request codes derived from a single random code by multiplying
 * it by ACTION_INTENT_RATIO or DELETE_INTENT_RATIO.
 */
package com.ai.guard.taltelor.utils

import com.ai.addxbase.BaseSdk

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.belvovia.common.utils.GlobalNotificationBuilder
import com.ai.addxbase.A4xContext
import com.ai.addxbase.util.NotificationUtil as BaseNotificationUtil
import com.ai.addxvideo.addxvideoplay.addxplayer.doorbell.DoorbellHelper
import com.ai.guard.taltelor.R
import com.ai.guard.taltelor.SplashActivity
import com.ai.guard.taltelor.notification.NotificationActionReceiver
import com.ai.guard.taltelor.notification.NotifyBean
import com.ai.guard.taltelor.notification.NotifyClickActivity

import java.util.Random

import kotlin.jvm.JvmStatic

object NotificationUtil {

    /**
     * Built from the app_name string when the object is first initialised, so BaseSdk must already
     * hold its context before anything touches NotificationUtil.
     */
    var mOriginChannelId =
        BaseSdk.getInstance().getmContext().getString(R.string.app_name) + "channel_id"
    @JvmField
    var mPirChannelId = "vicoo_pir_id"
    /**
     * Channel names are what the user sees in system settings, while the ids above are what
     * builders reference.
     */
    var mPirChannelName = "TalteLor_PIR"
    @JvmField
    var mDoorbellRingChannelId = "vicoo_doorbell_ring_id"
    var mDoorbellRingChannelName = "TalteLor_DB_RING"
    const val NOTIFY_GROUP_ID = 10241024
    internal val notifyIcon: Int
        get() = R.drawable.notification_icon
    internal val title: Int
        get() = R.string.app_name

    @JvmStatic
    fun checkNotificationChannel(context: Context) {
        BaseNotificationUtil.deleteNotificationChannelIfExist(context, mOriginChannelId)
        BaseNotificationUtil.createNotificationChannelIfNotExist(context, mPirChannelId, mPirChannelName);
        BaseNotificationUtil.createNotificationChannelIfNotExist(
            context,
            mDoorbellRingChannelId,
            mDoorbellRingChannelName
        );
    }

    /**
     * Tapping the notification opens SplashActivity, and a null channelId falls back to the PIR
     * channel.
     */
    @JvmStatic
    fun generateLowBatteryNotification(
        context: Context,
        title: String?,
        content: String?,
        channelId: String?
    ): Notification {
        //展示在状态栏的icon
        val icon = notifyIcon
        val intent = Intent(context, SplashActivity::class.java)
        // A fresh random request code keeps this PendingIntent from matching, and being reused
        // for, an earlier one with the same intent. From Android 12 the mutability flag must be
        // given explicitly, so FLAG_MUTABLE is used there and FLAG_UPDATE_CURRENT below it.
        val contentIntent = PendingIntent.getActivity(
            context,
            Random().nextInt(), intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )
        var notificationCompat = NotificationCompat.Builder(
            context.applicationContext, channelId ?: mPirChannelId
        )
        GlobalNotificationBuilder.setNotificationCompatBuilderInstance(notificationCompat)
        notificationCompat
            .setContentTitle(title)
            .setContentText(content)
            .setSmallIcon(icon)
            .setContentIntent(contentIntent)
            .setDefaults(Notification.DEFAULT_ALL)
            .setAutoCancel(true)
            .setCategory(Notification.CATEGORY_SOCIAL)
            .setPriority(Notification.PRIORITY_HIGH) //Heads-up显示出来否
            .setColor(context.resources.getColor(R.color.notification_color)) //通知栏icon颜色
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC) //锁屏时是否显示图标
        return notificationCompat.build()
    }

    @JvmStatic
    fun removeNotification(context: Context, notificationId: Int) {
        // Cancels whatever notification was posted under this id, and does nothing if none is
        // showing.
        NotificationManagerCompat.from(context).cancel(notificationId)
    }

    /**
     * For type 1, the content intent, a play action and a delete intent are wired to
     * NotifyClickActivity and NotificationActionReceiver. For type 2, accept and decline doorbell
     * actions are added. Any other type gets no content intent and no actions.
     */
    @JvmStatic
    fun generateBigPictureStyleNotification(
        context: Context,
        notifyBean: NotifyBean,
        bitmap: Bitmap?,
        type: Int
    ): Notification {
        val random = Random()
        val requestCode = random.nextInt()
        val icon = notifyIcon
        // Built up front but only applied when bitmap is non-null, in the check near the end.
        val bigPictureStyle = NotificationCompat.BigPictureStyle()
            .bigPicture(bitmap)
            .bigLargeIcon(bitmap)

        var notificationCompat = NotificationCompat.Builder(
            context.applicationContext, notifyBean.channelId
        )

        GlobalNotificationBuilder.setNotificationCompatBuilderInstance(notificationCompat)
        notificationCompat
            .setContentTitle(notifyBean.title)
            .setContentText(notifyBean.content)
            .setSmallIcon(icon)
            .setDefaults(Notification.DEFAULT_ALL)
            .setAutoCancel(true)
            .setPriority(Notification.PRIORITY_HIGH) //Heads-up显示出来否
            .setColor(context.resources.getColor(R.color.notification_color)) //通知栏icon颜色
            .setGroup("GROUP_KEY_WORK_EMAIL")
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC) //锁屏时是否显示图标
        val pendingIntent: PendingIntent
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        // Request codes are derived from one random base, for example 7 gives 7 for the content
        // intent, 14 for the play action and 21 for the delete intent, so the three PendingIntents
        // are not merged.
        when (type) {
            1 -> {
                // The content intent and the play action both target NotifyClickActivity with the
                // same bean and differ only in the boolean given to buildPlayerIntent.
                pendingIntent = PendingIntent.getActivity(
                    context,
                    requestCode, NotifyClickActivity.buildPlayerIntent(
                        context,
                        notifyBean,
                        false
                    ), flags
                )
                val playPendingIntent = PendingIntent.getActivity(
                    context,
                    requestCode * NotificationUtil.ACTION_INTENT_RATIO, NotifyClickActivity.buildPlayerIntent(
                        context,
                        notifyBean,
                        true
                    ), flags
                )
                val playAction: NotificationCompat.Action = NotificationCompat.Action.Builder(
                    R.drawable.notification_icon,
                    context.getString(R.string.alert),
                    playPendingIntent
                )
                    .build()
                notificationCompat.setContentIntent(pendingIntent)
                notificationCompat.addAction(playAction)

                //取消事件的拦截器
                val dismissIntent = Intent(context, NotificationActionReceiver::class.java)
                // The extra key is the property name "traceId", so the receiver can read it back
                // under the same key.
                dismissIntent.putExtra(
                    NotifyBean::traceId.name,
                    notifyBean.traceId
                )


                val dismissedPendingIntent = PendingIntent.getBroadcast(
                    context, requestCode * NotificationUtil.DELETE_INTENT_RATIO, dismissIntent,
                    flags
                )
                // Fires when the user swipes the notification away or clears all.
                notificationCompat.setDeleteIntent(dismissedPendingIntent)
            }

            // The content intent uses the same arguments as the accept action, so tapping the body
            // acts like accept. Decline differs in the second and fourth flags, and a null device
            // passes a null serial number.
            2 -> {
                val acceptPendingIntent: PendingIntent =
                    PendingIntent.getActivity(
                        context,
                        requestCode,
                        DoorbellHelper.getJumpDoorbellIntent(
                            context,
                            notifyBean.device?.serialNumber,
                            true,
                            true,
                            false,
                            true,
                            notifyBean.timestamp
                        ),
                        flags
                    )

                val accept: NotificationCompat.Action = NotificationCompat.Action.Builder(
                    R.mipmap.doorbell_accept,
                    context.getString(R.string.calling_accept_bt),
                    DoorbellHelper.getJumpDoorbellPendingIntent(
                        context,
                        notifyBean.device?.serialNumber,
                        true,
                        true,
                        false,
                        true,
                        notifyBean.timestamp
                    )
                ).build()
                val shutdown: NotificationCompat.Action = NotificationCompat.Action.Builder(
                    R.mipmap.doorbell_shutdown,
                    context.getString(R.string.calling_decline_bt),
                    DoorbellHelper.getJumpDoorbellPendingIntent(
                        context,
                        notifyBean.device?.serialNumber,
                        false,
                        true,
                        true,
                        true,
                        notifyBean.timestamp
                    )
                ).build()
                notificationCompat.setContentIntent(acceptPendingIntent)
                notificationCompat.addAction(accept)
                notificationCompat.addAction(shutdown)
            }
        }
        // Without a bitmap the notification keeps the default text layout and has no large icon.
        if (bitmap != null) {
            notificationCompat.setStyle(bigPictureStyle).setLargeIcon(bitmap)
        }
        return notificationCompat.build()
    }

    /**
     * Marked as the group summary for "GROUP_KEY_WORK_EMAIL", so on grouping-capable Android
     * versions the event notifications collapse under it. The channel falls back to PIR when none
     * is given.
     */
    @JvmStatic
    fun createSummaryNotification(
        context: Context, notificationChannelId: String?, type: Int
    ): Notification {
        val builder = NotificationCompat.Builder(
            context,
            notificationChannelId ?: mPirChannelId
        )
            .setDefaults(Notification.DEFAULT_ALL)
            .setSubText(context.getString(R.string.num_new_message))
            .setSmallIcon(notifyIcon)
            .setColor(context.resources.getColor(R.color.notification_color))
            .setGroup("GROUP_KEY_WORK_EMAIL")
            .setGroupSummary(true)
            .setAutoCancel(true)
        return builder.build()
    }

    /**
     * Multipliers applied to a notification's base request code, used for the delete intent and
     * the play action.
     */
    const val DELETE_INTENT_RATIO = 3
    const val ACTION_INTENT_RATIO = 2
}
