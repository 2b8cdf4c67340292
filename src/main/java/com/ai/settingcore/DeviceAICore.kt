/*
 * Wraps the device AI and notification setting requests in RxJava 1 calls: person-detection
 * notifications, merged push, bird AI, analysis events, the redeem flag and the push switch. Each
 * public method builds a request entry and calls DeviceSettingApiClient or ApiClient. It does the
 * work on the io scheduler and delivers on the Android main thread through a nested
 * HttpSubscriber, which turns the response into CodeCallback onSuccess or onError. Only closePush
 * and getAnalysisEventConfig add their subscriptions to the shared CompositeSubscription, so
 * cleared() stops only those. The analysis-event methods pick the v2 or v1 endpoint from
 * DetectionPreferences.isV2Enabled() on each call.
 */
package com.ai.settingcore

import com.ai.addx.model.request.AIBirdEntry
import com.ai.addx.model.request.AiBirdUpdateEntry
import com.ai.addx.model.request.AiEventEntry
import com.ai.addx.model.request.BaseEntry
import com.ai.addx.model.request.MegerPushEntry
import com.ai.addx.model.request.PersonDetectEntry
import com.ai.addx.model.request.PushSwitchEntry
import com.ai.addx.model.request.SwitchAiEventEntry
import com.ai.addx.model.response.AiBirdResponse
import com.ai.addx.model.response.AiEventResponse
import com.ai.addx.model.response.BaseResponse
import com.ai.addx.model.response.MergePushResponse
import com.ai.addx.model.response.PersonDetectionResponse
import com.ai.addxbase.CodeCallback
import com.ai.addxnet.ApiClient
import com.ai.addxnet.HttpSubscriber
import com.ai.addx.model.response.NormalDataBaseResponse
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class DeviceAICore {

    /**
     * Holds only the subscriptions from closePush and getAnalysisEventConfig. clear() unsubscribes
     * them but leaves the composite open, so later calls can still add to it.
     */
    private val subscriptions = CompositeSubscription()

    companion object {
        // Created under a lock on first access and shared afterwards. The constructor stays
        // public, so a separately built DeviceAICore has its own composite, and cleared() on it
        // does not touch the requests of this instance.
        val instance: DeviceAICore by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DeviceAICore()
        }
    }

    /**
     * After this, tracked requests deliver no more callbacks. Untracked requests, such as the
     * update and query methods that subscribe without storing the result, still reach their
     * callbacks.
     */
    fun cleared() {
        subscriptions.clear()
    }

    /**
     * Puts the serial number and the chosen event object types into a PersonDetectOptions and
     * uploads it. The callback gets the whole BaseResponse whatever its result code.
     */
    fun updateMessageNotificationConfig(serialNumber: String, notificationDetailBean: PersonDetectEntry.PersonDetectOptions.EventObjectTypes, callBack: CodeCallback<BaseResponse>) {
        val personDetect = PersonDetectEntry.PersonDetectOptions()
        personDetect.serialNumber = serialNumber
        personDetect.eventObjectType = notificationDetailBean

        DeviceSettingApiClient.sInstance.uploadPersonDetectionDetailInfo(personDetect)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UpdateMessageNotificationSubscriber(callBack))
    }

    /**
     * The switch value is sent as given, with no range check.
     */
    fun updateMergePushData(messageMergeSwitch: Int, callBack: CodeCallback<BaseResponse>) {
        DeviceSettingApiClient.sInstance.updateMargePushSwitch(MegerPushEntry().apply {
            this.messageMergeSwitch = messageMergeSwitch
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MergePushUpdateSubscriber(callBack))
    }

    /**
     * Delegates to the Observable overload below, so the same two switch fields are sent. Here the
     * schedulers and the subscriber are attached.
     */
    fun updateBirdAiSetting(serialNumber: String, bean: AiBirdResponse.AiBirdSettingBean, callBack: CodeCallback<BaseResponse>) {
        updateBirdAiSetting(serialNumber, bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UpdateBirdAiSettingSubscriber(callBack))
    }

    /**
     * Writes serialNumber into the caller's bean, so the passed object is changed. Both branches
     * use the same subscriber and differ only in endpoint and client.
     */
    fun updateAnalysisEventConfig(serialNumber: String, bean: SwitchAiEventEntry, callBack: CodeCallback<BaseResponse>){
        bean.serialNumber = serialNumber
        if (DetectionPreferences.isV2Enabled()){
            DeviceSettingApiClient.sInstance.updateEventObjectSwitchV2(bean).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(UpdateAnalysisEventSubscriber(callBack))
        }else{
            ApiClient.getInstance().updateEventObjectSwitch(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UpdateAnalysisEventSubscriber(callBack))
        }
    }

    /**
     * Copies only aiAnalyzeSwitch and aiNotifySwitch from the bean. Any other field the caller
     * changed is not sent. The returned Observable has no schedulers attached.
     */
    fun updateBirdAiSetting(serialNumber: String, bean: AiBirdResponse.AiBirdSettingBean): Observable<BaseResponse> {
        val aiBird = AiBirdUpdateEntry()
        aiBird.serialNumber = serialNumber
        aiBird.aiAnalyzeSwitch = bean.aiAnalyzeSwitch
        aiBird.aiNotifySwitch = bean.aiNotifySwitch
        return DeviceSettingApiClient.sInstance.setNotificationAiBird(aiBird)
    }

    /**
     * Returns the query without schedulers or a subscription, so the caller decides the threads.
     * The callback overload below wraps it for main-thread delivery.
     */
    fun getBirdAiSetting(serialNumber: String): Observable<AiBirdResponse> {
        return DeviceSettingApiClient.sInstance.queryNotificationAiBird(AIBirdEntry(serialNumber))
    }

    fun showRedeem(callBack: CodeCallback<Boolean>) {
        DeviceSettingApiClient.sInstance.showRedeem(BaseEntry())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RedeemSubscriber(callBack))
    }

    /**
     * Sets filterByAiAnalyze to false before loading, and reports only the item list from the
     * response.
     */
    fun getMessageNotificationConfig(serialNumber: String, callBack: CodeCallback<List<PersonDetectionResponse.PersonDetectionData.PersonDetectionItem>>) {
        val entry = PersonDetectEntry()
        entry.serialNumber = serialNumber
        entry.filterByAiAnalyze = false
        DeviceSettingApiClient.sInstance.loadPersonDetectionDetailInfo(entry)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MessageNotificationConfigSubscriber(callBack))
    }

    fun getBirdAiSetting(serialNumber: String, callBack: CodeCallback<AiBirdResponse.AiBirdSettingBean>) {
        getBirdAiSetting(serialNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BirdAiSettingSubscriber(callBack))
    }

    fun getMergePushData(callBack: CodeCallback<MergePushResponse>) {
        DeviceSettingApiClient.sInstance.queryMargePushSwitch(BaseEntry())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MergePushQuerySubscriber(callBack))
    }

    /**
     * switchOn is passed through unchanged, so this call can also turn push back on despite its
     * name. The subscription is tracked, so cleared() stops the callback.
     */
    fun closePush(serialNumber: String, switchOn: Boolean, callback: CodeCallback<String>) {
        val subscription = ApiClient.getInstance().updatePushSwitch(PushSwitchEntry().apply {
            this.serialNumber = serialNumber
            this.switchOn = switchOn
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ClosePushSubscriber(callback))
        subscriptions.add(subscription)
    }

    fun getAnalysisEventConfig(serialNumber: String, callBack: CodeCallback<List<AiEventResponse.AiEventItem>>){
        // The if-expression yields the Subscription from whichever branch runs, so one add at the
        // end tracks either endpoint.
        val subscription = if (DetectionPreferences.isV2Enabled()){
            // The request holds a one-element device list. AnalysisEventConfigSubscriber reads
            // only the first data entry.
            DeviceSettingApiClient.sInstance.queryAiEventInfoV2(AiEventEntry(false, listOf(serialNumber))).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(AnalysisEventConfigSubscriber(callBack))
        }else{
            ApiClient.getInstance().queryAiEventInfo(AiEventEntry(false, listOf(serialNumber))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AnalysisEventConfigSubscriber(callBack))
        }
        subscriptions.add(subscription)
    }

    /**
     * The only subscriber here that checks the sign of the result code. For example, a result of
     * -1 calls onError(-1, msg) and a result of 0 calls onSuccess(0, msg) without a data argument.
     */
    class ClosePushSubscriber(private val callback: CodeCallback<String>) : HttpSubscriber<BaseResponse>() {
        override fun doOnError(code: Int, msg: String?) {
            callback.onError(code, msg)
        }

        override fun doOnNext(baseResponse: BaseResponse) {
            if (baseResponse.result < 0) {
                callback.onError(baseResponse.result, baseResponse.msg)
            } else {
                callback.onSuccess(baseResponse.result, baseResponse.msg)
            }
        }
    }

    /**
     * Forwards every response to onSuccess, even one with a negative result. The callback must
     * check response.result itself.
     */
    class UpdateMessageNotificationSubscriber(private val callback: CodeCallback<BaseResponse>) : HttpSubscriber<BaseResponse>() {
        override fun doOnError(code: Int, msg: String) {
            callback.onError(code, msg)
        }

        override fun doOnNext(response: BaseResponse) {
            callback.onSuccess(response.result, response.msg, response)
        }
    }

    class MessageNotificationConfigSubscriber(private val callback: CodeCallback<List<PersonDetectionResponse.PersonDetectionData.PersonDetectionItem>>) :
        HttpSubscriber<PersonDetectionResponse>() {
        override fun doOnError(code: Int, msg: String) {
            callback.onError(code, msg)
        }

        override fun doOnNext(response: PersonDetectionResponse) {
            // If data or its list is null, neither callback fires, so the caller gets no answer
            // for that response.
            val list = response.data?.list ?: return
            callback.onSuccess(response.result, response.msg, list)
        }
    }

    /**
     * Like the other update subscribers, it does not inspect the result code before calling
     * onSuccess.
     */
    class MergePushUpdateSubscriber(private val callback: CodeCallback<BaseResponse>) : HttpSubscriber<BaseResponse>() {
        override fun doOnError(code: Int, msg: String) {
            callback.onError(code, msg)
        }

        override fun doOnNext(response: BaseResponse) {
            callback.onSuccess(response.result, response.msg, response)
        }
    }

    class MergePushQuerySubscriber(private val callback: CodeCallback<MergePushResponse>) : HttpSubscriber<MergePushResponse>() {
        override fun doOnError(code: Int, msg: String) {
            callback.onError(code, msg)
        }

        /**
         * The full MergePushResponse goes to the callback, which reads the switch from it.
         */
        override fun doOnNext(response: MergePushResponse) {
            callback.onSuccess(response.result, response.msg, response)
        }
    }

    class UpdateBirdAiSettingSubscriber(private val callback: CodeCallback<BaseResponse>) : HttpSubscriber<BaseResponse>() {
        override fun doOnError(code: Int, msg: String) {
            callback.onError(code, msg)
        }

        override fun doOnNext(response: BaseResponse) {
            callback.onSuccess(response.result, response.msg, response)
        }
    }

    class BirdAiSettingSubscriber(private val callback: CodeCallback<AiBirdResponse.AiBirdSettingBean>) : HttpSubscriber<AiBirdResponse>() {
        override fun doOnError(code: Int, msg: String) {
            callback.onError(code, msg)
        }

        /**
         * A response with null data is dropped silently, and no callback runs.
         */
        override fun doOnNext(response: AiBirdResponse) {
            response.data?.let { bean ->
                callback.onSuccess(response.result, response.msg, bean)
            }
        }
    }

    class RedeemSubscriber(private val callback: CodeCallback<Boolean>) : HttpSubscriber<NormalDataBaseResponse<Boolean>>() {
        override fun doOnError(code: Int, msg: String) {
            callback.onError(code, msg)
        }

        /**
         * The Boolean comes straight from response.data, with no check on the result code.
         */
        override fun doOnNext(response: NormalDataBaseResponse<Boolean>) {
            callback.onSuccess(response.result, response.msg, response.data)
        }
    }

    class UpdateAnalysisEventSubscriber(private val callback: CodeCallback<BaseResponse>) : HttpSubscriber<BaseResponse>() {
        override fun doOnError(code: Int, msg: String) {
            callback.onError(code, msg)
        }

        override fun doOnNext(response: BaseResponse) {
            callback.onSuccess(response.result, response.msg, response)
        }
    }

    class AnalysisEventConfigSubscriber(private val callback: CodeCallback<List<AiEventResponse.AiEventItem>>) : HttpSubscriber<AiEventResponse>() {
        override fun doOnError(code: Int, msg: String) {
            callback.onError(code, msg)
        }

        override fun doOnNext(response: AiEventResponse) {
            // A negative result, or data that is null or empty, is reported as an error. For
            // example, result 0 with an empty data list calls onError(0, msg).
            if (response.result < 0 || response.data.isNullOrEmpty()) {
                return callback.onError(response.result, response.msg)
            }
            // Only the first data entry's list is delivered. If that list is null, no callback
            // runs.
            response.data?.get(0)?.list?.let { list ->
                callback.onSuccess(response.result, response.msg, list)
            }
        }
    }
}
