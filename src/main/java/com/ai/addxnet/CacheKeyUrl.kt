/*
 * Wraps a Glide URL so its cache key ignores the query string, letting URLs that differ only in
 * parameters share one cache entry.
 */
package com.ai.addxnet

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import java.net.URL

/**
 * desc ：去掉url参数后作为缓存key
 */
class CacheKeyUrl : GlideUrl {

    constructor(url: String) : super(url)

    constructor(url: String, headers: Headers) : super(url, headers)

    constructor(url: URL) : super(url)

    constructor(url: URL, headers: Headers) : super(url, headers)

    override fun getCacheKey(): String {
        val cacheKey = super.getCacheKey()!!
        val key = cacheKey.substringBefore("?")
        // A URL starting with "?" gives an empty prefix, so the full key is kept.
        return if (key.isEmpty()) cacheKey else key

    }

}
