/*
 * Wraps an already inflated view so callers can reach it through the ViewBinding interface. bind
 * is the only way in, because the constructor is private.
 */
package com.base.resmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;


/** Binding for item_beta_text.xml, included by other layouts: it holds the included root. */
public final class ItemBetaTextBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ItemBetaTextBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBetaTextBinding bind(@NonNull View rootView) {
        // The explicit check fails fast with the argument's name, even when a caller ignores the
        // NonNull annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemBetaTextBinding(rootView);
    }
}
