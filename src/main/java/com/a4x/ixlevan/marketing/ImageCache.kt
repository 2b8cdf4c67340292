/*
 * Caches marketing images through Glide. prefetch downloads a batch of URLs into Glide's caches
 * and calls a completion once every request has succeeded or failed. isCached briefly blocks to
 * check whether a URL can be served from cache alone. Both paths record the image's intrinsic
 * pixel size in a shared concurrent map read by cachedImageSize, so a size is known only after a
 * successful load or a cache hit. All requests use the application context.
 */
package com.a4x.ixlevan.marketing

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Size
import com.belvovia.common.utils.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Cache de imagenes marketing basado en Glide.
 *
 * Usa Glide para descargar y cachear imagenes de URLs remotas.
 * Implementa [ImagePrefetchCache].
 */
object ImageCache : ImagePrefetchCache {

    private const val TAG = "MarketingPrefetch"

    /**
     * Keyed by the exact URL string; entries are overwritten by later loads and never removed
     * here, so the map grows with every distinct URL seen.
     */
    private val imageSizes = ConcurrentHashMap<String, Size>()

    /**
     * Null until isCached or a prefetch has seen that URL's drawable with positive width and
     * height.
     */
    override fun cachedImageSize(url: String): Size? = imageSizes[url]

    /**
     * @param url URL de la imagen
     */
    override fun isCached(context: Context, url: String): Boolean {
        val threadName = Thread.currentThread().name
        LogUtils.d(TAG, "isCached: checking on thread=${threadName}, url=${url.take(80)}...")
        return try {
            // onlyRetrieveFromCache makes a miss fail instead of downloading. The failure surfaces
            // as an exception from get and ends in the catch as false.
            val future = Glide.with(context.applicationContext)
                .load(url)
                .onlyRetrieveFromCache(true)
                .submit()
            val drawable = try {
                // Blocks the calling thread for up to 200 ms. A slow disk read that exceeds it
                // counts as a miss even if the image is cached.
                future.get(200, TimeUnit.MILLISECONDS)
            } finally {
                // Clearing in finally releases the request whether get returned, timed out or
                // threw.
                Glide.with(context.applicationContext).clear(future)
            }
            
            val size = drawable?.let {
                val width = it.intrinsicWidth
                val height = it.intrinsicHeight
                // A drawable without positive intrinsic dimensions still counts as cached, but
                // records no size.
                if (width > 0 && height > 0) Size(width, height) else null
            }
            if (size != null) {
                imageSizes[url] = size
            }

            val result = drawable != null
            LogUtils.d(TAG, "isCached: result=$result, thread=$threadName")
            result
        } catch (e: Exception) {
            LogUtils.w(TAG, "isCached: MISS on thread=$threadName, error=${e::class.simpleName}: ${e.message}")
            false
        }
    }

    override fun prefetch(context: Context, urls: List<String>, completion: () -> Unit) {
        // With no URLs no listener would ever fire, so completion runs immediately on the caller's
        // thread.
        if (urls.isEmpty()) {
            completion()
            return
        }

        LogUtils.d(TAG, "start prefetching ${urls.size} images")

        val total = urls.size
        // Shared by all listeners of this batch. Each request decrements it once, whether it
        // succeeds or fails. With three URLs it goes 3, 2, 1, 0, and only the step to zero calls
        // completion, on the thread delivering that last callback.
        val remaining = AtomicInteger(total)
        val appContext = context.applicationContext

        for (url in urls) {
            Glide.with(appContext)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(PrefetchListener(url, remaining, completion))
                .preload()
        }
    }

    private class PrefetchListener(
        private val url: String,
        private val remaining: AtomicInteger,
        private val completion: () -> Unit
    ) : RequestListener<Drawable> {

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            LogUtils.e(TAG, "failed: $url, error: ${e?.message}")
            if (remaining.decrementAndGet() == 0) {
                completion()
            }
            // Returning false leaves Glide's normal failure handling in place.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // A size is stored only when both dimensions are positive.
            resource.intrinsicWidth.takeIf { it > 0 }?.let { width ->
                resource.intrinsicHeight.takeIf { it > 0 }?.let { height ->
                    imageSizes[url] = android.util.Size(width, height)
                }
            }
            
            LogUtils.d(TAG, "success: $url")
            if (remaining.decrementAndGet() == 0) {
                completion()
            }
            return false
        }
    }

}
