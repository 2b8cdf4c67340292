/*
 * Parses a deep-link URL and sends the user to a screen chosen mainly by the URI path. A
 * web-routing helper gets the first chance at every URI. After that, known paths either start a
 * pay flow, open a CMS paywall, push an ARouter payment page with a serializable product bundle,
 * or open a Flutter page with key/value pairs. Any other path goes to ARouter as a whole URI.
 * Attribution values come from the caller's map and are copied into whichever request the chosen
 * branch builds, usually only when they are non-empty strings.
 */
package com.ai.guard.taltelor.modules

import kotlin.jvm.internal.Ref
import android.net.Uri
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.app.payment.PayOprationHelper
import com.a4x.payment.modes.PayParams
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.response.cloudsave.ShouldReminderResponse
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.guard.taltelor.R
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Holds no state of its own, so each call to open is independent of earlier calls.
 */
object DeepLinkRouter {

    /**
     * attributionParams may be null or empty, and every lookup into it tolerates both. onResult is
     * passed on only in the /direct_pay branch; no other branch reports a result through it.
     */
    fun open(
        url: String,
        context: BaseActivity,
        attributionParams: Map<String, Any>? = emptyMap(),
        onResult: ((Boolean) -> Unit)? = null
    ) {
        val uri = Uri.parse(url)
        LogUtils.d("Router", "host: ${uri.host}")
        LogUtils.d("Router", "path: ${uri.path}")
        LogUtils.d("Router", "schema: ${uri.scheme}")
        // If the helper reports that it handled the URI, nothing below runs, so a URI it claims
        // never reaches the path dispatch.
        if (WebRoutingHelper.handleUrlRoute(context, uri)) return
        // Dispatch uses only the path, so scheme and host do not affect the choice; a URI without
        // a path falls through to the else branch.
        when (uri.path) {
            "/direct_pay" -> {
                val discountProductId = uri.getQueryParameter("discount_product_id")
                val subscriptionGroupId = uri.getQueryParameter("subscription_group_id")
                val deviceNum = uri.getQueryParameter("device_num")?.toInt() ?: -1
                // These three values come from the caller's map, not the URI, and become null when
                // missing or not a String.
                val slotName = attributionParams?.get("slot_name") as? String
                val solutionId = attributionParams?.get("solution_id") as? String
                val spmB = attributionParams?.get("spmB") as? String

                // Without discount_product_id the pay flow is not started and the upgrade toast is
                // shown instead.
                discountProductId?.let {
                    val listener = VipServiceNavigator(context, spmB ?: "", onResult)
                    // The pairs may carry null values, and "source" is filled with the same slot
                    // name as "slot_name".
                    val map = arrayOf(
                        "slot_name" to slotName,
                        "solution_id" to solutionId,
                        "spmB" to spmB,
                        "source" to slotName
                    )
                    val params = PayParams().apply {
                        this.deviceNum = deviceNum
                    }
                    // A missing subscription_group_id is sent as an empty string, and device_num
                    // as -1.
                    PayOprationHelper.startPayFlow(
                        PayOprationHelper.Companion.PayFlowRequest(
                            context,
                            it,
                            subscriptionGroupId ?: "",
                            true,
                            source = 0,
                            callback = listener,
                            trackParams = map,
                            payParams = params
                        )
                    )
                } ?: Toast.makeText(context, "please upgrade app", Toast.LENGTH_SHORT).show()
            }
            "/cms_paywall_page" -> {
                val slotName = uri.getQueryParameter("slot_name")
                val solutionId = uri.getQueryParameter("solution_id")
                // A missing source query parameter becomes "cms_paywall".
                val source = uri.getQueryParameter("source") ?: "cms_paywall"
                // An empty slot_name is treated the same as a missing one: it is logged and
                // nothing opens.
                if (!slotName.isNullOrEmpty()) {
                    LogUtils.d(
                        "Router",
                        "cms_paywall_page: slotName=$slotName, solutionId=$solutionId, source=$source"
                    )
                    CmsPaywallRouter.navigate(
                        slotName = slotName,
                        source = source,
                        attribution = buildCmsPaywallDeepLinkAttribution(
                            solutionIdFromQuery = solutionId,
                            attributionParams = attributionParams,
                        ),
                    )
                } else {
                    LogUtils.e("Router", "cms_paywall_page: missing slot_name -> $uri")
                }
            }
            "/protection_guide_page" -> handleProtectionGuidePage(uri)
            "/free_trial_guide_page" -> {
                // The parameter is trimmed, so " 12 " selects product 12; an absent or blank value
                // skips the one-time branch without any log.
                val oneTimeProductId = uri.getQueryParameter("one_time_product_id")?.trim().orEmpty()
                if (oneTimeProductId.isNotEmpty()) {
                    // Only a positive integer counts: "0", "-3" or "abc" log a warning and fall
                    // through to the regular free-trial handling below.
                    val productId = oneTimeProductId.toIntOrNull()?.takeIf { it > 0 }
                    if (productId != null) {
                        handleOneTimeProductFreeTrialGuidePage(uri, attributionParams, productId)
                        return
                    }
                    LogUtils.w(
                        "Router",
                        "handleOneTimeProductFreeTrialGuidePage: invalid one_time_product_id=$oneTimeProductId"
                    )
                }
                val slotName = uri.getQueryParameter("slot_name")
                val paywallType = uri.getQueryParameter("paywall_type")
                // `as?` binds tighter than `?:`, so a missing or non-String sourceBlack5 both
                // become "free_license".
                val purchaseSource = attributionParams?.get("sourceBlack5") as? String ?: "free_license"
                // The CMS paywall is tried only when slot_name is present; if it reports that it
                // opened, the guide page built below is skipped.
                if (slotName != null && tryOpenCmsPaywallFromSlotName(slotName, paywallType, purchaseSource, attributionParams?.get("preSolutionId") as? String)) {
                    return
                }
                val discountProductId = uri.getQueryParameter("discount_product_id")?.toInt() ?: 0
                val deviceNum = uri.getQueryParameter("device_num")?.toInt() ?: -1
                val sogId = uri.getQueryParameter("subscription_group_id")
                val oId = uri.getQueryParameter("offer_id")
                // Yields "" when the key is missing, but null when the map is null or the stored
                // value is not a String.
                val preSolutionIdBlack5 = attributionParams?.getOrElse("preSolutionId") { "" } as? String
                val sourceBlack5 = attributionParams?.getOrElse("sourceBlack5") { "" } as? String
                // Zero and -1 are what the lines above produce for missing parameters, so both
                // discount_product_id and device_num must be supplied.
                if (discountProductId == 0 || deviceNum == -1) {
                    Toast.makeText(context, "please upgrade app", Toast.LENGTH_SHORT).show()
                    return
                }
                val productData = ShouldReminderResponse.ShouldReminderData()
                productData.recommendProductDO = ShouldReminderResponse.RecommendProductDO().apply {
                    yearFeatureGroup = "4"
                }
                // The old and new product entries share product and group, and differ only in that
                // the new one carries offer_id.
                productData.localMarketProductOld = ShouldReminderResponse.RecommendProduct().apply {
                    productId = discountProductId
                    subscriptionGroupId = sogId
                    offerId = null
                }
                productData.localMarketProductNew = ShouldReminderResponse.RecommendProduct().apply {
                    productId = discountProductId
                    subscriptionGroupId = sogId
                    offerId = oId
                }
                productData.localMarketDeviceNum = deviceNum
                productData.slotName = slotName
                productData.preSolutionIdBlack5 = preSolutionIdBlack5
                productData.sourceBlack5 = sourceBlack5
                // The whole bundle travels as one serializable extra, so the receiving page must
                // read the same key.
                val intent = ARouter.getInstance().build("/payment/free_trail_guide_page")
                intent.withSerializable("recommend_product_data", productData).navigation()
            }
            "/free_license_page" -> {
                LogUtils.d("Router", "free_license_page: $uri")
                // The theme color is sent as an unpadded hex string; a fully opaque color gives
                // eight lowercase digits such as "ff1a2b3c".
                val routeParams = mutableListOf<Pair<String, Any>>(
                    "oemColor" to Integer.toHexString(ContextCompat.getColor(context, R.color.theme_color))
                )
                (uri.getQueryParameter("source") ?: attributionParams?.get("source") as? String)?.let {
                    routeParams.add("source" to it)
                }
                // Only the exact string "true" sets the flag; "1" or "TRUE" leave it out.
                if (uri.getQueryParameter("is_gen3") == "true") {
                    routeParams.add("isGen3" to true)
                }
                uri.getQueryParameter("sn")?.takeIf { it.isNotEmpty() }?.let {
                    routeParams.add("serialNumber" to it)
                }
                uri.getQueryParameter("cmsSlug")?.takeIf { it.isNotEmpty() }?.let {
                    routeParams.add("cmsSlug" to it)
                }
                uri.getQueryParameter("freeLicenseId")?.takeIf { it.isNotEmpty() }?.let {
                    routeParams.add("freeLicenseId" to it)
                }

                addStringParam(attributionParams?.get("slot_name"), "referrerSlotName", routeParams)
                addStringParam(attributionParams?.get("solution_id"), "referrerSolutionId", routeParams)
                addStringParam(attributionParams?.get("experiment_key"), "experimentKey", routeParams)
                // Int values pass as they are, other numbers are truncated (3.9 becomes 3), and
                // numeric strings are parsed; anything else, including "abc", adds no variationId.
                when (val value = attributionParams?.get("variation_id")) {
                    is Int -> routeParams.add("variationId" to value)
                    is Number -> routeParams.add("variationId" to value.toInt())
                    is String -> value.toIntOrNull()?.let { routeParams.add("variationId" to it) }
                }
                addStringParam(attributionParams?.get("experience_key"), "experienceKey", routeParams)
                addStringParam(attributionParams?.get("fatigue_key"), "fatigueKey", routeParams)
                // The elvis falls back to the sn query only when device_sn is absent or null; a
                // non-String device_sn blocks the fallback and is then dropped by addStringParam.
                addStringParam(attributionParams?.get("device_sn") ?: uri.getQueryParameter("sn"), "sourceDeviceSn", routeParams)
                addStringParam(attributionParams?.get("touchpoint_type"), "touchpointType", routeParams)
                addStringParam(attributionParams?.get("slot_type"), "slotType", routeParams)
                // The listener is registered under the same page name that the page is opened
                // with.
                GlobalSwap
                    .openFlutterPage("flutterFreeLicenseClaimPage",*routeParams.toTypedArray())
                    .addListenerAutoRemove(
                        "flutterFreeLicenseClaimPage",
                        FreeLicenseEventListener()
                    )
            }
            else -> {
                // Exceptions from unknown routes are logged and swallowed, so open returns
                // normally.
                try { ARouter.getInstance().build(uri).navigation() } catch (e: Exception) {
                    LogUtils.e("Router", "open url error: ${e.message}")
                }
            }
        }
    }

