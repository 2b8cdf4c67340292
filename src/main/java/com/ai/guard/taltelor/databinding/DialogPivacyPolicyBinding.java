/*
 * Binds the dialog_pivacy_policy layout: inflate builds the view tree and bind confirms that five
 * TextViews exist before wrapping the root LinearLayout. None of those children is kept as a
 * field, so the binding exposes only the root. The checks stop at the first absent ID, and the
 * thrown NullPointerException names it.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.guard.taltelor.R;

public final class DialogPivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogPivacyPolicyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; attaching happens only through the explicit addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pivacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPivacyPolicyBinding bind(@NonNull View rootView) {
    // Fails on the first required child view that is missing.
    int id;
    // The checks run in a fixed order: if both title and tv_right are missing, the error names
    // title, because the break leaves at the first failure with id still holding that ID.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // The cast happens only after all five children were found; a root that is not a
      // LinearLayout then throws ClassCastException instead of a missing-view error.
      return new DialogPivacyPolicyBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
