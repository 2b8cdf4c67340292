package com.ai.addxnet;

import com.ai.addx.model.request.AiEventEntry;
import com.ai.addx.model.request.FindIconEntry;
import com.ai.addx.model.request.PersonDetectEntry;
import com.ai.addx.model.request.SNEntry;
import com.ai.addx.model.request.SerialNoEntry;
import com.ai.addx.model.request.ZoneGetEntry;
import com.ai.addx.model.response.AiEventResponse;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addx.model.response.FindIconResponse;
import com.ai.addx.model.response.GetSingleDeviceResponse;
import com.ai.addx.model.response.PersonDetectionResponse;
import com.ai.addx.model.response.SettingOptionsResponse;
import com.ai.addx.model.response.UserConfigResponse;
import com.ai.addx.model.response.ZoneGetResponse;

import java.util.Map;

import retrofit2.Call;

import http.BodyParam;
import http.PostRequest;

/**
 * Each method pairs a POST path with its body argument and response type; the returned Retrofit
 * Call is not yet run, so the caller decides how to execute it.
 */
public interface ApiService {
    @PostRequest("/device/queryFoundDeviceInfo")
    Call<FindIconResponse> queryFoundDeviceInfo(@BodyParam FindIconEntry requestEntity);
    @PostRequest("/device/selectsingledevice")
    Call<GetSingleDeviceResponse> getSingleDevice(@BodyParam SerialNoEntry requestEntity);
    @PostRequest("/device/getuserconfig")
    Call<UserConfigResponse> getUserConfig(@BodyParam SerialNoEntry requestEntity);
    @PostRequest("/device/getactivityzone")
    Call<ZoneGetResponse> getActivityZone(@BodyParam ZoneGetEntry requestEntity);
    /**
     * Unlike the typed entries elsewhere, this body is a free-form map, so its keys and value
     * types are not checked when compiling.
     */
    @PostRequest("/report/app/events")
    Call<BaseResponse> reportLocalEvent(@BodyParam Map<String, Object> requestEntity);
    @PostRequest("/device/queryMessageNotification/v1")
    Call<PersonDetectionResponse> loadPersonDetectionDetailInfo(@BodyParam PersonDetectEntry personDetectEntry);
    @PostRequest("/aiAssist/queryEventObjectSwitch")
    Call<AiEventResponse> queryAiEventInfo(@BodyParam AiEventEntry aiEventEntry);
    @PostRequest("/user/getFormOptions")
    Call<SettingOptionsResponse> querySettingOptions(@BodyParam SNEntry snEntry);
}
