/*
 * Builds and drives a library screen's header. It has a title bar with either a Cloud/Local
 * segmented tab or a single library-type label, and a middle bar that switches between a default
 * layout and a manager layout with select-all and done. onCreate must run first, because it stores
 * the context and the root view that every later findViewById goes through. The two init methods
 * then inflate the bars, keep the listeners and wire the clicks. Tab taps call mToolbarListener,
 * so initMiddleAndAttachToRoot must also have run before the first tap. User actions go out
 * through TitleBarListener and ToolbarListener, while the base-class overrides let callers update
 * titles, counts, mode and which tabs are visible.
 */
package com.ai.theme

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvovia.common.utils.LogUtils
import app.list.ListItem
import com.ai.a4xstandarddesign.segmented.SegmentedControlView
import com.ai.addx.themeMain.R
import com.ai.addxbase.theme.ThemeLibraryViewBase
import com.base.resmodule.R.mipmap

class ThemeLibraryView : ThemeLibraryViewBase() {

    /**
     * Root view handed to onCreate. Every view lookup in this class searches under it, so the
     * toolbar and middle bars must end up inside it.
     */
    lateinit var binding: View

    private lateinit var mTitleBarListener: TitleBarListener
    private lateinit var mToolbarListener: ToolbarListener

    /**
     * Second tab of the segmented control, kept so updateTabArrow can change its icon in place
     * without rebuilding the items.
     */
    private var localItem: ListItem? = null
    private var selectAllState = false

    /**
     * Written by setShowSDCardTab and read by resetLibraryType to decide whether the SD-card arrow
     * needs restoring.
     */
    var libraryType = LibraryType.None
    /**
     * showSdPop opens the selector only while this is false, and resetLibraryType clears it again.
     */
    var isShowSDCardTab: Boolean = false
    private lateinit var context: Context
    override fun onCreate(context: Context, content: View) {
        this.binding = content
        this.context = context
    }

    override fun onDestroy() {

    }

    override fun getTitleBarListener(): TitleBarListener {
        return mTitleBarListener
    }

    override fun getToolbarListener(): ToolbarListener {
        return mToolbarListener
    }

    override fun initToolbarAndAttachToRoot(
        content: ViewGroup,
        listener: TitleBarListener,
        month: String
    ): View {
        // The layout is inflated with attachToRoot false and then added by hand, so the returned
        // view is the toolbar itself rather than content.
        val toolbarView = LayoutInflater.from(context).inflate(R.layout.item_library_toolbar, content, false)
        this.mTitleBarListener = listener
        content.addView(toolbarView)
        val scvTab = toolbarView.findViewById<SegmentedControlView>(R.id.scv_tab)
        val items = ArrayList<ListItem>()
        items.add(ListItem(context.getString(R.string.library_cloud)))
        items.add(ListItem(context.getString(R.string.local)).also { localItem = it })
        scvTab.addItems(items)
        // Reselect is allowed so that tapping Local while it is already selected calls the
        // listener again and reopens the device selector.
        toolbarView.findViewById<SegmentedControlView>(R.id.scv_tab).isAllowReselect = true
        toolbarView.findViewById<SegmentedControlView>(R.id.scv_tab).setOnSegItemClickListener { item ->
            if (item.name == context.getString(R.string.library_cloud)) {
                listener.onCloudLibrary()
                updateTabArrow(false)
                binding.findViewById<ImageView>(R.id.iv_manager).visibility = View.VISIBLE
            } else {
                updateTabArrow(true)
                listener.onShowMultiDeviceSelector(toolbarView.findViewById<SegmentedControlView>(R.id.scv_tab))
                binding.findViewById<ImageView>(R.id.iv_manager).visibility = View.GONE
            }
            // Every tab tap leaves manager mode and reports done, so switching tabs never keeps a
            // half-finished selection.
            showDefaultLayout()
            mToolbarListener.onDoneClick()
        }
        if (month!=null) {
            binding.findViewById<TextView>(R.id.tv_title).text = month
        }
        // The toolbar always starts on the Cloud tab, with no arrow and the clickable title style.
        showCloudTab(listener)
        return toolbarView
    }

