package com.ai.addxvideo.doorbell;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.ai.addxvideo.R;
import com.ai.guard.taltelor.TestMyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Answering the doorbell's call (its own class: the push handler keeps the first application of a JVM). */
@RunWith(RobolectricTestRunner.class)
public class DoorbellAnswerTest {

    /** A doorbell that doesn't answer: answering starts the live view, whose player fails and shows its error panel. */
    @Test
    public void answeredCallShowsTheLiveErrorPanelWhenTheStreamFails() throws Exception {
        ShowDoorbellPushLiveActivity page = DoorbellRingTest.ring("answer@example.com");
        TestMyApp.api.silenceCamera("SN-BELL-1");
        page.findViewById(R.id.ll_doorbell_open_btn).performClick();
        View error = page.findViewById(R.id.layout_error);
        for (int i = 0; i < 300 && error.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(page.getString(R.string.failed_to_get_information_and_try),
                ((TextView) error.findViewById(R.id.tv_error_tips)).getText().toString());
    }
}
