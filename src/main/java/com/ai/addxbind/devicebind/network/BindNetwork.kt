/*
 * Wraps the server calls made while binding a device: thread configuration, manufacture info, 4G
 * SIM data, bind QR codes for cable, 4G and Wi-Fi, and device lists. Most calls run through the
 * private withRetry helper. It gives each attempt its own timeout and retries after a null result,
 * an IOException or a timeout, with a growing delay. getOptionIdForCable and the two QR bitmap
 * methods make a single attempt instead. Two builders fill a QrCodeEntry with a square size
 * derived from screen width, the device language and the time zone; the wireless builder also
 * carries the Wi-Fi name, password and token. A response counts as success only when it is
 * non-null and its result field is 0.
 */
package com.ai.addxbind.devicebind.network

import com.ai.addxbind.devicebind.BindCodeHolder

import android.util.Base64
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.BindApResponse
import com.ai.addx.model.GetAttributesRequest
import com.ai.addx.model.KxDeviceListRequest
import com.ai.addx.model.KxDeviceListResponse
import com.ai.addx.model.request.QrCodeEntry
import com.ai.addx.model.response.BindCableResponse
import com.ai.addx.model.response.DeviceAttributesBean
import com.ai.addx.model.response.Sim4GCardResponse
import com.ai.addx.model.response.SimpleImageResponse
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxbase.BaseSdk
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxnet.ApiClient
import com.ai.addxnet.model.GetThreadConfigRequest
import com.ai.addxnet.model.GetThreadConfigResponse
import com.ai.addxnet.model.QueryDeviceRequest
import com.ai.addxnet.model.QueryDeviceResponse
import java.io.IOException
import java.net.SocketTimeoutException
import java.nio.charset.Charset
import java.util.TimeZone
import kotlin.Pair
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

/**
 * Has no instance members; every entry point sits in the companion object and is called as
 * BindNetwork.methodName.
 */
internal class BindNetwork {

