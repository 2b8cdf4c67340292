/*
 * OkHttp callback that posts the request outcome for the given host name on the RxBus tag
 * "DNS_RESOLVE_RESULT": state 5 for a successful response, state 6 for a network failure or a
 * non-success status code.
 */
package com.ai.addxnet

import com.belvovia.common.utils.LogUtils
import com.blankj.rxbus.RxBus
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * 通过RxBus上报Dns解析结果
 */
class DnsResolveCallback(private val hostName: String) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        LogUtils.e("DnsParser", "Request failed: $e") // 打印错误信息

        // 发布 RxBus 事件通知解析失败
        RxBus.getDefault().post(DnsTrackData(6, hostName), "DNS_RESOLVE_RESULT")
    }

    override fun onResponse(call: Call, response: Response) {
        // 确保在请求完成后关闭资源，避免资源泄漏
        response.use {
            // isSuccessful means a status code from 200 to 299; any other code is posted as state
            // 6.
            if (response.isSuccessful) {
                LogUtils.d("DnsParser", "Response: $response") // 打印响应详情

                RxBus.getDefault().post(DnsTrackData(5, hostName), "DNS_RESOLVE_RESULT")
            } else {
                LogUtils.e("DnsParser", "Request failed: ${response.code}") // 打印请求失败的状态码

                // 发布 RxBus 事件通知请求失败
                RxBus.getDefault().post(DnsTrackData(6, hostName), "DNS_RESOLVE_RESULT")
            }
        }
    }
}
