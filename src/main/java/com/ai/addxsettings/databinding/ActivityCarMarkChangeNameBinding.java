/*
 * Inflates the change-name layout and verifies that it contains the text input layout and its edit
 * text before wrapping the LinearLayout root. Both inflate overloads end in bind, which checks
 * each required id in turn. bind then either returns a binding holding only the root or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.ai.addxsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxsettings.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityCarMarkChangeNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCarMarkChangeNameBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarMarkChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarMarkChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, so
    // bind receives the expected root type. The parent still supplies layout parameters, and
    // attachment is done separately below.
    View root = inflater.inflate(R.layout.activity_car_mark_change_name, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so a caller passing true must also supply a
      // non-null parent or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarMarkChangeNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_input_edi_text__change_name;
      TextInputEditText textInputEdiTextChangeName = ViewBindings.findChildViewById(rootView, id);
      if (textInputEdiTextChangeName == null) {
        break missingId;
      }

      id = R.id.text_input_layout_change_name;
      TextInputLayout textInputLayoutChangeName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutChangeName == null) {
        break missingId;
      }

      return new ActivityCarMarkChangeNameBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
