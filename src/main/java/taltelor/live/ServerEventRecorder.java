/*
 * Sends the notification-permission event to the server under the name push_permissions with no
 * extra data; recordGiveAmark does nothing.
 */
package taltelor.live;

import track.TrackHelper;
import track.TrackReporter;

public class ServerEventRecorder extends TrackReporter implements EventRecorder {

    @Override
    public void recordGiveAmark(String sn, String eventBucket, int rating, String reason) {
    }

    @Override
    public void recordNotificationPermissionNotOpen() {
        TrackHelper.reportEventToServer("push_permissions", null);
    }
}
