/*
 * A toolbar view that inflates a fixed layout holding left and right image and text slots, a left
 * checkbox, a title group and a subtitle, then exposes chainable setters that return the same
 * instance. The child views are looked up once in init, and each setter writes straight to them.
 * Setters that can change a side slot's width also queue adjustTitleCenter, which waits for layout
 * and then gives the title group a margin equal to the width difference between the left and right
 * containers. Show and hide toggles use INVISIBLE, so a hidden slot keeps its width in that
 * comparison.
 */
package com.base.resmodule.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.StringUtils
import com.base.resmodule.R
import com.google.android.material.checkbox.MaterialCheckBox

class MyToolBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    lateinit var subTextView: TextView
    lateinit var leftImageView: ImageView
    lateinit var rightImageView: ImageView
    lateinit var titleTextView: TextView
    lateinit var leftTextView: TextView
    lateinit var rightTextView: TextView
    private lateinit var llTitle: LinearLayout
    /**
     * Nullable, and every use goes through a safe call, so the checkbox setters do nothing when
     * the layout yields no cb_left view.
     */
    var checkBox: MaterialCheckBox? = null

    init {
        // Inflates with this as root and attaches, so the layout's views become children here;
        // this must run before the findViewById lookups below or they would find nothing.
        LayoutInflater.from(context).inflate(R.layout.layout_my_tool_bar, this)
        // Resolves to the three-argument setPaddingRelative overload in this class, so the toolbar
        // gets 10 dp start and end padding and its top and bottom padding is set from 0.
        setPaddingRelative(10, 10, true)

        subTextView = findViewById(R.id.tv_toolbar_subtitle)
        leftImageView = findViewById(R.id.ic_toolbar_left)
        rightImageView = findViewById(R.id.ic_toolbar_right)
        titleTextView = findViewById(R.id.tv_toolbar_title)
        leftTextView = findViewById(R.id.tv_toolbar_left)
        rightTextView = findViewById(R.id.tv_toolbar_right)
        llTitle = findViewById(R.id.ll_title)
        checkBox = findViewById(R.id.cb_left)
    }

    fun getllTitle(): LinearLayout = llTitle

    /**
     * centerTitle reads measured widths, which are not valid until a layout pass has run, so it is
     * posted to run later on the UI thread; this method returns at once, before the margins
     * change.
     */
    fun adjustTitleCenter(): MyToolBar = apply {
        post { centerTitle(this) }
    }

    fun titleToMiddle(): MyToolBar {
        return adjustTitleCenter()
    }

    fun setBg(drawable: Drawable?) = apply {
        background = drawable
    }

    fun setBgColor(color: Int) = apply {
        setBackgroundColor(color)
    }

    fun setBgResource(resId: Int) = apply {
        setBackgroundResource(resId)
    }

    fun setLeftCheckBoxText(s: String?) = apply {
        checkBox?.apply {
            text = s
        }
        // Re-centers because new checkbox text can change the left container's width.
        adjustTitleCenter()
    }

    fun setLeftDrawable(drawable: Drawable?) = apply {
        leftImageView.setImageDrawable(drawable)
    }

    fun setLeftDrawable(@DrawableRes resId: Int) : MyToolBar {
        // A resId of 0 becomes a null drawable, which clears the image instead of attempting a
        // resource lookup for id 0.
        val drawable = if (resId != 0) AppCompatResources.getDrawable(context, resId) else null
        setLeftDrawable(drawable)
        return adjustTitleCenter()
    }

    /**
     * Image and text/checkbox are mutually exclusive; INVISIBLE rather than GONE keeps their
     * space, so the container width seen by centerTitle does not shrink.
     */
    fun setLeftShowDrawable(show: Boolean) = apply {
        if (show) {
            leftImageView.visibility = View.VISIBLE
            leftTextView.visibility = INVISIBLE
            checkBox?.visibility = INVISIBLE
        } else {
            leftImageView.visibility = View.INVISIBLE
            leftTextView.visibility = VISIBLE
            checkBox?.visibility = VISIBLE
        }
    }

    /**
     * The inverse of setLeftShowDrawable: setLeftShowText(true) leaves the same visibilities as
     * setLeftShowDrawable(false).
     */
    fun setLeftShowText(show: Boolean) = apply {
        if (show) {
            leftTextView.visibility = VISIBLE
            checkBox?.visibility = VISIBLE
            leftImageView.visibility = INVISIBLE
        } else {
            leftTextView.visibility = INVISIBLE
            checkBox?.visibility = INVISIBLE
            leftImageView.visibility = VISIBLE
        }
    }

    fun setLeftText(s: String?): MyToolBar {
        leftTextView.text = s
        return adjustTitleCenter()
    }

    fun setLeftText(textRes: Int) = apply {
        leftTextView.setText(textRes)
    }

    fun setLeftText(textRes: Int, @ColorRes colorRes: Int): MyToolBar {
        leftTextView.setText(textRes)
        // colorRes is a resource id resolved through resources, unlike the overload below, which
        // takes an already resolved @ColorInt.
        leftTextView.setTextColor(resources.getColor(colorRes))
        return adjustTitleCenter()
    }

    fun setLeftText(s: String?, @ColorInt color: Int, size: Int) = apply {
        leftTextView.apply {
            text = s
            setTextColor(color)
            // The TextView textSize property is in sp, so size is treated as sp, not pixels.
            textSize = size.toFloat()
        }
    }

    /**
     * index selects the side: 0 start, 1 top, 2 end, 3 bottom.
     */
    fun setLeftTextDrawable(index: Int, drawable: Drawable?) = apply {
        setTextCompoundDrawable(index, drawable, leftTextView)
    }

    fun setLeftTextDrawable(index: Int, @DrawableRes resId: Int) = apply {
        val drawable = resources.getDrawable(resId)
        leftTextView.apply {
            setTextCompoundDrawable(index, drawable, this)
        }
    }

    fun setOnLeftCheckListener(listener: CompoundButton.OnCheckedChangeListener?) = apply {
        // The listener is wrapped; with a null listener a wrapper is still installed and forwards
        // nothing.
        checkBox?.setOnCheckedChangeListener { buttonView, isChecked ->
            listener?.onCheckedChanged(buttonView, isChecked)
        }
    }

    /**
     * The same listener goes on both the image and the text, so the click works whichever of the
     * two is visible.
     */
    fun setOnLeftClickListener(listener: OnClickListener?) = apply {
        leftImageView.apply {
            setOnClickListener(listener)
        }
        leftTextView.apply {
            setOnClickListener(listener)
        }
    }

    fun setOnRightClickListener(listener: OnClickListener?) = apply {
        rightImageView.apply {
            setOnClickListener(listener)
        }
        rightTextView.apply {
            setOnClickListener(listener)
        }
    }

    fun setOnRightLongClickListener(listener: OnLongClickListener?) = apply {
        rightImageView.apply {
            setOnLongClickListener(listener)
        }
        rightTextView.apply {
            setOnLongClickListener(listener)
        }
    }

    fun setOnTitleClickListener(listener: OnClickListener?) = apply {
        titleTextView.setOnClickListener(listener)
    }

    /**
     * With useDp each value is converted through DensityUtils.dp2px; otherwise the values are used
     * as pixels. Relative padding means left and right act as start and end in right-to-left
     * layouts.
     */
    fun setPaddingAll(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        useDp: Boolean
    ) = apply {
        if (useDp)
            setPaddingRelative(
                DensityUtils.dp2px(left.toFloat()),
                DensityUtils.dp2px(top.toFloat()),
                DensityUtils.dp2px(right.toFloat()),
                DensityUtils.dp2px(bottom.toFloat())
            )
        else
            setPaddingRelative(left, top, right, bottom)


    }

    /**
     * Top and bottom are always set from 0, which replaces any vertical padding set earlier, for
     * example by setPaddingAll.
     */
    fun setPaddingRelative(
        start: Int,
        end: Int,
        useDp: Boolean
    ) = apply {
        if (useDp)
            setPaddingRelative(
                DensityUtils.dp2px(start.toFloat()),
                DensityUtils.dp2px(0f),
                DensityUtils.dp2px(end.toFloat()),
                DensityUtils.dp2px(0f)
            )
        else
            setPaddingRelative(start, 0, end, 0)


    }

    fun setRightDrawable(drawable: Drawable?) = apply {
        rightImageView.setImageDrawable(drawable)
    }

    fun setRightDrawable(@DrawableRes resId: Int): MyToolBar {
        val drawable = if (resId != 0) AppCompatResources.getDrawable(context, resId) else null
        setRightDrawable(drawable)
        return adjustTitleCenter()
    }

    /**
     * Sets only the image's listener, whereas setOnRightClickListener also covers the right text.
     */
    fun setRightDrawableClick(listener: OnClickListener?) = apply {
        rightImageView.setOnClickListener(listener)
    }

    fun setRightShowDrawable(show: Boolean) = apply {
        if (show) {
            rightImageView.visibility = View.VISIBLE
            rightTextView.visibility = View.INVISIBLE
        } else {
            rightImageView.visibility = View.INVISIBLE
            rightTextView.visibility = View.VISIBLE
        }
    }

    fun setRightText(s: String?): MyToolBar {
        rightTextView.text = s
        return adjustTitleCenter()
    }

    fun setRightText(textRes: Int) = apply {
        rightTextView.setText(textRes)
    }

    fun setRightText(textRes: Int, @ColorRes colorRes: Int) = apply {
        rightTextView.apply {
            setText(textRes)
            setTextColor(resources.getColor(colorRes))
        }
    }

    fun setRightText(s: String?, @ColorRes colorRes: Int) = apply {
        rightTextView.apply {
            text = s
            setTextColor(resources.getColor(colorRes))
        }
    }

    fun setRightTextDrawable(index: Int, @DrawableRes resId: Int) = apply {
        val drawable = resources.getDrawable(resId)
        rightTextView.apply {
            setTextCompoundDrawable(index, drawable, this)
        }
    }

    fun setSubText(s: String?) = apply {
        subTextView.apply {
            // Made visible on every call; nothing in this class hides it again.
            visibility = VISIBLE
            text = s
        }
    }

    fun setTitle(s: String?): MyToolBar {
        // The text is passed through StringUtils.upperAllWords rather than shown as given, so the
        // displayed title may differ from s.
        titleTextView.text = StringUtils.upperAllWords(s)
        return this
    }

    fun setTitle(@StringRes resId: Int): MyToolBar {
        // Goes through the String overload so resource titles get the same transformation.
        return setTitle(context.resources.getText(resId).toString())
    }

    fun setTitleColor(@ColorInt color: Int) = apply {
        titleTextView.setTextColor(color)
    }

    fun setTitleDrawable(index: Int, @DrawableRes resId: Int) = apply {
        setTitleDrawable(
            index,
            if (resId != 0) AppCompatResources.getDrawable(
                context,
                resId
            ) else null
        )
    }

    fun setTitleDrawable(index: Int, drawable: Drawable?) = apply {
        titleTextView.apply {
            setTextCompoundDrawable(index, drawable, this)
        }
    }

    fun setTitleDrawablePadding(padding: Int): MyToolBar {
        titleTextView.apply {
            // The value is in pixels; no dp conversion is applied here.
            compoundDrawablePadding = padding
        }

        return this
    }

    companion object {

        // Offsets the title by the width difference of the side containers so it stays centered.
        fun centerTitle(toolBar: MyToolBar) {
            val leftContainer = toolBar.findViewById<FrameLayout>(R.id.fl_left_container)
            val rightContainer = toolBar.findViewById<FrameLayout>(R.id.fl_right_container)
            // Example: left container 120 px and right 40 px give i = 80, so the title gets
            // marginEnd 80 and marginStart 0; with left 40 and right 120, i = -80 gives
            // marginStart 80 and marginEnd 0.
            val i = leftContainer.measuredWidth - rightContainer.measuredWidth
            val llTitle = toolBar.llTitle
            val layoutParams = llTitle.layoutParams
            // If the title group's params cannot hold margins, nothing is changed.
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                if (i > 0) {
                    layoutParams.marginEnd = i
                    layoutParams.marginStart = 0
                } else if (i < 0) {
                    layoutParams.marginStart = -i
                    layoutParams.marginEnd = 0
                } else {
                    layoutParams.marginStart = 0
                    layoutParams.marginEnd = 0
                }
                // Assigning the params back requests a new layout so the changed margins take
                // effect.
                llTitle.layoutParams = layoutParams
            }
        }

        private fun setTextCompoundDrawable(index: Int, drawable: Drawable?, view: TextView) {
            // A new array of four nulls means setting one side clears the other three; an index
            // outside 0 to 3 throws ArrayIndexOutOfBoundsException.
            val drawables = arrayOfNulls<Drawable>(4)
            drawables[index] = drawable
            // The intrinsic-bounds variant sizes each drawable itself, so no setBounds call is
            // needed.
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                drawables[0],
                drawables[1],
                drawables[2],
                drawables[3]
            )
        }
    }
}