    /**
     * Turns the caller's map into the CMS attribution object, keeping only non-empty strings and
     * integer-convertible variation ids. Callers may pass a Map<String, Any> because Map is
     * covariant in its value type.
     */
    internal fun buildCmsPaywallDeepLinkAttribution(
        solutionIdFromQuery: String?,
        attributionParams: Map<String, Any?>?,
    ): CmsPaywallRouter.EngagementAttribution {
        val slotNameFromDeepLink = asNonEmptyString(attributionParams?.get("slot_name"))
        // paywall_id from the map wins. Otherwise the query solution id is used only when the map
        // has a non-empty slot_name: with {slot_name:"home"} and query "s1" the result is "s1",
        // and without slot_name it is null.
        val paywallId =
            asNonEmptyString(attributionParams?.get("paywall_id"))
                ?: solutionIdFromQuery?.takeIf { slotNameFromDeepLink != null }
        return CmsPaywallRouter.EngagementAttribution(
            paywallId = paywallId,
            solutionId = solutionIdFromQuery,
            experimentKey = asNonEmptyString(attributionParams?.get("experiment_key")),
            variationId =
                when (val variationId = attributionParams?.get("variation_id")) {
                    is Int -> variationId
                    is Number -> variationId.toInt()
                    is String -> variationId.toIntOrNull()
                    else -> null
                },
            experienceKey = asNonEmptyString(attributionParams?.get("experience_key")),
            fatigueKey = asNonEmptyString(attributionParams?.get("fatigue_key")),
            referrerSlotName = slotNameFromDeepLink,
            referrerSolutionId = asNonEmptyString(attributionParams?.get("solution_id")),
            sourceDeviceSn = asNonEmptyString(attributionParams?.get("device_sn")),
            touchpointType = asNonEmptyString(attributionParams?.get("touchpoint_type")),
            slotType = asNonEmptyString(attributionParams?.get("slot_type")),
        )
    }

