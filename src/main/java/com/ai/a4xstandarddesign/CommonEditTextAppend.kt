/*
 * Builds a labelled input block by inflating a layout into the given parent ViewGroup and wiring
 * its title, edit field, error line, delete icon and, in password mode, an eye icon. The init
 * block reads the styled attributes once. The setters then move the container between its default,
 * focus, error and autofill backgrounds and between masked and plain input. The state in
 * errorStatus, autoFilled and eyeVisible is shared with the listener classes and the companion
 * toggle. Methods that touch mEndEyeIcon need editMode 1 or an isInitialized check.
 */
package com.ai.a4xstandarddesign

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import com.belvovia.common.utils.DrawableTintUtils
import com.belvovia.common.utils.EmojiUtils
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.R

@SuppressLint("CustomViewStyleable")
class CommonEditTextAppend @JvmOverloads constructor(
    var view: ViewGroup,
    var context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CommonEditTextContract {
    val TAG = "CommonEditText"
    /**
     * Stays -1 only until init reads the attribute, which defaults to 0. Value 1 selects password
     * input with the eye icon, and every other value keeps the layout's own input type.
     */
    private var editMode = -1
    var inputParentDefaultBackground: Drawable
    var inputParentFocusBackground: Drawable
    var inputParentErrorBackground: Drawable
    /**
     * Applied only by autoFillText, and replaced by clearAutoFillState, setErrorText or
     * cleanErrorText.
     */
    private var inputParentAutoFillBackground: Drawable
    @JvmField internal var clearAutoFillOnFocus: Boolean = false
    //是否点击了密码可见
    private var eyeVisible: Boolean = false
    lateinit var inputParent: LinearLayout
    lateinit var inputContentTitle: TextView
    lateinit var inputContentError: TextView
    lateinit var mEditText: AppCompatEditText
    lateinit var mEndEyeIcon: ImageView
    lateinit var mEndDeleteIcon: ImageView
    /**
     * True from setErrorText until cleanErrorText; while it is true, clearAutoFillState leaves the
     * error background in place.
     */
    var errorStatus = false
    /**
     * Set true by autoFillText and false by clearAutoFillState.
     */
    @JvmField internal var autoFilled = false
    var contentTitleBackgroundColor: Int = Color.TRANSPARENT
    /**
     * Each lazy is read once in init, so a single watcher and a single focus listener are created
     * and attached.
     */
    private val internalTextWatcher = lazy { AppendTextWatcher(this) }
    private val internalFocusChangeListener = lazy { AppendFocusChangeListener(this) }
    /**
     * Init stores the attribute here but sets no icon visibility from it; setDeleteIconVisiable
     * updates both the flag and the icon.
     */
    @JvmField internal var deleteIconVisible = true
    
    init {
        // The TypedArray must stay open until every attribute is read, which is why recycle comes
        // after the last read.
        val a = context.obtainStyledAttributes(attrs, R.styleable.CommonEditText)
        editMode = a.getInt(R.styleable.CommonEditText_editMode, 0)
        val hint = a.getString(R.styleable.CommonEditText_hintText)
        // Int.MAX_VALUE as default means the LengthFilter built below does not cut text in
        // practice when the attribute is absent.
        val maxLength = a.getInt(R.styleable.CommonEditText_maxLength, Int.MAX_VALUE)
        contentTitleBackgroundColor = a.getColor(R.styleable.CommonEditText_contentTitleBackground, ContextCompat.getColor(context, R.color.backgroundWhite));
        deleteIconVisible = a.getBoolean(R.styleable.CommonEditText_endDeleteIconVisiable, true)
        // Each background falls back to a bundled drawable; the !! throws if that resource cannot
        // be loaded.
        inputParentDefaultBackground = a.getDrawable(R.styleable.CommonEditText_inputParentDefaultBackground)
            ?: ContextCompat.getDrawable(context, R.drawable.a4x_shape_rect_edit_unselect)!!;
        inputParentFocusBackground = a.getDrawable(R.styleable.CommonEditText_inputParentFocusBackground)
            ?: ContextCompat.getDrawable(context, R.drawable.a4x_shape_rect_edit_select)!!;
        inputParentErrorBackground = a.getDrawable(R.styleable.CommonEditText_inputParentErrorBackground)
            ?: ContextCompat.getDrawable(context, R.drawable.a4x_shape_rect_edit_select_error)!!;
        inputParentAutoFillBackground = a.getDrawable(R.styleable.CommonEditText_inputParentAutoFillBackground)
            ?: ContextCompat.getDrawable(context, R.drawable.a4x_shape_rect_edit_auto_fill)!!;
        clearAutoFillOnFocus = a.getBoolean(R.styleable.CommonEditText_clearAutoFillOnFocus, false)

        a.recycle()

        // With a root and attachToRoot left at its default, inflate attaches the layout to `view`
        // and returns `view`, so the lookups below search the whole parent.
        val inflate = LayoutInflater.from(context).inflate(
            R.layout.a4x_edit_text_common_append,
            view
        )

        inputContentTitle = inflate.findViewById(R.id.input_content_title)
        inputContentTitle.setBackgroundColor(contentTitleBackgroundColor);
        // The same hint feeds both the floating title and the field; it is null when the attribute
        // is unset.
        inputContentTitle.text = hint
        inputParent = inflate.findViewById(R.id.ll_input_parent)
        inputContentError = inflate.findViewById(R.id.input_content_error)
        mEditText = inflate.findViewById(R.id.edit_text)
        mEditText.hint = hint
        // Assigned before EmojiUtils.disableEmoji runs; setMaxEditLength later assigns a fresh
        // one-element array.
        mEditText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        EmojiUtils.disableEmoji(mEditText)

        mEndDeleteIcon = inflate.findViewById(R.id.image_delete)
        mEditText.apply {
            addTextChangedListener(internalTextWatcher.value)
            onFocusChangeListener = internalFocusChangeListener.value
        }
        mEndDeleteIcon.setImageDrawable(
            DrawableTintUtils.tintDrawable(
                context,
                R.mipmap.edit_delete, //输入框的添加清空图标
                R.color.outLine
            )
        )
        // The second argument is 0 for this delete icon and 1 for the eye icon below.
        mEndDeleteIcon.setOnClickListener(AppendClickListener(this, 0))

        // Only this branch looks up mEndEyeIcon; in any other mode it stays uninitialized, and an
        // unguarded read throws UninitializedPropertyAccessException.
        if (editMode == 1) {
            //以密码形式输入
            mEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            mEditText.transformationMethod = PasswordMaskTransformation()
            // The eye icon is made visible explicitly here, so outside this mode it keeps whatever
            // visibility the layout gives it.
            mEndEyeIcon = inflate.findViewById(R.id.image_eye)
            mEndEyeIcon.setImageDrawable(
                DrawableTintUtils.tintDrawable(
                    context,
                    R.mipmap.eye_close, //输入框的添加密码可见图标
                    R.color.outLine
                )
            )
            mEndEyeIcon.visibility = View.VISIBLE
            mEndEyeIcon.setOnClickListener(AppendClickListener(this, 1))
        }

    }


    override fun setHint(text: String) {
        mEditText.hint = text;
        inputContentTitle.text = text;
    }

    //设置默认样式的错误提示信息
    override fun setErrorText(errorText: String) {
        // The error look persists until cleanErrorText; calling this again only swaps the message.
        errorStatus = true
        inputContentError.visibility = View.VISIBLE
        inputContentError.text = errorText
        inputParent.background = inputParentErrorBackground
        inputContentTitle.visibility = View.VISIBLE
        inputContentTitle.setTextColor(ContextCompat.getColor(context, R.color.onError))
    }


    /**
     * The restored look depends on focus at call time: the focused state shows the title in
     * primary colour, and the unfocused state hides it.
     */
    override fun cleanErrorText() {
        errorStatus = false
        inputContentError.visibility = View.GONE
        inputContentError.text = ""
        if (mEditText.hasFocus()) {
            inputParent.background = inputParentFocusBackground
            inputContentTitle.visibility = View.VISIBLE
            inputContentTitle.setTextColor(ContextCompat.getColor(context, R.color.primary))
        } else {
            inputParent.background = inputParentDefaultBackground
            inputContentTitle.visibility = View.GONE
        }


    }

    override fun setText(text: String) {
        mEditText.setText(text)
    }

    override fun setInputType(inputType: Int) {
        // inputType is set first because TextView adjusts the transformation method when the input
        // type changes; the line after then overrides it. Masking applies only for the two exact
        // values checked, so TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_WEB_PASSWORD, for example,
        // ends up shown as plain text.
        mEditText.inputType = inputType
        //强制设置明文
        if (inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD
            || inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        ) {
            mEditText.transformationMethod = PasswordMaskTransformation()
        } else {
            mEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
    }

    override fun setOriginPasswordVisible(visible: Boolean) {
        // Keeps eyeVisible in step so that a later toggleEyeVisibility flips from this state.
        // Plain display reuses the email-address variation. Both branches set mEndEyeIcon, so this
        // needs password mode.
        eyeVisible = visible
        if (visible) {
            mEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            mEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            mEndEyeIcon.setImageDrawable(
                DrawableTintUtils.tintDrawable(
                    context,
                    R.mipmap.eye_open,
                    R.color.outLine
                )
            )
        } else {
            mEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            mEditText.transformationMethod = PasswordMaskTransformation()
            mEndEyeIcon.setImageDrawable(
                DrawableTintUtils.tintDrawable(
                    context,
                    R.mipmap.eye_close,
                    R.color.outLine
                )
            )
        }
    }

    override fun setSelection(index: Int) {
        mEditText.setSelection(index)
    }

    override fun setEmailNormalType() {
        // Like the other two NormalType setters, this changes only input type and transformation,
        // not eyeVisible or the eye icon.
        mEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        mEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
    }

    override fun setPasswordNormalType() {
        mEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        mEditText.transformationMethod = PasswordMaskTransformation()
    }

    override fun setNumberNormalType() {
        mEditText.inputType = InputType.TYPE_CLASS_NUMBER
        mEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
    }

    override fun setEnabled(enable: Boolean) {
        mEditText.isEnabled = enable
        // the eye icon only exists in password mode
        if (this::mEndEyeIcon.isInitialized) {
            mEndEyeIcon.isEnabled = enable
        }
        mEndDeleteIcon.isEnabled = enable



    }

    override fun addTextChangedListener(watcher: android.text.TextWatcher) {
        mEditText.addTextChangedListener(watcher)
    }

    override fun removeTextChangedListener(watcher: android.text.TextWatcher) {
        mEditText.removeTextChangedListener(watcher)
    }

    /**
     * Does nothing outside password mode, since the icon was never looked up.
     */
    override fun setPasswordEyeIconVisible(visible: Boolean) {
        if (this::mEndEyeIcon.isInitialized) {
            mEndEyeIcon.visibility = if (visible) View.VISIBLE else View.GONE;
        }
    }

    override fun setContentTitleBackground(colorRes: Int) {
        // Takes a colour resource id and resolves it here, unlike the attribute colour that init
        // applies directly.
        this.inputContentTitle.setBackgroundColor(ContextCompat.getColor(context, colorRes));
    }

    override fun setDeleteIconVisiable(visiable: Boolean) {
        this.deleteIconVisible = visiable;
        mEndDeleteIcon.visibility = if (visiable) View.VISIBLE else View.GONE;
    }

    override fun getText(): String {
        // Returns a copy of the current contents, so later edits do not change the returned
        // String.
        return mEditText.text.toString()
    }

    override fun setMaxEditLength(maxLength: Int) {
        mEditText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    override fun autoFillText(text: String) {
        // The eye is hidden first. setText then fires the attached watchers while autoFilled is
        // still false, and only afterwards are the autofill background and the flag applied.
        if (editMode == 1) {
            setPasswordEyeIconVisible(false)
        }
        setText(text)
        inputParent.background = inputParentAutoFillBackground
        autoFilled = true

    }
    override fun getEditableText(): Editable? {
        return mEditText.text
    }

    /**
     * A no-op TextWatcher base, so subclasses override only the callbacks they need.
     */
    internal open class SimpleTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
        }

    }

    fun clearAutoFillState() {
        // The flag is cleared before the text is emptied, so watchers fired by the clear see
        // autoFilled as false. The autofill background gives way to the focus or default one,
        // unless an error is shown.
        autoFilled = false
        if (!errorStatus) {
            inputParent.background = if (mEditText.hasFocus()) inputParentFocusBackground else inputParentDefaultBackground
        }
        // Assigning null empties the field and fires the attached text watchers.
        mEditText.text = null
        if (editMode == 1) {
            setPasswordEyeIconVisible(true)
        }

    }


    companion object {
        /**
         * Flips eyeVisible and swaps the input type, transformation and icon to match; false→true
         * gives plain email-variation text with the open-eye icon. It reads mEndEyeIcon, so it
         * needs password mode.
         */
        fun toggleEyeVisibility(commonEditText: CommonEditTextAppend) {
            commonEditText.eyeVisible = !commonEditText.eyeVisible
            LogUtils.d(commonEditText.TAG, "mEyeVisable:${commonEditText.eyeVisible}")
            if (commonEditText.eyeVisible) {
                commonEditText.mEditText.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                commonEditText.mEditText.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                commonEditText.mEndEyeIcon?.setImageDrawable(
                    DrawableTintUtils.tintDrawable(
                        commonEditText.context,
                        R.mipmap.eye_open,
                        R.color.outLine
                    )
                )
            } else {
                commonEditText.mEditText.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_PASSWORD
                commonEditText.mEditText.transformationMethod =
                    PasswordMaskTransformation()
                commonEditText.mEndEyeIcon?.setImageDrawable(
                    DrawableTintUtils.tintDrawable(
                        commonEditText.context,
                        R.mipmap.eye_close,
                        R.color.outLine
                    )
                )
            }
            // Changing the input type can move the cursor, so it is put back at the end and focus
            // is requested. For "abc" the selection becomes 3; empty text skips both steps.
            if (commonEditText.mEditText.text != null && commonEditText.mEditText.text!!.isNotEmpty()) {
                commonEditText.mEditText.setSelection(commonEditText.mEditText.text!!.length)
                commonEditText.mEditText.requestFocus()
            }
        }

    }

}
