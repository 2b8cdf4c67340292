/*
 * Binds the device selector section header layout, whose root is itself a single TextView. bind
 * does no child lookups and only casts the given view, so any other root type fails with
 * ClassCastException.
 */
package com.a4x.a4xlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.a4x.a4xlibrary.R;

@SuppressWarnings("ALL")
public final class ItemDeviceSelectorSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemDeviceSelectorSectionHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSelectorSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSelectorSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so attaching is done only by the addView below.
    View root = inflater.inflate(R.layout.item_device_selector_section_header, parent, false);
    // A true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSelectorSectionHeaderBinding bind(@NonNull View rootView) {
    // Rejects a null root with a message naming the argument, since no lookup would otherwise fail
    // first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDeviceSelectorSectionHeaderBinding((TextView) rootView);
  }
}
