/*
 * Inflates R.layout.inflater_library_device_filter_tosetting_btn directly into the given parent,
 * then binds with that parent as root. The only check is that a tv_toaz child exists, and the
 * holder exposes just the root.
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
public final class InflaterLibraryDeviceFilterTosettingBtnBinding implements ViewBinding {
  /**
   * Holds the parent that received the inflated views.
   */
  @NonNull
  private final View rootView;

  private InflaterLibraryDeviceFilterTosettingBtnBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InflaterLibraryDeviceFilterTosettingBtnBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // This explicit check makes a null parent fail before inflating, with "parent" as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching happens inside this call because a non-null parent is passed with no attach flag.
    inflater.inflate(R.layout.inflater_library_device_filter_tosetting_btn, parent);
    // parent is the root to search, since the layout's views were added to it.
    return bind(parent);
  }

  @NonNull
  public static InflaterLibraryDeviceFilterTosettingBtnBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // The single lookup either returns the holder or falls through to the exception below.
    missingId: {
      id = R.id.tv_toaz;
      TextView tvToaz = ViewBindings.findChildViewById(rootView, id);
      if (tvToaz == null) {
        break missingId;
      }

      return new InflaterLibraryDeviceFilterTosettingBtnBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
