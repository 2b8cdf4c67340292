/*
 * Shows a full-screen loading indicator with an optional message line. The message is shown only
 * when setIsShowMessage(true) has been called and the latest title is not empty. show() applies
 * that choice to the view just before the dialog appears.
 */
package com.ai.guard.taltelor.weiget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belvovia.common.ui.BaseDialog;
import com.ai.guard.taltelor.R;

public class LoadingDialog extends BaseDialog {

    private TextView messageText;
    private CharSequence title;
    /**
     * Read in show(); an empty title forces it to false.
     */
    private boolean showMessage;

    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public boolean isFullDialog() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_dialog_loading;
    }

    @Override
    public void initView() {
        messageText = findViewById(R.id.progress_dialog_msg);
    }

    @Override
    public void initListener() {

    }

    public void setIsShowMessage(boolean isShowMessage) {
        this.showMessage = isShowMessage;
    }

    @Override
    public void setTitle(int titleId) {
        // Resolves the string and passes it to the CharSequence overload so that the empty-title
        // rule applies.
        setTitle(getContext().getString(titleId));
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        // A null or empty title hides the message, and setIsShowMessage(true) must be called again
        // to bring it back.
        if (TextUtils.isEmpty(title)) {
            showMessage = false;
        }
        messageText.setText(this.title);
    }

    @Override
    public void show() {
        if (showMessage) {
            messageText.setVisibility(View.VISIBLE);
        } else {
            messageText.setVisibility(View.GONE);
        }
        super.show();
    }


}
