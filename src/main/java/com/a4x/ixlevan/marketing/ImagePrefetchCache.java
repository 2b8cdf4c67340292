/*
 * Contract for a URL-keyed image cache: it reports a cached image's Size, tests whether a URL is
 * cached with a Context, and prefetches a list of URLs.
 */
package com.a4x.ixlevan.marketing;

import android.content.Context;
import android.util.Size;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ImagePrefetchCache {
    Size cachedImageSize(String url);

    boolean isCached(Context context, String url);

    /**
     * The Function0 callback takes no argument, so it carries no per-URL result.
     */
    void prefetch(Context context, List<String> urls, Function0<Unit> callback);
}
