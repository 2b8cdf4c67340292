/*
 * Runs on the player's worker handler after a rendered frame's size has not matched the chosen
 * resolution. It asks the PlayControl for the player's serial number to apply the player's stored
 * resolution again.
 */
package com.player.internal;

final class MediaPlayer$RendererEventsListener$SetLiveResolutionTask
implements Runnable {
    final MediaPlayer$RendererEventsListener rendererEventsListener;

    MediaPlayer$RendererEventsListener$SetLiveResolutionTask(MediaPlayer$RendererEventsListener rendererEventsListener) {
        this.rendererEventsListener = rendererEventsListener;
    }

    @Override
    public void run() {
        MediaPlayer mediaPlayer = this.rendererEventsListener.mediaPlayer;
        // serialNumber and resolution are read when the task runs, not when it is posted, so any
        // change made between the two is what gets sent.
        PlayControl.getPlayControl(mediaPlayer.serialNumber).setLiveResolution(mediaPlayer.serialNumber, mediaPlayer.resolution, null, new MediaPlayer$RendererEventsListener$SetLiveResolutionTask$LiveResolutionCallback());
    }
}
