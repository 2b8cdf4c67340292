/*
 * A rounded-corner message dialog with an optional title, a message line, a replaceable content
 * area and left and right buttons, set up through chainable setters that each return the dialog.
 * initView binds the lateinit views that nearly every setter touches, so calling one of those
 * setters before that binding throws. initListener caps the right button's width and routes both
 * buttons to onClick. onClick forwards a tap to the stored listener and then dismisses. show
 * restyles the message in one case before calling the base show.
 */
package com.ai.addxbase.view.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.belvovia.common.ui.BaseDialog
import com.belvovia.common.utils.ScreenUtils
import com.belvovia.common.utils.DensityUtils
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.R
import com.ai.addxbase.util.AppFuntionHelper

open class CommonCornerDialog : BaseDialog, View.OnClickListener {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    private lateinit var leftView: TextView
    private lateinit var rightView: TextView
    private lateinit var closeView: View
    private lateinit var container: LinearLayout
    private lateinit var dialogLayout: RelativeLayout
    private lateinit var messageView: TextView
    private lateinit var titleView: TextView
    private lateinit var rootContainer: LinearLayout

    var mLayout: View? = null
    /**
     * Defaults to true, so the right button closes the dialog unless this is cleared. The setter
     * gets a different JVM name because the generated setter would have the same signature as the
     * explicit setDismissAfterRightClick below.
     */
    var dismissAfterRightClick: Boolean = true
        @JvmName("setDismissAfterRightClickValue") set

    fun setDismissAfterRightClick(dismiss: Boolean) {
        dismissAfterRightClick = dismiss
    }

