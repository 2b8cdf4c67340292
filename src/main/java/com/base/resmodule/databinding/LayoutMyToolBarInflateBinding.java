/*
 * Wraps a view whose root must be a MyToolBar, so getRoot returns that type and the call site
 * needs no cast. bind is the only entry, because the constructor is private.
 */
package com.base.resmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.base.resmodule.view.MyToolBar;

/** Binding for layout_my_tool_bar_inflate.xml, included by other layouts: it holds the included root. */
public final class LayoutMyToolBarInflateBinding implements ViewBinding {
    @NonNull
    private final MyToolBar rootView;

    private LayoutMyToolBarInflateBinding(@NonNull MyToolBar rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public MyToolBar getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMyToolBarInflateBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws a ClassCastException for any other view type, so bind must be given the
        // toolbar itself, not a parent that holds it.
        return new LayoutMyToolBarInflateBinding((MyToolBar) rootView);
    }
}
