/*
 * Wraps the fragment_payment_image_carousel_card layout, whose root is a NestedScrollView, and
 * keeps only that root. bind checks that image and payment_item_root exist below the root before
 * it casts the root and builds the holder. If either is missing, it throws a NullPointerException
 * with that id's name.
 */
package com.a4x.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.payment.R;

public final class FragmentPaymentImageCarouselCardBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Only the root is stored, since no child view is exposed.
   */
  private FragmentPaymentImageCarouselCardBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentImageCarouselCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentImageCarouselCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching needs attachToParent set to true
    // and a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_image_carousel_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentImageCarouselCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // image is checked before payment_item_root, so if both are missing the message names image.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.payment_item_root;
      // The view under this id must be a ConstraintLayout, or the assignment throws a
      // ClassCastException.
      ConstraintLayout paymentItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemRoot == null) {
        break missingId;
      }

      // Cast only after both lookups succeed, so a missing child is reported first.
      NestedScrollView scrollRoot = (NestedScrollView) rootView;

      return new FragmentPaymentImageCarouselCardBinding(scrollRoot);
    }
    // id still holds the failing resource when control reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
