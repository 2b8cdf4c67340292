package ai.addx.engagement.internal

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

internal object TrialNotificationScheduler {
    /**
     * 9:00 AM in [timeZone] (defaults to the device local timezone) on the calendar day
     * three days before the supplied expiration.
     */
    fun reminderTime(
        expiration: Date,
        timeZone: TimeZone = TimeZone.getDefault(),
    ): Date {
        val inTz = Calendar.getInstance(timeZone)
        // 259_200_000 ms = three days
        inTz.time = Date(expiration.time - 259_200_000L)
        val reminder = Calendar.getInstance(timeZone)
        // Without clear(), the milliseconds of the current time would carry over. With it, the
        // result is exactly 09:00:00.000.
        reminder.clear()
        reminder.set(
            inTz.get(Calendar.YEAR),
            inTz.get(Calendar.MONTH),
            inTz.get(Calendar.DAY_OF_MONTH),
            9,
            0,
            0,
        )
        return reminder.time
    }
}
