/*
 * Base download task holding the target path, source url, id, speed, status code and the
 * RecordBean it came from; start and pause do nothing here, pause reports true, and subclasses
 * override both.
 */
package app.download.m3u8;

import com.a4x.a4xlibrary.model.response.RecordBean;

public class DownloadTask {

    /**
     * Package-private, so subclasses read it directly; ImageDownloadTask saves its bitmap to this
     * path.
     */
    String path;

    String url;

    String taskId;

    private float speed;

    int downloadStatus;

    RecordBean tag;

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public void setTag(RecordBean bean) {
        this.tag = bean;
    }

    public RecordBean getTag() {
        return tag;
    }

    public void setId(String id) {
        this.taskId = id;
    }

    public void start() {

    }

    public boolean pause() {
        return true;
    }

    public String getId() {
        return taskId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return this.speed;
    }
}
