/*
 * Shows a small dialog with a spinning loading image, one line of text and a close button.
 * initView finds the three views and starts the spin, and initListener hooks up the close button,
 * so it needs closeView from initView first. setLoadingContent also only works after initView,
 * since contentView is null until then.
 */
package com.a4x.a4xlibrary.view;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.a4x.a4xlibrary.R;
import com.belvovia.common.ui.BaseDialog;

public class ShareLoadingDialog extends BaseDialog {
    private ImageView closeView;
    private ImageView loadingView;
    private TextView contentView;

    public ShareLoadingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_loading;
    }

    @Override
    public boolean isFullDialog() {
        return false;
    }

    @Override
    public void initListener() {
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cancel rather than dismiss, so any cancel listener on the dialog is told as
                // well.
                cancel();
            }
        });
    }

    @Override
    public void initView() {
        closeView = (ImageView) findViewById(R.id.iv_close);
        contentView = (TextView) findViewById(R.id.tv_content);
        loadingView = (ImageView) findViewById(R.id.pb_loading);
        // The spin starts as soon as the views are found, not when the dialog is shown.
        Animation amin = AnimationUtils.loadAnimation(getContext(), R.anim.loading);
        loadingView.startAnimation(amin);
    }

    public void setLoadingContent(@StringRes int content) {
        contentView.setText(content);
    }
}
