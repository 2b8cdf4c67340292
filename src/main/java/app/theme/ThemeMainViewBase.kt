/*
 * Defines the abstract main-screen view that a theme implements, with bottom-tab hooks, fragment
 * lookup, a click listener and status-bar helpers. Instances come only from the companion factory,
 * which builds ThemeTabHolder by reflection. setTabSelection links the parts: it records the tab
 * in TabState, then calls the listener stored by setOnItemClickListener. The add, remove and
 * refresh hooks have empty bodies here, so they do nothing unless a subclass overrides them.
 */
package app.theme

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.StatusBarUtils
import com.ai.addxbase.R
import com.ai.addxbase.contentprovider.MyApp
import com.ai.theme.ThemeTabHolder
import java.util.LinkedHashMap

abstract class ThemeMainViewBase {

    open var currentType: Int? = null
    open var mListener: OnItemClickListener? = null

    /**
     * Returns currentType unchanged, so it stays null until something assigns currentType.
     */
    val homePageType: Int?
        get() {
        return currentType
    }

    open fun setMainRedPointVisible(visibility: Int) {}

    open fun setLibraryEditOptionsAnim(isEditMode: Boolean) {}

    interface OnItemClickListener {
        fun onClickListener(view: View, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mListener = listener
    }

    abstract val currentFragment: Fragment

    abstract val layoutId: Int

    abstract fun getFragment(clickIndex: Int): Fragment

    abstract fun onCreate(context: Context, view: View, pageFragmentMap: LinkedHashMap<Int, Fragment>)

    abstract fun onDestroy()

    /**
     * startColor is a color resource id, not a resolved color; null falls back to
     * surfaceContainerLowest, and ContextCompat.getColor resolves the id against the activity.
     */
    fun setStatusBarColor(activity: Activity, startColor: Int?) {
        val color = startColor ?: statusBarBackgroundColor()
        val statusBarBackground = ContextCompat.getColor(activity, color)
        StatusBarUtils.setStatusBarBackground(activity, statusBarBackground)
        // When setStatusBarDarkTheme returns false, the status bar color is set to white instead.
        if (!StatusBarUtils.setStatusBarDarkTheme(activity, true)) {
            StatusBarUtils.setStatusBarColor(activity, ContextCompat.getColor(activity, R.color.white))
        }
    }

    open fun refreshStatusBar(toColor: Int?) {
    }


    fun statusBarBackgroundColor(): Int {
        return R.color.surfaceContainerLowest
    }

    /**
     * On Android Q and later it reads the night bits of the current configuration. Earlier
     * versions read only AppCompat's default night mode, which is true only when it was set to
     * MODE_NIGHT_YES.
     */
    fun isDarkThemeOn(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        } else {
            AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
        }
    }

    open fun addBottomTabByType(insertPosition: Int, type: Int) {

    }

    open fun removeBottomTabByType(type: Int) {

    }

    open fun addFragmentByType(type: Int) {

    }

    open fun setTabSelection(defaultClickIndex: Int) {
        TabState.setCurrentTab(defaultClickIndex)
        // The listener receives a new, unattached View built on the application context, not a
        // view from the screen. With no listener set, only TabState changes.
        mListener?.onClickListener(View(MyApp.holder.getInstance()), defaultClickIndex)
    }

    companion object ThemeMainFactory {
        fun create(): ThemeMainViewBase {
            return try {
                // Reads a static field of the theme class before creating it
                @Suppress("UNUSED_VARIABLE")
                val initMarker = ThemeTabHolder.INIT_MARKER
                val clazz: Class<*> = ThemeTabHolder::class.java
                // A class that is not a ThemeMainViewBase fails here and ends in the
                // IllegalArgumentException below.
                clazz.newInstance() as ThemeMainViewBase
            } catch (e: Exception) {
                LogUtils.e("ThemeMainHolder", e.toString())
                throw IllegalArgumentException("ThemeMainHolder init failed")
            }
        }
    }


}
