package com.ai.addxbind.devicebind.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.request.BaseEntry
import com.ai.addx.model.request.SerialNoEntry
import com.ai.addx.model.response.DataBaseResponse
import com.ai.addx.model.response.GetSingleDeviceResponse
import com.ai.addxbind.devicebind.BindCodeHolder
import com.ai.addxbind.devicebind.BindUtil
import com.ai.addxbind.devicebind.utils.Logger
import com.ai.addxnet.ApiClient
import com.ai.addxnet.HttpSubscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * Cloud calls of the bind pages: the user's bind code before a bind, the bound device afterwards.
 */
class DeviceBindViewModel : ViewModel() {

    /** Result of the last [getSingleDevice]: whether the call worked, and the device. */
    val mSingleDeviceData = MutableLiveData<Pair<Boolean, DeviceBean?>>()

    /** Result code of the last bind-code query. */
    val bindCodeResult = MutableLiveData<Int>()

    private val subscriptions = CompositeSubscription()

    /** Makes sure a local bind code exists and asks the cloud for the user's bind code. */
    fun queryBindCode(owner: LifecycleOwner) {
        if (BindCodeHolder.bindCodeLocal.isEmpty()) {
            BindCodeHolder.bindCodeLocal = BindUtil.getBindCodeByLocal()
        }
        add(ApiClient.getInstance().queryBindCode(BaseEntry())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<DataBaseResponse>() {
                override fun doOnNext(t: DataBaseResponse) {
                    Logger.d("DeviceBindViewModel", "queryBindCode result ${t.result} for $owner")
                    bindCodeResult.value = t.result
                }

                override fun doOnError(code: Int, msg: String?) {
                    bindCodeResult.value = code
                }
            }))
    }

    /** Loads the device [sn] from the cloud; the answer goes to [mSingleDeviceData] and [callback]. */
    @JvmOverloads
    fun getSingleDevice(sn: String, callback: ((DeviceBean?) -> Unit)? = null) {
        add(ApiClient.getInstance().getSingleDevice(SerialNoEntry(sn))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<GetSingleDeviceResponse>() {
                override fun doOnNext(t: GetSingleDeviceResponse) {
                    // the answer's data is the device, as the device list and settings read it
                    val bean = if (t.result == 0) t.data else null
                    mSingleDeviceData.value = Pair(t.result == 0, bean)
                    callback?.invoke(bean)
                }

                override fun doOnError(code: Int, msg: String?) {
                    mSingleDeviceData.value = Pair(false, null)
                    callback?.invoke(null)
                }
            }))
    }

    private fun add(subscription: Subscription) {
        subscriptions.add(subscription)
    }

    override fun onCleared() {
        subscriptions.clear()
        super.onCleared()
    }
}
