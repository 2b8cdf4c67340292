/*
 * Checks that dragging the voice volume slider raises the camera's volume from its seeded 20,
 * within a range of 0 to 100 in steps of 1. The audio page is opened from the hub, and its
 * prompt-volume row is found by title. The test finds the slider within that row's parent and lets
 * the main looper run so the slider is laid out. It then dispatches a down, move and up touch
 * sequence by hand and waits until the cloud's attribute changes.
 */
package com.ai.addxsettings.ui;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.ai.addxsettings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Dragging a camera's voice volume slider in its audio settings sets the volume on the camera. */
@RunWith(RobolectricTestRunner.class)
public class VoiceVolumeTest {

    @Test
    public void draggedVolumeReachesTheCamera() throws Exception {
        SettingsPages.cameraWith("SN0025", "{\"name\": \"voiceVolume\", \"type\": \"INT_RANGE\", \"value\": 20, \"intRange\": {\"min\": 0, \"max\": 100, \"interval\": 1}}");
        DeviceVoiceSettingV1Activity audio = SettingsPages.openFromHub(
                RuntimeEnvironment.getApplication().getString(R.string.audio_setting), DeviceVoiceSettingV1Activity.class);
        View row = SettingsPages.waitForView(audio, audio.getString(R.string.prompt_volume));
        // The search starts from the titled row's parent, so a slider placed beside the title is
        // found too.
        SeekBar slider = seekBarIn((View) row.getParent());
        // a layout pass gives the slider its width
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        // the finger drags the thumb to the right end
        long now = SystemClock.uptimeMillis();
        // The touches sit at half the slider's height; all three share the same down time, as one
        // gesture needs.
        float y = slider.getHeight() / 2f;
        // The press starts at the middle, then the move and the release go to the right edge.
        // Before a layout pass the width would be 0 and every touch would land at x = 0.
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, slider.getWidth() / 2f, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, slider.getWidth(), y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, slider.getWidth(), y, 0));

        SettingsPages.waitFor(() -> !"20".equals(SettingsPages.attribute("SN0025", "voiceVolume")));
        assertNotEquals("20", SettingsPages.attribute("SN0025", "voiceVolume"));
        // parseInt requires the stored value to be a number; above 20 shows the drag moved the
        // volume upward.
        assertTrue(Integer.parseInt(SettingsPages.attribute("SN0025", "voiceVolume")) > 20);
    }

    /**
     * Depth-first search in child order: returns the view itself if it is a SeekBar, otherwise the
     * first SeekBar among its descendants, or null when there is none.
     */
    private static SeekBar seekBarIn(View view) {
        if (view instanceof SeekBar) {
            return (SeekBar) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SeekBar found = seekBarIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
