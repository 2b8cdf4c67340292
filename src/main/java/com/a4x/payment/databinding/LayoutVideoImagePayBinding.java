/*
 * Binds the layout_video_image_pay layout and, unlike a binding that keeps only its root, also
 * exposes the SurfaceView found under videoView as a public field. bind checks three required
 * children in order and throws NullPointerException naming the first absent one. The constructor
 * is private, so instances come only from bind, called directly or through inflate.
 */
package com.a4x.payment.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.payment.R;

public final class LayoutVideoImagePayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor from the lookup in bind, so it is never null on a returned
   * binding.
   */
  @NonNull
  public final SurfaceView videoView;

  private LayoutVideoImagePayBinding(@NonNull ConstraintLayout rootView,
      @NonNull SurfaceView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoImagePayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.videoView;
      SurfaceView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Only videoView is passed to the constructor; the two ImageViews serve as presence checks.
      return new LayoutVideoImagePayBinding((ConstraintLayout) rootView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutVideoImagePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoImagePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand, so the inflater returns the root
    // itself for bind.
    View root = inflater.inflate(R.layout.layout_video_image_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
