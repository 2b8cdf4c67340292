/*
 * Declares the cloud HTTP endpoints for device, location, activity-zone, notification, AI
 * detection, floodlight, OTA, storage, sleep-plan and account settings as a Retrofit service,
 * whose implementation Retrofit generates at runtime. Every method but the last is a POST that
 * sends its single argument as the request body, serialized by the converter configured on the
 * Retrofit instance. Each method returns an RxJava 1 Observable that emits the decoded response
 * model. With Retrofit's RxJava call adapter, the request is sent only when the Observable is
 * subscribed, and once per subscription.
 */
package com.ai.settingcore;

import com.ai.addx.model.CommonSNRequest;
import com.ai.addx.model.DeletePlanCreateData;
import com.ai.addx.model.DeviceSleepPlanBean;
import com.ai.addx.model.GetAttributesRequest;
import com.ai.addx.model.SleepPlanData;
import com.ai.addx.model.SleepPlanResponse;
import com.ai.addx.model.UpdateFloodlightLuminanceRequest;
import com.ai.addx.model.UpdateFloodlightSwitch;
import com.ai.addx.model.ZoneBean;
import com.ai.addx.model.request.AIBirdEntry;
import com.ai.addx.model.request.AiBirdUpdateEntry;
import com.ai.addx.model.request.AiEventEntry;
import com.ai.addx.model.request.AttributesEntry;
import com.ai.addx.model.request.BaseEntry;
import com.ai.addx.model.request.DeleteLocationEntry;
import com.ai.addx.model.request.LocationEntry;
import com.ai.addx.model.request.MegerPushEntry;
import com.ai.addx.model.request.MessageNotificationQueryEntry;
import com.ai.addx.model.request.MessageNotificationUpdateEntry;
import com.ai.addx.model.request.PersonDetectEntry;
import com.ai.addx.model.request.SerialNoEntry;
import com.ai.addx.model.request.SwitchAiEventEntry;
import com.ai.addx.model.request.UpdateLocationEntry;
import com.ai.addx.model.request.ZoneDeleteEntry;
import com.ai.addx.model.request.ZoneGetEntry;
import com.ai.addx.model.response.AddLocationResponse;
import com.ai.addx.model.response.AiBirdResponse;
import com.ai.addx.model.response.AiEventResponse;
import com.ai.addx.model.response.AllDeviceResponse;
import com.ai.addx.model.response.AllLocationResponse;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addx.model.response.DeleteLocationResponse;
import com.ai.addx.model.response.DeviceAttributesResponse;
import com.ai.addx.model.response.DeviceCloudServiceResponse;
import com.ai.addx.model.response.DeviceStorageModeResponse;
import com.ai.addx.model.response.DeviceThumbImageResponse;
import com.ai.addx.model.response.EventDescriptionConsentResponse;
import com.ai.addx.model.response.FreeTierResponse;
import com.ai.addx.model.response.GetOtaStatueResponse;
import com.ai.addx.model.response.GetSingleDeviceResponse;
import com.ai.addx.model.response.MergePushResponse;
import com.ai.addx.model.response.MessageNotificationResponse;
import com.ai.addx.model.response.NormalDataBaseResponse;
import com.ai.addx.model.response.PersonDetectionResponse;
import com.ai.addx.model.response.ZoneAddResponse;
import com.ai.addx.model.response.ZoneDeleteResponse;
import com.ai.addx.model.response.ZoneGetResponse;
import com.ai.addx.model.response.ZoneUpdateResponse;
import com.ai.settingcore.model.request.RotateCalibrationRequest;
import com.ai.settingcore.model.response.RotateCalibrationResponse;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface CloudApi {

    /**
     * Even read-only queries use POST with a body here, so the server gets its parameters from the
     * entry object rather than from the query string.
     */
    @POST("/device/listuserdevices")
    Observable<AllDeviceResponse> listDevice(@Body BaseEntry baseEntry);

    @POST("/device/selectsingledevice")
    Observable<GetSingleDeviceResponse> getSingleDevice(@Body SerialNoEntry baseEntry);

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path, not
     * the host root, and keeps the trailing slash. Paths starting with "/" replace the base URL's
     * path entirely.
     */
    @POST("device/otastatus/")
    Observable<GetOtaStatueResponse> getOtaStatue(@Body SerialNoEntry baseEntry);
    @POST("/location/deletelocation")
    Observable<DeleteLocationResponse> deleteLocation(@Body DeleteLocationEntry baseEntry);

    @POST("/location/updatelocationinfo")
    Observable<BaseResponse> updateLocation(@Body UpdateLocationEntry baseEntry);

    @POST("/location/listlocation")
    Observable<AllLocationResponse> listLocation(@Body BaseEntry baseEntry);


    /**
     * Relative path with a trailing slash, resolved against the base URL's path like the OTA
     * status call.
     */
    @POST("location/insertlocation/")
    Observable<AddLocationResponse> addLocation(@Body LocationEntry baseEntry);

    @POST("/device/getDeviceAttributes")
    Observable<DeviceAttributesResponse> getDeviceAttributes(@Body GetAttributesRequest entry);

    @POST("/device/getactivityzone")
    Observable<ZoneGetResponse> getActivityZone(@Body ZoneGetEntry entry);

    @POST("/device/updateactivityzone")
    Observable<ZoneUpdateResponse> updateActivityZone(@Body ZoneBean entry);

    @POST("/device/insertactivityzone")
    Observable<ZoneAddResponse> addActivityZone(@Body ZoneBean entry);

    @POST("/device/deleteactivityzone")
    Observable<ZoneDeleteResponse> deleteActivityZone(@Body ZoneDeleteEntry entry);

    /**
     * The same query endpoint is also declared below at v1 with a different response type. The
     * version suffix in the path alone selects which schema the server returns.
     */
    @POST("/device/queryMessageNotification/v3")
    Observable<MessageNotificationResponse> loadMessageNotification(@Body MessageNotificationQueryEntry entry);

    /**
     * v2 update that pairs with the v3 query above.
     */
    @POST("/device/updateMessageNotification/v2")
    Observable<BaseResponse> updateMessageNotification(@Body MessageNotificationUpdateEntry entry);

    @POST("/device/mechanical/dingdong/audition")
    Observable<BaseResponse> audition(@Body CommonSNRequest entry);

    @POST("/usersetting/queryswitch")
    Observable<MergePushResponse> queryMargePushSwitch(@Body BaseEntry entry);

    @POST("/usersetting/switch")
    Observable<BaseResponse> updateMargePushSwitch(@Body MegerPushEntry entry);

    @POST("/device/modifyDeviceAttributes")
    Observable<BaseResponse> modifyDeviceAttributes(@Body AttributesEntry entry);

    @POST("/vip/device/cloud/info")
    Observable<DeviceCloudServiceResponse> queryDeviceCloudVipInfo(@Body SerialNoEntry entry);

    @POST("/user/queryFreeTier")
    Observable<FreeTierResponse> queryFreeTier(@Body BaseEntry entry);

    @POST("/birdLovers/queryBirdAiSetting")
    Observable<AiBirdResponse> queryNotificationAiBird(@Body AIBirdEntry entry);

    @POST("/birdLovers/updateBirdAiSetting")
    Observable<BaseResponse> setNotificationAiBird(@Body AiBirdUpdateEntry entry);

    @POST("/aiAssist/queryEventObjectSwitch/v2")
    Observable<AiEventResponse> queryAiEventInfoV2(@Body AiEventEntry entry);

    @POST("/aiAssist/updateEventObjectSwitch/v2")
    Observable<BaseResponse> updateEventObjectSwitchV2(@Body SwitchAiEventEntry entry);

    @POST("/device/updateFloodlightLuminance")
    Observable<BaseResponse> updateFloodlightLuminance(@Body UpdateFloodlightLuminanceRequest entry);

    @POST("/device/updateFloodlightSwitch")
    Observable<BaseResponse> updateFloodlightSwitch(@Body UpdateFloodlightSwitch entry);

    @POST("/device/devicePushImage")
    Observable<DeviceThumbImageResponse> deviceThumbImage(@Body BaseEntry baseEntry);

    /**
     * Relative path without a leading slash, so it resolves under the base URL's path.
     */
    @POST("device/deactivatedevice")
    Observable<BaseResponse> unbindDevice(@Body SerialNoEntry baseEntry);

    /**
     * Retrofit keeps the full generic return type, so the converter can decode the response's
     * payload as a Boolean. The same holds for showPaymentCard below.
     */
    @POST("/usersetting/showRedeem")
    Observable<NormalDataBaseResponse<Boolean>> showRedeem(@Body BaseEntry baseEntry);

    @POST("/usersetting/showPaymentCard")
    Observable<NormalDataBaseResponse<Boolean>> showPaymentCard(@Body BaseEntry baseEntry);

    @POST("/library/showLocalTab")
    Observable<DeviceStorageModeResponse> showLocalTab(@Body BaseEntry baseEntry);

    /**
     * Relative path with a trailing slash, resolved the same way as the OTA status call above.
     */
    @POST("device/otastart/")
    Observable<BaseResponse> startOta(@Body SerialNoEntry baseEntry);

    /**
     * v1 variant of the message-notification query, decoded into a person-detection response
     * instead of the v3 notification model.
     */
    @POST("/device/queryMessageNotification/v1")
    Observable<PersonDetectionResponse> loadPersonDetectionDetailInfo(@Body PersonDetectEntry entry);

    /**
     * The body is the nested PersonDetectOptions object rather than the PersonDetectEntry used by
     * the matching query. What gets serialized is just the options, without the entry's outer
     * fields.
     */
    @POST("/device/updateMessageNotification/v1")
    Observable<BaseResponse> uploadPersonDetectionDetailInfo(@Body PersonDetectEntry.PersonDetectOptions options);
    @POST("/device/rotate-calibration")
    Observable<RotateCalibrationResponse> rotateCalibration(@Body RotateCalibrationRequest request);

    /**
     * The sleep-plan (dormancy) endpoints follow. Listing is keyed by a CommonSNRequest.
     */
    @POST("/device/dormancy/list")
    Observable<SleepPlanResponse> listSleepPlan(@Body CommonSNRequest request);

    /**
     * Toggles sleep mode using a SleepPlanData body.
     */
    @POST("/device/dormancy/switch")
    Observable<BaseResponse> sleepSwitchSetting(@Body SleepPlanData request);

    /**
     * Create and edit both send a DeviceSleepPlanBean. Which operation the server performs depends
     * only on the path.
     */
    @POST("/device/dormancy/create")
    Observable<BaseResponse> createSleepPlan(@Body DeviceSleepPlanBean request);

    @POST("/device/dormancy/edit")
    Observable<BaseResponse> editSleepPlan(@Body DeviceSleepPlanBean request);

    /**
     * Deletion uses its own DeletePlanCreateData body rather than the plan bean.
     */
    @POST("/device/dormancy/delete")
    Observable<BaseResponse> deleteSleepPlan(@Body DeletePlanCreateData request);
    @GET("/api/consent/event-description/status")
    Observable<EventDescriptionConsentResponse> queryEventDescriptionConsentStatus();
}
