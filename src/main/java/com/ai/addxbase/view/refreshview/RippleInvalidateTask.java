package com.ai.addxbase.view.refreshview;

// Redraws the ripple and schedules the next frame.
final class RippleInvalidateTask implements Runnable {
    final RippleView rippleView;

    RippleInvalidateTask(RippleView rippleView) {
        this.rippleView = rippleView;
    }

    @Override
    public void run() {
        rippleView.invalidate();
        // Queues the view's invalidateTask 25 ms later; when that is this task, redraws repeat.
        rippleView.postDelayed(rippleView.invalidateTask, 25);
    }
}
