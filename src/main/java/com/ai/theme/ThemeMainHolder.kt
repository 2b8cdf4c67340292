/*
 * Builds a bottom tab bar and fragment switcher inside a supplied main layout. onCreate takes an
 * ordered map of tab keys to fragments. It adds every fragment to fragment_container, inflates one
 * equal-width tab view per key into bottom_container, and records each tab view in mSportMap;
 * clicking a tab calls setTabSelection. setTabSelection does the switching: it updates each tab's
 * selected state, hides every other fragment in the activity's fragment manager, shows the chosen
 * one and sets the status bar colour. onCreate must run before any other method, because the
 * lateinit fields are set there, and the context must be a FragmentActivity.
 */
package com.ai.theme

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentTransaction

import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.StatusBarUtils
import com.ai.addx.themeMain.R
import com.ai.addxbase.theme.ThemeMainViewBase

/**
 * 底部导航外挂（基类：[ThemeMainViewBase]）。
 * fragment 集合由外部传入；本类负责挂载 fragment 并生成底部 tab。
 */
class ThemeMainHolder : ThemeMainViewBase() {

    private var addDevicePopwindow: com.ai.theme.CommonPopwindow? = null

    private lateinit var context: Context
    /**
     * Maps each tab key to its fragment. It holds the same map object passed to onCreate, not a
     * copy, so clearing it in onDestroy also empties the caller's map.
     */
    private lateinit var spportTypes: HashMap<Int, androidx.fragment.app.Fragment>

    /**
     * Maps each tab key to its inflated tab view; setTabSelection walks it to toggle the selected
     * state.
     */
    private lateinit var mSportMap: HashMap<Int, View>

    /**
     * Root content view from onCreate; the lookups for tv_download, tv_delete and edit_panel all
     * go through it.
     */
    private lateinit var binding: View

    override fun getLayoutId(): Int = R.layout.main_layout

    /**
     * After both maps are emptied, setTabSelection, getFragment and getCurrentFragment find
     * nothing.
     */
    override fun onDestroy() {
        spportTypes.clear()
        mSportMap.clear()
    }

    override fun onCreate(context: Context, content: View, spportTypes: LinkedHashMap<Int, androidx.fragment.app.Fragment>) {
        binding = content
        this.context = context
        this.spportTypes = spportTypes as HashMap<Int, androidx.fragment.app.Fragment>
        mSportMap = HashMap()
        // The map is a LinkedHashMap, so tabs are added left to right in the caller's insertion
        // order.
        this.spportTypes.entries.forEach { entry ->
            val key = entry.key
            // All fragments are added up front and stay visible until setTabSelection hides the
            // unselected ones.
            addFragment(R.id.fragment_container, entry.value)
            val view = inflateView(key)
            mSportMap[key] = view
            // Width 0 with weight 1 splits the bar evenly, so three tabs each get a third of the
            // width.
            content.findViewById<android.widget.LinearLayout>(R.id.bottom_container).addView(
                view,
                android.widget.LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            )
            view.findViewById<com.ai.theme.view.ImageTextView>(R.id.mian_text)?.setOnClickListener {
                setTabSelection(entry.key)
            }
        }
        // 默认选中首页 tab
        setTabSelection(11111001)

        // The two buttons forward fixed codes to mListener: 2061 for tv_download and 2062 for
        // tv_delete. The ?. call means nothing happens while no listener is set.
        binding.findViewById<TextView>(R.id.tv_download).setOnClickListener {
            mListener?.onClickListener(it, 2061)
        }

        binding.findViewById<TextView>(R.id.tv_delete).setOnClickListener {
            mListener?.onClickListener(it, 2062)
        }
    }

    /**
     * Inflates a tab view without a parent and sets its label and icon by key: 11111001 home,
     * 11111002 gallery, 11111003 mine, 11111004 explore. Any other key gets the literal label
     * "xxx" with the explore icon.
     */
    fun inflateView(type: Int): View {
        val mainItem = LayoutInflater.from(context).inflate(R.layout.main_item_tab_view, null, false)
        when (type) {
            11111001 -> {

                mainItem.findViewById<com.ai.theme.view.ImageTextView>(R.id.mian_text).setText(
                    context.getString(R.string.home))

                mainItem.findViewById<com.ai.theme.view.ImageTextView>(R.id.mian_text).setDrawable(
                    R.drawable.bnav_device)
            }

            11111002 -> {
                mainItem.findViewById<com.ai.theme.view.ImageTextView>(R.id.mian_text).setText(
                    context.getString(R.string.gallery))

                mainItem.findViewById<com.ai.theme.view.ImageTextView>(R.id.mian_text).setDrawable(
                    R.drawable.bnav_library)
            }

            11111003 -> {
                mainItem.findViewById<com.ai.theme.view.ImageTextView>(R.id.mian_text).setText(
                    context.getString(R.string.mine))

                mainItem.findViewById<com.ai.theme.view.ImageTextView>(R.id.mian_text).setDrawable(
                    R.drawable.bnav_mine)
            }

            11111004 -> {
                mainItem.findViewById<com.ai.theme.view.ImageTextView>(R.id.mian_text).setText(
                    context.getString(R.string.explore))

                mainItem.findViewById<com.ai.theme.view.ImageTextView>(R.id.mian_text).setDrawable(
                    R.mipmap.explore)
            }

            else -> {
                mainItem.findViewById<com.ai.theme.view.ImageTextView>(R.id.mian_text).setText("xxx")

                mainItem.findViewById<com.ai.theme.view.ImageTextView>(R.id.mian_text).setDrawable(
                    R.mipmap.explore)
            }
        }
        return mainItem
    }


