/*
 * Declares the backend endpoints as a Retrofit interface. Each method sends its argument as the
 * body of a POST and returns an unexecuted Call, which the caller must execute or enqueue to get
 * the typed response. Every path starts with a slash, so Retrofit resolves it against the host of
 * the base URL and drops any path the base URL carries.
 */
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

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {
    @POST("/device/queryFoundDeviceInfo")
    Call<FindIconResponse> queryFoundDeviceInfo(@Body FindIconEntry requestEntity);
    @POST("/device/selectsingledevice")
    Call<GetSingleDeviceResponse> getSingleDevice(@Body SerialNoEntry requestEntity);
    @POST("/device/getuserconfig")
    Call<UserConfigResponse> getUserConfig(@Body SerialNoEntry requestEntity);
    @POST("/device/getactivityzone")
    Call<ZoneGetResponse> getActivityZone(@Body ZoneGetEntry requestEntity);
    /**
     * Unlike the other endpoints, this body is a raw map with no typed entry class, so its keys
     * and values go to the converter exactly as given.
     */
    @POST("/report/app/events")
    Call<BaseResponse> reportLocalEvent(@Body Map<String, Object> requestEntity);
    @POST("/device/queryMessageNotification/v1")
    Call<PersonDetectionResponse> loadPersonDetectionDetailInfo(@Body PersonDetectEntry personDetectEntry);
    @POST("/aiAssist/queryEventObjectSwitch")
    Call<AiEventResponse> queryAiEventInfo(@Body AiEventEntry aiEventEntry);
    @POST("/user/getFormOptions")
    Call<SettingOptionsResponse> querySettingOptions(@Body SNEntry snEntry);
}
