/*
 * A screen with two text fields and a button. Tapping the button hands both fields, the fixed
 * value 15 and the activity to an ActionClickListener, which handles the tap. The toolbar title is
 * a literal string rather than a string resource.
 */
package com.ai.guard.taltelor.modules.mine

import android.view.View
import android.widget.Button
import android.widget.EditText
import com.a4x.a4xlibrary.ui.ActionClickListener
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.guard.taltelor.R
import com.cytavel.kace.AndroidExtensionsBase
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsImpl

class CmsJumpActivity : BaseToolBarActivity() ,AndroidExtensions{
    private val viewCache: AndroidExtensionsImpl = AndroidExtensionsImpl()
    override fun <T : View?> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T {
        return viewCache.findViewByIdCached(owner, id, viewClass)
    }

    companion object {
        const val defaultIndex = 0
    }


    override fun getToolBarTitle(): String = "跳转CMS页面"


    override fun getLayoutId2() = R.layout.activity_cms_jump
    override fun initListener() {
        // The EditText views themselves are passed, not their current text, so the listener can
        // read whatever has been typed when the tap happens.
        val cmsUrl = findViewById<EditText>(R.id.et_cms_url)
        val cmsSile = findViewById<EditText>(R.id.et_cms_solt_id)
        findViewById<Button>(R.id.btn_cms_jump)
            .setOnClickListener(
                ActionClickListener(
                    cmsUrl,
                    15,
                    cmsSile, this
                )
            )
    }
}
