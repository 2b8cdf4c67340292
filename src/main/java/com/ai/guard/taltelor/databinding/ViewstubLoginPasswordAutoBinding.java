/*
 * Wraps the viewstub_login_password_auto layout, whose root is a TextInputLayout that must contain
 * a TextInputEditText with ID text_input_edit_text_login_password. Both inflate overloads build
 * the tree and pass it to bind. bind checks for that child before building the binding, and
 * getRoot returns the TextInputLayout.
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

public final class ViewstubLoginPasswordAutoBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  private ViewstubLoginPasswordAutoBinding(@NonNull TextInputLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubLoginPasswordAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubLoginPasswordAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not the parent, is returned and bound; attaching
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.viewstub_login_password_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubLoginPasswordAutoBinding bind(@NonNull View rootView) {
    int id;
    // A missing password field breaks out to the throw, whose message carries that ID's full
    // resource name; a root that is not a TextInputLayout fails the cast with ClassCastException.
    missingId: {
      id = R.id.text_input_edit_text_login_password;
      TextInputEditText textInputEditTextLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextLoginPassword == null) {
        break missingId;
      }

      return new ViewstubLoginPasswordAutoBinding((TextInputLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
