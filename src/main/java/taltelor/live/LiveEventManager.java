/*
 * Reports live-stream stages to the server through ApiClient: the URL fetch result, preparation,
 * success, error, timeout, keep-alive failure and end. Each report method fills a LiveUploadEntry
 * with only the fields that event needs and logs it as JSON. It then starts the upload on the io
 * scheduler, with results delivered on the Android main thread. The resulting Subscription is
 * stored in a shared SparseArray under a fixed key per method, and release unsubscribes whatever
 * those slots hold. Callers reach all of this only through the lazily created singleton.
 */
package taltelor.live;

import android.annotation.SuppressLint;
import android.util.SparseArray;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.request.LiveUploadEntry;
import com.ai.addxnet.ApiClient;
import com.alibaba.fastjson.JSON;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import taltelor.callback.CodeAction;

public final class LiveEventManager {

    /**
     * Written under the class lock in getInstance, and declared volatile so other threads see a
     * fully built instance.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile LiveEventManager instance;
    /**
     * Keys run from 1 to 7, one per report method. Calling the same method again replaces the
     * Subscription stored in that slot, so release reaches only the latest one per method.
     */
    SparseArray<Subscription> subscriptions = new SparseArray<>();

    private LiveEventManager() {

    }

    public static LiveEventManager getInstance() {
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (LiveEventManager.class) {
                if (instance == null) {
                    instance = new LiveEventManager();
                }
            }
        }
        return instance;
    }

    /**
     * Unsubscribes each stored Subscription but leaves the entries in the array, so a later
     * release calls unsubscribe on them again.
     */
    public void release() {
        for (int i = 0; i < subscriptions.size(); i++) {
            Subscription sub = subscriptions.valueAt(i);
            sub.unsubscribe();
        }
    }

    public void reportEndLive(String cameraSn, int endCode, String reason, String liveId) {
        LiveUploadEntry data = new LiveUploadEntry();
        data.setSerialNumber(cameraSn);
        data.setLiveId(liveId);
        data.setState(endCode);
        data.setReason(reason);
        // Serialized only for the debug log below; the upload itself is given the entry object.
        String dt = JSON.toJSONString(data);

        LogUtils.d("LiveEventManager", "data = " + dt);

        // The first CodeAction handles the emitted response and the second handles the error; each
        // report method passes its own pair of numbers.
        Subscription subscription = ApiClient.getInstance().uploadEndLive(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CodeAction(16), new CodeAction(17));
        subscriptions.put(6, subscription);

    }

    public void reportGetLiveUrlStatus(String cameraSn, boolean status, String msg, String liveId) {
        LiveUploadEntry data = new LiveUploadEntry();
        data.setSerialNumber(cameraSn);
        // The boolean is sent as the text success or fail rather than as a flag.
        data.setStatus(status ? "success" : "fail");
        data.setMsg(msg);
        data.setLiveId(liveId);
        String dt = JSON.toJSONString(data);

        LogUtils.d("LiveEventManager", "data = " + dt);

        Subscription subscription = ApiClient.getInstance().uploadGetLiveUrl(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CodeAction(4), new CodeAction(9));
        subscriptions.put(1, subscription);

    }

    /**
     * Unlike the other reports, this one sets no live id, and it stores its subscription under key
     * 7.
     */
    public void reportKeepLiveFailed(String cameraSn, String errorCode, String errorMsg) {
        LiveUploadEntry data = new LiveUploadEntry();
        data.setSerialNumber(cameraSn);
        data.setErrorState(errorCode);
        data.setErrorMsg(errorMsg);
        String dt = JSON.toJSONString(data);

        LogUtils.d("LiveEventManager", "data = " + dt);

        Subscription subscription = ApiClient.getInstance().uploadLiveKeepLiveFailed(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CodeAction(5), new CodeAction(6));
        subscriptions.put(7, subscription);
    }

    public void reportLiveError(String cameraSn, String errorCode, String errorMsg, String liveId) {
        LiveUploadEntry data = new LiveUploadEntry();
        data.setSerialNumber(cameraSn);
        data.setErrorState(errorCode);
        data.setErrorMsg(errorMsg);
        data.setLiveId(liveId);
        String dt = JSON.toJSONString(data);

        LogUtils.d("LiveEventManager", "data = " + dt);

        Subscription subscription = ApiClient.getInstance().uploadLiveError(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CodeAction(7), new CodeAction(8));
        subscriptions.put(4, subscription);
    }

    /**
     * Sends only the serial number and live id; reportLiveTimeOut and reportPrepareLive differ
     * from this only in endpoint, codes and key.
     */
    public void reportLiveSuccess(String cameraSn, String liveId) {
        LiveUploadEntry data = new LiveUploadEntry();
        data.setSerialNumber(cameraSn);
        data.setLiveId(liveId);
        String dt = JSON.toJSONString(data);

        LogUtils.d("LiveEventManager", "data = " + dt);
        Subscription subscription = ApiClient.getInstance().uploadLiveSuccess(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CodeAction(14), new CodeAction(15));
        subscriptions.put(3, subscription);

    }

    public void reportLiveTimeOut(String cameraSn, String liveId) {
        LiveUploadEntry data = new LiveUploadEntry();
        data.setSerialNumber(cameraSn);
        data.setLiveId(liveId);
        String dt = JSON.toJSONString(data);
        LogUtils.d("LiveEventManager", "data = " + dt);
        Subscription subscription = ApiClient.getInstance().uploadLiveTimeOut(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CodeAction(12), new CodeAction(13));
        subscriptions.put(5, subscription);

    }

    public void reportPrepareLive(String cameraSn, String liveId) {
        LiveUploadEntry data = new LiveUploadEntry();
        data.setSerialNumber(cameraSn);
        data.setLiveId(liveId);
        String dt = JSON.toJSONString(data);
        LogUtils.d("LiveEventManager", "data = " + dt);
        Subscription subscription = ApiClient.getInstance().uploadPrepareLive(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CodeAction(10), new CodeAction(11));
        subscriptions.put(2, subscription);

    }
}
