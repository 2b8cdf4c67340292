/*
 * Wraps the inflated Bluetooth device row in a view binding whose only held reference is its root
 * LinearLayout. Both inflate overloads lead into bind. bind checks that seven required children
 * exist under the root, then casts and wraps the root. A missing child ends in a
 * NullPointerException naming its resource. getRoot hands back that same root on every call.
 */
package com.ai.addxbind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxbind.R;

public final class ItemBluetoothDeviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemBluetoothDeviceBinding(@NonNull LinearLayout rootView
             ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form passes no parent. Nothing is attached, and the root gets no
        // layout params derived from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent without adding the view. Adding is done below, only when asked.
        View root = inflater.inflate(R.layout.item_bluetooth_device, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBluetoothDeviceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups run in a fixed order, so only the first absent id is reported. For example, if
        // both name and sn are missing, the message names name because it is checked first.
        missingId: {
            id = R.id.cable_mac_address;
            TextView cableMacAddress = ViewBindings.findChildViewById(rootView, id);
            if (cableMacAddress == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.image_sim4g_single_value;
            ImageView imageSim4gSingleValue = ViewBindings.findChildViewById(rootView, id);
            if (imageSim4gSingleValue == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.pair_device;
            TextView pairDevice = ViewBindings.findChildViewById(rootView, id);
            if (pairDevice == null) {
                break missingId;
            }

            id = R.id.sn;
            TextView sn = ViewBindings.findChildViewById(rootView, id);
            if (sn == null) {
                break missingId;
            }

            id = R.id.wire_mac_address;
            TextView wireMacAddress = ViewBindings.findChildViewById(rootView, id);
            if (wireMacAddress == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a LinearLayout. Any other type throws
            // ClassCastException, but only after all seven checks pass.
            return new ItemBluetoothDeviceBinding((LinearLayout) rootView);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
