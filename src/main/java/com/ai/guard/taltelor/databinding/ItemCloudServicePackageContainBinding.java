/*
 * Binds the item_cloud_service_package_contain layout, whose FrameLayout root holds one required
 * title TextView. inflate creates the layout and delegates to bind, which looks that view up and
 * wraps the root and the view in an immutable holder.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ai.guard.taltelor.R;

public final class ItemCloudServicePackageContainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView titleText;

  private ItemCloudServicePackageContainBinding(@NonNull FrameLayout rootView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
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
    // The flag stays false here so the call returns the new root, not parent; attaching, which
    // needs a non-null parent, happens on the next lines.
    View root = inflater.inflate(R.layout.item_cloud_service_package_contain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudServicePackageContainBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labelled block has one exit: a missing title_text leaves its id in
    // id, and the thrown message carries that id's resource name.
    missingId: {
      id = com.ai.addxbase.R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemCloudServicePackageContainBinding((FrameLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
