/*
 * Success callback that sets the choose item to state 2 and ignores the Boolean result.
 */
package com.ai.addxsettings.ui

import com.ai.addxbase.view.CommonChooseItemView

/**
 * 结果处理
 */
class ChooseStateOnSuccessAction(private val view : CommonChooseItemView) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        view.setState(2)
    }
}
