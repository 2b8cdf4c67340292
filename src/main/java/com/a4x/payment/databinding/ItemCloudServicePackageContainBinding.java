/*
 * Inflates or wraps the item_cloud_service_package_contain layout, whose root is a FrameLayout.
 * Both inflate overloads build the tree and pass it to bind, which checks that a title_text view
 * sits below the root and then wraps only the root, so children are reached through getRoot().
 */
package com.a4x.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.payment.R;

public final class ItemCloudServicePackageContainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemCloudServicePackageContainBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudServicePackageContainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudServicePackageContainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, while attaching is left to the step below;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_cloud_service_package_contain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudServicePackageContainBinding bind(@NonNull View rootView) {
    if (ViewBindings.findChildViewById(rootView, R.id.title_text) == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.title_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new ItemCloudServicePackageContainBinding((FrameLayout) rootView);
  }
}
