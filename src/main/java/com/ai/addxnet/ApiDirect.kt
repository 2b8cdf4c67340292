/*
 * Retrofit service interface in which each method declares a POST endpoint, sends its annotated
 * argument as the request body and returns a Call typed to the matching response. Nothing is sent
 * until the caller executes or enqueues the Call, and a Call can run only once, so a retry needs
 * clone(). Every path starts with "/", so Retrofit resolves it against the base URL's host and
 * drops any path the base URL carries.
 */
package com.ai.addxnet

import com.ai.addx.model.request.AiEventEntry
import com.ai.addx.model.request.FindIconEntry
import com.ai.addx.model.request.PersonDetectEntry
import com.ai.addx.model.request.SNEntry
import com.ai.addx.model.request.SerialNoEntry
import com.ai.addx.model.request.ZoneGetEntry
import com.ai.addx.model.response.AiEventResponse
import com.ai.addx.model.response.BaseResponse
import com.ai.addx.model.response.FindIconResponse
import com.ai.addx.model.response.GetSingleDeviceResponse
import com.ai.addx.model.response.PersonDetectionResponse
import com.ai.addx.model.response.SettingOptionsResponse
import com.ai.addx.model.response.UserConfigResponse
import com.ai.addx.model.response.ZoneGetResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiDirect {
    // 获取用户配置
    @POST("/device/getuserconfig")
    fun getUserConfig(@Body entry: SerialNoEntry): Call<UserConfigResponse>

    //上报本地事件信息
    @POST("/report/app/events")
    fun reportLocalEvent(@Body entry: Map<String, @JvmSuppressWildcards Any>): Call<BaseResponse>

    // 查询单个设备
    @POST("/device/selectsingledevice")
    fun getSingleDevice(@Body entry: SerialNoEntry): Call<GetSingleDeviceResponse>

    // 查询系统选项
    @POST("/user/getFormOptions")
    fun querySettingOptions(@Body entry: SNEntry): Call<SettingOptionsResponse>

    // 查询找回设置的图标
    @POST("/device/queryFoundDeviceInfo")
    fun queryFoundDeviceInfo(@Body entry: FindIconEntry): Call<FindIconResponse>

    // 查询检测设置信息
    @POST("/aiAssist/queryEventObjectSwitch")
    fun queryAiEventInfo(@Body entry: AiEventEntry): Call<AiEventResponse>

    // 查询单个设备的消息通知开关信息
    @POST("/device/queryMessageNotification/v1")
    fun loadPersonDetectionDetailInfo(@Body orderEntry: PersonDetectEntry): Call<PersonDetectionResponse>

    // 获取设备检测区
    @POST("/device/getactivityzone")
    fun getActivityZone(@Body entry: ZoneGetEntry): Call<ZoneGetResponse>

}
