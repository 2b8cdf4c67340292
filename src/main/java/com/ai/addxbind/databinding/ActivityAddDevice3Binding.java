/*
 * Links the activity_add_device_3 layout to a typed holder. The inflate overloads build the tree
 * and pass it to bind. bind checks seven ids in order and gives the included scene_root to
 * LayoutAddSearchingToolBarInflateBinding. It then wraps the root FrameLayout, which getRoot
 * returns, and keeps no child view.
 */
package com.ai.addxbind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxbind.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ActivityAddDevice3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityAddDevice3Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDevice3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDevice3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so bind receives the layout root rather than the
    // parent. A requested attach happens only after inflation, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_device_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDevice3Binding bind(@NonNull View rootView) {
    // Required views are checked in order; the first missing id is reported.
    int id;
    // Lookups run in order, and the first null breaks out with id left on that view. Later views
    // are not checked, so only one missing id is ever reported.
    missingId: {
      id = R.id.bind_content_root;
      LinearLayout bindContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (bindContentRoot == null) {
        break missingId;
      }

      id = R.id.heard_scan_qr;
      TextView heardScanQr = ViewBindings.findChildViewById(rootView, id);
      if (heardScanQr == null) {
        break missingId;
      }

      // A MaterialCheckBox is expected under heard_voice. The generic lookup casts to the declared
      // type, so a view of another type here fails with a cast error rather than the missing-view
      // message.
      id = R.id.heard_voice;
      MaterialCheckBox heardVoice = ViewBindings.findChildViewById(rootView, id);
      if (heardVoice == null) {
        break missingId;
      }

      id = R.id.plug_desc;
      TextView plugDesc = ViewBindings.findChildViewById(rootView, id);
      if (plugDesc == null) {
        break missingId;
      }

      id = R.id.power_desc;
      TextView powerDesc = ViewBindings.findChildViewById(rootView, id);
      if (powerDesc == null) {
        break missingId;
      }

      id = R.id.scene_root;
      View sceneRoot = ViewBindings.findChildViewById(rootView, id);
      if (sceneRoot == null) {
        break missingId;
      }
      // scene_root is bound as an included layout, and the result is dropped. If that call throws,
      // tv_next is never checked.
      LayoutAddSearchingToolBarInflateBinding.bind(sceneRoot);

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here.
      return new ActivityAddDevice3Binding((FrameLayout) rootView);
    }
    // This line is reached only through a break, so id is always the first required view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
