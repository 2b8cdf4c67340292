/*
 * Callback that returns whatever MineViewBase.create() yields each time it is invoked.
 */
package com.ai.guard.taltelor.modules.mine.account

object MineViewHolderCreator : Callbacks2.Callback<ViewHolderFactory.MineViewBase> {
    override fun invoke(): ViewHolderFactory.MineViewBase {
        return ViewHolderFactory.MineViewBase.create()
    }
}
