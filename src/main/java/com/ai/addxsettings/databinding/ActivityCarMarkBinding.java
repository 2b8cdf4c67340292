/*
 * Inflates activity_car_mark and checks for six views before wrapping the LinearLayout root. These
 * are the constraint container, the recycler view, the bottom options row with its delete and
 * merge labels, and the error ViewStub. Children are checked but not stored, as in the other
 * bindings.
 */
package com.ai.addxsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxsettings.R;

public final class ActivityCarMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCarMarkBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when asked, and bind runs afterwards in either case.
    View root = inflater.inflate(R.layout.activity_car_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarMarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in this order, and the first one that returns null decides which id the
      // exception reports.
      id = R.id.cl_car_mark_container;
      ConstraintLayout clCarMarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCarMarkContainer == null) {
        break missingId;
      }

      id = R.id.gl_known_container;
      RecyclerView glKnownContainer = ViewBindings.findChildViewById(rootView, id);
      if (glKnownContainer == null) {
        break missingId;
      }

      id = R.id.ll_bottom_opt_container;
      LinearLayoutCompat llBottomOptContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOptContainer == null) {
        break missingId;
      }

      id = R.id.tv_delete_label;
      AppCompatTextView tvDeleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteLabel == null) {
        break missingId;
      }

      id = R.id.tv_merge_label;
      AppCompatTextView tvMergeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMergeLabel == null) {
        break missingId;
      }

      // Looked up as a ViewStub, so the stub must not be inflated yet when bind runs; an inflated
      // ViewStub removes itself from its parent.
      id = R.id.vs_error;
      ViewStub vsError = ViewBindings.findChildViewById(rootView, id);
      if (vsError == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityCarMarkBinding((LinearLayout) rootView);
    }
    // For example, if every view but vs_error is found, the message ends with the full resource
    // name of vs_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
