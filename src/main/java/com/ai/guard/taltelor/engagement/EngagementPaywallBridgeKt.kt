/*
 * Turns paywall attribution, billing metadata and raw JSON messages into the objects and strings
 * that the engagement paywall and the billing layer exchange. Builders fill init and host
 * payloads. Mappers pick a Google billing route and offer policy, translate price quotes, and
 * reduce purchase result codes to status strings. Route and path checks decide which page or URL a
 * paywall action may open. Small null-tolerant JSON readers, each in a plain and a receiver form,
 * back the event, tracking and attribution parsing.
 */
package com.ai.guard.taltelor.engagement

import ai.addx.engagement.EngagementActionContext
import ai.addx.engagement.EngagementTouchpoint
import ai.addx.engagement.paywall.PaywallBillingPeriod
import ai.addx.engagement.paywall.PaywallBillingPeriodUnit
import ai.addx.engagement.paywall.PaywallBillingType
import ai.addx.engagement.paywall.PaywallHostContext
import ai.addx.engagement.paywall.PaywallHostPlatform
import ai.addx.engagement.paywall.PaywallHostTheme
import ai.addx.engagement.paywall.PaywallInitPayload
import ai.addx.engagement.paywall.PaywallMoney
import ai.addx.engagement.paywall.PaywallPriceCurrency
import ai.addx.engagement.paywall.PaywallPricePhase
import ai.addx.engagement.paywall.PaywallPricePhaseType
import ai.addx.engagement.paywall.PaywallPriceProduct
import ai.addx.engagement.paywall.PaywallProductPriceQuote
import ai.addx.engagement.paywall.PaywallRecurrence
import ai.addx.engagement.paywall.PaywallRecurrenceMode
import ai.addx.engagement.paywall.PaywallTrackingPayload

import com.ixlevan.GoogleOfferSelectionPolicy
import com.ixlevan.PayParams
import com.ixlevan.PayType
import com.ixlevan.ProductPriceQuote
import com.ixlevan.UniversalBillingPeriodUnit
import com.ixlevan.UniversalPricePhaseType
import com.ixlevan.UniversalRecurrenceMode
import com.ai.addxbase.LanguageUtils
import com.ai.addxbase.BaseSdk
import com.ai.guard.taltelor.modules.CmsPaywallRouter

import java.util.Locale

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

// Substrings that make a bridge path unsafe when found in its lowercase form.
private val percentEncodedTokens = listOf("%00", "", "", "%25", "", "", "")

/**
 * Copies every attribution field into the payload. Tenant and language defaults are read from the
 * SDK each time the function is called without them, so a later language change is picked up.
 */
internal fun buildPaywallInitPayload(
    paywallId: String,
    source: String,
    attribution: CmsPaywallRouter.EngagementAttribution,
    orderContext: EngagementActionContext? = null,
    tenantId: String = BaseSdk.getInstance().getmTenantId(),
    language: String = LanguageUtils.getSupportLocalBySaveLocalToFlutter(),
): PaywallInitPayload =
    PaywallInitPayload(
        paywallId = paywallId,
        source = source,
        slotName = "engagement_paywall",
        tenantId = tenantId,
        language = language,
        platform = "android",
        dataSource = attribution.dataSource,
        paywallIdForTracking = attribution.paywallId,
        solutionId = attribution.solutionId,
        experimentKey = attribution.experimentKey,
        variationId = attribution.variationId,
        experienceKey = attribution.experienceKey,
        fatigueKey = attribution.fatigueKey,
        referrerSlotName = attribution.referrerSlotName,
        referrerSolutionId = attribution.referrerSolutionId,
        sourceDeviceSn = attribution.sourceDeviceSn,
        touchpointType = attribution.touchpointType,
        slotType = attribution.slotType,
        actionContext = orderContext,
        tracking =
            if (orderContext == null) {
                // Tracking is attached only when there is no order context. Unlike the top-level
                // dataSource, which comes from the attribution, tracking always reports
                // "engagement".
                PaywallTrackingPayload(
                    slotName = "engagement_paywall",
                    source = source,
                    paywallId = paywallId,
                    solutionId = attribution.solutionId,
                    dataSource = "engagement",
                    referrerSlotName = attribution.referrerSlotName,
                    referrerSolutionId = attribution.referrerSolutionId,
                    experimentKey = attribution.experimentKey,
                    variationId = attribution.variationId,
                    experienceKey = attribution.experienceKey,
                    fatigueKey = attribution.fatigueKey,
                    sourceDeviceSn = attribution.sourceDeviceSn,
                    touchpointType = attribution.touchpointType,
                    slotType = attribution.slotType,
                )
            } else {
                // With an order context the payload carries actionContext and no tracking object.
                null
            },
    )

