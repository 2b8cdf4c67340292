/*
 * Reads sensitive_config.json from assets on first use, parses it with Gson into a SensitiveConfig
 * and caches the result for later getConfig calls. The loaded flag is set even when loading fails,
 * so a failed load leaves the config null and is not retried.
 */
package com.a4x.ble.utils.sensitive

import android.content.Context
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.contentprovider.MyApp
import com.google.gson.Gson
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 敏感信息配置加载器
 * 从 assets 目录加载敏感信息配置
 */
object SensitiveConfigLoader {

    private var loadedConfig: SensitiveConfig? = null
    private val loaded = AtomicBoolean(false)

    /**
     * 加载敏感配置
     */
    private fun loadConfig(context: Context) {
        // Any exception, such as a missing asset or malformed JSON, is logged and leaves the
        // config null.
        try {
            val json = context.assets.open("sensitive_config.json").use { inputStream ->
                inputStream.bufferedReader().use { it.readText() }
            }

            val gson = Gson()
            loadedConfig = gson.fromJson(json, SensitiveConfig::class.java)

            LogUtils.i("SensitiveConfigLoader", "Sensitive config loaded successfully")
        } catch (e: Exception) {
            LogUtils.e("SensitiveConfigLoader", "Failed to load sensitive config", e)
            // 配置加载失败时置空
            loadedConfig = null
        }
    }

    /**
     * 获取敏感配置
     * @return 配置对象，如果加载失败返回 null
     */
    fun getConfig(): SensitiveConfig? {
        // This is a double-checked flag: the lock ensures that only one thread runs loadConfig,
        // and later calls skip the lock.
        if (!loaded.get()) {
            synchronized(this) {
                if (!loaded.get()) {
                    // Uses MyApp.instance instead of a caller-supplied context, so getConfig takes
                    // no arguments.
                    loadConfig(MyApp.instance)
                    loaded.set(true)
                }
            }
        }
        return loadedConfig
    }
}
