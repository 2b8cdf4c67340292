/*
 * Ties RxJava subscriptions to the ViewModel's lifetime and turns OTA status answers into (state,
 * data) pairs on mOtaData. An answer with data goes through handleOtaStatus, which maps the
 * numeric otaStatus to an OtaState and fills localDataProgress for downloads and installs. A
 * failed answer goes through onGetOtaStatusFailed, which publishes DEVICE_SLEEP or ERROR, and for
 * ERROR shows a toast through handleOtaError.
 */
package com.ai.addxbase.mvvm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ai.addx.model.response.GetOtaStatueResponse;
import com.ai.addxbase.R;
import com.ai.addxbase.util.ToastUtils;
import com.belvovia.common.utils.LogUtils;

import kotlin.Pair;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * ViewModel whose RxJava subscriptions end with it, and which publishes the OTA progress of the
 * device it follows in {@link #mOtaData}.
 */
public class RxViewModel extends AndroidViewModel {

    /**
     * Result code that onGetOtaStatusFailed maps to DEVICE_SLEEP, and the only failure code that
     * shows no toast.
     */
    private static final int DEVICE_OFFLINE = -2131;

    public final String TAG = getClass().getSimpleName();

    protected final CompositeSubscription subscriptions = new CompositeSubscription();

    public final MutableLiveData<Pair<OtaState, GetOtaStatueResponse.DataBean>> mOtaData = new MutableLiveData<>();

    public enum State {
        SUCCESS, ERROR, LOADING, NET_ERROR
    }

    public enum OtaState {
        START, UPDATE, INSTALLING, SKIP, FAILED, ERROR, NET_ERROR, SUCCESS, DEVICE_SLEEP, TIME_OUT
    }

    public RxViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Null is ignored, so a possibly absent subscription can be passed straight in.
     */
    public void addSubscription(Subscription subscription) {
        if (subscription != null) {
            subscriptions.add(subscription);
        }
    }

    /** A failed status query: the device is reported asleep (-2131, offline) or in error. */
    public void onGetOtaStatusFailed(GetOtaStatueResponse response, String serialNumber) {
        // The failure is published with a fresh status object that carries only the serial number
        // and no data from the failed response.
        GetOtaStatueResponse.OtaStatus status = new GetOtaStatueResponse.OtaStatus();
        status.serialNumber = serialNumber;
        boolean offline = response.getResult() == DEVICE_OFFLINE;
        // LiveData.setValue must run on the main thread, so both publishing methods must be called
        // there.
        mOtaData.setValue(new Pair<>(offline ? OtaState.DEVICE_SLEEP : OtaState.ERROR, status));
        if (!offline) {
            handleOtaError(response.getResult(), serialNumber);
        }
    }

    /** Publishes one status answer: downloading, installing, done, failed or timed out. */
    public void handleOtaStatus(GetOtaStatueResponse response, GetOtaStatueResponse.DataBean data, String serialNumber) {
        // The passed object is changed in place, and a missing serial is filled in so observers
        // can tell which device the update is for.
        if (data.serialNumber == null) {
            data.serialNumber = serialNumber;
        }
        OtaState state;
        switch (data.otaStatus) {
            case 0: state = OtaState.START; break;
            case 1: state = OtaState.UPDATE; break;
            case 2: state = OtaState.INSTALLING; break;
            case 3: state = OtaState.SUCCESS; break;
            case 4: state = OtaState.FAILED; break;
            case 5: state = OtaState.TIME_OUT; break;
            default: state = OtaState.ERROR; break;
        }
        // Download progress is scaled to 0-90, so 30 of 60 transferred gives 30*90/60 = 45. The
        // totalSize check prevents a division by zero and leaves localDataProgress unchanged.
        if (state == OtaState.UPDATE && data.totalSize > 0) {
            data.localDataProgress = data.transferredSize * 90 / data.totalSize;
        } else if (state == OtaState.INSTALLING) {
            data.localDataProgress = 95;   // DeviceOTACore's scale: the download fills 0-90, preparing the reboot shows 95
        }
        mOtaData.setValue(new Pair<>(state, data));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() unsubscribes every added subscription but leaves the composite open.
        subscriptions.clear();
    }

    /** Tells the user why an OTA step failed. */
    public static void handleOtaError(int errCode, String serialNumber) {
        LogUtils.w("RxViewModel", "ota error " + errCode + " sn=" + serialNumber);
        // Codes -1 and -2 get the weak-network text, and every other code gets the generic one.
        if (errCode == -1 || errCode == -2) {
            ToastUtils.showShort(R.string.network_low);
        } else {
            ToastUtils.showShort(R.string.other_error_with_code);
        }
    }
}
