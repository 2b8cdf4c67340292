/*
 * Sends NotifyBean alarm pushes into NoonlightAlarmHelper.processAlarmNotification and writes each
 * callback into ui as a short string. The whole reaction sequence is then checked with one list
 * comparison. Each push sets its delay timestamp relative to the current time in seconds and uses
 * "t" plus msgType as its trace id.
 */
package com.ai.addxbase.noonlight;

import static org.junit.Assert.assertEquals;

import com.ai.addx.model.module.NoonlightAlarmStatus;
import com.ai.guard.taltelor.notification.NotifyBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Device helpers (Noonlight): an alarm push decides the alarm banner: a delayed alarm counts
 * down, a due one alarms, an ended or cancelled one hides; a countdown push is dropped where the
 * countdown isn't offered.
 */
@RunWith(RobolectricTestRunner.class)
public class NoonlightAlarmHelperTest {

    /**
     * The list is shared by all pushes in a test, and its order is the order the helper made its
     * callbacks.
     */
    private final List<String> ui = new ArrayList<>();

    private final NoonlightAlarmHelper.AlarmUiCallback callback = new NoonlightAlarmHelper.AlarmUiCallback() {
        @Override
        public void cancelTimerAndJobs(String traceId) {
            ui.add("cancel " + traceId);
        }

        @Override
        public void hideUI(String traceId) {
            ui.add("hide " + traceId);
        }

        @Override
        public void showAlarmCountdown(long delayTimeStamp, long duration, long remaining, String traceId) {
            // The remaining time depends on how long the test has run, so any value in (25, 30]
            // prints as "30s" to keep the assertion stable. For example, remaining 29 gives
            // "countdown 30s t501".
            ui.add("countdown " + (remaining > 25 && remaining <= 30 ? "30s" : remaining) + " " + traceId);
        }

        @Override
        public void showAlarming(long delayTimeStamp, long duration, String traceId) {
            ui.add("alarming " + traceId);
        }

        @Override
        public void handleNoonlightVisible(NotifyBean notifyBean, NoonlightAlarmStatus status, String traceId) {
            ui.add("noonlight " + status + " " + traceId);
        }
    };

    private void push(int msgType, long delayFromNow, long duration, boolean countdown) {
        NotifyBean bean = new NotifyBean("alarm", "noonlight");
        bean.setMsgType(msgType);
        bean.setTraceId("t" + msgType);
        // The value is in epoch seconds: delayFromNow 30 makes the alarm due 30 s from now, and
        // -10 makes it 10 s overdue.
        bean.setAlarmDelayTimeStamp(System.currentTimeMillis() / 1000 + delayFromNow);
        bean.setAlarmDuration(duration);
        NoonlightAlarmHelper.INSTANCE.processAlarmNotification(bean, countdown, callback);
    }

    @Test
    public void alarmPushesDriveTheBanner() {
        push(501, 30, 60, true);
        // This is the same delayed alarm with the countdown off, and the expected list has no
        // entry for it.
        push(501, 30, 60, false);
        // The alarm fell due 10 s ago and is still inside its 60 s duration, so it goes straight
        // to alarming.
        push(501, -10, 60, true);
        push(502, -10, 60, true);
        // The alarm was due 100 s ago with a 60 s duration, so it ended 40 s ago: it is cancelled,
        // then hidden.
        push(502, -100, 60, true);
        push(503, 30, 60, true);

        // No handleNoonlightVisible entry is expected for any of these pushes.
        assertEquals(List.of("countdown 30s t501", "alarming t501", "cancel t502", "alarming t502",
                "cancel t502", "hide t502", "hide t503"), ui);
    }
}
