/*
 * Receives parsed push payloads, reports each receipt, and turns them into in-app dialogs, system
 * notifications or doorbell ringing, depending on message type and on whether the app is in the
 * foreground. handlerMsg is the entry point. It records each push per device and assigns a
 * notification id per trace id in two time-windowed maps, then either acts directly or posts a
 * Message to one background HandlerThread. That thread's callback routes THUMBNAIL_GET to a
 * big-picture notification, LIBRARY_GET to a dialog and CALL to the doorbell flow. Fragment work
 * is re-posted to the main looper, and getTopActivity decides whether a dialog may appear at all.
 */
package com.ai.guard.taltelor.notification;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belvovia.common.rxjava.BaseSubscriber;
import com.belvovia.common.utils.BitmapUtils;
import com.belvovia.common.utils.LogUtils;
import com.a4x.a4xlibrary.model.response.RecordBean;
import com.ai.addx.model.request.ReportPushEntry;
import com.ai.addxbase.AccountManager;
import com.ai.addxbase.PowerWakeLockManager;
import com.ai.addxbase.helper.SharePreManager;
import com.ai.addxbase.mvvm.RetryWithDelay;
import com.ai.addxbase.savelife.SaveLife;
import com.ai.addxbase.trace.other.TrackManager;
import com.ai.addxbind.devicebind.ui.AddDevice1Activity;
import com.ai.addxsettings.ui.SetupActivity;
import com.ai.addxsettings.ui.ZoneActivity;
import com.ai.addxsettings.ui.playback.PlaybackActivity;
import sharerequest.ShareRequestHelper;
import com.ai.addxvideo.addxvideoplay.addxplayer.doorbell.DoorBellMonitor;
import com.ai.addxvideo.addxvideoplay.addxplayer.doorbell.DoorbellHelper;
import com.ai.addxvideo.doorbell.ShowDoorbellPushLiveActivity;
import com.ai.guard.taltelor.MyApp;
import com.ai.guard.taltelor.modules.HomeActivity;
import com.ai.guard.taltelor.modules.mine.account.RegisterActivity;
import com.ai.guard.taltelor.utils.AppUtils;
import com.ai.guard.taltelor.utils.NotificationUtil;
import com.ai.guard.taltelor.utils.Utils;
import com.ai.guard.taltelor.weiget.dialog.LowBatterWarningDialog;
import com.ai.guard.taltelor.weiget.dialog.PirCallDialogFragment;
import com.ai.guard.taltelor.weiget.dialog.PirCounterDialog;
import com.ai.guard.taltelor.weiget.dialog.PirCounterDialogFragment;
import com.ai.guard.taltelor.weiget.dialog.PirDialog;
import com.ai.guard.taltelor.weiget.dialog.PirDialogFragment;
import com.ai.guard.taltelor.weiget.dialog.ShareRequestResultDialog;
import com.alibaba.fastjson.JSON;
import com.blankj.rxbus.RxBus;

import java.util.ArrayList;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import rx.schedulers.Schedulers;

/**
 * Lazily created singleton; the constructor starts the background thread and handler, so every
 * instance is ready to accept messages as soon as getInstance returns.
 */
public class MsgHandlerJava {

    public static String TAG = "MsgHandlerJava";

    /**
     * volatile so the double-checked locking in getInstance never hands out a reference to a
     * partly constructed object.
     */
    static private volatile MsgHandlerJava INSTANCE;

    /**
     * Running count placed in each counter-dialog intent; it increases on every build*Intent call
     * and only resetMsgCount brings it back to zero.
     */
    private int msgCount;

    /**
     * Values used as Message.what to tell the handler callback in init which branch to run;
     * CALL_IMAGE is not sent by any method in this class.
     */
    interface State {
        int THUMBNAIL_GET = 0;
        int LIBRARY_GET = 1;
        int CALL = 2;
        int CALL_IMAGE = 3;
    }

    private Handler mHandler;

    /**
     * One worker thread, so all queued push messages are handled one at a time in the order they
     * were sent.
     */
    HandlerThread handlerThread = new HandlerThread("MsgHandlerThread");

    private Context mContext;

    private boolean isSwitch = true;

    /**
     * In seconds; compared against the push timestamp, which is also in seconds.
     */
    private static int DOORBELL_REPONSE_TIMESPAN = 60;
    /**
     * In milliseconds; used as the retention window for both inListMap and mNotifyMap.
     */
    private static int LIST_TIMESPAN = 15 * 1000;// 15s

    /**
     * Device serial number to the recent pushes from that device, trimmed by optLastPushData;
     * checkDoorbellCallNotifyBean reads it to tell a first call from a repeat.
     */
    private ConcurrentHashMap<String, ArrayList<NotifyBean>> inListMap = new ConcurrentHashMap<>();

