/*
 * Inflates the firmware choice layout and confirms that it contains the recycle_fireware_version
 * list, a CustomerRecycleView, before wrapping the LinearLayout root. Only one id is checked, so
 * the error path can name nothing but that id.
 */
package com.ai.addxsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxsettings.R;
import com.ai.guard.taltelor.weiget.view.CustomerRecycleView;

public final class ActivityChooseFirewareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityChooseFirewareBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseFirewareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseFirewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. attachToRoot stays false so that the
    // returned view is the layout root bind expects.
    View root = inflater.inflate(R.layout.activity_choose_fireware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseFirewareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycle_fireware_version;
      CustomerRecycleView recycleFirewareVersion = ViewBindings.findChildViewById(rootView, id);
      if (recycleFirewareVersion == null) {
        break missingId;
      }

      // Reached only when the list view was found. A root of any type other than LinearLayout
      // throws ClassCastException here.
      return new ActivityChooseFirewareBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
