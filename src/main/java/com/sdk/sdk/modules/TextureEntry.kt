/*
 * Bundles a Flutter texture registration with its SurfaceTexture and Surface, plus atomic state
 * that frame listeners update without locks: a first-frame flag, a frame sequence counter and the
 * time of the last stats sample. release() frees all three native objects in turn.
 */
package com.sdk.sdk.modules

import android.graphics.SurfaceTexture
import android.view.Surface

import io.flutter.view.TextureRegistry

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * 纹理条目
 * 存储纹理相关信息
 */
data class TextureEntry(
    val surfaceTextureEntry: TextureRegistry.SurfaceTextureEntry,
    val texture: SurfaceTexture,
    val surface: Surface,
    val firedFirstFrame: AtomicBoolean = AtomicBoolean(false),
    val attachGeneration: AtomicInteger = AtomicInteger(0),
    val frameSeq: AtomicInteger = AtomicInteger(0),
    val lastFrameStatsAtMs: AtomicLong = AtomicLong(0L),
) {
    /**
     * 释放所有资源
     */
    fun release() {
        surfaceTextureEntry.release()
        texture.release()
        surface.release()
    }
}
