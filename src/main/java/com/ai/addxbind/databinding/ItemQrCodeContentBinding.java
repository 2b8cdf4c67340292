/*
 * Binds the QR code content item, whose layout root is a single TextView with no children to look
 * up. Either inflate overload builds the view and hands it to bind, which only checks for null and
 * casts.
 */
package com.ai.addxbind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ai.addxbind.R;

public final class ItemQrCodeContentBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ItemQrCodeContentBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ItemQrCodeContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQrCodeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_qr_code_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQrCodeContentBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so this explicit guard makes a null root fail here
        // with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a TextView throws ClassCastException here.
        TextView view = (TextView) rootView;
        return new ItemQrCodeContentBinding(view);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}
