/*
 * Runs the account and config screen's server queries and the on-device AI capability check. Each
 * query posts a Pair of State and response to its own LiveData with postValue, so the request can
 * run on Schedulers.io() while observers get the result on the main thread. Requests are
 * registered through addSubscription, and failures become ERROR or NET_ERROR with a null payload.
 * The status-mark and extension LiveData objects are also handed to SmartPushPlusDataHandler
 * together with showSmartPushPlusCard. In the AI path, queryAiCapability saves the server's level
 * and, when that level is unknown, starts testAiCapability and reportAiCapability; these race on
 * aiCapabilityReported so that only one result, either the benchmark's or "timeout", is uploaded.
 */
package com.ai.guard.taltelor.modules.mine.account;

import taltelor.ailib.AiLibEngine;
import taltelor.prefs.AppPreferences;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.a4x.ai.callback.FeaturePerformanceTestCallback;
import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.MagicPixBean;
import com.ai.addx.model.request.BaseEntry;
import com.ai.addx.model.request.ExtensionEntry;
import com.ai.addx.model.request.StatusMarkEntry;
import com.ai.addx.model.request.TestUserEntry;
import com.ai.addx.model.request.UpdateAiCapabilityEntry;
import com.ai.addx.model.response.AccountLinkedResponse;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addx.model.response.BirdsTabResponse;
import com.ai.addx.model.response.ExtensionResponse;
import com.ai.addx.model.response.GetLastAppResponse;
import com.ai.addx.model.response.GiveAMarkResponse;
import com.ai.addx.model.response.StatusMarkResponse;
import com.ai.addx.model.response.TestUserResponse;
import com.ai.addxbase.MagicPixManager;
import com.ai.addxbase.ResponseCallback;
import com.ai.addxbase.mvvm.RxViewModel;
import com.ai.addxnet.ApiClient;
import com.ai.addxnet.HttpSubscriber;
import com.ai.guard.taltelor.MyApp;


import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.schedulers.Schedulers;

public class AppConfigViewModel extends RxViewModel {
    public static boolean featureFlag = false;
    /**
     * Each Pair field holds a State and, on success, the response; every non-success state is
     * paired with null, and accountLinkedData can also pair SUCCESS with null, so observers must
     * check the State before reading the second value.
     */
    public MutableLiveData<Pair<State, GetLastAppResponse>> lastAppData = new MutableLiveData<>();
    public MutableLiveData<Pair<State, AccountLinkedResponse.DataBean>> accountLinkedData = new MutableLiveData<>();
    public MutableLiveData<Pair<State, GiveAMarkResponse>> giveAMarkData = new MutableLiveData<>();
    public MutableLiveData<Pair<State, BirdsTabResponse>> birdsTabLiveData = new MutableLiveData<>();
    public MutableLiveData<Pair<State, TestUserResponse>> testUserData = new MutableLiveData<>();
    public MutableLiveData<Pair<State, BaseResponse>> setTestUserData = new MutableLiveData<>();
    public MutableLiveData<Pair<State, StatusMarkResponse>> statusMarkData = new MutableLiveData<>();
    public MutableLiveData<Pair<State, ExtensionResponse>> extensionData = new MutableLiveData<>();
    /**
     * Nothing in this class writes to it; the constructor passes it to SmartPushPlusDataHandler
     * with statusMarkData and extensionData.
     */
    public MediatorLiveData<Boolean> showSmartPushPlusCard = new MediatorLiveData<>();
    /**
     * Carries only a State for queryAiCapability; on x86 devices nothing is posted, because that
     * path returns before the final post.
     */
    public MutableLiveData<State> aiCapabilityState = new MutableLiveData<>();
    /**
     * Built once in the constructor from references to three LiveData fields, and its
     * subscriptions are cleared in onCleared.
     */
    private SmartPushPlusDataHandler subscriptionHolder;

    public AppConfigViewModel(@NonNull Application application) {
        super(application);
        subscriptionHolder = new SmartPushPlusDataHandler(statusMarkData, extensionData, showSmartPushPlusCard);
    }

