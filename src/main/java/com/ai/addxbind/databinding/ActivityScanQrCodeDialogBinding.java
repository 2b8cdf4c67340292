/*
 * Inflates or wraps the QR-code scanning dialog layout, whose top view is a RelativeLayout, and
 * checks fourteen required children by id before creating the binding. Of those children, only the
 * FrameLayout found under qrcoderview_root is exposed, as qrCodeViewRoot, next to the root. Both
 * inflate overloads route through bind, which stops at the first missing id and throws a
 * NullPointerException carrying that id's resource name.
 */
package com.ai.addxbind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxbind.R;

public final class ActivityScanQrCodeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This container is looked up under R.id.qrcoderview_root. It is non-null in every binding that
   * bind returns.
   */
  @NonNull
  public final FrameLayout qrCodeViewRoot;

  /**
   * The constructor is private, so a binding exists only after bind has found all fourteen views.
   */
  private ActivityScanQrCodeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout qrCodeViewRoot) {
    this.rootView = rootView;
    this.qrCodeViewRoot = qrCodeViewRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attaching happens separately below, so
    // the RelativeLayout root is what reaches bind.
    View root = inflater.inflate(R.layout.activity_scan_qr_code_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with the one-argument overload it is always
      // false, so nothing is added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrCodeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in source order. A break exits with id set to the id that failed, so the lines
    // after this block can name it. For example, a missing pb_loading skips permission_root and
    // the rest, and the message names pb_loading.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.choose_qr_code;
      ImageView chooseQrCode = ViewBindings.findChildViewById(rootView, id);
      if (chooseQrCode == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.content_tv_more;
      TextView contentTvMore = ViewBindings.findChildViewById(rootView, id);
      if (contentTvMore == null) {
        break missingId;
      }

      id = R.id.iv_scan_label;
      ImageView ivScanLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivScanLabel == null) {
        break missingId;
      }

      id = R.id.open_flashlight;
      // The lookup result is assigned to a RelativeLayout local, so the generic call casts it.
      // Another widget class under open_flashlight would throw ClassCastException rather than the
      // missing-id exception.
      RelativeLayout openFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (openFlashlight == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.permission_root;
      LinearLayout permissionRoot = ViewBindings.findChildViewById(rootView, id);
      if (permissionRoot == null) {
        break missingId;
      }

      id = R.id.qrcoderview_root;
      // This is the only lookup whose result outlives bind; it becomes the qrCodeViewRoot field.
      FrameLayout qrcoderviewRoot = ViewBindings.findChildViewById(rootView, id);
      if (qrcoderviewRoot == null) {
        break missingId;
      }

      id = R.id.qrcoderview_root_parent;
      CardView qrcoderviewRootParent = ViewBindings.findChildViewById(rootView, id);
      if (qrcoderviewRootParent == null) {
        break missingId;
      }

      id = R.id.qrcoderview_root_parent_parent;
      RelativeLayout qrcoderviewRootParentParent = ViewBindings.findChildViewById(rootView, id);
      if (qrcoderviewRootParentParent == null) {
        break missingId;
      }

      id = R.id.rl_rect;
      RelativeLayout rlRect = ViewBindings.findChildViewById(rootView, id);
      if (rlRect == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_open_permission;
      TextView tvOpenPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPermission == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast fails.
      return new ActivityScanQrCodeDialogBinding((RelativeLayout) rootView, qrcoderviewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
