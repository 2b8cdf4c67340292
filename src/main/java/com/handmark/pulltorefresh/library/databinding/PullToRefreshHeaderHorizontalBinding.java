/*
 * Binds the horizontal pull-to-refresh header layout to typed fields. inflate adds the layout's
 * views into a parent and then binds that parent. bind checks that three required child views
 * exist under a root view and keeps a reference to the inner frame. A missing child stops binding
 * with an exception that names its resource id.
 */
package com.handmark.pulltorefresh.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.R;

public final class PullToRefreshHeaderHorizontalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flInner;

  private PullToRefreshHeaderHorizontalBinding(@NonNull View rootView,
      @NonNull FrameLayout flInner) {
    this.rootView = rootView;
    this.flInner = flInner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PullToRefreshHeaderHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the layout to it, so parent, not a
    // new view, becomes the binding's root.
    inflater.inflate(R.layout.pull_to_refresh_header_horizontal, parent);
    return bind(parent);
  }

  @NonNull
  public static PullToRefreshHeaderHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id searched last, so after a break it names the first missing view; if
    // the image is absent, for example, the message names the image id.
    missingId: {
      id = R.id.fl_inner;
      FrameLayout flInner = ViewBindings.findChildViewById(rootView, id);
      if (flInner == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_image;
      ImageView pullToRefreshImage = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshImage == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_progress;
      ProgressBar pullToRefreshProgress = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshProgress == null) {
        break missingId;
      }

      return new PullToRefreshHeaderHorizontalBinding(rootView, flInner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
