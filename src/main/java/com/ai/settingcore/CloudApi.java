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

import http.GetRequest;
import http.PostRequest;
import http.BodyParam;

/**
 * Endpoint declarations for device, location, notification and sleep-plan settings. Each method
 * sends its annotated object as the request body and delivers the reply as an rx Observable of the
 * declared response type, so a method's path, body type and response type have to change together.
 */
public interface CloudApi {

    @PostRequest("/device/listuserdevices")
    Observable<AllDeviceResponse> listDevice(@BodyParam BaseEntry baseEntry);

    @PostRequest("/device/selectsingledevice")
    Observable<GetSingleDeviceResponse> getSingleDevice(@BodyParam SerialNoEntry baseEntry);

    /**
     * Keep path strings exactly as written, slashes included. How a path without a leading slash
     * or with a trailing one joins the base URL depends on the request layer.
     */
    @PostRequest("device/otastatus/")
    Observable<GetOtaStatueResponse> getOtaStatue(@BodyParam SerialNoEntry baseEntry);
    @PostRequest("/cationcation/deletelocation")
    Observable<DeleteLocationResponse> deleteLocation(@BodyParam DeleteLocationEntry baseEntry);

    @PostRequest("/location/updatelocationinfo")
    Observable<BaseResponse> updateLocation(@BodyParam UpdateLocationEntry baseEntry);

    @PostRequest("/location/listlocation")
    Observable<AllLocationResponse> listLocation(@BodyParam BaseEntry baseEntry);


    @PostRequest("location/insertlocation/")
    Observable<AddLocationResponse> addLocation(@BodyParam LocationEntry baseEntry);

    @PostRequest("/device/getDeviceAttributes")
    Observable<DeviceAttributesResponse> getDeviceAttributes(@BodyParam GetAttributesRequest entry);

    @PostRequest("/device/getactivityzone")
    Observable<ZoneGetResponse> getActivityZone(@BodyParam ZoneGetEntry entry);

    /**
     * Update and insert both send a ZoneBean; only the path tells them apart.
     */
    @PostRequest("/device/updateactivityzone")
    Observable<ZoneUpdateResponse> updateActivityZone(@BodyParam ZoneBean entry);

    @PostRequest("/device/insertactivityzone")
    Observable<ZoneAddResponse> addActivityZone(@BodyParam ZoneBean entry);

    @PostRequest("/device/deleteactivityzone")
    Observable<ZoneDeleteResponse> deleteActivityZone(@BodyParam ZoneDeleteEntry entry);

    /**
     * The same query path under v1 takes PersonDetectEntry and answers with
     * PersonDetectionResponse. The version suffix decides the request and reply shape, so it
     * cannot be switched without changing both types.
     */
    @PostRequest("/device/queryMessageNotification/v3")
    Observable<MessageNotificationResponse> loadMessageNotification(@BodyParam MessageNotificationQueryEntry entry);

    /**
     * Paired with the v3 query but at v2; the v1 update further down takes a different body.
     */
    @PostRequest("/device/updateMessageNotification/v2")
    Observable<BaseResponse> updateMessageNotification(@BodyParam MessageNotificationUpdateEntry entry);

    /**
     * Body is CommonSNRequest, the same type the sleep-plan list sends, not the SerialNoEntry used
     * by the device calls above.
     */
    @PostRequest("/device/mechanical/dingdong/audition")
    Observable<BaseResponse> audition(@BodyParam CommonSNRequest entry);

    @PostRequest("/usersetting/queryswitch")
    Observable<MergePushResponse> queryMargePushSwitch(@BodyParam BaseEntry entry);

    @PostRequest("/usersetting/switch")
    Observable<BaseResponse> updateMargePushSwitch(@BodyParam MegerPushEntry entry);

    @PostRequest("/device/modifyDeviceAttributes")
    Observable<BaseResponse> modifyDeviceAttributes(@BodyParam AttributesEntry entry);

    @PostRequest("/vip/device/cloud/info")
    Observable<DeviceCloudServiceResponse> queryDeviceCloudVipInfo(@BodyParam SerialNoEntry entry);

