/*
 * Wraps the root of the empty_slot layout without looking up any children, so any non-null View of
 * any type is accepted as the root.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ai.guard.taltelor.R;

public final class EmptySlotBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private EmptySlotBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptySlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptySlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.empty_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptySlotBinding bind(@NonNull View rootView) {
    // This explicit check runs despite @NonNull, since the annotation is not enforced at run time;
    // a null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptySlotBinding(rootView);
  }
}
