/*
 * Creates the binding for the activity_thirdpart_simcard layout, rooted in a ConstraintLayout.
 * inflate produces the root and passes it to bind. bind requires nineteen child views, among them
 * icons, rows, two continue buttons and two nested ConstraintLayouts. Only the root is retained,
 * so callers find children through getRoot.
 */
package com.a4x.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.payment.R;

/**
 * Instances come only from bind, since the constructor is private. Every instance therefore wraps
 * a root that had all nineteen required children.
 */
public final class ActivityThirdpartSimcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityThirdpartSimcardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdpartSimcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdpartSimcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the ConstraintLayout root. If the root were
    // attached directly, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_thirdpart_simcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdpartSimcardBinding bind(@NonNull View rootView) {
    int id;
    // The views are checked in the order written, and id is overwritten before each search. If
    // cb_third_part is present but cb_vh is absent, the loop stops at the second lookup. The
    // message then names cb_vh, and any views missing after it go unreported.
    missingId: {
      id = R.id.cb_third_part;
      ImageView cbThirdPart = ViewBindings.findChildViewById(rootView, id);
      if (cbThirdPart == null) {
        break missingId;
      }

      id = R.id.cb_vh;
      ImageView cbVh = ViewBindings.findChildViewById(rootView, id);
      if (cbVh == null) {
        break missingId;
      }

      id = R.id.iv_maximum_speed;
      ImageView ivMaximumSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivMaximumSpeed == null) {
        break missingId;
      }

      id = R.id.iv_multi_carrier;
      ImageView ivMultiCarrier = ViewBindings.findChildViewById(rootView, id);
      if (ivMultiCarrier == null) {
        break missingId;
      }

      id = R.id.iv_unlimited_data;
      ImageView ivUnlimitedData = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlimitedData == null) {
        break missingId;
      }

      id = R.id.ll_maximum_speed;
      LinearLayout llMaximumSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llMaximumSpeed == null) {
        break missingId;
      }

      id = R.id.ll_multi_carrier;
      LinearLayout llMultiCarrier = ViewBindings.findChildViewById(rootView, id);
      if (llMultiCarrier == null) {
        break missingId;
      }

      id = R.id.ll_third_part_button;
      LinearLayout llThirdPartButton = ViewBindings.findChildViewById(rootView, id);
      if (llThirdPartButton == null) {
        break missingId;
      }

      id = R.id.ll_third_part_desc;
      LinearLayout llThirdPartDesc = ViewBindings.findChildViewById(rootView, id);
      if (llThirdPartDesc == null) {
        break missingId;
      }

      id = R.id.ll_unlimited_data;
      LinearLayout llUnlimitedData = ViewBindings.findChildViewById(rootView, id);
      if (llUnlimitedData == null) {
        break missingId;
      }

      id = R.id.ll_vh_button;
      LinearLayout llVhButton = ViewBindings.findChildViewById(rootView, id);
      if (llVhButton == null) {
        break missingId;
      }

      id = R.id.ll_vh_desc;
      LinearLayout llVhDesc = ViewBindings.findChildViewById(rootView, id);
      if (llVhDesc == null) {
        break missingId;
      }

      id = R.id.third_part_continue;
      Button thirdPartContinue = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartContinue == null) {
        break missingId;
      }

      // This is a nested ConstraintLayout found beneath the root. findChildViewById does not match
      // the root view itself.
      id = R.id.third_part_sim;
      ConstraintLayout thirdPartSim = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartSim == null) {
        break missingId;
      }

      id = R.id.title_payment;
      ImageView titlePayment = ViewBindings.findChildViewById(rootView, id);
      if (titlePayment == null) {
        break missingId;
      }

      id = R.id.vh_continue;
      Button vhContinue = ViewBindings.findChildViewById(rootView, id);
      if (vhContinue == null) {
        break missingId;
      }

      id = R.id.vh_desc_info;
      TextView vhDescInfo = ViewBindings.findChildViewById(rootView, id);
      if (vhDescInfo == null) {
        break missingId;
      }

      id = R.id.vh_desc_title;
      TextView vhDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (vhDescTitle == null) {
        break missingId;
      }

      id = R.id.vh_sim;
      ConstraintLayout vhSim = ViewBindings.findChildViewById(rootView, id);
      if (vhSim == null) {
        break missingId;
      }

      id = R.id.vh_sim_rights;
      LinearLayout vhSimRights = ViewBindings.findChildViewById(rootView, id);
      if (vhSimRights == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, matching the type getRoot returns.
      return new ActivityThirdpartSimcardBinding((ConstraintLayout) rootView);
    }
    // Only a break out of the block reaches this point. Successful binding returns inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
