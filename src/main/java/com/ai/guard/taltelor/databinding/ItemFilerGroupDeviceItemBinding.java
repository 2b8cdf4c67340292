/*
 * Binds the views of the item_filer_group_device_item layout to typed fields, so callers read them
 * directly instead of calling findViewById. The inflate methods build the view tree and pass its
 * root to bind. bind looks up five child views in a fixed order and stops at the first one that is
 * absent. It builds the binding only when all five are found, so every public field of an instance
 * is non-null.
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

import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemFilerGroupDeviceItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final MaterialCheckBox cbLibraryRecord;

    @NonNull
    public final LinearLayout deviceAzContainer;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvValue;

    /**
     * Private so that instances come only from bind, which has already checked each argument
     * against null.
     */
    private ItemFilerGroupDeviceItemBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine, @NonNull MaterialCheckBox cbLibraryRecord, @NonNull LinearLayout deviceAzContainer, @NonNull ImageView ivIcon, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.cbLibraryRecord = cbLibraryRecord;
        this.deviceAzContainer = deviceAzContainer;
        this.ivIcon = ivIcon;
        this.tvValue = tvValue;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFilerGroupDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because otherwise parent.addView is
     * called on it.
     */
    @NonNull
    public static ItemFilerGroupDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can size the root's layout
        // params for the parent's type without attaching it; attaching, when asked for, happens in
        // the next step.
        View root = inflater.inflate(com.ai.guard.taltelor.R.layout.item_filer_group_device_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilerGroupDeviceItemBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a failed lookup it names the
        // missing view.
        int id = com.smartaddx.taltelor.R.id.bottom_line;
        View bottomLine = rootView.findViewById(com.smartaddx.taltelor.R.id.bottom_line);
        if (bottomLine != null) {
            int id2 = com.smartaddx.taltelor.R.id.cb_library_record;
            MaterialCheckBox cbLibraryRecord = (MaterialCheckBox) rootView.findViewById(com.smartaddx.taltelor.R.id.cb_library_record);
            if (cbLibraryRecord != null) {
                int id3 = com.ai.guard.taltelor.R.id.device_az_container;
                LinearLayout deviceAzContainer = (LinearLayout) rootView.findViewById(com.ai.guard.taltelor.R.id.device_az_container);
                if (deviceAzContainer != null) {
                    int id4 = com.ai.addxsettings.R.id.iv_icon;
                    ImageView ivIcon = (ImageView) rootView.findViewById(com.ai.addxsettings.R.id.iv_icon);
                    if (ivIcon != null) {
                        int id5 = com.smartaddx.taltelor.R.id.tv_value;
                        TextView tvValue = (TextView) rootView.findViewById(com.smartaddx.taltelor.R.id.tv_value);
                        if (tvValue != null) {
                            return new ItemFilerGroupDeviceItemBinding((LinearLayout) rootView, bottomLine, cbLibraryRecord, deviceAzContainer, ivIcon, tvValue);
                        }
                        // Example: if bottom_line, cb_library_record, device_az_container and
                        // iv_icon resolve but tv_value does not, id becomes id5 and the exception
                        // names tv_value.
                        id = id5;
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // Reached when any lookup returns null; getResourceName turns the stored int id into its
        // resource name for the message.
        String idString = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idString));
    }
}