    /**
     * 添加一个fragment（已添加则跳过）
     */
    fun addFragment(containerViewId: Int, fragment: androidx.fragment.app.Fragment) {
        // Skipping fragments that are already added keeps the same instance from being added
        // twice, which FragmentManager rejects with an exception.
        if (fragment.isAdded) return

        val manager = (context as androidx.fragment.app.FragmentActivity).supportFragmentManager
        manager.beginTransaction().apply {
            // The tag is the class name, so two fragments of the same class share a tag.
            add(containerViewId, fragment, fragment.javaClass.name)
            // The commit runs synchronously, so the fragment is added and listed in
            // manager.fragments before the next loop step or showFragment runs.
            commitNowAllowingStateLoss()
        }
    }

    /**
     * 显示目标fragment（null安全）
     */
    private fun showFragment(fragment: androidx.fragment.app.Fragment?) {
        if (fragment == null) return

        val manager = (context as androidx.fragment.app.FragmentActivity).supportFragmentManager
        val transaction: FragmentTransaction = manager.beginTransaction()

        // Hides every other fragment the activity's manager holds, not only the ones in
        // spportTypes.
        manager.fragments.forEach { item ->
            if (item != fragment) {
                transaction.hide(item)
            }
        }
        // commitAllowingStateLoss is asynchronous, so the hide and show take effect on a later
        // main-thread pass.
        transaction.show(fragment).commitAllowingStateLoss()
    }

    override fun setTabSelection(selectionType: Int) {
        super.setTabSelection(selectionType)
        // Stored so that getCurrentFragment can return the fragment for this key.
        currentType = selectionType
        mSportMap.entries.forEach {
            it.value.findViewById<com.ai.theme.view.ImageTextView>(R.id.mian_text)
                .setSelected(selectionType == it.key, true)
        }

        // For a key missing from the map, no fragment is shown or hidden, while the loop above has
        // already cleared the selected state of every tab.
        spportTypes[selectionType]?.run { showFragment(this) }

        LogUtils.d("ThemeDeviceSettingsHolder", "setTabSelection-----:$selectionType")
        // Sets the status bar colour per tab: 0xfff6f7f9 for 11111001 and 0xffffffff for the other
        // three. Any other key leaves the colour unchanged.
        when (selectionType) {
            11111001 -> {
                StatusBarUtils.setStatusBarColor((context as Activity), 0xfff6f7f9.toInt())
            }

            11111002 -> {
                StatusBarUtils.setStatusBarColor((context as Activity), 0xffffffff.toInt())
            }

            11111003 -> {
                StatusBarUtils.setStatusBarColor((context as Activity), 0xffffffff.toInt())
            }

            11111004 -> {
                StatusBarUtils.setStatusBarColor((context as Activity), 0xffffffff.toInt())
            }
        }
    }


    override fun getCurrentFragment(): androidx.fragment.app.Fragment? {
        return spportTypes[currentType]
    }

    override fun getFragment(type: Int): androidx.fragment.app.Fragment? {
        return spportTypes[type]
    }

    /**
     * Slides edit_panel over 80 ms: to translationY 0 when shown, or down by 60 dp (converted to
     * pixels by DensityUtils) when hidden.
     */
    override fun setLibraryEditOptionsAnim(show: Boolean) {
        if (show) {
            ObjectAnimator.ofFloat(binding.findViewById<RelativeLayout>(R.id.edit_panel), "translationY", 0f).apply {
                duration = 80
            }.start()
        } else {
            ObjectAnimator.ofFloat(binding.findViewById<RelativeLayout>(R.id.edit_panel), "translationY", DensityUtils.dp2px(60f).toFloat())
                .apply {
                    duration = 80
                }.start()
        }
    }
}
