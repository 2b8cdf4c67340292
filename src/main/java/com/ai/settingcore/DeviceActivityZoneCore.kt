/*
 * Sends add, delete, get and update requests for activity zones through
 * DeviceSettingApiClient.sInstance and forwards each reply to a CodeCallback. Every request runs
 * on the io scheduler and reports on the Android main thread, with failures going to onError and
 * replies to onSuccess. Only the subscription from getActivityZone is kept in the shared
 * CompositeSubscription. So cleared() cancels pending get requests only, while add, delete and
 * update still call back.
 */
package com.ai.settingcore

import com.ai.addx.model.ZoneBean
import com.ai.addx.model.request.ZoneDeleteEntry
import com.ai.addx.model.request.ZoneGetEntry
import com.ai.addx.model.response.BaseResponse
import com.ai.addx.model.response.ZoneGetResponse
import com.ai.addxbase.CodeCallback
import com.ai.addxnet.HttpSubscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * @Package: com.ai.settingcore
 * @Description: 移动侦测配置
 */
class DeviceActivityZoneCore {
    /**
     * Holds only subscriptions from getActivityZone, so cleared() reaches those alone.
     */
    private val subscriptions: CompositeSubscription = CompositeSubscription()

    fun cleared() {
        // clear() unsubscribes the held subscriptions but leaves the composite usable, so the
        // shared instance can still register later get requests.
        subscriptions.clear()
    }

    //添加移动侦测配置
    fun createActivityZone(zone: ZoneBean, callBack: CodeCallback<BaseResponse>) {
        DeviceSettingApiClient.sInstance
            .addActivityZone(zone)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<BaseResponse>() {
                override fun doOnError(code: Int, msg: String) {
                    callBack.onError(code, msg)
                }

                override fun doOnNext(response: BaseResponse) {
                    // Passes the result code, the message and the whole response to the caller.
                    callBack.onSuccess(response.result, response.msg, response)
                }

            })
    }

    //删除移动侦测配置
    fun deleteActivityZone(serialNumber: String, id: Int, callBack: CodeCallback<BaseResponse>) {
        // The delete request identifies the zone by the device serial number together with the
        // zone id.
        val entry = ZoneDeleteEntry()
        entry.id = id
        entry.serialNumber = serialNumber
        DeviceSettingApiClient.sInstance
            .deleteActivityZone(entry)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<BaseResponse>() {
                override fun doOnError(code: Int, msg: String) {
                    callBack.onError(code, msg)
                }

                override fun doOnNext(response: BaseResponse) {
                    callBack.onSuccess(response.result, response.msg, response)
                }

            })
    }

    //获取移动侦测配置
    fun getActivityZone(serialNumber: String, callBack: CodeCallback<List<ZoneBean>>) {
        val entry = ZoneGetEntry()
        entry.serialNumber = serialNumber
        val added: Subscription = DeviceSettingApiClient.sInstance
            .getActivityZone(entry)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<ZoneGetResponse>() {
                override fun doOnError(code: Int, msg: String) {
                    callBack.onError(code, msg)
                }

                override fun doOnNext(response: ZoneGetResponse) {
                    // The caller receives only response.data.list, not the whole response.
                    callBack.onSuccess(response.result, response.msg, response.data.list)
                }

            })
        // Registered so that cleared() can cancel this request and its callback will not fire.
        subscriptions.add(added)
    }

    //更新移动侦测配置
    fun updateActivityZone(zone: ZoneBean, callBack: CodeCallback<BaseResponse>) {
        DeviceSettingApiClient.sInstance
            .updateActivityZone(zone)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<BaseResponse>() {
                override fun doOnError(code: Int, msg: String) {
                    callBack.onError(code, msg)
                }

                override fun doOnNext(response: BaseResponse) {
                    callBack.onSuccess(response.result, response.msg, response)
                }

            })
    }



    companion object {
        //单例实例
        val instance: DeviceActivityZoneCore by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            // SYNCHRONIZED lazy creates a single instance even when it is first read from several
            // threads at once.
            DeviceActivityZoneCore()
        }
    }

}
