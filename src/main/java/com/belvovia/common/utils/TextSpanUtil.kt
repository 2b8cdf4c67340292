package com.belvovia.common.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Text with one clickable, coloured keyword.
 */
object TextSpanUtil {

    /**
     * text with the first occurrence of key coloured in color and calling onClick when tapped
     * (the view needs LinkMovementMethod); text as it is when key isn't in it.
     */
    fun getSingleSpan(text: String?, key: String, color: Int, onClick: () -> Unit): SpannableString {
        val value = text ?: ""
        val spannable = SpannableString(value)
        val start = value.indexOf(key)
        if (key.isEmpty() || start < 0) {
            return spannable
        }
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
            }
        }, start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }
}
