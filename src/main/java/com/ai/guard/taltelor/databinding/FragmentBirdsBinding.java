/*
 * Binds the fragment_birds layout, whose root must be a FrameLayout. bind confirms five children
 * by ID, including a CustomerRecycleView list and a no-device tip text, and keeps only
 * bird_buy_vip as a public field beside the root. inflate builds the views and routes them through
 * the same bind, so both entry points apply the same checks and fail the same way.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.weiget.view.CustomerRecycleView;

public final class FragmentBirdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set from the lookup of R.id.bird_buy_vip, so it is non-null whenever bind returns.
   */
  @NonNull
  public final FrameLayout birdBuyVip;

  private FragmentBirdsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout birdBuyVip) {
    this.rootView = rootView;
    this.birdBuyVip = birdBuyVip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBirdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBirdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens only through the explicit addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_birds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBirdsBinding bind(@NonNull View rootView) {
    // Fails on the first required child view that is missing.
    int id;
    // A break on the first missing child leaves this labeled block with id still naming that
    // child; for example, if birds_list is absent, birds_list_head and the tip are never searched,
    // and the message names birds_list.
    missingId: {
      id = R.id.bird_buy_vip;
      FrameLayout birdBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (birdBuyVip == null) {
        break missingId;
      }

      id = R.id.birds_info;
      RelativeLayout birdsInfo = ViewBindings.findChildViewById(rootView, id);
      if (birdsInfo == null) {
        break missingId;
      }

      id = R.id.birds_list;
      // The generic lookup result is cast to the declared type on assignment, so a view with this
      // ID but of another class fails with ClassCastException rather than the missing-view error.
      CustomerRecycleView birdsList = ViewBindings.findChildViewById(rootView, id);
      if (birdsList == null) {
        break missingId;
      }

      id = R.id.birds_list_head;
      LinearLayout birdsListHead = ViewBindings.findChildViewById(rootView, id);
      if (birdsListHead == null) {
        break missingId;
      }

      id = R.id.view_birds_no_device_tip;
      TextView viewBirdsNoDeviceTip = ViewBindings.findChildViewById(rootView, id);
      if (viewBirdsNoDeviceTip == null) {
        break missingId;
      }

      // The root cast comes last, after every child was found.
      return new FragmentBirdsBinding((FrameLayout) rootView, birdBuyVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
