/*
 * Wraps the server's location calls (listing device locations and homes, creating, updating and
 * deleting a location, and rebinding a device to a location) behind callback-style methods. Each
 * method builds a request entry where one is needed, asks ApiClient for the call, and hands the
 * reply to a private HttpSubscriber subclass that turns it into CodeCallback.onSuccess or onError.
 * The Observable-based calls run the network work on the io scheduler and deliver on the Android
 * main thread, so callbacks may touch views. A shared instance comes from the companion object,
 * and the rebind subscription is kept in a CompositeSubscription that cleared() releases.
 */
package com.ai.addxbase

import com.ai.addx.model.DeviceBean
import com.ai.addx.model.HomeLocationBean
import com.ai.addx.model.LocationBean
import com.ai.addx.model.request.BaseEntry
import com.ai.addx.model.request.DeleteLocationEntry
import com.ai.addx.model.request.LocationEntry
import com.ai.addx.model.request.RebindLocationEntry
import com.ai.addx.model.request.UpdateLocationEntry
import com.ai.addx.model.response.AddLocationResponse
import com.ai.addx.model.response.AllLocationResponse
import com.ai.addx.model.response.BaseResponse
import com.ai.addx.model.response.DeleteLocationResponse
import com.ai.addx.model.response.HomeLocationResponse
import com.ai.addxnet.ApiClient
import com.ai.addxnet.HttpSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class DeviceLocationCore {

    /**
     * Holds subscriptions that cleared() can cancel; setDeviceLocation is the method here that
     * adds to it.
     */
    private val subscriptions = CompositeSubscription()

    fun cleared() {
        // clear() unsubscribes the held subscriptions but leaves the composite open, so later
        // rebind calls on the shared instance can still be added; after unsubscribe() anything
        // added would be unsubscribed at once.
        subscriptions.clear()
    }

    //--------------------user device location start--------------------//

    /**
     *  获取所有用户设备位置
     */
    fun getUserDeviceLocationList(callBack: CodeCallback<List<LocationBean>>) {
        // The server's result code is passed to onSuccess as it is, so the caller decides what a
        // nonzero code means; the payload is the response's list of LocationBean.
        ApiClient.getInstance()
                .listLocation(BaseEntry())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AllLocationSubscriber(callBack))
    }

    /**
     * 获取家的位置列表
     */
    fun getUserHomeLocations(callback: CodeCallback<List<HomeLocationBean>>) {
        // Same io-to-main-thread chain as the list call; the success payload is the list of
        // HomeLocationBean from the response data.
        ApiClient.getInstance().listHome(BaseEntry()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(HomeLocationSubscriber(callback))
    }

    /**
     * 设置设备绑定的位置
     */
    fun setDeviceLocation(serialNumber: String, locationId: Int, callBack: CodeCallback<Boolean>) {
        // The request carries both the device serial number and the target location id.
        val rebindLocationEntry = RebindLocationEntry()
        rebindLocationEntry.locationId = locationId
        rebindLocationEntry.serialNumber = serialNumber
        // ApiClient takes the subscriber itself and returns the Subscription, which is stored so
        // cleared() can cancel an outstanding rebind.
        val subscription = ApiClient.getInstance().rebindLocation(rebindLocationEntry, RebindLocationSubscriber(callBack))
        subscriptions.add(subscription)
    }

    /**
     * 创建一个设备位置
     */
    fun createUserDeviceLocation(locationEntry: LocationEntry, callBack: CodeCallback<LocationBean>) {
        // The entry is sent unchanged; on success the callback gets the created LocationBean from
        // the response data.
        ApiClient.getInstance()
                .addLocation(locationEntry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AddLocationSubscriber(callBack))
    }

    /**
     * 删除一个设备位置
     */
    fun deleteUserDeviceLocation(locationId: Int, callBack: CodeCallback<List<DeviceBean>>) {
        // The entry's id names the location to delete; on success the callback gets the device
        // list read from data.list.
        val deleteLocationEntry = DeleteLocationEntry()
        deleteLocationEntry.id = locationId
        ApiClient.getInstance()
                .deleteLocation(deleteLocationEntry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DeleteLocationSubscriber(callBack))
    }

    /**
     * 更新一个设备位置
     */
    fun updateUserDeviceLocation(updateLocationEntry: UpdateLocationEntry, callBack: CodeCallback<BaseResponse>) {
        // On success the whole BaseResponse is handed back as the payload, not just a field of it.
        ApiClient.getInstance()
                .updateLocation(updateLocationEntry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UpdateLocationSubscriber(callBack))
    }

    /**
     * Each subscriber adapts one response type to a CodeCallback, forwarding result, msg and payload
     * on success and the error code and message on failure.
     */
    private class AddLocationSubscriber : HttpSubscriber<AddLocationResponse> {
        /**
         * Set once in the constructor and used by both the success and error paths.
         */
        private var callback: CodeCallback<LocationBean>

        constructor(callback: CodeCallback<LocationBean>) {
            this.callback = callback
        }

        override fun doOnNext(response: AddLocationResponse) {
            // Forwarded even when result is nonzero, so the callback must check the code.
            this.callback.onSuccess(response.result, response.msg, response.data)
        }

        override fun doOnError(error: Int, msg: String) {
            this.callback.onError(error, msg)
        }
    }

    private class DeleteLocationSubscriber : HttpSubscriber<DeleteLocationResponse> {
        private var callback: CodeCallback<List<DeviceBean>>

        constructor(callback: CodeCallback<List<DeviceBean>>) {
            this.callback = callback
        }

        override fun doOnNext(response: DeleteLocationResponse) {
            // Unwraps the nested list from data rather than passing data itself.
            this.callback.onSuccess(response.result, response.msg, response.data.list)
        }

        override fun doOnError(error: Int, msg: String) {
            this.callback.onError(error, msg)
        }
    }

    private class UpdateLocationSubscriber : HttpSubscriber<BaseResponse> {
        private var callback: CodeCallback<BaseResponse>

        constructor(callback: CodeCallback<BaseResponse>) {
            this.callback = callback
        }

        override fun doOnNext(response: BaseResponse) {
            // The response is its own payload, so the caller can read any field of BaseResponse.
            this.callback.onSuccess(response.result, response.msg, response)
        }

        override fun doOnError(error: Int, msg: String) {
            this.callback.onError(error, msg)
        }
    }

    private class RebindLocationSubscriber : HttpSubscriber<BaseResponse> {
        private var callback: CodeCallback<Boolean>

        constructor(callback: CodeCallback<Boolean>) {
            this.callback = callback
        }

        override fun doOnNext(t: BaseResponse) {
            // Unlike the other subscribers, this one checks result: 0 gives onSuccess(0,
            // "success", true), while a code such as 5 gives onError(5, t.msg), so the Boolean
            // callback only ever receives true.
            if (t.result == 0) {
                this.callback.onSuccess(t.result, "success", true)
            } else {
                this.callback.onError(t.result, t.msg)
            }
        }

        /**
         * msg is nullable here and is passed to onError as received.
         */
        override fun doOnError(error: Int, msg: String?) {
            this.callback.onError(error, msg)
        }
    }


    private class AllLocationSubscriber : HttpSubscriber<AllLocationResponse> {
        private var callback: CodeCallback<List<LocationBean>>

        constructor(callback: CodeCallback<List<LocationBean>>) {
            this.callback = callback
        }

        override fun doOnNext(response: AllLocationResponse) {
            this.callback.onSuccess(response.result, response.msg, response.data)
        }

        override fun doOnError(error: Int, msg: String) {
            this.callback.onError(error, msg)
        }
    }

    private class HomeLocationSubscriber : HttpSubscriber<HomeLocationResponse> {
        private var callback: CodeCallback<List<HomeLocationBean>>

        constructor(callback: CodeCallback<List<HomeLocationBean>>) {
            this.callback = callback
        }

        override fun doOnError(error: Int, msg: String?) {
            this.callback.onError(error, msg)
        }

        override fun doOnNext(response: HomeLocationResponse) {
            this.callback.onSuccess(response.result, response.msg, response.data)
        }
    }

    //--------------------user device location end--------------------//

    companion object {

        /**
         * The instance is built under a lock on first access and the same object is returned
         * afterwards, so every caller of instance shares one subscriptions composite.
         */
        val instance: DeviceLocationCore by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DeviceLocationCore()
        }
    }

}
