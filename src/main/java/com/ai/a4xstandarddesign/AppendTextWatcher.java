/*
 * Updates a CommonEditTextAppend as its text is edited. After each change it shows the end delete
 * icon only for non-empty text, leaves auto-fill state and clears any error text, all through the
 * fields and methods of the view passed in. onTextChanged only logs the edit range.
 */
package com.ai.a4xstandarddesign;

import android.text.Editable;
import android.view.View;

import com.belvovia.common.utils.LogUtils;

public final class AppendTextWatcher extends CommonEditTextAppend.SimpleTextWatcher {

    final CommonEditTextAppend appendView;

    AppendTextWatcher(CommonEditTextAppend appendView) {
        this.appendView = appendView;
    }

    @Override
    public void afterTextChanged(Editable s) {
        LogUtils.d(appendView.getTAG(), "afterTextChanged---s:" + s);
        final CommonEditTextAppend editTextAppend = appendView;
        // The icon is only touched when deleteIconVisible is set. Null and empty text both hide it
        // with GONE.
        if (editTextAppend.deleteIconVisible) {
            if (s != null && s.toString().length() > 0) {
                editTextAppend.getMEndDeleteIcon().setVisibility(View.VISIBLE);
            } else {
                editTextAppend.getMEndDeleteIcon().setVisibility(View.GONE);
            }
        }
        
        // Any edit, including deleting text, ends the auto-filled state and clears a shown error.
        if (editTextAppend.autoFilled) {
            editTextAppend.clearAutoFillState();
        }

        if (editTextAppend.getErrorStatus()) {
            editTextAppend.cleanErrorText();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        LogUtils.d(appendView.getTAG(), "onTextChanged---start:" + start + "--before:" + before + "----count:" + count);
    }
}
