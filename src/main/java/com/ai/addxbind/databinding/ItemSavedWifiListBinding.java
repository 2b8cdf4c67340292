/*
 * Binds a saved Wi-Fi list row whose root is a LinearLayout holding an edit_wifi image and a
 * wifi_name text. bind checks those two children in order and casts the root between the two
 * checks. It then either returns the wrapped root or throws a NullPointerException naming the
 * missing id. Both inflate overloads end in bind.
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

public final class ItemSavedWifiListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemSavedWifiListBinding(@NonNull LinearLayout rootView
                                     ) {
        this.rootView = rootView;
    }

    @NonNull
    public static ItemSavedWifiListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSavedWifiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_saved_wifi_list, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSavedWifiListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.edit_wifi;
            ImageView editWifi = ViewBindings.findChildViewById(rootView, id);
            if (editWifi == null) {
                break missingId;
            }

            // The cast sits between the two lookups. A root of the wrong type that has edit_wifi
            // throws ClassCastException before wifi_name is checked, while a missing edit_wifi is
            // still reported first.
            LinearLayout itemRoot = (LinearLayout) rootView;

            id = R.id.wifi_name;
            TextView wifiName = ViewBindings.findChildViewById(rootView, id);
            if (wifiName == null) {
                break missingId;
            }

            // Only the cast root is stored, and getRoot returns this same instance.
            return new ItemSavedWifiListBinding(itemRoot
                    );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
