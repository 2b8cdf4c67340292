/*
 * Holds direct references to the views of the item_cloud_service_package layout so callers can
 * read and set them without repeated lookups. Either inflate overload creates the layout and hands
 * its root to bind, which looks up five required child views by id and builds the instance. bind
 * can also be called directly on a view inflated elsewhere. Every field is fixed at construction,
 * so one binding stays tied to the one view tree it was made from.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ai.guard.taltelor.R;

public final class ItemCloudServicePackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView complete;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView titleText;

  private ItemCloudServicePackageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView complete, @NonNull TextView contentText, @NonNull ImageView icon,
      @NonNull ImageView ivArrow, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.complete = complete;
    this.contentText = contentText;
    this.icon = icon;
    this.ivArrow = ivArrow;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudServicePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudServicePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params from it, while the false flag makes
    // inflate return the new root itself rather than parent, so bind below receives the row's own
    // root; attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.item_cloud_service_package, parent, false);
    // When attachToParent is true, parent must be non-null, since it is used directly to add the
    // view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudServicePackageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before checking, and a null result breaks out of this
    // labelled block to the throw, so the first missing view in this order is the one reported.
    // For example, if content_text is absent, id still holds that value and the message ends with
    // its full resource name in the form package:id/content_text.
    missingId: {
      id = com.smartaddx.taltelor.R.id.complete;
      ImageView complete = rootView.findViewById(id);
      if (complete == null) {
        break missingId;
      }

      id = com.ai.addxbind.R.id.content_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = zendesk.chat.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = com.ai.addxbind.R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = com.ai.addxbase.R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ItemCloudServicePackageBinding((LinearLayout) rootView, complete, contentText,
          icon, ivArrow, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
