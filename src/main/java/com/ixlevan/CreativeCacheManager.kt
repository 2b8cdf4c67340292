/*
 * Fetches the creative list from the server and preloads the images of multi-media container
 * modules into Glide's disk cache. It also lets callers ask whether all images of a solution are
 * already cached. cacheCreative walks solutions, then modules, then module data, then media, and
 * sends each image or video entry to its handler. The video handler does nothing. isSolutionCached
 * applies the same module and media filters and probes each URL with a cache-only Glide request.
 * The object holds no fields, so no state is shared between calls.
 */
package com.ixlevan

import android.content.Context
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.MarktingRequest
import com.ai.addx.model.MarketMultiMediaResponse
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxnet.ApiClient
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object CreativeCacheManager {

    /**
     * Loads through the application context, so the preloads follow the app's lifecycle rather
     * than an Activity's. Items with a null value are skipped.
     */
    private fun cacheImage(mediaEntry: MarketMultiMediaResponse.MediaEntry?, context: Context?) {
        val appContext = context?.applicationContext ?: return
        mediaEntry?.mediaItem?.forEach { item ->
            val imageUrl = item.value ?: return@forEach
            LogUtils.d("CreativeCacheManager", "start cache image, url: $imageUrl")
            Glide.with(appContext)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(CreativeImageCacheListener(imageUrl))
                .preload()
        }
    }

    private fun cacheVideo(mediaEntry: MarketMultiMediaResponse.MediaEntry?, context: Context?) {
        // Video creatives are not cached.
    }

    /**
     * A null or empty URL counts as cached, so it never blocks a solution. Any exception,
     * including the miss raised by the cache-only request or a null context, yields false.
     */
    private suspend fun isImageCached(imageUrl: String?, context: Context?): Boolean {
        if (imageUrl.isNullOrEmpty()) return true
        return withContext(Dispatchers.IO) {
            try {
                val futureTarget = Glide.with(context!!)
                    .load(imageUrl)
                    .onlyRetrieveFromCache(true)
                    .submit()
                try {
                    // get() blocks until the cache-only load ends, which is why this whole check
                    // runs on Dispatchers.IO.
                    futureTarget.get() != null
                } catch (e: Exception) {
                    LogUtils.d("CreativeCacheManager", "Cache miss for $imageUrl: ${e.message}")
                    false
                } finally {
                    // Clearing in finally releases the target whether the lookup hit or missed.
                    Glide.with(context!!).clear(futureTarget)
                }
            } catch (e: Exception) {
                LogUtils.e("CreativeCacheManager", "Error checking cache for $imageUrl: ${e.message}")
                false
            }
        }
    }

    fun cacheCreative(context: Context) {
        LogUtils.d("CreativeCacheManager", "start cacheCreative")
        // Each call makes its own main-thread scope, so the tree walk below runs on the main
        // thread after the IO call returns.
        val scope = MainScope()
        scope.launch {
            // 异步拿到接口返回的数据
            val response: MarketMultiMediaResponse? = withContext(Dispatchers.IO) {
                BaseCoreSwap.await(ApiClient.getInstance().getCreativeList(MarktingRequest(null)))
            }
            val list = response?.data?.solutionInfoList

            if (list.isNullOrEmpty()) {
                LogUtils.w("CreativeCacheManager", "attachMarketDataToUI data is empty")
                return@launch
            }

            list.forEach { solutionInfo ->
                solutionInfo.solution?.modules?.forEach { module ->
                    if (module.moduleType == "multi_media_container") {
                        module.moduleData?.forEach { moduleDetail ->
                            moduleDetail.mediaList?.forEach { media ->
                                if (media.mediaType == "image") {
                                    cacheImage(media, context)
                                } else if (media.mediaType == "video") {
                                    cacheVideo(media, context)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true when there is nothing to check: a null solution, no modules, or no image URLs.
     * URLs are probed one after another, and the first miss returns false. For example, with three
     * URLs where the second is missing, the check stops after two probes.
     */
    suspend fun isSolutionCached(solution: MarketMultiMediaResponse.SolutionInfo?, context: Context?): Boolean {
        if (solution == null) return true
        val modules = solution.modules ?: return true
        val imageUrls = modules
            .filter { it.moduleType == "multi_media_container" }
            .flatMap { it.moduleData ?: emptyList() }
            .flatMap { it.mediaList ?: emptyList() }
            .filter { it.mediaType == "image" }
            .flatMap { it.mediaItem ?: emptyList() }
            .mapNotNull { it.value }

        if (imageUrls.isEmpty()) return true

        for (url in imageUrls) {
            if (!isImageCached(url, context)) {
                return false
            }
        }
        return true
    }
}
