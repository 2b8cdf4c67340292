/*
 * Relays each animation frame to one of the button manager's three update handlers. The index
 * fixed at construction picks which handler one animator drives.
 */
package com.ai.guard.taltelor.modules.home.camera;

import android.animation.ValueAnimator;

/**
 * Forwards animation updates to one of the manager's handlers, chosen by index.
 */
public final class CameraTipAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int index;
    public final CameraTipButtonMgr manager;

    public CameraTipAnimationListener(CameraTipButtonMgr manager, int index) {
        this.index = index;
        this.manager = manager;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Index 0 goes to handleUpdateThree and 1 to handleUpdateTwo. Every other value, negatives
        // included, falls to handleUpdateOne.
        switch (this.index) {
            case 0:
                CameraTipButtonMgr.handleUpdateThree(this.manager, animation);
                return;
            case 1:
                CameraTipButtonMgr.handleUpdateTwo(this.manager, animation);
                return;
            default:
                CameraTipButtonMgr.handleUpdateOne(this.manager, animation);
                return;
        }
    }
}
