/*
 * Forwards each Boolean bus event unchanged to HomeActivity.setEditPanel, so both true and false
 * pass through.
 */
package com.ai.guard.taltelor.modules

import com.blankj.rxbus.RxBus

/**
 * 切换编辑面板状态
 */
internal class EditPanelCallback(private val activity: HomeActivity) : RxBus.Callback<Boolean>() {
    override fun onEvent(editPanel: Boolean) {
        activity.setEditPanel(editPanel)
    }

}
