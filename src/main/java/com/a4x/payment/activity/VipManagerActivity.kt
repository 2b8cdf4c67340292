package com.a4x.payment.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.a4x.payment.fragment.VipManagerFragment
import com.ai.addxbase.mvvm.BaseActivity

/**
 * Hosts VipManagerFragment (which devices a plan covers) as a page of its own; closing the
 * fragment closes the page.
 */
class VipManagerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            VipManagerFragment.start(this, 0)
        }
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) finish()
        }
    }

    companion object {
        private const val EXTRA_SOURCE_FROM = "source_from"
        private const val EXTRA_SOURCE = "source"

        /**
         * sourceFrom is the plan type it was opened for (0 cloud, 1 4G); source names the page it was opened from.
         * VipManagerFragment loads the groups of all the account's plans from the cloud.
         */
        fun start(context: Activity, sourceFrom: Int = 0, source: String? = null) {
            context.startActivity(
                Intent(context, VipManagerActivity::class.java)
                    .putExtra(EXTRA_SOURCE_FROM, sourceFrom)
                    .putExtra(EXTRA_SOURCE, source)
            )
        }
    }
}
