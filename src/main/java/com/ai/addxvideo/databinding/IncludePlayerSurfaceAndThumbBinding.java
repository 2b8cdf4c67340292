/*
 * Binds the player surface and thumbnail layout, which is inflated directly into a required parent
 * that then acts as the binding's root. bind confirms that the surface container and the thumbnail
 * image exist below that root but keeps neither of them.
 */
package com.ai.addxvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxvideo.R;

public final class IncludePlayerSurfaceAndThumbBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludePlayerSurfaceAndThumbBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlayerSurfaceAndThumbBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check so that a null parent fails with a NullPointerException naming it before the
    // inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.include_player_surface_and_thumb, parent);
    // bind receives parent rather than a newly created view, because the inflated children were
    // added into parent.
    return bind(parent);
  }

  @NonNull
  public static IncludePlayerSurfaceAndThumbBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      // Unlike the detached bindings, no cast happens here, so a root of any View type is
      // accepted.
      return new IncludePlayerSurfaceAndThumbBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
