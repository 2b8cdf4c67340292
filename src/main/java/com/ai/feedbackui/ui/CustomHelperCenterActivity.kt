/*
 * Extends the support library's help center screen so that its contact action does nothing, and
 * routes cached view lookups to a view cache held by this activity.
 */
package com.ai.feedbackui.ui

import android.view.View
import com.cytavel.kace.AndroidExtensionsBase
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsImpl
import zendesk.support.guide.HelpCenterActivity

class CustomHelperCenterActivity : HelpCenterActivity(), AndroidExtensions {

    /**
     * The empty body means the inherited contact action has no effect on this screen.
     */
    override fun showContactZendesk() {
        // do nothing
    }

    private val viewCache = AndroidExtensionsImpl()
    final override fun <T : View?> findViewByIdCached(
        owner: AndroidExtensionsBase,
        id: Int,
        viewClass: Class<T>
    ): T {
        return viewCache.findViewByIdCached(owner, id, viewClass)
    }

}
