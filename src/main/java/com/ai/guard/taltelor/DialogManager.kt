/*
 * Shows pop-up dialogs one at a time in DialogType declaration order, keeping handled dialogs as
 * bits in one shared Int mask. reportDialogDealed sets a bit and then runs the stored Runnable of
 * the first unhandled type whose predecessors are done. resetDialogState clears the mask and the
 * stored Runnables.
 */
package com.ai.guard.taltelor

import com.belvovia.common.utils.LogUtils

/**
 * 对话框的弹出流程管理，多个弹窗有顺序要求（按 DialogType 的顺序）
 *
 * 每个弹窗处理完后通过 reportDialogDealed 记录它的处理状态，
 * 然后按 DialogType 的顺序找到下一个未处理的弹窗并弹出
 * 需要依赖前面弹窗的类型，只有前面的弹窗都处理完才会弹出
 */
object DialogManager {

    enum class DialogType(val requiresPrevious: Boolean) {

        FREE_TRIAL(false), //试用弹窗
        PLAYSTORE_RATING(true), //商店评分弹窗（需要前面的弹窗都处理完才会显示）
        FREE_LICENSE(true), //The Free Year License 弹窗（需要前面的弹窗都处理完才会显示）
        MARKETING_BLACK_5(true);

        companion object {

            val ALL_TYPES = DialogType.values().toList()

            fun fromBitValue(bitValue: Int): DialogType? {
                values().forEach {
                    if (it.bitValue == bitValue) {
                        return it
                    }
                }
                return null
            }
        }

        /**
         * Each type owns one bit taken from its ordinal: FREE_TRIAL 1, PLAYSTORE_RATING 2,
         * FREE_LICENSE 4, MARKETING_BLACK_5 8. At most 32 types fit the Int mask.
         */
        val bitValue: Int = (1 shl ordinal)
    }

    private var dealedDialogsBits: Int = 0

    private val pendingDialogs = HashMap<DialogType, Runnable>()

    fun getDealedDialogsState(): Int {
        return dealedDialogsBits
    }

    /**
     * Runs the runnable at once on the calling thread. The type is ignored and nothing is stored
     * in pendingDialogs.
     */
    fun listenerDialogOrRunIfCanShow(dialogtype: DialogManager.DialogType, runnable: Runnable) {
        runnable.run()
    }

    /**
     * 当有一个 dialog 弹窗，并且点了关闭时，通知  DialogManager  对 dialog 将依次弹出后面的弹窗.
     */
    fun reportDialogDealed(dialogType: DialogManager.DialogType) {
        LogUtils.d("DialogManager","reportDialogDealed " + dialogType)
        // A repeated report for a type that is already handled returns here, so nothing is scanned
        // or run a second time.
        if ((dealedDialogsBits and dialogType.bitValue) == dialogType.bitValue) {
            return
        }
        this.dealedDialogsBits = (dealedDialogsBits or dialogType.bitValue)
        //try find the first not dealed dialog
        for (type in DialogType.ALL_TYPES) {
            //跳过已处理过的弹窗
            if ((dealedDialogsBits and type.bitValue) == type.bitValue) {
                continue
            }

            if (type.requiresPrevious) {
                // Example: after FREE_TRIAL is reported the mask is 1, so PLAYSTORE_RATING finds
                // its only predecessor handled and becomes the target.
                val mustBeDealedPrevious = DialogManager.DialogType.values().filter { it.ordinal < type.ordinal}
                if (mustBeDealedPrevious.any()) {
                    var hasDealedAllPrevious = true
                    mustBeDealedPrevious.forEach {
                        if ((dealedDialogsBits and it.bitValue) != it.bitValue) {
                            hasDealedAllPrevious = false
                            return@forEach
                        }
                    }
                    if (!hasDealedAllPrevious) {
                        continue
                    }
                }
            }

            // Only the first eligible type is taken. If no Runnable is stored for it, nothing runs
            // and later types are not tried.
            pendingDialogs.remove(type)?.run()
            return
        }
    }

    fun resetDialogState() {
        dealedDialogsBits = 0
        pendingDialogs.clear()
    }
}
