/*
 * Binds the item_novip_middle layout, whose root must be a LinearLayout, to a holder exposing that
 * root. bind demands one TextView, tv_novip_cloud, and throws a NullPointerException naming that
 * ID when it is absent.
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

public final class ItemNovipMiddleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemNovipMiddleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNovipMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNovipMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root; whether to attach is decided below, and
    // a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_novip_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNovipMiddleBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block with its ID.
    int id;
    missingId: {
      // The cast precedes the lookup, so a root of the wrong type fails with ClassCastException
      // before the child is checked.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tv_novip_cloud;
      TextView tvNovipCloud = ViewBindings.findChildViewById(rootView, id);
      if (tvNovipCloud == null) {
        break missingId;
      }

      // Reached only when tv_novip_cloud exists under the root.
      return new ItemNovipMiddleBinding(rootView2);
    }
    // The ID left at the break becomes a resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
