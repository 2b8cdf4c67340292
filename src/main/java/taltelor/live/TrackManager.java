/*
 * Sends live-streaming and push tracking reports to a backend and holds name-and-code constants
 * for client analytics events. Two shared instances are created once, when the class is
 * initialized: an EventReporter returned by get() and a BackEndTrackManager returned by
 * getBackEndTrackManager(). Each BackEndTrackManager method passes one request entry to the
 * matching ApiClient call and subscribes on the RxJava io scheduler. The reply or error is only
 * logged, so callers get nothing back and no report depends on another. The two nested interfaces
 * hold Pair constants, and their only behaviour is a one-time static initialization.
 */
package taltelor.live;

import android.util.Pair;

import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.NetworkUtils;
import com.belvovia.common.utils.Utils;
import com.ai.addx.model.request.ReporLiveCommonEntry;
import com.ai.addx.model.request.ReporLiveInterruptEntry;
import com.ai.addx.model.request.ReporLiveP2pConnectEntry;
import com.ai.addx.model.request.ReportGetWebRtcTicketEntry;
import com.ai.addx.model.request.ReportPushEntry;
import com.ai.addx.model.request.ReportWebSocketSuccessEntry;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addxnet.ApiClient;

import com.belvovia.common.rxjava.BaseSubscriber;

import rx.schedulers.Schedulers;

import track.EventReporter;

/**
 * The since attribute holds a note that names CommonReporter as the replacement and BindTrack as
 * the usage example. The annotation only raises compiler and IDE warnings and changes nothing at
 * runtime.
 */
@Deprecated(since = "废弃,有新的API使用 CommonReporter 用法查看BindTrack")
public class TrackManager {

    /**
     * Returns the single EventReporter held in the static field below, so every caller shares the
     * same instance and any state inside it.
     */
    public static EventReporter get() {
        return commonReporter;
    }

    /**
     * Created once, when TrackManager is initialized. Being static final, it is never replaced,
     * even though get() is declared above it.
     */
    private static final EventReporter commonReporter = new EventReporter();


    /**
     * Returns the one shared BackEndTrackManager. That class declares no fields, so sharing the
     * instance carries no state between callers.
     */
    public static BackEndTrackManager getBackEndTrackManager() {
        return backEndTrackManager;
    }

    /**
     * Built eagerly with the rest of TrackManager's statics, so the first call to
     * getBackEndTrackManager() never returns null.
     */
    private static final BackEndTrackManager backEndTrackManager = new BackEndTrackManager();

    /**
     * Fire-and-forget reporter: each method starts one request through ApiClient.getInstance() and
     * ignores the Subscription that subscribe returns. A report therefore cannot be cancelled, and
     * its outcome reaches only the log. As a static nested class, it keeps no reference to a
     * TrackManager instance.
     */
    public static class BackEndTrackManager {

        public void reportLiveSuccess(ReporLiveCommonEntry entry) {
            // A null entry returns before ApiClient is touched, so nothing is sent and nothing is
            // logged. The other entry-based methods use the same guard, except reportReceiver.
            if (entry == null) {
                return;
            }
            // subscribeOn(Schedulers.io()) runs the subscription, and so the start of the request,
            // on an RxJava io thread instead of the caller's thread. The chain has no observeOn,
            // so the logging callbacks are not moved to the main thread.
            ApiClient.getInstance().reportLiveSuccess(entry)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseSubscriber<BaseResponse>() {
                        @Override
                        public void doOnNext(BaseResponse data) {
                            // Only the result code is logged. The response itself is not handed
                            // back, so callers cannot act on it.
                            LogUtils.df("TrackManager", "reportLiveSuccess  ,result=%d", data.getResult());
                        }

                        @Override
                        public void doOnError(Throwable throwable) {
                            // The failure is printed and logged, never rethrown, so an unreachable
                            // backend does not surface at the call site.
                            throwable.printStackTrace();
                            LogUtils.df("TrackManager", "reportLiveSuccess  ,result=%s", throwable.getMessage());

                        }
                    });
        }

