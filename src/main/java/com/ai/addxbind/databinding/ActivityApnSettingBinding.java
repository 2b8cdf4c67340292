/*
 * Binds the APN setting screen layout. inflate builds the tree and passes it to bind, which
 * confirms that six children are present: the three edit texts et_apn, et_mcc and et_mnc, plus
 * three text views. It keeps only the LinearLayout root, so callers reach the fields through
 * getRoot.
 */
package com.ai.addxbind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxbind.R;

public final class ActivityApnSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityApnSettingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApnSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApnSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned, and attaches it by hand below only when
    // asked; parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_apn_setting, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApnSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it holds the first missing id in this
      // order. If et_mcc and tv_apn_error are both absent, et_mcc is reported.
      id = R.id.et_apn;
      EditText etApn = ViewBindings.findChildViewById(rootView, id);
      if (etApn == null) {
        break missingId;
      }

      id = R.id.et_mcc;
      // Each result is assigned to a typed local, so a view of the wrong class under this id
      // throws ClassCastException here instead of being reported as missing.
      EditText etMcc = ViewBindings.findChildViewById(rootView, id);
      if (etMcc == null) {
        break missingId;
      }

      id = R.id.et_mnc;
      EditText etMnc = ViewBindings.findChildViewById(rootView, id);
      if (etMnc == null) {
        break missingId;
      }

      id = R.id.sim_card_apn_setting_guide_msg2;
      TextView simCardApnSettingGuideMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (simCardApnSettingGuideMsg2 == null) {
        break missingId;
      }

      id = R.id.tv_apn_error;
      TextView tvApnError = ViewBindings.findChildViewById(rootView, id);
      if (tvApnError == null) {
        break missingId;
      }

      id = R.id.tv_apn_next;
      TextView tvApnNext = ViewBindings.findChildViewById(rootView, id);
      if (tvApnNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ActivityApnSettingBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
