package com.a4x.a4xvideoanalysis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the included empty_data_place_holder layout: the placeholder shown when a bird has
 * no description.
 */
public final class EmptyDataPlaceHolderBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private EmptyDataPlaceHolderBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyDataPlaceHolderBinding bind(@NonNull View rootView) {
        return new EmptyDataPlaceHolderBinding(rootView);
    }
}
