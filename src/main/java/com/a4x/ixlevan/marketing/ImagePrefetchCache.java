package com.a4x.ixlevan.marketing;

import android.content.Context;
import android.util.Size;

import java.util.List;

import Callbacks2.Callback2;
import kotlin.vicohome_1789958764_00O0oo00O;

/**
 * Image cache that can report sizes and cache state, or warm several URLs at once.
 */
public interface ImagePrefetchCache {
    Size cachedImageSize(String url);

    boolean isCached(Context context, String url);

    void prefetch(Context context, List<String> urls, Callback2<vicohome_1789958764_00O0oo00O> callback);
}
