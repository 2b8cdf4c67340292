/*
 * Caches remote files on local storage so that each url is downloaded only while its target file
 * is missing. cacheFile maps the url to a path with getFileName, returns at once when that file
 * exists, and otherwise suspends while Glide fetches the url as a File. Glide's own copy is then
 * duplicated into the target path by copyFile, and the coroutine resumes with the url and whether
 * the copy worked. One instance is shared through getInstance, which keeps the first Context it is
 * given.
 */
package cache.file

import android.content.Context
import android.util.Log
import com.ai.addxbase.DirManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import io.sentry.instrumentation.file.SentryFileInputStream
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import com.bumptech.glide.request.target.Target
import com.belvovia.common.utils.Md5Utils

class CacheFileUtils private constructor(val context: Context) {

    /**
     * Returns false without touching the destination when the source is missing, not a regular
     * file or unreadable, or when the destination folder cannot be written after an attempt to
     * create it.
     */
    private fun copyFile(srcFile: File, destFile: File): Boolean {
        if (!srcFile.exists() || !srcFile.isFile || !srcFile.canRead()) {
            return false
        }

        if (!destFile.parentFile.exists()) {
            destFile.parentFile.mkdirs()
        }
        if (!destFile.parentFile.canWrite()) return false


        // An existing destination is removed first, so a copy that fails partway cannot leave old
        // and new bytes mixed.
        if (destFile.exists()) {
            destFile.delete()
        }
        try {
            SentryFileInputStream.Factory.create(FileInputStream(srcFile), srcFile).use { _in ->
                SentryFileOutputStream.Factory.create(FileOutputStream(destFile), destFile).use { out ->
                    val buffer = ByteArray(1024)
                    var len: Int
                    // Reads up to 1024 bytes at a time; read gives -1 at end of stream, which
                    // stops the loop.
                    while (_in.read(buffer).also { len = it } > 0) {
                        out.write(buffer, 0, len)
                    }
                }
            }
            return true
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return false
        } catch (e: IOException) {
            e.printStackTrace()
            destFile.delete()
            return false
        }
    }

    /**
     * Returns the url paired with true when the file is already cached or was downloaded and
     * copied, and false when the download or copy failed; an existing file is trusted without
     * checking its contents.
     */
    suspend fun cacheFile(url: String, type: String): Pair<String, Boolean> {
        Log.d(TAG, "load url = $url")
        val destFile = File(getFileName(url, type))
        Log.d(TAG, "fileName = $destFile")
        if (destFile.exists()) {
            Log.d(TAG, "file exist url = $url")
            return Pair(url, true)
        } else {
            return suspendCancellableCoroutine { cont ->
                Glide.with(context).asFile().load(url).addListener(object : RequestListener<File> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<File>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        Log.d(TAG, "file download fail url = $url")
                        // The isActive check keeps a callback from resuming a coroutine that was
                        // already cancelled or resumed.
                        if (cont.isActive) {
                            cont.resume(Pair(url, false))
                        }
                        // Returning true marks the event as handled, so Glide does not go on to
                        // notify the target.
                        return true
                    }

                    override fun onResourceReady(
                        resource: File,
                        model: Any?,
                        target: Target<File>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        val result = copyFile(resource, destFile)
                        Log.d(TAG, "file download success url = $url result = $result")
                        if (cont.isActive) {
                            cont.resume(Pair(url, result))
                        }
                        return true
                    }

                }).preload()
            }
        }
    }

    fun getFileName(url: String, type: String): String {
        // The file name is the MD5 of the url inside the creative folder of DirManager, so the
        // same url always maps to the same path.
        return DirManager.getInstance().creative.path + File.separator + Md5Utils.md5(url)
    }

    companion object {
        private const val TAG = "CacheFileUtils"
        private var instance: CacheFileUtils? = null
        /**
         * Not synchronized, and a later call with a different Context still gets the instance
         * built with the first one.
         */
        fun getInstance(context: Context): CacheFileUtils {
            if (instance == null) {
                instance = CacheFileUtils(context)
            }
            return instance!!
        }
    }
}
