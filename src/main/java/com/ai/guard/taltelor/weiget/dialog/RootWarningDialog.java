/*
 * Non-cancelable two-button dialog that forwards a click on either button to one
 * DialogInterface.OnClickListener, passing the clicked view's id as the which argument.
 */
package com.ai.guard.taltelor.weiget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belvovia.common.ui.BaseDialog;
import com.ai.guard.taltelor.R;

public class RootWarningDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Null until setOnClickListener is called; clicks before then do nothing.
     */
    private DialogInterface.OnClickListener clickListener;
    private TextView leftButton;
    private TextView rightButton;

    public RootWarningDialog(@NonNull Context context) {
        super(context);
    }

    public RootWarningDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_root_warning;
    }

    @Override
    public void initListener() {
        // Uses the buttons found in initView, so initView must run first.
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // Back presses and outside touches cannot close it; only the listener's handling of a
        // button click can.
        setCancelable(false);
        leftButton = (TextView) findViewById(R.id.tv_left);
        rightButton = (TextView) findViewById(R.id.tv_right);
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            // which is R.id.tv_left or R.id.tv_right, not a DialogInterface.BUTTON_* constant. The
            // dialog does not dismiss itself, so the listener must do it.
            clickListener.onClick(this, v.getId());
        }
    }

    public void setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        clickListener = onClickListener;
    }

    @Override
    public boolean isFullDialog() {
        return false;
    }
}
