package com.ai.guard.taltelor.modules

import android.app.Activity
import com.ixlevan.Gen3HitResponse
import com.ixlevan.PayApiClient
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.request.BaseEntry
import com.ai.addxbase.GlobalSwap
import com.ai.guard.taltelor.weiget.dialog.LoadingDialog
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * CMS paywall router — decides whether a purchase entry opens the CMS Flutter page
 * or falls back to the legacy Gen2 callback.
 */
internal object CmsPaywallRouter {

    /**
     * Attribution fields forwarded as flat navigation args to the CMS page.
     */
    data class EngagementAttribution(
        val paywallId: String? = null,
        val solutionId: String? = null,
        val experimentKey: String? = null,
        val variationId: Int? = null,
        val experienceKey: String? = null,
        val fatigueKey: String? = null,
        val dataSource: String? = null,
        val referrerSlotName: String? = null,
        val referrerSolutionId: String? = null,
        val sourceDeviceSn: String? = null,
        val touchpointType: String? = null,
        val slotType: String? = null
    )

    /**
     * Debounce flag — prevents concurrent Gen3Hit queries.
     */
    @Volatile
    private var isQuerying = false

    /**
     * Guarded by synchronizing on this list. isQuerying is only changed under the same lock, so
     * the queue and the flag change together.
     */
    private val pendingGen3Callbacks = mutableListOf<(Boolean) -> Unit>()

    /**
     * Gen2 convenience overload — for callers that never send slotName.
     */
    @JvmStatic
    fun openPurchasePage(
        activity: Activity,
        onGen2: Runnable,
    ) {
        // With no slotName, Java callers always go through the Gen3Hit query.
        openPurchasePage(activity, onGen2 = { onGen2.run() })
    }

    /**
     * Gen2 convenience overload with source — for callers that never send slotName.
     */
    @JvmStatic
    fun openPurchasePage(
        activity: Activity,
        source: String,
        onGen2: Runnable,
    ) {
        openPurchasePage(activity, source = source, onGen2 = { onGen2.run() })
    }

    /**
     * Build the navigation event argument list.
     *
     * **Splat expansion**: 触点属性从 EngagementAttribution 对象展开到 flat key-value。
     */
    internal fun buildNavigateArgs(
        slotName: String,
        source: String,
        isPresent: Boolean,
        isEmbedded: Boolean,
        attribution: EngagementAttribution?,
    ): List<Pair<String, Any?>> {
        // The four base keys are always present. Attribution keys are appended only when set. For
        // example, paywallId "p1" and variationId 0 give six pairs, because variationId is checked
        // only for null.
        val pairs = mutableListOf<Pair<String, Any?>>(
            "slotName" to slotName,
            "source" to source,
            "isPresent" to isPresent,
            "isEmbedded" to isEmbedded,
        )
        // Splat: attribution fields → flat top-level args (omit nulls/empty)
        attribution?.let {
            if (!it.paywallId.isNullOrEmpty()) pairs.add("paywallId" to it.paywallId)
            if (!it.experimentKey.isNullOrEmpty()) pairs.add("experimentKey" to it.experimentKey)
            if (it.variationId != null) pairs.add("variationId" to it.variationId)
            if (!it.experienceKey.isNullOrEmpty()) pairs.add("experienceKey" to it.experienceKey)
            if (!it.fatigueKey.isNullOrEmpty()) pairs.add("fatigueKey" to it.fatigueKey)
            if (!it.solutionId.isNullOrEmpty()) pairs.add("solutionId" to it.solutionId)
            if (!it.dataSource.isNullOrEmpty()) pairs.add("dataSource" to it.dataSource)
            if (!it.referrerSlotName.isNullOrEmpty()) pairs.add("referrerSlotName" to it.referrerSlotName)
            if (!it.referrerSolutionId.isNullOrEmpty()) pairs.add("referrerSolutionId" to it.referrerSolutionId)
            if (!it.sourceDeviceSn.isNullOrEmpty()) pairs.add("sourceDeviceSn" to it.sourceDeviceSn)
            if (!it.touchpointType.isNullOrEmpty()) pairs.add("touchpointType" to it.touchpointType)
            if (!it.slotType.isNullOrEmpty()) pairs.add("slotType" to it.slotType)
        }
        return pairs
    }

    /**
     * Navigate to CMS Flutter page with source + attribution.
     */
    @Suppress("DEPRECATION")
    internal fun navigate(
        slotName: String,
        source: String,
        isPresent: Boolean = false,
        isEmbedded: Boolean = false,
        attribution: EngagementAttribution? = null,
    ) = run {
        LogUtils.i(
            TAG,
            "navigate → slotName=$slotName, source=$source, isPresent=$isPresent, " +
                "isEmbedded=$isEmbedded, attribution=$attribution",
        )

        val args = buildNavigateArgs(slotName, source, isPresent, isEmbedded, attribution)

        // Each pair is spread as a separate vararg argument to the "cms_page" route.
        GlobalSwap.openFlutterPage(
            "cms_page",
            *args.toTypedArray(),
        )
    }

    /**
     * Notify all pending Gen3Hit query callbacks with the result.
     */
    internal fun notifyPendingGen3HitCallbacks(hit: Boolean) {
        // Copy and clear under the lock, then invoke outside it. isQuerying is reset first, so a
        // callback that calls queryGen3Hit starts a new request instead of joining the batch being
        // delivered.
        val callbacks: List<(Boolean) -> Unit>
        synchronized(pendingGen3Callbacks) {
            callbacks = pendingGen3Callbacks.toList()
            pendingGen3Callbacks.clear()
            isQuerying = false
        }
        callbacks.forEach { it(hit) }
    }

