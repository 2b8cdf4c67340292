/*
 * Holds the data of the "mine" page as LiveData: the voice-assistant device query, the free VIP
 * request and a single device lookup, each fed by one request method. Two of the LiveData are
 * static, so every instance shares them for the life of the process. Several public fields are
 * aliases of a single LiveData object, so observing any of those names sees the same values.
 */
package com.ai.addxbase.mvvm;

import android.app.Activity;
import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.request.BaseEntry;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addx.model.response.SupportAlexaDevicesResponse;
import com.ai.addx.model.response.cloudsave.UserVipResponse;
import com.ai.addx.model.payment.AddxPayState;
import com.ai.addxbase.CodeCallback;
import com.ai.addxnet.ApiClient;
import com.ai.addxnet.ProgressSubscriber;
import com.ai.settingcore.DeviceManageCore;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The "mine" page data: the voice-assistant devices, the free VIP offer and one device's details.
 */
public class MineViewModel extends RxViewModel {

    /** The account's VIP info, shared by every page that shows it. */
    public static final MutableLiveData<UserVipResponse.VipInfo> sUserInfo = new MutableLiveData<>();
    /** The latest payment state, shared by the pay pages. */
    public static final MutableLiveData<AddxPayState> mPayResultState = new MutableLiveData<>();

    /** (state, data) of the voice-assistant device query, under the names the pages read. */
    public final MutableLiveData<Pair<State, SupportAlexaDevicesResponse.Data>> progress = new MutableLiveData<>();
    /**
     * This is the same object as progress, not a copy, so observers of any of the three names get
     * the same updates.
     */
    public final MutableLiveData<Pair<State, SupportAlexaDevicesResponse.Data>> supportAlexaDevices = progress;
    public final MutableLiveData<Pair<State, SupportAlexaDevicesResponse.Data>> supportAlexaLiveData = progress;

    /** Whether the free VIP was granted, under the names the pages read. */
    public final MutableLiveData<Boolean> mGetFreeLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> clientId = mGetFreeLiveData;

    /** (found, device) of getSingleDevice. */
    public final MutableLiveData<kotlin.Pair<Boolean, DeviceBean>> mSingleDeviceData = new MutableLiveData<>();

    public MineViewModel(@NonNull Application application) {
        super(application);
    }

    public void getSupportAlexaDevices() {
        // postValue works from any thread. The loading state goes out with null data before the
        // request starts.
        progress.postValue(new Pair<>(State.LOADING, null));
        // The first action handles each response and the second handles any error. With no
        // observeOn, both run on the thread that emits, not on the main thread.
        addSubscription(ApiClient.getInstance().getSupportAlexaDevices(new BaseEntry())
                .subscribeOn(Schedulers.io())
                .subscribe(new MineViewModelAction(this, 0), new MineViewModelAction(this, 1)));
    }

    public void getFreeVip(Activity activity) {
        addSubscription(ApiClient.getInstance().getFreeVip(new BaseEntry())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<BaseResponse>(activity, true) {
                    @Override
                    public void doOnNext(BaseResponse response) {
                        // Any non-negative result counts as granted.
                        mGetFreeLiveData.setValue(response.getResult() >= 0);
                    }

                    @Override
                    public void doOnError(Throwable e) {
                        // The base class's error handling runs first, and then false is set so
                        // that observers learn of the failure too.
                        super.doOnError(e);
                        mGetFreeLiveData.setValue(false);
                    }
                }));
    }

    public void getSingleDevice(String serialNumber) {
        addSubscription(DeviceManageCore.Companion.getInstance().querySingleDeviceInfo(serialNumber,
                new CodeCallback<DeviceBean>() {
                    @Override
                    public void onSuccess(int code, @NonNull String msg, DeviceBean data) {
                        // As in CameraViewModel.getSingleDevice, any non-negative code gives true,
                        // even when the data is null.
                        mSingleDeviceData.setValue(new kotlin.Pair<>(code >= 0, data));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mSingleDeviceData.setValue(new kotlin.Pair<>(false, null));
                    }
                }));
    }
}
