/*
 * Links the activity_add_device_1 layout to a typed holder. The inflate overloads build the tree
 * and pass it to bind. bind checks ten ids in a fixed order, delegates the included scene_root
 * layout to its own binding, and then builds the holder. Of all the views it finds, only the
 * Flutter fragment container is kept, as a public field beside the root FrameLayout.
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

public final class ActivityAddDevice1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the only child this binding keeps. bind fills it with the view found under
   * flutter_fragment_container, and it is never null once construction succeeds.
   */
  @NonNull
  public final FrameLayout flutterFragmentContainer;

  private ActivityAddDevice1Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flutterFragmentContainer) {
    this.rootView = rootView;
    this.flutterFragmentContainer = flutterFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDevice1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDevice1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false makes inflate return the layout root rather than the parent, which bind needs as
    // its argument. The parent, if any, only contributes layout parameters.
    View root = inflater.inflate(R.layout.activity_add_device_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDevice1Binding bind(@NonNull View rootView) {
    // Required views are checked in order; the first missing id is reported.
    int id;
    // Each failed lookup breaks out with id still set to that view, so only the first missing view
    // in this order is reported. For example, if both heard_voice and tv_next are absent, the
    // message names heard_voice.
    missingId: {
      id = R.id.bind_model_battery;
      LinearLayout bindModelBattery = ViewBindings.findChildViewById(rootView, id);
      if (bindModelBattery == null) {
        break missingId;
      }

      id = R.id.bind_model_plugin;
      LinearLayout bindModelPlugin = ViewBindings.findChildViewById(rootView, id);
      if (bindModelPlugin == null) {
        break missingId;
      }

      id = R.id.bind_start_model_light;
      LinearLayout bindStartModelLight = ViewBindings.findChildViewById(rootView, id);
      if (bindStartModelLight == null) {
        break missingId;
      }

      id = R.id.can_not_power_up;
      TextView canNotPowerUp = ViewBindings.findChildViewById(rootView, id);
      if (canNotPowerUp == null) {
        break missingId;
      }

      // This is the one lookup whose result outlives bind: it is passed to the constructor and
      // becomes the public field.
      id = R.id.flutter_fragment_container;
      FrameLayout flutterFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flutterFragmentContainer == null) {
        break missingId;
      }

      id = R.id.heard_light_on;
      TextView heardLightOn = ViewBindings.findChildViewById(rootView, id);
      if (heardLightOn == null) {
        break missingId;
      }

      id = R.id.heard_voice;
      MaterialCheckBox heardVoice = ViewBindings.findChildViewById(rootView, id);
      if (heardVoice == null) {
        break missingId;
      }

      id = R.id.native_scene_container;
      LinearLayout nativeSceneContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeSceneContainer == null) {
        break missingId;
      }

      id = R.id.scene_root;
      View sceneRoot = ViewBindings.findChildViewById(rootView, id);
      if (sceneRoot == null) {
        break missingId;
      }
      // scene_root is an included layout, so its own binding checks it. That binding's result is
      // discarded, and any exception it throws leaves this bind before tv_next is checked.
      LayoutAddSearchingToolBarInflateBinding.bind(sceneRoot);

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast. All ten required views were found before
      // this point.
      return new ActivityAddDevice1Binding((FrameLayout) rootView, flutterFragmentContainer);
    }
    // This line is reached only through a break, so id always holds a view that was looked up and
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
