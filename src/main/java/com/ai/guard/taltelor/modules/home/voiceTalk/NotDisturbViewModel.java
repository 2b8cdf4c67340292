/*
 * Sends do-not-disturb requests to the server and publishes each outcome through a LiveData field
 * for the UI to observe. Each method builds a request entry, runs the ApiClient call on the Rx io
 * scheduler, handles callbacks on the Android main thread, and registers the subscription with the
 * base RxViewModel. Failures are posted as values, not thrown: null for the two response fields
 * and false for the close result, so observers must handle those.
 */
package com.ai.guard.taltelor.modules.home.voiceTalk;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.ai.addx.model.request.BaseEntry;
import com.ai.addx.model.request.NotDisturbEntry;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addx.model.response.NotDisturbResponse;
import com.ai.addxbase.mvvm.RxViewModel;
import com.ai.addxnet.ApiClient;
import com.ai.addxnet.HttpSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NotDisturbViewModel extends RxViewModel {
    /**
     * Receives the response of setNotDisturb, or null when the call fails or the response carries
     * no data.
     */
    public MutableLiveData<NotDisturbResponse> notDisturbSetResult = new MutableLiveData<>();
    /**
     * Receives the response of getNotDisturbStatue as returned, or null on error; unlike
     * setNotDisturb, no data check is made here.
     */
    public MutableLiveData<NotDisturbResponse> notDisturbStatus = new MutableLiveData<>();
    /**
     * True when closeNotDisturb's response result code is zero or greater, false for a negative
     * code or a failed call.
     */
    public MutableLiveData<Boolean> notDisturbCloseResult = new MutableLiveData<>();

    public NotDisturbViewModel(Application application) {
        super(application);
    }

    /**
     * timeSlot is copied into the request entry unchanged, with no range check here.
     */
    public void setNotDisturb(int timeSlot) {
        NotDisturbEntry notDisturbEntry = new NotDisturbEntry();
        notDisturbEntry.setTimeSlot(timeSlot);
        HttpSubscriber<NotDisturbResponse> httpSubscriber = new HttpSubscriber<NotDisturbResponse>() {
            @Override
            public void doOnError(Throwable e) {
                super.doOnError(e);
                notDisturbSetResult.postValue(null);
            }

            @Override
            public void doOnNext(NotDisturbResponse response) {
                // A response without data is treated the same as a failure, so observers see null
                // in both cases.
                if(response.data != null){
                    notDisturbSetResult.postValue(response);
                }else {
                    notDisturbSetResult.postValue(null);
                }
            }
        };
        addSubscription(ApiClient.getInstance()
                .setNotDisturb(notDisturbEntry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(httpSubscriber));
    }

    public void getNotDisturbStatue() {
        BaseEntry baseEntry = new BaseEntry();
        HttpSubscriber<NotDisturbResponse> httpSubscriber = new HttpSubscriber<NotDisturbResponse>() {
            @Override
            public void doOnError(Throwable e) {
                super.doOnError(e);
                notDisturbStatus.postValue(null);
            }
            @Override
            public void doOnNext(NotDisturbResponse response) {
                notDisturbStatus.postValue(response);
            }
        };
        addSubscription(ApiClient.getInstance()
                .getNotDisturbStatue(baseEntry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(httpSubscriber));
    }

    public void closeNotDisturb() {
        BaseEntry baseEntry = new BaseEntry();
        HttpSubscriber<BaseResponse> httpSubscriber = new HttpSubscriber<BaseResponse>() {
            @Override
            public void doOnError(Throwable e) {
                super.doOnError(e);
                notDisturbCloseResult.postValue(false);
            }
            @Override
            public void doOnNext(BaseResponse response) {
                // Maps the result code to a flag: for example 0 becomes true and -1 becomes false.
                notDisturbCloseResult.postValue(response.getResult() >= 0);
            }
        };
        addSubscription(ApiClient.getInstance()
                .closeNotDisturb(baseEntry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(httpSubscriber));
    }
}
