/*
 * Keeps at most one free-trial reminder notification in step with the user's subscriptions. A
 * successful purchase stores a reminder for the product with no time yet, then reconcile fetches
 * subscriptions asynchronously, picks that product's latest-ending free trial, and schedules,
 * keeps or cancels the notification, reporting each outcome to analytics. Every state change runs
 * under one lock, and an epoch counter, bumped by each cancellation and account reset, makes late
 * callbacks from earlier requests do nothing.
 */
package ai.addx.engagement.internal

import ai.addx.engagement.FreeTrialReminderConfiguration
import ai.addx.engagement.FreeTrialReminderOptInOutcome
import ai.addx.engagement.FreeTrialReminderOptInResult
import ai.addx.engagement.FreeTrialReminderPermissionStatus
import java.util.Date
import java.util.TimeZone

internal class TrialReminderCoordinator(
    private val configuration: FreeTrialReminderConfiguration,
    internal val store: TrialReminderStoring,
    private val subscriptionService: TrialSubscriptionServicing,
    private val scheduler: TrialNotificationScheduling,
    internal val analytics: TrialReminderAnalytics,
    private val permissionService: TrialNotificationPermissionServicing? = null,
    private val now: () -> Date = { Date() },
    private val timeZone: TimeZone = TimeZone.getDefault()
) {

    // Guards the store, scheduler calls and requestEpoch, and is also visible within the module.
    internal val lock = Any()
    // Compared against the value captured when a request starts; any mismatch means the callback
    // is stale.
    private var requestEpoch = 0

    fun notifyPurchaseSucceeded(productId: Int, purchaseCompletedSuccessfully: Boolean) {
        synchronized(lock) {
            // A disabled feature or failed purchase clears any existing reminder instead of
            // leaving an old one scheduled.
            if (!configuration.enabled || !purchaseCompletedSuccessfully) {
                cancelReminder("user_disabled")
                return
            }

            scheduler.cancel()
            // A null scheduledTime never equals a computed reminder time, so the following
            // reconcile always schedules when the trial is valid.
            store.currentReminder = PersistedTrialReminder(productId = productId, scheduledTime = null)
            reconcile(ReconcileReason.PURCHASE_SUCCEEDED)
        }
    }

    fun reconcile(reason: ReconcileReason) {
        synchronized(lock) {
            if (!configuration.enabled) {
                cancelReminder("not_eligible")
                return
            }

            // With no stored reminder there is nothing to track; the notification is cancelled
            // without analytics or an epoch change.
            val reminder = store.currentReminder ?: run {
                scheduler.cancel()
                return
            }

            // Captured so that callbacks finishing after resetForAccountChange or a cancellation
            // bumps the epoch are ignored and cannot touch the new account's state or undo the
            // cancellation.
            val epoch = requestEpoch
            // Monotonic start time, used only to report how long the sync took.
            val startedAt = System.nanoTime()
            subscriptionService.fetchCurrentSubscriptions(configuration.tierServiceType) { result ->
                synchronized(lock) {
                    // Results of requests started before an account change or a cancellation are dropped.
                    if (epoch != requestEpoch) return@fetchCurrentSubscriptions
                    // On failure the stored reminder and any scheduled notification stay as they
                    // were; only the error's class name is logged.
                    result.fold(
                        onSuccess = { subscriptions ->
                            reconcileSubscriptions(subscriptions, reminder, reason, epoch, startedAt)
                        },
                        onFailure = { error ->
                            Log.error("FreeTrialReminder subscription sync failed; errorType=${error::class.java.name}")
                            analytics.sync(reason, "request_failed", reminder.productId, elapsedMilliseconds(startedAt))
                        }
                    )
                }
            }
        }
    }

    fun resetForAccountChange() {
        synchronized(lock) {
            // cancelReminder bumps the epoch again; either bump alone makes in-flight callbacks
            // stale.
            requestEpoch += 1
            cancelReminder("account_changed")
        }
    }

    fun updateOptIn(optIn: Boolean, completion: (FreeTrialReminderOptInResult) -> Unit) {
        // Opting out cancels even when the feature is disabled or no permission service exists;
        // opting in schedules nothing here.
        if (!optIn) {
            synchronized(lock) { cancelReminder("user_disabled") }
        }
        if (!configuration.enabled) {
            completion(
                FreeTrialReminderOptInResult(
                    isEnabled = false,
                    permissionStatus = FreeTrialReminderPermissionStatus.UNKNOWN,
                    outcome = FreeTrialReminderOptInOutcome.FEATURE_DISABLED
                )
            )
            return
        }
        // Without a permission service the caller gets a system error synchronously.
        val permissionService = permissionService ?: run {
            completion(
                FreeTrialReminderOptInResult(
                    isEnabled = false,
                    permissionStatus = FreeTrialReminderPermissionStatus.UNKNOWN,
                    outcome = FreeTrialReminderOptInOutcome.SYSTEM_ERROR
                )
            )
            return
        }

        permissionService.updateOptIn(optIn) { result ->
            completion(result)
        }
    }

    private fun reconcileSubscriptions(
        subscriptions: List<TrialSubscription>,
        reminder: PersistedTrialReminder,
        reason: ReconcileReason,
        epoch: Int,
        startedAt: Long
    ) {
        // Several subscriptions may share the product id, so all are kept for the next filter.
        val matchingSubscriptions = subscriptions.filter { it.productId == reminder.productId }
        if (matchingSubscriptions.isEmpty()) {
            // Only a cold launch treats a missing subscription as ineligible; other reasons keep
            // the stored reminder and any scheduled notification.
            if (reason == ReconcileReason.COLD_LAUNCH) cancelReminder("not_eligible")
            analytics.sync(reason, "no_matching_subscription", reminder.productId, elapsedMilliseconds(startedAt))
            return
        }

        // Of the matching free trials, the one ending last wins; end times at 10 and 20 ms pick
        // the 20 ms one.
        val freeTrialSubscription = matchingSubscriptions
            .filter { it.freeTrial }
            .maxByOrNull { it.endTime.time }
        if (freeTrialSubscription == null) {
            cancelReminder("not_eligible")
            analytics.sync(reason, "not_free_trial", reminder.productId, elapsedMilliseconds(startedAt))
            return
        }

        if (freeTrialSubscription.orderCancel) {
            cancelReminder("subscription_cancelled")
            analytics.sync(
                reason,
                "subscription_cancelled",
                reminder.productId,
                elapsedMilliseconds(startedAt),
                freeTrialSubscription
            )
            return
        }

        val reminderTime = TrialNotificationScheduler.reminderTime(freeTrialSubscription.endTime, timeZone)
        // Both the trial end and the reminder time must be strictly in the future; now() is read
        // separately for each check.
        if (!freeTrialSubscription.endTime.after(now()) || !reminderTime.after(now())) {
            cancelReminder("subscription_expired")
            analytics.sync(
                reason,
                "expired",
                reminder.productId,
                elapsedMilliseconds(startedAt),
                freeTrialSubscription
            )
            return
        }

        // Compared in milliseconds, so an equal time skips rescheduling and keeps the existing
        // notification.
        if (reminder.scheduledTime?.time == reminderTime.time) {
            analytics.sync(
                reason,
                "unchanged",
                reminder.productId,
                elapsedMilliseconds(startedAt),
                freeTrialSubscription
            )
            return
        }

        scheduler.schedule(
            reminder.productId,
            reminderTime,
            configuration.notificationTitle,
            configuration.notificationBody
        ) { scheduleResult ->
            synchronized(lock) {
                // Checked again because scheduling is asynchronous too. A stale success must not
                // write the old account's or a cancelled reminder back into the store.
                if (epoch != requestEpoch) return@schedule
                // Success stores the new time so a later reconcile with the same end time reports
                // unchanged; failure keeps the old stored time, so the next reconcile tries again.
                scheduleResult.fold(
                    onSuccess = {
                        store.currentReminder = reminder.copy(scheduledTime = reminderTime)
                        analytics.scheduled(reminder.productId, reminderTime, freeTrialSubscription.endTime, reason)
                        analytics.sync(
                            reason,
                            "scheduled",
                            reminder.productId,
                            elapsedMilliseconds(startedAt),
                            freeTrialSubscription
                        )
                    },
                    onFailure = {
                        analytics.sync(
                            reason,
                            "schedule_failed",
                            reminder.productId,
                            elapsedMilliseconds(startedAt),
                            freeTrialSubscription
                        )
                    }
                )
            }
        }
    }

    private fun cancelReminder(reason: String) {
        // Bumped first so every callback started before this cancellation is ignored; the previous
        // reminder, possibly null, is read before clearing so analytics reports what was removed.
        requestEpoch += 1
        val previous = store.currentReminder
        scheduler.cancel()
        store.currentReminder = null
        analytics.cancelled(reason, previous)
    }

    // Integer division truncates: 2,500,000 ns gives 2 ms; very long durations are capped at
    // Int.MAX_VALUE before converting.
    private fun elapsedMilliseconds(startedAt: Long): Int =
        ((System.nanoTime() - startedAt) / 1_000_000L).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
}
