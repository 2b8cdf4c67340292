/*
 * Extends the compat text view so XML attributes can change how text is shown: capitalising the
 * first letter or every word, striking it through, and filling format placeholders with a
 * device-type label, the app name or a given string. The init block reads the attributes, then
 * sends the current text back through the overridden setText, which also applies the chosen
 * capitalisation on every later call. Substitution runs last, so the filled-in text is capitalised
 * too. setTextShowType affects only later setText calls.
 */
package com.base.resmodule.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.StringUtils
import com.base.resmodule.R

import app.appinfo.AppInfoHelper

class A4XTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr)
{
    /**
     * Is still null while the superclass constructor sets the XML text, so that first pass goes
     * through unchanged. Init then always assigns a value.
     */
    private var mTextShowType: TextShowType? = null
    enum class AppendType(var type: Int)
    {
        DEVICE(0),
        CAMERA(1),
        DOORBELL(2),
        APPNAME(3),
        OTHER(4);

        companion object
        {
            @JvmStatic
            fun parse(integer: Int?): AppendType?
            {
                // -1 is the default init uses when the attribute is absent; it, and any unmatched
                // number, give null.
                if (integer == null || integer == -1)
                {
                    return null
                }
                for (value in values())
                {
                    if (integer == value.type)
                    {
                        return value
                    }
                }
                return null
            }
        }
    }

    /**
     * Resolves one placeholder's substitute. Device kinds give a string resource, APPNAME gives
     * the app name and OTHER gives s. A null type or result gives an empty string.
     */
    fun parseType(type: AppendType?, s: String?): String
    {
        return when (type) {
            AppendType.DEVICE -> {
                StringUtils.getString(context, R.string.device_type_unknown) ?: ""
            }

            AppendType.CAMERA -> {
                StringUtils.getString(context, R.string.device_type_camera) ?: ""
            }

            AppendType.DOORBELL -> {
                StringUtils.getString(context, R.string.device_type_doorbell) ?: ""
            }

            AppendType.APPNAME -> {
                AppInfoHelper.getCurrentAppName(context) ?: ""
            }

            AppendType.OTHER -> {
                s ?: ""
            }

            null -> {
                ""
            }
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?)
    {
        //首字母大写

        LogUtils.d("A4XTextView", "mTextShowType  $mTextShowType")
        val charSequence: CharSequence? = when (mTextShowType)
        {
            TextShowType.CAP_FIRST_LETTER ->
            {
                StringUtils.upperFirstLetter(text?.toString())
            }
            TextShowType.CAP_ALL_WORDS    ->
            {
                StringUtils.upperAllWords(text?.toString())
            }
            else                          ->
            {
                text
            }
        }
        super.setText(charSequence, type)
    }

    fun setTextShowType(textShowType: TextShowType)
    {
        mTextShowType = textShowType
    }

    init
    {
        val a = context.obtainStyledAttributes(attrs, R.styleable.A4XTextView)
        // There are two optional placeholders; the second is used only when the first is set.
        val appendType1 = AppendType.parse(a.getInt(R.styleable.A4XTextView_adapterReplaceVar1, -1))
        val appendType2 = AppendType.parse(a.getInt(R.styleable.A4XTextView_adapterReplaceVar2, -1))
        val otherText1 = a.getString(R.styleable.A4XTextView_adapterReplaceVarOther1)
        val otherText2 = a.getString(R.styleable.A4XTextView_adapterReplaceVarOther2)

        var textShowType = a.getString(R.styleable.A4XTextView_textShowType)
        when (textShowType)
        {
            "0"  ->
            {
                mTextShowType = TextShowType.CAP_ALL_WORDS
            }

            "1"  ->
            {
                mTextShowType = TextShowType.CAP_FIRST_LETTER
            }

            else ->
            {
                mTextShowType = TextShowType.NORMAL
            }
        }

        var textStyleAppend = a.getString(R.styleable.A4XTextView_textStyleAppend)
        // Only the value "0" adds strike-through; the flag is OR-ed in, so other paint flags are
        // kept.
        if (textStyleAppend == "0") paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // Re-apply the text so the show type takes effect
        if (text != null && mTextShowType != TextShowType.NORMAL)
        {
            setText(text)
        }
        a.recycle()

        if (appendType1 != null)
        {
            val replaceText1 = parseType(appendType1, otherText1)
            // Example: the text "Open %s" with APPNAME becomes "Open " followed by the app name; a
            // second type fills a second %s.
            val text: String = if (appendType2 == null)
            {
                text.toString().format(replaceText1)
            }
            else
            {
                text.toString().format(replaceText1, parseType(appendType2, otherText2))
            }
            // This goes through the overridden setText, so the show type also applies to the
            // filled-in text.
            setText(text)
        }
    }
}
