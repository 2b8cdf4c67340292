/*
 * Fetches the home marketing slots, prefetches their card images, and keeps the latest responses
 * in a shared in-memory cache. fetchHomePromos launches one main-scope coroutine per slot name.
 * Each coroutine counts down a shared latch once its slot comes back null or its image prefetch
 * reports done. A background thread waits up to 15 seconds on that latch and merges the batch into
 * the cache only if no newer fetch has started. It then posts the merged map to the main looper,
 * and a generation counter decides which of several overlapping fetches gets to write.
 */
package com.a4x.ixlevan.marketing

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Size
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.marketing.BlockModel
import com.ai.addx.model.marketing.MarketingHomePromoDisplayBlock
import com.ai.addx.model.marketing.Block
import com.ai.addx.model.marketing.MarketingEmptyResponse
import com.ai.addx.model.marketing.MarketingNoThanksRequest
import com.ai.addx.model.marketing.MarketingSlotRequest
import com.ai.addx.model.marketing.MarketingSlotResponse
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxnet.ApiClient
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import rx.schedulers.Schedulers
import com.belvovia.common.rxjava.BaseSubscriber

/**
 * 首页营销位（banner + popup）的拉取与图片预取。
 *
 * - 拉取目标：HOME_SLOT_NAMES 中所有首页营销位。
 * - 单个位拉取失败时跳过，不影响其它位。
 */
object MarketingHomePromoManager {
    /**
     * The count of these names sets the latch count, and the names are the keys each batch
     * snapshot and cache merge cover.
     */
    val HOME_SLOT_NAMES = listOf(
        "home_promo_banner",
        "home_promo_popup",
    )

    /**
     * Holds the last merged response per slot name. Reads take no lock, but merges run under
     * synchronized(cache) together with the generation check.
     */
    private val cache = ConcurrentHashMap<String, MarketingSlotResponse>()
    /**
     * Incremented once for each fetch that goes to the network. A batch is merged only if its
     * captured value still equals the current one. For example, if call A takes 1 and call B takes
     * 2 before A's thread finishes, A sees 2 and returns the current cache unchanged.
     */
    private val generation = AtomicLong()
    /**
     * Declared as var, so the loader used for size lookups, cache checks and prefetching can be
     * replaced at runtime.
     */
    var imageLoader = ImageCache

    /**
     * Returns null for a null or empty URL without asking the loader.
     */
    fun cachedImageSize(imageUrl: String?): Size? {
        if (imageUrl.isNullOrEmpty()) return null
        return imageLoader.cachedImageSize(imageUrl)
    }

    /**
     * Returns null when the slot has no cached response; otherwise returns whatever
     * homeRenderableBlock derives from it.
     */
    fun cachedDisplayBlock(slotName: String): MarketingHomePromoDisplayBlock? =
        cache[slotName]?.homeRenderableBlock()

    fun isImageCached(
        context: Context,
        imageUrl: String?,
    ): Boolean {
        if (imageUrl.isNullOrEmpty()) return false
        return imageLoader.isCached(context, imageUrl)
    }

    fun fetchHomePromos(
        context: Context,
        forceRefresh: Boolean = true,
        completion: (Map<String, MarketingSlotResponse>) -> Unit,
    ) {
        // The copy is taken once, so the check and the completion see the same map even if a
        // concurrent merge changes the cache.
        val currentCache = cache.toMap()
        // On this path the completion runs synchronously on the caller's thread and no request is
        // made.
        if (MarketingSlotBatchCache.shouldUseCachedSnapshot(forceRefresh, HOME_SLOT_NAMES, currentCache)) {
            completion(currentCache)
            return
        }
        val applicationContext = context.applicationContext
        val requestGeneration = generation.incrementAndGet()
        // One count per slot. Each slot counts down once: either when its response is null, or in
        // its prefetch callback.
        val syncLatch = CountDownLatch(HOME_SLOT_NAMES.size)
        // Written by the slot coroutines and read by the waiting thread.
        val batchResults = ConcurrentHashMap<String, MarketingSlotResponse>()

        LogUtils.d(
            "MarketingPromoMgr",
            "fetchHomePromos: generation=$requestGeneration, forceRefresh=$forceRefresh, starting fetch for $HOME_SLOT_NAMES"
        )

        for (slotName in HOME_SLOT_NAMES) {
            // Each slot fetches in its own coroutine, so a null result for one slot does not stop
            // the others.
            MainScope().launch {
                val response = fetchSlotSuspend(slotName)
                if (response != null) {
                    batchResults[slotName] = response
                    LogUtils.d(
                        "MarketingPromoMgr",
                        "fetchHomePromos: $slotName fetched OK, starting image prefetch"
                    )
                    prefetchImages(applicationContext, response) {
                        LogUtils.d(
                            "MarketingPromoMgr",
                            "fetchHomePromos: $slotName image prefetch done, latch.countDown"
                        )
                        // Counting down only after the prefetch makes the completion wait for the
                        // images of slots that fetched successfully.
                        syncLatch.countDown()
                    }
                } else {
                    LogUtils.w(
                        "MarketingPromoMgr",
                        "fetchHomePromos: $slotName fetched NULL, latch.countDown"
                    )
                    syncLatch.countDown()
                }
            }
        }

        Thread {
            // Blocks this worker thread, not the main thread. After 15 seconds it goes on with
            // whatever slots finished, and completed is false.
            val completed = syncLatch.await(15, TimeUnit.SECONDS)
            val batch = MarketingSlotBatchCache.buildBatchSnapshot(HOME_SLOT_NAMES, batchResults)
            val merged = synchronized(cache) {
                if (requestGeneration == generation.get()) {
                    MarketingSlotBatchCache.applyBatchToCache(cache, HOME_SLOT_NAMES, batch)
                } else {
                    // A superseded call still completes, but it receives the current cache instead
                    // of its own results.
                    cache.toMap()
                }
            }

            LogUtils.d(
                "MarketingPromoMgr",
                "fetchHomePromos: generation=$requestGeneration, latest=${generation.get()}, completed=$completed, batch.keys=${batch.keys}, cache.keys=${cache.keys}"
            )

            // On this path the completion always runs on the main thread, unlike the cached path.
            Handler(Looper.getMainLooper()).post {
                completion(merged)
            }
        }.start()
    }

