/*
 * Binds the layout_rocker_position layout, whose root must be a RelativeLayout, after checking
 * that the back, delete and no_pre_position_tip text views and the recycle_view_menu
 * BaseRecycleView exist under it. The inflate overloads inflate without attaching, optionally add
 * the result to the parent, then call bind. The binding keeps only the root.
 */
package com.ai.addxvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvovia.common.ui.BaseRecycleView;
import com.ai.addxvideo.R;

public final class LayoutRockerPositionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutRockerPositionBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRockerPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a parent and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRockerPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rocker_position, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRockerPositionBinding bind(@NonNull View rootView) {
    // Fails with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.no_pre_position_tip;
      TextView noPrePositionTip = ViewBindings.findChildViewById(rootView, id);
      if (noPrePositionTip == null) {
        break missingId;
      }

      // Casting after three lookups means a non-RelativeLayout root with those children throws
      // ClassCastException, while one lacking back throws the missing-view error first.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.recycle_view_menu;
      BaseRecycleView recycleViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewMenu == null) {
        break missingId;
      }

      return new LayoutRockerPositionBinding(rlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
