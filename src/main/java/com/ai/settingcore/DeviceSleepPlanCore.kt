/*
 * Sends sleep-plan requests for a device (create, edit, delete, list and the on/off switch)
 * through DeviceSettingApiClient, running each call on the io scheduler and handing the result to
 * a CodeCallback on the Android main thread. Every returned Subscription is also added to one
 * shared CompositeSubscription, so cleared() can cancel all requests still tracked. Callers reach
 * the class through the lazily created instance from getInstance, so cleared() affects the pending
 * requests of every caller at once. On success the callback gets the response's result code and
 * message. On error it gets the code and message that HttpSubscriber reports.
 */
package com.ai.settingcore

import com.ai.addx.model.CommonSNRequest
import com.ai.addx.model.DeletePlanCreateData
import com.ai.addx.model.DeviceSleepPlanBean
import com.ai.addx.model.SleepPlanData
import com.ai.addx.model.SleepPlanResponse
import com.ai.addx.model.response.BaseResponse
import com.ai.addxbase.CodeCallback
import com.ai.addxnet.HttpSubscriber
import kotlin.LazyThreadSafetyMode
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class DeviceSleepPlanCore {

    //更新睡眠计划
    fun editSleepPlan(sleepPlanBean: DeviceSleepPlanBean, callBack: CodeCallback<BaseResponse>): Subscription {
        // The request starts as soon as subscribe runs. The subscription is kept in subscriptions
        // so cleared() can cancel it, and it is also returned so a caller can cancel just this
        // request.
        val subscription = DeviceSettingApiClient.sInstance
            .editSleepPlan(sleepPlanBean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<BaseResponse>() {
                override fun doOnNext(response: BaseResponse) {
                    // The whole response is passed as data, so the callback sees result and msg
                    // twice: as arguments and inside the object.
                    callBack.onSuccess(response.result, response.msg, response)
                }

                override fun doOnError(code: Int, msg: String) {
                    callBack.onError(code, msg)
                }
            })
        subscriptions.add(subscription)
        return subscription
    }

    //删除睡眠计划
    fun deleteSleepPlan(serialNumber: String, weekIndex: Int, callBack: CodeCallback<BaseResponse>): Subscription {
        // The serial number and week index travel together in one DeletePlanCreateData body.
        val subscription = DeviceSettingApiClient.sInstance
            .deleteSleepPlan(DeletePlanCreateData(serialNumber, weekIndex))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<BaseResponse>() {
                override fun doOnNext(response: BaseResponse) {
                    callBack.onSuccess(response.result, response.msg, response)
                }

                override fun doOnError(code: Int, msg: String) {
                    callBack.onError(code, msg)
                }
            })
        subscriptions.add(subscription)
        return subscription
    }

    //获取睡眠计划列表
    fun getSleepPlanList(serialNumber: String, callBack: CodeCallback<List<DeviceSleepPlanBean>>): Subscription {
        // Unlike the other calls, the callback receives the plan list from response.data rather
        // than the response itself.
        val subscription = DeviceSettingApiClient.sInstance
            .listSleepPlan(CommonSNRequest(serialNumber))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<SleepPlanResponse>() {
                override fun doOnNext(response: SleepPlanResponse) {
                    // A response without data (no plans) still reaches onSuccess, with null data.
                    callBack.onSuccess(response.result, response.msg, response.data)
                }

                override fun doOnError(code: Int, msg: String) {
                    callBack.onError(code, msg)
                }
            })
        subscriptions.add(subscription)
        return subscription
    }

    //创建睡眠计划
    fun createSleepPlan(sleepPlanBean: DeviceSleepPlanBean, callBack: CodeCallback<BaseResponse>): Subscription {
        val subscription = DeviceSettingApiClient.sInstance
            .createSleepPlan(sleepPlanBean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<BaseResponse>() {
                override fun doOnNext(response: BaseResponse) {
                    callBack.onSuccess(response.result, response.msg, response)
                }

                override fun doOnError(code: Int, msg: String) {
                    callBack.onError(code, msg)
                }
            })
        subscriptions.add(subscription)
        return subscription
    }

    //开启睡眠模式
    fun setSleep(serialNumber: String, isON: Boolean, callBack: CodeCallback<BaseResponse>): Subscription {
        // The switch state is sent as 1 for on and 0 for off.
        val sleepPlanData = SleepPlanData(serialNumber, if (isON) 1 else 0)
        return DeviceSettingApiClient.sInstance
            .sleepSwitchSetting(sleepPlanData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<BaseResponse>() {
                override fun doOnNext(response: BaseResponse) {
                    callBack.onSuccess(response.result, response.msg, response)
                }

                override fun doOnError(code: Int, msg: String) {
                    callBack.onError(code, msg)
                }
            }).also {
                // This does the same bookkeeping as the other methods, written with also so the
                // subscription can be returned directly.
                subscriptions.add(it)
            }
    }

    /**
     * 取消订阅
     */
    fun cleared() {
        // CompositeSubscription.clear() unsubscribes every tracked call but leaves the composite
        // usable, so requests made afterwards are still tracked.
        subscriptions.clear()
    }

    /**
     * This grows with each request until cleared() runs, because finished subscriptions are not
     * removed from it before then.
     */
    private val subscriptions = CompositeSubscription()

    companion object {
        // SYNCHRONIZED makes concurrent first calls to getInstance create only one instance.
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DeviceSleepPlanCore()
        }

        fun getInstance(): DeviceSleepPlanCore {
            return instanceLazy.value
        }
    }
}
