/*
 * Builds a text-input layout that picks one of two CommonEditTextContract implementations when it
 * is constructed and then passes each contract call through to that implementation. The choice is
 * made once, in init, from a feature check. The chosen object receives this layout and the
 * constructor's attributes and style. Every forward uses a safe call, so when editText is null the
 * setters do nothing and getters return null or an empty string.
 */
package com.base.resmodule.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.LinearLayout
import com.ai.a4xstandarddesign.CommonEditTextAppend
import com.ai.a4xstandarddesign.CommonEditTextContract
import com.ai.a4xstandarddesign.CommonEditTextNormal
import com.ai.addxbase.util.AppFuntionHelper

@SuppressLint("CustomViewStyleable")
class CommonEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), CommonEditTextContract {


    /**
     * Public and nullable even though init always assigns it; if it is set to null later, the
     * overrides below become no-ops.
     */
    var editText : CommonEditTextContract? = null

    init {
        // isKIWIBIT() true selects CommonEditTextAppend, otherwise CommonEditTextNormal; both
        // receive this layout as their first argument.
        editText = if (AppFuntionHelper.features.isKIWIBIT()) {
            CommonEditTextAppend(this, context, attrs, defStyleAttr)
        } else {
            CommonEditTextNormal(this,context, attrs, defStyleAttr)
        }
    }

    override fun addTextChangedListener(textWatcher: TextWatcher) {
        editText?.addTextChangedListener(textWatcher)
    }

    override fun autoFillText(text: String) {
        editText?.autoFillText(text)
    }

    override fun cleanErrorText() {
        editText?.cleanErrorText()
    }

    /**
     * Yields null when no implementation is set, which the nullable return type allows.
     */
    override fun getEditableText(): Editable? {
        return editText?.getEditableText()
    }

    /**
     * Falls back to an empty string so the non-null String contract holds even without an
     * implementation.
     */
    override fun getText(): String {
        return editText?.getText() ?: ""
    }

    override fun removeTextChangedListener(textWatcher: TextWatcher) {
        editText?.removeTextChangedListener(textWatcher)

    }

    override fun setContentTitleBackground(background: Int) {
        editText?.setContentTitleBackground(background)
    }

    override fun setDeleteIconVisiable(visible: Boolean) {
        editText?.setDeleteIconVisiable(visible)
    }

    override fun setEmailNormalType() {
        editText?.setEmailNormalType()
    }

    override fun setEnabled(enabled: Boolean) {
        // The LinearLayout qualifier calls the view's own setEnabled so the container's enabled
        // state changes before the inner implementation is updated.
        super<LinearLayout>.setEnabled(enabled)
        editText?.setEnabled(enabled)
    }

    override fun setErrorText(errorText: String) {
        editText?.setErrorText(errorText)
    }

    override fun setHint(text: String) {
        editText?.setHint(text)
    }

    override fun setInputType(inputType: Int) {
        editText?.setInputType(inputType)
    }

    override fun setMaxEditLength(maxLength: Int) {
        editText?.setMaxEditLength(maxLength)
    }

    override fun setNumberNormalType() {
        editText?.setNumberNormalType()
    }

    override fun setOriginPasswordVisible(visible: Boolean) {
        editText?.setOriginPasswordVisible(visible)
    }

    override fun setPasswordEyeIconVisible(visible: Boolean) {
        editText?.setPasswordEyeIconVisible(visible)
    }

    override fun setPasswordNormalType() {
        editText?.setPasswordNormalType()
    }

    override fun setSelection(position: Int) {
        editText?.setSelection(position)
    }

    override fun setText(text: String) {
        editText?.setText(text)
    }

}
