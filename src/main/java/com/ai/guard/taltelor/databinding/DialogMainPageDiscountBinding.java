/*
 * Binds the dialog_main_page_discount layout, whose root is a FrameLayout. bind checks nine
 * children in a fixed order, among them three A4XTextView price fields, and stops at the first one
 * absent, throwing with its resource name. When all nine exist, it stores the root twice:
 * privately for getRoot and publicly as rootCopy. inflate builds the view tree and passes its root
 * to bind.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.guard.taltelor.R;
import com.base.resmodule.view.A4XTextView;

public final class DialogMainPageDiscountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root, exposed publicly with its FrameLayout type.
   */
  @NonNull
  public final FrameLayout rootCopy;

  /**
   * Called only by bind, with the same view passed for both arguments.
   */
  private DialogMainPageDiscountBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootCopy) {
    this.rootView = rootView;
    this.rootCopy = rootCopy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainPageDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainPageDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off and handled by addView below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_main_page_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainPageDiscountBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the missing id is reported.
    int id;
    // A break skips the return, and id then names the failing lookup. For example, if pay_btn is
    // the first child missing, id is R.id.pay_btn, and the later children such as title_text are
    // never checked.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.off_detail_root;
      LinearLayout offDetailRoot = ViewBindings.findChildViewById(rootView, id);
      if (offDetailRoot == null) {
        break missingId;
      }

      id = R.id.off_root;
      LinearLayout offRoot = ViewBindings.findChildViewById(rootView, id);
      if (offRoot == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      TextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      // If the layout puts another view type at one of these price ids, the assignment throws
      // ClassCastException rather than the missing-view error.
      id = R.id.price_detail_month;
      A4XTextView priceDetailMonth = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailMonth == null) {
        break missingId;
      }

      id = R.id.price_detail_year;
      A4XTextView priceDetailYear = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailYear == null) {
        break missingId;
      }

      id = R.id.price_off;
      A4XTextView priceOff = ViewBindings.findChildViewById(rootView, id);
      if (priceOff == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step cannot break out of the block.
      FrameLayout rootCopy = (FrameLayout) rootView;

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // None of the checked children is stored. They act only as presence checks before the root
      // is wrapped.
      return new DialogMainPageDiscountBinding((FrameLayout) rootView, rootCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
