/*
 * Turns activity resumes into checkout or portal outcomes, using the shared pendingPayment and
 * pendingPortal state held by StripePaymentCoordinator2. When the resumed activity is the same
 * instance that started the pending checkout, the coordinator is told of a cancel if that activity
 * is finishing. Otherwise the pending payment is consumed, an event is reported, and its callback
 * gets either a canceled result or a result to verify. After that, the portal check runs on its
 * own, and every other lifecycle hook does nothing.
 */
package com.ixlevan

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.ixlevan.track.PaymentEventReporter

class Mode : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        val pending = StripePaymentCoordinator2.pendingPayment
        val coord = StripePaymentCoordinator2

        // --- Checkout return path ---
        if (pending != null) {
            // get() can return null, and then this resume is ignored for the checkout.
            val pendingSourceActivity = pending.sourceActivityRef.get()

            // Only react when the activity that started the checkout resumes
            if (pendingSourceActivity != null && activity === pendingSourceActivity) {
                if (activity.isFinishing) {
                    coord.onPaymentCancel()
                } else {
                    // The shared field is read again and compared by identity, so only the same
                    // object read at the start of this method is consumed.
                    val activeResult = StripePaymentCoordinator2.pendingPayment

                    // Only handle the payment that is still the active one
                    if (activeResult === pending) {
                        // Consume pending payment result
                        StripePaymentCoordinator2.pendingPayment = null
                        // The field is cleared before the callback runs, so a later resume of the
                        // same activity finds no pending payment and does not report or call back
                        // twice.
                        coord.maybeUnregisterLifecycleCallbacks()

                        val sessionId = pending.checkoutSessionId
                        // Either id is enough, so a null session id with a set subscription id
                        // still takes the verify branch.
                        val hasSessionData =
                            sessionId != null || pending.subscriptionId != null
                        val result = PaymentEventReporter
                        if (!hasSessionData) {
                            // User returned without paying
                            result.reportPaymentEvent(
                                "stripe_return_from_safari",
                                pending.context,
                                "callback_type" to "payment_cancel"
                            )

                            // Both ids are null here, because the user came back with no checkout
                            // data.
                            pending.callback(
                                StripePaymentCoordinator.WebResult(
                                    canceled = true,
                                    checkoutSessionId = null,
                                    subscriptionId = null
                                )
                            )
                        } else {
                            // User returned after payment - verify subscription
                            pending.onVerifyStart?.invoke()

                            result.reportPaymentEvent(
                                "stripe_return_from_safari",
                                pending.context,
                                "callback_type" to "payment_verify"
                            )

                            // Only this branch sets returnedFromExternalBrowserWithoutRedirect,
                            // which marks a return to the app rather than a redirect carrying the
                            // result.
                            pending.callback(
                                StripePaymentCoordinator.WebResult(
                                    canceled = false,
                                    checkoutSessionId = pending.checkoutSessionId,
                                    subscriptionId = pending.subscriptionId,
                                    returnedFromExternalBrowserWithoutRedirect = true
                                )
                            )
                        }
                    }
                }
            }
        }

        // --- Portal cancel path ---
        // Fires when the activity that opened the customer portal resumes.
        val portalPending = StripePaymentCoordinator2.pendingPortal
        // This check does not depend on the checkout branch, so one resume can reach both
        // onPaymentCancel or the callback and onPortalCancel.
        if (portalPending != null) {
            val portalSourceActivity = portalPending.sourceActivityRef.get()
            if (portalSourceActivity != null && activity === portalSourceActivity) {
                coord.onPortalCancel()
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
