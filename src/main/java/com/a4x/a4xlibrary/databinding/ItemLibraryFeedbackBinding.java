/*
 * Wraps the item_library_feedback view tree after bind confirms that the cb_library_feedback
 * checkbox, iv_library_feedback image and tv_library_feedback text are present. inflate builds the
 * tree from the layout resource and delegates to bind, so both entry points share the same checks.
 * Only the root is kept, and callers find its children through getRoot.
 */
package com.a4x.a4xlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a4x.a4xlibrary.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemLibraryFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private, so instances come only from bind after every required child has been found.
   */
  private ItemLibraryFeedbackBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_library_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryFeedbackBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing ID is reported.
    int id;
    // For example, if the checkbox exists but iv_library_feedback does not, id holds
    // R.id.iv_library_feedback when the break fires, and that name goes into the message.
    missingId: {
      id = R.id.cb_library_feedback;
      MaterialCheckBox cbLibraryFeedback = ViewBindings.findChildViewById(rootView, id);
      if (cbLibraryFeedback == null) {
        break missingId;
      }

      id = R.id.iv_library_feedback;
      ImageView ivLibraryFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivLibraryFeedback == null) {
        break missingId;
      }

      id = R.id.tv_library_feedback;
      TextView tvLibraryFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvLibraryFeedback == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException after all three
      // checks have passed.
      return new ItemLibraryFeedbackBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
