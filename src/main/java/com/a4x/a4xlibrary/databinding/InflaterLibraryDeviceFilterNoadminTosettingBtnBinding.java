/*
 * Adds the contents of R.layout.inflater_library_device_filter_noadmin_tosetting_btn straight into
 * a parent the caller supplies, and that parent then serves as the binding's root. bind only
 * confirms that a tv_toaz view can be found under the root and keeps nothing besides the root.
 */
package com.a4x.a4xlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a4x.a4xlibrary.R;

@SuppressWarnings("ALL")
public final class InflaterLibraryDeviceFilterNoadminTosettingBtnBinding implements ViewBinding {
  /**
   * Here this is the parent passed to inflate, not a view created by the layout.
   */
  @NonNull
  private final View rootView;

  private InflaterLibraryDeviceFilterNoadminTosettingBtnBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InflaterLibraryDeviceFilterNoadminTosettingBtnBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is required because the layout's views are added into it. A null parent fails at once
    // with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so no separate addView
    // follows.
    inflater.inflate(R.layout.inflater_library_device_filter_noadmin_tosetting_btn, parent);
    // Binds against parent because the inflated views now live under it.
    return bind(parent);
  }

  @NonNull
  public static InflaterLibraryDeviceFilterNoadminTosettingBtnBinding bind(
      @NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_toaz;
      TextView tvToaz = ViewBindings.findChildViewById(rootView, id);
      if (tvToaz == null) {
        break missingId;
      }

      return new InflaterLibraryDeviceFilterNoadminTosettingBtnBinding(rootView);
    }
    // Reached only when tv_toaz is absent. The message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
