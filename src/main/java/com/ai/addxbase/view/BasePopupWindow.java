package com.ai.addxbase.view;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/** The app's popup windows: a PopupWindow built from a context or around a content view. */
public class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(Context context) {
        super(context);
    }

    public BasePopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public BasePopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }
}
