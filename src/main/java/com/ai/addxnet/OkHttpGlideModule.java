/*
 * Glide module that makes Glide fetch GlideUrl images through OkHttp instead of its default
 * loader. applyOptions leaves Glide's builder untouched. registerComponents builds one client with
 * a 15 s connect timeout, a 60 s read timeout (60000 ms) and retry on connection failure, plus the
 * SSL socket factory, trust manager and hostname verifier from HttpClientHelper. It then replaces
 * the GlideUrl-to-InputStream loader with that client.
 */
package com.ai.addxnet;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

public class OkHttpGlideModule implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60000, TimeUnit.MILLISECONDS)
                .sslSocketFactory(HttpClientHelper.getSslSocketFactory().socketFactory, HttpClientHelper.getSslSocketFactory().trustManager)
                .hostnameVerifier(HttpClientHelper.getHostnameVerifier());
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.OkHttpUrlLoaderFactory(builder.build()));
    }
}
