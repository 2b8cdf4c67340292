/*
 * getRoot gives back, unchanged, the view that was passed to bind. No child views are looked up,
 * so the binding exposes only its root.
 */
package com.base.resmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;


/** Binding for layout_error.xml, included by other layouts: it holds the included root. */
public final class LayoutErrorBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LayoutErrorBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutErrorBinding bind(@NonNull View rootView) {
        // A null argument throws a NullPointerException naming rootView, instead of producing a
        // binding that wraps null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutErrorBinding(rootView);
    }
}
