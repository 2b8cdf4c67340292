/*
 * Takes each push message decoded elsewhere, reports that it arrived, and rejects it if it targets
 * another user, tenant or node. It then sends it by message type to a system notification, an
 * in-app dialog fragment or an RxBus event. The singleton owns a background HandlerThread.
 * handlerMsg queues motion and call messages there, and handleMessage hops to the main looper for
 * fragment work. State shared across calls: per-device lists of recent beans, a collapse-key map
 * used to drop duplicates, pending Glide image targets and a running counter for counter dialogs.
 * handlerMsg must run first because it stores the context that the other paths use.
 */
package com.ai.guard.taltelor.notification;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.a4x.payment.activity.AiBotHomeWebViewActivity;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.SharedPrefs;
import com.ai.addx.model.request.ReportPushEntry;
import com.ai.addx.model.response.ShareRecordList;
import com.ai.addxbase.AccountManager;
import com.ai.addxbase.PowerWakeLockManager;
import com.ai.addxbase.BaseSdk;
import com.ai.addxbase.frp.DeviceSessionBridge;
import com.ai.addxbind.devicebind.ui.AddDevice1Activity;
import com.ai.addxsettings.ui.SetupActivity;
import com.ai.addxsettings.ui.ZoneActivity;
import com.ai.addxsettings.ui.playback.PlaybackActivity;
import com.ai.addxvideo.addxvideoplay.addxplayer.doorbell.DoorbellHelper;
import com.ai.addxvideo.doorbell.ShowDoorbellPushLiveActivity;
import com.ai.guard.taltelor.DialogHomeClickHandler;
import com.ai.guard.taltelor.MyApp;
import com.ai.guard.taltelor.modules.HomeActivity;
import com.ai.guard.taltelor.modules.home.camera.NoonlightAlarmManager;
import com.ai.guard.taltelor.modules.mine.account.RegisterActivity;
import com.ai.guard.taltelor.utils.AppUtils;
import com.ai.guard.taltelor.utils.NotificationHelper;
import com.ai.guard.taltelor.utils.Utils;
import com.ai.guard.taltelor.weiget.dialog.PirCallDialogFragment;
import com.ai.guard.taltelor.weiget.dialog.PirCounterDialog;
import com.ai.guard.taltelor.weiget.dialog.PirCounterDialogFragment;
import com.ai.guard.taltelor.weiget.dialog.PirDialog;
import com.ai.guard.taltelor.weiget.dialog.PirDialogFragment;
import com.ai.guard.taltelor.weiget.dialog.WarningDialogManager;
import com.alibaba.fastjson.JSON;
import com.blankj.rxbus.RxBus;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.bumptech.glide.request.target.Target;
import taltelor.prefs.AppPreferences;
import com.ai.addxbase.savelife.SaveLife;
import sharerequest.ShareRequestHelper;
import taltelor.live.TrackManager;
import unnamed.TextFormatKt;

public final class NotificationHandler {
    /**
     * Matched against the exact runtime class name, so a subclass of one of these activities is
     * not blocked.
     */
    static final String[] blockedActivityNames = {RegisterActivity.class.getName(), AddDevice1Activity.class.getName(), AiBotHomeWebViewActivity.class.getName()};
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile NotificationHandler instance = null;
    /**
     * Replaced on every handlerMsg call. The call path and the Glide loads read it, so it is null
     * until the first push arrives.
     */
    private Context context;
    /**
     * Raised by one each time a counter intent is built. It only goes back to 0 through
     * resetMsgCount.
     */
    private int msgCount;
    /**
     * Bound to the looper of the background thread started in the constructor, so handleMessage
     * runs off the main thread.
     */
    private Handler handler;
    /**
     * Device serial number maps to the beans of types 1, 2 and 3 seen in the last 600000 ms (10
     * minutes). The ArrayList values are changed only while holding this instance's monitor.
     */
    private ConcurrentHashMap<String, ArrayList<NotifyBean>> notifyBeanMap = new ConcurrentHashMap<>();
    /**
     * Collapse key maps to the item created for the first bean with that key. Entries older than
     * 10 minutes are pruned in recordNotifyBean.
     */
    private ConcurrentHashMap<String, NotificationItem> pirNotifyMap = new ConcurrentHashMap<>();
    /**
     * When false, getActivityForDialog returns null, so no in-app PIR, call or counter dialog is
     * shown. Background system notifications are not affected.
     */
    private boolean enablePir = true;
    /**
     * Collapse key maps to the Glide target still loading an image for it, so a newer push with
     * the same key can cancel the older load.
     */
    ConcurrentHashMap<String, Target<Bitmap>> pendingRequestMap = new ConcurrentHashMap<>();

    private NotificationHandler() {
        HandlerThread thread = new HandlerThread("MsgHandlerThread");
        thread.start();
        // Returning false lets Handler also run its own handleMessage after this callback.
        this.handler = new Handler(thread.getLooper(), msg -> {
            handleMessage(msg);
            return false;
        });
        AppPreferences.getInstance(MyApp.getInstance().getApplicationContext()).getNotifySwitch();
    }

