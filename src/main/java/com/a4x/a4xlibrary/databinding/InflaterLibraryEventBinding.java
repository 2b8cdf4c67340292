/*
 * Binds the library event layout, whose root is a FrameLayout. inflate builds the tree and passes
 * it to bind, which checks four ids in order: iv_bottom, iv_top, right and tl_right. tl_right is
 * looked up as a TLRedPointView. No child is kept as a field, so the holder exposes only the root.
 * A missing child ends bind with a NullPointerException naming its id.
 */
package com.a4x.a4xlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a4x.a4xlibrary.R;
import com.a4x.a4xlibrary.view.TLRedPointView;

@SuppressWarnings("ALL")
public final class InflaterLibraryEventBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private InflaterLibraryEventBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflaterLibraryEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflaterLibraryEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent but not attached, so layout params come from parent and attaching stays
    // under the caller's flag.
    View root = inflater.inflate(R.layout.inflater_library_event, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflaterLibraryEventBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // If the first lookup fails, id is still iv_bottom when control leaves the block.
    missingId: {
      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.tl_right;
      // The lookup is typed as TLRedPointView, so the view with this id must be of that class.
      TLRedPointView tlRight = ViewBindings.findChildViewById(rootView, id);
      if (tlRight == null) {
        break missingId;
      }

      // All four children were found. The cast requires a FrameLayout root.
      return new InflaterLibraryEventBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