/**
 * The button colour becomes the gradient start and the accent colour the gradient end. toHexColor
 * masks off the alpha byte first, so only the RGB part reaches the theme.
 */
internal fun buildPaywallHostContext(
    tenantId: String,
    appName: String,
    language: String,
    primaryColor: Int,
    buttonColor: Int,
    accentColor: Int,
): PaywallHostContext =
    PaywallHostContext(
        tenantId = tenantId,
        appName = appName,
        language = language,
        platform = PaywallHostPlatform.ANDROID,
        theme = PaywallHostTheme(
            primaryColor = primaryColor.toHexColor(),
            gradientStartColor = buttonColor.toHexColor(),
            gradientEndColor = accentColor.toHexColor(),
        ),
    )

/**
 * The match is exact and case-sensitive, so "subscription" or a null value yields null.
 */
internal fun bridgeBillingType(value: String?): BridgeBillingType? =
    when (value) {
        "SUBSCRIPTION" -> BridgeBillingType.SUBSCRIPTION
        "ONE_TIME" -> BridgeBillingType.ONE_TIME
        else -> null
    }

internal fun googleBillingRoute(
    billingType: BridgeBillingType,
    productId: String,
    subscriptionGroupId: String?,
): GoogleBillingRoute? =
    when (billingType) {
        // A subscription needs a non-blank group id, otherwise there is no route. The same id
        // serves as both the product group and the subscription group echoed in the response.
        BridgeBillingType.SUBSCRIPTION -> subscriptionGroupId
            ?.takeIf { it.isNotBlank() }
            ?.let { GoogleBillingRoute(productGroupId = it, isSubscription = true, responseSubscriptionGroupId = it) }
        // One-time products use their own productId as the group and report no subscription group.
        BridgeBillingType.ONE_TIME -> GoogleBillingRoute(productGroupId = productId, isSubscription = false, responseSubscriptionGroupId = null)
    }

/**
 * offerType is trimmed and uppercased with Locale.US, so " introductory " still matches. Null or
 * any unlisted value falls back to LEGACY.
 */
internal fun googleOfferSelectionPolicy(offerType: String?, offerId: String?): GoogleOfferSelectionPolicy =
    when (offerType?.trim()?.uppercase(Locale.US)) {
        "PROMOTIONAL" -> GoogleOfferSelectionPolicy.EXACT_OFFER
        "INTRODUCTORY" ->
            if (!offerId.isNullOrBlank()) {
                // An introductory offer with a concrete offerId is selected exactly, the same as
                // promotional and win-back offers.
                GoogleOfferSelectionPolicy.EXACT_OFFER
            } else {
                // Without an offerId the billing layer is left to find the introductory offer
                // implicitly.
                GoogleOfferSelectionPolicy.IMPLICIT_INTRODUCTORY
            }
        "WIN_BACK" -> GoogleOfferSelectionPolicy.EXACT_OFFER
        "NONE" -> GoogleOfferSelectionPolicy.BASE_PLAN_ONLY
        else -> GoogleOfferSelectionPolicy.LEGACY
    }

