package com.ai.a4xstandarddesign;

import android.text.Editable;
import android.view.View;

import com.belvovia.common.utils.LogUtils;

/**
 * TextWatcher implementation that handles text changes in CommonEditTextNormal.
 * This class handles the logic for showing/hiding the delete icon based on text content
 * and clears auto-fill state when text changes.
 */
public final class NormalEditTextWatcher extends CommonEditTextNormal.NoOpTextWatcher {
    /**
     * Reference to the CommonEditTextNormal instance that this watcher is attached to.
     */
    final CommonEditTextNormal editText;

    /**
     * Constructs a new NormalEditTextWatcher for the specified CommonEditTextNormal.
     *
     * @param editText The CommonEditTextNormal instance to attach this watcher to
     */
    NormalEditTextWatcher(CommonEditTextNormal editText) {
        this.editText = editText;
    }

    @Override
    public void afterTextChanged(Editable s) {
        LogUtils.d(editText.getTAG(), "afterTextChanged---s:" + s);
        // The icon is only toggled when deleteIconVisible is set; otherwise its visibility is left
        // as it is. Null or empty text hides it.
        if (editText.deleteIconVisible) {
            if (s != null && s.toString().length() > 0) {
                editText.getMEndDeleteIcon().setVisibility(View.VISIBLE);
            } else {
                editText.getMEndDeleteIcon().setVisibility(View.GONE);
            }
        }

        // Clear auto-filled state when user modifies text
        if (editText.autoFilled) {
            // Any edit, including clearing the text, drops the auto-filled state.
            editText.clearAutoFillState();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only logs; all state handling happens in afterTextChanged.
        LogUtils.d(editText.getTAG(), "onTextChanged---start:" + start + "--before:" + before + "----count:" + count);
    }
}
