/*
 * Records the outcome of one manufacture-info query for a single home base bean and, together with
 * its sibling observers, decides when the batch is done. Every observer in a batch shares the same
 * counter and total; each completion, success or error, adds one to it. A successful response
 * copies bind support limits and AP credentials into the bean, which is one of the shared devices
 * entries. The observer that brings the count up to total posts a SuccessCallbackRunnable on
 * core.mainHandler, handing it the devices list.
 */
package com.ai.addxbind.devicebind

import com.ai.addx.model.DeviceBean
import com.ai.addxbase.CodeCallback
import com.ai.addxnet.model.QueryDeviceResponse
import com.belvovia.common.rxjava.BaseSubscriber
import com.alibaba.fastjson.JSON
import kotlin.jvm.internal.Ref

/**
 * Observer for the queryDeviceManufactureInfo call made while collecting
 * home base devices. Applies factory support info and AP info to the bean,
 * then, once every pending query has finished, posts the aggregated callback.
 */
internal class ManufactureInfoObserver(
    private val userSn: String,
    private val counter: Ref.IntRef,
    private val total: Int,
    private val core: BindCore,
    private val callback: CodeCallback<List<DeviceBean>?>,
    private val caseId: Int,
    private val serial: String,
    private val devices: ArrayList<DeviceBean>,
    private val bean: DeviceBean
) : BaseSubscriber<QueryDeviceResponse>() {

    companion object {
        private const val TAG = "BindCore"
    }

    override fun doOnError(e: Throwable) {
        SmartBindLogger.INSTANCE.e(
            TAG,
            "getHomeBaseDevice: queryDeviceManufactureInfo failed for userSn=$userSn, error=${e.message}"
        )

        // Failures are counted too, so one failed query cannot stall the batch: with total 3, the
        // third completion of any kind posts the callback.
        counter.element++
        if (counter.element >= total) {
            core.mainHandler.post(
                SuccessCallbackRunnable(callback, caseId, serial, devices, 3)
            )
        }
    }

    override fun doOnNext(response: QueryDeviceResponse) {
        SmartBindLogger.INSTANCE.d(TAG, "getHomeBaseDevice: queryDeviceManufactureInfo success for userSn=$userSn, result=${response.result}")

        // Only result 0 with data present changes the bean; any other response is logged and still
        // counted below.
        if (response.result == 0 && response.data != null) {
            val deviceInfo = response.data!!

            // Extract and merge factory support info
            val factory = deviceInfo.factorySupport
            // A missing factorySupport leaves the bean's existing supportedBindType and
            // subDeviceMaxNum untouched.
            if (factory != null) {
                bean.supportedBindType = factory.supportedBindType
                bean.subDeviceMaxNum = factory.subDeviceMaxNum
            }

            // Extract and merge AP info from the nested JSON string
            bean.apInfo = deviceInfo.apInfo
            // The raw string is stored before parsing, so the bean keeps it even when the JSON
            // below turns out to be invalid.
            val apInfoStr = deviceInfo.apInfo
            if (!apInfoStr.isNullOrEmpty()) {
                // A parse failure is caught here so the completion count below still runs.
                try {
                    val apJson = JSON.parseObject(apInfoStr)
                    // Missing keys leave the SSID fields as they were; present values are stored
                    // through toString.
                    apJson["ssid"]?.let { bean.apDeviceSSID = it.toString() }
                    apJson["password"]?.let { bean.apDeviceSSIDPassword = it.toString() }
                } catch (e: Exception) {
                    SmartBindLogger.INSTANCE.e(
                        TAG,
                        "getHomeBaseDevice: failed to parse apInfo JSON for userSn=$userSn, error=${e.message}"
                    )
                }
            } else {
                SmartBindLogger.INSTANCE.e(TAG, "getHomeBaseDevice: apInfo is empty for userSn=$userSn")
            }
        } else {
            SmartBindLogger.INSTANCE.e(
                TAG,
                "getHomeBaseDevice: queryDeviceManufactureInfo response failed, result=${response.result}, msg=${response.msg}"
            )
        }

        // This is the same completion check as doOnError, but the post passes 2 instead of 3.
        counter.element++
        if (counter.element >= total) {
            core.mainHandler.post(
                SuccessCallbackRunnable(callback, caseId, serial, devices, 2)
            )
        }
    }
}