    fun fetchSlot(
        slotName: String,
        source: String = "home_page",
        completion: (MarketingSlotResponse?) -> Unit,
    ) {
        MainScope().launch {
            val result = fetchSlotSuspend(slotName, source)
            completion(result)
        }
    }

    /**
     * Returns data only when the call succeeds with result 0 and non-null data. Any exception
     * thrown by the request or while reading the response is logged and turned into null.
     */
    suspend fun fetchSlotSuspend(
        slotName: String,
        source: String = "home_page",
    ): MarketingSlotResponse? {
        val response = try {
            val request = MarketingSlotRequest(source)
            BaseCoreSwap.await(ApiClient.getInstance().getMarketingSlot(slotName, request))
        } catch (e: Exception) {
            LogUtils.e("MarketingPromoMgr", "fetch error $slotName: ${e.message}")
            return null
        }
        return try {
            if (response != null && response.result == 0 && response.data != null) {
                val data = response.data!!
                LogUtils.d("MarketingPromoMgr", "fetched $slotName: slotType=${data.slotType}, solutionId=${data.solutionId}, blocks=${data.content?.blocks?.size ?: 0}")
                data
            } else {
                LogUtils.e("MarketingPromoMgr", "fetch failed $slotName: result=${response?.result}, msg=${response?.msg}")
                null
            }
        } catch (e: Exception) {
            LogUtils.e("MarketingPromoMgr", "fetch error $slotName: ${e.message}")
            null
        }
    }

    /**
     * The request is subscribed on the io scheduler. The completion gets true when a response
     * arrives and false on error.
     */
    fun reportNoThanks(
        slotName: String,
        experimentKey: String,
        completion: ((Boolean) -> Unit)? = null,
    ) {
        val request = MarketingNoThanksRequest(slotName, experimentKey)
        ApiClient.getInstance().reportMarketingNoThanks(request)
            .subscribeOn(Schedulers.io())
            .subscribe(object : BaseSubscriber<MarketingEmptyResponse>() {
                override fun doOnNext(response: MarketingEmptyResponse) {
                    LogUtils.d("MarketingPromoMgr", "noThanks success: $slotName")
                    completion?.invoke(true)
                }

                override fun doOnError(e: Throwable?) {
                    LogUtils.e("MarketingPromoMgr", "noThanks failed: ${e?.message}")
                    completion?.invoke(false)
                }
            })
    }

    fun prefetchHomePromos(context: Context) {
        LogUtils.d("MarketingPromoMgr", "prefetchHomePromos called")
        // Passing forceRefresh as true always goes past the snapshot check. The result is
        // discarded, so the call only warms the cache and the images.
        fetchHomePromos(context, true) { }
    }

    // 收集 slot 中所有图片卡的 image URL 并调 imageLoader.prefetch；
    // onDone 在预取结束或无图可取时回调。
    private fun prefetchImages(
        context: Context,
        response: MarketingSlotResponse,
        onDone: () -> Unit,
    ) {
        // Only Block.Blocks content carries blocks. Any other content model yields no URLs, so
        // onDone is called at once.
        val content = (response.contentModel as? Block.Blocks)?.content
        LogUtils.d(
            "MarketingPromoMgr",
            "prefetchImages: slotName=${response.slotName}, slotType=${response.slotType}, contentModel=${response.contentModel::class.simpleName}, blocksContent=${content != null}, blocks.size=${content?.blocks?.size ?: 0}"
        )
        val rawBlocks = content?.blocks.orEmpty()
        // Only blocks that map to ImageCard with a non-null imageUrl contribute. For example,
        // three blocks of which one is an image card give one URL.
        val imageUrls = rawBlocks.mapNotNull { rawBlock ->
            val model = rawBlock.toBlockModel()
            LogUtils.d("MarketingPromoMgr", "prefetchImages: rawBlock.blockType=${rawBlock.blockType}, model=${model::class.simpleName}")
            (model as? BlockModel.ImageCard)?.data?.imageUrl
        }
        LogUtils.d("MarketingPromoMgr", "prefetchImages: urls=$imageUrls")
        if (imageUrls.isEmpty()) {
            LogUtils.w("MarketingPromoMgr", "prefetchImages: no image URLs to prefetch!")
            onDone()
            return
        }
        // onDone is handed to the loader, so the latch countdown in fetchHomePromos depends on the
        // loader calling it.
        imageLoader.prefetch(context, imageUrls, onDone)
    }

}
