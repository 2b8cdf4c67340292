/*
 * Binds the live_plager_full_error_page layout. inflate creates the tree and bind confirms that
 * the error page's image and text children are present, then keeps the RelativeLayout root and the
 * tv_btn_center view. Unlike the zone bindings, the root is cast before any lookup, so a root of
 * the wrong type fails before any missing child can be reported.
 */
package com.ai.addxvideo.databinding;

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

import com.ai.addxvideo.R;

public final class LivePlagerFullErrorPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View because bind looks it up as View, so any widget class under
   * R.id.tv_btn_center is accepted. Callers must cast it to use subclass methods.
   */
  @NonNull
  public final View tvBtnCenter;

  private LivePlagerFullErrorPageBinding(@NonNull RelativeLayout rootView,
      @NonNull View tvBtnCenter) {
    this.rootView = rootView;
    this.tvBtnCenter = tvBtnCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePlagerFullErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePlagerFullErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout root is returned. The parent is used only
    // for layout params.
    View root = inflater.inflate(R.layout.live_plager_full_error_page, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePlagerFullErrorPageBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    missingId: {
      // The cast comes first. A root that is not a RelativeLayout throws ClassCastException before
      // any child lookup runs.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.iv_error_exit;
      ImageView ivErrorExit = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorExit == null) {
        break missingId;
      }

      id = R.id.iv_error_flag;
      ImageView ivErrorFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorFlag == null) {
        break missingId;
      }

      id = R.id.iv_error_setting;
      ImageView ivErrorSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorSetting == null) {
        break missingId;
      }

      id = R.id.iv_error_thumb;
      ImageView ivErrorThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorThumb == null) {
        break missingId;
      }

      id = R.id.tv_btn_center;
      // Looked up as View, so unlike its neighbours this lookup can only fail by absence, never by
      // the child's class.
      View tvBtnCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCenter == null) {
        break missingId;
      }

      id = R.id.tv_error_btn;
      TextView tvErrorBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorBtn == null) {
        break missingId;
      }

      id = R.id.tv_error_btn_left;
      TextView tvErrorBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorBtnLeft == null) {
        break missingId;
      }

      id = R.id.tv_error_tips;
      TextView tvErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTips == null) {
        break missingId;
      }

      id = R.id.tv_underline_error_btn;
      TextView tvUnderlineErrorBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderlineErrorBtn == null) {
        break missingId;
      }

      return new LivePlagerFullErrorPageBinding(rootView2, tvBtnCenter);
    }
    // The id left by the failing break is turned into its resource name, giving the first absent
    // child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
