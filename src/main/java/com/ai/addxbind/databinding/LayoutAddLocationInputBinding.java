/*
 * Binds the location name input layout, a LinearLayout that must contain a Material
 * TextInputEditText and a TextInputLayout for the name. Both inflate overloads build the tree and
 * hand it to bind. bind checks the edit text first and the input layout second, then wraps the
 * root. A missing child ends in a NullPointerException that names its resource.
 */
package com.ai.addxbind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxbind.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * 输入/填写 位置名称
 */
public final class LayoutAddLocationInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutAddLocationInputBinding(@NonNull LinearLayout rootView
             ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAddLocationInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAddLocationInputBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // parent only supplies layout params at this point; whether the view is added is decided
        // just below.
        View root = inflater.inflate(R.layout.layout_add_location_input, parent, false);
        if (attachToParent) {
            // Only a non-null parent can take the view here, so attachToParent true with a null
            // parent throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAddLocationInputBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The edit text is looked up before the text input layout, so a layout missing both
            // reports the edit text id.
            id = R.id.text_input_edit_text_location_name;
            TextInputEditText textInputEditTextLocationName = ViewBindings.findChildViewById(rootView, id);
            if (textInputEditTextLocationName == null) {
                break missingId;
            }

            id = R.id.text_input_layout_location_name;
            TextInputLayout textInputLayoutLocationName = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutLocationName == null) {
                break missingId;
            }

            // The root must be a LinearLayout. A different root type throws ClassCastException
            // after both checks pass.
            return new LayoutAddLocationInputBinding((LinearLayout) rootView
                   );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