    companion object {

        /**
         * Makes up to three attempts, each capped at 15 s, waiting 1 s and then 2 s between them.
         * Returns null when the server never answers with result 0, or when an exception other
         * than IO or timeout stops the retries.
         */
        suspend fun getThreadConfigInfo(sn: String): GetThreadConfigResponse.ThreadConfig? {
            return withRetry(
                maxAttempts = 3,
                initialDelayMillis = 1000,
                maxDelay = 4000,
                factor = 2.0,
                timeout = 15000L
            ) {
                // A null response or a non-zero result yields null, which withRetry treats as a
                // reason to try again rather than as a final answer.
                val response = BaseCoreSwap.await(ApiClient.getInstance().getThreadConfigInfo(GetThreadConfigRequest(sn))) //执行3次
                if (response != null && response.result == 0) {
                    response.data
                } else null
            }
        }

        /**
         * Query Device Manufacture Information
         * @param sn Device SN
         * @return QueryDeviceResponse.DeviceInfo
         */
        suspend fun queryDeviceManufactureInfo(sn: String): QueryDeviceResponse.DeviceInfo? {
            // Uses the same retry schedule as the other queries, but each attempt is cut off after
            // 10 s instead of 15 s.
            return withRetry(
                maxAttempts = 3,
                initialDelayMillis = 1000,
                maxDelay = 4000,
                factor = 2.0,
                timeout = 10000L
            ) {
                val response = BaseCoreSwap.await(ApiClient.getInstance().queryDeviceManufactureInfo(QueryDeviceRequest(sn)))
                if (response != null && response.result == 0) {
                    response.data
                } else null
            }
        }

        /**
         * Passes the raw serial number rather than a request object. Success is result 0, with the
         * data passed through; failures are retried like the others.
         */
        suspend fun get4GSimCardInfo(sn: String): Sim4GCardResponse.Sim4GCardData? {
            return withRetry(
                maxAttempts = 3,
                initialDelayMillis = 1000,
                maxDelay = 4000,
                factor = 2.0,
                timeout = 15000L
            ) {
                val response = BaseCoreSwap.await(ApiClient.getInstance().get4GSimCard(sn))
                if (response != null && response.result == 0) {
                    response.data
                } else null
            }
        }

        /**
         * Asks for the 4G bind code through the same endpoint as the cable QR code. The only
         * difference in the request is type 1, set by buildQRCodeEntryForWire(true).
         */
        suspend fun get4GBindInfo(): BindCableResponse.BindCableData? {
            return withRetry(
                maxAttempts = 3,
                initialDelayMillis = 1000,
                maxDelay = 4000,
                factor = 2.0,
                timeout = 15000L
            ) {
                // The entry is rebuilt on each attempt, so screen width, language and time zone
                // are read afresh every time.
                val response = BaseCoreSwap.await(
                    ApiClient.getInstance().queryDeviceBindCodeByte(buildQRCodeEntryForWire(true))
                )
                if (response != null && response.result == 0) {
                    response.data
                } else null
            }
        }

        /**
         * Runs once, with no withRetry wrapper: there is no per-call timeout and no backoff, and
         * an exception thrown by the await leaves this method to the caller.
         */
        suspend fun getOptionIdForCable(userSn: String): BindCableResponse.BindCableData? {
            // Reuses the wired entry with type 0 and adds only userSn, so language, time zone and
            // size match the cable QR request.
            val qrCodeEntry = buildQRCodeEntryForWire(false).apply { this.userSn = userSn }
            val response = BaseCoreSwap.await(ApiClient.getInstance().queryCableOptionId(qrCodeEntry))
            return if (response != null && response.result == 0) {
                response.data
            } else null
        }

        /**
         * Builds the request for cable and 4G bind codes. Unlike the wireless builder, it sets
         * deviceNetType to 1 itself and carries no Wi-Fi fields or token.
         */
        internal fun buildQRCodeEntryForWire(is4G: Boolean): QrCodeEntry {
            return QrCodeEntry().apply {
                // The side length is 80 % of the screen width, truncated to an Int; for example, a
                // 1080 px wide screen gives 864. The height copies it, so the requested image is
                // square.
                this.width = (DensityUtils.getScreenWidth(MyApp.holder.getInstance()) * 0.8f).toInt()
                this.height = this.width
                // 1 marks the 4G case and 0 the cable case; this is the only field that differs
                // between the get4GBindInfo and getQRCodeCableBitmap requests.
                this.type = if (is4G) 1 else 0 //	否是4G钻卡，1是4G卡
                this.locationId = -1
                val l = BaseSdk.getInstance().language
                // Only the SDK language "zh" is rewritten to "cn"; every other code is sent
                // unchanged.
                this.deviceLanguage = if ("zh" == l) "cn" else l
                // Sends the zone ID string, such as "Europe/Berlin", not a numeric offset.
                this.timeZone = TimeZone.getDefault().id
                this.deviceNetType = 1
            }
        }

        /**
         * Get QR Code Info for Wi-Fi QR Binding: the Wi-Fi and the local bind code go into the code
         */
        suspend fun getQRCodeInfo(ssid: String, pwd: String): BindCableResponse.BindCableData? {
            return withRetry(
                maxAttempts = 3,
                initialDelayMillis = 1000,
                maxDelay = 4000,
                factor = 2.0,
                timeout = 15000L
            ) {
                // bindCodeLocal is read inside the block, so each retry uses whatever value
                // BindCodeHolder holds at that moment. Because skipBase64Encode is false, the SSID
                // and password go out Base64-encoded with codeType 0.
                val qrCodeEntry = buildQrCodeEntryForWireless(ssid, pwd, BindCodeHolder.bindCodeLocal, false).apply {
                    this.deviceNetType = 1
                    // The builder has already stored this same token. deviceNetType has to be
                    // added here because the wireless builder leaves it unset.
                    this.wireToken = BindCodeHolder.bindCodeLocal
                }
                val response = BaseCoreSwap.await(ApiClient.getInstance().queryDeviceBindCodeByte(qrCodeEntry))
                if (response != null && response.result == 0) {
                    response.data
                } else null
            }
        }

        /**
        Get QR Code Bitmap for Cable Binding
         */
        suspend fun getQRCodeCableBitmap(): BindCableResponse.BindCableData? {
            // Sends the same request as get4GBindInfo, but with type 0 from
            // buildQRCodeEntryForWire(false).
            return withRetry(
                maxAttempts = 3,
                initialDelayMillis = 1000,
                maxDelay = 4000,
                factor = 2.0,
                timeout = 15000L
            ) {
                val response = BaseCoreSwap.await(
                    ApiClient.getInstance().queryDeviceBindCodeByte(buildQRCodeEntryForWire(false))
                )
                if (response != null && response.result == 0) {
                    response.data
                } else null
            }
        }

        /**
         * Get Wireless QR Code Info
         */
        suspend fun getWirelessInfo(
            wifiSsid: String,
            wifiPwd: String,
            wireToken: String
        ): BindApResponse.DataBean? {
            // Unlike getQRCodeInfo, this calls queryDeviceBindByApText and returns BindApResponse
            // data. The token comes from the caller rather than from BindCodeHolder.
            return withRetry(
                maxAttempts = 3,
                initialDelayMillis = 1000,
                maxDelay = 4000,
                factor = 2.0,
                timeout = 15000L
            ) {
                // The wireless builder does not set deviceNetType, so it is set here along with
                // wireToken.
                val qrCodeEntry = buildQrCodeEntryForWireless(wifiSsid, wifiPwd, wireToken, false).apply {
                    this.deviceNetType = 1 //下发
                    this.wireToken = wireToken

                }
                val response = BaseCoreSwap.await(ApiClient.getInstance().queryDeviceBindByApText(qrCodeEntry))
                if (response != null && response.result == 0) {
                    response.data
                } else null
            }
        }



        /**
         * Shared by the Wi-Fi QR, AP text and QR bitmap requests. The flag decides both how the
         * credentials are encoded and the codeType. Callers that need deviceNetType set it
         * themselves, as getQRCodeInfo and getWirelessInfo do.
         */
        internal fun buildQrCodeEntryForWireless(
            wifiSsid: String,
            wifiPwd: String,
            wireToken: String,
            skipBase64Encode: Boolean
        ): QrCodeEntry {
            return QrCodeEntry().apply {
                this.width = (DensityUtils.getScreenWidth(MyApp.holder.getInstance()) * 0.8f).toInt()
                this.height = this.width
                this.type = 0 //	否是4G钻卡，1是4G卡
                this.wireToken = wireToken
                // True keeps the SSID and password as plain text; the two bitmap methods use this
                // for the new image endpoint.
                if (skipBase64Encode) {
                    this.networkName = wifiSsid
                    this.password = wifiPwd
                } else {
                    // The UTF-8 bytes are Base64-encoded with NO_WRAP, so no line breaks end up in
                    // the value; for example, the SSID "ab" becomes "YWI=".
                    this.networkName = Base64.encodeToString(
                        wifiSsid.toByteArray(Charset.forName("UTF-8")), Base64.NO_WRAP
                    )
                    this.password = Base64.encodeToString(
                        wifiPwd.toByteArray(Charset.forName("UTF-8")), Base64.NO_WRAP
                    )
                }
                // codeType follows the encoding choice: 1 for raw text, 0 for Base64. The two must
                // stay in step if either branch changes.
                this.codeType = if (skipBase64Encode) 1 else 0
                this.locationId = -1
                val l = BaseSdk.getInstance().language
                this.deviceLanguage = if ("zh" == l) "cn" else l
                this.timeZone = TimeZone.getDefault().id
            }
        }

        /**
         * Get Wire QR Code Bitmap
         * @return Pair of the new-format QR image data and the simple QR image data
         */
        suspend fun getWireQRCodeBitmap(
            netName: String,
            pwd: String,
            code: String
        ): Pair<SimpleImageResponse.Data?, SimpleImageResponse.Data?> {
            // Makes two sequential requests with no retries: first the new image endpoint with raw
            // credentials, then the older one with Base64 credentials. The second still runs when
            // the first returns null or an error result.
            val newQRResult =
                BaseCoreSwap.await(
                    ApiClient.getInstance().getSimpleQrImageNew(
                        buildQrCodeEntryForWireless(
                            netName,
                            pwd,
                            code,
                            true
                        )
                    )
                )
            val simpleImageResponse =
                BaseCoreSwap.await(
                    ApiClient.getInstance().getSimpleQrImage(
                        buildQrCodeEntryForWireless(
                            netName, pwd, code, false
                        )
                    )
                )

            // Each side is non-null only when the response exists, its result is 0 and its data
            // has a non-null image. A response with result 0 but no image still yields null for
            // that side.
            return Pair(
                newQRResult?.let { if (it.result == 0) it.data else null }
                    ?.let { if (it?.image != null) newQRResult?.data else null },
                simpleImageResponse?.let { if (it.result == 0) it.data else null }
                    ?.let { if (it?.image != null) simpleImageResponse?.data else null },
            )
        }

        /**
         * Builds the same two requests in the same order and applies the same checks as
         * getWireQRCodeBitmap. It returns the new-format image first and the Base64-based image
         * second.
         */
        suspend fun getQRCodeBitmap(
            netName: String,
            pwd: String,
            code: String
        ): Pair<SimpleImageResponse.Data?, SimpleImageResponse.Data?> {
            val newQRResult = BaseCoreSwap.await(
                ApiClient.getInstance().getSimpleQrImageNew(
                    buildQrCodeEntryForWireless(
                        netName,
                        pwd,
                        code,
                        true
                    )
                )
            )
            val simpleImageResponse = BaseCoreSwap.await(
                ApiClient.getInstance().getSimpleQrImage(
                    buildQrCodeEntryForWireless(
                        netName, pwd, code, false
                    )
                )
            )
            return Pair(
                newQRResult?.let { if (it.result == 0) it.data else null }
                    ?.let { if (it?.image != null) newQRResult?.data else null },
                simpleImageResponse?.let { if (it.result == 0) it.data else null }
                    ?.let { if (it?.image != null) simpleImageResponse?.data else null },
            )
        }


        /**
         * Retries the given operation as long as it throws an [IOException] or a timeout exception,
         * or returns null, up to a maximum number of attempts. Will stop retrying if any other
         * exception is thrown.
         *
         * @param maxAttempts The maximum number of attempts, including the initial one.
         * @param initialDelayMillis The initial delay between retries.
         * @param maxDelay The maximum delay between retries.
         * @param factor The factor by which the delay increases with each attempt.
         * @param timeout The timeout for each attempt.
         * @param block The operation to retry.
         * @return The result of the operation, or null if no attempt succeeded.
         */
        private suspend fun <T> withRetry(
            maxAttempts: Int,
            initialDelayMillis: Long,
            maxDelay: Long,
            factor: Double,
            timeout: Long,
            block: suspend () -> T?
        ): T? {
            // Starts at initialDelayMillis and is multiplied by factor after each failed attempt,
            // capped at maxDelay. With 1000, 2.0 and 4000, the waits are 1000 ms and then 2000 ms.
            // The 4000 computed after the second wait is never used, because the third attempt
            // ends the loop.
            var currentDelay = initialDelayMillis
            // attempt counts from 0, so the log shows "0 / 3" for the first try, and the last try
            // is attempt == maxAttempts - 1.
            for (attempt in 0 until maxAttempts) {
                try {
                    LogUtils.d("BindNetwork", "request try times:$attempt / $maxAttempts")
                    // withTimeout cancels the block after timeout ms and throws
                    // TimeoutCancellationException, which the catch below turns into a retry.
                    val result = withTimeout(timeout, block = {
                        block()
                    })
                    // A non-null result is returned at once. On the last attempt even a null is
                    // returned, so no delay follows the final try.
                    if (result != null || attempt == maxAttempts - 1) return result
                    delay(currentDelay)

                } catch (e: Exception) {
                    LogUtils.d("BindNetwork", "e :$e")
                    // Cancellation of the calling coroutine is rethrown so it propagates.
                    // TimeoutCancellationException is itself a CancellationException, so it is
                    // excluded here; this lets a per-attempt timeout count as a retryable failure.
                    if (e is CancellationException && e !is TimeoutCancellationException) throw e
                    // On the last attempt, any exception other than a rethrown cancellation ends
                    // in null, whatever its type.
                    if (attempt == maxAttempts - 1) return null
                    // Handle timeout exception
                    when (e) {
                        is IOException, is SocketTimeoutException, is TimeoutCancellationException -> {
                            // Retry only for IO and timeout exceptions
                            delay(currentDelay)
                        }

                        else -> {
                            // Do not retry for any other exception
                            LogUtils.e("BindNetwork", e.toString())
                            return null
                        }
                    }
                }
                // Reached after a null result or a retryable exception. The Double product is
                // truncated to Long before the cap is applied.
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            }
            // Reached only when maxAttempts is 0 or less, since the final iteration always returns
            // or throws inside the loop.
            return null
        }


        /**
         * Retried like the other queries. The sn is wrapped in a KxDeviceListRequest, and the data
         * is returned only when the result is 0.
         */
        suspend fun listDeviceKx(sn: String): KxDeviceListResponse.KxDeviceListData? {
            return withRetry(
                maxAttempts = 3,
                initialDelayMillis = 1000,
                maxDelay = 4000,
                factor = 2.0,
                timeout = 15000L
            ) {
                val response = BaseCoreSwap.await(ApiClient.getInstance().listDeviceKx(KxDeviceListRequest(sn)))
                if (response != null && response.result == 0) {
                    response.data
                } else null
            }
        }

        /**
         * Requests device attributes for sn with the three flags fixed at true, false, false,
         * under the same three-attempt, 15 s schedule.
         */
        suspend fun listDeviceHb(sn: String): DeviceAttributesBean? {
            return withRetry(
                maxAttempts = 3,
                initialDelayMillis = 1000,
                maxDelay = 4000,
                factor = 2.0,
                timeout = 15000L
            ) {
                val response = BaseCoreSwap.await(ApiClient.getInstance().listDeviceHb(GetAttributesRequest(sn, true, false, false)))//执行3次
                if (response != null && response.result == 0) {
                    response.data
                } else null
            }
        }
    }
}
