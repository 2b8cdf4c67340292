/*
 * Binds the seekbar layout, whose RelativeLayout root holds a LinearLayout, a SeekBar, a left
 * AppCompatImageView and left and right TextViews. The inflate overloads inflate the layout
 * detached, optionally add it to the parent, and hand the root to bind. bind checks all five views
 * in a fixed order and throws for the first one missing; only the root is exposed, through
 * getRoot.
 */
package com.ai.addxbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ai.addxbase.R;

public final class SeekbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private SeekbarBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llRingSeekbar,
      @NonNull SeekBar seekBarRelativeLayoutSeekBar,
      @NonNull AppCompatImageView seekBarRelativeLeftIcon,
      @NonNull TextView seekBarRelativeLeftTitle, @NonNull TextView seekBarRelativeRightTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only lends layout params; the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.seekbar, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Views are checked in this order, so when several are missing the exception names only the
    // first: with the seek bar and both titles absent, the message cites
    // seek_bar_relative_layout_seek_bar.
    missingId: {
      id = R.id.ll_ring_seekbar;
      LinearLayout llRingSeekbar = rootView.findViewById(id);
      if (llRingSeekbar == null) {
        break missingId;
      }

      id = R.id.seek_bar_relative_layout_seek_bar;
      SeekBar seekBarRelativeLayoutSeekBar = rootView.findViewById(id);
      if (seekBarRelativeLayoutSeekBar == null) {
        break missingId;
      }

      id = R.id.seek_bar_relative_left_icon;
      AppCompatImageView seekBarRelativeLeftIcon = rootView.findViewById(id);
      if (seekBarRelativeLeftIcon == null) {
        break missingId;
      }

      id = R.id.seek_bar_relative_left_title;
      TextView seekBarRelativeLeftTitle = rootView.findViewById(id);
      if (seekBarRelativeLeftTitle == null) {
        break missingId;
      }

      id = R.id.seek_bar_relative_right_title;
      TextView seekBarRelativeRightTitle = rootView.findViewById(id);
      if (seekBarRelativeRightTitle == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a RelativeLayout.
      return new SeekbarBinding((RelativeLayout) rootView, llRingSeekbar, seekBarRelativeLayoutSeekBar,
          seekBarRelativeLeftIcon, seekBarRelativeLeftTitle, seekBarRelativeRightTitle);
    }
    // Resolves the last id tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
