/*
 * Runnable that dispatches on kind. Kind 0 calls onStartPlayed on a DoorbellPushLiveAddxVideoView,
 * and any other value hides navigation on a PreLocationAdapter.
 */
package com.ai.addxvideo.addxvideoplay;

public final class DelayedTask implements Runnable {

    public final int kind;
    public final Object target;

    /**
     * The target's runtime class must match kind, or run throws ClassCastException.
     */
    public DelayedTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DoorbellPushLiveAddxVideoView.onStartPlayed((DoorbellPushLiveAddxVideoView) target);
                break;
            default:
                PreLocationAdapter.hideNavigation((PreLocationAdapter) target);
                break;
        }
    }
}