    /**
     * Each map entry becomes one Flutter page argument.
     */
    internal fun openProtectionGuidePage(params: Map<String, Any>) {
        GlobalSwap.openFlutterPage(
            "noonlight_up_sell_purchase_page",
            *params.toList().toTypedArray()
        )
    }

    /**
     * Parse protection-guide deep link and open the Flutter page with its params.
     */
    internal fun handleProtectionGuidePage(uri: Uri) {
        openProtectionGuidePage(buildProtectionGuideParams(uri))
    }

    /**
     * Build Flutter params from known protection-guide query keys.
     */
    internal fun buildProtectionGuideParams(uri: Uri): Map<String, Any> {
        // The map keeps insertion order, so arguments follow the order of the key list below.
        val result = mutableMapOf<String, Any>()
        val keys =
            listOf(
                "subscription_group_id",
                "annual_product_id",
                "annual_offer_id",
                "month_product_id",
                "month_offer_id",
                "select_product_id"
            )
        // Keys absent from the query are left out, and query keys outside this list are ignored;
        // values stay as raw strings.
        keys.forEach { key ->
            uri.getQueryParameter(key)?.let { value ->
                result[key] = value
            }
        }
        return result
    }

    /**
     * The result is whatever the flag holds when openPurchasePage returns: true unless the router
     * fell back to the Gen2 page (the CMS did not take the slot) before returning.
     */
    private fun tryOpenCmsPaywallFromSlotName(
        slotName: String,
        paywallType: String?,
        sourceBlack5: String,
        preSolutionId: String?,
    ): Boolean {
        // A mutable box lets the callback object write the flag. It starts true and is read right
        // after the call, so only a change made during the call itself counts.
        val openByCms = Ref.BooleanRef().apply { element = true }
        CmsPaywallRouter.openPurchasePage(
            null,
            slotName = slotName,
            paywallType = paywallType,
            source = sourceBlack5,
            onGen2 = FreeTrailGuidePageCallback(openByCms),
        )
        return openByCms.element
    }

