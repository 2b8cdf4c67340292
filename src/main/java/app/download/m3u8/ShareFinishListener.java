/*
 * Single callback signalling that a share operation has finished.
 */
package app.download.m3u8;

public interface ShareFinishListener {

    void isShareFinish();
}
