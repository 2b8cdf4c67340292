/*
 * Runs each incoming video frame through the AI enhancer and sends the enhanced result on as a new
 * frame. While enabled, onFrame packs the frame's I420 planes into one byte array with no row
 * padding, queues its timestamp and rotation, and passes the array to the engine. handleAiOutput
 * is the engine's callback. It takes the oldest queued entry and copies the returned packed I420
 * bytes into a JavaI420Buffer. It then gives frameHandler a frame with the queued rotation and
 * timestamp. Outputs are matched to inputs only by queue order, and the queue is shared between
 * the two paths under lock.
 */
package com.player

import com.a4x.ai.common.AlgoImageFormat
import com.player.internal.AppLogger
import io.sentry.android.core.SentryLogcatAdapter
import java.nio.ByteBuffer
import java.util.LinkedList
import org.webrtc.JavaI420Buffer
import org.webrtc.VideoFrame
import org.webrtc.YuvHelper
import taltelor.ailib.AiLibEngine

class AiFrameProcessor {

    var aiResult: Int = 0

    var aiInited: Boolean = false

    /**
     * The buffers and queue are created only on the first enable and are kept across later disable
     * and enable cycles; every change resets aiResult.
     */
    var aiEnable: Boolean = false
        set(value) {
            aiResult = 0
            field = value
            if (value && !aiInited) {
                inputBuffer = ByteBuffer.allocateDirect(5529600)
                yuvBuffer = ByteArray(5529600)
                timestampQueue = LinkedList()
                aiInited = true
            }
        }

    private val lock = Any()
    private var frameCount = 0
    var frameHandler: ((VideoFrame) -> Unit)? = null
    private var inputBuffer: ByteBuffer? = null
    private var yuvBuffer: ByteArray? = null

    private var timestampQueue: LinkedList<FrameInfo>? = null

    private var frameWidth = 0
    private var frameHeight = 0

    private class FrameInfo(
        var timestamp: Long,
        var rotation: Int,
        var handle_time: Long
    )

    fun onFrame(frame: VideoFrame) {
        if (!aiEnable) return
        val start = System.currentTimeMillis()
        if (frameWidth != frame.rotatedWidth || frameHeight != frame.rotatedHeight) {
            AppLogger.d(
                TAG,
                "change resolution ${frameWidth}x$frameHeight => ${frame.rotatedWidth}x${frame.rotatedHeight}"
            )
            frameWidth = frame.rotatedWidth
            frameHeight = frame.rotatedHeight
        }
        synchronized(lock) {
            // One entry is queued per submitted frame, and handleAiOutput removes one per output,
            // so the two stay paired first in, first out.
            timestampQueue!!.offer(FrameInfo(frame.timestampNs, frame.rotation, System.currentTimeMillis()))
        }
        val i420Buffer = frame.buffer.toI420()!!
        val width = i420Buffer.width
        val height = i420Buffer.height
        val plane_y = i420Buffer.dataY
        val plane_u = i420Buffer.dataU
        val plane_v = i420Buffer.dataV
        val ySize = width * height
        // Copy the Y plane row by row, dropping its row padding.
        val strideY = i420Buffer.strideY
        for (i in 0 until height) {
            plane_y.position(i * strideY)
            plane_y.get(yuvBuffer!!, i * width, width)
        }
        /**
         * U starts right after Y and V after the quarter-size U plane: for 640x480, ySize is
         * 307200, U begins at 307200 and V at 384000.
         */
        val offsetV = ySize * 5 / 4
        val strideU = i420Buffer.strideU
        val strideV = i420Buffer.strideV
        // Copy the U and V planes one after the other, dropping their row padding.
        var uvIndex = 0
        for (i in 0 until (height / 2))
            for (j in 0 until (width / 2)) {
                yuvBuffer!![ySize + uvIndex] = plane_u.get(i * strideU + j)
                yuvBuffer!![offsetV + uvIndex] = plane_v.get(i * strideV + j)
                uvIndex++
            }
        /**
         * The packed copy in yuvBuffer now holds the pixels, so the converted buffer can be
         * released before the engine runs.
         */
        i420Buffer.release()
        AiLibEngine.enhancer
            .processVideoStream(
                yuvBuffer,
                width,
                height,
                { bytes, outWidth, outHeight, result -> handleAiOutput(bytes, outWidth, outHeight, result) },
                "test_video",
                AlgoImageFormat.YUV_I420,
                AlgoImageFormat.YUV_I420
            )
        val timestampNs = frame.timestampNs
    }

