/*
 * Clears a device's cached thumbnail refresh time and local cover bitmap through one shared
 * instance.
 */
package com.ai.addxbase

import com.ai.addxbase.util.LocalDrawableUtills

class DeviceCacheManager {


    fun deleteDeviceCache(uid: String?) {
        VideoSharePrefManager.getInstance().clearThumbImgLastLocalFreshTime(uid)
        // A null uid throws NullPointerException here, after the refresh-time call has already
        // run.
        LocalDrawableUtills.getInstance().clearLocalCoverBitmap(uid!!)
    }

    companion object {
        private val INSTANCE: DeviceCacheManager = DeviceCacheManager()
        fun getInstance(): DeviceCacheManager {
            return INSTANCE
        }
    }
}
