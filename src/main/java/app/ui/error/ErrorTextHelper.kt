/*
 * Builds a payment-failure message whose trailing FAQ part is an underlined, clickable span. It
 * then either clears the end compound drawable or, just before the view draws, turns that drawable
 * into a retry hit area. setupErrorTextWithEndRetry is the entry point; it hands the drawable to
 * setupRetryClickable, which installs a RetryTouchListener.
 */
package app.ui.error

/**
 * Shows the product load failure text with a clickable FAQ part and an optional retry action at its end.
 */
object ErrorTextHelper {

    internal fun setupRetryClickable(
        textView: android.widget.TextView,
        retryDrawable: android.graphics.drawable.Drawable,
        onRetryClick: android.view.View.OnClickListener
    ) {
        textView.setOnTouchListener(RetryTouchListener(retryDrawable, textView, onRetryClick))
    }

    fun setupErrorTextWithEndRetry(
        textView: android.widget.TextView,
        context: android.content.Context,
        onRetryClick: android.view.View.OnClickListener? = null,
        hasEndRetry: Boolean = true
    ) {
        // The "Google" value and any unmatched value both pick the Android string; only "thirdPay"
        // picks the other one.
        val payMethodType = com.app.payment.PayOprationHelper.getPayMethodType()
        val isGoogle = payMethodType == "Google"
        val mainText = when {
            isGoogle -> com.ai.addxbase.GlobalSwap.string(com.app.payment.R.string.product_load_failed_android, context)
            payMethodType == "thirdPay" -> com.ai.addxbase.GlobalSwap.string(com.app.payment.R.string.product_load_failed, context)
            else -> com.ai.addxbase.GlobalSwap.string(com.app.payment.R.string.product_load_failed_android, context)
        }
        val faqText = com.ai.addxbase.GlobalSwap.string(com.app.payment.R.string.product_load_failed_faq, context)
        val signFulText = "$mainText $faqText"

        val spannableString = android.text.SpannableString(signFulText)
        // The FAQ click listener receives only a weak reference to the context.
        val contextRef = java.lang.ref.WeakReference<android.content.Context>(context)

        // indexOf takes the first match, so the span covers the first occurrence of the FAQ text;
        // a negative result leaves the text unstyled.
        val clickStart = signFulText.indexOf(faqText)
        if (clickStart >= 0) {
            val clickEnd = clickStart + faqText.length
            spannableString.setSpan(
                com.belvovia.common.utils.StringUtils.initClickSpan(
                    com.ai.addxbase.GlobalSwap.colorInt(com.app.payment.R.color.black_333), com.ai.addxsettings.ui.fragment.DispatchingClickListener(contextRef, 15)
                ),
                clickStart,
                clickEnd,
                android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                android.text.style.UnderlineSpan(),
                clickStart,
                clickEnd,
                android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        textView.text = spannableString
        // LinkMovementMethod is what routes taps to the click span.
        textView.movementMethod = android.text.method.LinkMovementMethod.getInstance()

        if (!hasEndRetry || onRetryClick == null) {
            // Kind 0 posts a task that nulls the end compound drawable, so no retry icon remains
            // when there is no retry action.
            textView.post(ActionRunnable(textView, 0))
            return
        }

        val wasSettingsForExpert = kotlin.jvm.internal.Ref.BooleanRef()

        textView.viewTreeObserver.addOnPreDrawListener(object : android.view.ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removing the listener first makes it one-shot, and returning true lets the frame
                // draw; the flag also stops the setup from running twice.
                textView.viewTreeObserver.removeOnPreDrawListener(this)

                if (wasSettingsForExpert.element) {
                    return true
                }

                // The end compound drawable serves as the retry button
                val retryDrawable = textView.compoundDrawablesRelative[2] ?: return true
                setupRetryClickable(textView, retryDrawable, onRetryClick)

                wasSettingsForExpert.element = true
                return true
            }
        })
    }
}
