/*
 * Finds a device's cached thumbnail by serial number. It prefers an MD5-named jpg in the thumbnail
 * directory, falls back to a disk-cache path, and returns null when neither file exists.
 */
package com.ai.addxvideo.addxvideoplay

import android.content.Context
import com.belvovia.common.utils.AlbumUtils
import com.belvovia.common.utils.ImageDownloader
import com.belvovia.common.utils.Md5Utils
import com.ai.addxbase.util.LocalDrawableUtills

object LiveThumbnailPathResolver {

    /**
     * The existence check is passed in as a parameter, so this choice can run without the file
     * system. That check may receive null paths.
     */
    internal fun choosePath(
        primaryPath: String?,
        fallbackPath: String?,
        exists: (String?) -> Boolean
    ): String? {
        return when {
            exists(primaryPath) -> primaryPath
            exists(fallbackPath) -> fallbackPath
            else -> null
        }
    }

    fun resolve(context: Context, sn: String): String? {
        val primaryPath = ImageDownloader.getThumbImgDir(context) + Md5Utils.md5(sn) + ".jpg"
        val fallbackPath = LocalDrawableUtills.getInstance().getDiskCacheFilePath(sn)
        return choosePath(primaryPath, fallbackPath) { AlbumUtils.isFileExists(it) }
    }
}
