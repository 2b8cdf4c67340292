/*
 * Modal loading dialog with a spinning image, a message set from a string resource, and a close
 * button that cancels it.
 */
package com.ai.guard.taltelor.weiget.dialog;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.belvovia.common.ui.BaseDialog;
import com.ai.guard.taltelor.R;

public class ShareLoadingDialog extends BaseDialog {

    private ImageView closeButton;
    private TextView contentView;
    private ImageView loadingView;

    public ShareLoadingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_loading;
    }

    @Override
    public void initListener() {
        // cancel() runs any cancel listener before dismissing, so the caller can abort the pending
        // work.
        closeButton.setOnClickListener(v -> cancel());
    }

    @Override
    public void initView() {
        closeButton = findViewById(R.id.iv_close);
        contentView = findViewById(R.id.tv_content);
        loadingView = findViewById(R.id.pb_loading);
        // The animation starts once here when the views are set up and runs for as long as the
        // view shows.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.loading);
        loadingView.startAnimation(animation);
    }

    /**
     * Takes a string resource id and relies on initView having found contentView.
     */
    public void setLoadingContent(@StringRes int content) {
        contentView.setText(content);
    }

    @Override
    public boolean isFullDialog() {
        return false;
    }
}
