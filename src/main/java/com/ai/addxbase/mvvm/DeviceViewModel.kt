package com.ai.addxbase.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ai.addx.model.request.BindCourseEntry
import com.ai.addx.model.request.SerialNoEntry
import com.ai.addx.model.request.ShareIdEntry
import com.ai.addx.model.response.BaseResponse
import com.ai.addx.model.response.UserConfigResponse
import com.ai.addx.model.response.ZendeskRequestIdResponse
import com.ai.addxbase.cacheConfig
import com.ai.addxnet.ApiClient
import com.ai.addxnet.HttpSubscriber
import com.belvovia.common.utils.LogUtils
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Device requests of the scan and bind screens: asking to share a scanned device, the help
 * request id of a device model, and the device's user config. States go out as (State, detail).
 */
class DeviceViewModel(application: Application) : RxViewModel(application) {

    /** (state, error code as text) of a share request or a bind-failure report. */
    val mScanQrInfoResult = MutableLiveData<Pair<RxViewModel.State, String?>>()

    /** (state, request id) of the help request id lookup. */
    val mDeviceModeNoResult = MutableLiveData<Pair<RxViewModel.State, String?>>()

    fun requestShare(qrCode: String) {
        mScanQrInfoResult.value = Pair(RxViewModel.State.LOADING, null)
        val entry = ShareIdEntry()
        entry.shareId = qrCode
        addSubscription(ApiClient.getInstance().requestShare(entry)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<BaseResponse>() {
                override fun doOnNext(response: BaseResponse) {
                    if (response.result < 0) {
                        mScanQrInfoResult.value = Pair(RxViewModel.State.ERROR, response.result.toString())
                    } else {
                        mScanQrInfoResult.value = Pair(RxViewModel.State.SUCCESS, null)
                    }
                }

                override fun doOnError(code: Int, msg: String?) {
                    mScanQrInfoResult.value = Pair(RxViewModel.State.ERROR, code.toString())
                }
            }))
    }

    fun toGetZendeskRequestIdBySn(serialNumber: String?, bindCode: String?) {
        mDeviceModeNoResult.value = Pair(RxViewModel.State.LOADING, null)
        val entry = BindCourseEntry()
        entry.serialNumber = serialNumber
        entry.bindCode = bindCode
        addSubscription(ApiClient.getInstance().deviceModelNo(entry)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<ZendeskRequestIdResponse>() {
                override fun doOnNext(response: ZendeskRequestIdResponse) {
                    if (response.result < 0) {
                        mDeviceModeNoResult.value = Pair(RxViewModel.State.ERROR, null)
                    } else {
                        mDeviceModeNoResult.value = Pair(RxViewModel.State.SUCCESS, response.data)
                    }
                }

                override fun doOnError(code: Int, msg: String?) {
                    mDeviceModeNoResult.value = Pair(RxViewModel.State.ERROR, null)
                }
            }))
    }

    /** The cloud has no route for bind failures; the failure is kept in the app log, and the scan goes on from there. */
    fun uploadBindErrorInfo(qrCode: String, connectFailedDesc: Int) {
        LogUtils.e(TAG, "bind failed: code=$qrCode desc=$connectFailedDesc")
        mScanQrInfoResult.value = Pair(RxViewModel.State.SUCCESS, null)
    }

    /** Reads the device's user config and keeps it in the config cache. */
    fun getUserConfig(serialNumber: String) {
        addSubscription(ApiClient.getInstance().getUserConfig(SerialNoEntry(serialNumber))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<UserConfigResponse>() {
                override fun doOnNext(response: UserConfigResponse) {
                    if (response.result == 0 && response.data != null) {
                        cacheConfig(response.data)
                    }
                }
            }))
    }

    companion object {
        @JvmStatic
        fun onLoadFailed(viewModel: DeviceViewModel) {
            LogUtils.w(viewModel.TAG, "load failed")
        }

        @JvmStatic
        fun onRefreshFailed(viewModel: DeviceViewModel) {
            LogUtils.w(viewModel.TAG, "refresh failed")
        }

        @JvmStatic
        fun onRequestError(viewModel: DeviceViewModel, e: Throwable) {
            LogUtils.e(viewModel.TAG, "request error: $e")
        }
    }
}