    private fun handleAiOutput(
        bytes: ByteArray,
        width: Int,
        height: Int,
        format: Int
    ) {
        val now = System.currentTimeMillis()
        frameCount++
        if (!aiEnable) {
            // Even while disabled, one entry is removed so the queue stays in step with outputs
            // still arriving.
            synchronized(lock) { timestampQueue?.poll() }
            SentryLogcatAdapter.e(TAG, "ai_enable is false")
            return
        }
        // The latest result code is recorded before the checks below, including negative codes.
        aiResult = format
        val info: FrameInfo? = synchronized(lock) {
            timestampQueue!!.poll()
        }
        if (info == null) {
            AppLogger.e(
                TAG,
                "timestamps queue poll null $frameCount queue: ${timestampQueue!!.size}"
            )
            return
        }
        // A negative result drops the frame, but its queue entry has already been consumed, so
        // pairing is kept.
        if (format < 0) return
        val buffer = inputBuffer!!
        buffer.clear()
        buffer.put(bytes)
        buffer.flip()
        if (width % 2 != 0) {
            throw AssertionError("Stride is not divisible by two: $width")
        }
        // For 640x480: strideUV is 320, offsetYuv is 307200, chromaHeight is 240, offsetV is
        // 384000 and distYuv is 460800.
        val strideUV = (width + 1) / 2
        val offsetYuv = width * height
        val chromaHeight = if (height % 2 == 0) (height + 1) / 2 else height / 2
        val offsetV = offsetYuv + strideUV * height / 2
        val distYuv = offsetV + chromaHeight * strideUV
        val i420Buffer = JavaI420Buffer.allocate(width, height)
        // The limit and position are set before slice(), so each slice covers exactly one plane of
        // the packed output.
        buffer.limit(offsetYuv)
        buffer.position(0)
        val slice = buffer.slice()
        YuvHelper.copyPlane(
            slice,
            width,
            i420Buffer.dataY,
            i420Buffer.strideY,
            width,
            height
        )
        buffer.limit(offsetYuv + chromaHeight * strideUV)
        buffer.position(offsetYuv)
        val sliceU = buffer.slice()
        YuvHelper.copyPlane(
            sliceU,
            strideUV,
            i420Buffer.dataU,
            i420Buffer.strideU,
            strideUV,
            chromaHeight
        )
        // With odd height, chromaHeight is one row short of the buffer's chroma rows; the last
        // source row is copied again into that extra row.
        if (height % 2 == 1) {
            buffer.position(offsetYuv + chromaHeight * strideUV - strideUV)
            val dataU = i420Buffer.dataU
            dataU.position(i420Buffer.strideU * chromaHeight)
            dataU.put(buffer)
        }
        buffer.limit(distYuv)
        buffer.position(offsetV)
        val sliceV = buffer.slice()
        YuvHelper.copyPlane(
            sliceV,
            strideUV,
            i420Buffer.dataV,
            i420Buffer.strideV,
            strideUV,
            chromaHeight
        )
        if (height % 2 == 1) {
            buffer.position(offsetV + chromaHeight * strideUV - strideUV)
            val dataV = i420Buffer.dataV
            dataV.position(i420Buffer.strideV * chromaHeight)
            dataV.put(buffer)
        }
        // Rotation and timestamp come from the queued input entry, because the engine's output
        // carries neither.
        val frameAi = VideoFrame(i420Buffer, info.rotation, info.timestamp)
        frameHandler?.invoke(frameAi)
        // The frame is released as soon as the handler returns, so a handler that keeps it must
        // retain it.
        frameAi.release()
    }

    companion object {
        private const val TAG = "A4xAIProcessor"
    }
}
