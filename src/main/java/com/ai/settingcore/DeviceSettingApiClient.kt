/*
 * Implements CloudApi as a process-wide singleton that forwards each device-setting call to a
 * Retrofit-built CloudApi service and returns its RxJava Observable. Most methods first pass their
 * request to ApiClient.wrapBaseEntry and then call the same-named method on apiService. A few
 * forward the argument untouched, and the two V2 methods convert their entry with toV2Request
 * first. The one piece of shared state is apiService: it is built from ApiClient's base URL at
 * construction and rebuilt when ApiClient reports a URL change, so each call uses whichever
 * service is current when it is made.
 */
package com.ai.settingcore

import androidx.annotation.VisibleForTesting

import com.ai.addx.model.CommonSNRequest
import com.ai.addx.model.DeletePlanCreateData
import com.ai.addx.model.DeviceSleepPlanBean
import com.ai.addx.model.GetAttributesRequest
import com.ai.addx.model.SleepPlanData
import com.ai.addx.model.SleepPlanResponse
import com.ai.addx.model.UpdateFloodlightLuminanceRequest
import com.ai.addx.model.UpdateFloodlightSwitch
import com.ai.addx.model.ZoneBean
import com.ai.addx.model.request.AIBirdEntry
import com.ai.addx.model.request.AiBirdUpdateEntry
import com.ai.addx.model.request.AiEventEntry
import com.ai.addx.model.request.AttributesEntry
import com.ai.addx.model.request.BaseEntry
import com.ai.addx.model.request.DeleteLocationEntry
import com.ai.addx.model.request.LocationEntry
import com.ai.addx.model.request.MegerPushEntry
import com.ai.addx.model.request.MessageNotificationQueryEntry
import com.ai.addx.model.request.MessageNotificationUpdateEntry
import com.ai.addx.model.request.PersonDetectEntry
import com.ai.addx.model.request.SerialNoEntry
import com.ai.addx.model.request.SwitchAiEventEntry
import com.ai.addx.model.request.UpdateLocationEntry
import com.ai.addx.model.request.ZoneDeleteEntry
import com.ai.addx.model.request.ZoneGetEntry
import com.ai.addx.model.response.AddLocationResponse
import com.ai.addx.model.response.AiBirdResponse
import com.ai.addx.model.response.AiEventResponse
import com.ai.addx.model.response.AllDeviceResponse
import com.ai.addx.model.response.AllDeviceV4Response
import com.ai.addx.model.response.AllLocationResponse
import com.ai.addx.model.response.BaseResponse
import com.ai.addx.model.response.DeleteLocationResponse
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addx.model.response.DeviceCloudServiceResponse
import com.ai.addx.model.response.DeviceStorageModeResponse
import com.ai.addx.model.response.DeviceThumbImageResponse
import com.ai.addx.model.response.EventDescriptionConsentResponse
import com.ai.addx.model.response.FreeTierResponse
import com.ai.addx.model.response.GetOtaStatueResponse
import com.ai.addx.model.response.GetSingleDeviceResponse
import com.ai.addx.model.response.MergePushResponse
import com.ai.addx.model.response.MessageNotificationResponse
import com.ai.addx.model.response.NormalDataBaseResponse
import com.ai.addx.model.response.PersonDetectionResponse
import com.ai.addx.model.response.ZoneAddResponse
import com.ai.addx.model.response.ZoneDeleteResponse
import com.ai.addx.model.response.ZoneGetResponse
import com.ai.addx.model.response.ZoneUpdateResponse
import com.ai.settingcore.model.request.RotateCalibrationRequest
import com.ai.settingcore.model.response.RotateCalibrationResponse

import com.ai.addxnet.ApiClient
import com.ai.addxnet.UrlChangeListener

import rx.Observable

/**
 * Every override delegates to the held apiService, which is also a CloudApi, so this class keeps
 * the same contract while adding the wrapping step in front of most calls.
 */
