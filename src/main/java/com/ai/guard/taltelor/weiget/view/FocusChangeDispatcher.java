package com.ai.guard.taltelor.weiget.view;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.datepicker.DateSelector;

/**
 * One focus listener class serving two handlers, chosen by type at construction.
 */
public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    public final int type;
    public final Object target;

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = this.type;
        Object obj = this.target;
        // type 0 handles a VerifyEditText, any other type an EditText array
        switch (i) {
            case 0:
                VerifyEditText.onEditTextFocusChange((VerifyEditText) obj, view);
                return;
            default:
                DateSelector.vicohome_1789958764_0o00OOoo0((EditText[]) obj, view, z);
                return;
        }
    }

    /**
     * target must fit type, or the cast in onFocusChange throws ClassCastException.
     */
    public FocusChangeDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
