/*
 * Gives typed, final references to the nine child views of the activity_selection_device layout
 * and to its LinearLayout root. Either inflate overload builds the tree and passes its root to
 * bind, and bind can also be called on a tree inflated elsewhere. bind resolves each view by id in
 * a fixed order and either returns a binding with every field set or throws naming the first id it
 * cannot find, so no binding ever holds a null field.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.weiget.view.CustomerRecycleView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivitySelectionDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomerRecycleView crvDevice;

  @NonNull
  public final SimpleDraweeView ivScan;

  @NonNull
  public final LinearLayout lyScan;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextInputLayout tvScan;

  @NonNull
  public final TextInputEditText tvScanInput;

  @NonNull
  public final TextView tvScanTip;

  private ActivitySelectionDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull CustomerRecycleView crvDevice, @NonNull SimpleDraweeView ivScan,
      @NonNull LinearLayout lyScan, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull TextView tvNext, @NonNull TextInputLayout tvScan,
      @NonNull TextInputEditText tvScanInput, @NonNull TextView tvScanTip) {
    this.rootView = rootView;
    this.crvDevice = crvDevice;
    this.ivScan = ivScan;
    this.lyScan = lyScan;
    this.subtitle = subtitle;
    this.title = title;
    this.tvNext = tvNext;
    this.tvScan = tvScan;
    this.tvScanInput = tvScanInput;
    this.tvScanTip = tvScanTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated without layout params from any container.
   */
  @NonNull
  public static ActivitySelectionDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectionDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the inflater can still derive the root's
    // layout params from parent, while attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_selection_device, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectionDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break out of this labelled block it holds the id
    // that was not found.
    missingId: {
      id = R.id.crv_device;
      CustomerRecycleView crvDevice = (CustomerRecycleView) rootView.findViewById(id);
      if (crvDevice == null) {
        break missingId;
      }

      // This id, like tv_next and tv_scan_input below, is read from another package's R class
      // instead of this module's R.
      id = com.smartaddx.taltelor.R.id.iv_scan;
      SimpleDraweeView ivScan = (SimpleDraweeView) rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ly_scan;
      LinearLayout lyScan = (LinearLayout) rootView.findViewById(id);
      if (lyScan == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.tv_next;
      TextView tvNext = (TextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextInputLayout tvScan = (TextInputLayout) rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.tv_scan_input;
      TextInputEditText tvScanInput = (TextInputEditText) rootView.findViewById(id);
      if (tvScanInput == null) {
        break missingId;
      }

      id = R.id.tv_scan_tip;
      TextView tvScanTip = (TextView) rootView.findViewById(id);
      if (tvScanTip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine lookups succeed, so a tree with
      // another root type throws ClassCastException here.
      return new ActivitySelectionDeviceBinding((LinearLayout) rootView, crvDevice, ivScan, lyScan,
          subtitle, title, tvNext, tvScan, tvScanInput, tvScanTip);
    }
    // getResourceName expands the int id to its full package:type/entry name, so a layout lacking
    // crv_device reports that resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
