/*
 * Turns free-trial reminders on or off by checking the Android notification permission and, when
 * it is missing, hands off to TrialReminderPermissionActivity in a permission or a settings mode.
 * updateOptIn reads the current status and either answers at once or waits for the activity's
 * callback, whose final status resultAfterPermission converts. A missing permission counts as
 * DENIED once markAsked has set a flag in a private preferences file, and as NOT_DETERMINED before
 * that. The companion offers the same status check and flag writer to code that has only a
 * Context.
 */
package ai.addx.engagement.internal

import ai.addx.engagement.FreeTrialReminderOptInOutcome
import ai.addx.engagement.FreeTrialReminderOptInResult
import ai.addx.engagement.FreeTrialReminderPermissionStatus

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

internal class AndroidTrialNotificationPermissionService(
    private val context: Context
) : TrialNotificationPermissionServicing {

    /**
     * Each branch either calls completion directly or hands it to the activity's callback, so the
     * caller may get its answer later.
     */
    override fun updateOptIn(
        enabled: Boolean,
        completion: (FreeTrialReminderOptInResult) -> Unit
    ) {
        // Turning reminders off needs no permission, so it reports SUCCESS and includes the
        // current status for information.
        if (!enabled) {
            val status = currentPermissionStatus()
            completion(
                FreeTrialReminderOptInResult(
                    isEnabled = false,
                    permissionStatus = status,
                    outcome = FreeTrialReminderOptInOutcome.SUCCESS
                )
            )
            return
        }

        val status = currentPermissionStatus()
        when (status) {
            FreeTrialReminderPermissionStatus.AUTHORIZED,
            FreeTrialReminderPermissionStatus.NOT_REQUIRED -> {
                completion(
                    FreeTrialReminderOptInResult(
                        isEnabled = true,
                        permissionStatus = status,
                        outcome = FreeTrialReminderOptInOutcome.SUCCESS
                    )
                )
            }
            // The user has not been asked yet, so the permission route is used, and a refusal
            // there maps to PERMISSION_DENIED.
            FreeTrialReminderPermissionStatus.NOT_DETERMINED -> {
                TrialReminderPermissionActivity.launch(
                    context,
                    MODE_PERMISSION
                ) { finalStatus ->
                    completion(resultAfterPermission(finalStatus, false))
                }
            }
            // The user was asked before and the permission is still missing, so the settings route
            // is used, and a refusal there maps to SETTINGS_NOT_ENABLED.
            FreeTrialReminderPermissionStatus.DENIED -> {
                TrialReminderPermissionActivity.launch(
                    context,
                    MODE_SETTINGS
                ) { finalStatus ->
                    completion(resultAfterPermission(finalStatus, true))
                }
            }
            FreeTrialReminderPermissionStatus.UNKNOWN -> {
                completion(
                    FreeTrialReminderOptInResult(
                        isEnabled = false,
                        permissionStatus = status,
                        outcome = FreeTrialReminderOptInOutcome.SYSTEM_ERROR
                    )
                )
            }
        }
    }

    private fun currentPermissionStatus(): FreeTrialReminderPermissionStatus {
        // Below API 33 notifications need no runtime permission, so the flag is never consulted on
        // those devices.
        if (Build.VERSION.SDK_INT < 33) return FreeTrialReminderPermissionStatus.NOT_REQUIRED

        val granted = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
        if (granted) return FreeTrialReminderPermissionStatus.AUTHORIZED

        // Not granted: denied if the prompt was already shown once, otherwise still undecided
        val prefs = context.getSharedPreferences("ai.addx.engagement.freeTrialReminder.permission", Context.MODE_PRIVATE)
        // The flag defaults to false, so until markAsked runs, a missing permission reads as
        // NOT_DETERMINED.
        val requested = prefs.getBoolean("asked", false)
        return if (requested) FreeTrialReminderPermissionStatus.DENIED
        else FreeTrialReminderPermissionStatus.NOT_DETERMINED
    }

    /**
     * openedSettings records which route was taken. For example, a return with DENIED from
     * settings gives SETTINGS_NOT_ENABLED, while a refused prompt gives PERMISSION_DENIED; both
     * leave isEnabled false, and a grant on either route gives SUCCESS.
     */
    private fun resultAfterPermission(
        status: FreeTrialReminderPermissionStatus,
        openedSettings: Boolean
    ): FreeTrialReminderOptInResult {
        return when (status) {
            FreeTrialReminderPermissionStatus.AUTHORIZED,
            FreeTrialReminderPermissionStatus.NOT_REQUIRED -> {
                FreeTrialReminderOptInResult(
                    isEnabled = true,
                    permissionStatus = status,
                    outcome = FreeTrialReminderOptInOutcome.SUCCESS
                )
            }
            FreeTrialReminderPermissionStatus.DENIED -> {
                FreeTrialReminderOptInResult(
                    isEnabled = false,
                    permissionStatus = status,
                    outcome = if (openedSettings && status == FreeTrialReminderPermissionStatus.DENIED) {
                        FreeTrialReminderOptInOutcome.SETTINGS_NOT_ENABLED
                    } else {
                        FreeTrialReminderOptInOutcome.PERMISSION_DENIED
                    }
                )
            }
            FreeTrialReminderPermissionStatus.NOT_DETERMINED -> {
                FreeTrialReminderOptInResult(
                    isEnabled = false,
                    permissionStatus = status,
                    outcome = if (openedSettings) {
                        FreeTrialReminderOptInOutcome.SETTINGS_NOT_ENABLED
                    } else {
                        FreeTrialReminderOptInOutcome.PERMISSION_DENIED
                    }
                )
            }
            FreeTrialReminderPermissionStatus.UNKNOWN -> {
                FreeTrialReminderOptInResult(
                    isEnabled = false,
                    permissionStatus = status,
                    outcome = FreeTrialReminderOptInOutcome.SYSTEM_ERROR
                )
            }
        }
    }

    companion object {
        const val MODE_SETTINGS = "settings"
        const val MODE_PERMISSION = "permission"

        /**
         * Creates a short-lived service only to reuse currentPermissionStatus, which depends on
         * nothing but the context.
         */
        internal fun status(context: Context): FreeTrialReminderPermissionStatus {
            return AndroidTrialNotificationPermissionService(context)
                .currentPermissionStatus()
        }

        /**
         * Uses the same file and key that currentPermissionStatus reads. apply updates the
         * in-memory value at once, so the next status check already sees DENIED.
         */
        internal fun markAsked(context: Context) {
            context.getSharedPreferences("ai.addx.engagement.freeTrialReminder.permission", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("asked", true)
                .apply()
        }
    }
}
