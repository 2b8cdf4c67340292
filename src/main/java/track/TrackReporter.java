/*
 * Sends live-stream and push tracking events to the server: each method fills a request entry from
 * its arguments, asks the ApiClient singleton for the matching report call, and subscribes on the
 * io scheduler so the request runs off the caller's thread. Results are only logged; nothing is
 * returned or retried. Because it implements TrackListener, these methods can be reached through
 * TrackDispatcher.trace, which needs the event name and argument types to fit one of these
 * signatures.
 */
package track;

import com.belvovia.common.rxjava.BaseSubscriber;
import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.request.ReportGetWebRtcTicketEntry;
import com.ai.addx.model.request.ReportP2PInfoEntry;
import com.ai.addx.model.request.ReportP2PLiveEndEntry;
import com.ai.addx.model.request.ReportP2PLiveFailEntry;
import com.ai.addx.model.request.ReportP2PLiveSuccessEntry;
import com.ai.addx.model.request.ReportP2PStartEntry;
import com.ai.addx.model.request.ReportPushEntry;
import com.ai.addx.model.request.ReportWebSocketFailEntry;
import com.ai.addx.model.request.ReportWebSocketSuccessEntry;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addxnet.ApiClient;

import rx.Observable;
import rx.schedulers.Schedulers;

public class TrackReporter implements TrackListener {

