/*
 * Binds the views of the item_filer_group_item layout to typed fields on a RelativeLayout root.
 * The inflate methods create the tree and hand the root to bind. bind resolves bottom_line,
 * cb_library_record, iv_icon and tv_value in that order and returns a binding only if none is
 * null. On the first missing view it throws a NullPointerException that names that view.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemFilerGroupItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final MaterialCheckBox cbLibraryRecord;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvValue;

    /**
     * Private; bind is the only caller and passes views it has already checked against null.
     */
    private ItemFilerGroupItemBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine, @NonNull MaterialCheckBox cbLibraryRecord, @NonNull ImageView ivIcon, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.cbLibraryRecord = cbLibraryRecord;
        this.ivIcon = ivIcon;
        this.tvValue = tvValue;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFilerGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static ItemFilerGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater give the root layout params
        // that suit the parent while leaving it detached.
        View root = inflater.inflate(com.ai.guard.taltelor.R.layout.item_filer_group_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilerGroupItemBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so whichever lookup fails leaves its own id here for
        // the error message.
        int id = com.smartaddx.taltelor.R.id.bottom_line;
        View bottomLine = rootView.findViewById(com.smartaddx.taltelor.R.id.bottom_line);
        if (bottomLine != null) {
            int id2 = com.smartaddx.taltelor.R.id.cb_library_record;
            MaterialCheckBox cbLibraryRecord = (MaterialCheckBox) rootView.findViewById(com.smartaddx.taltelor.R.id.cb_library_record);
            if (cbLibraryRecord != null) {
                int id3 = com.ai.addxsettings.R.id.iv_icon;
                ImageView ivIcon = (ImageView) rootView.findViewById(com.ai.addxsettings.R.id.iv_icon);
                if (ivIcon != null) {
                    int id4 = com.smartaddx.taltelor.R.id.tv_value;
                    TextView tvValue = (TextView) rootView.findViewById(com.smartaddx.taltelor.R.id.tv_value);
                    if (tvValue != null) {
                        return new ItemFilerGroupItemBinding((RelativeLayout) rootView, bottomLine, cbLibraryRecord, ivIcon, tvValue);
                    }
                    // Example: with iv_icon found but tv_value missing, id becomes id4 and the
                    // message names tv_value.
                    id = id4;
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // getResourceName converts the int id of the missing view into a readable resource name.
        String idString = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idString));
    }
}
