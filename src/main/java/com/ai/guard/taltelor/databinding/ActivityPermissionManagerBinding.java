/*
 * Binds the permission manager layout. inflate builds it from
 * R.layout.activity_permission_manager. bind then requires five SettingItemView children, under
 * the camera, location, mic, notification and storage ids, before wrapping the LinearLayout root.
 * Only the root is kept, so these views must be found again through getRoot(). A missing child is
 * reported by resource name in a NullPointerException, using the labelled-block pattern of the
 * other bindings here.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.a4xstandarddesign.SettingItemView;
import com.ai.guard.taltelor.R;

public final class ActivityPermissionManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPermissionManagerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_permission_manager, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionManagerBinding bind(@NonNull View rootView) {
    // Every required child view must be present; the first missing one is reported by its id.
    int id;
    // Checks run in the order shown; if ll_camera and ll_location exist but ll_mic does not, id is
    // R.id.ll_mic when the block exits.
    missingId: {
      id = R.id.ll_camera;
      // The result is cast to SettingItemView, so another view class under ll_camera throws a
      // ClassCastException.
      SettingItemView llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.ll_location;
      SettingItemView llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_mic;
      SettingItemView llMic = ViewBindings.findChildViewById(rootView, id);
      if (llMic == null) {
        break missingId;
      }

      id = R.id.ll_notification;
      SettingItemView llNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
        break missingId;
      }

      id = R.id.ll_storage;
      SettingItemView llStorage = ViewBindings.findChildViewById(rootView, id);
      if (llStorage == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass; a non-LinearLayout root throws a
      // ClassCastException here.
      return new ActivityPermissionManagerBinding((LinearLayout) rootView);
    }
    // getResourceName throws Resources.NotFoundException if id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
