package com.torlavex

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.media.player.internal.signaling.XLinkThreadFactory
import com.belvovia.common.utils.LogUtils
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Default implementation of DesensitizationProcessor
 * 
 * This implementation processes data desensitization directly based on SDK's config files.
 */
class DefaultDesensitizationProcessor(private val context: Context) : DesensitizationProcessor {
    
    /**
     * One worker thread, so requests run one at a time in submission order, and their callbacks
     * are posted to the main thread in that same order.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor(XLinkThreadFactory(1))
    private val mainHandler = Handler(Looper.getMainLooper())
    
    /**
     * Check if desensitization is enabled by checking the SDK config
     */
    override fun isEnabled(): Boolean {
        // A config that fails to load counts as disabled rather than propagating the exception.
        return try {
            val config = DesensitizationConfigLoader.getConfig(context)
            config.globalSettings.enabled
        } catch (e: Exception) {
            LogUtils.e("DefaultDesensitization", "Error checking if desensitization is enabled", e)
            false
        }
    }
    
    /**
     * Process desensitization directly using the SDK's config files
     * 
     * The work runs on the processor's executor; the callback is invoked on the main thread.
     */
    override fun processDesensitization(
        params: Map<String, Any?>,
        callback: DesensitizationCallback
    ) {
        // All config loading and rule matching happen off the caller's thread; nothing here blocks
        // the caller.
        executor.execute {
            try {
                LogUtils.d("DefaultDesensitization", "Starting desensitization processing")
                
                // Check if desensitization is enabled
                if (!DesensitizationConfigLoader.getConfig(context).globalSettings.enabled) {
                    LogUtils.d("DefaultDesensitization", "Desensitization is disabled, returning original params")
                    // The caller gets back the very map it passed in, untouched.
                    mainHandler.post { callback.onSuccess(params) }
                    return@execute
                }
                
                LogUtils.d("DefaultDesensitization", "Processing desensitization with ${params.size} parameters")
                
                // Process the desensitization directly
                val result = applyRules(params)
                
                mainHandler.post { callback.onSuccess(result) }
                
            } catch (e: Exception) {
                LogUtils.e("DefaultDesensitization", "Error processing desensitization", e)
                val defaultValue = try {
                    DesensitizationConfigLoader.getConfig(context).globalSettings.defaultValue
                } catch (configError: Exception) {
                    LogUtils.e("DefaultDesensitization", "Error loading config for default value", configError)
                    null
                }
                // The configured defaultValue takes precedence; the original params are used only
                // when it is null.
                mainHandler.post { callback.onError(e, defaultValue ?: params) }
            }
        }
    }
    
    /**
     * Apply desensitization rules to the parameters
     */
    private fun applyRules(originalParams: Map<String, Any?>): Map<String, Any?> {
        val keyRules = DesensitizationConfigLoader.getKeyRules(context)
        val valueRules = DesensitizationConfigLoader.getValueRules(context)
        
        LogUtils.d("DefaultDesensitization", "Processing with ${keyRules.size} key rules and ${valueRules.size} value rules")
        LogUtils.d("DefaultDesensitization", "Original param keys: ${originalParams.keys}")
        
        // Create a copy of the original parameters to avoid modifying the input
        val desensitizedParams = originalParams.toMutableMap()
        
        // Process key rules first - track which keys are processed
        LogUtils.d("DefaultDesensitization", "Processing key-based desensitization")
        val globalSettings = DesensitizationConfigLoader.getConfig(context).globalSettings
        val processedKeys = mutableSetOf<String>()
        
        // Iterates a copy of the keys because values in desensitizedParams are replaced inside the
        // loop.
        desensitizedParams.keys.toList().forEach { key ->
            if (processedKeys.contains(key)) {
                // Skip already processed keys
                return@forEach
            }
            
            // Use key matching instead of value matching for key-based rules
            val matchingKeyRule = keyRules.find { rule ->
                DesensitizationUtils.isKeyMatched(key, rule)
            }
            
            // The first rule in the order returned by getKeyRules wins; priority is not read here.
            if (matchingKeyRule != null) {
                LogUtils.d("DefaultDesensitization", "Key '$key' matched rule: ${matchingKeyRule.id}")
                val originalValue = desensitizedParams[key]
                val processedValue = DesensitizationUtils.processValue(originalValue, matchingKeyRule, globalSettings.staticCacheEnabled)
                desensitizedParams[key] = processedValue
                // Recording the key keeps the value pass from rewriting an already desensitized
                // value a second time.
                processedKeys.add(key) // Mark this key as processed
                LogUtils.d("DefaultDesensitization", "Key '$key' processed -> '$processedValue' (cache: ${globalSettings.staticCacheEnabled})")
            }
        }
        LogUtils.d("DefaultDesensitization", "Key-based desensitization completed. Processed ${processedKeys.size} keys")
        
        // Process value rules for remaining parameters that weren't processed by key rules
        LogUtils.d("DefaultDesensitization", "Processing value-based desensitization")
        LogUtils.d("DefaultDesensitization", "Skipping keys already processed by key rules: $processedKeys")
        
        val cacheEnabled = DesensitizationConfigLoader.getConfig(context).globalSettings.staticCacheEnabled
        var valueProcessedCount = 0
        // Snapshot taken after the key pass, so values here already reflect key rules.
        val entries = desensitizedParams.toList()
        
        // Reused StringBuilder for logging
        val logBuilder = StringBuilder()
        
        // Null values and values whose toString() is empty are left in the result unchanged.
        entries.forEach { (key, value) ->
            // Skip if this key was already processed by key rules
            if (processedKeys.contains(key)) {
                LogUtils.d("DefaultDesensitization", "Skipping key '$key' as it was already processed by key rules")
                return@forEach
            }
            
            // Convert value to string for processing
            val stringValue = value?.toString() ?: return@forEach
            
            // Skip empty strings
            if (stringValue.isEmpty()) {
                return@forEach
            }
            
            // Find matching value rule
            val matchingRule = valueRules.find { rule ->
                DesensitizationUtils.isValueMatched(stringValue, rule)
            }
            
            // Only the first matching value rule is applied, and it receives the whole string form
            // of the value, not just the matched part.
            if (matchingRule != null) {
                LogUtils.d("DefaultDesensitization", "Value for key '$key' matched rule: ${matchingRule.id}")
                val processedValue = DesensitizationUtils.processMatchedContent(stringValue, matchingRule, cacheEnabled)
                desensitizedParams[key] = processedValue
                valueProcessedCount++
                
                // Logging with StringBuilder
                logBuilder.clear()
                logBuilder.append("Value for key '")
                    .append(key)
                    .append("' processed -> '")
                    .append(processedValue)
                    .append("' (cache: ")
                    .append(cacheEnabled)
                    .append(")")
                LogUtils.d("DefaultDesensitization", logBuilder.toString())
            }
        }
        
        LogUtils.d("DefaultDesensitization", "Value-based desensitization completed. Processed $valueProcessedCount values")
        LogUtils.d("DefaultDesensitization", "Desensitization completed. Result: $desensitizedParams")
        return desensitizedParams
    }
    
    /**
     * Shutdown the processor and clean up resources
     */
    override fun shutdown() {
        try {
            // Already queued tasks still run; a later processDesensitization call throws
            // RejectedExecutionException from execute(), outside its try, so no callback fires.
            executor.shutdown()
            LogUtils.d("DefaultDesensitization", "Desensitization processor shutdown")
        } catch (e: Exception) {
            LogUtils.e("DefaultDesensitization", "Error shutting down desensitization processor", e)
        }
    }
}