class DeviceSettingApiClient : CloudApi {

    @VisibleForTesting
    var mTestVipTag = 0

    /**
     * The Retrofit proxy that performs the HTTP calls; it is replaced in place on a URL change, so
     * an Observable already returned keeps the proxy it was created from.
     */
    private var apiService: CloudApi

    companion object {
        /**
         * Created on first access; SYNCHRONIZED mode makes concurrent first reads share a single
         * instance, so only one URL-change callback is registered through it.
         */
        val sInstance: DeviceSettingApiClient by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DeviceSettingApiClient()
        }
    }

    /**
     * Runs once per instance, so apiService is ready before any method can be called.
     */
    init {
        apiService = ApiClient.getInstance().getRetrofit(ApiClient.getInstance().getmBaseUrl()).create(CloudApi::class.java)
        // Rebuild the service whenever the base URL changes
        ApiClient.getInstance().registerUrlChangeCallback(object : UrlChangeListener {
            // The newUrl argument is ignored; the service is rebuilt from getmBaseUrl(), so it
            // follows whatever base URL ApiClient holds at callback time.
            override fun onUrlChange(newUrl: String) {
                apiService = ApiClient.getInstance().getRetrofit(ApiClient.getInstance().getmBaseUrl()).create(CloudApi::class.java)
            }
        })
    }

    /**
     * Forwarded as is with no wrapBaseEntry step, unlike addLocation below; createSleepPlan,
     * editSleepPlan and updateActivityZone follow the same pattern.
     */
    override fun addActivityZone(bean: ZoneBean?): Observable<ZoneAddResponse> =
        apiService.addActivityZone(bean)

    override fun addLocation(entry: LocationEntry?):
            Observable<AddLocationResponse> {
        // The same object is wrapped and then sent, so wrapping must happen before the service
        // call for any changes it makes to reach the request.
        ApiClient.getInstance().wrapBaseEntry(entry)
        return apiService.addLocation(entry)
    }

    override fun audition(request: CommonSNRequest?): Observable<BaseResponse> {
        ApiClient.getInstance().wrapBaseEntry(request)
        return apiService.audition(request)
    }

    override fun createSleepPlan(bean: DeviceSleepPlanBean?): Observable<BaseResponse> =
        apiService.createSleepPlan(bean)

    override fun deleteActivityZone(entry: ZoneDeleteEntry?):
            Observable<ZoneDeleteResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return apiService.deleteActivityZone(entry)
    }

    override fun deleteLocation(entry: DeleteLocationEntry?):
            Observable<DeleteLocationResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return apiService.deleteLocation(entry)
    }

    override fun deleteSleepPlan(data: DeletePlanCreateData?): Observable<BaseResponse> {
        ApiClient.getInstance().wrapBaseEntry(data)
        return apiService.deleteSleepPlan(data)
    }

    /**
     * This override sends the caller's entry without wrapping it; use the no-argument overload to
     * have a prepared entry built.
     */
    override fun deviceThumbImage(entry: BaseEntry?): Observable<DeviceThumbImageResponse> =
        apiService.deviceThumbImage(entry)

    /**
     * Convenience overload: builds a new BaseEntry, wraps it and routes it through the override
     * above, which sends it unchanged.
     */
    fun deviceThumbImage(): Observable<DeviceThumbImageResponse> {
        val baseEntry = BaseEntry()
        ApiClient.getInstance().wrapBaseEntry(baseEntry)
        return deviceThumbImage(baseEntry)
    }

    override fun editSleepPlan(bean: DeviceSleepPlanBean?): Observable<BaseResponse> =
        apiService.editSleepPlan(bean)

    override fun getActivityZone(entry: ZoneGetEntry?): Observable<ZoneGetResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return apiService.getActivityZone(entry)
    }

    override fun getDeviceAttributes(request: GetAttributesRequest?):
            Observable<DeviceAttributesResponse> {
        ApiClient.getInstance().wrapBaseEntry(request)
        return apiService.getDeviceAttributes(request)
    }

    override fun getOtaStatue(entry: SerialNoEntry?):
            Observable<GetOtaStatueResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return apiService.getOtaStatue(entry)
    }

    override fun getSingleDevice(entry: SerialNoEntry?): Observable<GetSingleDeviceResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return apiService.getSingleDevice(entry)
    }

    /**
     * Wraps the caller's entry in place, so a reused BaseEntry carries whatever wrapBaseEntry set
     * on it into later calls.
     */
    override fun listDevice(entry: BaseEntry?): Observable<AllDeviceResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return apiService.listDevice(entry)
    }

    /**
     * Not part of CloudApi: after wrapping, the call goes to ApiClient.listDeviceV4 instead of
     * apiService, so it does not use the proxy rebuilt on URL changes.
     */
    fun listDeviceV4(entry: BaseEntry?): Observable<AllDeviceV4Response> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return ApiClient.getInstance().listDeviceV4(entry)
    }

    override fun listLocation(entry: BaseEntry?): Observable<AllLocationResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return apiService.listLocation(entry)
    }

    override fun listSleepPlan(request: CommonSNRequest?): Observable<SleepPlanResponse> {
        ApiClient.getInstance().wrapBaseEntry(request)
        return apiService.listSleepPlan(request)
    }

    override fun loadMessageNotification(entry: MessageNotificationQueryEntry?):
            Observable<MessageNotificationResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return apiService.loadMessageNotification(entry)
    }

    override fun loadPersonDetectionDetailInfo(entry: PersonDetectEntry?):
            Observable<PersonDetectionResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return apiService.loadPersonDetectionDetailInfo(entry)
    }

    override fun modifyDeviceAttributes(entry: AttributesEntry?): Observable<BaseResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return apiService.modifyDeviceAttributes(entry)
    }

    override fun queryAiEventInfoV2(entry: AiEventEntry?):
            Observable<AiEventResponse> {
        // The V1 entry is converted first, and only the converted request is wrapped and sent. A
        // null entry yields a null request that is still passed on to both calls.
        val request = entry?.toV2Request()
        ApiClient.getInstance().wrapBaseEntry(request)
        return apiService.queryAiEventInfoV2(request)
    }

    /**
     * Takes a non-null SerialNoEntry, unlike most methods here, so Kotlin rejects a null argument
     * before wrapping.
     */
    override fun queryDeviceCloudVipInfo(entry: SerialNoEntry): Observable<DeviceCloudServiceResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return apiService.queryDeviceCloudVipInfo(entry)
    }

    /**
     * Takes no request body, so there is nothing to wrap.
     */
    override fun queryEventDescriptionConsentStatus(): Observable<EventDescriptionConsentResponse> =
        apiService.queryEventDescriptionConsentStatus()

    // The given entry is not used; a fresh one is always sent.
    override fun queryFreeTier(entry: BaseEntry?): Observable<FreeTierResponse> {
        // Whatever object the caller passes, including null, the server sees only this newly built
        // and wrapped entry.
        val baseEntry = BaseEntry()
        ApiClient.getInstance().wrapBaseEntry(baseEntry)
        return apiService.queryFreeTier(baseEntry)
    }

    /**
     * Builds and wraps an entry, then calls the override, which discards it in favour of its own
     * new entry.
     */
    fun queryFreeTier(): Observable<FreeTierResponse> {
        val baseEntry = BaseEntry()
        ApiClient.getInstance().wrapBaseEntry(baseEntry)
        return queryFreeTier(baseEntry)
    }

    override fun queryMargePushSwitch(entry: BaseEntry?):
            Observable<MergePushResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return apiService.queryMargePushSwitch(entry)
    }

    /**
     * The bird-notification query and update (setNotificationAiBird) both wrap their own entry
     * types before sending.
     */
    override fun queryNotificationAiBird(entry: AIBirdEntry?): Observable<AiBirdResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return apiService.queryNotificationAiBird(entry)
    }

    /**
     * The request type comes from this module's own model package, not from the shared addx
     * models, but it goes through the same wrapping step.
     */
    override fun rotateCalibration(request: RotateCalibrationRequest?):
            Observable<RotateCalibrationResponse> {
        ApiClient.getInstance().wrapBaseEntry(request)
        return apiService.rotateCalibration(request)
    }

    override fun setNotificationAiBird(entry: AiBirdUpdateEntry?): Observable<BaseResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return apiService.setNotificationAiBird(entry)
    }

    override fun showLocalTab(entry: BaseEntry?): Observable<DeviceStorageModeResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return apiService.showLocalTab(entry)
    }

    /**
     * showPaymentCard and showRedeem both return a generic response carrying a Boolean; both wrap
     * the caller's entry before sending.
     */
    override fun showPaymentCard(entry: BaseEntry?): Observable<NormalDataBaseResponse<Boolean>> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return apiService.showPaymentCard(entry)
    }

    override fun showRedeem(entry: BaseEntry?): Observable<NormalDataBaseResponse<Boolean>> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return apiService.showRedeem(entry)
    }

    override fun sleepSwitchSetting(data: SleepPlanData?): Observable<BaseResponse> {
        ApiClient.getInstance().wrapBaseEntry(data)
        return apiService.sleepSwitchSetting(data)
    }

    /**
     * startOta, getOtaStatue and unbindDevice all take a SerialNoEntry and wrap it before the
     * call.
     */
    override fun startOta(entry: SerialNoEntry?): Observable<BaseResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return apiService.startOta(entry)
    }

    override fun unbindDevice(entry: SerialNoEntry?): Observable<BaseResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return apiService.unbindDevice(entry)
    }

    override fun updateActivityZone(bean: ZoneBean?): Observable<ZoneUpdateResponse> =
        apiService.updateActivityZone(bean)

    override fun updateEventObjectSwitchV2(entry: SwitchAiEventEntry?): Observable<BaseResponse> {
        // Same conversion as queryAiEventInfoV2: the SwitchAiEventEntry becomes a V2 request, and
        // that request, or null, is what gets wrapped and sent.
        val request = entry?.toV2Request()
        ApiClient.getInstance().wrapBaseEntry(request)
        return apiService.updateEventObjectSwitchV2(request)
    }

    /**
     * Both floodlight methods take non-null requests, so a null argument fails at the Kotlin call
     * boundary before wrapping.
     */
    override fun updateFloodlightLuminance(entry: UpdateFloodlightLuminanceRequest):
            Observable<BaseResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return apiService.updateFloodlightLuminance(entry)
    }

    override fun updateFloodlightSwitch(entry: UpdateFloodlightSwitch): Observable<BaseResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return apiService.updateFloodlightSwitch(entry)
    }

    override fun updateLocation(entry: UpdateLocationEntry?): Observable<BaseResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return apiService.updateLocation(entry)
    }

    /**
     * The merge-push switch is read by queryMargePushSwitch and written here with a
     * MegerPushEntry; both wrap before sending.
     */
    override fun updateMargePushSwitch(entry: MegerPushEntry?): Observable<BaseResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return apiService.updateMargePushSwitch(entry)
    }

    override fun updateMessageNotification(entry: MessageNotificationUpdateEntry?):
            Observable<BaseResponse> {
        ApiClient.getInstance().wrapBaseEntry(entry)
        return apiService.updateMessageNotification(entry)
    }

    /**
     * Sends the nested options object directly, without wrapping, while
     * loadPersonDetectionDetailInfo wraps its full PersonDetectEntry.
     */
    override fun uploadPersonDetectionDetailInfo(options: PersonDetectEntry.PersonDetectOptions?):
            Observable<BaseResponse> =
        apiService.uploadPersonDetectionDetailInfo(options)
}
