/*
 * Packages a postDownload call so it can be handed to whatever runs Runnables later; run forwards
 * the stored task, md5 and record to the queue reached through owner.builder.
 */
package app.download.m3u8;

import com.a4x.a4xlibrary.model.response.RecordBean;

import core.BaseDownloadTask;

public final class PostDownloadRunnable implements Runnable {

    public final BaseDownloadQueue.Builder.AlarmHub owner;

    public final BaseDownloadTask listener;

    public final String md5;

    public final RecordBean tag;

    public PostDownloadRunnable(BaseDownloadQueue.Builder.AlarmHub owner, BaseDownloadTask listener, String md5, RecordBean tag) {
        this.owner = owner;
        this.listener = listener;
        this.md5 = md5;
        this.tag = tag;
    }

    public final void run() {
        this.owner.builder.queue.postDownload(this.listener, this.md5, this.tag);
    }
}
