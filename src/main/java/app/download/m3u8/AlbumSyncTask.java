/*
 * Copies one downloaded file into the device album when run, as an image for records of type 2 and
 * as a video for any other type, passing the record timestamp times 1000.
 */
package app.download.m3u8;

import com.a4x.a4xlibrary.model.response.RecordBean;
import com.belvovia.common.utils.AlbumUtils;
import com.ai.addxbase.contentprovider.MyApp;

final class AlbumSyncTask implements Runnable {
    final RecordBean bean;
    final String fileName;

    AlbumSyncTask(RecordBean entity, String path) {
        bean = entity;
        fileName = path;
    }

    @Override
    public void run() {
        if (bean.getType() == 2) {//图片
            // The int timestamp is widened to long before the multiply, so a value like
            // 1,700,000,000 becomes 1,700,000,000,000 without int overflow.
            AlbumUtils.syncImageToAlbum(MyApp.getInstance(), fileName,
                    (long) bean.getTimestamp() * 1000);
        } else {//视频
            AlbumUtils.syncVideoToAlbum(MyApp.getInstance(), fileName,
                    (long) bean.getTimestamp() * 1000);
        }
    }
}
