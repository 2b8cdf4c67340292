/*
 * Binds the delay time window layout, a CardView that must contain four check boxes: check_cable,
 * check_cable_enable, check_net_enable and check_wireless. Both inflate overloads inflate the
 * window_delay_time layout and call bind. bind looks the boxes up in that order and wraps the root
 * once all are present. If one is absent, bind throws a NullPointerException with that id's
 * resource name.
 */
package com.ai.addxbind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxbind.R;

public final class WindowDelayTimeBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    private WindowDelayTimeBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static WindowDelayTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WindowDelayTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.window_delay_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WindowDelayTimeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The order matters only for the message. For example, with check_cable_enable and
            // check_wireless both missing, check_cable_enable is reported.
            id = R.id.check_cable;
            CheckBox checkCable = ViewBindings.findChildViewById(rootView, id);
            if (checkCable == null) {
                break missingId;
            }

            id = R.id.check_cable_enable;
            CheckBox checkCableEnable = ViewBindings.findChildViewById(rootView, id);
            if (checkCableEnable == null) {
                break missingId;
            }

            id = R.id.check_net_enable;
            CheckBox checkNetEnable = ViewBindings.findChildViewById(rootView, id);
            if (checkNetEnable == null) {
                break missingId;
            }

            id = R.id.check_wireless;
            CheckBox checkWireless = ViewBindings.findChildViewById(rootView, id);
            if (checkWireless == null) {
                break missingId;
            }

            // The root has to be a CardView; otherwise the cast throws ClassCastException.
            return new WindowDelayTimeBinding((CardView) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public CardView getRoot() {
        // Returns the same CardView every time, the one given to bind.
        return rootView;
    }
}
