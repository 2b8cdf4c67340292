/*
 * Builds a text input by inflating a layout into the given parent and wiring its EditText, a clear
 * icon and, in password mode (editMode 1), an eye icon that toggles masking. Styled attributes
 * read once in init set the mode, hint, length cap, clear-icon policy and two container
 * backgrounds. A text watcher shows the clear icon only while there is text, and autoFillText,
 * clearAutoFillState, the focus listener and the clear click share the autoFilled flag to pick
 * between the default and auto-fill backgrounds. One click-listener class serves both icons,
 * chosen by an int: 0 clears the field and 1 toggles masking.
 */
package com.ai.a4xstandarddesign

import android.annotation.SuppressLint
import android.content.Context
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
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.belvovia.common.utils.EmojiUtils
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.R

@SuppressLint("CustomViewStyleable")
class CommonEditTextNormal @JvmOverloads constructor(
    var view: ViewGroup,
    var context: Context,
    var attrs: AttributeSet? = null,
    var defStyleAttr: Int = 0
) : CommonEditTextContract {
    val TAG = "CommonEditText"

    /**
     * True while the password is shown as plain text. togglePasswordVisible flips it and
     * setOriginPasswordVisible sets it; it starts false, matching the masked state set in init.
     */
    private var eyeVisible = false
    /**
     * Set by autoFillText and cleared by clearAutoFillState and the clear click. The focus
     * listener reads it to choose the container background.
     */
    @JvmField internal var autoFilled = false
    /**
     * When true, any focus change on an auto-filled field wipes its text and restores the default
     * background.
     */
    @JvmField internal var clearAutoFillOnFocus = false
    /**
     * Policy gate that the text watcher combines with text presence; setDeleteIconVisiable also
     * writes it, so its value holds for later text changes.
     */
    @JvmField internal var deleteIconVisible = true
    /**
     * Only 1 has a meaning here: masked input plus the eye icon. Any other value leaves
     * mEndEyeIcon unassigned.
     */
    private var editMode = 0

    /**
     * Both are read with .value during init, so each listener is built right away and registered
     * once.
     */
    private val textWatcher: Lazy<com.ai.a4xstandarddesign.CommonEditTextNormal.NormalEditTextWatcher>
    private val focusChangeListener: Lazy<com.ai.a4xstandarddesign.CommonEditTextNormal.AutoFillFocusListener>

    private lateinit var mInputContainer: View
    lateinit var mEditText: AppCompatEditText
    /**
     * Assigned only when editMode is 1. togglePasswordVisible and setOriginPasswordVisible read it
     * without an isInitialized check, so they need password mode.
     */
    lateinit var mEndEyeIcon: ImageView
    lateinit var mEndDeleteIcon: ImageView
    private var defaultBackground: Drawable? = null
    private var autoFillBackground: Drawable? = null

    /**
     * Open base with all three callbacks empty, so a subclass can override only the callbacks it
     * needs.
     */
    internal open class NoOpTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(editable: Editable?) = Unit
    }

    companion object {
        /**
         * Input type and transformation method are always changed together. The visible state uses
         * the email variation with HideReturnsTransformationMethod, and the hidden state uses the
         * password variation with PasswordMaskTransformation; the icon shows the new state. If
         * there is text, for example 8 characters, the selection moves to 8 and the field requests
         * focus. An empty field is left as it is.
         */
        fun togglePasswordVisible(common: com.ai.a4xstandarddesign.CommonEditTextNormal) {
            common.eyeVisible = !common.eyeVisible
            LogUtils.d(common.TAG, "mEyeVisable:${common.eyeVisible}")
            if (common.eyeVisible) {
                common.mEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                common.mEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
                common.mEndEyeIcon.setImageResource(R.mipmap.eye_open)
            } else {
                common.mEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                common.mEditText.transformationMethod = PasswordMaskTransformation()
                common.mEndEyeIcon.setImageResource(R.mipmap.eye_close)
            }
            val text = common.mEditText.text
            if (text != null && text.isNotEmpty()) {
                common.mEditText.setSelection(text.length)
                common.mEditText.requestFocus()
            }
        }
    }

    init {
        textWatcher = lazy { createTextWatcher() }
        focusChangeListener = lazy { createFocusChangeListener() }

        // Defaults when an attribute is absent: editMode 0, maxLength Int.MAX_VALUE (in effect no
        // cap), clear icon allowed, and no clearing on focus. Each background falls back to a
        // bundled drawable. The array is recycled before inflation and is not used after that.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonEditText)
        editMode = typedArray.getInt(R.styleable.CommonEditText_editMode, 0)
        val hint = typedArray.getString(R.styleable.CommonEditText_hintText)
        val maxLength = typedArray.getInt(R.styleable.CommonEditText_maxLength, Int.MAX_VALUE)
        deleteIconVisible = typedArray.getBoolean(R.styleable.CommonEditText_endDeleteIconVisiable, true)
        defaultBackground = typedArray.getDrawable(R.styleable.CommonEditText_inputParentDefaultBackground)
            ?: ContextCompat.getDrawable(context, R.drawable.a4x_shape_rect_gray_circle)
        autoFillBackground = typedArray.getDrawable(R.styleable.CommonEditText_inputParentAutoFillBackground)
            ?: ContextCompat.getDrawable(context, R.drawable.a4x_shape_rect_theme_a10_circle)
        clearAutoFillOnFocus = typedArray.getBoolean(R.styleable.CommonEditText_clearAutoFillOnFocus, false)
        typedArray.recycle()

        // Passing view as the root attaches the layout to it, and inflate then returns that root,
        // so the lookups below search the whole parent.
        val itemView = LayoutInflater.from(context).inflate(R.layout.a4x_edit_text_common, view)
        mInputContainer = itemView.findViewById(R.id.ll_input_parent)
        mEditText = itemView.findViewById(R.id.edit_text)
        mEditText.textSize = 16f
        mEditText.hint = hint
        // Setting filters replaces the whole array, so a later setMaxEditLength call overrides
        // this cap.
        mEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        EmojiUtils.disableEmoji(mEditText)
        mEndDeleteIcon = itemView.findViewById(R.id.image_delete)

        mEditText.addTextChangedListener(textWatcher.value)
        mEditText.setOnFocusChangeListener(focusChangeListener.value)
        mEndDeleteIcon.setOnClickListener(NormalClickListener(this, 0))
        // Password mode starts masked with the eye icon visible and clickable, which fits
        // eyeVisible starting as false.
        if (editMode == 1) {
            mEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            mEditText.transformationMethod = PasswordMaskTransformation()
            mEndEyeIcon = itemView.findViewById(R.id.image_eye)
            mEndEyeIcon.visibility = View.VISIBLE
            mEndEyeIcon.setOnClickListener(NormalClickListener(this, 1))
        }
    }

    private fun createTextWatcher() = NormalEditTextWatcher(this)

    private fun createFocusChangeListener() = AutoFillFocusListener(this)

    override fun getText(): String = mEditText.text.toString()

    override fun getEditableText(): Editable? = mEditText.text

    /**
     * Only the values 128 and 129 get PasswordMaskTransformation. Any other value, for example
     * InputType.TYPE_CLASS_NUMBER, shows the text plainly.
     */
    override fun setInputType(inputType: Int) {
        mEditText.inputType = inputType
        if (inputType != 128 && inputType != 129) {
            mEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            mEditText.transformationMethod = PasswordMaskTransformation()
        }
    }

    override fun setMaxEditLength(maxLength: Int) {
        mEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }

    override fun setText(text: String) {
        mEditText.setText(text)
    }

    override fun setHint(text: String) {
        mEditText.hint = text
    }

    override fun setSelection(index: Int) {
        mEditText.setSelection(index)
    }

    override fun setNumberNormalType() {
        mEditText.inputType = InputType.TYPE_CLASS_NUMBER
        mEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
    }

    override fun setEmailNormalType() {
        mEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        mEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
    }

    override fun setPasswordNormalType() {
        mEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        mEditText.transformationMethod = PasswordMaskTransformation()
    }

    override fun addTextChangedListener(textWatcher: TextWatcher) {
        mEditText.addTextChangedListener(textWatcher)
    }

    override fun removeTextChangedListener(textWatcher: TextWatcher) {
        mEditText.removeTextChangedListener(textWatcher)
    }

    /**
     * In password mode the eye icon is hidden first. setText then runs the watcher, which may show
     * the clear icon. After that the auto-fill background is applied and the flag is set for the
     * focus listener.
     */
    override fun autoFillText(text: String) {
        if (editMode == 1) {
            setPasswordEyeIconVisible(false)
        }
        setText(text)
        mInputContainer.background = autoFillBackground
        autoFilled = true
    }

    /**
     * Undoes autoFillText in reverse: it drops the flag, empties the text (the watcher then hides
     * the clear icon), shows the eye icon again in password mode and restores the default
     * background.
     */
    fun clearAutoFillState() {
        autoFilled = false
        mEditText.setText(null)
        if (editMode == 1) {
            setPasswordEyeIconVisible(true)
        }
        mInputContainer.background = defaultBackground
    }

    /**
     * Changes the flag and the current visibility together. Passing true shows the icon even when
     * the field is empty, until the next text change runs the watcher again.
     */
    override fun setDeleteIconVisiable(visible: Boolean) {
        deleteIconVisible = visible
        mEndDeleteIcon.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Does nothing outside password mode, where the eye icon was never assigned.
     */
    override fun setPasswordEyeIconVisible(visible: Boolean) {
        if (::mEndEyeIcon.isInitialized) {
            mEndEyeIcon.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Unlike togglePasswordVisible, this sets the state directly and leaves the cursor and focus
     * alone.
     */
    override fun setOriginPasswordVisible(visible: Boolean) {
        eyeVisible = visible
        if (!visible) {
            mEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            mEditText.transformationMethod = PasswordMaskTransformation()
            mEndEyeIcon.setImageResource(R.mipmap.eye_close)
        } else {
            mEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            mEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            mEndEyeIcon.setImageResource(R.mipmap.eye_open)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        mEditText.isEnabled = enabled
        // The eye icon only exists in password mode
        if (::mEndEyeIcon.isInitialized) {
            mEndEyeIcon.isEnabled = enabled
        }
        mEndDeleteIcon.isEnabled = enabled
    }

    /**
     * These three only forward to the CommonEditTextContract defaults.
     */
    override fun setErrorText(errorText: String) {
        super.setErrorText(errorText)
    }

    override fun cleanErrorText() {
        super.cleanErrorText()
    }

    override fun setContentTitleBackground(background: Int) {
        super.setContentTitleBackground(background)
    }

    private class NormalEditTextWatcher(private val commonEditTextNormal: CommonEditTextNormal) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        /**
         * With deleteIconVisible true, "ab" gives VISIBLE and "" gives GONE. With
         * deleteIconVisible false the icon is always GONE.
         */
        override fun afterTextChanged(s: Editable?) {
            // The delete icon is only shown while there is text to clear
            val hasText = !s.isNullOrEmpty()
            commonEditTextNormal.mEndDeleteIcon.visibility =
                if (commonEditTextNormal.deleteIconVisible && hasText) View.VISIBLE else View.GONE
        }
    }

    private class AutoFillFocusListener(commonEditTextNormal: CommonEditTextNormal) : View.OnFocusChangeListener {
        private val commonEditTextNormal: CommonEditTextNormal
        init {
            this.commonEditTextNormal = commonEditTextNormal
        }

        /**
         * Runs on gaining and losing focus alike, because gainFocus is never checked. An
         * auto-filled field keeps the auto-fill background, unless clearAutoFillOnFocus is set, in
         * which case clearAutoFillState empties it and switches to the default background. A field
         * that is not auto-filled gets the default background.
         */
        override fun onFocusChange(v: View?, gainFocus: Boolean) {
            if (commonEditTextNormal.autoFilled) {
                commonEditTextNormal.mInputContainer.background = commonEditTextNormal.autoFillBackground
                if (commonEditTextNormal.clearAutoFillOnFocus) {
                    commonEditTextNormal.clearAutoFillState()
                    return
                }
                return
            }
            commonEditTextNormal.mInputContainer.background = commonEditTextNormal.defaultBackground
        }
    }

    private class NormalClickListener(commonEditTextNormal: CommonEditTextNormal, private val mode: Int) : View.OnClickListener {
        private val commonEditTextNormal: CommonEditTextNormal
        init {
            this.commonEditTextNormal = commonEditTextNormal
        }

        /**
         * Mode 0 empties the text, which makes the watcher hide this icon. It also drops the
         * auto-fill flag and restores the default background. Mode 1 toggles masking, and any
         * other mode does nothing.
         */
        override fun onClick(v: View?) {
            if (mode == 0) {
                commonEditTextNormal.mEditText.setText(null as CharSequence?)
                commonEditTextNormal.autoFilled = false
                // Like clearAutoFillState, this shows the eye icon again if autoFillText hid it.
                commonEditTextNormal.setPasswordEyeIconVisible(true)
                commonEditTextNormal.mInputContainer.background = commonEditTextNormal.defaultBackground
            } else if (mode == 1) {
                CommonEditTextNormal.Companion.togglePasswordVisible(commonEditTextNormal)
            }
        }
    }

}
