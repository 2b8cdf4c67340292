package com.ai.guard.taltelor.dialog

/**
 * Both condition check and display are asynchronous, reported through callbacks.
 */
data class PopupDialogTask(
    val dialogId: String,
    val priority: Int,
    val checkCondition: ((Boolean) -> Unit) -> Unit,  // 通过回调返回是否满足展示条件
    val showDialog: (() -> Unit) -> Unit,  // invoke onDismiss callback
    // 是否强制展示，默认 false。
    val forceShow: Boolean = false
)
