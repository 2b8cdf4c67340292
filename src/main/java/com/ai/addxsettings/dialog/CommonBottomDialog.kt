/*
 * Builds and shows a bottom-aligned dialog that lists tappable text rows, with an optional title
 * and subtitle. The Builder gathers the options, turns string arrays into BottomItemInfo rows in
 * create(), and passes everything to the constructor. The init block fills the content view,
 * inflates one view per row into item_root, wires the clicks and sets the content view. It also
 * records the view that gets safe-area padding. onStart then sizes and places the window for
 * bottom gravities and applies that padding. A tapped row goes through handleItemClick, which
 * reports its position and closes the dialog.
 */
package com.ai.addxsettings.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import app.ui.BottomItemInfo
import app.ui.commonDialogTheme
import app.ui.inflateView
import app.ui.isBottomDialogGravity
import app.ui.resolveDialogInsetSurface
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.applyDialogSafeAreaPadding
import com.ai.addxbase.util.enableDialogEdgeToEdge
import com.base.resmodule.R

/**
 * 底部弹窗文件
 */
class CommonBottomDialog(
    private val mContext: Context,
    var layoutId: Int?,
    val gravity: Int?,
    var contentDialogView: View?,
    var displayedBottomItems: List<BottomItemInfo>?,
    var title: String?,
    var subTitle: String?,
    var listener: ItemClickListener?
) : Dialog(mContext, commonDialogTheme(gravity)) {


    /**
     * Read once per dialog, when it is constructed; the init block uses it to choose row
     * backgrounds.
     */
    private val kiwibitEnabled = AppFuntionHelper.features.isKIWIBIT()

    /**
     * position is the tapped view's index among item_root's children, and content is the row's
     * text.
     */
    fun interface ItemClickListener {
        fun onItemClick(position: Int, content: String)
    }

    /**
     * Set at the end of init and read in onStart, so the padding is applied every time the dialog
     * starts.
     */
    private var insetSurface: View? = null

    init {
        // A supplied contentDialogView takes precedence over layoutId; if both are null, the !!
        // throws. The Builder always passes a layoutId.
        val mView = contentDialogView ?: LayoutInflater.from(mContext).inflate(layoutId!!, null)

        mView.apply {
            // A non-null title requires the layout to contain R.id.title, because findViewById's
            // result is assigned to a non-null TextView.
            title?.let { t ->
                val textTitle: TextView = findViewById(R.id.title)
                textTitle.apply {
                    visibility = View.VISIBLE
                    text = t
                }
            }
            subTitle?.let { s ->
                val textSubTitle: TextView = findViewById(R.id.sub_title)
                textSubTitle.apply {
                    visibility = View.VISIBLE
                    text = s
                }
            }
        }

        setCanceledOnTouchOutside(true)
        displayedBottomItems?.let { bottomItems ->
            bottomItems.forEachIndexed { index, item ->
                var size = bottomItems.size
                val inflateView = item.inflateView(mContext)
                val root = inflateView.findViewById<View>(R.id.root)
                // Example with 3 rows: index 0 gets the top ripple, index 2 matches --size (3
                // becomes 2) and gets the bottom ripple, and index 1 keeps its own background.
                // With a single row, the first branch wins, so index 0 gets the fully rounded
                // background. size is re-read on each pass, so the decrement never carries over to
                // the next row.
                if (kiwibitEnabled) {
                    when {
                        bottomItems.size == 1 -> root.setBackgroundResource(R.drawable.b_bg_white_corners_16)
                        index == 0 -> root.setBackgroundResource(R.drawable.dialog_bottom_radius_ripple)
                        index == --size -> root.setBackgroundResource(R.drawable.dialog_bottom_radius_ripple_down)
                    }
                } else {
                    // Without the flag, only the first row's background is changed.
                    if (index == 0) {
                        root.setBackgroundResource(R.drawable.dialog_bottom_radius_ripple)
                    }
                }
                // Any layout that is given rows must contain R.id.item_root.
                val itemRoot = mView.findViewById<ViewGroup>(R.id.item_root)
                inflateView.setOnClickListener { handleItemClick(this, itemRoot, inflateView, item) }
                itemRoot.addView(inflateView)
            }
        }

        // The ?. call skips layouts that have no cancel view.
        mView.findViewById<View>(R.id.cancel)?.setOnClickListener {
            dismiss()
        }

        setContentView(mView)
        insetSurface = resolveDialogInsetSurface(contentDialogView, mView)
    }

    override fun onStart() {
        super.onStart()
        // For other gravities, the theme's window settings stay as they are, and the safe-area
        // padding below is skipped too.
        if (!isBottomDialogGravity(gravity)) return
        window?.let { dialogWindow ->
            dialogWindow.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // A null gravity means bottom placement with the slide animation; an explicit gravity
            // keeps the theme's animation.
            if (gravity == null) {
                dialogWindow.setGravity(Gravity.BOTTOM)
                dialogWindow.setWindowAnimations(R.style.bottom_menu_animation)
            } else {
                dialogWindow.setGravity(gravity)
            }
            enableDialogEdgeToEdge(dialogWindow)
            // Dark navigation bar icons on a light surface, light icons on a dark one
            val surfaceColor = ContextCompat.getColor(mContext, R.color.dialog_navigation_surface)
            // For example, a white surface has luminance 1.0, which is at least 0.5, so the
            // navigation bar icons are dark.
            WindowCompat.getInsetsController(dialogWindow, dialogWindow.decorView)
                ?.isAppearanceLightNavigationBars = ColorUtils.calculateLuminance(surfaceColor) >= 0.5
        }
        insetSurface?.let(::applyDialogSafeAreaPadding)
    }

    companion object {
        /** A click on one of the bottom items (payment's modes ClickListener calls it by this name). */
        @JvmStatic
        fun handleItemClick(dialog: CommonBottomDialog, parent: ViewGroup, view: View, item: BottomItemInfo) {
            // The listener runs before dismiss(). The position counts every child of item_root,
            // including any views the layout already placed there.
            dialog.listener?.onItemClick(parent.indexOfChild(view), item.content)
            dialog.dismiss()
        }
    }

    class Builder(private val context: Context) {

        /**
         * This default means the constructor always receives a layoutId from the Builder.
         */
        private var layoutId = R.layout.popup_window_common_view
        private var title: String? = null
        private var subTitle: String? = null
        private var displayedValues: Array<String>? = null
        /**
         * Null pairs are skipped in create(); the Boolean becomes the row's enabled flag.
         */
        private var enabledValues: Array<Pair<String, Boolean>?>? = null
        private var subDisplayedValues: HashMap<String, String>? = null
        private var selectedValue: String? = null
        private var gravity: Int? = null
        private var contentView: View? = null
        private var itemClickListener: ItemClickListener? = null
        private var bottomItems: List<BottomItemInfo>? = null

        fun LayoutId(layoutId: Int): Builder {
            this.layoutId = layoutId
            return this
        }

        fun title(title: String): Builder {
            this.title = title
            return this
        }

        fun subTitle(subTitle: String): Builder {
            this.subTitle = subTitle
            return this
        }

        fun gravity(gravity: Int): Builder {
            this.gravity = gravity
            return this
        }

        fun displayedValues(displayedValues: Array<String>): Builder {
            this.displayedValues = displayedValues
            return this
        }

        fun displayedValuesWithEnabled(displayedValues: Array<Pair<String, Boolean>?>): Builder {
            this.enabledValues = displayedValues
            return this
        }

        fun subDisplayedValues(subDisplayedValues: HashMap<String, String>): Builder {
            this.subDisplayedValues = subDisplayedValues
            return this
        }

        fun selectedValue(selectedValue: String): Builder {
            this.selectedValue = selectedValue
            return this
        }

        fun addBottomItems(bottomItems: List<BottomItemInfo>): Builder {
            this.bottomItems = bottomItems
            return this
        }

        fun itemClick(listener: ItemClickListener): Builder {
            this.itemClickListener = listener
            return this
        }

        fun contentView(contentView: View): Builder {
            this.contentView = contentView
            return this
        }

        /**
         * enabledValues wins whenever it is set, because its let block returns a non-null Unit.
         * displayedValues is used only when enabledValues is null. Subtitles and the selected
         * state are matched by exact string, so duplicate strings all receive the same subtitle
         * and selection.
         */
        fun create(): CommonBottomDialog {
            val bottomDatas = mutableListOf<BottomItemInfo>()
            enabledValues?.let {
                it.forEach { item ->
                    item?.let { (first, second) ->
                        bottomDatas.add(
                            BottomItemInfo(
                                content = first,
                                subContent = subDisplayedValues?.get(item.first),
                                enabled = second,
                                isSelected = selectedValue == item.first
                            )
                        )
                    }
                }
            } ?: displayedValues?.let {
                it.forEach { content ->
                    bottomDatas.add(
                        BottomItemInfo(
                            content = content,
                            subContent = subDisplayedValues?.get(content),
                            isSelected = selectedValue == content
                        )
                    )
                }
            }
            // Rows built from the arrays replace any list given to addBottomItems. If the arrays
            // are absent or produce no rows, that list is kept.
            if (bottomDatas.isNotEmpty()) {
                this.bottomItems = bottomDatas
            }
            return CommonBottomDialog(
                context,
                layoutId,
                gravity,
                contentView,
                bottomItems,
                title,
                subTitle,
                itemClickListener
            )
        }


        /**
         * Returns the dialog that is already showing, so the caller can dismiss it later.
         */
        fun show(): CommonBottomDialog {
            return create().also { it.show() }
        }

        fun show(view: View): CommonBottomDialog {
            return show()
        }
    }
}
