/*
 * Wraps the item_feedback_service layout, whose root is itself an A4XTextView, so bind does no
 * child lookups and getRoot returns that text view directly.
 */
package com.ai.feedbackui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ai.feedbackui.R;
import com.base.resmodule.view.A4XTextView;

public final class ItemFeedbackServiceBinding implements ViewBinding {
  @NonNull
  private final A4XTextView rootView;

  private ItemFeedbackServiceBinding(@NonNull A4XTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public A4XTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind always receives the text view itself; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_feedback_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackServiceBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so a null view is rejected here with the
    // parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFeedbackServiceBinding((A4XTextView) rootView);
  }
}