    /**
     * Trace id to a two-element list: index 0 is the Integer notification id, index 1 is the Long
     * time in milliseconds when the entry was created. optNotifyBeanId reads both by position, so
     * the order must not change.
     */
    private ConcurrentHashMap<String, ArrayList<Object>> mNotifyMap = new ConcurrentHashMap<>();

    /**
     * First check avoids taking the lock once the instance exists; the second check inside the
     * lock stops two threads that both saw null from creating two instances.
     */
    public static MsgHandlerJava getInstance() {
        if (INSTANCE == null) {
            synchronized (MsgHandlerJava.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MsgHandlerJava();
                }
            }
        }
        return INSTANCE;
    }

    private MsgHandlerJava() {
        init();
    }

    /**
     * A call notification is always posted: at once without a picture when the URL is empty,
     * otherwise after the download, and still without a picture if the download fails after its
     * retry.
     */
    private void internalCallNotification(NotifyBean notifyBean) {
        if (TextUtils.isEmpty(notifyBean.getLibrary().getImageUrl())) {
            showCallNotification(notifyBean, null);
        } else {
            BitmapUtils.getBitmapByUrl(notifyBean.getLibrary().getImageUrl())
                    .subscribeOn(Schedulers.io())
                    .retryWhen(
                            new RetryWithDelay(1, 1000)
                    )
                    .subscribe(new BaseSubscriber<Bitmap>() {
                        @Override
                        public void doOnError(Throwable e) {
                            e.printStackTrace();
                            showCallNotification(notifyBean, null);
                        }

                        @Override
                        public void doOnNext(Bitmap bitmap) {
                            showCallNotification(notifyBean, bitmap);
                        }
                    });
        }
    }

    /**
     * Builds the call notification with style argument 2, where the motion path passes 1. It then
     * posts the summary notification under a fixed id, so each call replaces the one summary
     * instead of adding another.
     */
    private void showCallNotification(NotifyBean notifyBean, Bitmap bitmap) {
        LogUtils.d(TAG, "showCallNotification=====bitmap == null :" + (bitmap == null));
        if (notifyBean == null) {
            LogUtils.d(TAG, "showCallNotification=====notifyBean is null");
            return;
        }
        // Falls back to the application object when no activity is on top, so a notification can
        // still be built while the app is in the background.
        ContextWrapper activity = Utils.getTopActivity();
        if (activity == null) {
            activity = MyApp.getInstance();
        }

        NotificationManagerCompat mNotificationManager = NotificationManagerCompat.from((Context) activity);
        Notification notification = NotificationUtil.generateBigPictureStyleNotification((Context) activity, notifyBean, bitmap, 2);
        mNotificationManager.notify(notifyBean.getNotificationId(), notification);
        mNotificationManager.notify(10241024, NotificationUtil.createSummaryNotification(activity, notifyBean.getChannelId(), 2));
    }


    /**
     * Appends the push to its device's list and then drops every entry older than the window. For
     * example, with a timestamp of 1000 s, 1000 * 1000 + 15000 = 1015000 is less than a current
     * time of 1016000 ms, so that entry is removed. The new bean is added before pruning, so it
     * survives unless its own timestamp is already stale.
     */
    private synchronized void optLastPushData(ConcurrentHashMap<String, ArrayList<NotifyBean>> map, NotifyBean notifyBean, long timespan) {
        Long timestamp = System.currentTimeMillis();
        String deviceSn = notifyBean.getDevice().getSerialNumber();
        if (!map.containsKey(deviceSn)) {
            map.put(deviceSn, new ArrayList<>());
        }
        ArrayList<NotifyBean> beans = map.get(deviceSn);
        beans.add(notifyBean);//不会为null

        ArrayList<NotifyBean> removeList = new ArrayList<>();
        for (NotifyBean bean : beans) {
            // getTimestamp is in seconds, so it is scaled to milliseconds before comparing with
            // currentTimeMillis; the items are collected first because removing while iterating
            // would throw.
            if (bean.getTimestamp() * 1000L + timespan < timestamp) {
                removeList.add(bean);
            }
        }
        beans.removeAll(removeList);
    }

    /**
     * 判断push消息处理
     * 重复推送时处理：是否有有效数据
     *
     * @param notifyBean
     * @return 0: notifyBean为null；1: 首次呼叫；2: 重复呼叫
     */
    private synchronized int checkDoorbellCallNotifyBean(NotifyBean notifyBean) {
        // handlerMsg calls optLastPushData before a call is queued, so the current push is already
        // in its device list. The first push of a trace counts itself once and returns 1; a second
        // push with the same trace id counts 2 and returns 2. A device with no list returns 1.
        int callCount = 0;
        if (notifyBean != null) {
            ArrayList<NotifyBean> beans = inListMap.get(notifyBean.getDevice().getSerialNumber());
            if (beans == null) {
                return 1;
            }
            for (NotifyBean bean : beans) { //不能删掉,需要保存状态
                if (notifyBean.getTraceId().equals(bean.getTraceId())) {
                    if (bean.getMsgType() == 3) {
                        callCount++;
                    }
                    // Copies an image URL from any earlier push of the same trace, so a repeat
                    // push that lacks a thumbnail can still show one.
                    if (!TextUtils.isEmpty(bean.getLibrary().getImageUrl())) {
                        notifyBean.getLibrary().setImageUrl(bean.getLibrary().getImageUrl());
                    }
                }
            }

            return (callCount > 1) ? 2 : 1;
        }
        return 0;
    }

    private void init() {
        handlerThread.start();

        // Runs on the background looper. Every branch needs the NotifyBean under KEY_NOTIFY_BEAN,
        // so a message without one is dropped before the switch.
        mHandler = new Handler(handlerThread.getLooper(), msg -> {
            //receive message from worker thread.
            Bundle bundle = msg.getData();
            NotifyBean notifyBean = bundle.getParcelable("KEY_NOTIFY_BEAN");
            if (notifyBean == null) {
                LogUtils.e(TAG, "init--notifyBean is null");
                return false;
            }
            LogUtils.d(TAG, " to Handler msg----getTimestamp:" + notifyBean.getTimestamp() + "getVideoEvent" + notifyBean.getVideoEvent() + "getTraceId" + notifyBean.getTraceId());
            switch (msg.what) {
                case State.THUMBNAIL_GET:
                    // EXTRA_BITMAP is only present when showPirNotification downloaded the
                    // thumbnail; null yields a notification without a picture.
                    Bitmap bitmap = bundle.getParcelable("EXTRA_BITMAP");
                    onThumbnailGetComplete(notifyBean, bitmap);
                    break;

                case State.LIBRARY_GET:
                    onGetLibrary(notifyBean, bundle);
                    break;

                case State.CALL:
                    // Result is 1 for a first call and 2 for a repeat. onCall and the refresh
                    // below use it to choose between opening the call dialog and only updating its
                    // image.
                    int callImageKey = checkDoorbellCallNotifyBean(notifyBean);

                    LogUtils.d(TAG, "State.CALL----ret:" + callImageKey + "---notifyBean:" + JSON.toJSONString(notifyBean));

                    //录像播放界面，不再跳转，不再发起响铃
                    Activity topActivity = Utils.getTopActivityExceptActivityDialog();
                    boolean isHome = topActivity instanceof HomeActivity;
                    // If a live player for the same device is already playing or preparing on the
                    // home screen, the call is ignored: no ringing, no dialog, no notification.
                    if (isHome && ((HomeActivity) topActivity).currentFragmentIsCameraAndIsPlayingOrPreparingPlayer(false, notifyBean.getDevice().getSerialNumber())) { //门铃播放界面，不再跳转，不再发起响铃
                        LogUtils.d(TAG, "State.CALL----IsPlayingOrPreparing");
                        return false;
                    }

                    boolean isPlayback = topActivity instanceof PlaybackActivity;
                    if (isPlayback && ((PlaybackActivity) topActivity).currentPlayerIsPlayingOrPreparing(notifyBean.getDevice().getSerialNumber())) { //回放界面，不再跳转，不再发起呼叫,不再发起响铃
                        LogUtils.d(TAG, "State.CALL----IsPlayingOrPreparing");
                        return false;
                    }
                    // While the doorbell ringing screen is on top, a repeat push with a thumbnail
                    // only refreshes the image shown there. Either way, nothing new is opened.
                    if (topActivity instanceof ShowDoorbellPushLiveActivity) { //门铃响铃界面
                        if (callImageKey > 1 && notifyBean.getLibrary() != null && !TextUtils.isEmpty(notifyBean.getLibrary().getImageUrl())) {
                            LogUtils.d(TAG, "State.CALL----refresh img");
                            //页面已经存在，更新头像
                            RxBus.getDefault().post(notifyBean.getLibrary().getImageUrl(), "EVENT_DOORBELL_THUMB_IMG");
                        }
                        LogUtils.d(TAG, "State.CALL----showing call activity");
                        return false;
                    }
                    LogUtils.d(TAG, "State.CALL--getTimestamp:" + notifyBean.getTimestamp() + "--currentTimeMillis:" + System.currentTimeMillis());
                    // Both sides are in seconds. A push with timestamp 1000 is handled while the
                    // current time is up to 1059 s (1060 > 1059); from 1060 s on, it is only
                    // logged.
                    if (notifyBean.getTimestamp() + DOORBELL_REPONSE_TIMESPAN > (System.currentTimeMillis() / 1000)) {
                        boolean appForeground = AppUtils.isAppForeground();
                        if (appForeground) {
                            onCall(notifyBean, callImageKey);
                        } else {
                            // The screen is woken and the thread waits a second before ringing;
                            // this sleep blocks the background thread, so later queued messages
                            // wait behind it.
                            PowerWakeLockManager.Companion.getInstance().lightScreenWakeup();//点亮屏幕
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                            DoorbellHelper.Companion.getINSTANCE().playLocalDoorBell(notifyBean.getDevice().getSerialNumber()); //响铃播放
                            // Stores the notification id for this device in DoorbellHelper, the
                            // same id under which internalCallNotification posts the notification
                            // on the next line.
                            DoorbellHelper.Companion.getINSTANCE().setNotificationId(notifyBean.getDevice().getSerialNumber(), notifyBean.getNotificationId());
                            internalCallNotification(notifyBean);

                            // On API 23 and up, players are stopped only when the top screen is
                            // one of the listed activities. The call then goes either to
                            // DoorBellMonitor as an incoming call or to the doorbell activity,
                            // depending on isCanPhoneCall.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (isHome || isPlayback
                                        || topActivity instanceof SetupActivity
                                        || topActivity instanceof ZoneActivity
                                ) { //停止所有播放器
                                    RxBus.getDefault().post("", "event_stop_all_player");
                                }
                                if (DoorBellMonitor.Companion.isCanPhoneCall()) {
                                    LogUtils.d(TAG, "DoorBellMonitor----to addNewIncomingCall--sn:" + notifyBean.getDevice().getSerialNumber());
                                    DoorBellMonitor doorBellMonitor = new DoorBellMonitor();
                                    doorBellMonitor.addNewIncomingCall(notifyBean.getDevice().getSerialNumber(), null, notifyBean.getTimestamp());
                                } else {
                                    LogUtils.d(TAG, "DoorBellMonitor----to jumpDoorbellActivity--sn:" + notifyBean.getDevice().getSerialNumber());
                                    // Uses the context saved by the most recent handlerMsg call.
                                    DoorbellHelper.jumpDoorbellActivity(mContext, notifyBean.getDevice().getSerialNumber(), false, false, notifyBean.getTimestamp());
                                }
                            } else {
                                LogUtils.d(TAG, "addNewIncomingCall---fail---android version code <= M");
                            }
                        }
                    } else {
                        LogUtils.w(TAG, "DoorBell push time > one minute");
                    }
                    break;
            }

            return false;
        });
        // Notification switch preference read once at construction; later changes to the
        // preference are not picked up here.
        isSwitch = SharePreManager.getInstance(MyApp.getInstance().getApplicationContext()).getNotifySwitch();
    }

    /**
     * 生成notificationId
     *
     * @param notifyBean
     */
    private synchronized void optNotifyBeanId(NotifyBean notifyBean, int timespan) {
        // Same trace id within the window gets the same notification id, so a later push updates
        // the existing notification. Entries are timed from their creation, not from each reuse,
        // so after 15 s a new id is generated.
        if (notifyBean == null || notifyBean.getTraceId() == null) {
            return;
        }
        Long timestamp = System.currentTimeMillis();
        //清理过期数据
        Set<Map.Entry<String, ArrayList<Object>>> entrySet = mNotifyMap.entrySet();
        if (!entrySet.isEmpty()) {
            ArrayList<String> removeList = new ArrayList<>();
            // Removal keys are gathered first and deleted afterwards, rather than being removed
            // while entrySet is being walked.
            for (Map.Entry<String, ArrayList<Object>> entry : entrySet) {
                ArrayList<Object> list = entry.getValue();
                Long msgTime = (Long) list.get(1);
                if (msgTime + timespan < timestamp) {
                    removeList.add(entry.getKey());
                }
            }
            if (!removeList.isEmpty()) {
                for (String traceId : removeList) {
                    mNotifyMap.remove(traceId);
                }
            }
        }

        //更新实时数据
        if (mNotifyMap.containsKey(notifyBean.getTraceId())) {
            LogUtils.d(TAG, "mNotifyMap---contain traceid:" + notifyBean.getTraceId());
            notifyBean.setNotificationId((int) mNotifyMap.get(notifyBean.getTraceId()).get(0));
        } else {
            // Derives the id from the identity hash of this trace-id string object; it is cached
            // in the map so repeat pushes reuse it rather than recomputing it.
            int notificationId = System.identityHashCode(notifyBean.getTraceId());
            notifyBean.setNotificationId(notificationId);
            LogUtils.d(TAG, "mNotifyMap--not contain traceid:" + notifyBean.getTraceId() + "---notificationId:" + notificationId);
            ArrayList<Object> list = new ArrayList<>();
            list.add(notificationId);
            list.add(System.currentTimeMillis());
            mNotifyMap.put(notifyBean.getTraceId(), list);
        }
    }

    /**
     * Saves the context for later use and reports receipt before the null check, so even an empty
     * push is tracked. Login, the notification gate and the channel check must all pass before
     * dispatch. Types 1, 2 and 3 update both time-windowed maps before their handler runs, so ids
     * and history are in place when the queued message is processed.
     */
    public void handlerMsg(Context context, NotifyBean notifyBean, int priority, int currentPriority) throws Throwable {
        mContext = context;
        SaveLife.applySaveLife(mContext);
        reportEvent(notifyBean, priority, currentPriority);
        if (notifyBean == null) return;
        LogUtils.d(TAG, "handlerMsg---------notifyBean:" + JSON.toJSONString(notifyBean));
        if (!AccountManager.getInstance().isLogin()) {
            LogUtils.w(TAG, "handlerMsg---------is not Logined");
            return;
        }

        if (!AppUtils.isNeedShowNotification()) {
            LogUtils.w(TAG, "handlerMsg---------is not isNeedShowNotification");
            return;
        }
        NotificationUtil.checkNotificationChannel(mContext);
        switch (notifyBean.getMsgType()) {
            case 1:
            case 2:
                optNotifyBeanId(notifyBean, LIST_TIMESPAN);
                optLastPushData(inListMap, notifyBean, LIST_TIMESPAN);
                handlerPirMsg(notifyBean);
                break;

            case 3:
                optNotifyBeanId(notifyBean, LIST_TIMESPAN);
                optLastPushData(inListMap, notifyBean, LIST_TIMESPAN);
                handlerCallMsg(notifyBean);
                break;

            case 301:
                handlerLowBatterMsg(notifyBean);
                break;

            case 101:
                handlerShareRequestMsg(notifyBean);
                break;

            case 102:
                handlerShareRequestResultMsg(notifyBean);
                break;

            case 401:
            case 402:
                handlerVipMsg(notifyBean);
                break;
            default:
                // Any type outside the listed cases is thrown to the caller as a Throwable that
                // names the push type and message type.
                throw new Throwable(String.format("unknow msg type ,pushType=%s,msgType=%d", notifyBean.getPushType(), notifyBean.getMsgType()));
        }
    }

    /**
     * Foreground shows a dialog; background falls back to a plain notification with a random id.
     */
    private void handlerLowBatterMsg(NotifyBean notifyBean) {
        if (AppUtils.isAppForeground()) {
            LowBatterWarningDialog.showWarningDialog(notifyBean.getTitle(), notifyBean.getContent());
        } else {
            showSimpleNotification(notifyBean.getTitle(), notifyBean.getContent(), notifyBean.getChannelId(), MyApp.getInstance());
        }
    }

    /**
     * Reads the admin name, admin email and device name from the push for the foreground dialog;
     * in the background only the title and content are used.
     */
    private void handlerShareRequestResultMsg(NotifyBean notifyBean) {
        if (AppUtils.isAppForeground()) {
            ShareRequestResultDialog.show(notifyBean.getShareInfo().getAdminName(), notifyBean.getShareInfo().getAdminEmail(), notifyBean.getDevice().getDeviceName());
        } else {
            showSimpleNotification(notifyBean.getTitle(), notifyBean.getContent(), notifyBean.getChannelId(), MyApp.getInstance());
        }
    }

    /**
     * The share-request UI refresh runs every time, in foreground or background, and a
     * notification is added only when the app is not in the foreground.
     */
    private void handlerShareRequestMsg(NotifyBean notifyBean) {
        Activity activity = Utils.getTopActivity();
        ShareRequestHelper.dealShareRequestWithUI(activity);//刷新
        if (!AppUtils.isAppForeground()) {
            showSimpleNotification(notifyBean.getTitle(), notifyBean.getContent(), notifyBean.getChannelId(), MyApp.getInstance());
        }
    }


    /**
     * In the foreground no notification appears; an event bus post asks listeners to reload the
     * device list.
     */
    private void handlerVipMsg(NotifyBean notifyBean) {
        if (AppUtils.isAppForeground()) {
            RxBus.getDefault().post(new Object(), "REFRESH_DEVICE_LIST");
        } else {
            showSimpleNotification(notifyBean.getTitle(), notifyBean.getContent(), notifyBean.getChannelId(), MyApp.getInstance());
        }
    }


    /**
     * A random id means each call adds a separate notification instead of replacing a previous
     * one.
     */
    private void showSimpleNotification(String title, String content, String channelId, Context context) {
        Random random = new Random();
        int msgId = random.nextInt();
        NotificationManagerCompat mNotificationManager = NotificationManagerCompat.from(context);
        Notification notificationNoAction = NotificationUtil.generateLowBatteryNotification(context, title, content, channelId);
        mNotificationManager.notify(msgId, notificationNoAction);
    }

    /**
     * Both paths go through the background handler: foreground leads to an in-app dialog,
     * background to a system notification.
     */
    private void handlerPirMsg(NotifyBean notifyBean) {
        boolean appForeground = AppUtils.isAppForeground();
        if (appForeground) {
            showPirDialog(notifyBean);
        } else {
            showPirNotification(notifyBean);
        }
    }

    private void handlerCallMsg(NotifyBean notifyBean) {
        showPirCallDialog(notifyBean);
    }

    /**
     * 呼叫 ---交给handler线程处理
     *
     * @param notifyBean
     */
    private void showPirCallDialog(NotifyBean notifyBean) {
        //1.创建一个bundle
        Bundle bundle = new Bundle();
        // Hands the call to the background thread, where checkDoorbellCallNotifyBean and the CALL
        // branch run.
        bundle.putParcelable("KEY_NOTIFY_BEAN", notifyBean);
        //2.使用Handler分发Message
        Message message = new Message();
        message.what = State.CALL;
        message.setData(bundle);
        mHandler.sendMessage(message);
    }

    /**
     * 后台弹出的快捷入口
     *
     * @param notifyBean
     */
    private void showPirNotification(NotifyBean notifyBean) {
        //1.创建一个bundle
        Bundle bundle = new Bundle();
        // The same message is sent exactly once: at once when the URL is null, or from the
        // download callback on success or error. An empty but non-null URL still goes through the
        // download path.
        bundle.putParcelable("KEY_NOTIFY_BEAN", notifyBean);
        //2.使用Handler分发Message
        Message message = new Message();
        message.what = State.THUMBNAIL_GET;
        message.setData(bundle);

        if (notifyBean.getLibrary().getImageUrl() == null) {
            mHandler.sendMessage(message);
            return;
        }

        BitmapUtils.getBitmapByUrl(notifyBean.getLibrary().getImageUrl())
                .subscribeOn(Schedulers.io())
                .retryWhen(
                        new RetryWithDelay(1, 1000)
                )
                .subscribe(new BaseSubscriber<Bitmap>() {
                    @Override
                    public void doOnError(Throwable e) {
                        e.printStackTrace();
                        mHandler.sendMessage(message);
                    }

                    @Override
                    public void doOnNext(Bitmap bitmap) {
                        // The bitmap is put into the bundle that is already attached to the
                        // message, so the handler finds it under EXTRA_BITMAP.
                        bundle.putParcelable("EXTRA_BITMAP", bitmap);
                        mHandler.sendMessage(message);
                    }
                });
    }

    /**
     * 前台弹出dialog
     *
     * @param notifyBean
     */
    private void showPirDialog(NotifyBean notifyBean) {
        //1.创建一个bundle
        Bundle bundle = new Bundle();
        // Queued as LIBRARY_GET; onGetLibrary then moves the dialog work to the main thread.
        bundle.putParcelable("KEY_NOTIFY_BEAN", notifyBean);
        //2.使用Handler分发Message
        Message message = new Message();
        message.what = State.LIBRARY_GET;
        message.setData(bundle);
        if (notifyBean.getMsgType() == 1 ||
                notifyBean.getMsgType() == 2) {
            mHandler.sendMessage(message);
        } else {
            LogUtils.w(TAG, "showPirDialog---type--error");
        }
    }

    /**
     * Expected and actual priority map 1 to high and 2 to normal; any other value leaves that
     * field unset. Bean fields are copied only when the bean is present.
     */
    private void reportEvent(NotifyBean notifyBean, int priority, int currentPriority) {
        ReportPushEntry entry = new ReportPushEntry();
        entry.setPhoneModel(Build.MODEL);
        if (priority == 1) {
            entry.setExpectedPriority("high");
        } else if (priority == 2) {
            entry.setExpectedPriority("normal");
        }

        if (currentPriority == 1) {
            entry.setActualPriority("high");
        } else if (currentPriority == 2) {
            entry.setActualPriority("normal");
        }
        if (notifyBean != null) {
            entry.setMsgId(notifyBean.getMsgId());
            entry.setMsgType(notifyBean.getMsgType());
            entry.setPushType(notifyBean.getPushType());
            entry.setTimestamp(notifyBean.getTimestamp());
            entry.setTraceId(notifyBean.getTraceId());
            entry.setVideoEvent(notifyBean.getVideoEvent());
        }
        TrackManager.getBackEndTrackManager().reportReceiver(entry);
    }

    /**
     * Background motion notification: passes style 1 and shares the fixed summary id with the call
     * path, so there is one summary for both.
     */
    private void onThumbnailGetComplete(NotifyBean notifyBean, Bitmap bitmap) {
        LogUtils.d(TAG, "onThumbnailGetComplete bitmap == null :" + (bitmap == null));
        ContextWrapper activity = Utils.getTopActivity();
        if (activity == null) {
            activity = MyApp.getInstance();
        }
        NotificationManagerCompat mNotificationManager = NotificationManagerCompat.from((Context) activity);
        Notification notification = NotificationUtil.generateBigPictureStyleNotification((Context) activity, notifyBean, bitmap, 1);
        mNotificationManager.notify(notifyBean.getNotificationId(), notification);
        mNotificationManager.notify(10241024, NotificationUtil.createSummaryNotification(activity, notifyBean.getChannelId(), 1));
    }

    public void resetMsgCount() {
        msgCount = 0;
    }

    private void onGetLibrary(NotifyBean notifyBean, Bundle bundle) {
        String videoEvent = notifyBean.getVideoEvent();

        // Fragment transactions must run on the main thread, so the dialog logic is posted there
        // from the background handler.
        Looper looper = MyApp.getInstance().getMainLooper();
        Handler mainThreadHandler = new Handler(looper);
        mainThreadHandler.post(()->{
            Activity activity = getTopActivity();
            if (activity == null) return;

            // getTopActivity returns only FragmentActivity instances, so this cast cannot fail.
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            PirDialogFragment pirDialog = (PirDialogFragment) (fragmentActivity.getSupportFragmentManager().findFragmentByTag("PirDialogFragment"));
            PirCallDialogFragment pirCallDialog = (PirCallDialogFragment) (fragmentActivity.getSupportFragmentManager().findFragmentByTag("PirCallDialogFragment"));
            PirCounterDialogFragment pirCountDialog = (PirCounterDialogFragment) (fragmentActivity.getSupportFragmentManager().findFragmentByTag("PirCounterDialogFragment"));

            boolean isPirDialogShow = false;
            if (pirDialog != null) {
                if (pirDialog.isAdded()) {
                    isPirDialogShow = true;
                }
            }

            boolean isPirCallDialogShow = false;
            if (pirCallDialog != null) {
                if (pirCallDialog.isAdded()) {
                    isPirCallDialogShow = true;
                }
            }
            boolean isPirCountShow = false;
            if (pirCountDialog != null) {
                if (pirCountDialog.isAdded()) {
                    isPirCountShow = true;
                }
            }

            LogUtils.d(TAG, "pirDialog is show=" + isPirDialogShow + "pirCallShow" + isPirCallDialogShow + ", pirCounterDialog show=" + isPirCountShow);
            // An open counter dialog is updated in place. An open call or motion dialog gets a
            // counter added on top, sized from that dialog's height. Only when none is showing is
            // a fresh motion dialog created with the push data.
            if (isPirCountShow) {
                Intent countIntent;
                if (isPirCallDialogShow) {
                    countIntent = buildPirCounterIntentbyCall(activity, true, pirCallDialog);

                } else {
                    // Passes isPirDialogShow as withHeight, so pirDialog is only read when it is
                    // actually showing and can be null otherwise.
                    countIntent = buildPirCounterIntent(activity, isPirDialogShow, pirDialog);
                }
                pirCountDialog.handlerIntent(countIntent);
            } else if (isPirCallDialogShow) {
                FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                pirCountDialog = new PirCounterDialogFragment();
                pirCountDialog.handlerIntent(buildPirCounterIntentbyCall(activity, true, pirCallDialog));
                // commitAllowingStateLoss lets the add go through even after the activity has
                // saved its state, where a plain commit would throw.
                fragmentManager.beginTransaction().add(pirCountDialog, "PirCounterDialogFragment").commitAllowingStateLoss();
            } else if (isPirDialogShow) {
                FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                pirCountDialog = new PirCounterDialogFragment();
                pirCountDialog.handlerIntent(buildPirCounterIntent(activity, true, pirDialog));
                fragmentManager.beginTransaction().add(pirCountDialog, "PirCounterDialogFragment").commitAllowingStateLoss();
            } else {
                RecordBean recordBean = (RecordBean) bundle.getSerializable("RECORD_BEAN");
                FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                pirDialog = new PirDialogFragment();
                Intent intent3 = new Intent(activity, PirDialog.class);
                Bundle pirDialogBundle = new Bundle();
                pirDialogBundle.putParcelable("KEY_NOTIFY_BEAN", notifyBean);
                pirDialogBundle.putSerializable("RECORD_BEAN", recordBean);
                pirDialogBundle.putSerializable("VIDEO_EVENT", videoEvent);
                intent3.putExtra("EXTRA_BUNDLE", pirDialogBundle);
                pirDialog.handlerIntent(intent3);
                fragmentManager.beginTransaction().add(pirDialog, "PirDialogFragment").commitAllowingStateLoss();
            }
        });

    }

    /**
     * ret 1 opens a new call dialog on the main thread. Any other value, 2 for a repeat push of
     * the same trace, only posts the bean on the event bus so an open call dialog can refresh its
     * image.
     */
    private void onCall(NotifyBean notifyBean, int ret) {
        if (ret == 1) {//第一次收到呼叫
            Looper looper = MyApp.getInstance().getMainLooper();
            Handler mainThreadHandler = new Handler(looper);
            mainThreadHandler.post(()->{
                Activity activity = getTopActivity();
                if (activity == null) return;
                //update UI
                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                PirCallDialogFragment pirCallDialog = new PirCallDialogFragment();
                Intent intent4 = new Intent(activity, PirCallDialogFragment.class);
                Bundle bundl = new Bundle();
                bundl.putParcelable("KEY_NOTIFY_BEAN", notifyBean);
                intent4.putExtra("EXTRA_BUNDLE", bundl);
                pirCallDialog.handlerIntent(intent4);
                fragmentManager.beginTransaction().add(pirCallDialog, "PirCallDialogFragment").commitAllowingStateLoss();
            });
        } else {
            //update image
            if (notifyBean != null) {
                RxBus.getDefault().post(notifyBean, "event_refresh_call_image");
            }
        }
    }


    /**
     * Returns null whenever a dialog should not appear: motion dialogs disabled, landscape
     * orientation, a blocked page, a top screen that is not a FragmentActivity (null included), or
     * an activity that is finishing or destroyed. Callers then skip the UI.
     */
    private Activity getTopActivity() {
        if (!enablePir) {
            LogUtils.d(TAG, "enablePir=false,ignore msg");
            return null;
        }
        Activity activity = Utils.getTopActivityExceptActivityDialog();
        if (activity != null) {
            boolean isHorizontal = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            if (isHorizontal) {
                LogUtils.d(TAG, "topActivity is Horizontal ,ignore msg");
                return null;
            }
            if (shouldBlockBindNotify(activity)) {
                LogUtils.d(TAG, "shouldBlockBindNotify=true,ignore msg");
                return null;
            }
        }
        if (!(activity instanceof FragmentActivity)) {
            LogUtils.d(TAG, "top Activity is not fragmentActivity");
            return null;
        }

        if (!checkCanShowDialog(activity)) {
            LogUtils.d(TAG, "can not show dialog in topActivity");
            return null;
        }

        return activity;
    }


    /**
     * The dialog height is read only when withHeight is true. Each call bumps msgCount, so
     * successive counter intents carry 1, 2, 3 until resetMsgCount is called.
     */
    private Intent buildPirCounterIntent(Activity activity, boolean withHeight, PirDialogFragment pirDialogFragment) {
        Intent intent = new Intent(activity, PirCounterDialog.class);
        if (withHeight) {
            int currentHeight = pirDialogFragment.getCurrentDialogHeight();
            intent.putExtra("extra_pir_dialog_height", currentHeight);
        }
        msgCount++;
        intent.putExtra("extra_msg_count", msgCount);
        return intent;
    }

    /**
     * Same as buildPirCounterIntent, but takes the height from the open call dialog.
     */
    private Intent buildPirCounterIntentbyCall(Activity activity, boolean withHeight, PirCallDialogFragment pirDialogFragment) {
        Intent intent = new Intent(activity, PirCounterDialog.class);
        if (withHeight) {
            int currentHeight = pirDialogFragment.getCurrentDialogHeight();
            intent.putExtra("extra_pir_dialog_height", currentHeight);
        }
        msgCount++;
        intent.putExtra("extra_msg_count", msgCount);
        return intent;
    }


    /**
     * Activity class names on which getTopActivity refuses to show dialogs; matched by exact class
     * name.
     */
    final static String[] PIR_DISABLE_PAGE = new String[]{
            RegisterActivity.class.getName(),
            AddDevice1Activity.class.getName()
    };

    /**
     * Checked first in getTopActivity; when false, every dialog path returns without showing
     * anything, while notifications are unaffected.
     */
    private boolean enablePir = true;

    public void setEnablePir(boolean enablePir) {
        this.enablePir = enablePir;
    }

    /**
     * Compares fully qualified class names, so subclasses of the listed activities are not
     * blocked.
     */
    public static boolean shouldBlockBindNotify(Activity activity) {
        for (String activityName : PIR_DISABLE_PAGE) {
            if (activityName.equals(activity.getClass().getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for null, so it can be used before any fragment transaction on a possibly
     * missing activity.
     */
    public boolean checkCanShowDialog(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
