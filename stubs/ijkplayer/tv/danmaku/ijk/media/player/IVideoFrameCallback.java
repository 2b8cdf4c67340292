// Stand-in for the ijkplayer native player library (can't be had): decoded-frame callback.
package tv.danmaku.ijk.media.player;

/** Receives each decoded frame while video processing is on. */
public interface IVideoFrameCallback {
    void onVideoFrame(int width, int height, byte[] data);
}
