/*
 * Binds a layout with a LinearLayout root holding two ImageViews, a TextView, a plain background
 * View and a custom ZoneView. inflate creates the tree from inflater_library_device_filter and
 * passes it to bind. bind looks up the five children, throws a NullPointerException on the first
 * absent ID, and builds the binding. The root is cast only after all five lookups succeed.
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

import com.ai.addxvideo.addxvideoplay.view.ZoneView;
import com.ai.guard.taltelor.R;

// Generated view binding for inflater_library_device_filter
public final class InflaterLibraryDeviceFilterBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivBottom;
    public final ImageView ivTop;
    public final TextView tvDeviceName;
    public final View vvBg;
    /**
     * Assigned from findViewById's generic return type. If the view at zone_view is of a different
     * class, bind throws ClassCastException.
     */
    public final ZoneView zoneView;

    private InflaterLibraryDeviceFilterBinding(
        LinearLayout rootView,
        ImageView ivBottom,
        ImageView ivTop,
        TextView tvDeviceName,
        View vvBg,
        ZoneView zoneView
    ) {
        this.rootView = rootView;
        this.ivBottom = ivBottom;
        this.ivTop = ivTop;
        this.tvDeviceName = tvDeviceName;
        this.vvBg = vvBg;
        this.zoneView = zoneView;
    }

    @Override
    public LinearLayout getRoot() { return rootView; }

    @NonNull
    public static InflaterLibraryDeviceFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a root with no parent; the caller adds it to a container if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InflaterLibraryDeviceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that attaching is a separate step. attachToParent true needs a
        // non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.inflater_library_device_filter, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static InflaterLibraryDeviceFilterBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.iv_bottom;
        ImageView ivBottom = rootView.findViewById(id);
        if (ivBottom == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }

        id = R.id.iv_top;
        ImageView ivTop = rootView.findViewById(id);
        if (ivTop == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }

        // tv_device_name comes from another package's R class, while the other four IDs use this
        // module's R.
        id = com.ai.addxbase.R.id.tv_device_name;
        TextView tvDeviceName = rootView.findViewById(id);
        if (tvDeviceName == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }

        id = R.id.vv_bg;
        View vvBg = rootView.findViewById(id);
        if (vvBg == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }

        id = R.id.zone_view;
        ZoneView zoneView = rootView.findViewById(id);
        if (zoneView == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }

        // The root cast happens last. A root that is not a LinearLayout fails only after every
        // child was found.
        return new InflaterLibraryDeviceFilterBinding((LinearLayout) rootView, ivBottom, ivTop, tvDeviceName, vvBg, zoneView);
    }
}
