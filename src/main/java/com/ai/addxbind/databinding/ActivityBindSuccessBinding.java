/*
 * Binds the bind-success screen layout. inflate builds the tree and passes it to bind, which
 * confirms that eight children are present, among them an animation view, a RecyclerView, the
 * toolbar and several text views. Only the ConstraintLayout root is stored, so callers reach the
 * rest through getRoot.
 */
package com.ai.addxbind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxbind.R;
import com.airbnb.lottie.LottieAnimationView;
import com.base.resmodule.databinding.LayoutMyToolBarInflateBinding;
import com.base.resmodule.view.A4XTextView;

public final class ActivityBindSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityBindSuccessBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_bind_success, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the earliest missing child in this
      // order. If both rcv_bind_device and tv_title are absent, rcv_bind_device is reported.
      id = R.id.lav_bind_success;
      // The generic lookup result is cast to the declared local type on assignment, so a view of
      // another class under this id throws ClassCastException rather than the missing-view
      // exception.
      LottieAnimationView lavBindSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lavBindSuccess == null) {
        break missingId;
      }

      id = R.id.ll_bottom_area;
      LinearLayout llBottomArea = ViewBindings.findChildViewById(rootView, id);
      if (llBottomArea == null) {
        break missingId;
      }

      id = R.id.my_tool_bar;
      View myToolBar = ViewBindings.findChildViewById(rootView, id);
      if (myToolBar == null) {
        break missingId;
      }
      LayoutMyToolBarInflateBinding binding_myToolBar = LayoutMyToolBarInflateBinding.bind(myToolBar);

      id = R.id.rcv_bind_device;
      RecyclerView rcvBindDevice = ViewBindings.findChildViewById(rootView, id);
      if (rcvBindDevice == null) {
        break missingId;
      }

      id = R.id.tv_add_other_device;
      // Declared as AppCompatTextView, so the layout must supply that class or a subclass for this
      // id.
      AppCompatTextView tvAddOtherDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOtherDevice == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_let_start;
      AppCompatTextView tvLetStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLetStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      A4XTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ActivityBindSuccessBinding((ConstraintLayout) rootView);
    }
    // Reached only through a break; getResourceName gives the readable name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
