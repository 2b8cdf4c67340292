/*
 * Wraps the viewstub_login_password layout, a TextInputLayout root that must hold a
 * TextInputEditText with ID text_input_edit_text_login_password. inflate builds the tree and hands
 * it to bind. bind refuses to build a binding unless that field is found, and getRoot returns the
 * TextInputLayout.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.guard.taltelor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewstubLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  private ViewstubLoginPasswordBinding(@NonNull TextInputLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed for attach so this call returns the new root rather than the parent; a true
    // attachToParent with no parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.viewstub_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubLoginPasswordBinding bind(@NonNull View rootView) {
    int id;
    // If the password field is absent, the break skips the return and the exception names the ID's
    // full resource name; a non-TextInputLayout root throws ClassCastException at the cast.
    missingId: {
      id = R.id.text_input_edit_text_login_password;
      TextInputEditText textInputEditTextLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextLoginPassword == null) {
        break missingId;
      }

      return new ViewstubLoginPasswordBinding((TextInputLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
