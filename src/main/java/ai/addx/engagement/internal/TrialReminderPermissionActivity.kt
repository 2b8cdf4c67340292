/*
 * Asks for notification permission or opens this app's settings screen, then reports the resulting
 * status to a caller-supplied callback. The launch function stores the callback in a shared
 * concurrent map under a random id and starts the activity with that id and a mode as extras.
 * onCreate reads both extras and starts the chosen flow. The permission and settings result
 * handlers re-read the status from AndroidTrialNotificationPermissionService. finishWithStatus
 * removes the callback, invokes it and finishes, so each launch's callback runs at most once.
 */
package ai.addx.engagement.internal

import ai.addx.engagement.FreeTrialReminderPermissionStatus
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

internal class TrialReminderPermissionActivity : Activity() {
    private var requestId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestId = intent.getStringExtra(EXTRA_REQUEST_ID)
        val mode = intent.getStringExtra(EXTRA_MODE)
        // A non-null bundle means the activity was recreated while its request was already
        // running; returning here avoids prompting twice, and the outcome still arrives through
        // the result handlers below.
        if (savedInstanceState != null) {
            return
        }

        when (mode) {
            MODE_PERMISSION -> {
                // The POST_NOTIFICATIONS runtime permission exists only from API 33, so older
                // devices get NOT_REQUIRED without any prompt.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    finishWithStatus(FreeTrialReminderPermissionStatus.NOT_REQUIRED)
                } else {
                    AndroidTrialNotificationPermissionService.markAsked(this)
                    requestPermissions(
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        REQUEST_CODE_PERMISSION,
                    )
                }
            }
            MODE_SETTINGS -> {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", packageName, null)
                }
                // The settings screen's result code is ignored; the status is read again when the
                // user comes back.
                startActivityForResult(intent, REQUEST_CODE_SETTINGS)
            }
            else -> finishWithStatus(FreeTrialReminderPermissionStatus.UNKNOWN)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_PERMISSION) {
            // The status comes from the service instead of grantResults, so the callback gets the
            // service's view of the permission.
            finishWithStatus(AndroidTrialNotificationPermissionService.status(this))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SETTINGS) {
            finishWithStatus(AndroidTrialNotificationPermissionService.status(this))
        }
    }

    private fun finishWithStatus(status: FreeTrialReminderPermissionStatus) {
        // remove() hands the callback to only one caller; if the id is null or its entry is gone,
        // nothing is invoked, but the activity still finishes.
        val callback = requestId?.let { pendingCallbacks.remove(it) }
        callback?.invoke(status)
        finish()
    }

    companion object {
        private const val MODE_PERMISSION = "permission"
        private const val MODE_SETTINGS = "settings"
        private const val EXTRA_REQUEST_ID = "requestId"
        private const val EXTRA_MODE = "mode"
        private const val REQUEST_CODE_PERMISSION = 101
        private const val REQUEST_CODE_SETTINGS = 102

        // Completions waiting for a launched activity, keyed by request id.
        private val pendingCallbacks = ConcurrentHashMap<String, (FreeTrialReminderPermissionStatus) -> Unit>()

        internal fun launch(
            context: Context,
            mode: String,
            completion: (FreeTrialReminderPermissionStatus) -> Unit,
        ) {
            // A fresh random id per launch keeps concurrent launches from overwriting each other's
            // callbacks.
            val requestId = UUID.randomUUID().toString()
            pendingCallbacks[requestId] = completion

            try {
                val intent = Intent(context, TrialReminderPermissionActivity::class.java).apply {
                    // NEW_TASK lets a non-Activity context, such as an application context, start
                    // this activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra(EXTRA_REQUEST_ID, requestId)
                    putExtra(EXTRA_MODE, mode)
                }
                context.startActivity(intent)
            } catch (e: Throwable) {
                // If the activity cannot be started, the entry is dropped so it does not stay in
                // the map, and the caller gets UNKNOWN at once.
                pendingCallbacks.remove(requestId)
                completion(FreeTrialReminderPermissionStatus.UNKNOWN)
            }
        }
    }
}
