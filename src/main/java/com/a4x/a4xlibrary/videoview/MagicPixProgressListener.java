/*
 * Passes the value of each animation frame to the player as its magic-pix progress.
 */
package com.a4x.a4xlibrary.videoview;

import android.animation.ValueAnimator;

final class MagicPixProgressListener implements ValueAnimator.AnimatorUpdateListener {

    final VideoPlayer player;

    MagicPixProgressListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, or this cast fails.
        player.setMagicPixProgress((Float) animation.getAnimatedValue());
    }
}
