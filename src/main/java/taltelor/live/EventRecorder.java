/*
 * Declares the two tracking events that every recorder must accept.
 */
package taltelor.live;

public interface EventRecorder {
    void recordGiveAmark(String sn, String eventBucket, int rating, String reason);

    void recordNotificationPermissionNotOpen();
}
