package com.ai.addxbase.noonlight

/** What the Noonlight alarm card shows: the delay countdown, the alarm, or the monitoring center's call. */
enum class NoonlightAlarmUIState {
    ALARM_DELAY,
    ALARMING,
    NOONLIGHT_TRIGGER
}
