/*
 * Runs third-party account authorisation and platform bind, unbind and bind-result requests
 * through ThirdPartyAuthService as Rx calls on the IO scheduler, observed on the main thread. Each
 * outcome is posted to a LiveData as a State plus a string: the response on success, or the
 * throwable's toString() on error. Each subscription is handed to the RxViewModel base through
 * addSubscription. Bind and unbind share bindPlatformResult, so an observer cannot tell from a
 * value alone which call produced it.
 */
package com.ai.addxavlinkage.viewmodel;

import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.ai.addx.model.request.BaseEntry;
import com.ai.addxbase.mvvm.RxViewModel;

import app.http.auth.ThirdPartyAuthService;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.belvovia.common.rxjava.BaseSubscriber;

public class AccountViewModel extends RxViewModel {
    public MutableLiveData<Pair<State, String>> authorizeResult = new MutableLiveData<>();
    public MutableLiveData<Pair<State, String>> bindPlatformResult = new MutableLiveData<>();
    public MutableLiveData<Pair<State, String>> bindResultState = new MutableLiveData<>();
    public AccountViewModel(Application application) {
        super(application);
    }

    /**
     * The service call gets the five arguments unchanged, plus the constant "app" as its last
     * argument.
     */
    public void authorization(String clientId, String responseType, String state, String authUser, String prompt) {
        addSubscription(ThirdPartyAuthService.getInstance().authorize(clientId, responseType, state, authUser, prompt, "app").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<String>() {
            @Override
            public void doOnNext(String str) {
                authorizeResult.postValue(Pair.create(State.SUCCESS, str));
            }

            @Override
            public void doOnError(Throwable throwable) {
                // On error the observer gets the exception text, not a server message, as the
                // string.
                authorizeResult.postValue(Pair.create(State.ERROR, throwable.toString()));
            }
        }));
    }

    public void bindPlatform(String userAccount, String platformType) {
        BaseEntry entry = new BaseEntry();
        // The account string is sent as the entry's tenant id, while platformType is passed to the
        // service separately.
        entry.setTenantId(userAccount);
        addSubscription(ThirdPartyAuthService.getInstance().bindPlatform(platformType, entry).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<String>() {
            @Override
            public void doOnNext(String str) {
                bindPlatformResult.postValue(Pair.create(State.SUCCESS, str));
            }

            @Override
            public void doOnError(Throwable throwable) {
                bindPlatformResult.postValue(Pair.create(State.ERROR, throwable.toString()));
            }
        }));
    }

    /**
     * Results land in bindResultState, apart from bind and unbind, so the outcomes can be observed
     * independently.
     */
    public void bindResult(String tenantId, String h5Type, String query) {
        addSubscription(ThirdPartyAuthService.getInstance().bindResult(tenantId, h5Type, query).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<String>() {
            @Override
            public void doOnNext(String str) {
                bindResultState.postValue(Pair.create(State.SUCCESS, str));
            }

            @Override
            public void doOnError(Throwable throwable) {
                bindResultState.postValue(Pair.create(State.ERROR, throwable.toString()));
            }
        }));
    }

    public void unBindPlatform(String userAccount, String platformType) {
        BaseEntry entry = new BaseEntry();
        entry.setTenantId(userAccount);
        addSubscription(ThirdPartyAuthService.getInstance().unBindPlatform(platformType, entry).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<String>() {
            @Override
            public void doOnNext(String str) {
                // Posts to bindPlatformResult, the same field bindPlatform uses.
                bindPlatformResult.postValue(Pair.create(State.SUCCESS, str));
            }

            @Override
            public void doOnError(Throwable throwable) {
                bindPlatformResult.postValue(Pair.create(State.ERROR, throwable.toString()));
            }
        }));
    }

    /**
     * This class's methods post only ERROR or SUCCESS.
     */
    public enum State {
        ERROR,
        SUCCESS,
        WRONG_DIALOG,
        WRONG_TOAST,
        WRONG_TEXT_ACCOUNT,
        WRONG_TEXT_WORD,
        WRONG_CODE_NEEDED
    }
}
