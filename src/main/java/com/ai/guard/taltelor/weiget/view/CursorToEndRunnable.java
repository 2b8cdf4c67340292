/*
 * Moves the cursor of a HelperEditText to the end of its text when the runnable runs, for example
 * after being posted to the view's message queue. The int mode picks between two behaviours: a
 * guarded move for a focused, non-empty field, and an unconditional move that also logs the text
 * length.
 */
package com.ai.guard.taltelor.weiget.view;

import com.belvovia.common.utils.LogUtils;

public final class CursorToEndRunnable implements Runnable {
    public final int mode;
    public final HelperEditText editText;

    public CursorToEndRunnable(HelperEditText editText, int mode) {
        this.mode = mode;
        this.editText = editText;
    }

    @Override
    public final void run() {
        HelperEditText editText = this.editText;
        // Only mode 0 takes the guarded path; any other value falls through to the default branch.
        switch (mode) {
            case 0://HelperEditText
                if (!editText.hasFocus()) {
                    return;
                }
                if (editText.getText() == null) {
                    return;
                }
                int length = editText.getText().length();
                if (length <= 0) {
                    return;
                }
                // For example, text "1234" gives length 4, and selection 4 puts the caret after
                // the last character.
                editText.setSelection(length);
                break;
            default://VerifyEditText
                int bufferingFinished = VerifyEditText.bufferingFinished;
                editText.setSelection(editText.getText().length());
                LogUtils.d("VerifyEditText", "afterTextChanged  length = " + editText.getText().length());
                break;
        }
    }
}
