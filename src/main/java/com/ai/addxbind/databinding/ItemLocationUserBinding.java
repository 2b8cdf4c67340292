/*
 * Binds the location user item layout and keeps two views: its root FrameLayout and one child
 * FrameLayout found by the content id. inflate creates the view tree and passes it to bind. bind
 * checks for four required children in order and throws a NullPointerException naming the first
 * one missing. Callers reach the inner container through the public content field and the outer
 * one through getRoot.
 */
package com.ai.addxbind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxbind.R;

public final class ItemLocationUserBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Set once in the constructor from the lookup in bind, so it is never null for a binding that
     * bind returned.
     */
    @NonNull
    public final FrameLayout content;

    private ItemLocationUserBinding(@NonNull FrameLayout rootView,
                                    @NonNull FrameLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLocationUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLocationUserBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_location_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLocationUserBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // add_location is checked before content, so a layout lacking both reports
            // add_location.
            id = R.id.add_location;
            ImageView addLocation = ViewBindings.findChildViewById(rootView, id);
            if (addLocation == null) {
                break missingId;
            }

            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The root itself must be a FrameLayout. content is a separate descendant found by id,
            // not the root.
            return new ItemLocationUserBinding((FrameLayout) rootView, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