    /**
     * Lazily creates the single instance. The second null check inside the lock stops two threads
     * that both saw null from creating two.
     */
    public static NotificationHandler getInstance() {
        if (instance == null) {
            synchronized (NotificationHandler.class) {
                if (instance == null) {
                    instance = new NotificationHandler();
                }
            }
        }
        return instance;
    }

    public static boolean shouldBlockBindNotify(Activity activity) {
        for (String str : blockedActivityNames) {
            if (str.equals(activity.getClass().getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Motion types 1 and 2 plus alarm types 501 to 505. Any other type that reaches
     * showPirNotification in the foreground is only logged.
     */
    public static boolean shouldHandleNormalPir(int i) {
        return i == 1 || i == 2 || i == 501 || i == 502 || i == 503 || i == 505 || i == 504;
    }

    /**
     * Makes the next counter intent carry 1 as its message count.
     */
    public void resetMsgCount() {
        this.msgCount = 0;
    }

    public void setEnablePir(boolean enablePir) {
        this.enablePir = enablePir;
    }

    /**
     * Runs on the background thread. what 0 posts a thumbnail notification with the bitmap stored
     * under EXTRA_BITMAP. what 1 shows the motion dialog. what 2 handles a doorbell call. A
     * message without a bean is logged and dropped.
     */
    private void handleMessage(Message msg) {
        Bundle data = msg.getData();
        final NotifyBean notifyBean = (NotifyBean) data.getParcelable("KEY_NOTIFY_BEAN");
        if (notifyBean == null) {
            LogUtils.e("MsgHandlerJava", "init--notifyBean is null");
            return;
        }
        LogUtils.d("MsgHandlerJava", " to Handler msg----getTimestamp:" + notifyBean.getTimestamp() + "getVideoEvent" + notifyBean.getVideoEvent() + "getTraceId" + notifyBean.getTraceId());
        int i = msg.what;
        if (i == 0) {
            showThumbnailNotification(notifyBean, (Bitmap) data.getParcelable("EXTRA_BITMAP"));
        } else if (i == 1) {
            final String videoEvent = notifyBean.getVideoEvent();
            // Fragment transactions must run on the main thread, so the dialog work is posted to
            // the main looper.
            new Handler(MyApp.getInstance().getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    NotificationHandler.this.showPirDialog(notifyBean, videoEvent);
                }
            });
        } else if (i == 2) {
            // 2 when more than one call message of this trace was received, so only the image is refreshed
            int callState = 1;
            // Same monitor as the synchronized addToBeanList. The bean was already appended to
            // this list before message 2 was sent, so the first call of a trace counts 1 and a
            // repeat counts 2 or more.
            synchronized (NotificationHandler.this) {
                ArrayList<NotifyBean> arrayList = NotificationHandler.this.notifyBeanMap.get(notifyBean.getDevice().getSerialNumber());
                if (arrayList != null) {
                    int callBeanCount = 0;
                    // For every bean of this device with the same trace id, counts the type-3 ones
                    // and copies any non-empty image URL onto the current bean. The last match in
                    // list order wins.
                    for (NotifyBean notifyBean2 : arrayList) {
                        if (notifyBean.getTraceId().equals(notifyBean2.getTraceId())) {
                            if (notifyBean2.getMsgType().intValue() == 3) {
                                callBeanCount++;
                            }
                            if (!TextUtils.isEmpty(notifyBean2.getLibrary().getImageUrl())) {
                                notifyBean.getLibrary().setImageUrl(notifyBean2.getLibrary().getImageUrl());
                            }
                        }
                    }
                    if (callBeanCount > 1) {
                        callState = 2;
                    }
                }
            }
            LogUtils.d("MsgHandlerJava", "State.CALL----ret:" + callState + "---notifyBean:" + JSON.toJSONString(notifyBean));
            Activity topActivityExceptActivityDialog = Utils.getTopActivityExceptActivityDialog();
            // The call screen is already open, so it is never opened again. A repeated call only
            // pushes the new image URL to it.
            if (topActivityExceptActivityDialog instanceof ShowDoorbellPushLiveActivity) {
                if (callState > 1 && notifyBean.getLibrary() != null && !TextUtils.isEmpty(notifyBean.getLibrary().getImageUrl())) {
                    LogUtils.d("MsgHandlerJava", "State.CALL----refresh img");
                    RxBus.getDefault().post(notifyBean.getLibrary().getImageUrl(), "EVENT_DOORBELL_THUMB_IMG");
                }
                LogUtils.d("MsgHandlerJava", "State.CALL----showing call activity");
                return;
            }
            LogUtils.d("MsgHandlerJava", "State.CALL--getTimestamp:" + notifyBean.getTimestamp() + "--currentTimeMillis:" + System.currentTimeMillis());
            // The timestamp is in seconds, and a call is handled only within 60 s. For example,
            // timestamp 1000 at 1050000 ms gives 1060 > 1050, so it is handled. At 1061000 ms it
            // gives 1060 > 1061, which is false, so it is dropped.
            if (notifyBean.getTimestamp().intValue() + 60 > System.currentTimeMillis() / 1000) {
                if (AppUtils.isAppForeground()) {
                    // Only the first call of a trace opens the dialog. Repeats post the bean so
                    // the open dialog can refresh its image.
                    if (callState == 1) {
                        new Handler(MyApp.getInstance().getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                NotificationHandler.this.showPirCallDialog(notifyBean);
                            }
                        });
                    } else {
                        RxBus.getDefault().post(notifyBean, "event_refresh_call_image");
                    }
                } else {
                    // The app is in the background, so the screen is woken first. The one-second
                    // sleep blocks this handler thread, which delays any other queued message by
                    // that long.
                    PowerWakeLockManager.Companion.getInstance().lightScreenWakeup();
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    DoorbellHelper.Companion companion = DoorbellHelper.Companion;
                    companion.getINSTANCE().playLocalDoorBell(notifyBean.getDevice().getSerialNumber());
                    // Stores the bean's notification id under the device serial, ahead of opening
                    // the doorbell screen.
                    companion.getINSTANCE().setNotificationId(notifyBean.getDevice().getSerialNumber(), notifyBean.getNotificationId());
                    // Without an image the call notification is posted at once. Otherwise Glide
                    // loads the bitmap and NotificationBitmapTarget receives the result.
                    if (notifyBean.getLibrary() == null || notifyBean.getLibrary().getImageUrl() == null || TextUtils.isEmpty(notifyBean.getLibrary().getImageUrl())) {
                        NotificationHandler.showCallNotification(notifyBean, null);
                    } else {
                        Glide.with(NotificationHandler.this.context).asBitmap().load(notifyBean.getLibrary().getImageUrl()).into(new NotificationBitmapTarget(NotificationHandler.this, notifyBean, notifyBean));
                    }
                    // Posts the stop-all-player event only when one of these four screens is on
                    // top.
                    if (topActivityExceptActivityDialog instanceof HomeActivity || topActivityExceptActivityDialog instanceof PlaybackActivity || topActivityExceptActivityDialog instanceof SetupActivity || topActivityExceptActivityDialog instanceof ZoneActivity) {
                        RxBus.getDefault().post("", "event_stop_all_player");
                    }
                    LogUtils.d("MsgHandlerJava", "DoorBellMonitor----to jumpDoorbellActivity--sn:" + notifyBean.getDevice().getSerialNumber());
                    DoorbellHelper.jumpDoorbellActivity(NotificationHandler.this.context, notifyBean.getDevice().getSerialNumber(), false, false, notifyBean.getTimestamp(), notifyBean.getContent());
                }
            } else {
                LogUtils.w("MsgHandlerJava", "DoorBell push time > one minute");
            }
        }
    }

