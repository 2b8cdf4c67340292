/*
 * Full-screen loading dialog with an optional message line. setTitle stores and displays the text,
 * and show decides whether that line is visible from the showMessage flag.
 */
package com.base.resmodule.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belvovia.common.ui.BaseDialog;
import com.base.resmodule.R;

public class LoadingDialog extends BaseDialog {

    private CharSequence title;
    private TextView messageView;
    private boolean showMessage = false;

    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_dialog_loading;
    }

    @Override
    public boolean isFullDialog() {
        return true;
    }

    @Override
    public void initView() {
        // setTitle writes to this view, so initView must run before any setTitle call.
        messageView = (TextView) findViewById(R.id.progress_dialog_msg);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void setTitle(int titleId) {
        this.setTitle(getContext().getString(titleId));
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        if (TextUtils.isEmpty(title)) {
            // Empty text forces the message line hidden; non-empty text does not turn it back on,
            // which only setIsShowMessage does.
            showMessage = false;
        }
        messageView.setText(this.title);
    }

    public void setIsShowMessage(boolean s) {
        showMessage = s;
    }

    @Override
    public void show() {
        // Visibility is applied on each show, so flag changes made while the dialog is hidden take
        // effect on the next show.
        if (showMessage) {
            messageView.setVisibility(View.VISIBLE);
        } else {
            messageView.setVisibility(View.GONE);
        }
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}
