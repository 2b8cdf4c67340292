/*
 * Shows an empty or error state made of an icon, a description and a retry label, all inside an
 * inflated layout. The constructor reads XML attributes, inflates the layout and applies the
 * attribute values, then applies a uiType preset that can overwrite them. Descriptions and retry
 * labels pass through StringUtils.upperAllWords before they are shown. Setters come in String and
 * resource-id overloads, and the click listener is shared by three child views.
 */
package com.base.resmodule.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.belvovia.common.utils.StringUtils
import com.base.resmodule.R

class CommonEmptyErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Every attribute is copied into a local before recycle, because the TypedArray cannot be
        // read after it is recycled.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonEmptyErrorView)
        val iconDrawable = typedArray.getDrawable(R.styleable.CommonEmptyErrorView_iconSrc)
        val desciptionText = typedArray.getString(R.styleable.CommonEmptyErrorView_descText)
        val retryText = typedArray.getString(R.styleable.CommonEmptyErrorView_cilckText)
        // uiType is read as a string: "0", "1" and "2" map to presets, and any other value or a
        // missing attribute gives NORMAL, which changes nothing.
        var type: UIType = when (typedArray.getString(R.styleable.CommonEmptyErrorView_uiType)) {
            "0" -> UIType.ERROR_NO_NETWORK
            "1" -> UIType.EMPTY
            "2" -> UIType.ERROR_LOAD_DATA
            else -> UIType.NORMAL
        }
        typedArray.recycle()
        // Inflating with this as the root attaches the children; every findViewById in the setters
        // depends on this having run.
        LayoutInflater.from(context).inflate(R.layout.layout_design_empty_error_base, this)
        // A missing description becomes an empty string, while a missing icon or retry text leaves
        // the layout's defaults in place.
        setDesciptionText(desciptionText ?: "")
        iconDrawable?.let { setIconDrawable(it) }
        retryText?.let { setRetryText(it) }
        // A preset needs the inflated children, and its texts and icon win over the attributes.
        setUIType(type)
    }

    fun setDesciptionText(txt: String) {
        findViewById<TextView>(R.id.empty_error_desc).setText(com.belvovia.common.utils.StringUtils.upperAllWords(txt))
    }

    fun setIconDrawable(drawable: Drawable?) {
        findViewById<ImageView>(R.id.empty_error_icon).setImageDrawable(drawable);
    }

    fun setIconResource(resType: Int) {
        findViewById<ImageView>(R.id.empty_error_icon).setImageResource(resType)
    }


    /**
     * The same listener goes on the icon, the retry label and the description, so a tap on any of
     * them triggers it.
     */
    fun setItemOnClickListener(clickListener: OnClickListener) {
        findViewById<View>(R.id.empty_error_icon).setOnClickListener(clickListener)
        findViewById<View>(R.id.empty_error_click).setOnClickListener(clickListener)
        findViewById<View>(R.id.empty_error_desc).setOnClickListener(clickListener)
    }

    fun setRetryText(txt: String?) {
        var res = ""
        // Null or empty input clears the label to "" and skips upperAllWords.
        val hasText: Boolean = txt?.isNotEmpty() ?: false
        if (!hasText) {
            findViewById<TextView>(R.id.empty_error_click).setText(res)
            return
        }
        // txt cannot be null here, because a null value made hasText false and returned above.
        res = txt!!
        findViewById<TextView>(R.id.empty_error_click).setText(StringUtils.upperAllWords(res))
    }

    /**
     * Each error preset sets its own icon and description but shares the please_retry label;
     * NORMAL keeps whatever is already shown.
     */
    fun setUIType(uiType: UIType) {
        when (uiType) {
            UIType.ERROR_NO_NETWORK -> {
                setIconResource(R.mipmap.common_error_nonetwork)
                setDesciptionText(R.string.error_no_net)
                setRetryText(R.string.please_retry)
            }

            UIType.EMPTY -> {
                setIconResource(R.mipmap.common_error_no_data)
                setDesciptionText(R.string.nodata_tip)
                setRetryText(R.string.please_retry)
            }

            UIType.ERROR_LOAD_DATA -> {
                setIconResource(R.mipmap.common_error_load)
                setDesciptionText(R.string.error_load_data_failed)
                setRetryText(R.string.please_retry)
            }

            UIType.NORMAL -> {}

        }
    }

    /**
     * Resolves the string resource through the context and then applies the same upperAllWords
     * transform as the String overload.
     */
    fun setDesciptionText(i: Int) {
        findViewById<TextView>(R.id.empty_error_desc).text = StringUtils.upperAllWords(context.getString(i))
    }

    /**
     * Unlike the String overload, this version has no empty check, so the resolved text is always
     * transformed and set.
     */
    fun setRetryText(i: Int) {
        findViewById<TextView>(R.id.empty_error_click).text = StringUtils.upperAllWords(context.getString(i))
    }
}
