package push.notify;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.ai.guard.taltelor.notification.NotifyBean;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An FCM data message is turned into the NotifyBean that the notification handler acts on: type,
 * trace id, texts from the top-level data, device and thumbnail from the "extras" JSON.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationParserTest {

    @Test
    public void fcmMotionPushBecomesNotifyBean() {
        RemoteMessage message = new RemoteMessage.Builder("sender")
                .addData("type", "501")
                .addData("traceId", "trace-1")
                .addData("title", "Front door")
                .addData("body", "Motion detected")
                .addData("extras", "{\"serialNumber\":\"SN123\",\"thumbnailUrl\":\"http://127.0.0.1/t.jpg\",\"libraryId\":\"42\"}")
                .build();

        NotifyBean bean = NotificationParser.parseFcmNotification(message);

        assertEquals("101", bean.getPushType());
        assertEquals(Integer.valueOf(501), bean.getMsgType());
        assertEquals("trace-1", bean.getTraceId());
        assertEquals("Front door", bean.getTitle());
        assertEquals("Motion detected", bean.getContent());
        assertEquals("SN123", bean.getDevice().getSerialNumber());
        assertEquals("http://127.0.0.1/t.jpg", bean.getLibrary().getImageUrl());
        assertEquals(Integer.valueOf(42), bean.getLibrary().getLibraryId());
        // Without a collapse key the trace id groups the notifications.
        assertEquals("trace-1", bean.getCollapseKey());
    }
}
