/*
 * Gives feedback when the scanner decodes a code. updatePrefs creates or releases a ToneGenerator
 * from the beep flag and the ringer mode. playBeepSoundAndVibrate then beeps only if that
 * generator exists, and vibrates if the vibrate flag is set. Both methods synchronize on the
 * manager.
 */
package com.yzq.zxing.android;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * The scanner's feedback on a decoded code: a short beep and a vibration, each if enabled.
 */
public final class BeepManager {

    /**
     * Length of the vibration in milliseconds.
     */
    private static final long VIBRATE_DURATION = 200L;

    private final Activity activity;
    private boolean playBeep = true;
    private boolean vibrate = true;
    private ToneGenerator toneGenerator;

    public BeepManager(Activity activity) {
        this.activity = activity;
    }

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    /** Applies the flags: the beep sounds only when enabled and the ringer is in normal mode. */
    public synchronized void updatePrefs() {
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // A missing AudioManager counts as normal ringer mode. A silent or vibrate ringer turns
        // canBeep false, and the generator is released.
        boolean canBeep = playBeep && (audio == null || audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL);
        if (canBeep && toneGenerator == null) {
            try {
                // Volume 80 on ToneGenerator's 0 to 100 scale. If creation fails, the generator
                // stays null and no beep plays.
                toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
            } catch (RuntimeException e) {
                toneGenerator = null;
            }
        } else if (!canBeep && toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }

    public synchronized void playBeepSoundAndVibrate() {
        // The beep depends on a prior updatePrefs call having created the generator; the tone
        // lasts 150 ms.
        if (toneGenerator != null) {
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null && vibrator.hasVibrator()) {
                // API 26 and later take a one-shot VibrationEffect; older versions use the
                // duration-only call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(VIBRATE_DURATION, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate(VIBRATE_DURATION);
                }
            }
        }
    }
}
