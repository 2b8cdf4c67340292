/*
 * Binds the QR code image item, whose root ConstraintLayout must contain a Fresco SimpleDraweeView
 * with the iv_guide_image id. inflate builds the tree and passes it to bind. bind checks that one
 * child, then wraps the cast root, and getRoot returns it unchanged.
 */
package com.ai.addxbind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxbind.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemQrCodeImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemQrCodeImageBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ItemQrCodeImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQrCodeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only to supply layout params. Attaching happens below when
        // attachToParent is true, and that case also needs a non-null parent.
        View root = inflater.inflate(R.layout.item_qr_code_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQrCodeImageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.iv_guide_image;
            // The generic lookup takes its type from this assignment. A view of another type under
            // this id therefore fails here with ClassCastException, not with the missing-view
            // exception.
            SimpleDraweeView ivGuideImage = ViewBindings.findChildViewById(rootView, id);
            if (ivGuideImage == null) {
                break missingId;
            }

            // Reached only when the drawee view was found. The root must be a ConstraintLayout or
            // the cast throws.
            return new ItemQrCodeImageBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
