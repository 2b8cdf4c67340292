/*
 * Checks a picked image or video URI and turns it into a File-based attachment, handling only
 * content and file schemes. inspectResult measures the size and resolves the name and MIME type,
 * then keeps no handle. materializeResult makes the same checks and then, for content URIs, opens
 * a read descriptor. It stores that descriptor in openDescriptors, keyed by a descriptor path, and
 * returns that path as the media file. That path must later be passed to release to close the
 * descriptor, which withMaterializedMedia does in a finally block. An oversized or unreadable
 * source comes back as a TOO_LARGE or UNREADABLE result, carrying the MIME type when one was
 * already found.
 */
package com.ai.feedbackcore

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import com.belvovia.common.utils.LogUtils
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * Resolves a selected image or video into a [File]-backed attachment without
 * reading the whole payload into the JVM heap: either the original local file
 * or the path of an open descriptor for content URIs.
 */
object FeedbackMediaResolver {

    /**
     * Shared across threads, this maps each descriptor path handed out in a FeedbackMediaFile to
     * its open descriptor. An entry stays until release removes and closes it.
     */
    private val openDescriptors = ConcurrentHashMap<String, ParcelFileDescriptor>()

    /**
     * Validates selected media without retaining any platform handle.
     */
    @JvmStatic
    @JvmOverloads
    fun inspectResult(
        context: Context,
        uri: Uri,
        maxBytes: Long = 20L * 1024 * 1024
    ): FeedbackMediaSelectionResult {
        // A negative limit is rejected before the URI is touched, while a zero limit still accepts
        // an empty source.
        if (maxBytes < 0) return inspectFailure(FeedbackMediaFailure.UNREADABLE)
        return when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT -> {
                val displayName: String
                val mimeType: String
                // Name and type are resolved in their own try, so a failure here is logged and
                // reported with no MIME type, while later failures keep the type already found.
                try {
                    displayName = queryDisplayName(context, uri)
                    mimeType = resolveMimeType(context, uri, displayName)
                } catch (exception: Exception) {
                    LogUtils.e("FeedbackMediaResolver", "Unable to inspect selected media", exception)
                    return inspectFailure(FeedbackMediaFailure.UNREADABLE)
                }
                try {
                    // measureStream reads the whole stream just to count bytes, and a null result
                    // (the resolver gave no stream) becomes UNREADABLE. For example, with the 20
                    // MiB default a 25 MiB video throws once the running total passes 20971520,
                    // which yields TOO_LARGE.
                    measureStream(context.contentResolver, uri, maxBytes)?.let { size ->
                        FeedbackMediaSelectionResult(
                            media = FeedbackMediaSelection(
                                uri = uri,
                                displayName = displayName,
                                mimeType = mimeType,
                                sizeBytes = size
                            ),
                            mimeType = mimeType
                        )
                    } ?: inspectFailure(FeedbackMediaFailure.UNREADABLE, mimeType)
                } catch (exception: MediaTooLargeException) {
                    // This handler sits before the general Exception handler, so an oversized
                    // source is neither logged nor reported as unreadable.
                    inspectFailure(FeedbackMediaFailure.TOO_LARGE, mimeType)
                } catch (exception: InterruptedException) {
                    // The interrupt flag is set again so that code further up the thread still
                    // sees the interruption that stopped measureStream.
                    Thread.currentThread().interrupt()
                    inspectFailure(FeedbackMediaFailure.UNREADABLE, mimeType)
                } catch (exception: Exception) {
                    LogUtils.e("FeedbackMediaResolver", "Unable to inspect selected media", exception)
                    inspectFailure(FeedbackMediaFailure.UNREADABLE, mimeType)
                }
            }

            ContentResolver.SCHEME_FILE -> {
                // For file URIs the size comes from File.length, so no stream is opened.
                val path = uri.path ?: return inspectFailure(FeedbackMediaFailure.UNREADABLE)
                val source = File(path)
                if (!source.isFile) {
                    inspectFailure(FeedbackMediaFailure.UNREADABLE)
                } else {
                    val displayName = source.name
                    val mimeType = resolveMimeType(context, uri, displayName)
                    // A file exactly maxBytes long is accepted; only a strictly larger one is
                    // TOO_LARGE.
                    if (source.length() > maxBytes) {
                        inspectFailure(FeedbackMediaFailure.TOO_LARGE, mimeType)
                    } else {
                        FeedbackMediaSelectionResult(
                            media = FeedbackMediaSelection(uri, displayName, mimeType, source.length()),
                            mimeType = mimeType
                        )
                    }
                }
            }

            else -> inspectFailure(FeedbackMediaFailure.UNREADABLE)
        }
    }

    /**
     * Returns the media or a failure instead of throwing for an oversized or
     * unreadable source.
     */
    @JvmStatic
    @JvmOverloads
    fun materializeResult(
        context: Context,
        uri: Uri,
        maxBytes: Long = 20L * 1024 * 1024
    ): FeedbackMediaResult {
        if (maxBytes < 0) return materializeFailure(FeedbackMediaFailure.UNREADABLE)
        return when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT -> {
                try {
                    val displayName = queryDisplayName(context, uri)
                    val mimeType = resolveMimeType(context, uri, displayName)
                    // This inner try lets TOO_LARGE return early with the MIME type, while any
                    // other failure in this branch reaches the outer handlers, which report no
                    // MIME type.
                    val size = try {
                        measureStream(context.contentResolver, uri, maxBytes)
                    } catch (exception: MediaTooLargeException) {
                        return FeedbackMediaResult(
                            media = null,
                            failure = FeedbackMediaFailure.TOO_LARGE,
                            mimeType = mimeType
                        )
                    }
                    if (size == null) {
                        FeedbackMediaResult(
                            media = null,
                            failure = FeedbackMediaFailure.UNREADABLE,
                            mimeType = mimeType
                        )
                    } else {
                        // The descriptor is opened only after the size check passes, and the
                        // measured size becomes the length the media reports.
                        openDescriptorMedia(
                            resolver = context.contentResolver,
                            uri = uri,
                            displayName = displayName,
                            mimeType = mimeType,
                            size = size
                        )
                    }
                } catch (exception: InterruptedException) {
                    Thread.currentThread().interrupt()
                    // Failures caught here carry no MIME type, even when one was resolved before
                    // the error.
                    FeedbackMediaResult(null, FeedbackMediaFailure.UNREADABLE)
                } catch (exception: Exception) {
                    LogUtils.e("FeedbackMediaResolver", "Unable to read selected media", exception)
                    FeedbackMediaResult(null, FeedbackMediaFailure.UNREADABLE)
                }
            }

            ContentResolver.SCHEME_FILE -> {
                val path = uri.path ?: return FeedbackMediaResult(
                    media = null,
                    failure = FeedbackMediaFailure.UNREADABLE
                )
                val source = File(path)
                if (!source.isFile) {
                    FeedbackMediaResult(
                        media = null,
                        failure = FeedbackMediaFailure.UNREADABLE
                    )
                } else {
                    val displayName = source.name
                    val mimeType = resolveMimeType(context, uri, displayName)
                    if (source.length() > maxBytes) {
                        FeedbackMediaResult(
                            media = null,
                            failure = FeedbackMediaFailure.TOO_LARGE,
                            mimeType = mimeType
                        )
                    } else {
                        // The original file itself is returned and nothing is registered, so
                        // passing it to release deletes it only if it sits directly in the
                        // attachment cache folder.
                        val media = FeedbackMediaFile(
                            file = source,
                            displayName = displayName,
                            mimeType = mimeType,
                            sizeBytes = source.length()
                        )
                        FeedbackMediaResult(media = media, mimeType = media.mimeType)
                    }
                }
            }

            else -> materializeFailure(FeedbackMediaFailure.UNREADABLE)
        }
    }

    /**
     * Java-friendly wrapper returning only the media of [materializeResult]. For
     * content URIs the returned [FeedbackMediaFile] owns a live descriptor and must
     * be released via [release] or the scoped helper.
     */
    @JvmStatic
    @JvmOverloads
    fun materialize(
        context: Context,
        uri: Uri,
        maxBytes: Long = 20L * 1024 * 1024
    ): FeedbackMediaFile? {
        // The failure reason and MIME type are dropped, so null stands for either TOO_LARGE or
        // UNREADABLE.
        return materializeResult(context, uri, maxBytes).media
    }

    /**
     * Materializes the media, runs [block] with it and releases it afterwards.
     */
    @JvmSynthetic
    internal suspend inline fun <T> withMaterializedMedia(
        context: Context,
        uri: Uri,
        block: suspend (FeedbackMediaFile) -> T
    ): T? {
        // This uses the default 20 MiB limit and returns null without running block when
        // materialization fails.
        val media = materialize(context, uri) ?: return null
        return try {
            block(media)
        } finally {
            // Uri.fromFile yields the media file's path, which for content media is the key in
            // openDescriptors, so this closes the descriptor. It also runs when block throws or is
            // cancelled.
            release(context, Uri.fromFile(media.file))
        }
    }

    /**
     * Closes a descriptor opened by this helper, or deletes a file placed directly
     * under the private "feedback-attachments" cache folder.
     */
    @JvmStatic
    fun release(context: Context, uri: Uri): Boolean {
        // Only file URIs are handled; any other scheme returns false.
        if (uri.scheme != ContentResolver.SCHEME_FILE) return false
        val path = uri.path ?: return false
        // A tracked descriptor path is closed and removed, and the delete step is skipped.
        openDescriptors.remove(path)?.let { descriptor ->
            return closeDescriptor(descriptor)
        }
        return try {
            // Both paths are canonicalized and the target's parent must equal the folder itself.
            // So cache/feedback-attachments/a.jpg is deleted, while
            // cache/feedback-attachments/x/a.jpg or any file elsewhere is left in place and false
            // is returned.
            val rootPath = File(context.cacheDir, "feedback-attachments").canonicalFile
            val target = File(path).canonicalFile
            target.parentFile == rootPath && target.delete()
        } catch (exception: Exception) {
            LogUtils.e("FeedbackMediaResolver", "Unable to delete selected media", exception)
            false
        }
    }

    /**
     * Close errors are logged and returned as false rather than thrown, so release reports whether
     * closing worked.
     */
    private fun closeDescriptor(descriptor: ParcelFileDescriptor): Boolean {
        return try {
            descriptor.close()
            true
        } catch (exception: Exception) {
            LogUtils.e("FeedbackMediaResolver", "Unable to close selected media", exception)
            false
        }
    }

    private fun materializeFailure(failure: FeedbackMediaFailure): FeedbackMediaResult {
        return FeedbackMediaResult(media = null, failure = failure)
    }

    @Throws(IOException::class, MediaTooLargeException::class, InterruptedException::class)
    private fun measureStream(resolver: ContentResolver, uri: Uri, maxBytes: Long): Long? {
        // This opens a stream separate from the descriptor opened later, so materializeResult
        // reads a content source once to measure it and then opens it again.
        val input = resolver.openInputStream(uri) ?: return null
        return input.use { stream ->
            val buffer = ByteArray(8 * 1024)
            var total = 0L
            // The interrupt flag is checked between 8 KiB reads, and once it is set the loop exits
            // to the InterruptedException below.
            while (!Thread.currentThread().isInterrupted) {
                val read = stream.read(buffer)
                if (read < 0) {
                    return@use total
                }
                total += read
                // The check follows each read, so at most one buffer beyond the limit is read. For
                // example, with maxBytes 10000 the second full read brings the total to 16384 and
                // throws.
                if (total > maxBytes) {
                    throw MediaTooLargeException()
                }
            }
            throw InterruptedException()
        }
    }

    private fun openDescriptorMedia(
        resolver: ContentResolver,
        uri: Uri,
        displayName: String,
        mimeType: String,
        size: Long
    ): FeedbackMediaResult {
        // A null descriptor is reported as UNREADABLE with the MIME type.
        val descriptor = resolver.openFileDescriptor(uri, "r") ?: return FeedbackMediaResult(
            media = null,
            failure = FeedbackMediaFailure.UNREADABLE,
            mimeType = mimeType
        )
        return try {
            val rawFd = descriptor.fd
            // The path names the descriptor number inside the process's fd directory, so reading
            // it as a File reads the same content. /dev/fd is used when /proc/self/fd is absent.
            val path = if (File("/proc/self/fd").isDirectory) {
                "/proc/self/fd/$rawFd"
            } else {
                "/dev/fd/$rawFd"
            }
            // A descriptor already stored under this path is closed as it is displaced, so the map
            // holds one descriptor per path.
            openDescriptors.put(path, descriptor)?.let(::closeDescriptor)
            val media = FeedbackMediaFile(
                file = DescriptorBackedFile(path = path, contentLength = size),
                displayName = displayName,
                mimeType = mimeType,
                sizeBytes = size
            )
            FeedbackMediaResult(media = media, mimeType = media.mimeType)
        } catch (exception: Exception) {
            // The new descriptor is closed before rethrowing, and materializeResult's handlers
            // then turn the error into UNREADABLE.
            closeDescriptor(descriptor)
            throw exception
        }
    }

    /**
     * The name is taken from the first row's DISPLAY_NAME. If the query returns null, has no rows,
     * lacks the column or holds a null value, the last path segment is used instead, and then
     * "attachment".
     */
    private fun queryDisplayName(context: Context, uri: Uri): String {
        context.contentResolver.query(
            uri,
            arrayOf(OpenableColumns.DISPLAY_NAME),
            null,
            null,
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                val column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (column >= 0) cursor.getString(column)?.let { return it }
            }
        }
        return uri.lastPathSegment ?: "attachment"
    }

    private fun inspectFailure(
        failure: FeedbackMediaFailure,
        mimeType: String? = null
    ): FeedbackMediaSelectionResult {
        return FeedbackMediaSelectionResult(
            media = null,
            failure = failure,
            mimeType = mimeType
        )
    }

    /**
     * The resolver's type is used first. If it is null or blank, the type is guessed from the
     * display name, and any exception or blank guess falls back to "application/octet-stream".
     */
    private fun resolveMimeType(context: Context, uri: Uri, displayName: String): String {
        val fromResolver = context.contentResolver.getType(uri)
        if (!fromResolver.isNullOrBlank()) return fromResolver
        return runCatching { FeedbackHelper.getMimeType(displayName) }
            .getOrNull()
            ?.takeIf { it.isNotBlank() }
            ?: "application/octet-stream"
    }

    /**
     * Only measureStream throws this, to signal the size limit, and both public callers catch it.
     */
    private class MediaTooLargeException : Exception()

    /**
     * length() returns the size counted by measureStream instead of what the file system reports
     * for the descriptor path.
     */
    private class DescriptorBackedFile(
        path: String,
        private val contentLength: Long
    ) : File(path) {
        override fun length(): Long = contentLength
    }
}
