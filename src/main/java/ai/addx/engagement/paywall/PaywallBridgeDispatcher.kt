/*
 * Decodes a JSON envelope sent by the web paywall, rejects it unless the caller-supplied origin is
 * in the allow list and the version is 1, then routes on the type string. Bridge-ready, close,
 * error reports, gestures and system-bar styles are handled inline; every other known type goes to
 * a host provider. Every path answers through the caller's callback with a serialized
 * PaywallBridgeResponse. replyProviderSuccess and reportProviderFailure build that response, and
 * both log before and after delivering it. For provider-backed types, the callback runs whenever
 * and as often as the provider invokes its own callback.
 */
package ai.addx.engagement.paywall

import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.encodeToJsonElement

/**
 * Paywall bridge 调度器：解析 envelope、安全拦截、逐调用回调转发宿主 provider 结果。
 *
 * 此类既不注册 iOS WKWebView message handler，也不创建 Android JavascriptInterface。
 * Origin 由调用方在原生 bridge 入口提供；白名单为空或 origin 为 null 时消息会被拒绝。
 */
public class PaywallBridgeDispatcher(
    private val providers: PaywallHostProviders = PaywallHostProviders(),
    private val allowedOrigins: Set<String> = emptySet(),
    private val onBridgeReady: (() -> Unit)? = null,
    private val onClose: (() -> Unit)? = null,
    private val onSystemBarStyle: ((PaywallSystemBarStyleRequest) -> Unit)? = null,
    private val logger: PaywallBridgeLogger? = null,
    private val json: Json = Json {
        /**
         * ignoreUnknownKeys lets the web side add envelope fields without breaking decoding.
         * explicitNulls = false leaves null fields out of encoded responses and reads absent
         * nullable fields as null.
         */
        ignoreUnknownKeys = true
        explicitNulls = false
    },
) {
    /**
     * 处理一条 JS 发来的消息并通过 [callback] 回传原生结果。
     *
     * 解析与校验错误均通过 callback 回传。
     *
     * @param rawMessage JS 序列化后的 JSON 字符串。
     * @param origin 来源 Origin；为 null 时视为未授权。
     * @param callback 接收序列化后的响应 JSON；Origin 未匹配白名单或白名单为空时回传错误响应。
     */
    public fun dispatch(
        rawMessage: String,
        origin: String? = null,
        callback: (String) -> Unit,
    ) {
        // Declared before the try so every later line sees it assigned: the only way to leave the
        // catch is the return.
        val message: PaywallBridgeMessage
        try {
            message = json.decodeFromString<PaywallBridgeMessage>(rawMessage)
        } catch (_: SerializationException) {
            // No id or type exists yet, so the error uses an empty id, the generic "unknownResult"
            // type and version 1. No log event is written, because logBridgeEvent needs a decoded
            // message.
            callback(
                buildErrorResponse(
                    id = "",
                    type = "unknownResult",
                    code = PaywallBridgeErrorCode.InvalidEnvelope.wireValue,
                    message = "Invalid bridge envelope",
                    recoverable = false,
                    version = 1,
                ),
            )
            return
        }
        // Logged before the origin and version checks, so rejected messages still show up as
        // "received".
        logBridgeEvent(message, "received")

        // Origin 校验：白名单为空、origin 为 null 或不在白名单内时拒绝
        if (allowedOrigins.isEmpty() || origin == null || origin !in allowedOrigins) {
            reportProviderFailure(
                message = message,
                callback = callback,
                code = PaywallBridgeErrorCode.UnauthorizedOrigin.wireValue,
                errorMessage = "Unauthorized bridge origin",
                recoverable = false,
            )
            return
        }

        // Only version 1 is accepted. A message with version 2 gets "Unsupported bridge version:
        // 2", and its response also carries version 2.
        if (message.version != 1) {
            reportProviderFailure(
                message = message,
                callback = callback,
                code = PaywallBridgeErrorCode.UnsupportedBridgeVersion.wireValue,
                errorMessage = "Unsupported bridge version: ${message.version}",
                recoverable = false,
            )
            return
        }

        // The raw type string is compared against each wireValue. Every reply's type is that
        // string plus "Result", so type "x" is answered with "xResult".
        when (message.type) {
            PaywallBridgeType.BridgeReady.wireValue -> {
                // Here the host hook runs before the acknowledgement is sent. In the Close branch
                // the order is reversed: the reply goes out first and onClose runs after it.
                onBridgeReady?.invoke()
                replyProviderSuccess(message, callback, JsonNull, 0L)
            }
            PaywallBridgeType.Close.wireValue -> {
                replyProviderSuccess(message, callback, JsonNull, 0L)
                onClose?.invoke()
            }
            // Both types are acknowledged with a null payload, without reading the payload or
            // calling any host hook.
            PaywallBridgeType.ReportError.wireValue,
            PaywallBridgeType.SetNavigationGesture.wireValue -> {
                replyProviderSuccess(message, callback, JsonNull, 0L)
            }
            PaywallBridgeType.SetSystemBarStyle.wireValue -> {
                // A missing payload is passed as JsonNull, so it goes through the same decode and
                // error path as a malformed one.
                val partialStyle = try {
                    json.decodeFromJsonElement<PaywallSystemBarStyleRequest>(
                        message.payload ?: JsonNull,
                    )
                } catch (_: SerializationException) {
                    reportProviderFailure(
                        message = message,
                        callback = callback,
                        code = PaywallBridgeErrorCode.InvalidEnvelope.wireValue,
                        errorMessage = "Invalid setSystemBarStyle payload",
                        recoverable = false,
                    )
                    return
                }
                // When no style hook was supplied, the request is still acknowledged as a success.
                onSystemBarStyle?.invoke(partialStyle)
                replyProviderSuccess(message, callback, JsonNull, 0L)
            }
            PaywallBridgeType.Request.wireValue -> {
                // The raw payload, including null, goes to the network provider unchecked. If no
                // provider is set, invokeProvider reports the capability as unavailable.
                val requestProvider = providers.networkProvider
                invokeProvider(
                    message,
                    callback,
                    requestProvider?.let { provider ->
                        { providerCallback: PaywallProviderCallback ->
                            provider.request(message.payload, providerCallback)
                        }
                    },
                )
            }
            PaywallBridgeType.GetProductPrices.wireValue -> {
                // The request is decoded and checked before a provider is chosen, so the legacy
                // fallback also needs a decodable, non-empty product list.
                val priceRequest = try {
                    json.decodeFromJsonElement<PaywallProductPriceRequest>(
                        message.payload ?: JsonNull,
                    )
                } catch (_: SerializationException) {
                    reportProviderFailure(
                        message = message,
                        callback = callback,
                        code = PaywallBridgeErrorCode.InvalidEnvelope.wireValue,
                        errorMessage = "Invalid getProductPrices payload",
                        recoverable = false,
                    )
                    return
                }
                // An empty list is rejected with the same InvalidEnvelope code as an undecodable
                // payload.
                if (priceRequest.products.isEmpty()) {
                    reportProviderFailure(
                        message = message,
                        callback = callback,
                        code = PaywallBridgeErrorCode.InvalidEnvelope.wireValue,
                        errorMessage = "Price product list is empty",
                        recoverable = false,
                    )
                    return
                }

                // The dedicated price provider is preferred. Without it, paymentProvider.handle
                // receives the original type and raw payload. If neither provider exists,
                // invokeProvider answers with NativeCapabilityUnavailable.
                val priceProvider = providers.productPriceProvider
                if (priceProvider == null) {
                    val legacyProvider = providers.paymentProvider
                    if (legacyProvider != null) {
                        // The fallback is logged only when a legacy provider actually exists.
                        logBridgeEvent(message, "legacy_provider_fallback")
                    }
                    invokeProvider(
                        message,
                        callback,
                        legacyProvider?.let { provider ->
                            { providerCallback: PaywallProviderCallback ->
                                provider.handle(message.type, message.payload, providerCallback)
                            }
                        },
                    )
                } else {
                    // This call bypasses invokeProvider, so no time is measured: success reports a
                    // duration of 0 and failure reports none. Quotes are encoded with this
                    // dispatcher's Json instance, and the error's details are passed through.
                    priceProvider.getProductPrices(priceRequest) { result ->
                        when (result) {
                            is PaywallProductPriceResult.Success -> {
                                replyProviderSuccess(
                                    message = message,
                                    callback = callback,
                                    payload = json.encodeToJsonElement(result.quotes),
                                    durationMs = 0L,
                                )
                            }
                            is PaywallProductPriceResult.Failure -> {
                                reportProviderFailure(
                                    message = message,
                                    callback = callback,
                                    code = result.error.code,
                                    errorMessage = result.error.message,
                                    recoverable = result.error.recoverable,
                                    details = result.error.details,
                                )
                            }
                        }
                    }
                }
            }
            // All three payment types share one handle method, which receives the type string to
            // tell them apart.
            PaywallBridgeType.RestorePurchases.wireValue,
            PaywallBridgeType.Purchase.wireValue,
            PaywallBridgeType.RetryVerifyOrder.wireValue -> {
                val paymentProvider = providers.paymentProvider
                invokeProvider(
                    message,
                    callback,
                    paymentProvider?.let { provider ->
                        { providerCallback: PaywallProviderCallback ->
                            provider.handle(message.type, message.payload, providerCallback)
                        }
                    },
                )
            }
            // Tracking, native events, native pages and URLs follow the same pattern. Each
            // forwards the raw payload to its own provider, and a missing provider becomes a
            // capability-unavailable error.
            PaywallBridgeType.Track.wireValue -> {
                val trackerProvider = providers.trackerProvider
                invokeProvider(
                    message,
                    callback,
                    trackerProvider?.let { provider ->
                        { providerCallback: PaywallProviderCallback ->
                            provider.track(message.payload, providerCallback)
                        }
                    },
                )
            }
            PaywallBridgeType.NotifyNativeEvent.wireValue -> {
                val nativeEventProvider = providers.nativeEventProvider
                invokeProvider(
                    message,
                    callback,
                    nativeEventProvider?.let { provider ->
                        { providerCallback: PaywallProviderCallback ->
                            provider.notify(message.payload, providerCallback)
                        }
                    },
                )
            }
            PaywallBridgeType.OpenNativePage.wireValue -> {
                val routeProvider = providers.routeProvider
                invokeProvider(
                    message,
                    callback,
                    routeProvider?.let { provider ->
                        { providerCallback: PaywallProviderCallback ->
                            provider.openNativePage(message.payload, providerCallback)
                        }
                    },
                )
            }
            PaywallBridgeType.OpenUrl.wireValue -> {
                val urlProvider = providers.urlProvider
                invokeProvider(
                    message,
                    callback,
                    urlProvider?.let { provider ->
                        { providerCallback: PaywallProviderCallback ->
                            provider.openUrl(message.payload, providerCallback)
                        }
                    },
                )
            }
            else -> {
                // Any type string not matched above ends here and is answered with
                // UnsupportedMethod.
                reportProviderFailure(
                    message = message,
                    callback = callback,
                    code = PaywallBridgeErrorCode.UnsupportedMethod.wireValue,
                    errorMessage = "Unsupported bridge method: ${message.type}",
                    recoverable = false,
                )
            }
        }
    }

    // The caller builds providerCall with `provider?.let`, so null here means the host supplied no
    // provider for this type.
    private fun invokeProvider(
        message: PaywallBridgeMessage,
        callback: (String) -> Unit,
        providerCall: ((PaywallProviderCallback) -> Unit)?,
    ) {
        if (providerCall == null) {
            reportProviderFailure(
                message = message,
                callback = callback,
                code = PaywallBridgeErrorCode.NativeCapabilityUnavailable.wireValue,
                errorMessage = "Native capability unavailable: ${message.type}",
                recoverable = false,
            )
            return
        }

        // The start time is taken just before the provider call, and the duration is computed
        // inside the provider's callback, so it covers asynchronous work. A start at 1000 ms and a
        // callback at 1250 ms report 250.
        val startTime = System.currentTimeMillis()
        providerCall(
            PaywallProviderCallback { result ->
                val durationMs = System.currentTimeMillis() - startTime
                // Each invocation of the provider callback builds and delivers its own response.
                when (result) {
                    is PaywallProviderResult.Success -> {
                        replyProviderSuccess(message, callback, result.payload, durationMs)
                    }
                    is PaywallProviderResult.Failure -> {
                        reportProviderFailure(
                            message = message,
                            callback = callback,
                            code = result.code,
                            errorMessage = result.message,
                            recoverable = result.recoverable,
                            durationMs = durationMs,
                        )
                    }
                }
            },
        )
    }

    // Inline branches pass 0 as the duration. The response echoes the request's id and version,
    // and the payload may be null. The "provider_success" and "callback" log events bracket the
    // delivery.
    private fun replyProviderSuccess(
        message: PaywallBridgeMessage,
        callback: (String) -> Unit,
        payload: JsonElement?,
        durationMs: Long,
    ) {
        logBridgeEvent(message, "provider_success", success = true, durationMs = durationMs)
        val response = PaywallBridgeResponse(
            id = message.id,
            type = "${message.type}Result",
            version = message.version,
            success = true,
            payload = payload,
            timestamp = System.currentTimeMillis(),
        )
        // The serializer is passed explicitly, so encoding goes through this dispatcher's Json
        // configuration.
        callback(json.encodeToString(PaywallBridgeResponse.serializer(), response))
        logBridgeEvent(message, "callback", success = true, durationMs = durationMs)
    }

    // Every rejection path uses this method, including origin, version and payload checks that
    // never reach a provider. Those rejections still log the "provider_failed" stage and carry no
    // duration.
    private fun reportProviderFailure(
        message: PaywallBridgeMessage,
        callback: (String) -> Unit,
        code: String,
        errorMessage: String,
        recoverable: Boolean?,
        durationMs: Long? = null,
        details: JsonObject? = null,
    ) {
        // The failure log is the only event that records the error code and message.
        logger?.log(
            PaywallBridgeLogEvent(
                stage = "provider_failed",
                id = message.id,
                type = message.type,
                version = message.version,
                success = false,
                durationMs = durationMs,
                errorCode = code,
                errorMessage = errorMessage,
            ),
        )
        // recoverable and details are passed through unchanged and may be null.
        callback(
            buildErrorResponse(
                id = message.id,
                type = "${message.type}Result",
                code = code,
                message = errorMessage,
                recoverable = recoverable,
                version = message.version,
                details = details,
            ),
        )
        // Logged after the callback returns, so a throwing callback skips this event.
        logBridgeEvent(message, "callback", success = false, durationMs = durationMs)
    }

    // Does nothing when no logger was given. Success and duration stay null unless passed, as for
    // the "received" stage.
    private fun logBridgeEvent(
        message: PaywallBridgeMessage,
        stage: String,
        success: Boolean? = null,
        durationMs: Long? = null,
    ) {
        logger?.log(
            PaywallBridgeLogEvent(
                stage = stage,
                id = message.id,
                type = message.type,
                version = message.version,
                durationMs = durationMs,
                success = success,
            ),
        )
    }

    // Produces the serialized error envelope; timestamp is wall-clock milliseconds at build
    // time.
    private fun buildErrorResponse(
        id: String,
        type: String,
        code: String,
        message: String,
        recoverable: Boolean?,
        version: Int,
        details: JsonObject? = null,
    ): String {
        // A failure response carries an error but no payload.
        val response = PaywallBridgeResponse(
            id = id,
            type = type,
            version = version,
            success = false,
            error = PaywallBridgeError(
                code = code,
                message = message,
                recoverable = recoverable,
                details = details,
            ),
            timestamp = System.currentTimeMillis(),
        )
        // Because explicitNulls is false, null fields such as details or payload are left out of
        // the JSON.
        return json.encodeToString(PaywallBridgeResponse.serializer(), response)
    }
}
