/*
 * Makes the first occurrence of a substring clickable and recoloured, or shows plain text when it
 * is absent.
 */
package com.ai.addxbase.util

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

fun TextView.setSpannableString(
    fullText: String,
    subText: String,
    color: Int,
    underlineText: Boolean = false,
    clickAction: () -> Unit
) {
    val spannableString = SpannableString(fullText)
    val start = fullText.indexOf(subText)

    if (start >= 0) {
        // For "Read terms" and "terms", start is 5 and the exclusive end is 10.
        val end = start + subText.length

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickAction.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = underlineText
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        text = spannableString
        // Taps reach ClickableSpan.onClick only through this movement method.
        movementMethod = LinkMovementMethod.getInstance()
        // A zero highlight colour hides the tap highlight behind the link.
        highlightColor = 0
    } else {
        text = fullText
    }
}
