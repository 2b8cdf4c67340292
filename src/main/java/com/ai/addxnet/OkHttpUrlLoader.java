/*
 * Glide model loader that fetches GlideUrl images as InputStreams through an OkHttpClient. The
 * factory holds a client, either one passed in or a lazily created shared default, and each build
 * call hands it to a new loader. For each request the loader pairs a CacheKeyUrl, built from the
 * URL string, with an OkHttpFetcher that uses that client.
 */
package com.ai.addxnet;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.OkHttpClient;

public class OkHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    public static class OkHttpUrlLoaderFactory  implements ModelLoaderFactory
            <GlideUrl, InputStream> {

        /**
         * volatile makes the double-checked locking in getInternalClient work: another thread
         * never sees a half-built client.
         */
        private static volatile OkHttpClient internalClient;

        private static OkHttpClient getInternalClient() {
            if (internalClient == null) {
                synchronized (OkHttpUrlLoaderFactory.class) {
                    if (internalClient == null) {
                        internalClient = new OkHttpClient();
                    }
                }
            }
            return internalClient;
        }

        private OkHttpClient client;

        /**
         * Constructor for a new Factory that runs requests using a static singleton client.
         */
        public OkHttpUrlLoaderFactory() {
            // Every factory made with this constructor shares the one static client.
            this(getInternalClient());
        }

        /**
         * Constructor for a new Factory that runs requests using given client.
         *
         * @param client the {@link OkHttpClient} used for requests.
         */
        public OkHttpUrlLoaderFactory(OkHttpClient client) {
            this.client = client;
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new OkHttpUrlLoader(client);
        }

        /**
         * Nothing is released here, so the client stays open after Glide tears the factory down.
         */
        @Override
        public void teardown() {

        }

    }

    private final OkHttpClient client;

    public OkHttpUrlLoader(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
        // The cache key comes only from the URL string; width, height and options do not change
        // the key or the fetch.
        return new LoadData<>(new CacheKeyUrl(model.toStringUrl()), new OkHttpFetcher(client,  model));
    }

    @Override
    public boolean handles(GlideUrl model) {
        // Every GlideUrl is accepted, so this loader never declines a model.
        return true;
    }

}
