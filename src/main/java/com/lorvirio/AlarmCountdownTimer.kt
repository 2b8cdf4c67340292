package com.lorvirio

import android.os.CountDownTimer

/**
 * Ticks the alarm bar's delay text once a second until the delay runs out.
 */
internal class AlarmCountdownTimer(
    private val layout: AlarmTipLayout,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        // Rounded up, so 29,400 ms left still shows 30.
        layout.setAlarmTipText(layout.formatCountdownText((millisUntilFinished + 999) / 1000))
    }

    override fun onFinish() {
        layout.setAlarmTipText(layout.formatCountdownText(0))
    }
}
