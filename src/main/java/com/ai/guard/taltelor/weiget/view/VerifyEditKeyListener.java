/*
 * Sends every key event from a verification box to VerifyEditText.handleKeyDown, whose result
 * tells Android whether the event was consumed.
 */
package com.ai.guard.taltelor.weiget.view;

import android.view.KeyEvent;
import android.view.View;

public final class VerifyEditKeyListener implements View.OnKeyListener {
    public final VerifyEditText editText;

    public VerifyEditKeyListener(VerifyEditText verifyEditText) {
        this.editText = verifyEditText;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        return VerifyEditText.handleKeyDown(this.editText, keyCode, keyEvent);

    }
}
