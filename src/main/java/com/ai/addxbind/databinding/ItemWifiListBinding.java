/*
 * Binds a Wi-Fi list row whose RelativeLayout root must contain a TextView with the id root. The
 * inflate overloads create the view and defer to bind, which checks for that single child before
 * casting and wrapping the root.
 */
package com.ai.addxbind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxbind.R;

public final class ItemWifiListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ItemWifiListBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ItemWifiListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the row is neither attached nor given parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWifiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_wifi_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWifiListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.root;
            // This root is the child TextView found by id. It is distinct from the rootView
            // parameter, which becomes the binding's root.
            TextView root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, even when the
            // child was found.
            return new ItemWifiListBinding((RelativeLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
