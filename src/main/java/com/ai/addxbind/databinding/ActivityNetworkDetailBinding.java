/*
 * Inflates or wraps the network-detail layout and checks that its required views exist before
 * returning a binding that holds only the root LinearLayout. Both inflate overloads end in bind.
 * bind looks up each id in a fixed order and throws on the first one that is absent, naming it by
 * resource name. The included toolbar view is passed on to its own binding class during the same
 * pass.
 */
package com.ai.addxbind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxbind.R;
import com.airbnb.lottie.LottieAnimationView;
import com.base.resmodule.databinding.LayoutMyToolBarInflateBinding;
import com.base.resmodule.view.A4XTextView;

public final class ActivityNetworkDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityNetworkDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params, and it returns
    // the inflated view itself rather than the parent, so bind always gets the layout's own top
    // view.
    View root = inflater.inflate(R.layout.activity_network_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true the caller must pass a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just searched, so
    // the code after the block reports exactly the first missing view. A complete pass returns
    // from inside the block.
    missingId: {
      View myToolBar = ViewBindings.findChildViewById(rootView, id = R.id.my_tool_bar);
      if (myToolBar == null) {
        break missingId;
      }
      // The toolbar view is handed to LayoutMyToolBarInflateBinding.bind before the remaining
      // checks run, and the returned binding is not stored.
      LayoutMyToolBarInflateBinding.bind(myToolBar);

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      A4XTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wifi_desc_text;
      A4XTextView wifiDescText = ViewBindings.findChildViewById(rootView, id);
      if (wifiDescText == null) {
        break missingId;
      }

      id = R.id.wifi_level_icon;
      ImageView wifiLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiLevelIcon == null) {
        break missingId;
      }

      id = R.id.wifi_level_text;
      TextView wifiLevelText = ViewBindings.findChildViewById(rootView, id);
      if (wifiLevelText == null) {
        break missingId;
      }

      id = R.id.wifi_ret_icon;
      LottieAnimationView wifiRetIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiRetIcon == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityNetworkDetailBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
