/*
 * Builds and drives a bottom-tab main screen in which each supported type owns a fragment in
 * fragment_container and a tab view in bottom_container. onCreate must run first, because it fills
 * the lateinit fields that every other method reads, adds all fragments, inflates one tab per
 * entry and selects type 11111001. setTabSelection is the hub: it records currentType, restyles
 * the tabs, hides every other fragment the activity's manager holds and shows the chosen one. Tabs
 * can be added or removed later through mSportMap, and the edit panel slides through one shared
 * animator whose listener reacts only to the animation currently stored.
 */
package com.ai.theme

import app.theme.ThemeMainViewBase
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.a4x.a4xlibrary.ui.DispatchClickListener
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.LogUtils
import com.ai.addx.themeMain.R
import com.ai.addxbase.util.BottomMarginAnchor
import com.ai.addxbase.util.applyNavigationBarsBottomMargin
import com.ai.addxsettings.manager.DispatchingClickListener
import com.ai.theme.view.ImageTextView
import com.blankj.rxbus.RxBus
import com.cytavel.kace.ViewFinderHelper.findViewById

class ThemeTabHolder() : ThemeMainViewBase() {

    lateinit var binding: View
    /**
     * Fragment per type, kept in the caller's map order. The reference is the caller's own map, so
     * onDestroy's clear empties it for the caller too.
     */
    private lateinit var spportTypes: LinkedHashMap<Int, Fragment>
    private lateinit var context: Context
    /**
     * Tab view per type. Only types present here are restyled by setTabSelection, can be removed,
     * or show the red point.
     */
    private lateinit var mSportMap: HashMap<Int, View>

    /**
     * Last started edit-panel animation. EditPanelAnimListener acts only when the ending animation
     * is the one held here.
     */
    private var animator: ObjectAnimator? = null

    companion object {
        const val DEFAULT_TAB_INDEX: Int = 0
        const val INIT_MARKER: Int = 0
    }

