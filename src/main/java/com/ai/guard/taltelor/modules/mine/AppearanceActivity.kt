/*
 * A settings screen that offers dark, light and automatic appearance as three checkboxes. One hook
 * gives each box an AppearanceClickListener with a fixed index. Another hook reads the stored
 * appearancePattern preference and ticks the matching box, so the screen opens showing the saved
 * choice. changeTheme forwards a chosen mode to the Flutter side as an event.
 */
package com.ai.guard.taltelor.modules.mine

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.guard.taltelor.R
import com.google.android.material.checkbox.MaterialCheckBox
import com.cytavel.kace.AndroidExtensionsBase
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsImpl
import taltelor.prefs.AppPreferences
import taltelor.settings.AppearanceClickListener
import com.idlefish.flutterboost.FlutterBoost

class AppearanceActivity : BaseToolBarActivity(),AndroidExtensions {
    private val viewCache: AndroidExtensionsImpl = AndroidExtensionsImpl()
    override fun <T : View?> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T {
        return viewCache.findViewByIdCached(owner, id, viewClass)
    }
    companion object {
        const val defaultIndex = 0
    }
    /**
     * Sends the value under the key model in a changeTheme event, passing it through unchanged
     * whatever numbering the caller uses.
     */
    fun changeTheme(themeModel: Int) {
        FlutterBoost.instance().sendEventToFlutter(
            "changeTheme", mapOf(
                "model" to themeModel,
            )
        )
    }
    override fun getToolBarTitle(): String {
        return getString(R.string.b_appearance)
    }

    /**
     * Indices 0, 1 and 2 stand for dark, light and auto to the listener. They are not the
     * AppCompatDelegate night-mode constants that initListener compares against, so the two
     * numberings must not be confused when either side changes.
     */
    override fun initObserver() {
        findViewByIdCached(this, R.id.appearance_dark, MaterialCheckBox::class.java).setOnClickListener(
            AppearanceClickListener(
                this,
                0
            )
        )
        findViewByIdCached(this, R.id.appearance_light, MaterialCheckBox::class.java).setOnClickListener(
            AppearanceClickListener(
                this,
                1
            )
        )
        findViewByIdCached(this, R.id.appearance_auto, MaterialCheckBox::class.java).setOnClickListener(
            AppearanceClickListener(
                this,
                2
            )
        )
    }

    override fun getLayoutId2() = R.layout.activity_appearance

    override fun initListener() {
        val index=AppPreferences.getInstance(application).appearancePattern
        // -1 is the value of AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, so a follow-system
        // preference goes to the else branch, which ticks only auto.
        if (index != -1) {
            // For example, a stored 2 (MODE_NIGHT_YES) ticks only dark. Any other value, such as 3
            // for MODE_NIGHT_AUTO_BATTERY, hits the empty branch and leaves all three boxes as the
            // layout set them.
            when (index) {
                AppCompatDelegate.MODE_NIGHT_NO -> {
                    findViewByIdCached(this, R.id.appearance_dark, MaterialCheckBox::class.java).isChecked = false
                    findViewByIdCached(this, R.id.appearance_light, MaterialCheckBox::class.java).isChecked = true
                    findViewByIdCached(this, R.id.appearance_auto, MaterialCheckBox::class.java).isChecked = false

                }
                AppCompatDelegate.MODE_NIGHT_YES -> {
                    findViewByIdCached(this, R.id.appearance_dark, MaterialCheckBox::class.java).isChecked = true
                    findViewByIdCached(this, R.id.appearance_light, MaterialCheckBox::class.java).isChecked = false
                    findViewByIdCached(this, R.id.appearance_auto, MaterialCheckBox::class.java).isChecked = false
                }
                else -> {
                }
            }
        } else {
            findViewByIdCached(this, R.id.appearance_dark, MaterialCheckBox::class.java).isChecked = false
            findViewByIdCached(this, R.id.appearance_light, MaterialCheckBox::class.java).isChecked = false
            findViewByIdCached(this, R.id.appearance_auto, MaterialCheckBox::class.java).isChecked = true
        }
    }
}
