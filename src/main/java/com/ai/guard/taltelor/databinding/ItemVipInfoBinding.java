/*
 * Binds the five children of the item_vip_info layout to typed fields on a ConstraintLayout root.
 * The inflate methods create the view tree and pass its root to bind. bind resolves
 * item_bottom_count, item_bottom_image, item_content, item_content_state and item_title in that
 * order. It returns a binding only when all five exist and otherwise throws a NullPointerException
 * naming the first missing id.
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

import com.ai.guard.taltelor.R;

public final class ItemVipInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemBottomCount;

    @NonNull
    public final ImageView itemBottomImage;

    @NonNull
    public final TextView itemContent;

    @NonNull
    public final TextView itemContentState;

    @NonNull
    public final TextView itemTitle;

    /**
     * Private; only bind constructs instances, and only after every view has passed its null
     * check.
     */
    private ItemVipInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemBottomCount, @NonNull ImageView itemBottomImage, @NonNull TextView itemContent, @NonNull TextView itemContentState, @NonNull TextView itemTitle) {
        this.rootView = rootView;
        this.itemBottomCount = itemBottomCount;
        this.itemBottomImage = itemBottomImage;
        this.itemContent = itemContent;
        this.itemContentState = itemContentState;
        this.itemTitle = itemTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemVipInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static ItemVipInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater give the root layout params
        // suited to that parent without attaching it.
        View root = inflater.inflate(R.layout.item_vip_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipInfoBinding bind(@NonNull View rootView) {
        // id holds the id of the lookup being tried, so after a failure it identifies the missing
        // view.
        int id = com.smartaddx.taltelor.R.id.item_bottom_count;
        TextView itemBottomCount = (TextView) rootView.findViewById(com.smartaddx.taltelor.R.id.item_bottom_count);
        if (itemBottomCount != null) {
            int id2 = com.smartaddx.taltelor.R.id.item_bottom_image;
            ImageView itemBottomImage = (ImageView) rootView.findViewById(com.smartaddx.taltelor.R.id.item_bottom_image);
            if (itemBottomImage != null) {
                int id3 = com.smartaddx.taltelor.R.id.item_content;
                TextView itemContent = (TextView) rootView.findViewById(com.smartaddx.taltelor.R.id.item_content);
                if (itemContent != null) {
                    int id4 = com.smartaddx.taltelor.R.id.item_content_state;
                    TextView itemContentState = (TextView) rootView.findViewById(com.smartaddx.taltelor.R.id.item_content_state);
                    if (itemContentState != null) {
                        int id5 = com.smartaddx.taltelor.R.id.item_title;
                        TextView itemTitle = (TextView) rootView.findViewById(com.smartaddx.taltelor.R.id.item_title);
                        if (itemTitle != null) {
                            return new ItemVipInfoBinding((ConstraintLayout) rootView, itemBottomCount, itemBottomImage, itemContent, itemContentState, itemTitle);
                        }
                        // Example: if item_title alone is missing, id becomes id5 and the
                        // exception names item_title.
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
        // getResourceName turns the stored int id into its resource name so the message says which
        // view the layout lacks.
        String idString = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idString));
    }
}
