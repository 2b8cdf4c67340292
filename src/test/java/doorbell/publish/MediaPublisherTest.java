/*
 * Builds a MediaPublisher from an AudioConfig, connects it to a loopback URL and watches the
 * status codes it sends to a main-looper Handler. Those posts only run when the looper is idled,
 * so each test pumps it through awaitMessages and then checks the exact sequence of codes. The
 * tests also check isConnected, isPublishing, the RTMP sender and the encoder thread once talk has
 * ended.
 */
package doorbell.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer.voiceTalk.AudioMimeType;
import com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer.voiceTalk.TransferProtocol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Talk-back publishing: an RTMP session connects (handler message 1) and disconnects (3); an RTSP
 * session reports connect failed (2) through the pusher's status codes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaPublisherTest {

    /**
     * Codes are kept in arrival order. The tests compare the whole list, so a repeated or extra
     * code fails them.
     */
    private final List<Integer> messages = new ArrayList<>();
    /**
     * The callback returns true, so each message counts as handled here.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        messages.add(msg.what);
        return true;
    });

    /**
     * Without a given format, the publisher outputs PCM.
     */
    private MediaPublisher publisher(TransferProtocol protocol, String url) {
        return publisher(protocol, AudioMimeType.PCM, url);
    }

    private MediaPublisher publisher(TransferProtocol protocol, AudioMimeType format, String url) {
        AudioConfig config = new AudioConfig.PusherConfigBuilder()
                .setAudioSample(8000).setAudioFormat(2).setAudioChannel(16)
                .setTransferProtocol(protocol).setOutputAudioFormat(format).setUrl(url).build();
        // init must run with a context before startConnect, which the tests call next.
        MediaPublisher publisher = MediaPublisher.newInstance(config);
        publisher.init(RuntimeEnvironment.getApplication());
        return publisher;
    }

    /** Background work posts to the main looper; run it until a message arrives. */
    private void awaitMessages(int count) throws InterruptedException {
        // Waits up to 100 rounds of 20 ms, about 2 s, and stops as soon as count codes are
        // recorded. It does not fail by itself; the assertions after it do.
        for (int i = 0; i < 100 && messages.size() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void rtmpSessionConnectsAndDisconnects() throws InterruptedException {
        MediaPublisher publisher = publisher(TransferProtocol.RTMP, "rtmp://127.0.0.1/live/talk");
        publisher.startConnect(handler, RuntimeEnvironment.getApplication());
        awaitMessages(1);
        // Exactly one connect code, with nothing before it.
        assertEquals(List.of(1), messages);
        assertTrue(publisher.isConnected());

        publisher.disconnect();
        awaitMessages(2);
        assertEquals(List.of(1, 3), messages);
        assertFalse(publisher.isConnected());
    }

    /** Talk ends: the RTMP sender's session is closed with it, so stopping it again finds none (-1). */
    @Test
    public void rtmpDisconnectClosesTheSendersSession() throws InterruptedException {
        MediaPublisher publisher = publisher(TransferProtocol.RTMP, "rtmp://127.0.0.1/live/talk");
        publisher.startConnect(handler, RuntimeEnvironment.getApplication());
        awaitMessages(1);
        publisher.disconnect();
        awaitMessages(2);
        // Publishing stops on another thread, so this waits up to about 2 s for the flag to clear
        // before touching the sender.
        for (int i = 0; i < 100 && publisher.isPublishing; i++) {
            Thread.sleep(20);
        }
        // Disconnect has already closed the sender's session, so stopping it again returns -1.
        assertEquals(-1, publisher.rtmpSender.stop());
    }

    /** The microphone gives 20 ms chunks (320 bytes at 8 kHz); the user talks for 100 ms. */
    @Test
    public void aacTalkEndsItsEncoderThread() throws InterruptedException {
        // Each read blocks for 20 ms and returns at most 320 bytes: 8000 samples/s × 0.02 s = 160
        // samples, at 2 bytes each.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    // An interrupted read returns 0 bytes instead of throwing, so the reading
                    // thread can wind down.
                    return 0;
                }
                return Math.min(size, 320);
            }
        });
        MediaPublisher publisher = publisher(TransferProtocol.RTMP, AudioMimeType.AAC, "rtmp://127.0.0.1/live/talk");
        publisher.startConnect(handler, RuntimeEnvironment.getApplication());
        awaitMessages(1);
        // About 100 ms of talk, so the encoder gets roughly five chunks before the mic is switched
        // off.
        publisher.setMicEnable(true);
        Thread.sleep(100);
        publisher.setMicEnable(false);
        publisher.disconnect();
        awaitMessages(2);
        assertEquals(List.of(1, 3), messages);
        // The encoder thread may end a little after disconnect, so this waits up to about 2 s for
        // it to disappear.
        for (int i = 0; i < 100 && encoderThreadAlive(); i++) {
            Thread.sleep(20);
        }
        assertFalse(encoderThreadAlive());
    }

    private static boolean encoderThreadAlive() {
        // Looks the thread up by name among all live threads, since the test holds no reference to
        // it.
        return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().equals("audioEncoderThread"));
    }

    @Test
    public void rtspSessionReportsConnectFailed() throws InterruptedException {
        MediaPublisher publisher = publisher(TransferProtocol.RTSP, "rtsp://127.0.0.1:554/talk");
        publisher.startConnect(handler, RuntimeEnvironment.getApplication());
        awaitMessages(1);
        // The RTSP attempt to the loopback port reports only the connect-failed code and leaves
        // the publisher neither connected nor publishing.
        assertEquals(List.of(2), messages);
        assertFalse(publisher.isConnected());
        assertFalse(publisher.isPublishing);
    }
}