/**
 * Primitives are tried as Boolean, then Int, then their text. A number that does not fit Int, such
 * as 1.5 or a value above Int.MAX_VALUE, comes back as a String. Arrays and objects are converted
 * recursively into List and Map.
 */
internal fun JsonElement.toPlainValue(): Any? =
    when (this) {
        // A JSON null becomes a Kotlin null inside the resulting lists and maps.
        JsonNull -> null
        is JsonPrimitive -> booleanOrNull ?: intOrNull ?: contentOrNull
        is JsonArray -> map { it.toPlainValue() }
        is JsonObject -> mapValues { (_, element) -> element.toPlainValue() }
    }

internal fun JsonElement.jsonObjectOrNull(): JsonObject? =
    this as? JsonObject

internal fun JsonElement.primitiveContentOrNull(): String? =
    (this as? JsonPrimitive)?.contentOrNull

/**
 * Gives null when the object or key is missing, the element is not a primitive, or its content is
 * not an Int.
 */
internal fun int(json: JsonObject?, key: String): Int? =
    (json?.get(key) as? JsonPrimitive)?.intOrNull

/**
 * Parses the primitive's text, so both 123 and "123" give 123L.
 */
internal fun long(json: JsonObject?, key: String): Long? =
    (json?.get(key) as? JsonPrimitive)?.contentOrNull?.toLongOrNull()

internal fun boolean(json: JsonObject?, key: String): Boolean? =
    (json?.get(key) as? JsonPrimitive)?.booleanOrNull

/**
 * Blank strings count as absent, so "  " gives null just like a missing key.
 */
internal fun string(json: JsonObject?, key: String): String? =
    json?.get(key)?.primitiveContentOrNull()?.takeIf { it.isNotBlank() }

// The providers read these helpers in receiver form.
@JvmName("intOfReceiver")
internal fun JsonObject?.int(key: String): Int? = int(this, key)

@JvmName("longOfReceiver")
internal fun JsonObject?.long(key: String): Long? = long(this, key)

@JvmName("booleanOfReceiver")
internal fun JsonObject?.boolean(key: String): Boolean? = boolean(this, key)

@JvmName("stringOfReceiver")
internal fun JsonObject?.string(key: String): String? = string(this, key)

@JvmName("paywallEventPayloadOfReceiver")
internal fun JsonObject?.paywallEventPayload(): JsonObject? = paywallEventPayload(this)

@JvmName("paywallEventTypeOfReceiver")
internal fun JsonObject?.paywallEventType(payload: JsonObject?): String? = paywallEventType(this, payload)

@JvmName("jsonObjectOrNullOf")
internal fun jsonObjectOrNull(element: JsonElement?): JsonObject? = element?.jsonObjectOrNull()

@JvmName("primitiveContentOrNullOf")
internal fun primitiveContentOrNull(element: JsonElement?): String? = element?.primitiveContentOrNull()

@JvmName("stringListOfReceiver")
internal fun JsonObject?.stringList(key: String): List<String> = stringList(this, key)

@JvmName("stringArrayOfReceiver")
internal fun JsonObject?.stringArray(key: String): List<String> = stringArray(this, key)

@JvmName("intArrayOfReceiver")
internal fun JsonObject?.intArray(key: String): List<Int> = intArray(this, key)

/**
 * Non-primitive entries and JSON nulls are dropped. A missing key or a non-array value gives an
 * empty list, never null.
 */
internal fun stringList(json: JsonObject?, key: String): List<String> =
    (json?.get(key) as? JsonArray)?.mapNotNull { it.primitiveContentOrNull() }.orEmpty()

/**
 * Behaves exactly like stringList.
 */
internal fun stringArray(json: JsonObject?, key: String): List<String> =
    (json?.get(key) as? JsonArray)?.mapNotNull { it.primitiveContentOrNull() }.orEmpty()

