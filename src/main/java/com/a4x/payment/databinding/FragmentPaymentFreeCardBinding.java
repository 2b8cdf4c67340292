/*
 * Wraps the fragment_payment_free_card layout, whose root is a NestedScrollView, and exposes only
 * that root. bind checks that content, image, payment_item_root and title_item exist below the
 * root, then casts the root and builds the holder. A missing id throws a NullPointerException
 * carrying that id's resource name.
 */
package com.a4x.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.payment.R;

public final class FragmentPaymentFreeCardBinding implements ViewBinding {
  /**
   * Kept as NestedScrollView, so getRoot() returns it without a cast at the call site.
   */
  @NonNull
  private final NestedScrollView rootView;

  private FragmentPaymentFreeCardBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentFreeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentFreeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false; attaching is done separately and only on request.
    View root = inflater.inflate(R.layout.fragment_payment_free_card, parent, false);
    // A null parent with attachToParent set to true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentFreeCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null leaves the block with id still set to that resource.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.payment_item_root;
      // Must be a LinearLayout in this layout; the same id names a ConstraintLayout in the
      // carousel card layout, and each binding expects its own type.
      LinearLayout paymentItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemRoot == null) {
        break missingId;
      }

      id = R.id.title_item;
      TextView titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      // The cast comes after all four lookups, so a missing child is reported before a wrong root
      // type.
      NestedScrollView scrollRoot = (NestedScrollView) rootView;

      return new FragmentPaymentFreeCardBinding(scrollRoot);
    }
    // Builds the message from the resource name of the id that failed its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
