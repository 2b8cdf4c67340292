/*
 * Inflates the activity layout and wraps its root FrameLayout in a ViewBinding. Both inflate
 * overloads go through bind, which only confirms that the loading ProgressBar and the container
 * LinearLayout exist under the root. If either is absent, bind throws a NullPointerException that
 * names the missing id resource. The binding keeps only the root view, so callers reach the
 * children through getRoot().
 */
package com.a4x.ixlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlevan.R;

public final class ActivityStripePaymentWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityStripePaymentWebviewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStripePaymentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStripePaymentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view, and the explicit addView below then attaches it once.
    View root = inflater.inflate(R.layout.activity_stripe_payment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStripePaymentWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, so the message below names that view. The progress bar is checked first, so when
    // both views are missing only its id is reported.
    missingId: {
      id = R.id.stripe_loading;
      ProgressBar stripeLoading = ViewBindings.findChildViewById(rootView, id);
      if (stripeLoading == null) {
        break missingId;
      }

      id = R.id.web_continer;
      LinearLayout webContiner = ViewBindings.findChildViewById(rootView, id);
      if (webContiner == null) {
        break missingId;
      }

      // The cast expects the layout root to be a FrameLayout, and any other root type throws
      // ClassCastException.
      return new ActivityStripePaymentWebviewBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
