/*
 * Receives the end of a download batch: an all-complete flag, two counts and a time text.
 */
package app.download.m3u8;

public interface FinishCallback {
    void onFinish(boolean isAllDownloadTaskComplete, int total, int size, String totalTime);
}