    /**
     * Only result 0 counts as success; any other code posts ERROR and a thrown error posts
     * NET_ERROR, with no LOADING state posted first.
     */
    public void birdsTabData() {
        addSubscription(ApiClient.getInstance().birdTab(new BaseEntry())
                .subscribeOn(Schedulers.io())
                .subscribe(new HttpSubscriber<BirdsTabResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        birdsTabLiveData.postValue(new Pair<State, BirdsTabResponse>(State.NET_ERROR, null));
                    }

                    @Override
                    public void doOnNext(BirdsTabResponse response) {
                        if (response.getResult() == 0) {
                            birdsTabLiveData.postValue(new Pair<State, BirdsTabResponse>(State.SUCCESS, response));
                        } else {
                            birdsTabLiveData.postValue(new Pair<State, BirdsTabResponse>(State.ERROR, null));
                        }
                    }
                }));
    }

    public void checkAppNewVersion() {
        // LOADING is posted before the request starts so an observer can show progress before the
        // io-thread call finishes.
        lastAppData.postValue(new Pair<State, GetLastAppResponse>(State.LOADING, null));
        addSubscription(ApiClient.getInstance().getLastApp(new BaseEntry())
                .subscribeOn(Schedulers.io())
                .subscribe(new HttpSubscriber<GetLastAppResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        lastAppData.postValue(new Pair<State, GetLastAppResponse>(State.NET_ERROR, null));
                    }

                    @Override
                    public void doOnNext(GetLastAppResponse response) {
                        // Unlike birdsTabData, any non-negative result is success here, e.g.
                        // result 1 still caches the data and posts SUCCESS, while -1 posts ERROR.
                        if (response.getResult() < 0) {
                            lastAppData.postValue(new Pair<State, GetLastAppResponse>(State.ERROR, null));
                        } else {
                            GetLastAppResponse.DataBean data = response.getData();
                            // The version data is written to the cache under
                            // CACHE_APP_LAST_VERSION before SUCCESS is posted.
                            cache.file.Preferences.getInstance(true).put("CACHE_APP_LAST_VERSION", data);
                            lastAppData.postValue(new Pair<State, GetLastAppResponse>(State.SUCCESS, response));
                        }
                    }
                }));
    }

    public void checkGiveAMarkQuery() {
        addSubscription(ApiClient.getInstance().giveAMarkQuery(new BaseEntry())
                .subscribeOn(Schedulers.io())
                .subscribe(new HttpSubscriber<GiveAMarkResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        giveAMarkData.postValue(new Pair<State, GiveAMarkResponse>(State.NET_ERROR, null));
                    }

                    @Override
                    public void doOnNext(GiveAMarkResponse response) {
                        // Same rule as checkAppNewVersion: a negative result is ERROR and anything
                        // else is SUCCESS with the full response.
                        if (response.getResult() < 0) {
                            giveAMarkData.postValue(new Pair<State, GiveAMarkResponse>(State.ERROR, null));
                        } else {
                            giveAMarkData.postValue(new Pair<State, GiveAMarkResponse>(State.SUCCESS, response));
                        }
                    }
                }));
    }

    public void checkShowAlexa() {
        addSubscription(ApiClient.getInstance().accountlinkedplatforms(new BaseEntry())
                .subscribeOn(Schedulers.io())
                .subscribe(new HttpSubscriber<AccountLinkedResponse>() {
                    // A failed request only runs super.onError and posts nothing, so observers of
                    // accountLinkedData keep their previous value.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void doOnNext(AccountLinkedResponse response) {
                        // Both outcomes post SUCCESS: a list of size 2 gives (SUCCESS, data) and
                        // size 0 gives (SUCCESS, null), so null here means no linked platforms.
                        int size = response.getData().getList().size();
                        if (size > 0) {
                            accountLinkedData.postValue(new Pair<State, AccountLinkedResponse.DataBean>(State.SUCCESS, response.getData()));
                        } else {
                            accountLinkedData.postValue(new Pair<State, AccountLinkedResponse.DataBean>(State.SUCCESS, null));
                        }
                    }
                }));
    }

    /**
     * These getters return the same objects as the public fields, typed as LiveData so callers
     * that use them cannot post values.
     */
    public LiveData<Pair<State, ExtensionResponse>> getExtensionData() {
        return extensionData;
    }

    public LiveData<Boolean> getShowSmartPushPlusCard() {
        return showSmartPushPlusCard;
    }

    public LiveData<Pair<State, StatusMarkResponse>> getStatusMarkData() {
        return statusMarkData;
    }

    public void getTestUserStatus() {

        addSubscription(ApiClient.getInstance().getTestUserStatus(new TestUserEntry())
                .subscribeOn(Schedulers.io())
                .subscribe(new HttpSubscriber<TestUserResponse>() {
                    // A failure here posts ERROR, not NET_ERROR, after super.onError has run.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        testUserData.postValue(new Pair<State, TestUserResponse>(State.ERROR, null));
                    }

                    @Override
                    public void doOnNext(TestUserResponse response) {
                        LogUtils.d("testUser", "testUser----------> " + response.toString());
                        if (response.getResult() == 0) {
                            testUserData.postValue(new Pair<State, TestUserResponse>(State.SUCCESS, response));
                        } else {
                            testUserData.postValue(new Pair<State, TestUserResponse>(State.ERROR, null));
                        }
                    }
                }));
    }

    @Override
    public void onCleared() {
        // Besides the base cleanup, the handler's own subscriptions are cleared and the instance
        // from MagicPixManager.getSInstance is told to clear as well.
        super.onCleared();
        if (subscriptionHolder != null) {
            subscriptionHolder.clearSubscriptions();
        }
        MagicPixManager.Companion.getSInstance().cleared();
    }

    public void queryAiCapability() {
        MagicPixManager.Companion.getSInstance().queryAiCapability(new ResponseCallback<MagicPixBean>() {

            @Override
            public void onError(int errorCode, @NonNull String errorMessage) {
                aiCapabilityState.postValue(State.ERROR);
            }

            @Override
            public void doOnSuccess(int code, @NonNull String message, MagicPixBean response) {
                // Only code 0 stores anything; if the bean is null at that point, the else branch
                // stores a default bean instead.
                if (code == 0) {
                    if (response != null) {
                        // Any supported ABI containing "x86", e.g. "x86_64", marks the device as
                        // x86; the loop stops at the first match.
                        String[] abis = Build.SUPPORTED_ABIS;
                        boolean isX86 = false;
                        for (int i = 0; i < abis.length; i++) {
                            LogUtils.d("testAiCapability","------->" + abis[i]);
                            if (abis[i].contains("x86")) {
                                isX86 = true;
                                break;
                            }
                        }

                        if (isX86) {
                            //模拟器都不支持
                            response.setVideo("none");
                            response.setImage("none");
                        }

                        // The level is saved before the x86 return, so an x86 device stores "none"
                        // for both values but skips the benchmark, AiLibEngine.init and the
                        // aiCapabilityState post.
                        AppPreferences.getInstance(MyApp.getInstance()).setMagicPixLevel(response);
                        if (isX86) {
                            // 手机才走这步
                            return;
                        }
                        // The benchmark runs at most once per stored flag, because the flag is set
                        // to true before testing; a later "unknown" answer falls to the else-if,
                        // which does nothing unless the other value is strong or weak.
                        if (("unknown".equals(response.getImage()) || "unknown".equals(response.getVideo()))
                                && !AppPreferences.getInstance(MyApp.getInstance()).getMagicPixUpdateAi()
                                ) {
                            AppPreferences.getInstance(MyApp.getInstance()).setMagicPixUpdateAi(true);
                            // Both start together: the test callback and the one-second timer then
                            // race on aiCapabilityReported.
                            testAiCapability();
                            reportAiCapability();
                        } else if ("strong".equals(response.getImage()) || "weak".equals(response.getImage())
                                || "strong".equals(response.getVideo()) || "weak".equals(response.getVideo())
                        ) {
                            // The engine is loaded when either value is strong or weak, e.g. image
                            // "weak" with video "none" still initialises it.
                            AiLibEngine.init(MyApp.getInstance().getAssets());
                        }
                    } else {
                        // A success code with no bean still overwrites the saved level, using a
                        // bean with blank video and image.
                        MagicPixBean defaultBean = new MagicPixBean();
                        defaultBean.setVideo("");
                        defaultBean.setImage("");
                        AppPreferences.getInstance(MyApp.getInstance()).setMagicPixLevel(defaultBean);
                    }
                }
                // This is reached for any code. With a nonzero code nothing is stored and ERROR
                // is posted.
                aiCapabilityState.postValue(code == 0 ? State.SUCCESS : State.ERROR);

            }

            @Override
            public void logoutWhenError(int errorCode) {

            }
        });
    }

    /**
     * Results go to extensionData, which the SmartPushPlusDataHandler built in the constructor also
     * holds.
     */
    public void queryExtension(String name) {
        // Only result 0 posts SUCCESS; an error is logged and posts ERROR, never NET_ERROR.
        ExtensionEntry request = new ExtensionEntry();
        request.setExtensionName(name);
        addSubscription(ApiClient.getInstance().queryAbTest(request)
                .subscribeOn(Schedulers.io())
                .subscribe(new HttpSubscriber<ExtensionResponse>() {

                    @Override
                    public void doOnError(Throwable e) {
                        extensionData.postValue(new Pair<>(State.ERROR, null));
                        LogUtils.e("Extension request error", e);
                    }

                    @Override
                    public void doOnNext(ExtensionResponse response) {
                        if (response.getResult() == 0) {
                            extensionData.postValue(new Pair<>(State.SUCCESS, response));
                        } else {
                            extensionData.postValue(new Pair<>(State.ERROR, null));
                        }
                    }
                })
        );
    }

    public void queryStatusMark(String ...keys) {
        StatusMarkEntry request = new StatusMarkEntry();
        // The varargs become the key list, so a call with no keys sends an empty list; result 0 is
        // SUCCESS, anything else or a thrown error is ERROR.
        request.setStatusKeys(Arrays.asList(keys));
        addSubscription(ApiClient.getInstance().getStatusMark(request)
                .subscribeOn(Schedulers.io())
                .subscribe(new HttpSubscriber<StatusMarkResponse>() {
                    @Override
                    public void doOnError(Throwable e) {
                        statusMarkData.postValue(new Pair<>(State.ERROR, null));
                        LogUtils.e("StatusMark request error", e);
                    }

                    @Override
                    public void doOnNext(StatusMarkResponse response) {
                        if (response.getResult() == 0) {
                            statusMarkData.postValue(new Pair<>(State.SUCCESS, response));
                        } else {
                            statusMarkData.postValue(new Pair<>(State.ERROR, null));
                        }
                    }
                })
        );
    }

    /**
     * Shared by the timer in reportAiCapability and the callback in testAiCapability:
     * compareAndSet lets only the first of them upload, and the flag is never reset, so those
     * paths send at most one update per ViewModel.
     */
    AtomicBoolean aiCapabilityReported = new AtomicBoolean(false);

    public void reportAiCapability() {
        Log.d("testAiCapability","reportAiCapability---------->");
        // The Runnable runs on the main looper one second after this call; if the benchmark has
        // not reported by then, "timeout" is uploaded as the image value and any later benchmark
        // result is dropped.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (aiCapabilityReported.compareAndSet(false, true)) {
                    LogUtils.d("reportAiCapability","reportAiCapability---------->timeout");
                    updateAiCapability("timeout");
                }
            }
        }, 1000);
    }

    public void setTestUser() {
        TestUserEntry testUserEntry = new TestUserEntry();
        // The flag is always sent as true, so this call cannot turn it off.
        testUserEntry.setFlag(true);
        addSubscription(ApiClient.getInstance().setTestUser(testUserEntry)
                .subscribeOn(Schedulers.io())
                .subscribe(new HttpSubscriber<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setTestUserData.postValue(new Pair<State, BaseResponse>(State.ERROR, null));
                    }

                    @Override
                    public void doOnNext(BaseResponse response) {
                        LogUtils.d("testUser", "testUser----------> " + response.toString());
                        if (response.getResult() == 0) {
                            setTestUserData.postValue(new Pair<State, BaseResponse>(State.SUCCESS, response));
                        } else {
                            setTestUserData.postValue(new Pair<State, BaseResponse>(State.ERROR, null));
                        }
                    }
                }));
    }

    public void testAiCapability() {

        // Whatever thread this callback arrives on, compareAndSet keeps the first-wins check
        // atomic against the main-thread timer.
        AiLibEngine.performanceTestRunner.runTest(MyApp.getInstance().getAssets(), new FeaturePerformanceTestCallback() {
            @Override
            public void onTestMagicPixResult(String result) {
                LogUtils.d("testAiCapability","testAiCapability---------->" + result);
                if (aiCapabilityReported.compareAndSet(false, true)) {
                    updateAiCapability(result);
                }
            }
        });

    }

    public void updateAiCapability(UpdateAiCapabilityEntry entry) {
        LogUtils.d("testAiCapability","updateAiCapability---------->" + entry.getMagicPix().getImage());
        // Only a success is logged; a failing response or error posts no state for observers.
        addSubscription(ApiClient.getInstance().updateAiCapability(entry)
                .subscribeOn(Schedulers.io())
                .subscribe(new HttpSubscriber<BaseResponse>() {

                    @Override
                    public void doOnNext(BaseResponse response) {
                        if (response.getResult() == 0) {
                            LogUtils.d("testAiCapability","updateAiCapability----------> success");
                        }
                    }
                })
        );
    }

    /**
     * Only the image level is set on the bean, and video is left unset; within this class the
     * value is the benchmark result or "timeout", sent with the device model and the AI library
     * version.
     */
    public void updateAiCapability(String image) {
        UpdateAiCapabilityEntry entry = new UpdateAiCapabilityEntry();
        MagicPixBean magicPix = new MagicPixBean();
        magicPix.setImage(image);
        entry.setMagicPix(magicPix);
        entry.setDeviceCode(Build.MODEL);
        entry.setA4xAiLibVersion(AiLibEngine.getVersion());
        updateAiCapability(entry);
    }
}
