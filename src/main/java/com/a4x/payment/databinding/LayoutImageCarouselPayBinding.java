/*
 * Binds the layout_image_carousel_pay layout, whose root is a ConstraintLayout. bind looks up
 * three required children, a LinearLayout, an ImageView and a ViewPager, stops at the first absent
 * one and throws NullPointerException with its resource name. On success the binding keeps only
 * the root for getRoot; inflate creates the tree and passes its root to bind.
 */
package com.a4x.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.payment.R;

public final class LayoutImageCarouselPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutImageCarouselPayBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static LayoutImageCarouselPayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order, so when several children are absent the error names the
    // earliest: with both dot_root and view_pager missing, it names dot_root.
    missingId: {
      id = R.id.dot_root;
      LinearLayout dotRoot = ViewBindings.findChildViewById(rootView, id);
      if (dotRoot == null) {
        break missingId;
      }

      id = R.id.title_payment;
      ImageView titlePayment = ViewBindings.findChildViewById(rootView, id);
      if (titlePayment == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LayoutImageCarouselPayBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutImageCarouselPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root stands alone until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageCarouselPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_image_carousel_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
