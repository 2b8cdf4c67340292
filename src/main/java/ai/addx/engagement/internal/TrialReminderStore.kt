/*
 * Keeps at most one current reminder in a private SharedPreferences file. The presence of the
 * product id key means a reminder exists. The optional scheduled time is stored as epoch
 * milliseconds, with a sentinel standing for no time.
 */
package ai.addx.engagement.internal

import android.content.Context
import java.util.Date

internal class TrialReminderStore(context: Context) : TrialReminderStoring {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    override fun getCurrentReminder(): PersistedTrialReminder? {
        // The store counts as empty whenever the product id key is absent, even if a time key is
        // present.
        if (!preferences.contains(KEY_PRODUCT_ID)) return null
        val scheduledMillis = preferences.getLong(KEY_SCHEDULED_TIME, NO_TIME)
        return PersistedTrialReminder(
            productId = preferences.getInt(KEY_PRODUCT_ID, 0),
            scheduledTime = scheduledMillis.takeIf { it != NO_TIME }?.let(::Date),
        )
    }

    override fun setCurrentReminder(reminder: PersistedTrialReminder?) {
        // Clearing first means a reminder without a time does not inherit an earlier saved time,
        // and null simply empties the store.
        val editor = preferences.edit().clear()
        if (reminder != null) {
            editor.putInt(KEY_PRODUCT_ID, reminder.productId)
            reminder.scheduledTime?.let { editor.putLong(KEY_SCHEDULED_TIME, it.time) }
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor.apply()
    }

    private companion object {
        const val PREFERENCES = "ai.addx.engagement.freeTrialReminder.current"
        const val KEY_PRODUCT_ID = "productId"
        const val KEY_SCHEDULED_TIME = "scheduledTime"
        /**
         * Because of this sentinel, a Date at exactly Long.MIN_VALUE milliseconds would be read
         * back as no time.
         */
        const val NO_TIME = Long.MIN_VALUE
    }
}
