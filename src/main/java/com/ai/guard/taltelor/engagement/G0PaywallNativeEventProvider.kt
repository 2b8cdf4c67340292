/*
 * Handles native events from the paywall H5 page by reading the channel and the event name from
 * the JSON. A free-trial reminder toggle is answered later with the SDK's opt-in result.
 * Purchase-success events re-initialize UnifiedPayCore, and then either post RxBus refresh and
 * purchase events or report the free-trial purchase and the touchpoint conversion. Those other
 * paths reply JsonNull at the end. The two constructor lambdas default to EngagementSDK calls and
 * can be replaced.
 */
package com.ai.guard.taltelor.engagement

import ai.addx.engagement.EngagementSDK
import ai.addx.engagement.EngagementTouchpoint
import ai.addx.engagement.FreeTrialReminderOptInResult
import ai.addx.engagement.paywall.PaywallNativeEventProvider
import ai.addx.engagement.paywall.PaywallProviderCallback
import com.ixlevan.UnifiedPayCore
import com.blankj.rxbus.RxBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/**
 * 处理付费页 H5 发来的原生事件。
 */
internal class G0PaywallNativeEventProvider(
    private val updateFreeTrialReminderOptIn: (Boolean, Int?, (FreeTrialReminderOptInResult) -> Unit) -> Unit = { enabled, productId, completion -> EngagementSDK.updateFreeTrialReminderOptIn(enabled, productId, completion) },
    private val notifyFreeTrialPurchaseSucceeded: (Int, Boolean) -> Unit = { productId, enabled -> EngagementSDK.notifyFreeTrialPurchaseSucceeded(productId, enabled) }
) : PaywallNativeEventProvider {

    // With SupervisorJob, a failed initialize launch does not cancel the scope for later launches.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun notify(event: JsonElement?, callback: PaywallProviderCallback) {
        // A null or non-object event leaves root null, so no branch below matches and the caller
        // gets JsonNull.
        val root = event?.jsonObjectOrNull()
        val channel = root?.string("channel")
        val payload = root.paywallEventPayload()
        val eventName = root.paywallEventType(payload)

        // The toggle is tested first and returns, so the general cmsEvent branch never sees it.
        if (channel == "cmsEvent" && eventName == "freeTrialReminderToggle") {
            // A missing enabled flag answers INVALID_ARGUMENT and sends no success.
            val enabled = payload.boolean("enabled") ?: run {
                callback.error(code = "INVALID_ARGUMENT", message = "freeTrialReminderToggle.enabled is required")
                return
            }
            // productId is optional and is passed through as null when it is absent.
            val productId = payload.int("productId")
            // The reply waits for the SDK completion and carries the result's isEnabled,
            // permission status and outcome values.
            updateFreeTrialReminderOptIn(enabled, productId) { result ->
                callback.success(
                    buildJsonObject {
                        put("isEnabled", JsonPrimitive(result.isEnabled))
                        put("permissionStatus", JsonPrimitive(result.permissionStatus.analyticsValue))
                        put("outcome", JsonPrimitive(result.outcome.analyticsValue))
                    }
                )
            }
            // Returning here avoids a second reply with JsonNull.
            return
        }

        // This branch switches on the parsed event name, while the cmsEvent branch reads
        // event_type from the payload.
        if (channel == "VipPageEvent") {
            when (eventName) {
                "paySuccessAlert" -> {
                    // Main.immediate runs the launch inline up to its first suspension when notify
                    // is called on the main thread.
                    scope.launch {
                        UnifiedPayCore.initialize(true)
                    }
                    //Rx消息，更新设备列表
                    RxBus.getDefault().post(Any(), "REFRESH_DEVICE_LIST")
                    //通知购买成功
                    RxBus.getDefault().post(Any(), "PAY_PURCHASE_SUCCESS")
                }
            }
        } else if (channel == "cmsEvent" && payload != null) {
            val eventTypeNew = payload.string("event_type")
            if (eventTypeNew == "paymentSuccess") {
                // Both fields are required; for example, productId 12 without reminderEnabled is
                // skipped.
                payload.int("productId")?.let { productId ->
                    payload.boolean("reminderEnabled")?.let { reminderEnabled ->
                        notifyFreeTrialPurchaseSucceeded(productId, reminderEnabled)
                    }
                }

                scope.launch {
                    UnifiedPayCore.initialize(true)
                }

                // A conversion is reported only when slotName and paywallId are both non-blank.
                payload.string("slotName")?.takeIf { it.isNotBlank() }?.let { slotName ->
                    payload.string("paywallId")?.takeIf { it.isNotBlank() }?.let { paywallId ->
                        EngagementTouchpoint.notifyConverted(
                            slotName = slotName,
                            paywallId = paywallId,
                            attribution = buildNotifyConvertedAttribution(payload)
                        )
                    }
                }
            }

        }
        // Reached for every event except the toggle, including unknown channels and event types.
        callback.success(JsonNull)
    }
}
