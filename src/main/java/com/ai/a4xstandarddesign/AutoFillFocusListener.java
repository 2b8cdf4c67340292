/*
 * Focus listener for a CommonEditTextNormal. On gaining focus it clears auto-fill state when both
 * autoFilled and clearAutoFillOnFocus are set, then passes every focus change on to the listener
 * set on the wrapped view.
 */
package com.ai.a4xstandarddesign;

import android.view.View;

/**
 * <p>fun: 处理自动填充焦点监听</p>
 */
public final class AutoFillFocusListener implements View.OnFocusChangeListener {

    final CommonEditTextNormal editText;

    AutoFillFocusListener(CommonEditTextNormal editText) {
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && editText.autoFilled) {
            // 当获得焦点且处于自动填充状态时，先触发clearAutoFillState
            if (editText.clearAutoFillOnFocus) {
                editText.clearAutoFillState();
            }
        }
        // 再调用view上设置的onFocusChangeListener
        View.OnFocusChangeListener frameworkListener = editText.getView().getOnFocusChangeListener();
        if (frameworkListener != null) {
            frameworkListener.onFocusChange(v, hasFocus);
        }
    }
}
