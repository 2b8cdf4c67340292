/*
 * Shows the help-center screen and, once the base setup in onCreate has run, tints the status bar
 * with the app's theme colour. exitActivity and showContactZendesk are overridden with empty
 * bodies, so calling them on this screen does nothing. View lookups are delegated to a held
 * AndroidExtensionsImpl.
 */
package com.ai.guard.taltelor.modules.mine.about

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.belvovia.common.utils.StatusBarUtils
import com.ai.guard.taltelor.R
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsBase
import com.cytavel.kace.AndroidExtensionsImpl
import zendesk.support.guide.HelpCenterActivity

class CustomHelperCenterActivity : HelpCenterActivity(), AndroidExtensions {

    private val viewFinder: AndroidExtensionsImpl = AndroidExtensionsImpl()

    override fun exitActivity() {

    }

    override fun showContactZendesk() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The colour is applied after super.onCreate so that the base screen's own setup runs
        // first; the null theme argument resolves the colour without a theme.
        StatusBarUtils.setStatusBarColor(this, ResourcesCompat.getColor(
            resources,
            R.color.theme_color,
            null
        ))
    }

    override fun <T : View?> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
        viewFinder.findViewByIdCached(owner, id, viewClass)
}
