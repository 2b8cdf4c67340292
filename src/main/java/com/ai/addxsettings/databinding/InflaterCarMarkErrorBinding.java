/*
 * Binds inflater_car_mark_error, a LinearLayoutCompat root that must contain iv_err_desc and
 * iv_err_icon. inflate loads the layout, and bind checks both children, throwing a
 * NullPointerException that names the first missing ID. The binding wraps only the root.
 */
package com.ai.addxsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxsettings.R;

public final class InflaterCarMarkErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private InflaterCarMarkErrorBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static InflaterCarMarkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflaterCarMarkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false keeps the returned view as the layout's root. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.inflater_car_mark_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflaterCarMarkErrorBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayoutCompat, not a plain LinearLayout; otherwise the cast throws
    // before any lookup.
    LinearLayoutCompat root = (LinearLayoutCompat) rootView;
    int id;
    missingId: {
      id = R.id.iv_err_desc;
      // iv_err_desc must be an AppCompatTextView and iv_err_icon an AppCompatImageView; a
      // mismatched type throws ClassCastException at assignment.
      AppCompatTextView ivErrDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivErrDesc == null) {
        break missingId;
      }

      id = R.id.iv_err_icon;
      AppCompatImageView ivErrIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivErrIcon == null) {
        break missingId;
      }

      // Reached only after both lookups succeed.
      return new InflaterCarMarkErrorBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
