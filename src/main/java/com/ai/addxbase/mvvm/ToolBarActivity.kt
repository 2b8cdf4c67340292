/*
 * Base activity that adds a cached status-bar configuration and an error-layout helper.
 * getStatusBarConfig builds the ImmersionBar setup once from isStatusBarDarkFont and then reuses
 * it. Subclasses override isStatusBarDarkFont to change both that setup and the appearance applied
 * in initListener. isErrorLayout wires the error view's retry button back into initListener
 * through HideErrorClickListener.
 */
package com.ai.addxbase.mvvm

import android.view.View
import com.belvovia.common.utils.NetworkUtils
import com.ai.addxbase.R
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.util.applyStatusBarAppearance
import com.base.resmodule.view.MyToolBar
import com.gyf.immersionbar.ImmersionBar

open class ToolBarActivity : BaseActivity() {

    private var statusBarConfig: ImmersionBar? = null
    /**
     * Built on the first call and stored, so later calls return the same instance. It is only
     * configured here, not applied.
     */
    open fun getStatusBarConfig() = statusBarConfig ?: run {
        val tempImmersionBar = ImmersionBar.with(this)
            .statusBarDarkFont(isStatusBarDarkFont())
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true, 0.2f)
        tempImmersionBar.apply {
            statusBarConfig = this
        }
    }

    /**
     * 找不到文件启动重试
     */
    open fun isErrorLayout(errorLayout: View?, hasFile: Boolean): Boolean {
        if (errorLayout != null) {
            // With no file, the retry button is wired first. The error view is then shown only
            // when the network is unavailable, and that is the only case that returns true.
            if (!hasFile) {
                errorLayout.findViewById<View>(R.id.ll_error_retry)
                    .setOnClickListener(HideErrorClickListener(errorLayout, this@ToolBarActivity))
                if (!NetworkUtils.isNetworkAvailable(activity)) {
                    ToastUtils.showShort(R.string.phone_no_net)
                    errorLayout.visibility = View.VISIBLE
                    errorLayout.findViewById<MyToolBar>(R.id.my_tool_bar)
                        ?.setOnLeftClickListener(BackClickListener(this, 1))
                        ?.setLeftDrawable(R.mipmap.ic_arrow_black)
                    return true
                }
            } else {
                // With a file present, the error view is shown but the method still returns false.
                errorLayout.visibility = View.VISIBLE
                errorLayout.findViewById<MyToolBar>(R.id.my_tool_bar)
                    ?.setOnLeftClickListener(BackClickListener(this, 0))
                    ?.setLeftDrawable(R.mipmap.ic_arrow_black)
            }
        }
        // A null errorLayout, or a missing file while online, also ends here with false.
        return false
    }

    // Applies the status bar font appearance for this page
    public override fun initListener() {
        applyStatusBarAppearance(isStatusBarDarkFont(), callerTag = javaClass.simpleName)
    }

    /**
     * Default is dark status-bar text.
     */
    open fun isStatusBarDarkFont() = true
}
