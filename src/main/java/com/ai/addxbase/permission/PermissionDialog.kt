/*
 * Collects the dialog's texts, pictures and button behaviour through chainable setters and applies
 * them to the views in onCreate, so content setters must run before the dialog first shows. Button
 * handlers read the listener fields at click time, so listeners set later still take effect. Each
 * view is looked up with a safe call, so a subclass layout that lacks one of these ids simply
 * skips it.
 */
package com.ai.addxbase.permission

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ai.addxbase.R
import com.belvovia.common.ui.BaseDialog

/**
 * The permission request dialog: a guide picture and description, the reason, and confirm/cancel.
 * A button runs its listener and closes the dialog (confirm only while dismissAfterConfirm is on).
 * Subclasses may pick another layout (landscape).
 */
open class PermissionDialog(context: Context) : BaseDialog(context) {

    /**
     * A null or empty title hides the title view.
     */
    private var title: String? = null
    private var message: String? = null
    private var confirmListener: View.OnClickListener? = null
    private var cancelListener: View.OnClickListener? = null
    private var guideImageBgVisible = true
    private var guideDescGroupVisible = true
    /**
     * Zero means no resource was chosen, and onCreate then keeps the layout's own icon or
     * background and hides the description.
     */
    @StringRes private var guideDesc = 0
    @DrawableRes private var guideIcon = 0
    @DrawableRes private var guideImageBg = 0
    /**
     * When false, confirm runs its listener but leaves the dialog open for the caller to close.
     */
    private var dismissAfterConfirm = true

    /** The guide picture area. */
    val containerView: View get() = findViewById(R.id.view_guide)

    /**
     * Both getters look the view up again on every access instead of caching it.
     */
    val confirmView: TextView get() = findViewById(R.id.tv_confirm)

    val cancelView: TextView get() = findViewById(R.id.tv_cancel)

    override fun getLayoutRes(): Int = R.layout.common_permission_dialog

    /**
     * Overrides Dialog.setTitle so the text goes to the tv_title view in onCreate, and the string
     * is resolved at once from the dialog's context.
     */
    override fun setTitle(titleId: Int) {
        title = context.getString(titleId)
    }

    fun setTitleText(title: String?): PermissionDialog = apply { this.title = title }

    fun setMessageText(message: String?): PermissionDialog = apply { this.message = message }

    fun setMessageText(@StringRes resId: Int): PermissionDialog = setMessageText(context.getString(resId))

    fun setGuideImageBg(@DrawableRes resId: Int): PermissionDialog = apply { guideImageBg = resId }

    fun setDismissAfterConfirm(dismiss: Boolean): PermissionDialog = apply { dismissAfterConfirm = dismiss }

    fun setConfirmListener(listener: View.OnClickListener?): PermissionDialog = apply { confirmListener = listener }

    fun setCancelListener(listener: View.OnClickListener?): PermissionDialog = apply { cancelListener = listener }

    fun setGuideImageBgVisible(visible: Boolean): PermissionDialog = apply { guideImageBgVisible = visible }

    fun setGuideDescGroupVisible(visible: Boolean): PermissionDialog = apply { guideDescGroupVisible = visible }

    fun setGuideDesc(@StringRes resId: Int): PermissionDialog = apply { guideDesc = resId }

    fun setGuideIcon(@DrawableRes resId: Int): PermissionDialog = apply { guideIcon = resId }

    /**
     * Left empty because content is applied in onCreate and click handlers in initListener.
     */
    override fun initView() {
    }

    /** The texts and pictures the setters chose, put on the views when the dialog first shows. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.tv_title)?.let {
            it.text = title
            it.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        findViewById<TextView>(R.id.tv_message)?.text = message
        findViewById<View>(R.id.iv_guide_image)?.let {
            // INVISIBLE rather than GONE keeps the picture's space, so the layout does not shift.
            it.visibility = if (guideImageBgVisible) View.VISIBLE else View.INVISIBLE
            if (guideImageBg != 0) it.setBackgroundResource(guideImageBg)
        }
        findViewById<ImageView>(R.id.iv_guide_icon)?.let { if (guideIcon != 0) it.setImageResource(guideIcon) }
        // The group shows only if it is enabled and a description was set, so
        // setGuideDescGroupVisible(true) without setGuideDesc still hides it.
        findViewById<View>(R.id.ll_guide_desc)?.visibility = if (guideDescGroupVisible && guideDesc != 0) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_guide_desc)?.let { if (guideDesc != 0) it.setText(guideDesc) }
    }

    override fun initListener() {
        findViewById<View>(R.id.tv_confirm)?.setOnClickListener {
            // The listener runs before dismiss, so it still sees the dialog open, while cancel
            // always dismisses.
            confirmListener?.onClick(it)
            if (dismissAfterConfirm) dismiss()
        }
        findViewById<View>(R.id.tv_cancel)?.setOnClickListener {
            cancelListener?.onClick(it)
            dismiss()
        }
    }
}
