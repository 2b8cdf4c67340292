package com.ai.guard.taltelor.modules.mine.account

import com.belvovia.common.ActivityLauncher

/**
 * When the free-license claim page closes, the VIP info is queried again so the Mine page shows a
 * license claimed there.
 */
class FreeLicensePageCloseListener(
    private val mineFragment: MineFragment
) : ActivityLauncher.PageCloseListener {
    override fun onCallback(event: ActivityLauncher.PageCloseEvent) {
        if (mineFragment.isAdded) {
            mineFragment.refreshVipInfo()
        }
    }
}
