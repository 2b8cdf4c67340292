/*
 * Inflates or wraps the item_faq layout with a LinearLayout root: the inflate overloads build the
 * tree and pass it to bind, which requires tv_faq_answer and tv_faq_question below the root and
 * wraps the root without keeping child references.
 */
package com.a4x.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.payment.R;

public final class ItemFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemFaqBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent provides layout parameters, and attachment waits for the next step, which throws
    // NullPointerException on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqBinding bind(@NonNull View rootView) {
    // tv_faq_answer is checked first, so with both views absent the error names tv_faq_answer.
    if (ViewBindings.findChildViewById(rootView, R.id.tv_faq_answer) == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_faq_answer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    if (ViewBindings.findChildViewById(rootView, R.id.tv_faq_question) == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_faq_question);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemFaqBinding((LinearLayout) rootView);
  }
}
