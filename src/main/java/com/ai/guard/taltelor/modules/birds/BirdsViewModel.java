/*
 * Backs the bird screens by sending requests through ApiClient on the io scheduler and posting
 * each outcome as a Pair of State and payload to one LiveData per request kind. Each request's
 * subscription is passed to addSubscription from RxViewModel. Values are posted with postValue
 * because the callbacks run off the main thread. Only getBirdsData keeps state between calls: the
 * page cursor in birdsEntry, which it moves forward or back depending on what the server returns.
 */
package com.ai.guard.taltelor.modules.birds;

import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.ai.addx.model.request.BaseEntry;
import com.ai.addx.model.request.BirdMarkMistakeEntry;
import com.ai.addx.model.request.BirdsEntry;
import com.ai.addx.model.request.BirdsVisitEntry;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addx.model.response.BirdSightingInfo;
import com.ai.addx.model.response.BirdsListResponse;
import com.ai.addx.model.response.BirdsTabResponse;
import com.ai.addx.model.response.cloudsave.ShouldReminderResponse;
import com.ai.addxbase.MagicPixManager;
import com.ai.addxbase.mvvm.RxViewModel;
import com.ai.addxnet.ApiClient;
import com.ai.addxnet.HttpSubscriber;

import rx.schedulers.Schedulers;

public class BirdsViewModel extends RxViewModel {

    public MutableLiveData<Pair<State, ShouldReminderResponse>> shouldReminderData = new MutableLiveData<>();

    public MutableLiveData<Pair<State, BirdsTabResponse>> birdTabData = new MutableLiveData<>();

    /**
     * The payload is typed Object because a successful load posts the whole BirdsListResponse,
     * while a failed one posts the current page number. Observers must check the State before
     * casting.
     */
    public MutableLiveData<Pair<State, Object>> birdsListData = new MutableLiveData<>();

    public MutableLiveData<Pair<State, Boolean>> visitData = new MutableLiveData<>();

    public MutableLiveData<Pair<State, Boolean>> markMistakeData = new MutableLiveData<>();

    public BirdsViewModel(Application application) {
        super(application);
    }

    /**
     * Shared paging cursor that is reused by every getBirdsData call. Its page is changed before
     * the request is sent, so the request carries the new page.
     */
    private BirdsEntry birdsEntry = new BirdsEntry();

    public void birdsVisitById(BirdSightingInfo sightingInfo){

        // The sighting must be non-null, because only its id is read to build the visit request.
        BirdsVisitEntry visitEntry = new BirdsVisitEntry(sightingInfo.getId());
        addSubscription(ApiClient.getInstance().birdsVisit(visitEntry)
                .subscribeOn(Schedulers.io())
                .subscribe(new HttpSubscriber<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        visitData.postValue(new Pair<>(State.ERROR, Boolean.FALSE));
                    }

                    @Override
                    public void doOnNext(BaseResponse response) {
                        // A result of 0 means the server accepted the visit. Any other code is
                        // posted as ERROR with FALSE, just as a transport failure is.
                        if(response.getResult() == 0){
                            visitData.postValue(new Pair<>(State.SUCCESS, Boolean.TRUE));
                        } else {
                            visitData.postValue(new Pair<>(State.ERROR, Boolean.FALSE));
                        }
                    }
                }));
    }

    public void markAsMistake(BirdMarkMistakeEntry entry) {
        addSubscription(ApiClient.getInstance().markAsMistake(entry)
                .subscribeOn(Schedulers.io())
                .subscribe(new HttpSubscriber<BaseResponse>() {
                    // This subscriber overrides doOnError, not onError as the other requests do.
                    // The failure payload is still ERROR with FALSE.
                    @Override
                    public void doOnError(Throwable e) {
                        markMistakeData.postValue(new Pair<>(State.ERROR, Boolean.FALSE));
                    }

                    @Override
                    public void doOnNext(BaseResponse response) {
                        if (response.getResult() == 0) {
                            markMistakeData.postValue(new Pair<>(State.SUCCESS, Boolean.TRUE));
                        } else {
                            markMistakeData.postValue(new Pair<>(State.ERROR, Boolean.FALSE));
                        }
                    }
                }));
    }

    public void getBirdsData(boolean isRefresh){
        // A refresh restarts at page 1. Otherwise the cursor advances to request the next page.
        if(isRefresh) {
            birdsEntry.setPage(1);
        } else {
            birdsEntry.nextPage();
        }
        addSubscription(ApiClient.getInstance().birdsList(birdsEntry)
                .subscribeOn(Schedulers.io())
                .subscribe(new HttpSubscriber<BirdsListResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        // Stepping back undoes the advance made before the call, so a retry asks
                        // for the same page again. The page number posted is the value after
                        // stepping back.
                        birdsEntry.pageBack();
                        birdsListData.postValue(new Pair<>(State.ERROR, birdsEntry.getPage()));
                    }

                    @Override
                    public void doOnNext(BirdsListResponse response) {
                        if(response.getResult() == 0){
                            // A null or empty page also steps the cursor back, so a later
                            // load-more asks for that page again. SUCCESS is still posted, letting
                            // the observer see that no items came back.
                            if(response.getData() == null || response.getData().buildPageData().size() <= 0){
                                birdsEntry.pageBack();
                            }
                            birdsListData.postValue(new Pair<>(State.SUCCESS, response));
                        } else {
                            // A nonzero result code is handled like a transport error: the cursor
                            // steps back and the page number is posted.
                            birdsEntry.pageBack();
                            birdsListData.postValue(new Pair<>(State.ERROR, birdsEntry.getPage()));
                        }
                    }
                }));
    }

    public void getBirdsDeviceData(){

        // The device tab list takes no parameters beyond a bare BaseEntry.
        addSubscription(ApiClient.getInstance().birdTab(new BaseEntry())
                .subscribeOn(Schedulers.io())
                .subscribe(new HttpSubscriber<BirdsTabResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        // NET_ERROR marks a failed call, so observers can tell it apart from
                        // ERROR, which means the server answered with a nonzero code.
                        birdTabData.postValue(new Pair<>(State.NET_ERROR, null));
                    }

                    @Override
                    public void doOnNext(BirdsTabResponse response) {
                        if(response.getResult() == 0){
                            birdTabData.postValue(new Pair<>(State.SUCCESS, response));
                        } else {
                            birdTabData.postValue(new Pair<>(State.ERROR, null));
                        }
                    }
                }));
    }

    public void getVipProduct() {
        // Same pattern as the tab request: NET_ERROR on failure, and SUCCESS with the reminder
        // response only when the result is 0.
        addSubscription(ApiClient.getInstance().checkVipTierReminder2(new BaseEntry())
                .subscribeOn(Schedulers.io())
                .subscribe(new HttpSubscriber<ShouldReminderResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        shouldReminderData.postValue(new Pair<>(State.NET_ERROR, null));
                    }

                    @Override
                    public void doOnNext(ShouldReminderResponse response) {
                        if (response.getResult() == 0) {
                            shouldReminderData.postValue(new Pair<>(State.SUCCESS, response));
                        } else {
                            shouldReminderData.postValue(new Pair<>(State.ERROR, null));
                        }
                    }
                }));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Calls cleared on the shared MagicPixManager instance once the base class has done its
        // own cleanup.
        MagicPixManager.Companion.getSInstance().cleared();
    }
}
