/*
 * Binds the feature_tour_container layout: inflate builds the view tree, bind checks five required
 * child IDs and keeps only the arrow view, and getRoot returns the FrameLayout root. If any
 * required child is absent, bind throws and names the first missing ID.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.guard.taltelor.R;

public final class FeatureTourContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final View arrowView;

    private FeatureTourContainerBinding(@NonNull View arrowView,
            @NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.arrowView = arrowView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeatureTourContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeatureTourContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so the call returns the layout's own root rather than the
        // parent; attaching is done separately below.
        View view = inflater.inflate(R.layout.feature_tour_container, parent, false);
        // When attachToParent is true, parent must be non-null, or the addView call fails.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FeatureTourContainerBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so if a view is missing it still holds the ID that failed,
        // for example content_card when only that view is absent.
        int id;
        missingId: {
            if (ViewBindings.findChildViewById(rootView, id = R.id.action_button) == null) {
                break missingId;
            }

            View arrowView = ViewBindings.findChildViewById(rootView, id = R.id.arrow_view);
            if (arrowView == null) {
                break missingId;
            }

            if (ViewBindings.findChildViewById(rootView, id = R.id.content_card) == null) {
                break missingId;
            }

            if (ViewBindings.findChildViewById(rootView, id = R.id.content_text) == null) {
                break missingId;
            }

            if (ViewBindings.findChildViewById(rootView, id = R.id.title_text) == null) {
                break missingId;
            }

            // The root view must be a FrameLayout, or this cast throws.
            return new FeatureTourContainerBinding(arrowView, (FrameLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
