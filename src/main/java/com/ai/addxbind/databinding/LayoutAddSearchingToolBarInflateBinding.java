/*
 * Binds the searching toolbar layout, whose ConstraintLayout root must hold a searched_device
 * image, a searched_device_pop text and a Lottie searching_anim view. Either inflate overload
 * inflates the layout and calls bind. bind checks the three children in that order and only then
 * casts and wraps the root. A missing child ends in a NullPointerException carrying the resource
 * name of the first id not found.
 */
package com.ai.addxbind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxbind.R;
import com.airbnb.lottie.LottieAnimationView;

public final class LayoutAddSearchingToolBarInflateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private LayoutAddSearchingToolBarInflateBinding(@NonNull ConstraintLayout rootView
             ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAddSearchingToolBarInflateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAddSearchingToolBarInflateBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent,
                                                                  boolean attachToParent) {
        // Inflating with parent but without attaching gives the root parent-based layout params.
        // Adding it stays under the caller's control through attachToParent.
        View root = inflater.inflate(R.layout.layout_add_searching_tool_bar_inflate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAddSearchingToolBarInflateBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.searched_device;
            ImageView searchedDevice = ViewBindings.findChildViewById(rootView, id);
            if (searchedDevice == null) {
                break missingId;
            }

            id = R.id.searched_device_pop;
            TextView searchedDevicePop = ViewBindings.findChildViewById(rootView, id);
            if (searchedDevicePop == null) {
                break missingId;
            }

            id = R.id.searching_anim;
            // A view of another type under this id fails with ClassCastException at this
            // assignment, not with the missing-view exception.
            LottieAnimationView searchingAnim = ViewBindings.findChildViewById(rootView, id);
            if (searchingAnim == null) {
                break missingId;
            }

            // The cast comes after every lookup, so missing views are reported before a wrong root
            // type is noticed.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            return new LayoutAddSearchingToolBarInflateBinding(constraintLayout
                  );
        }
        // Reached only through a break, when id holds the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
