/*
 * Binds a small layout with a LinearLayout root holding one ImageView and one TextView. inflate
 * builds the tree from item_cloud_save_bird_support_device and hands it to bind. bind finds both
 * children by ID, throws a NullPointerException naming the first one absent, and returns the
 * binding.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ai.guard.taltelor.R;

// Generated view binding for item_cloud_save_bird_support_device
public final class ItemCloudSaveBirdSupportDeviceBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView birdSupportDeviceIcon;
    public final TextView birdSupportDeviceName;

    private ItemCloudSaveBirdSupportDeviceBinding(
        LinearLayout rootView,
        ImageView birdSupportDeviceIcon,
        TextView birdSupportDeviceName
    ) {
        this.rootView = rootView;
        this.birdSupportDeviceIcon = birdSupportDeviceIcon;
        this.birdSupportDeviceName = birdSupportDeviceName;
    }

    @Override
    public LinearLayout getRoot() { return rootView; }

    @NonNull
    public static ItemCloudSaveBirdSupportDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a root with no parent. The caller must add it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCloudSaveBirdSupportDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added to parent only when asked. Passing true with a
        // null parent throws on addView.
        View root = inflater.inflate(R.layout.item_cloud_save_bird_support_device, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemCloudSaveBirdSupportDeviceBinding bind(@NonNull View rootView) {
        int id;

        // Both IDs come from the same other-package R class. findViewById also matches rootView
        // itself if it carries the ID.
        id = com.smartaddx.taltelor.R.id.bird_support_device_icon;
        ImageView birdSupportDeviceIcon = rootView.findViewById(id);
        if (birdSupportDeviceIcon == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }

        id = com.smartaddx.taltelor.R.id.bird_support_device_name;
        TextView birdSupportDeviceName = rootView.findViewById(id);
        if (birdSupportDeviceName == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }

        // The cast to LinearLayout runs after both lookups. A root of another type throws
        // ClassCastException only once both children are found.
        return new ItemCloudSaveBirdSupportDeviceBinding((LinearLayout) rootView, birdSupportDeviceIcon, birdSupportDeviceName);
    }
}
