/*
 * Runnable that hands its Ref.ObjectRef to AddxBaseVideoView.applyRef when index is 0, and to
 * applyRefFallback for any other index.
 */
package com.ai.addxvideo.addxvideoplay

import kotlin.jvm.internal.Ref

/**
 * 按 index 把 [Ref.ObjectRef] 交给 [AddxBaseVideoView] 处理的 Runnable。
 */
class ObjectRefRunnable(
    val view: AddxBaseVideoView,
    val ref: Ref.ObjectRef<*>,
    val index: Int,
) : Runnable {
    override fun run() {
        when (index) {
            0 -> AddxBaseVideoView.applyRef(view, ref)
            else -> AddxBaseVideoView.applyRefFallback(view, ref)
        }
    }
}
