/*
 * Returns a device's user config: after the first successful load, a cached copy wrapped in a new
 * response; otherwise a server fetch whose successful replies are cached.
 */
package com.ai.addxsettings.viewmodel

import com.ai.addx.model.request.SerialNoEntry
import com.ai.addx.model.response.UserConfigResponse
import com.ai.addxbase.DeviceConfigHelper
import com.ai.addxbase.GlobalSwap
import com.ai.addxnet.ApiClient

suspend fun DeviceConfigViewModel.fetchUserConfig(sn: String): UserConfigResponse? {

    // Serve the cached config once the first load has succeeded
    val cacheConfig = DeviceConfigHelper.getCacheConfigOrNull(sn)
    // A cached entry alone doesn't skip the request; loadedOnFirstEnter must also have been set by
    // a prior success.
    if (cacheConfig != null && loadedOnFirstEnter) {
        val response = UserConfigResponse()
        response.data = cacheConfig
        return response
    }
    val response = ApiClient.getInstance().getUserConfig(SerialNoEntry(sn))
    val result: UserConfigResponse? = GlobalSwap.await(response)
    // Only result code 0 sets the flag and fills the cache; null or failed replies are returned
    // unchanged.
    if (result != null && result.result == 0) {
        loadedOnFirstEnter = true
        DeviceConfigHelper.cacheConfig(result.data)
    }
    return result
}
