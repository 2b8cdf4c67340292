/*
 * Binds the group_name text and the view_space view of the item_filter_group layout, whose root is
 * a LinearLayout. inflate builds the tree and bind checks both children in order. It throws a
 * NullPointerException naming the first one missing.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemFilterGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView groupName;

    @NonNull
    public final View viewSpace;

    private ItemFilterGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView groupName, @NonNull View viewSpace) {
        this.rootView = rootView;
        this.groupName = groupName;
        this.viewSpace = viewSpace;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFilterGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; when attachToParent is
        // true the next step adds the root to a parent that must be non-null.
        View root = inflater.inflate(com.ai.guard.taltelor.R.layout.item_filter_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterGroupBinding bind(@NonNull View rootView) {
        int id = com.smartaddx.taltelor.R.id.group_name;
        TextView groupName = (TextView) rootView.findViewById(com.smartaddx.taltelor.R.id.group_name);
        if (groupName != null) {
            int id2 = com.ai.guard.taltelor.R.id.view_space;
            View viewSpace = rootView.findViewById(com.ai.guard.taltelor.R.id.view_space);
            if (viewSpace != null) {
                return new ItemFilterGroupBinding((LinearLayout) rootView, groupName, viewSpace);
            }
            // Example: group_name found and view_space missing sets id to id2, so the message
            // names view_space; if group_name is missing, id keeps its first value.
            id = id2;
        }
        // The stored int id is turned into its resource name so the exception says which view the
        // layout lacks.
        String idString = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idString));
    }
}
