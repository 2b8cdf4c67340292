/*
 * Builds a permission-prompt dialog with a title, a head image, a message, a swappable content
 * area and two text buttons, sized to a share of the screen. initView binds the lateinit view
 * fields and initListener then sizes the window and registers this dialog as click listener on
 * both buttons, so initView must run first. Every setter writes straight into those bound views,
 * so a setter called before binding throws UninitializedPropertyAccessException. Most setters
 * return the dialog so calls can be chained, and button clicks flow through onClick to the stored
 * listeners before the dialog closes.
 */
package com.ai.addxbase.permission

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes

import com.belvovia.common.ui.BaseDialog
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.ScreenUtils
import com.ai.addxbase.R

open class CommonPermissionDialog : BaseDialog, View.OnClickListener {
    private lateinit var messageView: TextView
    private lateinit var titleView: TextView
    private lateinit var headImageView: ImageView
    /**
     * Only setLayout with a layout resource assigns this; setLayout with a View leaves it
     * unchanged, and alterTextViewContentLayout searches only this view.
     */
    var mLayout: View? = null
    private lateinit var container: LinearLayout
    private lateinit var rootContainer: LinearLayout
    private lateinit var dialogLayout: RelativeLayout

    private lateinit var leftButton: TextView
    private lateinit var rightButton: TextView
    /**
     * When false, a right click runs its listener but leaves the dialog open; the left button
     * dismisses whatever this flag says.
     */
    var dismissAfterRightClick = true

    override fun getLayoutRes(): Int = R.layout.dialog_common_permission

    /**
     * Null means a left click only dismisses the dialog.
     */
    private var leftClickListener: View.OnClickListener? = null
        private get() = field
        set(value) {
            field = value
        }

    private var rightClickListener: View.OnClickListener? = null
        private get() = field
        set(value) {
            field = value
        }

