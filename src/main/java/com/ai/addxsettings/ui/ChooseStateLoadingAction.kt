/*
 * Loading callback that puts a choose item into state 1 before its request.
 */
package com.ai.addxsettings.ui

import com.ai.addxbase.view.CommonChooseItemView

/**
 * [CommonChooseItemView]状态处理
 */
class ChooseStateLoadingAction(private val view : CommonChooseItemView) : () -> Unit {
    override fun invoke() {
        view.setState(1)
    }
}