    override fun initMiddleAndAttachToRoot(content: ViewGroup, listener: ToolbarListener) {
        // With a null parent, the layout_* attributes on the inflated root are not applied before
        // addView.
        val middle = LayoutInflater.from(context).inflate(R.layout.item_library_middle, null)
        mToolbarListener = listener
        content.addView(middle)
        // Flag of this middle view, reset with its label by resetToolbarSelectAll. The label is set
        // from the old value to name the next tap's action, and the listener then receives the
        // flipped value.
        selectAllState = false
        middle.findViewById<TextView>(R.id.tv_select_all).setOnClickListener {
            when(selectAllState) {
                true -> {
                    middle.findViewById<TextView>(R.id.tv_select_all).text = middle.context.getString(R.string.select_all)
                }
                false -> {
                    middle.findViewById<TextView>(R.id.tv_select_all).text = middle.context.getString(R.string.cancel_all)
                }
            }
            selectAllState = !selectAllState
            // The listener receives the new value, so the first tap after a reset sends true and
            // shows the cancel_all label.
            listener.onSelectAll(it, selectAllState)
        }
        middle.findViewById<TextView>(R.id.tv_done).setOnClickListener {
            finishManaging(listener, this)
        }
        middle.findViewById<ImageView>(R.id.iv_filter).setOnClickListener {
            listener.onFilterClick(it)
        }

        // The select-all label and flag are reset after entering manager mode, so each session
        // starts with nothing selected.
        middle.findViewById<ImageView>(R.id.iv_manager).setOnClickListener {
            enterManagerMode(listener, this)
            resetToolbarSelectAll()
        }
        showDefaultLayout()
    }

    /**
     * Notifies the listener before swapping layouts. The default layout is made INVISIBLE rather
     * than GONE, so it still takes up its space.
     */
    fun enterManagerMode(listener: ToolbarListener, view: ThemeLibraryView) {
        listener.onManagerModeChange()
        view.binding.findViewById<RelativeLayout>(R.id.layout_manager).visibility = View.VISIBLE
        view.binding.findViewById<RelativeLayout>(R.id.layout_default).visibility = View.INVISIBLE
    }

    /**
     * Restores the default layout first and then reports done. callOnDoneClick reaches this
     * through the done button.
     */
    fun finishManaging(listener: ToolbarListener, view: ThemeLibraryView) {
        view.showDefaultLayout()
        listener.onDoneClick()
    }

    override fun getRecordItemView(): Int {
        return  R.layout.theme_main_item_record
    }

    override fun getSDReviewItemView(): Int {
        return R.layout.theme_main_item_sd_review
    }

    /**
     * Simulates a tap on the done button, so it runs the same finishManaging path as a real tap.
     * It only works once initMiddleAndAttachToRoot has set the click listener.
     */
    override fun callOnDoneClick() {
        binding.findViewById<TextView>(R.id.tv_done).performClick()
    }

