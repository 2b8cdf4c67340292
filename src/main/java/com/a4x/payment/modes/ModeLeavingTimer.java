/*
 * Counts down a mode-leaving delay, rewriting the modes view's delay text each second and
 * dismissing it at the end; once the view is detached, ticks cancel the countdown and the finish
 * step does nothing.
 */
package com.a4x.payment.modes;

import android.os.CountDownTimer;

import com.app.payment.R;

public final class ModeLeavingTimer extends CountDownTimer {
    final ModesFeatureView modesView;
    final String modeName;

    ModeLeavingTimer(ModesFeatureView modesFeatureView, String modeName, long time) {
        super(time, 1000L);
        this.modesView = modesFeatureView;
        this.modeName = modeName;
    }

    @Override
    public void onFinish() {
        if (modesView.isAttachedToWindow()) {
            modesView.dismissDelayUI();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (modesView.isAttachedToWindow()) {
            String formatted;
            long seconds = millisUntilFinished / 1000L;
            // Whole seconds round down, so 1,800 ms shows 1 and 800 ms skips the update.
            if (seconds <= 0L) return;
            formatted = modesView.getContext().getString(R.string.mode_leaving_delay_count, modeName, String.valueOf(seconds));
            modesView.updateDelayUI(formatted);
        } else {
            modesView.cancelCountdown();
        }
    }
}
