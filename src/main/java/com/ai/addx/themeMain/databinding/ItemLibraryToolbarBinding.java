/*
 * Binds the item_library_toolbar layout, whose root must be a RelativeLayout, to a holder exposing
 * only that root. bind requires a SegmentedControlView scv_tab and the TextViews tv_library_type
 * and tv_title. If one is missing, it throws a NullPointerException naming the first one absent.
 */
package com.ai.addx.themeMain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.a4xstandarddesign.segmented.SegmentedControlView;
import com.ai.addx.themeMain.R;

public final class ItemLibraryToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemLibraryToolbarBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams only; the attach happens below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_library_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryToolbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    // Each failed lookup breaks out with id set to that child's ID; returning from inside means
    // the code after the block is the failure path.
    missingId: {
      id = R.id.scv_tab;
      SegmentedControlView scvTab = ViewBindings.findChildViewById(rootView, id);
      if (scvTab == null) {
        break missingId;
      }

      // The cast comes after the scv_tab check. A missing scv_tab is reported even when the root
      // has the wrong type. If scv_tab is present, a root of the wrong type throws
      // ClassCastException before the two TextViews are checked.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.tv_library_type;
      TextView tvLibraryType = ViewBindings.findChildViewById(rootView, id);
      if (tvLibraryType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLibraryToolbarBinding(rootView2);
    }
    // Turns the ID left by the break into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
