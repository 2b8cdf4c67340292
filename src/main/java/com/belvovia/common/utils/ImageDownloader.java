/*
 * Downloads a URL to a file asynchronously on one shared OkHttp client and reports the outcome
 * through DownloadListener. The body is streamed into path plus ".tmp" and renamed onto path once
 * fully written, and success is called only after that rename works. Network results arrive on
 * OkHttp callback threads, not the caller's thread. A second helper builds a thumb subdirectory
 * path under the app cache.
 */
package com.belvovia.common.utils;

import android.content.Context;
import android.text.TextUtils;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ImageDownloader {

    /**
     * Shared by every download so connections and the dispatcher are reused across calls.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * fail receives the requested url and success receives the url and final path; for network
     * results both run on an OkHttp callback thread.
     */
    public interface DownloadListener {
        void fail(String url);

        void success(String url, String path);
    }

    public static void downloadImg(String url, String path, DownloadListener downloadListener) {
        LogUtils.d("download", "downloadImg====url:" + url);
        // Bad arguments are reported synchronously through fail when a listener exists, and no
        // request is made.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(path) || downloadListener == null) {
            LogUtils.d("download", "downloadImg====url or path or downloadListener is null");
            new RuntimeException("downloadImg====url or path is null").printStackTrace();
            if (downloadListener != null) {
                downloadListener.fail(url);
            }
            return;
        }
        // Parent directories are created up front so the temp file and the final file can be
        // created in onResponse.
        File pathFile = new File(path).getParentFile();
        if(pathFile != null&& !pathFile.exists()) {
            pathFile.mkdirs();
        }
        //download to a temp file first, then rename it to the target path
        String tmpPath = path + ".tmp";
        // Removes a temp file left from before, prior to starting the request.
        if (FileUtils.isFileExists(tmpPath)) {
            FileUtils.delete(tmpPath);
        }
        Request request = new Request.Builder().get().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.d("download", "downloadImg====onFailure: " + e.getMessage());
                downloadListener.fail(url);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtils.d("download", "downloadImg====onResponse");
                try {
                    InputStream is = response.body().byteStream();
                    File file = new File(tmpPath);
                    if (file.exists()) {
                        file.delete();
                    }
                    file.createNewFile();
                    // The body is copied in 4 KB chunks into the temp file.
                    FileOutputStream fos = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file);
                    byte[] buf = new byte[4096];
                    int len = -1;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                    fos.close();
                    is.close();
                    File targetFile = new File(path);
                    // An existing file at path is deleted first so renameTo can put the new file
                    // in its place; a failed rename is reported through fail.
                    if (targetFile.exists()) {
                        targetFile.delete();
                    }
                    if (!new File(tmpPath).renameTo(targetFile)) {
                        LogUtils.d("download", "downloadImg====rename failed: " + tmpPath + " -> " + path);
                        downloadListener.fail(url);
                        return;
                    }
                } catch (Exception e) {
                    LogUtils.d("download", "downloadImg====Exception: " + e.toString());
                    e.printStackTrace();
                    downloadListener.fail(url);
                    return;
                }
                downloadListener.success(url, path);
            }
        });
    }

    /**
     * Prefers the external app cache and falls back to the internal cache dir when that is empty
     * and a context is given; the trailing slash lets callers append a file name directly.
     */
    public static final String getThumbImgDir(Context context) {
        String rootDir = PathUtils.getExternalAppCachePath(context);
        if (TextUtils.isEmpty(rootDir) && context != null) {
            rootDir = context.getCacheDir().getAbsolutePath();
        }

        return rootDir + "/thumb/";
    }
}
