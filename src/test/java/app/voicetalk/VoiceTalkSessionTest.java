/*
 * Checks that a VoiceTalkSession reports the start and end of a talk to the test cloud for a bound
 * camera. The test signs in, binds the device, starts the push and enables the mic, then polls the
 * test API's recorded talk audio URL until it appears. After it turns the mic off and stops the
 * push, it polls again until that URL is cleared.
 */
package app.voicetalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ai.addx.model.DeviceBean;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.notification.FcmMessageReceiverTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Talking through a camera: once the audio push connects the cloud is told /device/startaudio, and /device/stopaudio when it ends. */
@RunWith(RobolectricTestRunner.class)
public class VoiceTalkSessionTest {

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls at most 100 times at 50 ms, about 5 seconds, idling the main looper each time; it
        // returns silently on timeout, so the assertion after it reports the failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void talkStartsAndStopsAtTheCloud() throws InterruptedException {
        FcmMessageReceiverTest.logIn("talk@home.test");
        TestMyApp.api.addBoundDevice("talk@home.test", "SN-TALK-1", "Front door");
        DeviceBean device = new DeviceBean();
        device.serialNumber = "SN-TALK-1";
        String audioUrl = "rtmp://127.0.0.1/live/talk-SN-TALK-1";

        VoiceTalkSession session = new VoiceTalkSession(device, audioUrl);
        session.startPush(RuntimeEnvironment.getApplication());
        session.setMicEnable(true);
        await(() -> TestMyApp.api.talkAudioUrl("SN-TALK-1") != null);
        assertEquals(audioUrl, TestMyApp.api.talkAudioUrl("SN-TALK-1"));

        session.setMicEnable(false);
        session.stopPush(true);
        await(() -> TestMyApp.api.talkAudioUrl("SN-TALK-1") == null);
        assertNull(TestMyApp.api.talkAudioUrl("SN-TALK-1"));
    }
}