    /**
     * Builds the entry with msgId passed to the constructor, then records whether fetching the
     * WebRTC ticket succeeded and which live session it was for, before handing it to the API
     * call.
     */
    public void reportLiveGetWebRtcTicket(String msgId, String liveId, boolean success) {
        ReportGetWebRtcTicketEntry entry = new ReportGetWebRtcTicketEntry(msgId);
        entry.setSuccess(success);
        entry.setLiveId(liveId);
        Observable<BaseResponse> observable = ApiClient.getInstance().reportLiveGetWebRtcTicket(entry);
        // subscribeOn(Schedulers.io()) moves the request off the calling thread, so this method
        // returns at once; the returned Subscription is not kept, so the request cannot be
        // cancelled from here.
        observable.subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<BaseResponse>() {
            @Override
            public void doOnError(Throwable throwable) {
                // No observeOn is applied, so both callbacks run on the thread that emits rather
                // than the caller's. On error the stack trace is printed and the entry's liveId is
                // logged with the error message.
                throwable.printStackTrace();
                LogUtils.df("TrackManager", "reportLiveGetWebRtcTicket msgId=%s ,result=%s", entry.getLiveId(), throwable.getMessage());
            }

            @Override
            public void doOnNext(BaseResponse baseResponse) {
                // On a response only the liveId and the server's result code are logged; the
                // result is not checked or acted on.
                LogUtils.df("TrackManager", "reportLiveGetWebRtcTicket msgId=%s ,result=%d", entry.getLiveId(), baseResponse.getResult());
            }
        });
    }

    /**
     * Reports the connection log gathered for a peer-to-peer attempt, tagged with the message and
     * live session ids; connectLog is sent as given.
     */
    public void reportLiveP2PInfo(String msgId, String liveId, String connectLog) {
        ReportP2PInfoEntry entry = new ReportP2PInfoEntry(msgId);
        entry.setLiveId(liveId);
        entry.setConnectLog(connectLog);
        Observable<BaseResponse> observable = ApiClient.getInstance().reportLiveP2PInfo(entry);
        observable.subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<BaseResponse>() {
            @Override
            public void doOnError(Throwable throwable) {
                throwable.printStackTrace();
                LogUtils.df("TrackManager", "reportLiveP2PInfo msgId=%s ,result=%s", entry.getLiveId(), throwable.getMessage());
            }

            @Override
            public void doOnNext(BaseResponse baseResponse) {
                LogUtils.df("TrackManager", "reportLiveP2PInfo msgId=%s ,result=%d", entry.getLiveId(), baseResponse.getResult());
            }
        });
    }

    /**
     * Reports how a peer-to-peer live session ended; endWay is stored as given, with no check of
     * its value.
     */
    public void reportLiveP2PLiveEnd(String msgId, String liveId, String endWay) {
        ReportP2PLiveEndEntry entry = new ReportP2PLiveEndEntry(msgId);
        entry.setLiveId(liveId);
        entry.setEndWay(endWay);
        Observable<BaseResponse> observable = ApiClient.getInstance().reportLiveP2PLiveEnd(entry);
        observable.subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<BaseResponse>() {
            @Override
            public void doOnError(Throwable throwable) {
                throwable.printStackTrace();
                LogUtils.df("TrackManager", "reportLiveP2PLiveEnd msgId=%s ,result=%s", entry.getLiveId(), throwable.getMessage());
            }

            @Override
            public void doOnNext(BaseResponse baseResponse) {
                LogUtils.df("TrackManager", "reportLiveP2PLiveEnd msgId=%s ,result=%d", entry.getLiveId(), baseResponse.getResult());
            }
        });
    }

    /**
     * Reports a successful peer-to-peer live start and the way it was reached, given by liveWay.
     */
    public void reportLiveP2PLiveSuccess(String msgId, String liveId, String liveWay) {
        ReportP2PLiveSuccessEntry entry = new ReportP2PLiveSuccessEntry(msgId);
        entry.setLiveId(liveId);
        entry.setLiveWay(liveWay);
        Observable<BaseResponse> observable = ApiClient.getInstance().reportLiveP2PLiveSuccess(entry);
        observable.subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<BaseResponse>() {
            @Override
            public void doOnError(Throwable throwable) {
                throwable.printStackTrace();
                LogUtils.df("TrackManager", "reportLiveP2PLiveSuccess msgId=%s ,result=%s", entry.getLiveId(), throwable.getMessage());
            }

            @Override
            public void doOnNext(BaseResponse baseResponse) {
                LogUtils.df("TrackManager", "reportLiveP2PLiveSuccess msgId=%s ,result=%d", entry.getLiveId(), baseResponse.getResult());
            }
        });
    }

    /**
     * Reports a peer-to-peer failure with both an error state and a message; the method name uses
     * lower-case p2p, and a dispatch by name through TrackDispatcher must spell it exactly so.
     */
    public void reportLiveP2pLiveFail(String msgId, String liveId, String errorState, String errorMsg) {
        ReportP2PLiveFailEntry entry = new ReportP2PLiveFailEntry(msgId);
        entry.setLiveId(liveId);
        entry.setErrorState(errorState);
        entry.setErrorMsg(errorMsg);
        Observable<BaseResponse> observable = ApiClient.getInstance().reportLiveP2pLiveFail(entry);
        observable.subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<BaseResponse>() {
            @Override
            public void doOnError(Throwable throwable) {
                throwable.printStackTrace();
                LogUtils.df("TrackManager", "reportLiveP2pLiveFail msgId=%s ,result=%s", entry.getLiveId(), throwable.getMessage());
            }

            @Override
            public void doOnNext(BaseResponse baseResponse) {
                LogUtils.df("TrackManager", "reportLiveP2pLiveFail msgId=%s ,result=%d", entry.getLiveId(), baseResponse.getResult());
            }
        });
    }

    /**
     * Same shape as the peer-to-peer failure report but for the WebSocket connection, with its own
     * entry type and API call.
     */
    public void reportLiveWebSocketFail(String msgId, String liveId, String errorState, String errorMsg) {
        ReportWebSocketFailEntry entry = new ReportWebSocketFailEntry(msgId);
        entry.setLiveId(liveId);
        entry.setErrorState(errorState);
        entry.setErrorMsg(errorMsg);
        Observable<BaseResponse> observable = ApiClient.getInstance().reportLiveWebSocketFail(entry);
        observable.subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<BaseResponse>() {
            @Override
            public void doOnError(Throwable throwable) {
                throwable.printStackTrace();
                LogUtils.df("TrackManager", "reportLiveWebSocketFail msgId=%s ,result=%s", entry.getLiveId(), throwable.getMessage());
            }

            @Override
            public void doOnNext(BaseResponse baseResponse) {
                LogUtils.df("TrackManager", "reportLiveWebSocketFail msgId=%s ,result=%d", entry.getLiveId(), baseResponse.getResult());
            }
        });
    }

    /**
     * Reports a WebSocket connection success; only the live id is set beyond the msgId given to
     * the constructor.
     */
    public void reportLiveWebSocketSuccess(String msgId, String liveId) {
        ReportWebSocketSuccessEntry entry = new ReportWebSocketSuccessEntry(msgId);
        entry.setLiveId(liveId);
        Observable<BaseResponse> observable = ApiClient.getInstance().reportLiveWebSocketSuccess(entry);
        observable.subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<BaseResponse>() {
            @Override
            public void doOnError(Throwable throwable) {
                throwable.printStackTrace();
                LogUtils.df("TrackManager", "reportLiveWebSocketSuccess msgId=%s ,result=%s", entry.getLiveId(), throwable.getMessage());
            }

            @Override
            public void doOnNext(BaseResponse baseResponse) {
                LogUtils.df("TrackManager", "reportLiveWebSocketSuccess msgId=%s ,result=%d", entry.getLiveId(), baseResponse.getResult());
            }
        });
    }

    /**
     * Unlike the other methods, takes an entry the caller has already filled, so any fields it
     * needs must be set before the call; its logs use the entry's msgId rather than a liveId.
     */
    public void reportReceiver(ReportPushEntry entry) {
        Observable<BaseResponse> observable = ApiClient.getInstance().reportPush(entry);
        observable.subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<BaseResponse>() {
            @Override
            public void doOnError(Throwable throwable) {
                throwable.printStackTrace();
                // A failed push report is logged with the entry's msgId and the error message and
                // then dropped; there is no retry.
                LogUtils.df("TrackManager", "report push msgId=%s ,result=%s", entry.getMsgId(), throwable.getMessage());
            }

            @Override
            public void doOnNext(BaseResponse baseResponse) {
                LogUtils.df("TrackManager", "report push msgId=%s ,result=%d", entry.getMsgId(), baseResponse.getResult());
            }
        });
    }


    /**
     * Reports the start of a peer-to-peer live attempt with only the message and live ids.
     */
    public void reportStartP2PLive(String msgId, String liveId) {
        ReportP2PStartEntry entry = new ReportP2PStartEntry(msgId);
        entry.setLiveId(liveId);
        Observable<BaseResponse> observable = ApiClient.getInstance().reportStartP2PLive(entry);
        observable.subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<BaseResponse>() {
            @Override
            public void doOnError(Throwable throwable) {
                throwable.printStackTrace();
                LogUtils.df("TrackManager", "reportStartP2PLive msgId=%s ,result=%s", entry.getLiveId(), throwable.getMessage());
            }

            @Override
            public void doOnNext(BaseResponse baseResponse) {
                LogUtils.df("TrackManager", "reportStartP2PLive msgId=%s ,result=%d", entry.getLiveId(), baseResponse.getResult());
            }
        });
    }

}
