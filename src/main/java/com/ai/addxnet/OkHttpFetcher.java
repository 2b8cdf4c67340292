/*
 * Fetches one image for Glide asynchronously through OkHttp. loadData copies the URL's headers
 * onto a request, keeps Glide's callback and enqueues the call with this object as OkHttp's
 * callback, so onResponse or onFailure later reports data or an error on an OkHttp thread. Glide
 * then calls cleanup() to close the stream and body, and it may call cancel() from another thread
 * at any time, which is why the call field is volatile.
 */
package com.ai.addxnet;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads one image URL for Glide with OkHttp, with the URL's headers.
 */
public class OkHttpFetcher implements DataFetcher<InputStream>, Callback {
    private final OkHttpClient client;
    private final GlideUrl url;
    private InputStream stream;
    private ResponseBody body;
    private DataCallback<? super InputStream> callback;
    private volatile Call call;

    public OkHttpFetcher(OkHttpClient client, GlideUrl url) {
        this.client = client;
        this.url = url;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
        Request.Builder builder = new Request.Builder().url(url.toStringUrl());
        for (Map.Entry<String, String> header : url.getHeaders().entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        this.callback = callback;
        call = client.newCall(builder.build());
        call.enqueue(this);
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        callback.onLoadFailed(e);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        body = response.body();
        if (response.isSuccessful() && body != null) {
            // ContentLengthInputStream checks the bytes read against the length that the body
            // declares.
            stream = ContentLengthInputStream.obtain(body.byteStream(), body.contentLength());
            callback.onDataReady(stream);
        } else {
            // Any unsuccessful code, such as 404, fails the load with the server's message and
            // code; the body is still held in its field so that cleanup() closes it.
            callback.onLoadFailed(new HttpException(response.message(), response.code()));
        }
    }

    @Override
    public void cleanup() {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException ignored) {
            // the stream is being dropped anyway
        }
        if (body != null) {
            body.close();
        }
        callback = null;
    }

    @Override
    public void cancel() {
        // Reads the volatile field once so that the null test and the cancel act on the same call.
        Call local = call;
        if (local != null) {
            local.cancel();
        }
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }
}
