/*
 * Wraps the fragment_exchange_vip layout and keeps its root LinearLayout and the bottom_container
 * FrameLayout. inflate creates the tree from the layout resource and passes it to bind. bind then
 * requires input_layout, input_text, later_btn, next_btn and pic to exist under the root, and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.a4x.payment.databinding;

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

import com.app.payment.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentExchangeVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed so callers can reach this container; the other views bind finds are dropped after
   * their checks.
   */
  @NonNull
  public final FrameLayout bottomContainer;

  private FragmentExchangeVipBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomContainer) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams here but is not attached to; a true attachToParent with a
    // null parent makes the addView below throw.
    View root = inflater.inflate(R.layout.fragment_exchange_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and the first null jumps past the return; if both
    // bottom_container and pic are missing, the message names bottom_container because it is
    // checked first.
    missingId: {
      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, but only after
      // bottom_container has been found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.input_layout;
      // The declared type must match the view in the layout; a different class under this id
      // throws a ClassCastException when assigned.
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.input_text;
      TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.later_btn;
      TextView laterBtn = ViewBindings.findChildViewById(rootView, id);
      if (laterBtn == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      // Reached only if all six lookups succeeded.
      return new FragmentExchangeVipBinding(rootLayout, bottomContainer);
    }
    // id still holds the resource whose lookup returned null, and its full name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