/**
 * Entries that are not Int primitives are skipped, so [1, "x", 2.5] gives [1].
 */
internal fun intArray(json: JsonObject?, key: String): List<Int> =
    (json?.get(key) as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.intOrNull }.orEmpty()

/**
 * Only the first element of the pair is read. Codes outside 0..3 map to "unknown".
 */
internal fun bridgePeriod(periodPair: Pair<Int, Int>): String =
    when (periodPair.first) {
        0 -> "day"
        1 -> ""
        2 -> "month"
        3 -> "year"
        else -> "unknown"
    }

/**
 * A null prefix contributes nothing, and formatting is pinned to Locale.US instead of the device
 * locale.
 */
internal fun formatBridgePrice(prefix: String?, value: Double): String =
    (prefix ?: "") + "".format(Locale.US, value)

/**
 * A successful purchase wins over any code. Otherwise 1 means cancelled, 4 or -9405 means
 * verification failed, and anything else, including null, means failed. For example, code 2 gives
 * "failed" here but "payment_already_owned" in determinePaymentStage.
 */
internal fun bridgePurchaseStatus(successful: Boolean, responseCode: Int?): String =
    when {
        successful -> "success"
        responseCode == 1 -> "cancelled"
        responseCode == 4 || responseCode == -9405 -> "verifyFailed"
        else -> "failed"
    }

/**
 * A null code falls through to "payment_failed".
 */
internal fun determinePaymentStage(responseCode: Int?): String =
    when {
        responseCode == 1 -> "payment_cancelled"
        responseCode == 2 -> "payment_already_owned"
        responseCode == 3 -> "payment_product_not_exist"
        responseCode == 4 || responseCode == -9405 -> "verify_failed"
        else -> "payment_failed"
    }

/**
 * For the subscription terms action, style 0 opens the plain subscription page and styles 1 or 2
 * the third-party one. Any other style gives no route.
 */
internal fun paywallAgreementRoute(action: String?, agreementStyle: Int): PaywallAgreementRoute? =
    when (action) {
        "openSubscriptionTermsPage" -> when (agreementStyle) {
            0 -> PaywallAgreementRoute.SUBSCRIPTION
            1, 2 -> PaywallAgreementRoute.SUBSCRIPTION_THIRD_PARTY
            else -> null
        }
        "openPrivacyPolicyPage" -> PaywallAgreementRoute.PRIVACY
        "openTermsOfUsePage" -> PaywallAgreementRoute.TERMS
        "openAwarenessServiceAgreementPage" -> PaywallAgreementRoute.AWARENESS
        else -> null
    }

/**
 * Prefers an object under "payload", then one under "params", then the message itself. A
 * non-object value under either key is skipped, not returned.
 */
internal fun paywallEventPayload(json: JsonObject?): JsonObject? =
    json?.get("payload")?.jsonObjectOrNull()
        ?: json?.get("params")?.jsonObjectOrNull()
        ?: json

/**
 * Lookup order is payload camelCase, payload snake_case, then the raw message in the same order.
 * Blank values are skipped along the way.
 */
internal fun paywallEventType(rawData: JsonObject?, payload: JsonObject?): String? =
    string(payload, "eventType")
        ?: string(payload, "event_type")
        ?: string(rawData, "eventType")
        ?: string(rawData, "event_type")