    private fun handleOneTimeProductFreeTrialGuidePage(
        uri: Uri,
        attributionParams: Map<String, Any>?,
        productId: Int,
    ) {
        // Without slot_name no CMS attempt is made and the guide page opens directly. Unlike the
        // other free-trial path, no paywall_type is passed here.
        val slotName = uri.getQueryParameter("slot_name")
        if (slotName != null) {
            // Only a fall back to the Gen2 page reported before openPurchasePage returns lets the
            // direct guide page open.
            val openByCms = Ref.BooleanRef().apply { element = true }
            CmsPaywallRouter.openPurchasePage(
                null,
                slotName = slotName,
                source = attributionParams?.get("sourceBlack5") as? String ?: "free_license",
                onGen2 = OneTimeProductFreeTrialGuidePageCallback(openByCms),
            )
            if (openByCms.element) return
        }
        // A missing, non-numeric or negative device_num becomes null; "2" gives 2 and "-1" gives
        // null.
        val deviceNum = uri.getQueryParameter("device_num")?.toIntOrNull()?.takeIf { it >= 0 }
        // Stays null when android_pay_type is absent or not an integer.
        val androidPayType = uri.getQueryParameter("android_pay_type")?.toIntOrNull()
        val preSolutionIdBlack5 = attributionParams?.getOrElse("preSolutionId") { "" } as? String
        val sourceBlack5 = attributionParams?.getOrElse("sourceBlack5") { "" } as? String
        // Unlike the discount path, this bundle fills recommendProduct and payType, and sets no
        // localMarketProductOld/New entries.
        val productData =
            ShouldReminderResponse.ShouldReminderData().apply {
                payType = androidPayType
                this.slotName = slotName
                localMarketDeviceNum = deviceNum
                this.preSolutionIdBlack5 = preSolutionIdBlack5
                this.sourceBlack5 = sourceBlack5
                recommendProductDO =
                    ShouldReminderResponse.RecommendProductDO().apply {
                        yearFeatureGroup = "oneTimePay"
                    }
                recommendProduct =
                    ShouldReminderResponse.RecommendProduct().apply {
                        this.productId = productId
                        // The same optional device number doubles as the product's device limit.
                        maxDeviceNum = deviceNum
                    }
            }
        val intent = ARouter.getInstance().build("/payment/free_trail_guide_page")
        intent.withSerializable("recommend_product_data", productData).navigation()
    }

    /**
     * Non-String values and empty strings both map to null.
     */
    private fun asNonEmptyString(value: Any?): String? = (value as? String)?.takeIf { it.isNotEmpty() }

    /**
     * Parameters are appended in call order, and values that are not a String or are empty are
     * dropped.
     */
    private fun addStringParam(value: Any?, routeKey: String, routeParams: MutableList<Pair<String, Any>>) {
        (value as? String)?.takeIf { it.isNotEmpty() }?.let {
            routeParams.add(routeKey to it)
        }
    }

}
