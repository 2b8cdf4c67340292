/*
 * Loads a home's scene modes and switches its active mode through SceneModesManager, publishing
 * each outcome to LiveData for observers. Each request first cancels the previous subscription of
 * its kind, so only the latest call can post a result. The new subscription is then registered
 * with the base RxViewModel through addSubscription. Results are sent with postValue, so they can
 * arrive from any thread. onCleared cancels both pending requests when the view model is
 * destroyed.
 */
package com.ai.guard.taltelor.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.a4x.ixlevan.feature.SceneModesManager
import com.a4x.ixlevan.feature.SceneModesResponse
import com.ai.addx.model.response.BaseResponse
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxnet.HttpSubscriber
import kotlin.Pair
import rx.Subscription

class ModesFeatureViewModel(application: Application) : RxViewModel(application) {
    /**
     * Carries ERROR with null or SUCCESS with the response. A response with a negative result or
     * no data also counts as ERROR.
     */
    val mListHomeModeData = MutableLiveData<Pair<RxViewModel.State, SceneModesResponse?>>()
    /**
     * The Boolean mirrors the state: false goes with ERROR and true goes with SUCCESS.
     */
    val mSecurityModesData = MutableLiveData<Pair<RxViewModel.State, Boolean?>>()

    /**
     * Kept so that a repeated call can cancel the request still in flight.
     */
    private var listHomeSubscription: Subscription? = null
    private var switchModeSubscription: Subscription? = null

    fun listHomeModes(homeId: Int?) {
        // Cancels the earlier load so that a slower, older reply cannot overwrite a newer one.
        listHomeSubscription?.unsubscribe()
        listHomeSubscription = SceneModesManager.getInstance()
            .listHomeModes(homeId).subscribe(object : HttpSubscriber<SceneModesResponse>() {
                override fun onError(e: Throwable?) {
                    e?.printStackTrace()
                    mListHomeModeData.postValue(RxViewModel.State.ERROR to null)
                }

                override fun doOnNext(response: SceneModesResponse?) {
                    // For example, result -1 or hasData false both post ERROR, even though the
                    // request itself completed.
                    if (response == null || response.result < 0 || !response.hasData) {
                        mListHomeModeData.postValue(RxViewModel.State.ERROR to null)
                    } else {
                        mListHomeModeData.postValue(RxViewModel.State.SUCCESS to response)
                    }
                }

            })
        addSubscription(listHomeSubscription)
    }

    override fun onCleared() {
        super.onCleared()
        listHomeSubscription?.unsubscribe()
        switchModeSubscription?.unsubscribe()
    }

    fun switchMode(homeId: Int?, mode: Int?) {
        // Uses the same cancel-then-subscribe pattern as listHomeModes.
        switchModeSubscription?.unsubscribe()
        switchModeSubscription = SceneModesManager.getInstance().switchMode(homeId, mode)
            .subscribe(object : HttpSubscriber<BaseResponse?>() {
                override fun onError(e: Throwable?) {
                    e?.printStackTrace()
                    mSecurityModesData.postValue(RxViewModel.State.ERROR to false)
                }

                override fun doOnNext(response: BaseResponse?) {
                    // Only result is checked here. Zero or any positive value counts as success,
                    // with no data check.
                    if (response == null || response.result < 0) {
                        mSecurityModesData.postValue(RxViewModel.State.ERROR to false)
                    } else {
                        mSecurityModesData.postValue(RxViewModel.State.SUCCESS to true)
                    }
                }
            })
        addSubscription(switchModeSubscription)
    }
}
