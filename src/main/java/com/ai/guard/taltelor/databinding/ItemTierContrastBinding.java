/*
 * Binds the views of the item_tier_contrast layout to typed fields on a ConstraintLayout root: a
 * Guideline, three ImageViews and four TextViews. inflate builds the tree and bind resolves each
 * child in a fixed order. A binding is returned only if all eight are found, so its fields need no
 * null checks. The first absent view ends the search with a NullPointerException naming it.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ai.guard.taltelor.R;

public final class ItemTierContrastBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideLine1;

    @NonNull
    public final ImageView iconTier1;

    @NonNull
    public final ImageView iconTier2;

    @NonNull
    public final ImageView ivServiceIcon;

    @NonNull
    public final TextView tvServiceDesc;

    @NonNull
    public final TextView tvServiceName;

    @NonNull
    public final TextView tvTier1Name;

    @NonNull
    public final TextView tvTier2Name;

    /**
     * Private; bind passes views in the same order as it looks them up, each already checked
     * against null.
     */
    private ItemTierContrastBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideLine1, @NonNull ImageView iconTier1, @NonNull ImageView iconTier2, @NonNull ImageView ivServiceIcon, @NonNull TextView tvServiceDesc, @NonNull TextView tvServiceName, @NonNull TextView tvTier1Name, @NonNull TextView tvTier2Name) {
        this.rootView = rootView;
        this.guideLine1 = guideLine1;
        this.iconTier1 = iconTier1;
        this.iconTier2 = iconTier2;
        this.ivServiceIcon = ivServiceIcon;
        this.tvServiceDesc = tvServiceDesc;
        this.tvServiceName = tvServiceName;
        this.tvTier1Name = tvTier1Name;
        this.tvTier2Name = tvTier2Name;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTierContrastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static ItemTierContrastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; adding the root happens
        // in the next step, if requested.
        View root = inflater.inflate(R.layout.item_tier_contrast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTierContrastBinding bind(@NonNull View rootView) {
        // guide_line_1 uses the imported R class and the later ids use another one; each tracked
        // id matches its lookup, so the error message names the id actually searched.
        int id = R.id.guide_line_1;
        // A Guideline is a View in the ConstraintLayout's tree, so findViewById returns it like
        // any other child.
        Guideline guideLine1 = (Guideline) rootView.findViewById(R.id.guide_line_1);
        if (guideLine1 != null) {
            int id2 = com.smartaddx.taltelor.R.id.icon_tier_1;
            ImageView iconTier1 = (ImageView) rootView.findViewById(com.smartaddx.taltelor.R.id.icon_tier_1);
            if (iconTier1 != null) {
                int id3 = com.smartaddx.taltelor.R.id.icon_tier_2;
                ImageView iconTier2 = (ImageView) rootView.findViewById(com.smartaddx.taltelor.R.id.icon_tier_2);
                if (iconTier2 != null) {
                    int id4 = com.smartaddx.taltelor.R.id.iv_service_icon;
                    ImageView ivServiceIcon = (ImageView) rootView.findViewById(com.smartaddx.taltelor.R.id.iv_service_icon);
                    if (ivServiceIcon != null) {
                        int id5 = com.smartaddx.taltelor.R.id.tv_service_desc;
                        TextView tvServiceDesc = (TextView) rootView.findViewById(com.smartaddx.taltelor.R.id.tv_service_desc);
                        if (tvServiceDesc != null) {
                            int id6 = com.smartaddx.taltelor.R.id.tv_service_name;
                            TextView tvServiceName = (TextView) rootView.findViewById(com.smartaddx.taltelor.R.id.tv_service_name);
                            if (tvServiceName != null) {
                                int id7 = com.smartaddx.taltelor.R.id.tv_tier_1_name;
                                TextView tvTier1Name = (TextView) rootView.findViewById(com.smartaddx.taltelor.R.id.tv_tier_1_name);
                                if (tvTier1Name != null) {
                                    int id8 = com.smartaddx.taltelor.R.id.tv_tier_2_name;
                                    TextView tvTier2Name = (TextView) rootView.findViewById(com.smartaddx.taltelor.R.id.tv_tier_2_name);
                                    if (tvTier2Name != null) {
                                        return new ItemTierContrastBinding((ConstraintLayout) rootView, guideLine1, iconTier1, iconTier2, ivServiceIcon, tvServiceDesc, tvServiceName, tvTier1Name, tvTier2Name);
                                    }
                                    // Example: with the first seven views found and tv_tier_2_name
                                    // missing, id becomes id8 and the message names
                                    // tv_tier_2_name.
                                    id = id8;
                                } else {
                                    id = id7;
                                }
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        // Example: if iv_service_icon is missing, id becomes id4 and the four text
                        // lookups after it never run.
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // getResourceName maps the int id of the missing view to its resource name for the
        // exception.
        String idString = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idString));
    }
}
