/*
 * Runs an ordered list of PopupDialogTask steps one after another, and each step moves
 * currentIndex on only once its condition check or dialog finishes. Dialogs already marked in
 * PopupChainManager are skipped unless forceShow is set, and a dialog is marked before it is
 * shown. When the index passes the end, complete fires the constructor callback and then the one
 * given to start, at most once.
 */
package com.ai.guard.taltelor.dialog

import com.belvovia.common.utils.LogUtils

class PopupDialogChain(
    val id: String,
    val type: String,
    val priority: Int,
    private val dialogSequence: List<PopupDialogTask>,
    private val onComplete: () -> Unit = {},
) {
    val logTag = "PopupDialogChain"
    internal var currentIndex = 0
    private var started = false
    private var completed = false
    private var onCompleteCallback: (() -> Unit)? = null

    val progressPercentage: Int
        get() = if (dialogSequence.isEmpty()) 100 else currentIndex * 100 / dialogSequence.size

    fun start(onComplete: () -> Unit) {
        // A second start call is ignored, so the first completion callback is kept.
        if (started) return
        started = true
        onCompleteCallback = onComplete

        if (dialogSequence.isEmpty()) {
            complete()
            return
        }

        processNextDialog()
    }

    private fun complete() {
        if (!completed) {
            LogUtils.d(logTag, "Dialog chain completed: $id")
            completed = true
            this.onComplete.invoke()
            onCompleteCallback?.invoke()
        }
    }

    internal fun processNextDialog() {
        if (currentIndex >= dialogSequence.size) {
            complete()
            return
        }

        val dialog = dialogSequence[currentIndex]
        if (!dialog.forceShow && PopupChainManager.isDialogAlreadyShown(dialog.dialogId)) {
            LogUtils.d(logTag, "Dialog ${dialog.dialogId} has been shown before, skipping")
            currentIndex++
            processNextDialog()
            return
        }

        dialog.checkCondition { shouldShow ->
            if (shouldShow) {
                LogUtils.d(logTag, "Showing dialog: ${dialog.dialogId}")
                // Marked before showing, so the id counts as shown even if showDialog never calls
                // back.
                PopupChainManager.markDialogAsShown(dialog.dialogId)
                dialog.showDialog {
                    LogUtils.d(logTag, "Dialog completed: ${dialog.dialogId}")
                    currentIndex++
                    processNextDialog()
                }
            } else {
                LogUtils.d(logTag, "Condition not met for dialog: ${dialog.dialogId}, skipping")
                currentIndex++
                processNextDialog()
            }
        }
    }
}
