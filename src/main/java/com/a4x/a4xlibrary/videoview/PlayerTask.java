/*
 * Runs one player action, chosen by the code given at construction, when the task is run.
 */
package com.a4x.a4xlibrary.videoview;

public final class PlayerTask implements Runnable {
    public final int action;
    public final VideoPlayer player;

    @Override
    public final void run() {
        VideoPlayer player = this.player;

        // Code 0 only checks the player for null; code 1 hides the cover only for type 2 players;
        // code 2 shows the no-network error.
        switch (action) {
            case 0:
                player.getClass();
                break;
            case 1:
                int DEFAULT_CODE = VideoPlayer.DEFAULT_CODE;
                if (player.type == 2) {
                    player.setCoverUiInvisiable(player.getContext());
                }
                break;
            case 2:
                VideoPlayer.showNoNetworkError(player);
                break;
            // Any other code pauses playback, using the preparing-state pause while the player is
            // still preparing.
            default:
                if (player.isPreparing()) {
                    player.pausePreparingForSystem();
                } else {
                    player.videoPauseForSystem();
                }
                break;
        }
    }

    public PlayerTask(VideoPlayer player, int i) {
        this.action = i;
        this.player = player;
    }
}