internal fun paywallUrlRoute(
    action: String?,
    agreementStyle: Int,
    explicitUrl: String?,
    allowedHosts: Set<String>,
): PaywallRoute? {
    // Agreement actions are resolved first and never reach the URL checks.
    paywallAgreementRoute(action, agreementStyle)?.let {
        return PaywallRoute.Agreement(it)
    }
    // Only the native web view action with a non-blank URL can produce an explicit route.
    if (action != "openNativeWebViewPage" || explicitUrl.isNullOrBlank()) return null
    // toHttpUrlOrNull returns null for strings that are not valid http or https URLs.
    val parsed = explicitUrl.toHttpUrlOrNull() ?: return null
    // Allowed hosts are lowercased, so matching ignores letter case on both sides.
    val allowedHostSet = allowedHosts.mapTo(mutableSetOf()) { it.lowercase() }
    // The URL must be https on port 443, whether explicit or default, on an allowed host, and
    // carry no username or password. For example, the same host on :8443 is rejected.
    if (parsed.scheme != "https" ||
        parsed.host.lowercase() !in allowedHostSet ||
        parsed.username.isNotEmpty() ||
        parsed.password.isNotEmpty() ||
        parsed.port != 443
    ) {
        return null
    }
    // The caller's original string is returned, not the normalised form that was parsed.
    return PaywallRoute.Explicit(explicitUrl)
}

/**
 * Accepts only absolute paths of 1 to 2048 characters with no empty segment ("//"), whitespace,
 * control characters, backslash, query or fragment.
 */
internal fun isSafePaywallBridgePath(path: String): Boolean {
    if (path.length !in 1..2048 || !path.startsWith('/') ||
        path.contains("//") || path.any { it.isWhitespace() || it.isISOControl() || it == '\\' || it == '?' || it == '#' }
    ) return false
    val lowercase = path.lowercase(Locale.US)
    // Tokens are matched against the lowercased path, so letter case in the encoding cannot get
    // past them.
    if (percentEncodedTokens.any { it in lowercase }) return false
    return path.split(*charArrayOf()).none { it == "." || it == ".." }
}

internal fun paywallBridgeGatewayPrefix(path: String): String =
    if (path.startsWith("/engagement/")) {
        ""
    } else {
        ""
    }

/**
 * Track params come from the "data" object, else from "params", else start empty.
 */
internal fun buildPaywallH5TrackParams(trackPayload: JsonObject): HashMap<String, Any?> {
    val params = trackPayload["data"]?.jsonObjectOrNull()?.toTrackParams()
        ?: trackPayload["params"]?.jsonObjectOrNull()?.toTrackParams()
        ?: HashMap()
    val eventName = string(trackPayload, "")
    // These keys arrive as Int from toPlainValue and are widened to Double, so 3 becomes 3.0.
    listOf("selected_product_id", "pay_product_id", "subs_to_cancel_count").forEach { key ->
        (params[key] as? Number)?.let { params[key] = it.toDouble() }
    }
    // error_code is widened only for events whose name contains ".pay_failed_alert.".
    if (eventName?.contains(".pay_failed_alert.") == true) {
        (params["error_code"] as? Number)?.let { params["error_code"] = it.toDouble() }
    }
    eventName?.let { params.putSpmParts(it) }
    return params
}

/**
 * Missing touchpointType or slotType becomes an empty string, while the other fields stay null.
 * The device serial is read from "sourceDeviceSn".
 */
internal fun buildNotifyConvertedAttribution(payload: JsonObject): EngagementTouchpoint.NotifyConvertedAttribution =
    EngagementTouchpoint.NotifyConvertedAttribution(
        touchpointType = string(payload, "touchpointType").orEmpty(),
        slotType = string(payload, "slotType").orEmpty(),
        solutionId = string(payload, "solutionId"),
        experimentKey = string(payload, "experimentKey"),
        variationId = int(payload, "variationId"),
        experienceKey = string(payload, "experienceKey"),
        fatigueKey = string(payload, "fatigueKey"),
        sn = string(payload, "sourceDeviceSn"),
    )

/**
 * For subscriptions, the subscription group is the subscribe id and productId is the base plan.
 * The offer selection policy is applied only on this branch.
 */
