package app.download.m3u8;

/**
 * What a playlist download (M3u8Downloader) tells its queue: started, paused, failed, done (the
 * video file written at the task's path) and its percent so far.
 */
public interface DownloadListener {
    void started(DownloadTask task);

    void paused(DownloadTask task);

    void error(DownloadTask task, Throwable e);

    void completed(DownloadTask task);

    void progress(DownloadTask task, int percent);
}
