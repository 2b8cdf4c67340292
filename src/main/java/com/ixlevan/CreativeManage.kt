/*
 * Fetches creative solutions for slots and caches their image files on disk, then hands a solution
 * to callers only once every file it needs is present. cacheSlots asks the server for slot ids,
 * pairs each with its A/B test solution id, requests the creatives, caches their files through
 * cacheFeature, and finally keeps the list in memory and in preferences as JSON. getCreative reads
 * that list, reloading it from preferences when the in-memory copy is null, and checks the files
 * before returning.
 */
package com.ixlevan

import android.content.Context
import com.belvovia.common.utils.JsonUtils
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.request.BaseEntry
import com.ai.addx.model.request.CreativeEntry
import com.ai.addx.model.response.CreativeResponse
import com.ai.addxbase.ABTest
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxnet.ApiClient
import com.google.gson.reflect.TypeToken
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.ai.addxbase.AppCache.AppPrefStore
import cache.file.CacheFileUtils as FileCache

/**
 * A single instance is shared; the context given on the first call is kept for later calls.
 */
class CreativeManage private constructor(val context: Context) {
    companion object {
        private var instance: CreativeManage? = null

        /**
         * The null check is not synchronized, so concurrent first calls may each construct an
         * instance.
         */
        fun getInstance(context: Context): CreativeManage {
            if (instance == null) {
                instance = CreativeManage(context)
            }
            return instance!!
        }
    }

    /**
     * Set by cacheSlots after a successful request, or loaded lazily from preferences by
     * getCreative.
     */
    var creative : List<CreativeResponse.CreativeResponseItem>? = null

    /**
     * Downloads run one after another on the IO dispatcher, in config order. Every download uses
     * the image type, including those for non-IMAGES fields. The returned pairs hold one entry per
     * non-null value.
     */
    suspend fun cacheFeature(configs: List<CreativeResponse.Config>): List<Pair<String, Boolean>> {
        val featureResult = ArrayList<Pair<String, Boolean>>()
        configs.forEach {
            // IMAGES configs carry a list in values, where null entries are skipped; other configs
            // carry a single value.
            if (it.field == CreativeResponse.LayoutType.INSTANCE.getIMAGES()) {
                it.values?.forEach { s ->
                    s?.let {
                        val result = withContext(Dispatchers.IO) {
                            FileCache.getInstance(context).cacheFile(s, CreativeResponse.LayoutType.INSTANCE.getIMAGE())
                        }
                        featureResult.add(result)
                    }
                }
            } else {
                it.value?.let {
                    val result = withContext(Dispatchers.IO) {
                        FileCache.getInstance(context).cacheFile(it, CreativeResponse.LayoutType.INSTANCE.getIMAGE())
                    }
                    featureResult.add(result)
                }
            }
        }
        return featureResult
    }

    /**
     * This is fire-and-forget: it launches on the main scope and returns at once, with no way to
     * await or cancel the work.
     */
    fun cacheSlots() {
        MainScope().launch {
            val slotsResponse = withContext(Dispatchers.IO) {
                BaseCoreSwap.await(ApiClient.getInstance().querySlotIds(BaseEntry()))
            }
            val slots = ArrayList<CreativeEntry.SlotConfig>()
            // For example, slot ids "a" and "b" with solution ids "s1" and "" produce a single
            // SlotConfig, for "a".
            slotsResponse?.data?.forEach { slotId ->
                val solutionId = ABTest.getInstance().getString(slotId)
                LogUtils.d("CreativeManage", "soltId = $slotId solutionId = $solutionId")
                if (solutionId.isNotEmpty()) {
                    val slot = CreativeEntry.SlotConfig()
                    slot.slotName = slotId
                    slot.solutionId = solutionId
                    slots.add(slot)
                }
            }
            // No creative request is sent unless at least one slot has a solution id.
            if (slots.isEmpty()) {
                return@launch
            }
            val result = withContext(Dispatchers.IO) {
                val entry = CreativeEntry()
                entry.config = slots
                BaseCoreSwap.await(ApiClient.getInstance().getCreative(entry))
            }
            // A null response also takes this branch, because null != 0.
            if (result?.result != 0) {
                LogUtils.d("CreativeManage", "getCreative 数据请求异常")
            } else {
                val creative = result.data
                // Files are cached before the list is stored, so a later getCreative normally
                // finds them on disk. The Boolean results are not checked here; a failed download
                // shows up only as a missing file in getCreative.
                creative?.forEach {
                    it.solution?.config?.let {
                        cacheFeature(it)
                    }
                }
                creative?.let {
                    this@CreativeManage.creative = it
                    val json = JsonUtils.toJson(it)
                    AppPrefStore.getInstance(true).put("keyl_cached_critive", json)
                    LogUtils.d("CreativeManage", "数据缓存成功----> $json")
                }
            }
        }
    }

    /**
     * Returns null when no item matches, when the matching solution has no config, or when any
     * required file is missing.
     */
    fun getCreative(slotId: String): CreativeResponse.Solution? {
        ABTest.getInstance().getString(slotId)
        if (creative == null) {
            val json = AppPrefStore.getInstance(true).getSerializable("keyl_cached_critive") as? String
            LogUtils.d("CreativeManage", "cache json = $json")
            json?.let {
                creative = JsonUtils.fromJson(json, object : TypeToken<List<CreativeResponse.CreativeResponseItem>>() {
                }.type)
            }
            LogUtils.d("CreativeManage", "creative-----creative $creative")
        }
        var solution : CreativeResponse.Solution? = null
        // When several items share the slot name, the last one with a solution wins. The solution
        // id comparison only logs and does not affect the choice.
        creative?.forEach {
            if (it.solution != null && it.slotName == slotId) {
                val solutionId = ABTest.getInstance().getString(slotId)
                solution = it.solution
                if (solutionId == solution?.solutionId) {
                    LogUtils.d("CreativeManage", "solution 命中")
                }
            }
        }
        if (solution != null && solution?.config == null) {
            LogUtils.d("CreativeManage", "config is null")
            return null
        }
        // For example, configs of IMAGES ["u1", "u2"] and themeColor need both image files
        // present; if "u2" was not cached, the result is null.
        solution?.config?.let {
            configs ->
            for (config in configs) {
                if (config.field == CreativeResponse.LayoutType.INSTANCE.getIMAGES()) {
                    config.values?.let {
                        for (url in it) {
                            if (url == null) {
                                LogUtils.d("CreativeManage", "url is null")
                                return null
                            }
                            val fileName = FileCache.getInstance(context).getFileName(url, CreativeResponse.LayoutType.INSTANCE.getIMAGE())
                            val file = File(fileName)
                            if (!file.exists()) {
                                LogUtils.d("CreativeManage", "image is not exist fileName = $fileName")
                                return null
                            }
                        }
                    } ?: let {
                        LogUtils.d("CreativeManage", "images file is not exist")
                        return null
                    }
                } else if (config.field != "themeColor" && config.field != "componentColor" && config.field != "labelColor") {
                    // Unlike cacheFeature, this path is built with the config's own field as the
                    // type.
                    val fileName = FileCache.getInstance(context).getFileName(config.value ?: "", config.field ?: "")
                    val file = File(fileName)
                    if (!file.exists() || config.value == null) {
                        LogUtils.d("CreativeManage", "file is not exist fileName = $fileName")
                        return null
                    }
                }
            }
        }
        LogUtils.d("CreativeManage", "solution ------> $solution")
        return solution
    }
}
