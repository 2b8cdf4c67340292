/*
 * Listens for new frames on a texture's SurfaceTexture and reports them to the plugin under one
 * eventId. Each frame increments the TextureEntry's shared counter. The first frame triggers a
 * single onFirstFrame callback, guarded by compareAndSet on the entry's flag. Render stats are
 * sent for the first frame and then about once per second, with compareAndSet on the entry's
 * timestamp so that only one of two overlapping calls reports.
 */
package com.sdk.sdk.modules

import android.graphics.SurfaceTexture
import android.util.Log

import com.sdk.sdk.SDKPlugin

/**
 * 纹理帧监听器
 * 用于监听纹理帧更新事件
 */
class TextureFrameListener(
    private val textureEntry: TextureEntry,
    private val serialNumber: String,
    private val plugin: SDKPlugin,
    private val eventId: String,
    private val streamIndex: Int
) : SurfaceTexture.OnFrameAvailableListener {
    override fun onFrameAvailable(surfaceTexture: SurfaceTexture) {
        val nowMs = System.currentTimeMillis()
        // The counter starts at 0, so the first frame yields 1.
        val frameTotal = textureEntry.frameSeq.incrementAndGet()

        // first-frame: 纹理第一次出帧时只回调一次
        if (textureEntry.firedFirstFrame.compareAndSet(false, true)) {
            Log.i(
                "LiveStateListenerLog",
                "[VC/live][NativeFirstFrame] sn=$serialNumber"
            )
            plugin.callbackMethod(
                "onFirstFrame",
                eventId,
                listOf("string"),
                listOf(serialNumber)
            )
        }

        // frame-delivered-stats: 1s 采样 + 首帧样本
        val lastMs = textureEntry.lastFrameStatsAtMs.get()
        // Example: last sample at 5000 ms, frame at 5600 ms is skipped; frame at 6000 ms swaps
        // 5000 for 6000 and sends stats.
        val shouldSampleStats = when {
            frameTotal == 1 -> {
                textureEntry.lastFrameStatsAtMs.set(nowMs)
                true
            }
            (nowMs - lastMs) < 1000L -> false
            else -> textureEntry.lastFrameStatsAtMs.compareAndSet(lastMs, nowMs)
        }
        if (shouldSampleStats) {
            // The stats payload's last three values are always true, 0 and 0.
            plugin.callbackMethod(
                "onRenderFrameStats",
                eventId,
                listOf(
                    "string",
                    "long",
                    "int",

                    "int",
                    "long",
                    "bool",
                    "int",
                    "int",
                ),
                listOf(
                    serialNumber,
                    textureEntry.surfaceTextureEntry.id(),
                    streamIndex,

                    frameTotal,
                    nowMs,
                    true,
                    0,
                    0,
                )
            )
        }

    }
}
