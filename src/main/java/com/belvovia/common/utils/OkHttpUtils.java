package com.belvovia.common.utils;

import java.io.File;
import java.io.IOException;
import java.net.ProxySelector;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The shared HTTP client for plain requests and file uploads; configLocalhostSSL makes it trust
 * the phone's local HTTPS server.
 */
public final class OkHttpUtils {

    /** The result of an upload: success, and the server's answer (or the error text). */
    public interface UploadCallback {
        void onUploaded(boolean success, String result);
    }

    private static volatile OkHttpUtils instance;

    private volatile OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    private OkHttpUtils() {
    }

    public static OkHttpUtils getInstance() {
        if (instance == null) {
            synchronized (OkHttpUtils.class) {
                if (instance == null) {
                    instance = new OkHttpUtils();
                }
            }
        }
        return instance;
    }

    public void configLocalhostSSL(SSLSocketFactory socketFactory, X509TrustManager trustManager,
                                   HostnameVerifier hostnameVerifier, ProxySelector proxySelector) {
        OkHttpClient.Builder builder = client.newBuilder();
        if (socketFactory != null && trustManager != null) {
            builder.sslSocketFactory(socketFactory, trustManager);
        }
        if (hostnameVerifier != null) {
            builder.hostnameVerifier(hostnameVerifier);
        }
        if (proxySelector != null) {
            builder.proxySelector(proxySelector);
        }
        client = builder.build();
    }

    /** GET on the calling thread: the body text, or null on failure. */
    public String requestSync(String url) {
        try (Response response = client.newCall(new Request.Builder().url(url).get().build()).execute()) {
            ResponseBody body = response.body();
            return response.isSuccessful() && body != null ? body.string() : null;
        } catch (IOException | IllegalArgumentException e) {
            LogUtils.e("OkHttpUtils", "requestSync failed: " + e.getMessage());
            return null;
        }
    }

    /** GET in the background; the callback gets the response or the failure. */
    public void httpGet(String url, okhttp3.Callback callback) {
        client.newCall(new Request.Builder().url(url).get().build()).enqueue(callback);
    }

    /** GET on the calling thread: the body bytes, or null on failure. */
    public byte[] httpGetSyncBytes(String url) {
        try (Response response = client.newCall(new Request.Builder().url(url).get().build()).execute()) {
            ResponseBody body = response.body();
            return response.isSuccessful() && body != null ? body.bytes() : null;
        } catch (IOException | IllegalArgumentException e) {
            LogUtils.e("OkHttpUtils", "httpGetSyncBytes failed: " + e.getMessage());
            return null;
        }
    }

    /** Uploads the file at filePath to url (see the byte-array form). */
    public void uploadFile(String url, String mediaType, String filePath, UploadCallback callback, Map<String, String> params) {
        byte[] data;
        try {
            data = Files.readAllBytes(new File(filePath).toPath());
        } catch (IOException | RuntimeException e) {
            if (callback != null) {
                callback.onUploaded(false, "read failed: " + e.getMessage());
            }
            return;
        }
        uploadFile(url, mediaType, new File(filePath).getName(), data, callback, params);
    }

    /**
     * Posts data as the multipart part "file" named fileName, with each params entry as a form
     * field, on the calling thread; the callback gets the response body or the error.
     */
    public void uploadFile(String url, String mediaType, String fileName, byte[] data, UploadCallback callback, Map<String, String> params) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                body.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }
        body.addFormDataPart("file", fileName, RequestBody.create(data == null ? new byte[0] : data, MediaType.parse(mediaType)));
        boolean success = false;
        String result;
        try (Response response = client.newCall(new Request.Builder().url(url).post(body.build()).build()).execute()) {
            ResponseBody responseBody = response.body();
            result = responseBody == null ? "" : responseBody.string();
            success = response.isSuccessful();
            if (!success) {
                result = "HTTP " + response.code() + " " + result;
            }
        } catch (IOException | IllegalArgumentException e) {
            result = e.getMessage();
        }
        if (callback != null) {
            callback.onUploaded(success, result);
        }
    }
}
