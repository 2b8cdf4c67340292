/*
 * Keeps a single view's enabled state in step with an editable text, recomputing it after every
 * change.
 */
package com.ai.guard.taltelor;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import kotlin.text.StringsKt;

/**
 * Enables the given view only while the text, trimmed, is not empty.
 */
public final class ButtonEnableWatcher implements TextWatcher {

    public ButtonEnableWatcher(View button) {
        this.view = button;
    }

    final View view;

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    /**
     * A null editable counts as empty; for example "   " trims to length 0 and disables the view,
     * while " a " trims to "a" and enables it.
     */
    public void afterTextChanged(Editable editable) {
        CharSequence trimmed;
        if (editable != null) {
            trimmed = StringsKt.trim(editable);
        } else {
            trimmed = null;
        }

        boolean empty;
        if (trimmed != null && trimmed.length() != 0) {
            empty = false;
        } else {
            empty = true;
        }

        view.setEnabled(!empty);
    }
}
