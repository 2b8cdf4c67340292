/*
 * Binds the item_scene_mode layout, a ConstraintLayout holding a progress bar, a scene icon, a
 * scene name and a setting icon. inflate creates the view and passes it to bind. bind returns a
 * wrapper around the root only after all four of those children are found.
 */
package com.a4x.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.payment.R;

public final class ItemSceneModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemSceneModeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach off returns the item root itself, which is what bind expects. Adding it
   * to parent is then done here, only on request.
   */
  @NonNull
  public static ItemSceneModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scene_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneModeBinding bind(@NonNull View rootView) {
    int id;
    // These resource IDs are camelCase. Each is assigned to id before its lookup, so the shared
    // exit below reports the right one. For example, it reports sceneName when loadingIndicator
    // and sceneIcon exist but the name text does not.
    missingId: {
      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.sceneIcon;
      ImageView sceneIcon = ViewBindings.findChildViewById(rootView, id);
      if (sceneIcon == null) {
        break missingId;
      }

      id = R.id.sceneName;
      TextView sceneName = ViewBindings.findChildViewById(rootView, id);
      if (sceneName == null) {
        break missingId;
      }

      id = R.id.settingIcon;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes all four lookups yet fails at this cast with
      // ClassCastException.
      return new ItemSceneModeBinding((ConstraintLayout) rootView);
    }
    // Builds the message from the resource name, so a failed lookup reads as a named missing ID
    // rather than a bare null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
