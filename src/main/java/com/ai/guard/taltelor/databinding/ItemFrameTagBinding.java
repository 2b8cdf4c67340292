/*
 * Binds the five children of the item_frame_tag layout to typed fields on a FrameLayout root.
 * inflate creates the tree and passes the root to bind. bind looks up item_tag, iv_bottom,
 * iv_right, iv_top and ll_item in turn, all from the imported R class. It returns a binding only
 * when every lookup succeeds and otherwise throws a NullPointerException naming the first missing
 * id.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ai.guard.taltelor.R;

public final class ItemFrameTagBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView itemTag;

    @NonNull
    public final ImageView ivBottom;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final LinearLayout llItem;

    /**
     * Private; reached only from bind after each view has passed its null check.
     */
    private ItemFrameTagBinding(@NonNull FrameLayout rootView, @NonNull TextView itemTag, @NonNull ImageView ivBottom, @NonNull ImageView ivRight, @NonNull ImageView ivTop, @NonNull LinearLayout llItem) {
        this.rootView = rootView;
        this.itemTag = itemTag;
        this.ivBottom = ivBottom;
        this.ivRight = ivRight;
        this.ivTop = ivTop;
        this.llItem = llItem;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFrameTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only if attachToParent is false, since addView is called on it otherwise.
     */
    @NonNull
    public static ItemFrameTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root layout params for that parent
        // without adding it.
        View root = inflater.inflate(R.layout.item_frame_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFrameTagBinding bind(@NonNull View rootView) {
        // id follows the lookup in progress, so a failed lookup leaves the missing view's id
        // behind.
        int id = R.id.item_tag;
        TextView itemTag = (TextView) rootView.findViewById(R.id.item_tag);
        if (itemTag != null) {
            int id2 = R.id.iv_bottom;
            ImageView ivBottom = (ImageView) rootView.findViewById(R.id.iv_bottom);
            if (ivBottom != null) {
                int id3 = R.id.iv_right;
                ImageView ivRight = (ImageView) rootView.findViewById(R.id.iv_right);
                if (ivRight != null) {
                    int id4 = R.id.iv_top;
                    ImageView ivTop = (ImageView) rootView.findViewById(R.id.iv_top);
                    if (ivTop != null) {
                        int id5 = R.id.ll_item;
                        LinearLayout llItem = (LinearLayout) rootView.findViewById(R.id.ll_item);
                        if (llItem != null) {
                            return new ItemFrameTagBinding((FrameLayout) rootView, itemTag, ivBottom, ivRight, ivTop, llItem);
                        }
                        // Example: if the first four views resolve and ll_item does not, id
                        // becomes id5 and the exception names ll_item.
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
        // getResourceName maps the int id to its resource name for the exception text.
        String idString = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idString));
    }
}
