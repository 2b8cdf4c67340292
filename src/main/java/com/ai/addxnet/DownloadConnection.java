/*
 * Adapts OkHttp to the FileDownloader connection interface so that each download task issues one
 * blocking OkHttp call. A task puts headers and a method on a request builder, execute() turns the
 * builder into a request and runs it, and the header, code and stream getters read the response
 * that results. The creator gives every connection the same lazily built client, so all downloads
 * share its timeouts and TLS setup, and ending() closes the response and clears the per-call
 * state.
 */
package com.ai.addxnet;

import com.liulishuo.filedownloader.connection.FileDownloadConnection;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The file downloader's connection, carried by OkHttp (one client for every download).
 */
public class DownloadConnection implements FileDownloadConnection {

    /**
     * Built once by client(); volatile so that the double-checked lock hands other threads a fully
     * built client.
     */
    private static volatile OkHttpClient sharedClient;

    private final OkHttpClient client;
    private final Request.Builder requestBuilder;
    private Request request;
    private Response response;

    public DownloadConnection(OkHttpClient client, String url) {
        this.client = client;
        this.requestBuilder = new Request.Builder().url(url);
    }

    /**
     * Double-checked locking: the unlocked null test skips the lock after the first build, and the
     * second test inside the lock keeps two threads that both saw null from building two clients.
     * Connecting may take up to 15 seconds and each read up to 30.
     */
    static OkHttpClient client() {
        if (sharedClient == null) {
            synchronized (DownloadConnection.class) {
                if (sharedClient == null) {
                    SslConfig ssl = HttpClientHelper.getSslSocketFactory();
                    sharedClient = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .sslSocketFactory(ssl.socketFactory, ssl.trustManager)
                            .hostnameVerifier(HttpClientHelper.getHostnameVerifier())
                            .build();
                }
            }
        }
        return sharedClient;
    }

    @Override
    public void addHeader(String name, String value) {
        requestBuilder.addHeader(name, value);
    }

    /**
     * Returning false tells the downloader that no resume offset was applied here, so any range
     * must reach the request through addHeader.
     */
    @Override
    public boolean dispatchAddResumeOffset(String etag, long offset) {
        return false;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        if (response == null || response.body() == null) {
            throw new IOException("no response");
        }
        return response.body().byteStream();
    }

    /**
     * Builds and caches the request if execute() has not done so yet; headers added after this are
     * not sent until ending() clears the cache.
     */
    @Override
    public Map<String, List<String>> getRequestHeaderFields() {
        if (request == null) {
            request = requestBuilder.build();
        }
        return request.headers().toMultimap();
    }

    @Override
    public Map<String, List<String>> getResponseHeaderFields() {
        return response == null ? null : response.headers().toMultimap();
    }

    @Override
    public String getResponseHeaderField(String name) {
        return response == null ? null : response.header(name);
    }

    @Override
    public boolean setRequestMethod(String method) throws ProtocolException {
        requestBuilder.method(method, null);
        return true;
    }

    @Override
    public void execute() throws IOException {
        if (request == null) {
            request = requestBuilder.build();
        }
        response = client.newCall(request).execute();
    }

    @Override
    public int getResponseCode() throws IOException {
        if (response == null) {
            throw new IllegalStateException("execute() first");
        }
        return response.code();
    }

    /**
     * Closing the response frees its connection, and clearing both fields makes the getters report
     * that there is no response again.
     */
    @Override
    public void ending() {
        if (response != null) {
            response.close();
        }
        request = null;
        response = null;
    }

    /** Hands the downloader one OkHttp connection per task. */
    public static class ConnectionCreator implements FileDownloadHelper.ConnectionCreator {
        @Override
        public FileDownloadConnection create(String url) throws IOException {
            return new DownloadConnection(client(), url);
        }
    }
}
