/*
 * Base for bind-flow toolbar screens that keeps a view lookup cache and applies system-bar insets
 * after data is initialized. initData is final, so subclasses can steer the padding only through
 * the two open hooks. shouldApplyNavPadding controls bottom and side padding on the content's
 * first child, and getInsetTargetView supplies an extra view padded at the top.
 */
package com.ai.addxbind.devicebind.viewmodel

import android.view.View
import android.view.ViewGroup
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.util.applyNavigationBarsBottomAndSidePadding
import com.ai.addxbase.util.applySystemBarsTopPadding
import com.ai.addxbase.util.applyTopBarInsets
import com.ai.addxbind.R
import com.cytavel.kace.AndroidExtensionsImpl
import com.cytavel.kace.AndroidExtensionsBase
import com.cytavel.kace.AndroidExtensions

abstract class BaseBindToolBarActivity : BaseToolBarActivity(), AndroidExtensions {

    private val viewCache = AndroidExtensionsImpl()

    final override fun <T : View> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T? {
        return viewCache.findViewByIdCached(owner, id, viewClass)
    }

    final override fun initData() {
        super.initData()
        if (shouldApplyNavPadding()) {
            (findViewById<ViewGroup>(android.R.id.content))
                .getChildAt(0)?.applyNavigationBarsBottomAndSidePadding()
        }
        getInsetTargetView()?.applySystemBarsTopPadding()
        findViewById<View>(R.id.scene_root)?.applySystemBarsTopPadding()
    }

    protected open fun shouldApplyNavPadding(): Boolean = true

    protected open fun getInsetTargetView(): View? = null

    companion object {
        @JvmStatic
        fun applyOverlayInsets(overlay: View) {
            overlay.findViewById<View>(R.id.my_tool_bar)?.let { applyTopBarInsets(it) }
            overlay.findViewById<View>(R.id.scene_2_root)?.applySystemBarsTopPadding()
        }
    }
}
