/*
 * Sends live-streaming and push tracking events to the backend. Each report method packs its
 * arguments into a request entry built from msgId, hands it to the matching ApiClient call and
 * subscribes on the RxJava io scheduler. Calls return at once without waiting for a response, and
 * the Subscription is not kept, so a request cannot be cancelled from here. The handlers here only
 * log, under the tag "TrackManager", and there is no observeOn, so callbacks are not moved to the
 * main thread.
 */
package com.ai.addxbase.trace;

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

import rx.schedulers.Schedulers;

/**
 * Implements the marker interface so it can be registered with AddxTrackBaseManager. Subclasses
 * such as BackEndOtherTrack add the IOtherTrack callbacks on top of these report methods.
 */
public class BackEndTrackManager implements IThirdTrackManager {
    public static String TAG = "BackEndTrackManager";

    /**
     * Takes a caller-built ReportPushEntry rather than loose fields, and logs that entry's msgId
     * together with either the numeric result or the error message.
     */
    public void reportReceiver(ReportPushEntry entry){
        ApiClient.getInstance()
                .reportPush(entry)
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseResponse>() {
                    // Prints the stack trace and logs the message. No retry is set up here, so a
                    // failed push report is dropped.
                    @Override
                    public void doOnError(Throwable e) {
                        e.printStackTrace();
                        LogUtils.df("TrackManager", "report push msgId=%s ,result=%s",entry.getMsgId(),e.getMessage());
                    }
                    @Override
                    public void doOnNext(BaseResponse o) {
                        LogUtils.df("TrackManager", "report push msgId=%s ,result=%d",entry.getMsgId(),o.getResult());
                    }
                });
    }

    /**
     * Reports a WebRTC ticket request for one live session. The success flag travels inside the
     * entry, so both outcomes go to the same reportLiveGetWebRtcTicket endpoint rather than to
     * separate ones.
     */
    public void reportLiveGetWebRtcTicket( String msgId, String liveId, boolean success){
        ReportGetWebRtcTicketEntry entry = new ReportGetWebRtcTicketEntry(msgId);
        entry.setSuccess(success);
        entry.setLiveId(liveId);
        ApiClient.getInstance()
                .reportLiveGetWebRtcTicket(entry)
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseResponse>() {
                    @Override
                    public void doOnError(Throwable e) {
                        e.printStackTrace();
                        LogUtils.df("TrackManager", "reportLiveGetWebRtcTicket msgId=%s ,result=%s",entry.getLiveId(),e.getMessage());
                    }
                    @Override
                    public void doOnNext(BaseResponse o) {
                        LogUtils.df("TrackManager", "reportLiveGetWebRtcTicket msgId=%s ,result=%d",entry.getLiveId(),o.getResult());
                    }
                });
    }

    /**
     * Reports that the live session's WebSocket connected, sending only msgId and liveId. The
     * entry is effectively final because the anonymous subscriber reads it after the request
     * completes.
     */
    public void reportLiveWebSocketSuccess(String msgId, String liveId ){
        ReportWebSocketSuccessEntry entry = new ReportWebSocketSuccessEntry(msgId);
        entry.setLiveId(liveId);
        ApiClient.getInstance()
                .reportLiveWebSocketSuccess(entry)
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseResponse>() {
                    @Override
                    public void doOnError(Throwable e) {
                        e.printStackTrace();
                        LogUtils.df("TrackManager", "reportLiveWebSocketSuccess msgId=%s ,result=%s",entry.getLiveId(),e.getMessage());
                    }
                    @Override
                    public void doOnNext(BaseResponse o) {
                        LogUtils.df("TrackManager", "reportLiveWebSocketSuccess msgId=%s ,result=%d",entry.getLiveId(),o.getResult());
                    }
                });
    }

    /**
     * Failure counterpart of reportLiveWebSocketSuccess. errorState and errorMsg are copied onto a
     * ReportWebSocketFailEntry as given; both are strings, so a numeric error code must be
     * converted by the caller.
     */
    public void  reportLiveWebSocketFail( String msgId, String liveId, String errorState, String errorMsg){
        ReportWebSocketFailEntry entry = new ReportWebSocketFailEntry(msgId);
        entry.setLiveId(liveId);
        entry.setErrorState(errorState);
        entry.setErrorMsg(errorMsg);
        ApiClient.getInstance()
                .reportLiveWebSocketFail(entry)
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseResponse>() {
                    @Override
                    public void doOnError(Throwable e) {
                        e.printStackTrace();
                        LogUtils.df("TrackManager", "reportLiveWebSocketFail msgId=%s ,result=%s",entry.getLiveId(),e.getMessage());
                    }
                    @Override
                    public void doOnNext(BaseResponse o) {
                        LogUtils.df("TrackManager", "reportLiveWebSocketFail msgId=%s ,result=%d",entry.getLiveId(),o.getResult());
                    }
                });
    }

    /**
     * Reports a successful P2P live start. liveWay is set on the entry unchanged, so the caller's
     * string alone describes which connection path was used.
     */
    public void  reportLiveP2PLiveSuccess(String msgId,String liveId, String liveWay){
        ReportP2PLiveSuccessEntry entry = new ReportP2PLiveSuccessEntry(msgId);
        entry.setLiveId(liveId);
        entry.setLiveWay(liveWay);
        ApiClient.getInstance()
                .reportLiveP2PLiveSuccess(entry)
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseResponse>() {
                    @Override
                    public void doOnError(Throwable e) {
                        e.printStackTrace();
                        LogUtils.df("TrackManager", "reportLiveP2PLiveSuccess msgId=%s ,result=%s",entry.getLiveId(),e.getMessage());
                    }
                    @Override
                    public void doOnNext(BaseResponse o) {
                        LogUtils.df("TrackManager", "reportLiveP2PLiveSuccess msgId=%s ,result=%d",entry.getLiveId(),o.getResult());
                    }
                });
    }

    /**
     * Reports a failed P2P live attempt with the same field layout as reportLiveWebSocketFail, but
     * through ReportP2PLiveFailEntry and the reportLiveP2pLiveFail endpoint. The lowercase p in
     * the name must be matched exactly by any reflective lookup by method name.
     */
    public void  reportLiveP2pLiveFail( String msgId, String liveId, String errorState, String errorMsg){
        ReportP2PLiveFailEntry entry = new ReportP2PLiveFailEntry(msgId);
        entry.setLiveId(liveId);
        entry.setErrorState(errorState);
        entry.setErrorMsg(errorMsg);
        ApiClient.getInstance()
                .reportLiveP2pLiveFail(entry)
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseResponse>() {
                    @Override
                    public void doOnError(Throwable e) {
                        e.printStackTrace();
                        LogUtils.df("TrackManager", "reportLiveP2pLiveFail msgId=%s ,result=%s",entry.getLiveId(),e.getMessage());
                    }
                    @Override
                    public void doOnNext(BaseResponse o) {
                        LogUtils.df("TrackManager", "reportLiveP2pLiveFail msgId=%s ,result=%d",entry.getLiveId(),o.getResult());
                    }
                });
    }

    /**
     * Reports the end of a P2P live session; endWay, describing how it ended, is set on the entry
     * before sending.
     */
    public void reportLiveP2PLiveEnd( String msgId, String liveId, String endWay){
        ReportP2PLiveEndEntry entry = new ReportP2PLiveEndEntry(msgId);
        entry.setLiveId(liveId);
        entry.setEndWay(endWay);
        ApiClient.getInstance()
                .reportLiveP2PLiveEnd(entry)
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseResponse>() {
                    @Override
                    public void doOnError(Throwable e) {
                        e.printStackTrace();
                        LogUtils.df("TrackManager", "reportLiveP2PLiveEnd msgId=%s ,result=%s",entry.getLiveId(),e.getMessage());
                    }
                    @Override
                    public void doOnNext(BaseResponse o) {
                        LogUtils.df("TrackManager", "reportLiveP2PLiveEnd msgId=%s ,result=%d",entry.getLiveId(),o.getResult());
                    }
                });
    }

    /**
     * Uploads a free-form connectLog string for a P2P session alongside msgId and liveId. Nothing
     * here trims it, so its size is whatever the caller passes.
     */
    public void reportLiveP2PInfo( String msgId,String liveId, String connectLog){
        ReportP2PInfoEntry entry = new ReportP2PInfoEntry(msgId);
        entry.setLiveId(liveId);
        entry.setConnectLog(connectLog);
        ApiClient.getInstance()
                .reportLiveP2PInfo(entry)
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseResponse>() {
                    @Override
                    public void doOnError(Throwable e) {
                        e.printStackTrace();
                        LogUtils.df("TrackManager", "reportLiveP2PInfo msgId=%s ,result=%s",entry.getLiveId(),e.getMessage());
                    }
                    @Override
                    public void doOnNext(BaseResponse o) {
                        LogUtils.df("TrackManager", "reportLiveP2PInfo msgId=%s ,result=%d",entry.getLiveId(),o.getResult());
                    }
                });
    }

    /**
     * Sends the smallest entry in this class: just msgId, through the constructor, and liveId.
     */
    public void reportStartP2PLive( String msgId,String liveId){
        ReportP2PStartEntry entry = new ReportP2PStartEntry(msgId);
        entry.setLiveId(liveId);
        ApiClient.getInstance()
                .reportStartP2PLive(entry)
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseResponse>() {
                    @Override
                    public void doOnError(Throwable e) {
                        e.printStackTrace();
                        LogUtils.df("TrackManager", "reportStartP2PLive msgId=%s ,result=%s",entry.getLiveId(),e.getMessage());
                    }
                    @Override
                    public void doOnNext(BaseResponse o) {
                        LogUtils.df("TrackManager", "reportStartP2PLive msgId=%s ,result=%d",entry.getLiveId(),o.getResult());
                    }
                });
    }

}
