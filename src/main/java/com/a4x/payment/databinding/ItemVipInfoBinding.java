/*
 * Binds the item_vip_info layout. Each inflate method builds the tree from that layout and passes
 * its root to bind, which checks that five required child views exist before wrapping the root.
 * The finished object exposes only the root ConstraintLayout, through getRoot.
 */
package com.a4x.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.payment.R;

public final class ItemVipInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemVipInfoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ItemVipInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID that failed,
    // so the error below can name it; when every lookup succeeds the block returns instead.
    missingId: {
      id = R.id.item_bottom_count;
      TextView itemBottomCount = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomCount == null) {
        break missingId;
      }

      id = R.id.item_bottom_image;
      ImageView itemBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomImage == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_content_state;
      TextView itemContentState = ViewBindings.findChildViewById(rootView, id);
      if (itemContentState == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemVipInfoBinding((ConstraintLayout) rootView);
    }
    // Example: if only item_content is absent, the two earlier lookups pass, id is
    // R.id.item_content, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemVipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_info, parent, false);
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
