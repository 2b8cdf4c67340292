package com.ai.addxvideo.addxvideoplay

/**
 * 执行 [ActionHolder.ActionTask] 的 Runnable 包装。
 * - index: 动作标识
 * - action: 执行体
 */
class IndexedActionRunnable(
    val index: Int,
    val action: ActionHolder.ActionTask,
) : Runnable {

    /**
     * The index is only carried along; run ignores it and just invokes the action.
     */
    override fun run() {
       action.invoke()
    }
}
