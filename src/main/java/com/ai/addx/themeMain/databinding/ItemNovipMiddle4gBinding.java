/*
 * Binds the item_novip_middle_4g layout, whose root must be a LinearLayout, to a holder exposing
 * that root. bind requires one TextView, tv_novip_4g, beneath the root and throws a
 * NullPointerException naming it when absent.
 */
package com.ai.addx.themeMain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addx.themeMain.R;

public final class ItemNovipMiddle4gBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemNovipMiddle4gBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNovipMiddle4gBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNovipMiddle4gBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's LayoutParams only; attaching follows below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.item_novip_middle_4g, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNovipMiddle4gBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block with its ID.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if tv_novip_4g is also missing.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tv_novip_4g;
      TextView tvNovip4g = ViewBindings.findChildViewById(rootView, id);
      if (tvNovip4g == null) {
        break missingId;
      }

      // Reached only once tv_novip_4g has been found.
      return new ItemNovipMiddle4gBinding(rootView2);
    }
    // Turns the saved ID into a resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