    private var leftClickListener: View.OnClickListener? = null
    private var rightClickListener: View.OnClickListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    /**
     * Calls the one-argument base constructor and then applies cancelability and the cancel
     * listener on the instance.
     */
    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context) {
        setCancelable(cancelable)
        setOnCancelListener(cancelListener)
    }

    //设置单个textView的文本
    fun alterTextViewContentLayout(id: Int, textViewStr: String): CommonCornerDialog {
        // Only searches mLayout, which only setLayout(layoutRes) assigns; if mLayout is null or
        // the id isn't found, nothing changes and the dialog is still returned.
        mLayout?.findViewById<TextView>(id)?.apply {
            text = textViewStr
        }
        return this
    }

    fun enableClose(): CommonCornerDialog {
        closeView.visibility = View.VISIBLE
        closeView.setOnClickListener {
            dismiss()
        }

        // The cast assumes rootContainer's parent is a RelativeLayout; the 10dp top margin moves
        // the content down once the close view is shown.
        var layoutParams = rootContainer.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = DensityUtils.dp2px(10f)
        rootContainer.layoutParams = layoutParams

        return this
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_common_corner_message
    }

    override fun initListener() {
        //右侧按钮最多占屏幕宽度的一半
        var dialogMaxWidth = ( ScreenUtils.getScreenWidth(context) / 2)
        // Caps the right button at half the screen width, less the window decor's end padding and
        // 34dp. For example, a 1080px screen gives 540, and with zero padding and 34dp equal to
        // 102px the cap is 438px. window!! throws if the dialog has no window yet.
        rightView.maxWidth = dialogMaxWidth - window!!.decorView.paddingEnd - DensityUtils.dp2px(34f)
        leftView.setOnClickListener(this)
        rightView.setOnClickListener(this)
    }

    override fun initView() {
        titleView = GlobalSwap.id(R.id.tv_title, this) as TextView
        leftView = GlobalSwap.id(R.id.left, this) as TextView
        rightView = GlobalSwap.id(R.id.right, this) as TextView
        closeView = GlobalSwap.id(R.id.close, this)
        rootContainer = GlobalSwap.id(R.id.root_container, this) as LinearLayout
        messageView = GlobalSwap.id(R.id.tv_message, this) as TextView
        container = GlobalSwap.id(R.id.container, this) as LinearLayout
        dialogLayout = GlobalSwap.id(R.id.rl_dialog, this) as RelativeLayout
        (GlobalSwap.id(R.id.tv_title, this) as TextView).visibility = View.GONE
    }

    override fun isFullDialog(): Boolean {
        return false
    }

    override fun onClick(v: View) {
        // The left button always dismisses after its listener runs; the right button dismisses
        // only while dismissAfterRightClick is true. Any other clicked id is ignored.
        when (v.id) {
            R.id.left -> {
                leftClickListener?.onClick(v)
                dismiss()
            }
            R.id.right -> {
                rightClickListener?.onClick(v)
                if (dismissAfterRightClick)
                    dismiss()
            }
        }
    }

    fun setBackgroundColor(color: Int): CommonCornerDialog {
        dialogLayout.setBackgroundColor(color)
        return this
    }

    fun setCancelListener(cancel: DialogInterface.OnCancelListener): CommonCornerDialog {
        setOnCancelListener(cancel)
        return this
    }

    fun setCancelOutside(cancelOutside: Boolean): CommonCornerDialog {
        setCanceledOnTouchOutside(cancelOutside)
        return this
    }


    /**
     * Switches to a single-button form by hiding the left button. A null color leaves the right
     * button's current text color unchanged.
     */
    fun setConfirmText(text: String, @ColorInt color: Int? = null): CommonCornerDialog {
        leftView.visibility = View.GONE
        color?.apply {
            setRightTextColor(color)
        }
        return setRightText(text)
    }

    fun setConfirmText(@StringRes textRes: Int): CommonCornerDialog {
        return setConfirmText(context.getString(textRes), null)
    }

    fun setLayout(layoutRes: Int): CommonCornerDialog {
        container.removeAllViews()
        // Inflating with a null parent means the inflated root's own layout params are not
        // applied; the container gives it default params when it is added.
        this.mLayout = LayoutInflater.from(context).inflate(layoutRes, null, false)
        container.addView(mLayout)
        return this
    }

    /**
     * Unlike the resource overload, this does not set mLayout, so alterTextViewContentLayout and
     * the check in show do not see this view.
     */
    fun setLayout(layout: View): CommonCornerDialog {
        container.removeAllViews()
        container.addView(layout)
        return this
    }

    fun setLeftClickListener(leftClickListener: View.OnClickListener): CommonCornerDialog {
        this.leftClickListener = leftClickListener
        return this
    }

    fun setLeftText(text: String): CommonCornerDialog {
        leftView.text = text
        return this
    }

    fun setLeftText(@StringRes textRes: Int): CommonCornerDialog {
        return setLeftText(context.getString(textRes))
    }

    fun setLeftTextColor(color: Int): CommonCornerDialog {
        leftView.setTextColor(color)
        return this
    }

    fun setLeftTextInVisable(): CommonCornerDialog {
        leftView.visibility = View.GONE
        return this
    }

    fun setMessage(s: String?): CommonCornerDialog {
        messageView.text = s
        // Only null hides the message; an empty string keeps it visible.
        messageView.visibility = if (s == null) View.GONE else View.VISIBLE
        return this
    }

    fun setMessage(@StringRes textRes: Int): CommonCornerDialog {
        return setMessage(context.getString(textRes))
    }
    /**
     * Leaves the message's visibility as it is, so a message hidden by setMessage(null) stays
     * hidden.
     */
    fun setMessage(spd: Spanned): CommonCornerDialog {
        messageView.text = spd

        return this
    }

    fun setMessageTextColor(color: Int): CommonCornerDialog {
        messageView.setTextColor(color)
        return this
    }

    fun setRightBackgroundResource(res: Int): CommonCornerDialog {
        rightView.setBackgroundResource(res)
        return this
    }

    fun setRightClickListener(rightClickListener: View.OnClickListener): CommonCornerDialog {
        this.rightClickListener = rightClickListener
        return this
    }

    fun setRightText(text: String): CommonCornerDialog {
        rightView.text = text
        return this
    }

    fun setRightText(@StringRes textRes: Int): CommonCornerDialog {
        return setRightText(context.getString(textRes))
    }

    fun setRightTextColor(color: Int): CommonCornerDialog {
        rightView.setTextColor(color)
        return this
    }

    override fun setTitle(titleRes: Int) {
        titleView.setText(titleRes)
        titleView.visibility = View.VISIBLE
    }

    fun setTitle(text:String){
        titleView.text = text
        titleView.visibility = View.VISIBLE
    }
    fun setTitleText(text: String?): CommonCornerDialog {
        titleView.text = text
        // Unlike setMessage, both null and empty text hide the title here.
        titleView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        return this
    }
    fun setTitleText(spd: Spanned):CommonCornerDialog{
        titleView.text = spd
        titleView.visibility = View.VISIBLE
        return this
    }
    fun setTitleText(@StringRes textRes: Int): CommonCornerDialog {
        return setTitleText(context.getString(textRes))
    }

    fun setTitleColor(color: Int): CommonCornerDialog {
        // The argument is a color resource id that is resolved here, not a color value like the
        // one the other color setters take. This also makes the title visible.
        titleView.setTextColor(context.resources.getColor(color))
        titleView.visibility = View.VISIBLE
        return this
    }

    fun setTitleLeftIcon(iconRes: Int): CommonCornerDialog {
        return setTitleLeftIcon(iconRes, DensityUtils.dp2px(12f))
    }
    fun setTitleLeftIcon(iconRes: Int, padding: Int): CommonCornerDialog {
        // The drawable's bounds come from its minimum size, which setCompoundDrawablesRelative
        // needs. It is placed in the top slot, above the title text, and padding sets the gap
        // between icon and text. The one-argument overload uses 12dp.
        val drawable = titleView.resources.getDrawable(iconRes)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        titleView.setCompoundDrawablesRelative(null, drawable, null, null)
        titleView.compoundDrawablePadding = padding
        return this
    }
    fun setTitleNoBolder():CommonCornerDialog{
        titleView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        return this
    }

    override fun show() {
        // Runs only when AppFuntionHelper.isKIWIBIT() is false, no layout was inflated with
        // setLayout(layoutRes), and the title is not visible. In that case the message text is set
        // to 17 (sp by default) and a fixed color, which overrides any earlier
        // setMessageTextColor.
        if(!AppFuntionHelper.isKIWIBIT() && mLayout == null) {
            if(titleView.visibility != View.VISIBLE) {
                messageView.textSize = 17f
                messageView.setTextColor(0xff212127.toInt())
            }
        }

        super.show()
    }

}
