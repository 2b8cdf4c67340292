/*
 * Wraps a LibraryAPIProvider. Each library call forwards its params, store type and target class
 * to the provider, then passes the typed Result through processResponse. Only selectLibrary and
 * selectLibraryEvent ask for URL rewriting, and only LOCAL stores get it. Every other case returns
 * the provider's Result unchanged. Rewriting uses the mutable rewriteKeys list and the config
 * given at construction.
 */
package com.a4x.devicesessionmanager.library

import com.a4x.devicesessionmanager.URLRewriteHelper
import com.a4x.devicesessionmanager.models.DeviceSessionServerConfig

class LibraryManager(
    private val provider: LibraryAPIProvider, private val config: DeviceSessionServerConfig = DeviceSessionServerConfig.default,
) {

    /**
     * Field names handed to URLRewriteHelper.rewriteJSONField. Because this is a var, reassigning
     * it changes which fields later calls rewrite.
     */
    var rewriteKeys = listOf("videoUrl")

    // Successful local-store responses get their URL fields rewritten when requested.
    private fun <T> processResponse(
        response: Result<T>, type: LibraryStoreType, needsCurrentVideoRewrite: Boolean, clazz: Class<T>
    ): Result<T> {
        if (type == LibraryStoreType.LOCAL && needsCurrentVideoRewrite) {
            // onSuccess is inline, so this return exits processResponse with the rewritten value.
            // A failed Result skips the lambda and falls through unchanged.
            response.onSuccess { data ->
                return Result.success(
                    URLRewriteHelper.rewriteJSONField(data, rewriteKeys, clazz, config)
                )
            }
        }
        return response
    }

    suspend fun <T> libraryStatus(
        params: Map<String, Any>,
        storeType: LibraryStoreType,
        clazz: Class<T>,
    ): Result<T> {
        val response = provider.requestLibraryStatus_BWLJW6A(params, storeType, clazz)
        return processResponse(response, storeType, false, clazz)
    }

    suspend fun <T> queryVideoSearchOption(
        params: Map<String, Any>,
        storeType: LibraryStoreType,
        clazz: Class<T>,
    ): Result<T> {
        val response = provider.requestQueryVideoSearchOption_BWLJW6A(params, storeType, clazz)
        return processResponse(response, storeType, false, clazz)
    }

    suspend fun <T> selectLibrary(
        params: Map<String, Any>,
        storeType: LibraryStoreType,
        clazz: Class<T>,
    ): Result<T> {
        val response = provider.requestSelectLibrary_BWLJW6A(params, storeType, clazz)
        // Passes true, so a LOCAL select result has its rewriteKeys fields rewritten, while CLOUD
        // or SDCARD results are left as they are.
        return processResponse(response, storeType, true, clazz)
    }

    suspend fun <T> selectLibraryEvent(
        params: Map<String, Any>,
        storeType: LibraryStoreType,
        clazz: Class<T>,
    ): Result<T> {
        val response = provider.requestSelectLibraryEvent_BWLJW6A(params, storeType, clazz)
        return processResponse(response, storeType, true, clazz)
    }

    suspend fun <T> showLocalTab(
        params: Map<String, Any>,
        storeType: LibraryStoreType,
        clazz: Class<T>,
    ): Result<T> {
        val response = provider.requestShowLocalTab_BWLJW6A(params, storeType, clazz)
        return processResponse(response, storeType, false, clazz)
    }
}