    /**
     * A null argument leaves the current text or drawable unchanged. A null drawable therefore
     * cannot clear an existing end icon.
     */
    override fun resetToolbarTitle(title: String?, titleEndDrawable: Drawable?) {
        if (title!=null) {
            binding.findViewById<TextView>(R.id.tv_title).text = title
        }
        if (titleEndDrawable!=null) {
            binding.findViewById<TextView>(R.id.tv_title).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, titleEndDrawable, null)
        }
    }

    private fun showDefaultLayout() {
        binding.findViewById<RelativeLayout>(R.id.layout_manager).visibility = View.INVISIBLE
        binding.findViewById<RelativeLayout>(R.id.layout_default).visibility = View.VISIBLE
    }

    private fun showCloudTab(listener: TitleBarListener) {
        binding.findViewById<SegmentedControlView>(R.id.scv_tab).setSelectedItem(0)
        updateTabArrow(false)
        setLibraryMonthStyle(false, listener)
    }

    /**
     * The Local label is rewritten and its trailing icon is set to the down arrow or to 0 for
     * none. invalidate and requestLayout make the control redraw and remeasure for the changed
     * icon.
     */
    private fun updateTabArrow(show: Boolean) {
        localItem?.name = context.getString(R.string.local)
        localItem?.trailingIconRes = if (show) mipmap.tnav_arrow_down else 0
        binding.findViewById<SegmentedControlView>(R.id.scv_tab).invalidate()
        binding.findViewById<SegmentedControlView>(R.id.scv_tab).requestLayout()
    }

    /**
     * Puts the flag and label back to their starting pair, so the next tap on select-all sends
     * true.
     */
    override fun resetToolbarSelectAll() {
        selectAllState = false
        binding.findViewById<TextView>(R.id.tv_select_all).setText(R.string.select_all)
    }

    override fun setLibraryCountText(text: SpannableStringBuilder) {
        binding.findViewById<TextView>(R.id.tv_tag1).text = text
    }

    /**
     * Returns true only in SD-card mode, after restoring the down arrow and clearing
     * isShowSDCardTab. In every other mode it changes nothing and returns false.
     */
    override fun resetLibraryType(): Boolean {
        return if (libraryType == LibraryType.SDCard) {
            val drawable = AppCompatResources.getDrawable(context, R.mipmap.tnav_arrow_down)
            binding.findViewById<TextView>(R.id.tv_library_type).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
            isShowSDCardTab = false
            true
        } else {
            false
        }
    }

    /**
     * Opens the selector by performing a click on the library-type label, which runs the listener
     * set in the SDCard case of setShowSDCardTab.
     */
    override fun showSdPop() {
        if (!isShowSDCardTab) {
            binding.findViewById<TextView>(R.id.tv_library_type).performClick()
        }
    }

    /**
     * In local mode the title is greyed and its click listener is removed. Otherwise the title
     * gets the dark colour and single- and double-click handling.
     */
    override fun setLibraryMonthStyle(isLocal: Boolean, listener: TitleBarListener) {
        if (isLocal) {
            binding.findViewById<TextView>(R.id.tv_title).setTextColor(context.resources.getColor(R.color.color_999999))
            binding.findViewById<TextView>(R.id.tv_title).setOnClickListener(null)
        } else {
            binding.findViewById<TextView>(R.id.tv_title).setTextColor(context.resources.getColor(R.color.black_title_2e2e93))
            var state = false
            // A single click is posted with a 200 ms delay so that a second click within that time counts as a double click.
            binding.findViewById<TextView>(R.id.tv_title).setOnClickListener(object : View.OnClickListener{

                var runnable: Runnable = Runnable {
                    state = false
                    listener.onTitleSingleClick(binding.findViewById(R.id.tv_title))
                }

                private var lastClickTime: Long = 0

                // Tap at 0 ms and do nothing more: the posted runnable fires a single click at
                // about 200 ms. Tap at 0 ms and again at 150 ms: the second tap cancels the
                // runnable, finds 150 ≤ 200, fires a double click and resets state. A second tap
                // that arrives later while state is still true reposts the single click instead.
                override fun onClick(v: View) {
                    v.removeCallbacks(runnable)
                    if (!state) {
                        state = true
                        lastClickTime = System.currentTimeMillis()
                        v.postDelayed(runnable, 200)
                    } else {
                        if (System.currentTimeMillis() - lastClickTime <= 200) {
                            listener.onTitleDoubleClick(v)
                        } else {
                            lastClickTime = System.currentTimeMillis()
                            v.postDelayed(runnable, 200)
                        }
                        state = false
                    }
                }

            })
        }
    }

    /**
     * Any mode other than LIBRARY_CLOUD is treated as local. Local selects tab index 1, shows its
     * arrow and hides the manager button.
     */
    override fun setLibraryMode(libraryMode: Int, listener: TitleBarListener) {
        if (libraryMode == LIBRARY_CLOUD) {
            showCloudTab(listener)
            binding.findViewById<ImageView>(R.id.iv_manager).visibility = View.VISIBLE
            binding.findViewById<ImageView>(R.id.iv_filter).visibility = View.VISIBLE
            alignTag1Center()
            updateTabArrow(false)
        } else {
            binding.findViewById<SegmentedControlView>(R.id.scv_tab).setSelectedItem(1)
            updateTabArrow(true)
            alignTag1Center()
            binding.findViewById<ImageView>(R.id.iv_manager).visibility = View.GONE
        }

    }

    /**
     * CENTER_IN_PARENT and ALIGN_PARENT_END are removed before centering is added back, so an
     * earlier end alignment cannot combine with the centering.
     */
    private fun alignTag1Center() {
        val lp = binding.findViewById<TextView>(R.id.tv_tag1).layoutParams as RelativeLayout.LayoutParams
        lp.removeRule(RelativeLayout.CENTER_IN_PARENT)
        lp.removeRule(RelativeLayout.ALIGN_PARENT_END)
        lp.addRule(RelativeLayout.CENTER_IN_PARENT)
        binding.findViewById<TextView>(R.id.tv_tag1).layoutParams = lp
    }

    /**
     * Sets a vertical linear list and a transparent background on the parent. The cast means the
     * RecyclerView must already have a View parent.
     */
    override fun setLibraryMainRecordStyle(view: RecyclerView) {
        view.layoutManager = LinearLayoutManager(context)
        ((view.parent) as View).setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * The type code picks one of four header states. None hides both tab controls. SDCard shows an
     * enabled label with an arrow that opens the selector. Cloud shows a disabled label with no
     * icon. All shows the segmented tabs.
     */
    override fun setShowSDCardTab(type: Int) {
        libraryType = LibraryType.fromValue(type)
        LogUtils.d("ThemeMain","setShowSDCardTab: $type libraryType: $libraryType")
        when(libraryType) {
            LibraryType.None -> {
                binding.findViewById<SegmentedControlView>(R.id.scv_tab).visibility = View.GONE
                binding.findViewById<TextView>(R.id.tv_library_type).visibility = View.GONE
            }
            LibraryType.SDCard -> {
                val drawable = AppCompatResources.getDrawable(context, R.mipmap.tnav_arrow_down)
                binding.findViewById<SegmentedControlView>(R.id.scv_tab).visibility = View.GONE
                binding.findViewById<TextView>(R.id.tv_library_type).visibility = View.VISIBLE
                binding.findViewById<TextView>(R.id.tv_library_type).text = context.getString(R.string.sd_card)
                binding.findViewById<TextView>(R.id.tv_library_type).isEnabled = true
                binding.findViewById<TextView>(R.id.tv_library_type).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
                binding.findViewById<TextView>(R.id.tv_library_type).setOnClickListener {
                    showLibrarySelector(this)
                }
            }
            LibraryType.Cloud -> {
                binding.findViewById<SegmentedControlView>(R.id.scv_tab).visibility = View.GONE
                binding.findViewById<TextView>(R.id.tv_library_type).visibility = View.VISIBLE
                binding.findViewById<TextView>(R.id.tv_library_type).text = context.getString(R.string.library_cloud)
                binding.findViewById<TextView>(R.id.tv_library_type).isEnabled = false
                binding.findViewById<TextView>(R.id.tv_library_type).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            }
            LibraryType.All -> {
                binding.findViewById<SegmentedControlView>(R.id.scv_tab).visibility = View.VISIBLE
                binding.findViewById<TextView>(R.id.tv_library_type).visibility = View.GONE
            }
        }
    }

    /**
     * Anchors the device selector to the library-type label. It relies on mTitleBarListener
     * already being set by initToolbarAndAttachToRoot.
     */
    private fun showLibrarySelector(view: ThemeLibraryView) {
        val anchor = view.binding.findViewById<TextView>(R.id.tv_library_type)
        mTitleBarListener.onShowMultiDeviceSelector(anchor)
    }

}
