package com.belvovia.common.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;

/**
 * A dialog made from one layout: subclasses name it, then find their views in initView and set
 * their listeners in initListener. The views are made with the dialog, so callers can fill them
 * before it shows. A full dialog fills the screen; others keep their own size.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        setUp();
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        setUp();
    }

    @LayoutRes
    public abstract int getLayoutRes();

    public abstract void initView();

    public abstract void initListener();

    public boolean isFullDialog() {
        return false;
    }

    private void setUp() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutRes());
        applyWindowStyle();
        initView();
        initListener();
    }

    /** Transparent window background; a full dialog also gets the whole screen. */
    protected void applyWindowStyle() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (isFullDialog()) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
