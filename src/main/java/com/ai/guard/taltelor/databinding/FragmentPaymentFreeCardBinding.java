/*
 * Wraps an inflated payment card layout whose root is a NestedScrollView, keeping direct
 * references to four child views so callers skip repeated lookups. Callers get an instance either
 * through inflate, which inflates the layout and delegates to bind, or by calling bind on a root
 * they already have. bind checks every required child and fails fast if one is absent.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ai.guard.taltelor.R;

// Generated view binding for fragment_payment_free_card
public final class FragmentPaymentFreeCardBinding implements ViewBinding {
    private final NestedScrollView rootView;
    /**
     * A TextView found by ID inside the root. Unlike content in the VIP bindings, it is not the
     * root itself.
     */
    public final TextView content;
    public final ImageView image;
    public final LinearLayout paymentItemRoot;
    public final TextView titleItem;

    private FragmentPaymentFreeCardBinding(
        NestedScrollView rootView,
        TextView content,
        ImageView image,
        LinearLayout paymentItemRoot,
        TextView titleItem
    ) {
        this.rootView = rootView;
        this.content = content;
        this.image = image;
        this.paymentItemRoot = paymentItemRoot;
        this.titleItem = titleItem;
    }

    @Override
    public NestedScrollView getRoot() { return rootView; }

    @NonNull
    public static FragmentPaymentFreeCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root has no parent and no layout params
        // taken from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentFreeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view here; the addView that follows does the attaching.
        // Passing parent still lets the inflater build layout params suited to that container. If
        // attachToParent is true with a null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_payment_free_card, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentFreeCardBinding bind(@NonNull View rootView) {
        int id;

        // IDs come from R classes in different packages. findViewById searches rootView and all
        // its descendants, rootView included.
        id = zendesk.chat.R.id.content;
        TextView content = rootView.findViewById(id);
        // A null lookup becomes a NullPointerException that names the missing resource. A layout
        // lacking any of the four views therefore fails at bind time rather than at first use.
        if (content == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }

        id = zendesk.chat.R.id.image;
        ImageView image = rootView.findViewById(id);
        if (image == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }

        id = com.smartaddx.taltelor.R.id.payment_item_root;
        LinearLayout paymentItemRoot = rootView.findViewById(id);
        if (paymentItemRoot == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }

        id = com.smartaddx.taltelor.R.id.title_item;
        TextView titleItem = rootView.findViewById(id);
        if (titleItem == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }

        // The cast to NestedScrollView runs only after all four lookups succeed. A root of another
        // type throws ClassCastException only once every child has been found.
        return new FragmentPaymentFreeCardBinding((NestedScrollView) rootView, content, image, paymentItemRoot, titleItem);
    }
}
