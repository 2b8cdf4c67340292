package com.ai.guard.taltelor.weiget.view;

import android.view.View;


/**
 * Focus listener of the verification-code boxes (type 0).
 */
public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    public final int type;
    public final Object target;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = this.type;
        Object obj = this.target;
        // type 0 (the only one created) handles a VerifyEditText
        if (i == 0) {
            VerifyEditText.onEditTextFocusChange((VerifyEditText) obj, view);
        }
    }

    /**
     * target must fit type, or the cast in onFocusChange throws ClassCastException.
     */
    public FocusChangeDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
