/*
 * Clears the error message on the given TextInputLayout after every change to the watched text, so
 * a validation error shown on the field disappears as soon as the user edits it; the two other
 * callbacks do nothing.
 */
package com.ai.addxbind.devicebind.ui

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout

class ClearErrorTextWatcher
internal constructor (internal val inputLayout: TextInputLayout) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        inputLayout.error = null //clear error
    }
}
