/*
 * Glide request listener that logs the outcome of caching one image under the CreativeCacheManager
 * tag, putting the URL it was built with into each message.
 */
package com.ixlevan;

import android.graphics.drawable.Drawable;

import com.belvovia.common.utils.LogUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class CreativeImageCacheListener implements RequestListener<Drawable> {
    final String url;

    CreativeImageCacheListener(String url) {
        this.url = url;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        StringBuilder sb = new StringBuilder("Failed to cache image, url: ");
        String url = this.url;
        sb.append(url);
        sb.append(", error: ");
        String message;
        // A null exception logs as the text null rather than throwing.
        if (e != null) message = e.getMessage();else message = null;
        sb.append(message);
        LogUtils.e("CreativeCacheManager", sb.toString());
        // Returning false lets Glide go on to notify the target of the failure.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        String url = this.url;
        String tag = "CreativeCacheManager";
        LogUtils.d(tag, "Successfully cached image, url: " + url);
        // Returning true tells Glide the resource is handled, so the target's own onResourceReady
        // is not called.
        return true;
    }
}
