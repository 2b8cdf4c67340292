package com.belvovia.common.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

/**
 * A clickable span drawn as plain text: no underline and the text's own colour, unless a
 * subclass changes the draw state.
 */
public abstract class ClickableTextSpan extends ClickableSpan {
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
