/*
 * Binds include_item_ai, whose root FrameLayout wraps a child with the ID selector_item. bind
 * requires that child and then validates it with InflaterAiSelectorItemBinding, so a wrong nested
 * layout fails here rather than later. The returned binding offers the root twice, as root and as
 * container.
 */
package com.ai.addxsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxsettings.R;

public final class IncludeItemAiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final FrameLayout container;

  private IncludeItemAiBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_item_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemAiBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException ahead of the missing-ID check.
    FrameLayout container = (FrameLayout) rootView;
    int id;
    missingId: {
      id = R.id.selector_item;
      // Typed as a plain View because only its presence and nested contents are checked here.
      View selectorItem = ViewBindings.findChildViewById(rootView, id);
      if (selectorItem == null) {
        break missingId;
      }
      // Validates the included layout's own required views.
      InflaterAiSelectorItemBinding.bind(selectorItem);

      // A failure inside the nested bind propagates as that class's own NullPointerException
      // naming the inner missing ID, such as switch_ai.
      return new IncludeItemAiBinding(container, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