    /**
     * Inserts a tab at the given child position only when the type has no tab yet, so repeat calls
     * do nothing. It adds no fragment; addFragmentByType does that.
     */
    override fun addBottomTabByType(type: Int, index: Int) {
        if (mSportMap[type] == null) {
            val tab = inflateView(type)
            mSportMap[type] = tab
            // Width 0 with weight 1 splits the bar evenly, so with four tabs each gets a quarter.
            tab.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f)
            findViewById(binding,
                R.id.bottom_container,
                LinearLayout::class.java)
                .addView(tab, index)
            findViewById(tab, R.id.mian_text, ImageTextView::class.java)?.setOnClickListener(DispatchClickListener(this, type, 3))
        }
    }

    /**
     * Uses the fragment's class name as its tag and commits synchronously, so the fragment is
     * attached before setTabSelection hides or shows it. The context cast throws unless the
     * context is a FragmentActivity.
     */
    fun addFragment(
        @IdRes containerViewId: Int,
        fragment: Fragment
    ) {
        if (fragment.isAdded) {
            // 避免重复添加
            return
        }

        val fragmentManager = (context as FragmentActivity).supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.add(containerViewId,fragment,fragment.javaClass.name)
        transaction.commitNowAllowingStateLoss()
    }

    override fun addFragmentByType(type: Int) {
        super.addFragmentByType(type)

        spportTypes[type]?.let {f->
            if (!f.isAdded) {
                val fragmentManager = (context as FragmentActivity).supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                transaction.add(R.id.fragment_container,f,f.javaClass.name)
                transaction.commitNowAllowingStateLoss()

                // Re-selecting after the add hides the new fragment unless its type is current.
                // Before any selection, currentType is null, so the new type becomes selected.
                val currentType = currentType ?: type
                setTabSelection(currentType)
            }
        }
    }

    /**
     * Throws if currentType is null or maps to no fragment.
     */
    override val currentFragment: Fragment
        get() = spportTypes[currentType]!!

    override fun getFragment(clickIndex: Int): Fragment {
        // Throws for a type with no fragment.
        return spportTypes[clickIndex]!!
    }

    override val layoutId: Int
        get() = R.layout.main_layout

    @SuppressLint("InflateParams")
    fun inflateView(type: Int): View {
        // Inflated without a parent; the caller supplies layout params when it adds the view.
        val view = LayoutInflater.from(context).inflate(R.layout.main_item_tab_view, null, false)
        // Sets the tab's label and icon per type code. Codes not listed get placeholder text and
        // the explore icon.
        when (type) {
            11111001 -> {
                findViewById(view, R.id.mian_text, ImageTextView::class.java).let {
                    it.text = context.getString(R.string.home)
                }
                findViewById(view, R.id.mian_text, ImageTextView::class.java).setDrawable(R.drawable.bnav_device)
            }
            11111002 -> {
                findViewById(view, R.id.mian_text, ImageTextView::class.java).let {
                    it.text = context.getString(R.string.gallery)
                }
                findViewById(view, R.id.mian_text, ImageTextView::class.java).setDrawable(R.drawable.bnav_library)
            }
            11111003 -> {
                findViewById(view, R.id.mian_text, ImageTextView::class.java).let {
                    it.text = context.getString(R.string.mine)
                }
                findViewById(view, R.id.mian_text, ImageTextView::class.java).setDrawable(R.drawable.bnav_mine)
            }
            11111004 -> {
                findViewById(view, R.id.mian_text, ImageTextView::class.java).let {
                    it.text = context.getString(R.string.explore)
                }
                findViewById(view, R.id.mian_text, ImageTextView::class.java).setDrawable(R.mipmap.explore)
            }

            11111005 -> {
                findViewById(view, R.id.mian_text, ImageTextView::class.java).let {
                    it.text = context.getString(R.string.bird_tab)
                }
                findViewById(view, R.id.mian_text, ImageTextView::class.java).setDrawable(R.drawable.bnav_birds)
            }
            else -> {
                findViewById(view, R.id.mian_text, ImageTextView::class.java).let {
                    it.text = "xxx"
                }
                findViewById(view, R.id.mian_text, ImageTextView::class.java).setDrawable(R.mipmap.explore)
            }
        }

        return view
    }


    override fun onCreate(context: Context, content: View, spportTypes: LinkedHashMap<Int, Fragment>) {
        this.binding = content
        this.context = context
        this.spportTypes = spportTypes
        // A fresh map, so tabs from any earlier onCreate are not tracked.
        this.mSportMap = HashMap<Int, View>()

        // For each entry in map order, this attaches the fragment, inflates the tab, appends it
        // with equal weight and wires its click. The tab order therefore matches the map order.
        spportTypes.forEach { entry ->
            val type = entry.key
            addFragment(R.id.fragment_container,entry.value)
            inflateView(type).let {tab->
                mSportMap[type] = tab
                findViewById(content,R.id.bottom_container,LinearLayout::class.java).addView(tab, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f))

                findViewById(tab, R.id.mian_text, ImageTextView::class.java)?.setOnClickListener(DispatchingClickListener(24, this, entry))
            }
        }

        // home tab is selected first
        setTabSelection(11111001)

        findViewById(binding,
                R.id.tv_download,
                TextView::class.java)
            .setOnClickListener(DelegatingClickListener(this, 0))
        findViewById(binding,
                R.id.tv_delete,
                TextView::class.java)
            .setOnClickListener(DelegatingClickListener(this, 1))

        // Keeps the tab bar and the edit panel clear of the navigation bar inset. The panel
        // animation requests insets again when it ends.
        applyNavigationBarsBottomMargin(
            content,
            findViewById(
                content,
                R.id.bottom_container,
                LinearLayout::class.java),
            BottomMarginAnchor(
                findViewById(
                binding,
                R.id.edit_panel,
                RelativeLayout::class.java
                )
            )
        )

    }

    override fun onDestroy() {
        spportTypes.clear()
        mSportMap.clear()
    }

    /**
     * Removes only the tab view; the fragment stays in spportTypes and in the fragment manager.
     */
    override fun removeBottomTabByType(type: Int) {
        mSportMap[type]?.let {
            findViewById(binding,
                R.id.bottom_container,
                LinearLayout::class.java)
                .removeView(it)
        }
        // Removing the entry after the view keeps setTabSelection from restyling a detached tab.
        mSportMap.remove(type)

        // 判断移除后默认选中地址
        currentType?.let {
            if (it == type) {
                // Falls back to 11111001 only when the removed type was the selected one.
                setTabSelection(11111001)
            }
        }
    }

    override fun setLibraryEditOptionsAnim(visible: Boolean) {
        // Cancelling runs before the field is replaced, so the cancelled animation still matches
        // holder.animator when its end callback fires.
        animator?.cancel()
        val editPanelView: RelativeLayout = findViewById(binding,
            R.id.edit_panel,
            RelativeLayout::class.java)
        // Slides between 0 (shown) and 60dp converted to pixels below its resting place (hidden).
        animator = ObjectAnimator.ofFloat(
            editPanelView,
            "translationY",
            if (visible) 0F else DensityUtils.dp2px(60F).toFloat()
        ).apply {
            duration = 80
            addListener(EditPanelAnimListener(visible, editPanelView, this@ThemeTabHolder))
        }
        animator?.start()
    }

    override fun setMainRedPointVisible(visibility: Int) {
        // red point sits on the "mine" tab
        mSportMap[11111003]?.let {
            // The lookup is not null-checked here, unlike the tab lookups in the add methods.
            findViewById(it, R.id.red_point, ImageView::class.java).visibility = visibility
        }
    }

    /**
     * Stores the type even when it has no tab or fragment, so later callers see it as current.
     */
    override fun setTabSelection(type: Int) {
        currentType = type

        // 更新tab切换样式
        mSportMap.forEach { (index, view) ->
            findViewById(view, R.id.mian_text, ImageTextView::class.java).setSelected(type == index, true)
        }

        // Hides every fragment in the activity's manager, not only those from spportTypes, then
        // shows the chosen one. Types without a fragment only restyle tabs. This commit is
        // asynchronous, unlike the synchronous adds.
        spportTypes[type]?.let {f->
            val fragmentManager = (context as FragmentActivity).supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            // 获取所有已经添加的fragment
            fragmentManager.fragments.forEach {
                if (it != f) {
                    transaction.hide(it)
                }
            }
            transaction.show(f)
            transaction.commitAllowingStateLoss()
        }

        LogUtils.d("ThemeDeviceSettingsHolder","setTabSelection-----:$type")
        // leaving the library tab
        if(type != 11111002){
            // Posted on every selection of another type, repeats included, not only when switching
            // away from 11111002.
            RxBus.getDefault().post("EVENT_BACK_CLOUD")
        }

        // Runs after the local tab and fragment updates.
        super.setTabSelection(type)
    }

    class EditPanelAnimListener(
        private val visible: Boolean,
        private val layout: RelativeLayout,
        private val holder: ThemeTabHolder
    ) :
        AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // Ignores animations no longer stored in holder.animator. A hiding run sets GONE only
            // at the end, so the slide-out stays visible while it plays.
            if (animation === holder.animator) {
                if (!visible) {
                    layout.visibility = View.GONE
                }
                ViewCompat.requestApplyInsets(holder.binding)
            }
        }

        override fun onAnimationStart(animation: Animator) {
            // Makes the panel visible before it slides in, so the upward motion can be seen.
            if (visible) {
                layout.visibility = View.VISIBLE
            }
        }
    }
}
