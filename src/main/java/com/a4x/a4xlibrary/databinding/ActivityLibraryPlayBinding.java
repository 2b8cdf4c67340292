/*
 * Binds the library playback screen layout, whose root must be a ConstraintLayout, validating ten
 * required children in order before wrapping the root. Two of the children are included layouts:
 * each is found as a plain View and then passed to its own binding class's bind before validation
 * continues. The first absent id ends validation with a NullPointerException that names it.
 */
package com.a4x.a4xlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a4x.a4xlibrary.R;
import com.a4x.a4xlibrary.view.LibraryCustomViewPager;
import com.lorvirio.AlarmTipLayout;
import com.ai.guard.taltelor.databinding.LayoutRecordEmptyPageBinding;
import com.base.resmodule.databinding.LayoutMyToolBarInflateBinding;

public final class ActivityLibraryPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityLibraryPlayBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLibraryPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLibraryPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_library_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLibraryPlayBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the first missing id is reported.
    int id;
    missingId: {
      id = R.id.alarm_tip_layout;
      // The alarm tip view comes from another package, and its lookup still requires that exact
      // class through the implicit cast.
      AlarmTipLayout alarmTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmTipLayout == null) {
        break missingId;
      }

      id = R.id.cl_;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.layout_empty_page;
      // Found as a plain View because it is an included layout; the binding created from it below
      // is not kept.
      View layoutEmptyPage = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyPage == null) {
        break missingId;
      }
      LayoutRecordEmptyPageBinding.bind(layoutEmptyPage);

      id = R.id.my_tool_bar;
      View myToolBar = ViewBindings.findChildViewById(rootView, id);
      if (myToolBar == null) {
        break missingId;
      }
      // Same include pattern: the toolbar's binding is built from the found view and discarded,
      // then validation moves on to the text actions.
      LayoutMyToolBarInflateBinding.bind(myToolBar);

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_down_library;
      TextView tvDownLibrary = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLibrary == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.vp_player;
      // Last check; the pager must be the library's own ViewPager subclass or the cast fails.
      LibraryCustomViewPager vpPlayer = ViewBindings.findChildViewById(rootView, id);
      if (vpPlayer == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root itself is cast to ConstraintLayout.
      return new ActivityLibraryPlayBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
