/*
 * Binds the library feedback screen layout, whose root must be a RelativeLayout. inflate builds
 * the view tree from the layout resource, optionally adds it to a parent, and hands it to bind,
 * which confirms that eleven required children exist before wrapping the root. A lookup that finds
 * nothing stops validation and raises a NullPointerException naming that id. A lookup that finds a
 * view of the wrong class fails on the cast instead.
 */
package com.a4x.a4xlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a4x.a4xlibrary.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ActivityLibraryFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityLibraryFeedbackBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLibraryFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLibraryFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_library_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLibraryFeedbackBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the first missing id is reported.
    int id;
    // The ids are checked in this fixed order, so when several are absent the one reported is the
    // earliest in the sequence; for example, a missing checkbox is reported even if submit is
    // missing too.
    missingId: {
      id = R.id.agree_root;
      LinearLayout agreeRoot = ViewBindings.findChildViewById(rootView, id);
      if (agreeRoot == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      // Assigning the generic lookup result to a MaterialCheckBox inserts a cast, so a view with
      // this id but of another class throws ClassCastException here rather than counting as
      // missing.
      MaterialCheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.other_feedback;
      LinearLayout otherFeedback = ViewBindings.findChildViewById(rootView, id);
      if (otherFeedback == null) {
        break missingId;
      }

      id = R.id.question_tags;
      RecyclerView questionTags = ViewBindings.findChildViewById(rootView, id);
      if (questionTags == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tag_contain;
      TextView tagContain = ViewBindings.findChildViewById(rootView, id);
      if (tagContain == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // The child references above are discarded and only the RelativeLayout root is held; the
      // cast fails if the inflated root has another type.
      return new ActivityLibraryFeedbackBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
