/*
 * A single lazily built instance holds progress for two kinds of job, each in its own map keyed by
 * serial number. updateView records running jobs and, when the serial matches the attached screen,
 * paints its row at once. attach repaints the stored progress for a newly shown screen. detach
 * unlinks only the activity that is still attached.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import java.lang.ref.WeakReference

/**
 * Keeps the firmware-update and SD-card-format progress of every device, whatever screen is open,
 * and shows it on the settings screen attached for that device (its firmware update row and its
 * format row).
 */
class GlobalViewHelper private constructor() {

    enum class UpdateType { TYPE_FIRE_UPDATE, TYPE_SD_CARD }

    enum class State { UPDATING, SUCCESS, FAILED }

    /**
     * progress is a percentage when known; null shows the bare updating text.
     */
    private class Progress(val state: State, val progress: Int?)

    private val fireUpdates = HashMap<String, Progress>()
    private val sdUpdates = HashMap<String, Progress>()
    /**
     * A weak reference, so the singleton keeps no closed activity alive; a later attach replaces
     * the earlier screen.
     */
    private var attached: WeakReference<Activity>? = null
    private var attachedSerialNumber: String? = null

    fun attach(activity: Activity, serialNumber: String?) {
        attached = WeakReference(activity)
        attachedSerialNumber = serialNumber
        // A null serial still attaches the screen, but nothing is painted and no updateView can
        // match it.
        serialNumber ?: return
        fireUpdates[serialNumber]?.let { show(activity, UpdateType.TYPE_FIRE_UPDATE, it) }
        sdUpdates[serialNumber]?.let { show(activity, UpdateType.TYPE_SD_CARD, it) }
    }

    fun detach(activity: Activity) {
        // Identity check, so a late detach from an old screen does not unhook a newer one.
        if (attached?.get() === activity) {
            attached = null
            attachedSerialNumber = null
        }
    }

    @JvmOverloads
    fun updateView(serialNumber: String?, type: UpdateType, state: State, progress: Int? = null) {
        serialNumber ?: return
        val entry = Progress(state, progress)
        val map = if (type == UpdateType.TYPE_FIRE_UPDATE) fireUpdates else sdUpdates
        // Only a running job is remembered; a finished one is shown once and forgotten.
        if (state == State.UPDATING) map[serialNumber] = entry else map.remove(serialNumber)
        // The maps are updated even with no screen attached, so a job started elsewhere is shown
        // when its screen attaches.
        val activity = attached?.get() ?: return
        if (serialNumber == attachedSerialNumber) {
            show(activity, type, entry)
        }
    }

    /**
     * True only while a running job for that serial is stored; a null serial never matches, since
     * null is never stored.
     */
    fun isFireUpdating(serialNumber: String?): Boolean = fireUpdates[serialNumber]?.state == State.UPDATING

    fun isSDUpdating(serialNumber: String?): Boolean = sdUpdates[serialNumber]?.state == State.UPDATING

    /** Redraws the attached screen's rows, whose texts come from the new language's resources. */
    fun reloadUiWhenLaunguageChange() {
        val activity = attached?.get() ?: return
        // Re-attaching repaints the stored entries with freshly loaded strings; a finished job is
        // no longer stored, so its row is left as it is.
        attach(activity, attachedSerialNumber)
    }

    private fun show(activity: Activity, type: UpdateType, entry: Progress) {
        val id = if (type == UpdateType.TYPE_FIRE_UPDATE) R.id.rl__check_firware_update else R.id.sd_card_format
        // Rows are found by fixed IDs on the attached activity, and a screen without that row is
        // skipped.
        val item = activity.findViewById<CommonSettingItemView>(id) ?: return
        when (entry.state) {
            State.UPDATING -> {
                item.setLoadingState(1)
                // Example: progress 42 gives the updating text followed by " 42%".
                item.setDescText(
                    if (entry.progress != null) "${activity.getString(R.string.updating)} ${entry.progress}%"
                    else activity.getString(R.string.updating)
                )
            }
            State.SUCCESS, State.FAILED -> {
                // Success and failure look the same: loading off and the description cleared.
                item.setLoadingState(0)
                item.setDescText("")
            }
        }
    }

    companion object {
        /**
         * Renames the Java getter so it does not clash with the getInstance() function below.
         */
        @get:JvmName("instanceValue")
        val instance: GlobalViewHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GlobalViewHelper() }

        fun getInstance(): GlobalViewHelper = instance
    }

    object GlobalViewHelperProvider {
        /**
         * Gives Java callers a static route to the same instance.
         */
        @JvmStatic
        fun getInstance(): GlobalViewHelper = instance
    }
}
