/*
 * Loads, adds, changes and deletes a camera's activity zones through the device-setting API
 * client. Each operation reports to its own LiveData as a state plus payload. Every request
 * subscribes on the IO scheduler, delivers on the main thread and is held in one
 * CompositeSubscription that onCleared clears. A negative result code becomes ERROR, and a
 * transport failure becomes NET_ERROR.
 */
package com.ai.addxsettings.viewmodel

import android.app.Application
import android.util.Pair
import androidx.lifecycle.MutableLiveData
import com.ai.addx.model.ZoneBean
import com.ai.addx.model.request.ZoneDeleteEntry
import com.ai.addx.model.request.ZoneGetEntry
import com.ai.addx.model.response.BaseResponse
import com.ai.addx.model.response.ZoneGetResponse
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxnet.HttpSubscriber
import com.ai.settingcore.DeviceSettingApiClient
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * Activity zones of one camera: load, add, change and delete them in the cloud.
 */
class ZoneViewModel(application: Application) : RxViewModel(application) {

    /** (state, response) of adding a zone. */
    val deviceState = MutableLiveData<Pair<RxViewModel.State, BaseResponse?>>()
    /** (state, response) of deleting a zone. */
    val deleteState = MutableLiveData<Pair<RxViewModel.State, BaseResponse?>>()
    /** (state, zones, result code) of loading the zones. */
    val zoneListState = MutableLiveData<Triple<RxViewModel.State, List<ZoneBean>, Int>>()
    /** (state, response) of changing a zone. */
    val saveState = MutableLiveData<Pair<RxViewModel.State, BaseResponse?>>()

    /**
     * Holds every running request so that onCleared can unsubscribe them all, and no callback then
     * writes LiveData after the model is cleared.
     */
    private val zoneSubscriptions = CompositeSubscription()

    fun getActivityZones(entry: ZoneGetEntry) {
        // LOADING is set synchronously before the request starts, with an empty list and code 0,
        // so observers can show progress at once.
        zoneListState.value = Triple(RxViewModel.State.LOADING, emptyList(), 0)
        zoneSubscriptions.add(DeviceSettingApiClient.sInstance.getActivityZone(entry)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<ZoneGetResponse>() {
                override fun doOnNext(response: ZoneGetResponse) {
                    // A negative result marks a server-side failure, for example result -1 gives
                    // (ERROR, [], -1); zero or above counts as SUCCESS.
                    zoneListState.value = if (response.result < 0) {
                        Triple(RxViewModel.State.ERROR, emptyList(), response.result)
                    } else {
                        // Missing data or list gives an empty list; filterIsInstance also drops
                        // any element that is not a ZoneBean, nulls included.
                        Triple(RxViewModel.State.SUCCESS, response.data?.list?.filterIsInstance<ZoneBean>() ?: emptyList(), response.result)
                    }
                }

                override fun doOnError(code: Int, msg: String) {
                    // The code is whatever HttpSubscriber passes on failure; the list stays empty.
                    zoneListState.value = Triple(RxViewModel.State.NET_ERROR, emptyList(), code)
                }
            }))
    }

    fun addActivityZone(zone: ZoneBean) {
        send(deviceState, DeviceSettingApiClient.sInstance.addActivityZone(zone))
    }

    fun updateActivityZone(zone: ZoneBean) {
        send(saveState, DeviceSettingApiClient.sInstance.updateActivityZone(zone))
    }

    fun deleteActivityZone(zone: ZoneBean) {
        // Deleting needs only the zone's id and the camera's serial number.
        val entry = ZoneDeleteEntry()
        entry.id = zone.id
        entry.serialNumber = zone.serialNumber
        send(deleteState, DeviceSettingApiClient.sInstance.deleteActivityZone(entry))
    }

    /**
     * Shared path for add, update and delete, each with its own LiveData. The response is kept for
     * both ERROR and SUCCESS so the caller can read its result, and it is null on a network error.
     */
    private fun send(state: MutableLiveData<Pair<RxViewModel.State, BaseResponse?>>, request: Observable<out BaseResponse>) {
        state.value = Pair(RxViewModel.State.LOADING, null)
        zoneSubscriptions.add(request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<BaseResponse>() {
                override fun doOnNext(response: BaseResponse) {
                    state.value = Pair(if (response.result < 0) RxViewModel.State.ERROR else RxViewModel.State.SUCCESS, response)
                }

                override fun doOnError(code: Int, msg: String) {
                    state.value = Pair(RxViewModel.State.NET_ERROR, null)
                }
            }))
    }

    override fun onCleared() {
        // Requests are dropped before the base class clears its own.
        zoneSubscriptions.clear()
        super.onCleared()
    }
}
