/*
 * Binds the nine children of the item_library_empty layout to typed fields on a ConstraintLayout
 * root. Among them are a Fresco SimpleDraweeView, a FlowLayout and a MaterialCheckBox. The inflate
 * methods create the view tree and pass its root to bind, which resolves the children one at a
 * time in a fixed order. A binding exists only if all nine resolve, so its fields can be used
 * without null checks. The first lookup that fails ends the search with a NullPointerException
 * that names that id.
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
import androidx.viewbinding.ViewBinding;

import com.belvovia.common.ui.FlowLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemLibraryEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCheckBox cbLibraryRecord;

    @NonNull
    public final TextView itemDeviceName;

    @NonNull
    public final ImageView itemFlag;

    @NonNull
    public final ImageView itemPlay;

    @NonNull
    public final SimpleDraweeView itemThumb;

    @NonNull
    public final TextView itemTime;

    @NonNull
    public final View tagReplace;

    @NonNull
    public final FlowLayout tagRoot;

    @NonNull
    public final TextView tvDuration;

    /**
     * Private; bind passes each view only after it has been checked against null.
     */
    private ItemLibraryEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCheckBox cbLibraryRecord, @NonNull TextView itemDeviceName, @NonNull ImageView itemFlag, @NonNull ImageView itemPlay, @NonNull SimpleDraweeView itemThumb, @NonNull TextView itemTime, @NonNull View tagReplace, @NonNull FlowLayout tagRoot, @NonNull TextView tvDuration) {
        this.rootView = rootView;
        this.cbLibraryRecord = cbLibraryRecord;
        this.itemDeviceName = itemDeviceName;
        this.itemFlag = itemFlag;
        this.itemPlay = itemPlay;
        this.itemThumb = itemThumb;
        this.itemTime = itemTime;
        this.tagReplace = tagReplace;
        this.tagRoot = tagRoot;
        this.tvDuration = tvDuration;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLibraryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because parent.addView is called.
     */
    @NonNull
    public static ItemLibraryEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only shapes the root's layout params; attaching is
        // done separately in the next step.
        View root = inflater.inflate(com.ai.guard.taltelor.R.layout.item_library_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLibraryEmptyBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup being tried, which lets the shared error path below
        // name the view that failed.
        int id = com.smartaddx.taltelor.R.id.cb_library_record;
        MaterialCheckBox cbLibraryRecord = (MaterialCheckBox) rootView.findViewById(com.smartaddx.taltelor.R.id.cb_library_record);
        if (cbLibraryRecord != null) {
            int id2 = com.ai.guard.taltelor.R.id.item_device_name;
            TextView itemDeviceName = (TextView) rootView.findViewById(com.ai.guard.taltelor.R.id.item_device_name);
            if (itemDeviceName != null) {
                int id3 = com.ai.guard.taltelor.R.id.item_flag;
                ImageView itemFlag = (ImageView) rootView.findViewById(com.ai.guard.taltelor.R.id.item_flag);
                if (itemFlag != null) {
                    int id4 = com.ai.guard.taltelor.R.id.item_play;
                    ImageView itemPlay = (ImageView) rootView.findViewById(com.ai.guard.taltelor.R.id.item_play);
                    if (itemPlay != null) {
                        int id5 = com.ai.guard.taltelor.R.id.item_thumb;
                        // The result is cast to SimpleDraweeView; a view of another class under
                        // this id fails the cast instead of reaching the missing-view message.
                        SimpleDraweeView itemThumb = (SimpleDraweeView) rootView.findViewById(com.ai.guard.taltelor.R.id.item_thumb);
                        if (itemThumb != null) {
                            int id6 = com.ai.guard.taltelor.R.id.item_time;
                            TextView itemTime = (TextView) rootView.findViewById(com.ai.guard.taltelor.R.id.item_time);
                            if (itemTime != null) {
                                int id7 = com.ai.guard.taltelor.R.id.tag_replace;
                                View tagReplace = rootView.findViewById(com.ai.guard.taltelor.R.id.tag_replace);
                                if (tagReplace != null) {
                                    int id8 = com.ai.guard.taltelor.R.id.tag_root;
                                    // Cast to FlowLayout from the imported UI library, so the
                                    // layout must declare that class under tag_root.
                                    FlowLayout tagRoot = (FlowLayout) rootView.findViewById(com.ai.guard.taltelor.R.id.tag_root);
                                    if (tagRoot != null) {
                                        int id9 = com.ai.guard.taltelor.R.id.tv_duration;
                                        TextView tvDuration = (TextView) rootView.findViewById(com.ai.guard.taltelor.R.id.tv_duration);
                                        if (tvDuration != null) {
                                            return new ItemLibraryEmptyBinding((ConstraintLayout) rootView, cbLibraryRecord, itemDeviceName, itemFlag, itemPlay, itemThumb, itemTime, tagReplace, tagRoot, tvDuration);
                                        }
                                        // Example: with the first eight views found and
                                        // tv_duration missing, id becomes id9 and the message
                                        // names tv_duration.
                                        id = id9;
                                    } else {
                                        id = id8;
                                    }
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
                        // Example: if item_play is missing, id becomes id4 and the lookups for
                        // item_thumb and later views never run.
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // getResourceName turns the int id of the missing view into a readable resource name for
        // the exception.
        String idString = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idString));
    }
}