    /**
     * Adds a new call dialog each time it is called, without looking for one already shown. The
     * caller shows it only when callState is 1. The Intent only carries the bundle into
     * handlerIntent.
     */
    private void showPirCallDialog(NotifyBean notifyBean) {
        FragmentActivity activityForDialog = getActivityForDialog();
        if (activityForDialog == null) {
            return;
        }
        FragmentManager supportFragmentManager = activityForDialog.getSupportFragmentManager();
        PirCallDialogFragment pirCallDialogFragment = new PirCallDialogFragment();
        Intent intent = new Intent(activityForDialog, PirCallDialogFragment.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_NOTIFY_BEAN", notifyBean);
        intent.putExtra("EXTRA_BUNDLE", bundle);
        pirCallDialogFragment.handlerIntent(intent);
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state, where commit would throw.
        supportFragmentManager.beginTransaction().add(pirCallDialogFragment, "PirCallDialogFragment").commitAllowingStateLoss();
    }

    /**
     * Picks what to show from the dialogs already added. If a counter is shown, it is updated,
     * sized from the call dialog when one is shown. If only a call or PIR dialog is shown, a new
     * counter sized from it is added. With none shown, a new PIR dialog is added. For example,
     * after resetMsgCount the first event opens a PIR dialog, the second adds a counter carrying 1
     * and the third updates it to 2.
     */
    public void showPirDialog(NotifyBean notifyBean, String str) {
        FragmentActivity activityForDialog = getActivityForDialog();
        if (activityForDialog == null) {
            return;
        }
        FragmentManager supportFragmentManager = activityForDialog.getSupportFragmentManager();
        PirDialogFragment pirDialogFragment = (PirDialogFragment) supportFragmentManager.findFragmentByTag("PirDialogFragment");
        PirCallDialogFragment pirCallDialogFragment = (PirCallDialogFragment) supportFragmentManager.findFragmentByTag("PirCallDialogFragment");
        PirCounterDialogFragment pirCounterDialogFragment = (PirCounterDialogFragment) supportFragmentManager.findFragmentByTag("PirCounterDialogFragment");
        boolean pirDialogShown = pirDialogFragment != null && pirDialogFragment.isAdded();
        boolean pirCallDialogShown = pirCallDialogFragment != null && pirCallDialogFragment.isAdded();
        boolean pirCounterDialogShown = pirCounterDialogFragment != null && pirCounterDialogFragment.isAdded();
        LogUtils.d("MsgHandlerJava", "pirDialog is show=" + pirDialogShown + "pirCallShow" + pirCallDialogShown + ", pirCounterDialog show=" + pirCounterDialogShown);
        if (pirCounterDialogShown) {
            if (pirCallDialogShown) {
                pirCounterDialogFragment.handlerIntent(createPirCallCounterIntent(activityForDialog, pirCallDialogFragment));
                return;
            } else {
                // pirDialogShown may be false here, in which case no height extra is added.
                pirCounterDialogFragment.handlerIntent(createPirCounterIntent(activityForDialog, pirDialogShown, pirDialogFragment));
                return;
            }
        } else if (pirCallDialogShown) {
            FragmentManager supportFragmentManager2 = activityForDialog.getSupportFragmentManager();
            PirCounterDialogFragment pirCounterDialogFragment2 = new PirCounterDialogFragment();
            pirCounterDialogFragment2.handlerIntent(createPirCallCounterIntent(activityForDialog, pirCallDialogFragment));
            supportFragmentManager2.beginTransaction().add(pirCounterDialogFragment2, "PirCounterDialogFragment").commitAllowingStateLoss();
        } else if (pirDialogShown) {
            FragmentManager supportFragmentManager3 = activityForDialog.getSupportFragmentManager();
            PirCounterDialogFragment pirCounterDialogFragment3 = new PirCounterDialogFragment();
            pirCounterDialogFragment3.handlerIntent(createPirCounterIntent(activityForDialog, true, pirDialogFragment));
            supportFragmentManager3.beginTransaction().add(pirCounterDialogFragment3, "PirCounterDialogFragment").commitAllowingStateLoss();
        } else {
            FragmentManager supportFragmentManager4 = activityForDialog.getSupportFragmentManager();
            PirDialogFragment pirDialogFragment2 = new PirDialogFragment();
            Intent intent = new Intent(activityForDialog, PirDialog.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_NOTIFY_BEAN", notifyBean);
            bundle.putSerializable("VIDEO_EVENT", str);
            intent.putExtra("EXTRA_BUNDLE", bundle);
            pirDialogFragment2.handlerIntent(intent);
            supportFragmentManager4.beginTransaction().add(pirDialogFragment2, "PirDialogFragment").commitAllowingStateLoss();
        }
    }

    /**
     * Returns null when PIR is disabled, the top activity is in landscape (orientation value 2),
     * it is a blocked screen, it is not a FragmentActivity, or it is finishing or destroyed.
     */
    private FragmentActivity getActivityForDialog() {
        if (!this.enablePir) {
            LogUtils.d("MsgHandlerJava", "enablePir=false,ignore msg");
            return null;
        }
        Activity topActivityExceptActivityDialog = Utils.getTopActivityExceptActivityDialog();
        if (topActivityExceptActivityDialog != null) {
            if (topActivityExceptActivityDialog.getResources().getConfiguration().orientation == 2) {
                LogUtils.d("MsgHandlerJava", "topActivity is Horizontal ,ignore msg");
                return null;
            }
            if (shouldBlockBindNotify(topActivityExceptActivityDialog)) {
                LogUtils.d("MsgHandlerJava", "shouldBlockBindNotify=true,ignore msg");
                return null;
            }
        }
        // A null top activity also ends here, since instanceof is false for null.
        if (!(topActivityExceptActivityDialog instanceof FragmentActivity)) {
            LogUtils.d("MsgHandlerJava", "top Activity is not fragmentActivity");
            return null;
        }
        if (!checkCanShowDialog(topActivityExceptActivityDialog)) {
            LogUtils.d("MsgHandlerJava", "can not show dialog in topActivity");
            return null;
        }
        return (FragmentActivity) topActivityExceptActivityDialog;
    }

    /**
     * Entry point for every push. Receipt is reported before any filtering, even for a null bean.
     * The bean is then checked for identity, login and whether notifications may be shown, and
     * dispatched by msgType. An unknown type throws a Throwable that the caller must handle.
     */
    public void handlerMsg(Context context, final NotifyBean notifyBean, int expectedPriority, int actualPriority) throws Throwable {
        this.context = context;
        SaveLife.applySaveLife(context);
        ReportPushEntry reportPushEntry = new ReportPushEntry();
        reportPushEntry.setPhoneModel(Build.MODEL);
        // 1 maps to high and 2 to normal; any other value leaves the priority unset. The same
        // holds for actualPriority.
        if (expectedPriority == 1) {
            reportPushEntry.setExpectedPriority("high");
        } else if (expectedPriority == 2) {
            reportPushEntry.setExpectedPriority("normal");
        }
        if (actualPriority == 1) {
            reportPushEntry.setActualPriority("high");
        } else if (actualPriority == 2) {
            reportPushEntry.setActualPriority("normal");
        }
        if (notifyBean != null) {
            // A null msg id stays null instead of becoming the text "null".
            reportPushEntry.setMsgId(java.util.Objects.toString(notifyBean.getMsgId(), null));
            reportPushEntry.setMsgType(notifyBean.getMsgType());
            reportPushEntry.setPushType(notifyBean.getPushType());
            reportPushEntry.setTimestamp(notifyBean.getTimestamp() == null ? null : notifyBean.getTimestamp().longValue());
            reportPushEntry.setTraceId(notifyBean.getTraceId());
            reportPushEntry.setVideoEvent(notifyBean.getVideoEvent());
            reportPushEntry.setPushNode(notifyBean.getNode());
            reportPushEntry.setPushTenantId(notifyBean.getTenantId());
            // String concatenation turns a null user id into the text "null".
            reportPushEntry.setPushUserId("" + notifyBean.getUserId());
        }
        reportPushEntry.setLocalNode(AccountManager.getInstance().getNode());
        TrackManager.getBackEndTrackManager().reportReceiver(reportPushEntry);
        if (notifyBean == null) {
            return;
        }
        // Only logs. alarmDelayTimeStamp is read as seconds and scaled to ms for the difference: a
        // delay of 1060 at 1000000 ms logs 60000.
        if (notifyBean.getMsgType() != null && notifyBean.getMsgType().intValue() >= 500) {
            long currentTimeMillis = System.currentTimeMillis();
            long longValue = notifyBean.getAlarmDelayTimeStamp() != null ? notifyBean.getAlarmDelayTimeStamp().longValue() : 0L;
            LogUtils.d("MsgHandlerJava", "Alarm notification received - Details: \nmsgType: " + notifyBean.getMsgType() + "\nalarmDelayTimeStamp: " + longValue + "\nalarmDuration: " + (notifyBean.getAlarmDuration() != null ? notifyBean.getAlarmDuration().longValue() : 0L) + "\nhomeId: " + (notifyBean.getHomeId() != null ? notifyBean.getHomeId().intValue() : 0) + "\nprotectionVip: " + (notifyBean.getProtectionVip() != null ? notifyBean.getProtectionVip().booleanValue() : false) + "\nTime difference (ms): " + (1000L * longValue - currentTimeMillis) + "\ntraceId: " + notifyBean.getTraceId() + "\nalarmId: " + notifyBean.getAlarmId() + "\nalarmStatus: " + notifyBean.getAlarmStatus());
        }
        // A rejected bean stops here after being reported both as received and as a check error.
        if (checkNofication(notifyBean)) {
            if (notifyBean.getLibrary() != null && !TextUtils.isEmpty(notifyBean.getLibrary().getImageUrl())) {
                String imageUrl = notifyBean.getLibrary().getImageUrl();
                String rewriteImageUrl = DeviceSessionBridge.rewriteImageUrl(imageUrl);
                // The rewritten URL is kept only when it is non-null and differs from the
                // original.
                if (rewriteImageUrl != null && !rewriteImageUrl.equals(imageUrl)) {
                    LogUtils.d("MsgHandlerJava", "rewrite push imageUrl: " + imageUrl + " -> " + rewriteImageUrl);
                    notifyBean.getLibrary().setImageUrl(rewriteImageUrl);
                }
            }
            LogUtils.d("MsgHandlerJava", "handlerMsg---------notifyBean:" + JSON.toJSONString(notifyBean));
            if (!AccountManager.getInstance().isLogin()) {
                LogUtils.w("MsgHandlerJava", "handlerMsg---------is not Logined");
                return;
            }
            int intValue = notifyBean.getMsgType().intValue();
            // Posted before the notification gate below, so the alarm-delay UI updates even when
            // notifications are not shown.
            if (intValue == 502 || intValue == 503 || intValue == 504 || intValue == 505) {
                RxBus.getDefault().post(notifyBean, "EVENT_REFRESH_ALARM_DELAY_UI");
                LogUtils.d("AlarmTipLayout", "AlarmTipLayout---handlerAlarmNotification type:" + notifyBean.getMsgType());
            }
            if (!AppUtils.isNeedShowNotification()) {
                LogUtils.w("MsgHandlerJava", "handlerMsg---------is not isNeedShowNotification");
                return;
            }
            NotificationHelper.checkNotificationChannel(this.context);
            int msgType = notifyBean.getMsgType().intValue();
            ConcurrentHashMap<String, ArrayList<NotifyBean>> concurrentHashMap = this.notifyBeanMap;
            // Types 1 and 2 are checked for duplicates before being stored, so a new bean never
            // matches itself. They are stored either way so a later call can find their image.
            if (msgType == 1 || msgType == 2) {
                boolean recordNotifyBean = recordNotifyBean(notifyBean);
                addToBeanList(concurrentHashMap, notifyBean, 600000L);
                if (recordNotifyBean) {
                    showPirNotification(notifyBean);
                }
            } else if (msgType == 3) {
                recordNotifyBean(notifyBean);
                addToBeanList(concurrentHashMap, notifyBean, 600000L);
                Bundle bundle = new Bundle();
                bundle.putParcelable("KEY_NOTIFY_BEAN", notifyBean);
                Message message = new Message();
                message.what = 2;
                message.setData(bundle);
                this.handler.sendMessage(message);
            } else if (msgType == 101) {
                ShareRequestHelper.dealShareRequestWithUI(Utils.getTopActivity());
                if (!AppUtils.isAppForeground()) {
                    showLowBatteryNotification(notifyBean.getTitle(), notifyBean.getContent(), notifyBean.getChannelId(), MyApp.getInstance(), false);
                }
            } else if (msgType == 102) {
                // When the admin name, admin email and device name are all empty, no dialog is
                // shown. Only the home location is reset and the device list refreshed.
                if (TextUtils.isEmpty(notifyBean.getShareInfo() != null ? notifyBean.getShareInfo().getAdminName() : null) && TextUtils.isEmpty(notifyBean.getShareInfo() != null ? notifyBean.getShareInfo().getAdminEmail() : null) && TextUtils.isEmpty(notifyBean.getDevice() != null ? notifyBean.getDevice().getDeviceName() : null)) {
                    LogUtils.d("MsgHandlerJava", "[HB1Diag] share-result push has all-null display fields, skip in-app dialog");
                    SharedPrefs.getInstance(this.context).put("KEY_LAST_HOME_LOCATION", -999);
                    RxBus.getDefault().post(new Object(), "REFRESH_DEVICE_LIST");
                    return;
                }
                if (AppUtils.isAppForeground()) {
                    // The dialog is built from the bean's device and share info, which the check
                    // above does not fully guarantee are non-null.
                    Activity topActivity = Utils.getTopActivity();
                    ShareRecordList.ShareRecord shareRecord = new ShareRecordList.ShareRecord();
                    shareRecord.setDeviceName(notifyBean.getDevice().getDeviceName());
                    shareRecord.setSerialNumber(notifyBean.getDevice().getSerialNumber());
                    shareRecord.setAdminName(notifyBean.getShareInfo().getAdminName());
                    shareRecord.setAdminEmail(notifyBean.getShareInfo().getAdminEmail());
                    ShareRequestHelper.showDialogWhenReceivePush(topActivity, shareRecord, new DialogHomeClickHandler(topActivity));
                } else {
                    showLowBatteryNotification(notifyBean.getTitle(), notifyBean.getContent(), notifyBean.getChannelId(), MyApp.getInstance(), false);
                }
                // Both foreground and background paths reset the saved home location to -999.
                SharedPrefs.getInstance(this.context).put("KEY_LAST_HOME_LOCATION", -999);
            } else if (msgType == 301) {
                if (AppUtils.isAppForeground()) {
                    WarningDialogManager.showWarningDialog(notifyBean.getTitle(), notifyBean.getContent());
                } else {
                    showLowBatteryNotification(notifyBean.getTitle(), notifyBean.getContent(), notifyBean.getChannelId(), MyApp.getInstance(), false);
                }
            } else if (msgType != 401) {
                if (msgType != 402) {
                    if (msgType == 601) {
                        if (!AppUtils.isAppForeground()) {
                            showLowBatteryNotification(notifyBean.getTitle(), notifyBean.getContent(), notifyBean.getChannelId(), MyApp.getInstance(), true);
                            return;
                        } else {
                            LogUtils.d("MsgHandlerJava", "handlerSimpleBigTextMsg, app in foreground, ignore simple message");
                            return;
                        }
                    }
                    switch (msgType) {
                        case 501:
                        case 502:
                        case 503:
                        case 504:
                        case 505:
                            if (recordNotifyBean(notifyBean)) {
                                showPirNotification(notifyBean);
                            }
                            // Only type 505 triggers polling, after the notification has been
                            // handled.
                            if (notifyBean.getMsgType().intValue() != 505) {
                                return;
                            }
                            NoonlightAlarmManager.get().triggerPolling();
                            return;
                        default:
                            throw new Throwable(String.format("unknow msg type ,pushType=%s,msgType=%d", notifyBean.getPushType(), notifyBean.getMsgType()));
                    }
                } else if (AppUtils.isAppForeground()) {
                    RxBus.getDefault().post(new Object(), "REFRESH_DEVICE_LIST");
                } else {
                    showLowBatteryNotification(notifyBean.getTitle(), notifyBean.getContent(), notifyBean.getChannelId(), MyApp.getInstance(), false);
                }
            } else if (AppUtils.isAppForeground()) {
                RxBus.getDefault().post(new Object(), "REFRESH_DEVICE_LIST");
            } else {
                showLowBatteryNotification(notifyBean.getTitle(), notifyBean.getContent(), notifyBean.getChannelId(), MyApp.getInstance(), false);
            }
        }
    }

    /**
     * Null, finishing and destroyed activities cannot host a dialog.
     */
    public boolean checkCanShowDialog(Activity activity) {
        return (activity == null || activity.isFinishing() || activity.isDestroyed()) ? false : true;
    }

    /**
     * Accepts when the push asks for no check, when the local node is empty, or when user id,
     * tenant id and node all match the local account. For example, a checked push with user 7
     * against local user 8 is rejected and reported with its trace id.
     */
    public boolean checkNofication(NotifyBean notifyBean) {
        LogUtils.d("MsgHandlerJava", "handlerMsg---------checkNofication:notifyBean---isCheckPushIntent:" + notifyBean.getCheckPushIntent() + "---userID:" + notifyBean.getUserId() + "----tenantId:" + notifyBean.getTenantId() + "---node:" + notifyBean.getNode());
        LogUtils.d("MsgHandlerJava", "handlerMsg---------checkNofication---localInfo:---userID:" + AccountManager.getInstance().getUserId() + "----tenantId:" + BaseSdk.getInstance().getmTenantId() + "---node:" + AccountManager.getInstance().getNode());
        // Short-circuit order matters: the bean's user, tenant and node are only unboxed or
        // compared when a check is needed and the local node is set.
        boolean accepted = !notifyBean.getCheckPushIntent() || TextUtils.isEmpty(AccountManager.getInstance().getNode()) || (notifyBean.getUserId().intValue() == AccountManager.getInstance().getUserId() && notifyBean.getTenantId().equals(BaseSdk.getInstance().getmTenantId()) && notifyBean.getNode().equals(AccountManager.getInstance().getNode()));
        if (!accepted) {
            new PushTrack.TrackBuilder("push_check_errors").with("traceId", notifyBean.getTraceId()).report();
        }
        LogUtils.d("MsgHandlerJava", TextFormatKt.concatBoolean("handlerMsg---------checkNofication:", accepted));
        return accepted;
    }

    /**
     * In the foreground it queues message 1 so the dialog path runs, but only for the accepted
     * types. In the background it posts a system notification, first loading the image with Glide
     * when a URL exists.
     */
    private void showPirNotification(NotifyBean notifyBean) {
        if (AppUtils.isAppForeground()) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_NOTIFY_BEAN", notifyBean);
            Message message = new Message();
            message.what = 1;
            message.setData(bundle);
            LogUtils.d("MsgHandlerJava", "showPirDialog: msgType= " + notifyBean.getMsgType());
            if (shouldHandleNormalPir(notifyBean.getMsgType().intValue())) {
                this.handler.sendMessage(message);
                return;
            } else {
                LogUtils.w("MsgHandlerJava", "showPirDialog---type--error");
                return;
            }
        }
        String buildCollapseKey = buildCollapseKey(notifyBean);
        String imageUrl = notifyBean.getLibrary() != null ? notifyBean.getLibrary().getImageUrl() : null;
        if (TextUtils.isEmpty(imageUrl)) {
            showThumbnailNotification(notifyBean, null);
            return;
        }
        NotificationIconTarget notificationIconTarget = new NotificationIconTarget(this, notifyBean, buildCollapseKey, notifyBean);
        // put returns the target it replaced. Clearing that target cancels the older load for the
        // same key, so only the latest image is posted.
        Target<Bitmap> put = this.pendingRequestMap.put(buildCollapseKey, notificationIconTarget);
        if (put != null) {
            LogUtils.d("MsgHandlerJava", TextFormatKt.joinStrings("showPirNotification cancel old request, key=", buildCollapseKey));
            Glide.with(this.context).clear(put);
        }
        Glide.with(this.context).asBitmap().load(imageUrl).into(notificationIconTarget);
    }

    /**
     * Synchronized with addToBeanList on this instance. A bean without a trace id is always shown
     * and gets no id here. Otherwise it prunes entries older than 10 minutes. An existing key
     * defers to that item's acceptNewNotifyBean. A new key creates an item and gives the bean its
     * notification id.
     */
    private synchronized boolean recordNotifyBean(NotifyBean notifyBean) {
        if (notifyBean.getTraceId() == null) {
            return true;
        }
        LogUtils.d("MsgHandlerJava", "optNotifyBeanId---msgType:" + notifyBean.getMsgType() + " traceId:" + notifyBean.getTraceId());
        long currentTimeMillis = System.currentTimeMillis();
        Set<Map.Entry<String, NotificationItem>> entrySet = this.pirNotifyMap.entrySet();
        if (!entrySet.isEmpty()) {
            // Expired keys are collected first and removed after the scan.
            ArrayList<String> arrayList = new ArrayList<>();
            for (Map.Entry<String, NotificationItem> entry : entrySet) {
                if (entry.getValue().getNotifyTime() + 600000 < currentTimeMillis) {
                    LogUtils.d("MsgHandlerJava", "optNotifyBeanId---timeout--->" + entry.getKey());
                    arrayList.add(entry.getKey());
                }
            }
            if (!arrayList.isEmpty()) {
                for (String key : arrayList) {
                    this.pirNotifyMap.remove(key);
                }
            }
        }
        String buildCollapseKey = buildCollapseKey(notifyBean);
        if (this.pirNotifyMap.containsKey(buildCollapseKey)) {
            LogUtils.d("MsgHandlerJava", "mNotifyMap---contain traceid:" + notifyBean.getTraceId() + " conbainKey:" + buildCollapseKey);
            NotificationItem notificationItem = this.pirNotifyMap.get(buildCollapseKey);
            if (notificationItem == null || notificationItem.acceptNewNotifyBean(notifyBean)) {
                return true;
            }
            return false;
        }
        Object[] objArr = new Object[1];
        // The id is the identity hash of the key string just built, not a value derived from its
        // text, so two beans with equal keys can get different ids.
        int identityHashCode = System.identityHashCode(buildCollapseKey);
        objArr[0] = "mNotifyMap--not contain traceid:" + notifyBean.getTraceId() + "---notificationId:" + identityHashCode + " conbainKey:" + buildCollapseKey;
        LogUtils.d("MsgHandlerJava", objArr);
        NotificationItem create = NotificationItem.create(identityHashCode, notifyBean);
        notifyBean.setNotificationId(identityHashCode);
        this.pirNotifyMap.put(buildCollapseKey, create);
        return true;
    }

    /**
     * The collapse key followed by the type, with 501 to 505 all mapped to 1000 so the alarm types
     * share one key. For example, collapse key abc gives abc2 for type 2 and abc1000 for type 503.
     */
    private static String buildCollapseKey(NotifyBean notifyBean) {
        int intValue = notifyBean.getMsgType().intValue();
        if (notifyBean.getMsgType().intValue() == 501 || notifyBean.getMsgType().intValue() == 502 || notifyBean.getMsgType().intValue() == 503 || notifyBean.getMsgType().intValue() == 505 || notifyBean.getMsgType().intValue() == 504) {
            intValue = 1000;
        }
        return notifyBean.getCollapseKey() + intValue;
    }

    /**
     * Uses the top activity as context, or the application when there is none. Style 1 marks a
     * motion notification. The summary always uses id 10241024, so each post replaces the previous
     * summary instead of adding one.
     */
    static void showThumbnailNotification(NotifyBean notifyBean, Bitmap bitmap) {
        LogUtils.d("MsgHandlerJava", "onThumbnailGetComplete bitmap == null :" + (bitmap == null));
        ContextWrapper topActivity = Utils.getTopActivity();
        if (topActivity == null) {
            topActivity = MyApp.getInstance();
        }
        NotificationManagerCompat from = NotificationManagerCompat.from(topActivity);
        Notification generateBigPictureStyleNotification = NotificationHelper.generateBigPictureStyleNotification(topActivity, notifyBean, bitmap, 1);
        from.notify(notifyBean.getNotificationId(), generateBigPictureStyleNotification);
        from.notify(10241024, NotificationHelper.createSummaryNotification(topActivity, notifyBean.getChannelId(), 1));
    }

    /**
     * Pre-increments the shared counter: with msgCount 0 the intent carries 1 and msgCount becomes
     * 1. The height is added only when a PIR dialog is shown.
     */
    private Intent createPirCounterIntent(FragmentActivity fragmentActivity, boolean withDialogHeight, PirDialogFragment pirDialogFragment) {
        Intent intent = new Intent(fragmentActivity, PirCounterDialog.class);
        if (withDialogHeight) {
            intent.putExtra("extra_pir_dialog_height", pirDialogFragment.getCurrentDialogHeight());
        }
        int i = this.msgCount + 1;
        this.msgCount = i;
        intent.putExtra("extra_msg_count", i);
        return intent;
    }

    /**
     * Always carries the call dialog's current height, next to the same counter bump as
     * createPirCounterIntent.
     */
    private Intent createPirCallCounterIntent(FragmentActivity fragmentActivity, PirCallDialogFragment pirCallDialogFragment) {
        Intent intent = new Intent(fragmentActivity, PirCounterDialog.class);
        intent.putExtra("extra_pir_dialog_height", pirCallDialogFragment.getCurrentDialogHeight());
        int i = this.msgCount + 1;
        this.msgCount = i;
        intent.putExtra("extra_msg_count", i);
        return intent;
    }

    /**
     * Appends the bean to its device's list, creating the list when missing, then drops every bean
     * whose timestamp in seconds times 1000 plus j is before now. With timestamp 1000 and j 600000
     * a bean expires after 1600000 ms. A new bean with an old timestamp is therefore removed at
     * once.
     */
    private synchronized void addToBeanList(ConcurrentHashMap<String, ArrayList<NotifyBean>> concurrentHashMap, NotifyBean notifyBean, long j) {
        long currentTimeMillis = System.currentTimeMillis();
        String serialNumber = notifyBean.getDevice().getSerialNumber();
        if (!concurrentHashMap.containsKey(serialNumber)) {
            concurrentHashMap.put(serialNumber, new ArrayList<>());
        }
        ArrayList<NotifyBean> arrayList = concurrentHashMap.get(serialNumber);
        arrayList.add(notifyBean);
        ArrayList<NotifyBean> arrayList2 = new ArrayList<>();
        for (NotifyBean next : arrayList) {
            if (next.getTimestamp().intValue() * 1000L + j < currentTimeMillis) {
                arrayList2.add(next);
            }
        }
        arrayList.removeAll(arrayList2);
    }

    /**
     * Same as showThumbnailNotification but with style 2 for calls. The summary shares id
     * 10241024, so either path replaces the other's summary.
     */
    static void showCallNotification(NotifyBean notifyBean, Bitmap bitmap) {
        LogUtils.d("MsgHandlerJava", "showCallNotification=====bitmap == null :" + (bitmap == null));
        ContextWrapper topActivity = Utils.getTopActivity();
        if (topActivity == null) {
            topActivity = MyApp.getInstance();
        }
        NotificationManagerCompat from = NotificationManagerCompat.from(topActivity);
        Notification generateBigPictureStyleNotification = NotificationHelper.generateBigPictureStyleNotification(topActivity, notifyBean, bitmap, 2);
        from.notify(notifyBean.getNotificationId(), generateBigPictureStyleNotification);
        from.notify(10241024, NotificationHelper.createSummaryNotification(topActivity, notifyBean.getChannelId(), 2));
    }

    /**
     * Serves several message types, not only battery. A random id makes each post a separate
     * notification, unless two random ids happen to match.
     */
    private static void showLowBatteryNotification(String title, String content, String channelId, Application application, boolean enableBigText) {
        int nextInt = new Random().nextInt();
        NotificationManagerCompat.from(application).notify(nextInt, NotificationHelper.generateLowBatteryNotification(application, title, content, channelId, Boolean.valueOf(enableBigText)));
    }
}