internal fun PaywallPriceProduct.toIxleVanProduct(): PayParams =
    when (billingType) {
        PaywallBillingType.SUBSCRIPTION ->
            PayParams.factory.createGoogleSubscribe(
                subscribeId = subscriptionGroupId,
                basePlanId = productId,
                offerId = offerId,
            ).withGoogleOfferSelectionPolicy(
                googleOfferSelectionPolicy(offerType, offerId),
            )

        PaywallBillingType.ONE_TIME ->
            PayParams.factory.create(PayType.Google, productId, false, productId, offerId)
    }

/**
 * Every enum is mapped by an exhaustive when, so a new constant on the source side stops
 * compilation until it is mapped. Phase order is preserved, and a missing billing period or
 * comparison price stays null.
 */
internal fun ProductPriceQuote.toPaywallPriceQuote(payMethod: String): PaywallProductPriceQuote =
    PaywallProductPriceQuote(
        productId = productId,
        offerId = offerId,
        priceId = priceId,
        payMethod = payMethod,
        currency = PaywallPriceCurrency(currency.code, currency.symbol),
        phases = phases.map { phase ->
            PaywallPricePhase(
                type = when (phase.type) {
                    UniversalPricePhaseType.TRIAL -> PaywallPricePhaseType.TRIAL
                    UniversalPricePhaseType.INTRODUCTORY -> PaywallPricePhaseType.INTRODUCTORY
                    UniversalPricePhaseType.RECURRING -> PaywallPricePhaseType.RECURRING
                    UniversalPricePhaseType.ONE_TIME -> PaywallPricePhaseType.ONE_TIME
                },
                price = PaywallMoney(phase.price.amountMicros, phase.price.formatted),
                billingPeriod = phase.billingPeriod?.let {
                    PaywallBillingPeriod(
                        unit = when (it.unit) {
                            UniversalBillingPeriodUnit.DAY -> PaywallBillingPeriodUnit.DAY
                            UniversalBillingPeriodUnit.WEEK -> PaywallBillingPeriodUnit.WEEK
                            UniversalBillingPeriodUnit.MONTH -> PaywallBillingPeriodUnit.MONTH
                            UniversalBillingPeriodUnit.YEAR -> PaywallBillingPeriodUnit.YEAR
                        },
                        count = it.count,
                    )
                },
                recurrence = PaywallRecurrence(
                    mode = when (phase.recurrence.mode) {
                        UniversalRecurrenceMode.FINITE -> PaywallRecurrenceMode.FINITE
                        UniversalRecurrenceMode.INFINITE -> PaywallRecurrenceMode.INFINITE
                        UniversalRecurrenceMode.NON_RECURRING -> PaywallRecurrenceMode.NON_RECURRING
                    },
                    billingCycleCount = phase.recurrence.billingCycleCount,
                ),
            )
        },
        comparisonPrice = comparisonPrice?.let { PaywallMoney(it.amountMicros, it.formatted) },
    )

/**
 * Blank parts are dropped and at most the first three are stored. Fewer parts simply write fewer
 * entries.
 */
internal fun HashMap<String, Any?>.putSpmParts(spm: String) {
    val parts = spm.split(*charArrayOf()).filter(String::isNotBlank)
    parts.getOrNull(0)?.let { put("", it) }
    parts.getOrNull(1)?.let { put("", it) }
    parts.getOrNull(2)?.let { put("", it) }
}

/**
 * Pairs follow HashMap iteration order, which carries no meaning.
 */
internal fun HashMap<String, Any?>.toPairs(): Array<Pair<String, Any?>> =
    entries.map { it.key to it.value }.toTypedArray()

/**
 * Each value is converted with toPlainValue, and the result is copied into a mutable HashMap so
 * callers can adjust entries.
 */
internal fun JsonObject.toTrackParams(): HashMap<String, Any?> =
    HashMap(mapValues { (_, value) -> value.toPlainValue() })

/**
 * Masking with 0xFFFFFF drops the alpha byte, leaving only the RGB value to format.
 */
private fun Int.toHexColor(): String =
    "".format(this and 0xFFFFFF)
