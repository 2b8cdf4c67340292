/*
 * Keeps each verification box to one character, then reports the combined content to the input
 * listener and moves focus forward. The focus index and box list it reads and updates belong to
 * the VerifyEditText and are shared with its other listeners.
 */
package com.ai.guard.taltelor.weiget.view;

import android.text.Editable;
import android.text.TextWatcher;

import com.belvovia.common.utils.KeyboardUtils;
import com.belvovia.common.utils.LogUtils;

final class VerifyEditTextWatcher implements TextWatcher {
    final VerifyEditText editText;

    VerifyEditTextWatcher(VerifyEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        LogUtils.d("VerifyEditText", "beforeTextChanged  s = " + s.toString());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        LogUtils.d("VerifyEditText", "onTextChanged  s = " + s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Deleting inside afterTextChanged re-enters this watcher. If a box holding "3" gets "7"
        // typed after it, "37" becomes "7" and the second call carries on with that single
        // character.
        if (s.length() > 1) {
            s.delete(0, 1);
            return;
        }
        LogUtils.d("VerifyEditText", "afterTextChanged  s = " + s.toString());

        if (VerifyEditText.getInputListener(editText) != null) {
            VerifyEditText.getInputListener(editText).onTextChanged(editText, editText.getContent());
        }
        // With auto-submit on, every change that reaches here hides the keyboard and reports
        // inputComplete with the full content.
        if (VerifyEditText.isAutoSubmit(editText) && VerifyEditText.getInputListener(editText) != null) {
            KeyboardUtils.hideSoftInput(editText);
            VerifyEditText.getInputListener(editText).inputComplete(editText, editText.getContent());
        }
        // With four boxes, focus moves from index 2 to 3 but stays at 3. An emptied box never
        // advances focus.
        if (!s.toString().isEmpty() && VerifyEditText.getFocusIndex(editText) < VerifyEditText.getEditTexts(editText).size() - 1) {
            VerifyEditText.setFocusIndex(editText, VerifyEditText.getFocusIndex(editText) + 1);
            VerifyEditText.getEditTexts(editText).get(VerifyEditText.getFocusIndex(editText)).requestFocus();
        }
    }
}
