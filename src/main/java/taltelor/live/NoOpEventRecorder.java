/*
 * Implements EventRecorder and extends EventReporter with both record methods empty, so it ignores
 * every argument and sends nothing.
 */
package taltelor.live;

import track.EventReporter;

public class NoOpEventRecorder extends EventReporter implements EventRecorder {

    @Override
    public void recordGiveAmark(String sn, String eventBucket, int rating, String reason) {
        // 空实现
    }

    @Override
    public void recordNotificationPermissionNotOpen() {
        // 空实现
    }
}
