/*
 * Binds the five children of the item_product_desc layout to typed fields on a LinearLayoutCompat
 * root. The inflate methods build the tree and hand it to bind. bind checks item_categray, price,
 * price_root, price_unit and top_text in that order. It throws a NullPointerException naming the
 * first one that is absent and otherwise returns a binding whose fields are all non-null.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ItemProductDescBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView itemCategray;

    @NonNull
    public final TextView price;

    @NonNull
    public final LinearLayout priceRoot;

    @NonNull
    public final TextView priceUnit;

    @NonNull
    public final TextView topText;

    /**
     * Private; only bind calls it, after each view has passed its null check.
     */
    private ItemProductDescBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView itemCategray, @NonNull TextView price, @NonNull LinearLayout priceRoot, @NonNull TextView priceUnit, @NonNull TextView topText) {
        this.rootView = rootView;
        this.itemCategray = itemCategray;
        this.price = price;
        this.priceRoot = priceRoot;
        this.priceUnit = priceUnit;
        this.topText = topText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemProductDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null since addView is called on it.
     */
    @NonNull
    public static ItemProductDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the root gets matching layout params
        // while staying detached.
        View root = inflater.inflate(com.ai.guard.taltelor.R.layout.item_product_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductDescBinding bind(@NonNull View rootView) {
        // id records the lookup in progress so that a failure leaves the right id for the message.
        int id = com.smartaddx.taltelor.R.id.item_categray;
        TextView itemCategray = (TextView) rootView.findViewById(com.smartaddx.taltelor.R.id.item_categray);
        if (itemCategray != null) {
            int id2 = com.smartaddx.taltelor.R.id.price;
            TextView price = (TextView) rootView.findViewById(com.smartaddx.taltelor.R.id.price);
            if (price != null) {
                // price_root comes from a different R class than its neighbours; the tracked id
                // and the lookup always use the same class, so the message names the id that was
                // actually searched.
                int id3 = com.ai.guard.taltelor.R.id.price_root;
                LinearLayout priceRoot = (LinearLayout) rootView.findViewById(com.ai.guard.taltelor.R.id.price_root);
                if (priceRoot != null) {
                    int id4 = com.smartaddx.taltelor.R.id.price_unit;
                    TextView priceUnit = (TextView) rootView.findViewById(com.smartaddx.taltelor.R.id.price_unit);
                    if (priceUnit != null) {
                        int id5 = com.smartaddx.taltelor.R.id.top_text;
                        TextView topText = (TextView) rootView.findViewById(com.smartaddx.taltelor.R.id.top_text);
                        if (topText != null) {
                            return new ItemProductDescBinding((LinearLayoutCompat) rootView, itemCategray, price, priceRoot, priceUnit, topText);
                        }
                        // Example: if every view but top_text resolves, id becomes id5 and the
                        // exception names top_text.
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
        // getResourceName converts the stored int id into its resource name for the exception
        // text.
        String idString = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idString));
    }
}