    @PostRequest("/user/queryFreeTier")
    Observable<FreeTierResponse> queryFreeTier(@BodyParam BaseEntry entry);

    @PostRequest("/birdLovers/queryBirdAiSetting")
    Observable<AiBirdResponse> queryNotificationAiBird(@BodyParam AIBirdEntry entry);

    @PostRequest("/birdLovers/updateBirdAiSetting")
    Observable<BaseResponse> setNotificationAiBird(@BodyParam AiBirdUpdateEntry entry);

    @PostRequest("/aiAssist/queryEventObjectSwitch/v2")
    Observable<AiEventResponse> queryAiEventInfoV2(@BodyParam AiEventEntry entry);

    @PostRequest("/aiAssist/updateEventObjectSwitch/v2")
    Observable<BaseResponse> updateEventObjectSwitchV2(@BodyParam SwitchAiEventEntry entry);

    @PostRequest("/device/updateFloodlightLuminance")
    Observable<BaseResponse> updateFloodlightLuminance(@BodyParam UpdateFloodlightLuminanceRequest entry);

    @PostRequest("/device/updateFloodlightSwitch")
    Observable<BaseResponse> updateFloodlightSwitch(@BodyParam UpdateFloodlightSwitch entry);

    @PostRequest("/device/devicePushImage")
    Observable<DeviceThumbImageResponse> deviceThumbImage(@BodyParam BaseEntry baseEntry);

    @PostRequest("device/deactivatedevice")
    Observable<BaseResponse> unbindDevice(@BodyParam SerialNoEntry baseEntry);

    /**
     * Both flags come back wrapped as NormalDataBaseResponse<Boolean> rather than a dedicated
     * response class.
     */
    @PostRequest("/usersetting/showRedeem")
    Observable<NormalDataBaseResponse<Boolean>> showRedeem(@BodyParam BaseEntry baseEntry);

    @PostRequest("/usersetting/showPaymentCard")
    Observable<NormalDataBaseResponse<Boolean>> showPaymentCard(@BodyParam BaseEntry baseEntry);

    @PostRequest("/library/showLocalTab")
    Observable<DeviceStorageModeResponse> showLocalTab(@BodyParam BaseEntry baseEntry);

    @PostRequest("device/otastart/")
    Observable<BaseResponse> startOta(@BodyParam SerialNoEntry baseEntry);

    @PostRequest("/device/queryMessageNotification/v1")
    Observable<PersonDetectionResponse> loadPersonDetectionDetailInfo(@BodyParam PersonDetectEntry entry);

    /**
     * The body here is the nested PersonDetectOptions, not the whole PersonDetectEntry that the
     * matching v1 query sends.
     */
    @PostRequest("/device/updateMessageNotification/v1")
    Observable<BaseResponse> uploadPersonDetectionDetailInfo(@BodyParam PersonDetectEntry.PersonDetectOptions options);
    @PostRequest("/device/rotate-calibration")
    Observable<RotateCalibrationResponse> rotateCalibration(@BodyParam RotateCalibrationRequest request);

    @PostRequest("/device/dormancy/list")
    Observable<SleepPlanResponse> listSleepPlan(@BodyParam CommonSNRequest request);

    @PostRequest("/device/dormancy/switch")
    Observable<BaseResponse> sleepSwitchSetting(@BodyParam SleepPlanData request);

    /**
     * Create and edit both send a DeviceSleepPlanBean, while the on/off switch sends SleepPlanData
     * and delete sends DeletePlanCreateData.
     */
    @PostRequest("/device/dormancy/create")
    Observable<BaseResponse> createSleepPlan(@BodyParam DeviceSleepPlanBean request);

    @PostRequest("/device/dormancy/edit")
    Observable<BaseResponse> editSleepPlan(@BodyParam DeviceSleepPlanBean request);

    @PostRequest("/device/dormancy/delete")
    Observable<BaseResponse> deleteSleepPlan(@BodyParam DeletePlanCreateData request);
    /**
     * The only GET here: it takes no body, so the request carries no serial number or entry.
     */
    @GetRequest("/api/consent/event-description/status")
    Observable<EventDescriptionConsentResponse> queryEventDescriptionConsentStatus();
}
