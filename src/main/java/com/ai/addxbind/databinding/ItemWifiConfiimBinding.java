/*
 * Binds the Wi-Fi confirmation item, a LinearLayout that must contain wifi_name and wifi_password
 * text views. inflate builds the tree from the item_wifi_confiim layout and passes it to bind.
 * bind checks the two children in that order and wraps the root, or throws a NullPointerException
 * with the first missing id's resource name.
 */
package com.ai.addxbind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxbind.R;

public final class ItemWifiConfiimBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemWifiConfiimBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWifiConfiimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWifiConfiimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps parent-derived layout params on the
        // root, while the caller still decides whether it is added.
        View root = inflater.inflate(R.layout.item_wifi_confiim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWifiConfiimBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // When both children are missing, id still holds wifi_name as the block is left, so that
        // is the id reported.
        missingId:
        {
            id = R.id.wifi_name;
            TextView wifiName = ViewBindings.findChildViewById(rootView, id);
            if (wifiName == null) {
                break missingId;
            }

            id = R.id.wifi_password;
            TextView wifiPassword = ViewBindings.findChildViewById(rootView, id);
            if (wifiPassword == null) {
                break missingId;
            }

            // The root must be a LinearLayout, and the cast is tried only after both lookups
            // succeed.
            return new ItemWifiConfiimBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