        /**
         * Same guard-then-subscribe shape as reportLiveSuccess, routed to
         * ApiClient.reportLiveWebsocketStart. The entry is sent as given, so its fields must be
         * filled before the call.
         */
        public void reportLiveWebsocketStart(ReporLiveCommonEntry entry) {
            if (entry == null) {
                return;
            }
            ApiClient.getInstance().reportLiveWebsocketStart(entry)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseSubscriber<BaseResponse>() {
                        @Override
                        public void doOnNext(BaseResponse data) {
                            LogUtils.df("TrackManager", "reportLiveInterrupt  ,result=%d", data.getResult());
                        }

                        @Override
                        public void doOnError(Throwable throwable) {
                            throwable.printStackTrace();
                            LogUtils.df("TrackManager", "reportLiveInterrupt  ,result=%s", throwable.getMessage());
                        }
                    });
        }

        /**
         * Takes the same ReporLiveCommonEntry type as the websocket start report. Nothing in this
         * method modifies the entry.
         */
        public void reportLiveWebsocketConnected(ReporLiveCommonEntry entry) {
            if (entry == null) {
                return;
            }
            ApiClient.getInstance().reportLiveWebsocketConnected(entry)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseSubscriber<BaseResponse>() {
                        @Override
                        public void doOnNext(BaseResponse data) {
                            LogUtils.df("TrackManager", "reportLiveInterrupt  ,result=%d", data.getResult());
                        }

                        @Override
                        public void doOnError(Throwable throwable) {
                            throwable.printStackTrace();
                            LogUtils.df("TrackManager", "reportLiveInterrupt  ,result=%s", throwable.getMessage());
                        }
                    });
        }


        /**
         * Unlike the other entry-based methods, this one has no null check, so a null entry is
         * handed straight to ApiClient.reportPush.
         */
        public void reportReceiver(ReportPushEntry entry) {
            ApiClient.getInstance().reportPush(entry)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseSubscriber<BaseResponse>() {

                        @Override
                        public void doOnNext(BaseResponse data) {
                            // The anonymous subscriber captures entry, so getMsgId() is read when
                            // the reply arrives, not when the report was started.
                            LogUtils.df("TrackManager", "report push msgId=%s ,result=%d", entry.getMsgId(), data.getResult());
                        }

                        @Override
                        public void doOnError(Throwable throwable) {
                            throwable.printStackTrace();
                            // The error path logs the same msgId with the throwable's message in
                            // place of the result code.
                            LogUtils.df("TrackManager", "report push msgId=%s ,result=%s", entry.getMsgId(), throwable.getMessage());

                        }
                    });

        }

        /**
         * Builds its own ReportWebSocketSuccessEntry from the two strings instead of taking an
         * entry, so there is no null guard. Null ids go to the constructor and setter unchecked.
         */
        public void reportLiveWebSocketSuccess(String msgId, String liveId) {
            ReportWebSocketSuccessEntry entry = new ReportWebSocketSuccessEntry(msgId);
            entry.setLiveId(liveId);
            // entry is a local that is never reassigned, which Java requires for it to be read
            // inside the anonymous subscriber below.
            ApiClient.getInstance().reportLiveWebSocketSuccess(entry)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseSubscriber<BaseResponse>() {
                        @Override
                        public void doOnNext(BaseResponse data) {
                            LogUtils.df("TrackManager", "reportLiveWebSocketSuccess msgId=%s ,result=%d", entry.getLiveId(), data.getResult());
                        }

                        @Override
                        public void doOnError(Throwable throwable) {
                            throwable.printStackTrace();
                            LogUtils.df("TrackManager", "reportLiveWebSocketSuccess msgId=%s ,result=%s", entry.getLiveId(), throwable.getMessage());

                        }
                    });
        }

        /**
         * Apart from the ApiClient method it calls, the body is the same as
         * reportLiveDatachannelSuccess.
         */
        public void  reportLiveDatachannelStart(ReporLiveCommonEntry entry) {
            if (entry == null) {
                return;
            }
            ApiClient.getInstance().reportLiveDatachannelStart(entry)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseSubscriber<BaseResponse>() {
                        @Override
                        public void doOnNext(BaseResponse data) {
                            LogUtils.df("TrackManager", "reportLiveInterrupt  ,result=%d", data.getResult());
                        }

                        @Override
                        public void doOnError(Throwable throwable) {
                            throwable.printStackTrace();
                            LogUtils.df("TrackManager", "reportLiveInterrupt  ,result=%s", throwable.getMessage());
                        }
                    });
        }

        /**
         * Nothing in this class orders this request after the data channel start report. Each one
         * runs on its own io subscription, so their replies can arrive in either order.
         */
        public void  reportLiveDatachannelSuccess(ReporLiveCommonEntry entry) {
            if (entry == null) {
                return;
            }
            ApiClient.getInstance().reportLiveDatachannelSuccess(entry)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseSubscriber<BaseResponse>() {
                        @Override
                        public void doOnNext(BaseResponse data) {
                            LogUtils.df("TrackManager", "reportLiveInterrupt  ,result=%d", data.getResult());
                        }

                        @Override
                        public void doOnError(Throwable throwable) {
                            throwable.printStackTrace();
                            LogUtils.df("TrackManager", "reportLiveInterrupt  ,result=%s", throwable.getMessage());
                        }
                    });
        }


        /**
         * Stop report for a normal live session. reportSdcardLiveStop further down sends the SD
         * card variant through a separate ApiClient call.
         */
        public void  reportLiveStop(ReporLiveCommonEntry entry) {
            if (entry == null) {
                return;
            }
            ApiClient.getInstance().reportLiveStop(entry)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseSubscriber<BaseResponse>() {
                        @Override
                        public void doOnNext(BaseResponse data) {
                            LogUtils.df("TrackManager", "reportLiveStop  ,result=%d", data.getResult());
                        }

                        @Override
                        public void doOnError(Throwable throwable) {
                            throwable.printStackTrace();
                            LogUtils.df("TrackManager", "reportLiveStop  ,result=%s", throwable.getMessage());
                        }
                    });
        }

        /**
         * Start report for a normal live session. It takes the same ReporLiveCommonEntry type as
         * the stop, success and fail reports.
         */
        public void  reportLiveStart(ReporLiveCommonEntry entry) {
            if (entry == null) {
                return;
            }
            ApiClient.getInstance().reportLiveStart(entry)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseSubscriber<BaseResponse>() {
                        @Override
                        public void doOnNext(BaseResponse data) {
                            LogUtils.df("TrackManager", "reportLiveStart  ,result=%d", data.getResult());
                        }

                        @Override
                        public void doOnError(Throwable throwable) {
                            throwable.printStackTrace();
                            LogUtils.df("TrackManager", "reportLiveStart  ,result=%s", throwable.getMessage());
                        }
                    });
        }

        /**
         * Takes a ReporLiveInterruptEntry rather than the common entry type. The same type is used
         * by reportSdcardLiveInterrupt.
         */
        public void  reportLiveInterrupt(ReporLiveInterruptEntry entry) {
            if (entry == null) {
                return;
            }
            ApiClient.getInstance().reportLiveInterrupt(entry)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseSubscriber<BaseResponse>() {
                        @Override
                        public void doOnNext(BaseResponse data) {
                            LogUtils.df("TrackManager", "reportLiveInterrupt  ,result=%d", data.getResult());
                        }

                        @Override
                        public void doOnError(Throwable throwable) {
                            throwable.printStackTrace();
                            LogUtils.df("TrackManager", "reportLiveInterrupt  ,result=%s", throwable.getMessage());
                        }
                    });
        }

        /**
         * Fail report for a normal live session. Like the others, it logs only the result or error
         * of the report request itself.
         */
        public void  reportLiveFail(ReporLiveCommonEntry entry) {
            if (entry == null) {
                return;
            }
            ApiClient.getInstance().reportLiveFail(entry)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseSubscriber<BaseResponse>() {
                        @Override
                        public void doOnNext(BaseResponse data) {
                            LogUtils.df("TrackManager", "reportLiveFail  ,result=%d", data.getResult());
                        }

                        @Override
                        public void doOnError(Throwable throwable) {
                            throwable.printStackTrace();
                            LogUtils.df("TrackManager", "reportLiveFail  ,result=%s", throwable.getMessage());
                        }
                    });
        }

        /**
         * The two P2P reports, send offer and connected, take a ReporLiveP2pConnectEntry. The
         * entry is passed through unchanged to ApiClient.reportLiveSendOffer.
         */
        public void reportLiveSendOffer(ReporLiveP2pConnectEntry entry) {
            if (entry == null) {
                return;
            }
            ApiClient.getInstance().reportLiveSendOffer(entry)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseSubscriber<BaseResponse>() {
                        @Override
                        public void doOnNext(BaseResponse data) {
                            LogUtils.df("TrackManager", "reportLiveInterrupt  ,result=%d", data.getResult());
                        }

                        @Override
                        public void doOnError(Throwable throwable) {
                            throwable.printStackTrace();
                            LogUtils.df("TrackManager", "reportLiveInterrupt  ,result=%s", throwable.getMessage());
                        }
                    });
        }


        /**
         * Connected counterpart of reportLiveSendOffer. The two requests are sent independently,
         * and nothing here links them.
         */
        public void reportLivep2pConnected(ReporLiveP2pConnectEntry entry) {
            if (entry == null) {
                return;
            }
            ApiClient.getInstance().reportLivep2pConnected(entry)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseSubscriber<BaseResponse>() {
                        @Override
                        public void doOnNext(BaseResponse data) {
                            LogUtils.df("TrackManager", "reportLiveInterrupt  ,result=%d", data.getResult());
                        }

                        @Override
                        public void doOnError(Throwable throwable) {
                            throwable.printStackTrace();
                            LogUtils.df("TrackManager", "reportLiveInterrupt  ,result=%s", throwable.getMessage());
                        }
                    });
        }


        /**
         * Builds a ReportGetWebRtcTicketEntry from msgId, then sets the success flag, liveId and
         * VPN state before sending. All three setters run on the caller's thread before the
         * request is subscribed.
         */
        public void reportLiveGetWebRtcTicket(String msgId, String liveId, boolean success) {
            ReportGetWebRtcTicketEntry entry = new ReportGetWebRtcTicketEntry(msgId);
            entry.setSuccess(success);
            entry.setLiveId(liveId);
            // NetworkUtils.isVPNConnect is checked against the application context once, at report
            // time. Concatenating with "" turns the result into text, so a boolean true is stored
            // as "true".
            entry.setIs_open_vpn(NetworkUtils.isVPNConnect(Utils.getApp()) + "");
            // Subscribed the same way as the other reports. A failure of this request is only
            // logged and does not change the success value already put in the entry.
            ApiClient.getInstance().reportLiveGetWebRtcTicket(entry)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseSubscriber<BaseResponse>() {
                        @Override
                        public void doOnNext(BaseResponse data) {
                            LogUtils.df("TrackManager", "reportLiveGetWebRtcTicket msgId=%s ,result=%d", entry.getLiveId(), data.getResult());
                        }

                        @Override
                        public void doOnError(Throwable throwable) {
                            throwable.printStackTrace();
                            LogUtils.df("TrackManager", "reportLiveGetWebRtcTicket msgId=%s ,result=%s", entry.getLiveId(), throwable.getMessage());

                        }
                    });
        }

        /**
         * SD card playback variant of reportLiveSuccess. Only the ApiClient method it calls
         * differs.
         */
        public void  reportSdcardLiveSuccess(ReporLiveCommonEntry entry) {
            if (entry == null) {
                return;
            }
            ApiClient.getInstance().reportSdcardLiveSuccess(entry)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseSubscriber<BaseResponse>() {
                        @Override
                        public void doOnNext(BaseResponse data) {
                            LogUtils.df("TrackManager", "reportLiveSuccess  ,result=%d", data.getResult());
                        }

                        @Override
                        public void doOnError(Throwable throwable) {
                            throwable.printStackTrace();
                            LogUtils.df("TrackManager", "reportLiveSuccess  ,result=%s", throwable.getMessage());
                        }
                    });
        }

        /**
         * SD card variant of reportLiveFail, with the same null guard and log-only handling.
         */
        public void  reportSdcardLiveFail(ReporLiveCommonEntry entry) {
            if (entry == null) {
                return;
            }
            ApiClient.getInstance().reportSdcardLiveFail(entry)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseSubscriber<BaseResponse>() {
                        @Override
                        public void doOnNext(BaseResponse data) {
                            LogUtils.df("TrackManager", "reportLiveFail  ,result=%d", data.getResult());
                        }

                        @Override
                        public void doOnError(Throwable throwable) {
                            throwable.printStackTrace();
                            LogUtils.df("TrackManager", "reportLiveFail  ,result=%s", throwable.getMessage());
                        }
                    });
        }

        /**
         * SD card interrupt report. Like reportLiveInterrupt, it takes a ReporLiveInterruptEntry.
         */
        public void  reportSdcardLiveInterrupt(ReporLiveInterruptEntry entry) {
            if (entry == null) {
                return;
            }
            ApiClient.getInstance().reportSdcardLiveInterrupt(entry)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseSubscriber<BaseResponse>() {
                        @Override
                        public void doOnNext(BaseResponse data) {
                            LogUtils.df("TrackManager", "reportLiveInterrupt  ,result=%d", data.getResult());
                        }

                        @Override
                        public void doOnError(Throwable throwable) {
                            throwable.printStackTrace();
                            LogUtils.df("TrackManager", "reportLiveInterrupt  ,result=%s", throwable.getMessage());
                        }
                    });
        }

        /**
         * SD card stop report, sent through ApiClient.reportSdcardLiveStop. It uses its own log
         * tag text.
         */
        public void  reportSdcardLiveStop(ReporLiveCommonEntry entry) {
            if (entry == null) {
                return;
            }
            ApiClient.getInstance().reportSdcardLiveStop(entry)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseSubscriber<BaseResponse>() {
                        @Override
                        public void doOnNext(BaseResponse data) {
                            LogUtils.df("TrackManager", "reportSdcardLiveStop  ,result=%d", data.getResult());
                        }

                        @Override
                        public void doOnError(Throwable throwable) {
                            throwable.printStackTrace();
                            LogUtils.df("TrackManager", "reportSdcardLiveStop  ,result=%s", throwable.getMessage());
                        }
                    });
        }

        /**
         * SD card start report. It takes a ReporLiveCommonEntry and returns at once on null, like
         * the normal start report.
         */
        public void  reportSdcardLiveStart(ReporLiveCommonEntry entry) {
            if (entry == null) {
                return;
            }
            ApiClient.getInstance().reportSdcardLiveStart(entry)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new BaseSubscriber<BaseResponse>() {
                        @Override
                        public void doOnNext(BaseResponse data) {
                            LogUtils.df("TrackManager", "reportLiveStart  ,result=%d", data.getResult());
                        }

                        @Override
                        public void doOnError(Throwable throwable) {
                            throwable.printStackTrace();
                            LogUtils.df("TrackManager", "reportLiveStart  ,result=%s", throwable.getMessage());
                        }
                    });
        }
    }

    /**
     * Interface fields are implicitly public static final. Each android.util.Pair holds the event
     * name in first and the event code, three two-digit groups joined by underscores, in second.
     */
    public interface TrackEventIds {
        /**
         * The two home_ events share the code prefix 00_10 and differ in the last group, 01 and
         * 02.
         */
        Pair<String, String> addCameraClickEvent = new Pair<>("home_addCamera_click", "00_10_01");
        Pair<String, String> addSharedCameraClickEvent = new Pair<>("home_addSharedCamera_click", "00_10_02");
        /**
         * The setting_ event uses prefix 10_00, separate from the home_ codes above.
         */
        Pair<String, String> setWifiChangeClickEvent = new Pair<>("setting_wifi_change_click", "10_00_02");
        //绑定失败原因
        Pair<String, String> bindFailedErrorLogEvent = new Pair<>("bindReport_bind_failed_error_log", "08_01_01");

    }

    /**
     * The Pair fields are not compile-time constants, so reading any of them initializes this
     * interface. That creates every Pair below and runs initPushEvents, in textual order.
     */
    public interface ExtraTrackEvents {
        /**
         * redeem_code_show and addCamera_setwifi_open take codes 00_00_00 and 00_00_01. The
         * add-camera screens that follow step the middle group from 01 to 05, each with last group
         * 01.
         */
        Pair<String, String> redeemCodeShowEvent = new Pair<>("redeem_code_show", "00_00_00");
        Pair<String, String> addCamera_setwifi_openEvent = new Pair<>("addCamera_setwifi_open", "00_00_01");
        //QR流程开始
        Pair<String, String> addCamera_QRcode_openEvent = new Pair<>("addCamera_QRcode_open", "00_01_01");

        /**
         * Help screen of the add-camera flow, middle group 02, right after the QR code screen at
         * 01.
         */
        Pair<String, String> addCamera_help_openEvent = new Pair<>("addCamera_help_open", "00_02_01");

        /**
         * Connecting screen, middle group 03, between the help screen and the failed screen.
         */
        Pair<String, String> addCamera_connecting_openEvent = new Pair<>("addCamera_connecting_open", "00_03_01");

        /**
         * Failed screen of the add-camera flow, middle group 04.
         */
        Pair<String, String> addCamera_failed_openEvent = new Pair<>("addCamera_failed_open", "00_04_01");

        /**
         * Last add-camera screen in this group, middle group 05. The events after it with live_
         * names use codes starting 01.
         */
        Pair<String, String> addCamera_scanCamCode_openEvent = new Pair<>("addCamera_scanCamCode_open", "00_05_01");

        // 直播每次连接事件
        Pair<String, String> liveEvent = new Pair<>("live_event", "01_00_01");
        // 直播过程中错误事件
        Pair<String, String> liveErrorEvent = new Pair<>("live_error", "01_00_99");

        // 直播页面按钮点击次数
        Pair<String, String> liveClickEvent = new Pair<>("live_click", "01_00_02");
        // 直播页面重连点击次数
        Pair<String, String> liveReconnectClickEvent = new Pair<>("live_reconnect_click", "01_00_03");


        // vip 介绍页面显示事件
        Pair<String, String> vipIntroductionShowEvent = new Pair<>("vip_dialog_show", "05_01_01");
        // vip 介绍页面不再提醒事件
        Pair<String, String> vipIntroductionNoReminderClickEvent = new Pair<>("vip_dialog_no_reminders_click", "05_01_02");
        // vip 免费试用按钮点击事件
        Pair<String, String> vipIntroductionFreeClickEvent = new Pair<>("vip_dialog_free_click", "05_01_03");
        /**
         * Same vip dialog family as vipIntroductionFreeClickEvent above, with the next last group,
         * 04, but a vipServer_ event name instead of vip_dialog_.
         */
        Pair<String, String> vipIntroductionFreeClickEvent2 = new Pair<>("vipServer_introduction_show_free_click", "05_01_04");


        // vipServer 介绍页面显示事件
        Pair<String, String> vipServerIntroductionShowEvent = new Pair<>("vipServer_introduction_show", "05_02_01");
        // vipServer 介绍页面点击立即升级事件
        Pair<String, String> vipServerIntroductionToPayClickEvent = new Pair<>("vipServer_introduction_toPay_click", "05_02_02");

        //vipServer订阅显示次数
        Pair<String, String> vipServerSubscriptionShow = new Pair<>("vipServer_subscription_show", "05_01_03");
        //vipServer本地验证结果
        Pair<String, String> vipServerLocalToPayVerify = new Pair<>("vipserver_local_topay_verify", "05_01_04");


        // 运动轨迹开启关闭事件
        Pair<String, String> sportTrackSwitchClickEvent = new Pair<>("setting_sportTrack_switch_click", "06_01_01");
        //  运动轨迹切换模式事件
        Pair<String, String> sportTrackModeUpdateEvent = new Pair<>("setting_sporttrack_mode_update", "06_01_02");


        // 遥控运动轨迹切换点击次数
        Pair<String, String> liveRemoteSportTrackSwitchClickEvent = new Pair<>("live_remoteControl_sportTrack_switch_click", "01_01_01");

        // 遥控旋转点击次数
        Pair<String, String> liveRemoteRotateClickEvent = new Pair<>("live_remotecontrol_rotate", "01_03_01");

        // 遥控保存点界面点击次数
        Pair<String, String> liveRemoteSavePointShowEvent = new Pair<>("live_remoteControl_savePoint_show", "01_02_01");
        // 遥控保存点添加点击次数
        Pair<String, String> liveRemoteSavePointAddClickEvent = new Pair<>("live_remotecontrol_savepoint_add", "01_02_02");
        // 遥控保存点删除点击次数
        Pair<String, String> liveRemoteSavePointDeleteClickEvent = new Pair<>("live_remotecontrol_savepoint_delete", "01_02_03");
        // 遥控保存点旋转点击次数
        Pair<String, String> liveRemoteSavePointRotateClickEvent = new Pair<>("live_remotecontrol_savepoint_rotate", "01_02_04");

        // 直播页面录像、截屏事件
        Pair<String, String> liveRecordVideoShowEvent = new Pair<>("live_record_video", "01_04_01");
        /**
         * Shares the 01_04 prefix with the recording event above. The last group counts up through
         * the live-page controls from 01 to 07.
         */
        Pair<String, String> liveScreenshotShowEvent = new Pair<>("live_screenshot", "01_04_02");
        // 直播页面通话界面点击次数
        Pair<String, String> liveVoiceCallsClickEvent = new Pair<>("live_voice_calls", "01_04_03");
        // 直播页面声音警报界面点击次数
        Pair<String, String> liveAlarmBellShowEvent = new Pair<>("live_alarm_bell", "01_04_04");
        // 直播页面分辨率切换界面点击次数
        Pair<String, String> liveResolutionChangeClickEvent = new Pair<>("live_resolution_change", "01_04_05");
        // 直播页面静音界面点击次数
        Pair<String, String> liveMuteSwitchClickEvent = new Pair<>("live_mute_switch_click", "01_04_06");

        /**
         * Settings click from the live page, at 01_04_07, the highest last group in the 01_04 set.
         * The library events after it switch to prefix 08.
         */
        Pair<String, String> liveCameraSettingClickEvent = new Pair<>("live_camera_setting_click", "01_04_07");
        // 云端视频列表 点击播放视频次数
        Pair<String, String> libraryVideoPlayEvent = new Pair<>("library_videoList_videoPlay", "08_00_01");
        // 云端视频列表点击下载视频次数
        Pair<String, String> libraryVideoDownloadEvent = new Pair<>("library_videoList_videoDownload", "08_00_02");
        // 云端视频列表点击批量下载次数
        Pair<String, String> librarySelectedDownloadEvent = new Pair<>("library_videoList_selectedDownload", "08_01_01");

        /**
         * Interfaces allow no static blocks, so this field's initializer is where initPushEvents
         * runs. It runs once, when ExtraTrackEvents is initialized, and the value is always true.
         */
        boolean pushEvents = initPushEvents();

        /**
         * Static interface method, implicitly public, so it can also be called directly. Each call
         * returns true.
         */
        static boolean initPushEvents() {
            // Push错误日志
            new Pair<>("push_failed_reason", "08_01_01");
            return true;
        }


    }
}
