/*
 * Wraps the item_player view tree, whose root is a RelativeLayout, after bind confirms the exit
 * icon, top panel, time text, title text and VideoPlayer child. ItemLibraryPlayBinding calls bind
 * directly on its item_library_player child, so these checks also run inside that layout. Only the
 * root is kept.
 */
package com.a4x.a4xlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a4x.a4xlibrary.R;
import com.a4x.a4xlibrary.videoview.VideoPlayer;

public final class ItemPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private, so instances come only from bind.
   */
  private ItemPlayerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing ID is reported.
    int id;
    // For example, if iv_exit exists but play_top_panel does not, id holds R.id.play_top_panel at
    // the break, and that name appears in the message.
    missingId: {
      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.play_top_panel;
      RelativeLayout playTopPanel = ViewBindings.findChildViewById(rootView, id);
      if (playTopPanel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_player;
      // The typed assignment means a view with this ID that is not a VideoPlayer throws
      // ClassCastException instead of the missing-view error.
      VideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // When the caller is ItemLibraryPlayBinding, rootView is its item_library_player view, so
      // that view must be a RelativeLayout or this cast throws.
      return new ItemPlayerBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
