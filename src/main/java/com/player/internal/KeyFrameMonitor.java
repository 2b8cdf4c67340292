/*
 * For a MediaFileRecorder, requests a key frame when more than 2000 ms have passed since the last
 * one, but only while its monitor timer is not canceled and it is recording.
 */
package com.player.internal;

final class KeyFrameMonitor implements Runnable {
    final MediaFileRecorder session;

    KeyFrameMonitor(MediaFileRecorder session) {
        this.session = session;
    }

    @Override
    public void run() {
        try {
            TimerManager timerManager = TimerManager.instance();
            if (timerManager.haveCanceled(session.monitorName) || !session.recording) {
                return;
            }

            long lastKeyFrameTime = session.lastKeyFrameTime;
            long nowMs = System.currentTimeMillis();
            // A lastKeyFrameTime of 0 or less never triggers a request. Example: last 10,000 and
            // now 12,500 gives 2,500 > 2000, so a request is made.
            if (0 < lastKeyFrameTime && 2000 < nowMs - lastKeyFrameTime) {
                MediaFileRecorder.requestKeyFrame(session, "key frame timeout, elapsedMs=" + (nowMs - lastKeyFrameTime));
            }
        } catch (Exception e) {
            // Failures are logged and not rethrown, so they do not escape run.
            AppLogger.e("MediaFileRecord", "key frame monitor failed: " + e);
        }
    }
}
