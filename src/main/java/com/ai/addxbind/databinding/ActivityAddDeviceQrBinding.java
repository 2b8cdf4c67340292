/*
 * Binds the add-device QR screen layout to typed view references. Either inflate builds the tree
 * from the layout resource and passes it to bind, or a caller passes an already inflated tree
 * straight to bind. bind confirms that each expected child is present, then keeps only the root
 * and the two dot views. The finished object holds no other state and only hands back those stored
 * views.
 */
package com.ai.addxbind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvovia.common.ui.CustomScrollView;
import com.ai.addxbind.R;
import com.ai.addxbind.devicebind.view.CustomViewPager;
import com.base.resmodule.databinding.LayoutMyToolBarInflateBinding;

public final class ActivityAddDeviceQrBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the given view to ConstraintLayout before storing it, and
   * getRoot returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two dot views are the only children stored for callers. The other children are looked up
   * in bind only to confirm they exist.
   */
  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  private ActivityAddDeviceQrBinding(@NonNull ConstraintLayout rootView, @NonNull View dot1,
      @NonNull View dot2) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching is requested, so the inflater
    // returns the layout root rather than the parent; a non-null parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_add_device_qr, parent, false);
    // Attaching happens by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout without a required child fails with the same
    // exception whichever entry point was used.
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceQrBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that was
      // not found. For example, if dot_2 is absent, control leaves the block with id equal to
      // R.id.dot_2, and the message names dot_2 even though dot_1 was found.
      id = R.id.auto_next;
      TextView autoNext = ViewBindings.findChildViewById(rootView, id);
      if (autoNext == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.dot_1;
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot_2;
      View dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot_container;
      LinearLayout dotContainer = ViewBindings.findChildViewById(rootView, id);
      if (dotContainer == null) {
        break missingId;
      }

      id = R.id.feed_back_zendesk;
      TextView feedBackZendesk = ViewBindings.findChildViewById(rootView, id);
      if (feedBackZendesk == null) {
        break missingId;
      }

      id = R.id.layout_dialog_no_root;
      ViewStub layoutDialogNoRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialogNoRoot == null) {
        break missingId;
      }

      id = R.id.my_tool_bar;
      View myToolBar = ViewBindings.findChildViewById(rootView, id);
      if (myToolBar == null) {
        break missingId;
      }
      LayoutMyToolBarInflateBinding binding_myToolBar = LayoutMyToolBarInflateBinding.bind(myToolBar);

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.qr_content;
      ConstraintLayout qrContent = ViewBindings.findChildViewById(rootView, id);
      if (qrContent == null) {
        break missingId;
      }

      id = R.id.retry_qr;
      ImageView retryQr = ViewBindings.findChildViewById(rootView, id);
      if (retryQr == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.scroll_qr;
      CustomScrollView scrollQr = ViewBindings.findChildViewById(rootView, id);
      if (scrollQr == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // of the given tree is not a ConstraintLayout.
      return new ActivityAddDeviceQrBinding((ConstraintLayout) rootView, dot1, dot2);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // names the missing view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