    internal fun onGen3HitError(error: Throwable) {
        LogUtils.e(TAG, "queryGen3Hit: error=${error.message}")
        // Errors still drain the queue with false, so callers fall back to Gen2 and later queries
        // are not left waiting behind isQuerying.
        notifyPendingGen3HitCallbacks(false)
    }

    internal fun onGen3HitSuccess(response: Gen3HitResponse) {
        if (response.result != 0) {
            LogUtils.w(TAG, "queryGen3Hit: invalid response, result=${response.result}")
        }
        // A hit needs both result == 0 and data.hit == true. Null data or any non-zero result
        // counts as no hit.
        val hit = response.result == 0 && response.data?.hit == true
        LogUtils.i(TAG, "queryGen3Hit: success, hit=$hit")
        notifyPendingGen3HitCallbacks(hit)
    }

    // ── Gen3Hit query ───────────────────────────────────────────────

    /**
     * Query Gen3Hit status from server.
     *
     * If a query is already in progress, the callback is queued and will
     * receive the result of the in-progress query — no duplicate requests.
     */
    fun queryGen3Hit(callback: (hit: Boolean) -> Unit) {
        // The first caller's own callback is queued too, so every caller, first or later, is
        // answered only through notifyPendingGen3HitCallbacks.
        synchronized(pendingGen3Callbacks) {
            pendingGen3Callbacks.add(callback)
            if (isQuerying) {
                LogUtils.d(TAG, "queryGen3Hit: already querying, callback queued")
                return
            }
            isQuerying = true
        }

        // The request runs outside the lock. Results arrive on the main thread, so queued
        // callbacks can dismiss dialogs and navigate directly.
        PayApiClient.sInstance.queryGen3Hit(BaseEntry())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: Gen3HitResponse ->
                    onGen3HitSuccess(response)
                },
                { error: Throwable ->
                    onGen3HitError(error)
                },
            )
    }

    /**
     * Whether a paywall should be routed to CMS.
     *
     * @return true if [paywallType] is `cms` or [slotName] is a CMS slot name
     */
    fun shouldRouteToCms(paywallType: String?, slotName: String?): Boolean {
        // Same condition as the server path in openPurchasePage. "cms" is matched exactly and is
        // case-sensitive.
        val isCms = paywallType == "cms" || isCmsSlotName(slotName)
        LogUtils.i(TAG, "shouldRouteToCms: isCms=$isCms, paywallType=$paywallType, slotName=$slotName")
        return isCms
    }

    /**
     * CMS slot name check: non-empty slot names starting with `home_no_gen3` are CMS slots.
     */
    internal fun isCmsSlotName(slotName: String?): Boolean {
        // The prefix match is case-sensitive.
        if (slotName.isNullOrEmpty()) return false
        val matches = slotName.startsWith("home_no_gen3")
        LogUtils.d(TAG, "isCmsSlotName: '$slotName' → $matches")
        return matches
    }

    // ── Manual entry ────────────────────────────────────────────────

    /**
     * 购买入口路由。
     *
     * - 传 slotName → paywallType / slotName 过滤决定路由，不做网络请求
     * - 无 slotName（直接调用）→ queryGen3Hit 决定路由
     */
    fun openPurchasePage(
        activity: Activity?,
        slotName: String? = null,
        paywallType: String? = null,
        source: String = "purchase",
        attribution: String? = null,
        onGen2: () -> Unit,
    ) {
        // Any non-null slotName, even an empty one, takes this branch and makes no network
        // request. An empty slotName with a paywallType other than "cms" goes to Gen2.
        if (slotName != null) {
            // ── Server push path: paywallType + slotName → 预过滤 ──
            if (paywallType == "cms" || isCmsSlotName(slotName)) {
                LogUtils.i(TAG, "openPurchasePage: server slotName=$slotName, paywallType=$paywallType → CMS")
                navigate(slotName, source)
            } else {
                LogUtils.i(TAG, "openPurchasePage: server slotName=$slotName → Gen2")
                onGen2()
            }
            return
        }

        // ── Manual path: queryGen3Hit ──
        var loading: LoadingDialog? = null
        // With a null or dying activity, no dialog is shown, but the query still runs.
        val canShow = activity != null && !activity.isFinishing && !activity.isDestroyed
        if (canShow) {
            loading = LoadingDialog(activity!!)
            // Cancelling the dialog only hides it. The query continues and routing still happens
            // when it returns.
            loading.setCancelable(true)
            loading.show()
        }
        queryGen3Hit { hit ->
            if (activity?.isDestroyed != true) loading?.dismiss()
            // The dialog is dismissed only while the activity is not destroyed. If the activity has
            // gone, neither CMS nor onGen2 runs. A null activity still routes.
            if (activity != null && (activity.isFinishing || activity.isDestroyed)) return@queryGen3Hit
            if (hit) {
                LogUtils.i(TAG, "openPurchasePage: Gen3 → CMS")
                navigate(CMS_SLOT_PURCHASE, source)
            } else {
                LogUtils.i(TAG, "openPurchasePage: Gen2 → callback")
                onGen2()
            }
        }
    }

    /**
     * Default CMS slot for manual purchase entry.
     */
    private const val CMS_SLOT_PURCHASE = "vip_purchase_product_page"

    private const val TAG = "CmsPaywall"
}
