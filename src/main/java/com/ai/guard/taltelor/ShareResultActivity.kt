/*
 * Shows the activity_share_result layout. initData gives the tv_next button margins for the
 * navigation bars, and initListener attaches its click handler and reports a page view. Every view
 * lookup goes to one AndroidExtensionsImpl held by the activity, which caches each view by id and
 * type after the first access.
 */
package com.ai.guard.taltelor

import android.view.View
import android.widget.TextView

import com.a4x.tracker_core.SpmEventType
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.util.applyNavigationBarsBottomAndSideMargin
import com.ai.addxbind.devicebind.BindTrack
import com.ai.addxsettings.ui.fragment.DispatchingClickListener
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsImpl
import com.cytavel.kace.AndroidExtensionsBase

class ShareResultActivity: BaseActivity(), AndroidExtensions {

    private val viewCache = AndroidExtensionsImpl()

    override fun initData() {
        val btnNext = findViewByIdCached(this, R.id.tv_next, TextView::class.java)
        applyNavigationBarsBottomAndSideMargin(btnNext)
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_share_result
    }

    override fun initListener() {
        // The click goes to a DispatchingClickListener built with this activity and the value 9,
        // and the page view is tracked with spmB set to bind_share_wait_page.
        findViewByIdCached(this, R.id.tv_next, TextView::class.java).setOnClickListener(DispatchingClickListener(this,9))
        BindTrack.bindTrack(SpmEventType.PV, "spmB" to "bind_share_wait_page")
    }

    /**
     * Finds view which is cached after the first access by id and type.
     */
    override fun <T : View?> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T {
        return viewCache.findViewByIdCached(owner, id, viewClass)
    }

}
