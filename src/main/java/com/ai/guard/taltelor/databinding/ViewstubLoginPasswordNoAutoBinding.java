/*
 * Wraps the viewstub_login_password_no_auto layout: a TextInputLayout root that must contain an
 * EditText with ID text_input_edit_text_login_password. inflate creates the tree and passes it to
 * bind. bind verifies that child before building the binding, and getRoot returns the
 * TextInputLayout.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.guard.taltelor.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewstubLoginPasswordNoAutoBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  private ViewstubLoginPasswordNoAutoBinding(@NonNull TextInputLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubLoginPasswordNoAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubLoginPasswordNoAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflated root is what gets bound; attaching with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.viewstub_login_password_no_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubLoginPasswordNoAutoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup is typed as EditText, so any EditText with this ID passes, while a view of
      // another type fails the assignment with ClassCastException; a missing view breaks to the
      // throw naming the ID.
      id = R.id.text_input_edit_text_login_password;
      EditText textInputEditTextLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextLoginPassword == null) {
        break missingId;
      }

      return new ViewstubLoginPasswordNoAutoBinding((TextInputLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
