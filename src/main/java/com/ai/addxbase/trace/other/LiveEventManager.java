/*
 * Uploads live-view lifecycle events through ApiClient, from getting the live URL through
 * preparing, success, error, timeout and keep-live failure to the end of the session. Each report
 * fills a LiveUploadEntry, logs it as JSON through fastjson, sends it on the io scheduler and
 * handles the outcome on the Android main thread, where it is only logged. The returned
 * Subscription is stored in mList under a fixed key per event kind, and release unsubscribes the
 * stored ones.
 */
package com.ai.addxbase.trace.other;

import android.util.SparseArray;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.request.LiveUploadEntry;
import com.ai.addxnet.ApiClient;
import com.alibaba.fastjson.JSON;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LiveEventManager {
    public static final String TAG = "LiveEventManager";
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile LiveEventManager sStatManager;
    /**
     * Holds at most one Subscription per event kind, with keys 1 to 7 in method order. Putting a
     * key again replaces the old entry, so if reportLiveError is called twice, only the second
     * subscription stays in slot 4.
     */
    SparseArray<Subscription> mList = new SparseArray<>();

    private LiveEventManager() {
    }

    /**
     * The first null check skips locking once the instance exists. The second, inside the lock,
     * stops two threads that both saw null from each creating an instance.
     */
    public static LiveEventManager getInstance() {
        if (sStatManager == null) {
            synchronized (LiveEventManager.class) {
                if (sStatManager == null) {
                    sStatManager = new LiveEventManager();
                }
            }
        }
        return sStatManager;
    }

    /**
     * 获取Live Url 的状态
     *
     * @param status
     * @param msg
     */
    public void reportGetLiveUrlStatus(String serialNumber, boolean status, String msg, String liveId) {
        LiveUploadEntry data = new LiveUploadEntry();
        data.setSerialNumber(serialNumber);
        // The boolean is sent as the string success or fail, not as true or false.
        data.setStatus(status ? "success" : "fail");
        data.setMsg(msg);
        data.setLiveId(liveId);

        // Logged before the request is sent, so the payload appears in the log even when the
        // upload later fails.
        LogUtils.d(TAG, "data = " + JSON.toJSONString(data));
        Subscription subscription = ApiClient.getInstance().uploadGetLiveUrl(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    LogUtils.d(TAG, "reportGetLiveUrlStatus success");
                }, e -> {
                    LogUtils.e(TAG, "reportGetLiveUrlStatus failed", e);
                });
        // Slot 1 belongs to this event. The Subscription is stored right after subscribe, so
        // release can cancel it while the response is still pending.
        mList.put(1, subscription);
    }

    /**
     * 上报开始直播统计事件
     *
     * @param serialNumber
     * @param localLiveId
     */
    public void reportPrepareLive(String serialNumber, String localLiveId) {
        // Only serialNumber and localLiveId are set; the status, error and end fields keep
        // whatever LiveUploadEntry defaults to.
        LiveUploadEntry data = new LiveUploadEntry();
        data.setSerialNumber(serialNumber);
        data.setLiveId(localLiveId);

        LogUtils.d(TAG, "data = " + JSON.toJSONString(data));
        Subscription subscription = ApiClient.getInstance().uploadPrepareLive(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    LogUtils.d(TAG, "reportPrepareLive success");
                }, e -> {
                    LogUtils.e(TAG, "reportPrepareLive failed", e);
                });
        mList.put(2, subscription);
    }

    /**
     * 上报直播成功的事件
     *
     * @param serialNumber
     * @param localLiveId
     */
    public void reportLiveSuccess(String serialNumber, String localLiveId) {
        // Same payload shape as reportPrepareLive; only the ApiClient endpoint and slot 3 differ.
        LiveUploadEntry data = new LiveUploadEntry();
        data.setSerialNumber(serialNumber);
        data.setLiveId(localLiveId);
        LogUtils.d(TAG, "data = " + JSON.toJSONString(data));
        Subscription subscription = ApiClient.getInstance().uploadLiveSuccess(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    LogUtils.d(TAG, "reportLiveSuccess success");
                }, e -> {
                    LogUtils.e(TAG, "reportLiveSuccess failed", e);
                });
        mList.put(3, subscription);
    }

    /**
     * 上报直播错误的事件
     *
     * @param serialNumber
     * @param errorState
     * @param errorMsg
     * @param liveId
     */
    public void reportLiveError(String serialNumber, String errorState, String errorMsg, String liveId) {
        // Carries both error fields plus liveId. errorState is a String here, unlike the int state
        // used by reportEndLive.
        LiveUploadEntry data = new LiveUploadEntry();
        data.setSerialNumber(serialNumber);
        data.setErrorState(errorState);
        data.setErrorMsg(errorMsg);
        data.setLiveId(liveId);
        LogUtils.d(TAG, "data = " + JSON.toJSONString(data));
        Subscription subscription = ApiClient.getInstance().uploadLiveError(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    LogUtils.d(TAG, "reportLiveError success");
                }, e -> {
                    LogUtils.e(TAG, "reportLiveError failed", e);
                });
        mList.put(4, subscription);
    }

    /**
     * 上报直播超时的事件
     *
     * @param serialNumber
     * @param liveId
     */
    public void reportLiveTimeOut(String serialNumber, String liveId) {
        // Timeout report with no error text: only the device serial and liveId go to
        // uploadLiveTimeOut.
        LiveUploadEntry data = new LiveUploadEntry();
        data.setSerialNumber(serialNumber);
        data.setLiveId(liveId);
        LogUtils.d(TAG, "data = " + JSON.toJSONString(data));
        Subscription subscription = ApiClient.getInstance().uploadLiveTimeOut(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    LogUtils.d(TAG, "reportLiveTimeOut success");
                }, e -> {
                    LogUtils.e(TAG, "reportLiveTimeOut failed", e);
                });
        mList.put(5, subscription);
    }

    /**
     * 上报直播关闭的事件
     *
     * @param serialNumber
     * @param liveId
     */
    public void reportEndLive(String serialNumber, int state, String reason, String liveId) {
        // The only report that sends state and reason; the int state is passed on unchanged.
        LiveUploadEntry data = new LiveUploadEntry();
        data.setSerialNumber(serialNumber);
        data.setLiveId(liveId);
        data.setState(state);
        data.setReason(reason);
        LogUtils.d(TAG, "data = " + JSON.toJSONString(data));
        Subscription subscription = ApiClient.getInstance().uploadEndLive(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    LogUtils.d(TAG, "reportEndLive success");
                }, e -> {
                    LogUtils.e(TAG, "reportEndLive failed", e);
                });

        mList.put(6, subscription);
    }

    /**
     * Unlike the other reports it sets no liveId, so the upload identifies only the device and the
     * error.
     */
    public void reportKeepLiveFailed(String serialNumber, String errorState, String errorMsg) {
        LiveUploadEntry data = new LiveUploadEntry();
        data.setSerialNumber(serialNumber);
        data.setErrorState(errorState);
        data.setErrorMsg(errorMsg);
        LogUtils.d(TAG, "data = " + JSON.toJSONString(data));
        Subscription subscription = ApiClient.getInstance().uploadLiveKeepLiveFailed(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    LogUtils.d(TAG, "reportKeepLiveFailed success");
                }, e -> {
                    LogUtils.e(TAG, "reportKeepLiveFailed failed", e);
                });
        mList.put(7, subscription);
    }

    /**
     * Unsubscribes every stored Subscription but leaves them in mList, so a later release
     * unsubscribes them again; an empty list makes this a no-op.
     */
    public void release() {
        for (int i = 0; i < mList.size(); i++) {
            Subscription subscription = mList.valueAt(i);
            subscription.unsubscribe();
        }
    }

}
