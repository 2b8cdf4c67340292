/*
 * Single shared instance that fetches server IP information, either through the shared API client
 * as an Observable or by a direct HTTPS GET to a given IP address. The subscriber overload runs
 * the request on the IO scheduler and delivers the result on the Android main thread. The direct
 * call blocks its caller.
 */
package com.ai.addxnet

import com.ai.addx.model.request.BaseEntry
import com.ai.addx.model.response.ServerIPResponse
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONException
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import com.belvovia.common.rxjava.BaseSubscriber

class ServerIpRepository private constructor() {
    companion object {
        @Volatile
        private var instance: ServerIpRepository? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists, and
         * the second check inside the lock stops two threads from each creating one.
         */
        fun getInstance(): ServerIpRepository = instance ?: synchronized(this) {
            instance ?: ServerIpRepository().also { instance = it }
        }
    }

    fun getServerIPInfo(entry: BaseEntry): Observable<ServerIPResponse> {
        return ApiClient.getInstance().getServerIp()
    }

    fun getServerIPInfo(): Observable<ServerIPResponse> {
        return ApiClient.getInstance().getServerIp()
    }

    fun getServerIPInfo(subscriber: BaseSubscriber<ServerIPResponse>) : Subscription {
        return ApiClient.getInstance().getServerIp()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
            .subscribe(subscriber)
    }

    /**
     * 直接通过IP请求 /account/getserverip
     */
    fun getServerIPInfoWithIP(ipAddress:String): ServerIPResponse? {
        try {
            val realUrl = "https://$ipAddress/account/getserverip"

            // A new client with 10-second connect, read and write timeouts is built on every call.
            val client = OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build()

            val request = Request.Builder()
                .url(realUrl)
                .get()
                .build()
            // The result is null for an empty body, and also for a non-success status, a missing
            // body, an IOException or malformed JSON.
            client.newCall(request).execute().use { response ->
            if(response.isSuccessful) {
                response.body?.string()?.let {result->
                    return if(result.isNotEmpty()) {
                        JSON.parseObject(result, ServerIPResponse::class.java)
                    } else {
                        null
                    }
                }

            }
            }
        }catch (e:IOException) {
            // 请求失败时返回null
        } catch (e: JSONException) {
            // 请求失败时返回null
        }

        return null
    }
}
