/*
 * Wraps the fragment_exchange_vip_detail layout and exposes nothing but its root LinearLayout.
 * bind confirms that content_text, item_detail, next_btn and title_text exist under the root. It
 * throws a NullPointerException naming the first one missing; the views it finds are not kept.
 */
package com.a4x.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.payment.R;

public final class FragmentExchangeVipDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Takes only the root, because no child view of this layout is stored.
   */
  private FragmentExchangeVipDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeVipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with the parent's LayoutParams but left unattached until the check below.
    View root = inflater.inflate(R.layout.fragment_exchange_vip_detail, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeVipDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Here the cast comes before any lookup, so a root of another type fails with a
      // ClassCastException before any id is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.content_text;
      // Returns null when no descendant of the root carries this id, which breaks out to the
      // throw.
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.item_detail;
      LinearLayout itemDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemDetail == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views.
      return new FragmentExchangeVipDetailBinding(rootLayout);
    }
    // id names the lookup that failed, since the block is left right after id is set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