    constructor(context: Context) : super(context)
    /**
     * The base is built with the context alone, then cancelability and the cancel listener are
     * applied on top.
     */
    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context) {
        setCancelable(cancelable)
        setOnCancelListener(cancelListener)
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    override fun initListener() {
        window?.let {
            // The window takes 75% of the screen width, for example 810 px on a 1080 px wide
            // screen, and wraps its content in height.
            it.setLayout((ScreenUtils.getScreenWidth(context) * 0.75).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val right = findViewById<TextView>(R.id.right)
        // Caps the right button at half the screen minus the decor view's end padding minus 34dp;
        // on a 1080 px screen with no padding, where 34dp converts to 102 px, this gives 540 - 0 -
        // 102 = 438 px.
        val maxWidth =
            ScreenUtils.getScreenWidth(context) / 2 - window!!.decorView.paddingEnd - DensityUtils.dp2px(34f)
        right.maxWidth = maxWidth

        leftButton.setOnClickListener(this)
        rightButton.setOnClickListener(this)
    }

    /**
     * 修改TextView内容
     *
     * @param id          根据id去自定义dialog布局中查找TextView
     * @param textViewStr 要修改为什么内容
     */
    fun alterTextViewContentLayout(id: Int, textViewStr: String): CommonPermissionDialog? {
        // Returns the dialog unchanged when no layout has been inflated or the id is not found in
        // it.
        val textView = mLayout?.findViewById<TextView>(id) ?: return this
        textView.text = textViewStr
        return this
    }

    override fun initView() {
        leftButton = findViewById(R.id.left)
        rightButton = findViewById(R.id.right)
        messageView = findViewById(R.id.tv_message)
        titleView = findViewById(R.id.tv_title)
        headImageView = findViewById(R.id.head_img)
        container = findViewById(R.id.container)
        rootContainer = findViewById(R.id.root_container)
        dialogLayout = findViewById(R.id.rl_dialog)

    }

    /**
     * Each listener runs before dismiss, so it sees the dialog still showing; views with other ids
     * are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.left -> {
                leftClickListener?.onClick(v)
                dismiss()
            }

            R.id.right -> {
                rightClickListener?.onClick(v)
                if (dismissAfterRightClick) {
                    dismiss()
                }
            }
        }
    }

    /**
     * 背景改变颜色
     */
    fun setBackgroundColor(color: Int): CommonPermissionDialog {
        // Replaces the outer RelativeLayout's background with a plain colour, dropping any shaped
        // background drawable it had.
        dialogLayout.run { setBackgroundColor(color) }

        return this
    }

    /**
     * 注册取消事件监听
     *
     * @param cancel 取消事件监听器
     * @return 当前弹框
     */
    fun setCancelListener(cancel: DialogInterface.OnCancelListener): CommonPermissionDialog {
        setOnCancelListener(cancel)
        return this
    }

    /**
     * 设置是否能通过点击外部关闭弹框
     *
     * @param cancel 是或否
     * @return 当前弹框
     */
    fun setCancelOutside(cancel: Boolean): CommonPermissionDialog {
        setCanceledOnTouchOutside(cancel)
        return this
    }

    /**
     * 设置确认文本样式
     *
     * @param text         确认文本
     * @param confirmColor 确认文本颜色
     * @return 当前弹框
     */
    fun setConfirmText(
        text: String,
        @ColorInt confirmColor: Int? = null
    ): CommonPermissionDialog {
        // Hiding the left button turns the dialog into a single-button confirmation; the colour is
        // applied only when one is passed.
        leftButton.visibility = View.GONE
        confirmColor?.let { setRightTextColor(it) }
        return setRightText(text)
    }

    /**
     * 设置确认文本样式
     *
     * @param confirmText 确认文本
     * @return 当前弹框
     */
    fun setConfirmText(@StringRes confirmText: Int): CommonPermissionDialog {
        // Passes null so the right button keeps its current text colour.
        return setConfirmText(context.getString(confirmText), null)
    }


    fun setHeadImg(resId: Int): CommonPermissionDialog {
        headImageView.setImageResource(resId)
        return this
    }

    fun setLayout(@LayoutRes layoutResId: Int): CommonPermissionDialog {
        // Clearing first keeps only one custom layout in the container. Inflating with no parent
        // drops the root's layout_ attributes, so the container supplies default layout params
        // when the view is added.
        container.removeAllViews()
        val layout = LayoutInflater.from(context)
            .inflate(layoutResId, null, false)
        this.mLayout = layout
        container.addView(layout)
        return this
    }

    /**
     * 设置取消点击监听
     *
     * @param leftClickListener 监听器
     * @return 当前弹框
     */
    fun setLeftClickListener(leftClickListener: View.OnClickListener): CommonPermissionDialog {
        this.leftClickListener = leftClickListener
        return this
    }

    /**
     * 设置取消文本样式
     *
     * @param text 文本
     * @return 当前弹框
     */
    fun setLeftText(text: String): CommonPermissionDialog {
        leftButton.text = text
        return this
    }


    /**
     * 设置取消文本样式
     *
     * @param color 颜色
     * @return 当前弹框
     */
    fun setLeftTextColor(@ColorInt color: Int): CommonPermissionDialog {
        leftButton.setTextColor(color)
        return this
    }

    /**
     * 设置取消文本不可见
     *
     * @return 当前弹框
     */
    fun setLeftTextInVisable(): CommonPermissionDialog {
        leftButton.visibility = View.GONE
        return this
    }

    /**
     * 设置取消文本样式
     *
     * @param text 文本
     * @return 当前弹框
     */
    fun setLeftText(@StringRes text: Int): CommonPermissionDialog {
        return setLeftText(context.getString(text))
    }


    /**
     * 设置消息内容
     *
     * @param message 消息内容
     * @return 当前弹框
     */
    fun setMessage(@StringRes message: Int): CommonPermissionDialog {
        return setMessage(context.getString(message))
    }

    /**
     * 设置消息内容
     *
     * @param message 消息内容
     * @return 当前弹框
     */
    fun setMessage(message: String?): CommonPermissionDialog {
        messageView.text = message
        // Only null hides the message; an empty string leaves it visible, unlike setTitleText,
        // which also hides on empty.
        messageView.visibility = if (message == null) View.GONE else View.VISIBLE
        return this
    }

    /**
     * 设置消息内容
     *
     * @param spd 消息内容
     * @return 当前弹框
     */
    fun setMessage(spd: Spanned): CommonPermissionDialog {
        // Visibility is not touched, so a message hidden earlier by setMessage(null) stays hidden.
        messageView.text = spd
        return this
    }

    /**
     * 设置消息颜色
     *
     * @param color 颜色
     * @return 当前弹框
     */
    fun setMessageTextColor(@ColorInt color: Int): CommonPermissionDialog {
        messageView.setTextColor(color)
        return this
    }

    fun setRightBackgroundResource(resId: Int): CommonPermissionDialog {
        this.rightButton.setBackgroundResource(resId)
        return this
    }

    /**
     * 设置确认点击监听
     *
     * @param rightClickListener 监听器
     * @return 当前弹框
     */
    fun setRightClickListener(rightClickListener: View.OnClickListener): CommonPermissionDialog {
        this.rightClickListener = rightClickListener
        return this
    }

    /**
     * 设置确认文本样式
     *
     * @param text 文本
     * @return 当前弹框
     */
    fun setRightText(text: String): CommonPermissionDialog {
        rightButton.let { it.text = text }
        return this
    }


    /**
     * 设置确认文本样式
     *
     * @param color 颜色
     * @return 当前弹框
     */
    fun setRightTextColor(@ColorInt color: Int): CommonPermissionDialog {
        rightButton.setTextColor(color)
        return this
    }

    /**
     * 设置确认文本样式
     *
     * @param text 文本
     * @return 当前弹框
     */
    fun setRightText(@StringRes text: Int): CommonPermissionDialog {
        return setRightText(context.getString(text))
    }

    /**
     * 设置标题
     *
     * @param text 标题
     */
    fun setTitle(text: String) {
        // Not chainable, and it shows the title even when the text is empty.
        titleView.text = text
        titleView.visibility = View.VISIBLE
    }

    /**
     * 设置标题
     *
     * @param title 标题
     * @return 当前弹框
     */
    fun setTitleText(title: String?): CommonPermissionDialog {
        titleView.let {
            it.text = title
            // For example, both null and "" hide the title, while "Camera" shows it.
            it.visibility =
                if (title == null || title.isEmpty()) View.GONE else View.VISIBLE
        }
        return this
    }

    /**
     * 设置标题
     *
     * @param spd 标题
     * @return 当前弹框
     */
    fun setTitleText(spd: Spanned): CommonPermissionDialog {
        titleView.let {
            it.text = spd
            it.visibility = View.VISIBLE
        }
        return this
    }

    /**
     * 设置标题
     *
     * @param title 标题
     * @return 当前弹框
     */
    fun setTitleText(@StringRes title: Int): CommonPermissionDialog {
        // Resolves to a String and goes through the nullable overload, so an empty string resource
        // hides the title.
        return setTitleText(context.getString(title))
    }

    /**
     * 设置标题颜色
     *
     * @param title 颜色资源
     * @return 当前弹框
     */
    fun setTitleColor(@ColorRes title: Int): CommonPermissionDialog {
        titleView.let {
            // Takes a colour resource id, not a colour value, and resolves it through resources;
            // it also forces the title visible.
            it.setTextColor(context.resources.getColor(title))
            it.visibility = View.VISIBLE
        }
        return this
    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    override fun setTitle(@StringRes title: Int) {
        // Overrides Dialog.setTitle so the text lands in the layout's own title view and forces it
        // visible.
        titleView.let {
            it.setText(title)
            it.visibility = View.VISIBLE
        }
    }

    /**
     * 设置标题左边icon
     *
     * @param resId icon
     * @return 当前弹框
     */
    fun setTitleLeftIcon(@DrawableRes resId: Int): CommonPermissionDialog {
        // Uses a 12dp gap between icon and title text.
        setTitleLeftIcon(resId, DensityUtils.dp2px(12f))
        return this
    }

    fun setTitleLeftIcon(@DrawableRes resId: Int, iconpadding: Int): CommonPermissionDialog {
        val drawable = titleView.resources.getDrawable(resId)
        // Compound drawables draw only inside their bounds, so without this the icon would not
        // appear; the minimum size is used as its drawn size.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        // The drawable goes in the start slot, to the left of the title text.
        titleView.setCompoundDrawablesRelative(drawable, null, null, null)
        titleView.compoundDrawablePadding = iconpadding
        return this
    }

    /**
     * 标题不要加粗
     */
    fun setTitleNoBolder(): CommonPermissionDialog {
        // Overrides any bold typeface from the layout with the default normal style.
        titleView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        return this
    }

    /**
     * 设置自定义布局
     *
     * @param layout 自定义布局
     * @return 当前弹框
     */
    fun setLayout(layout: View): CommonPermissionDialog {
        // Unlike the resource overload, this does not update mLayout.
        container.removeAllViews()
        container.addView(layout)
        return this
    }

    override fun isFullDialog(): Boolean = false

    override fun show() {
        super.show()
    }

    /**
     * 调整根布局的顶部边距
     */
    fun enableClose(): CommonPermissionDialog {
        rootContainer.run {
            // The cast requires rootContainer's parent to be a RelativeLayout; otherwise it throws
            // ClassCastException. Reassigning the params makes the new 10dp top margin take
            // effect.
            val layoutParams = layoutParams as RelativeLayout.LayoutParams
            layoutParams.topMargin = DensityUtils.dp2px(10f)
            this.layoutParams = layoutParams
        }
        return this
    }
}
