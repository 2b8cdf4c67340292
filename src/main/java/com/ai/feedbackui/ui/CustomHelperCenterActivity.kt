package com.ai.feedbackui.ui

import android.view.View
import com.cytavel.kace.AndroidExtensionsBase
import com.cytavel.kace.vicohome_1789958764_00O0o0oOO
import com.cytavel.kace.vicohome_1789958764_0O0o
import zendesk.support.guide.HelpCenterActivity

class CustomHelperCenterActivity : HelpCenterActivity(), vicohome_1789958764_00O0o0oOO {

    /**
     * Left empty so the inherited contact action never runs from this help center screen; a
     * maintainer re-enabling it should call super.
     */
    override fun showContactZendesk() {
        // do nothing
    }

    private val viewCache = vicohome_1789958764_0O0o()
    final override fun <T : View?> findViewByIdCached(
        owner: AndroidExtensionsBase,
        id: Int,
        viewClass: Class<T>
    ): T {
        return viewCache.findViewByIdCached(owner, id, viewClass)
    }

}
