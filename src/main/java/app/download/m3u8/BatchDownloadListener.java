/*
 * Callback for batch downloads: progress counts with percent, then overall result and files.
 */
package app.download.m3u8;

import java.util.List;

public interface BatchDownloadListener{
     void onProgress(int finished, int total, float percent);
     void onFinish(boolean isSuccess, List<String> files, ShareFinishListener listener);
}
