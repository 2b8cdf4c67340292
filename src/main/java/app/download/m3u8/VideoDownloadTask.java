/*
 * Wraps a FileDownloader task for a record's video url, sending its events straight to the
 * supplied FileDownloadListener and saving to the given path; start, pause and getInternalTask all
 * act on that wrapped task.
 */
package app.download.m3u8;

import com.a4x.a4xlibrary.model.response.RecordBean;

import java.io.File;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

public class VideoDownloadTask extends DownloadTask {

    /**
     * Created once per wrapper and reused across restarts through reuse in start; the record is
     * also set as its tag.
     */
    private BaseDownloadTask task;

    public VideoDownloadTask( String savePath, RecordBean bean, File notify, FileDownloadListener listener ) {
        task = FileDownloader.getImpl()
                .create(bean.getVideoUrl())
                .setTag(bean);
        task.setListener(listener);
        task.setPath(savePath);
        setId(bean.getTraceId());
        setPath(savePath);
        setTag(bean);
        setUrl(bean.getVideoUrl());
    }

    public BaseDownloadTask getInternalTask() {
        return task;
    }

    @Override
    public void start() {
        // A task already resuming or running is left alone; a task used before is reset and then started again.
        if (task.isResuming() || task.isRunning()) {
            return;
        }
        if (task.isUsing()) {
            task.reuse();
        }
        task.start();
    }

    @Override
    public boolean pause() {
        // Returns whatever the library's pause reports, rather than the base class's fixed true.
        return task.pause();
    }
}
