/*
 * Takes the player out of fullscreen when the attached view is clicked, using the player's own
 * context.
 */
package com.a4x.a4xlibrary.videoview;

import android.view.View;

public final class FullscreenClickListener implements View.OnClickListener {
    public final VideoPlayer player;

    public FullscreenClickListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        player.backFromFull(player.getContext());
    }
}
