/*
 * Tracks at most one in-flight checkout and one in-flight subscription-portal session in
 * process-wide mutable state, with no locking, and hands each outcome back to its caller.
 * registerPayment and registerPortal store a pending record, overwriting any earlier one without
 * calling its callback, and register one lifecycle-callback instance on the Application. The
 * cancel and success handlers take and clear the matching record, unregister once both slots are
 * empty, report an event, then invoke the callback. A handler called with nothing pending returns
 * without effect.
 */
package com.ixlevan

import android.app.Activity
import android.app.Application
import com.ixlevan.track.PaymentEventReporter
import com.ixlevan.track.PaymentEventReporter.PaymentContext
import com.ixlevan.track.PaymentEventReporter.PortalContext
import com.ixlevan.Supplier
import java.lang.ref.WeakReference

object StripePaymentCoordinator2 {

    // 支付/校验在途：最多一笔（与下方生命周期回调联动）
    internal data class PendingPayment(
        val context: PaymentContext,
        val callback: (StripePaymentCoordinator.WebResult) -> Unit,
        val sourceActivityRef: WeakReference<Activity>,
        val checkoutSessionId: String? = null,
        val subscriptionId: String? = null,
        val onVerifyStart: Supplier<Unit>? = null,
    )

    /**
     * Set by registerPayment and emptied by clearPayment or an onPayment handler; registering
     * again silently drops the previous callback.
     */
    internal var pendingPayment: PendingPayment? = null

    // Portal：最多一笔（订阅管理）
    internal data class PendingPortal(
        val context: PortalContext,
        val startAt: Long,
        val sourceActivityRef: WeakReference<Activity>,
        val openedAt: Long,
        val callback: ((StripePaymentCoordinator.WebResult) -> Unit)? = null,
        val subscriptionId: String? = null,
    )
    internal var pendingPortal: PendingPortal? = null

    /**
     * Kept together with application so the exact same instance can later be unregistered; it is
     * non-null exactly while registered through this object.
     */
    private var lifecycleCallbacks: Mode? = null
    private var application: Application? = null

    // 没有在途的支付和 Portal 时注销生命周期回调
    internal fun maybeUnregisterLifecycleCallbacks() {
        // Both slots must be empty, so finishing a payment while a portal is still open keeps the
        // callbacks registered.
        if (lifecycleCallbacks != null && pendingPayment == null && pendingPortal == null) {
            lifecycleCallbacks?.let { application?.unregisterActivityLifecycleCallbacks(it) }
            lifecycleCallbacks = null
            application = null
        }
    }

    /**
     * Discards the pending payment without reporting or invoking its callback.
     */
    fun clearPayment() {
        pendingPayment = null
        maybeUnregisterLifecycleCallbacks()
    }

    fun clearPortal() {
        pendingPortal = null
        maybeUnregisterLifecycleCallbacks()
    }

    /**
     * 用户从 Safari 返回，关闭了 Safari 页面
     */
    fun onPaymentCancel() {
        // The slot is cleared before reporting and calling back, so a repeated cancel or success
        // for the same payment returns here and the callback fires at most once.
        val payment = pendingPayment ?: return
        pendingPayment = null
        maybeUnregisterLifecycleCallbacks()

        PaymentEventReporter.reportPaymentEvent(
            "stripe_return_from_safari",
            payment.context,
                "callback_type" to "payment_cancel"
        )
        
        payment.callback.invoke(
            StripePaymentCoordinator.WebResult(canceled = true, checkoutSessionId = null, subscriptionId = null)
        )
    }

    fun onPaymentSuccess(checkoutSessionId: String?, subscriptionId: String?) {
        val payment = pendingPayment ?: return
        pendingPayment = null
        maybeUnregisterLifecycleCallbacks()

        // A null session id is reported as an empty string, while the callback still receives
        // null.
        PaymentEventReporter.reportPaymentEvent(
            "stripe_return_from_safari",
            payment.context,
                "callback_type" to "payment_success",
                "session_id" to (checkoutSessionId ?: "")
        )

        payment.callback.invoke(
            StripePaymentCoordinator.WebResult(canceled = false, checkoutSessionId = checkoutSessionId, subscriptionId = subscriptionId)
        )
    }

    fun onPortalCancel() {
        val portal = pendingPortal ?: return
        pendingPortal = null
        maybeUnregisterLifecycleCallbacks()

        PaymentEventReporter.reportPortalEvent("stripe_portal_cancel", portal.context, 
            "open_type" to "safari")
        // The callback is optional, so a portal registered without one only reports the event.
        portal.callback?.invoke(
            StripePaymentCoordinator.WebResult(canceled = true, checkoutSessionId = null, subscriptionId = null)
        )
    }

    fun onPortalSuccess(subscriptionId: String? = null) {
        val portal = pendingPortal ?: return
        pendingPortal = null
        maybeUnregisterLifecycleCallbacks()

        // total_duration is milliseconds since registerPortal, e.g. registered at 1000 and
        // succeeded at 4500 gives 3500.
        PaymentEventReporter.reportPortalEvent("stripe_portal_success", portal.context, 
            "open_type" to "safari",
            "total_duration" to (System.currentTimeMillis() - portal.startAt),
            )

        // A subscription id passed here wins; otherwise the one given at registration is used, and
        // both may be null.
        portal.callback?.invoke(
            StripePaymentCoordinator.WebResult(canceled = false, checkoutSessionId = null, subscriptionId = subscriptionId ?: portal.subscriptionId)
        )
    }

    fun registerPayment(
        sourceActivity: Activity,
        context: PaymentContext,
        callback: (StripePaymentCoordinator.WebResult) -> Unit,
        checkoutSessionId: String? = null,
        subscriptionId: String? = null,
        onVerifyStart: Supplier<Unit>? = null,
    ) {
        // The WeakReference keeps this record from holding the Activity in memory after it is
        // gone.
        pendingPayment = PendingPayment(
            context = context,
            callback = callback,
            sourceActivityRef = WeakReference(sourceActivity),
            checkoutSessionId = checkoutSessionId,
            subscriptionId = subscriptionId,
            onVerifyStart = onVerifyStart,
        )
        val app = sourceActivity.application
        // The new record is stored before this check, and a second registration of either kind
        // reuses the existing callback instance and Application.
        if (lifecycleCallbacks != null) return
        application = app
        lifecycleCallbacks = Mode()
        app.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    fun registerPortal(
        sourceActivity: Activity,
        context: PortalContext,
        callback: ((StripePaymentCoordinator.WebResult) -> Unit)? = null,
        subscriptionId: String? = null,
    ) {
        // startAt and openedAt come from two separate clock reads; only startAt feeds
        // total_duration.
        pendingPortal = PendingPortal(
            context = context,
            startAt = System.currentTimeMillis(),
            sourceActivityRef = WeakReference(sourceActivity),
            openedAt = System.currentTimeMillis(),
            callback = callback,
            subscriptionId = subscriptionId,
        )
        val app = sourceActivity.application
        if (lifecycleCallbacks != null) return
        application = app
        lifecycleCallbacks = Mode()
        app.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }
}
