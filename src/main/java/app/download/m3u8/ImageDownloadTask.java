/*
 * Downloads a record's image with Glide and writes it to a file, reporting start, success or
 * failure through a listener. The constructor copies the record's trace id and image url into the
 * task. start announces itself and then preloads the bitmap asynchronously. The request callbacks
 * either save the bitmap to the path and report success, or report failure.
 */
package app.download.m3u8;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.a4x.a4xlibrary.model.response.RecordBean;
import com.belvovia.common.utils.BitmapUtils;
import com.belvovia.common.utils.LogUtils;
import com.ai.addxbase.BaseSdk;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.io.FileNotFoundException;

public class ImageDownloadTask extends DownloadTask {
    /**
     * onStart fires inside start before loading begins; onSuccess or onFail follows when Glide's
     * request ends.
     */
    public interface ImageDownloadListener {
        void onStart(DownloadTask task);

        void onSuccess(DownloadTask task);

        void onFail(DownloadTask task, Throwable e);
    }

    ImageDownloadListener listener;

    /**
     * The listener is required, because start calls it without a null check.
     */
    public ImageDownloadTask(String savePath, RecordBean bean, File notify, ImageDownloadListener Listener) {
        setId(bean.getTraceId());
        setPath(savePath);
        setTag(bean);
        setUrl(bean.getImageUrl());
        listener = Listener;
    }

    @SuppressLint("CheckResult")
    @Override
    public void start() {
        listener.onStart(this);
        LogUtils.d("ImageDownloadTask",  "onStart------>"+ getTag().getImageUrl());
        // preload fetches and decodes without a view target, so the bitmap only reaches disk
        // through the request listener.
        Glide.with(BaseSdk.getInstance().getmContext())
                .asBitmap()
                .load(getTag().getImageUrl())
                .addListener(new RequestListener<Bitmap>() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
                        LogUtils.e("ImageDownloadTask",  "onLoadFailed------>"+ e.getMessage());
                        listener.onFail(ImageDownloadTask.this, e);
                        // Returning false lets Glide's own handling of the failure proceed.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, com.bumptech.glide.request.target.Target<Bitmap> target,
                                                   DataSource dataSource, boolean isFirstResource) {

                        try {
                            LogUtils.d("ImageDownloadTask",  "onResourceReady------>"+resource);
                            // Saving happens inside the ready callback, so a FileNotFoundException
                            // from the save turns into onFail instead of onSuccess.
                            BitmapUtils.saveBitmap(resource,path);
                            listener.onSuccess(ImageDownloadTask.this);

                        } catch (FileNotFoundException e) {
                            LogUtils.e("ImageDownloadTask",  "onLoadFailed save------>"+ e.getMessage());
                            listener.onFail(ImageDownloadTask.this,e);
                        }
                        return false;
                    }
                }).preload();
    }

}
