/*
 * Collects final references to the fourteen views of the dialog_handler_share_request layout,
 * rooted at a RelativeLayout. The inflate overloads build that tree and pass the root to bind,
 * which looks up buttons, images, the content container and text fields one id at a time and
 * either returns a binding with every field set or throws naming the first absent id. All ids but
 * tv_device_name come from this module's R; that one is read from another package's R class.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ai.guard.taltelor.R;

public final class DialogHandlerShareRequestBinding implements ViewBinding {
  /**
   * getRoot returns this same object; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnAccept and btnReject are TextViews and btnClose is an ImageView; none is typed as a Button,
   * so only TextView or ImageView methods are available through these fields.
   */
  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnReject;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivPermission;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView topCamera;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvP;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  private DialogHandlerShareRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAccept, @NonNull ImageView btnClose, @NonNull TextView btnReject,
      @NonNull ImageView ivCamera, @NonNull ImageView ivHeader, @NonNull ImageView ivPermission,
      @NonNull ImageView ivUser, @NonNull LinearLayout llContent, @NonNull TextView topCamera,
      @NonNull TextView tvDeviceName, @NonNull TextView tvP, @NonNull TextView tvPermission,
      @NonNull TextView tvUserEmail, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnClose = btnClose;
    this.btnReject = btnReject;
    this.ivCamera = ivCamera;
    this.ivHeader = ivHeader;
    this.ivPermission = ivPermission;
    this.ivUser = ivUser;
    this.llContent = llContent;
    this.topCamera = topCamera;
    this.tvDeviceName = tvDeviceName;
    this.tvP = tvP;
    this.tvPermission = tvPermission;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHandlerShareRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving it to the caller to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHandlerShareRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; the view is attached, if at all, by
    // the check below.
    View root = inflater.inflate(R.layout.dialog_handler_share_request, parent, false);
    // A true attachToParent with a null parent fails on addView, so that pairing is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHandlerShareRequestBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives the break and reaches the
    // exception code.
    int id;
    missingId: {
      id = R.id.btn_accept;
      TextView btnAccept = (TextView) rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      TextView btnReject = (TextView) rootView.findViewById(id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = (ImageView) rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = (ImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_permission;
      ImageView ivPermission = (ImageView) rootView.findViewById(id);
      if (ivPermission == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = (ImageView) rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.top_camera;
      TextView topCamera = (TextView) rootView.findViewById(id);
      if (topCamera == null) {
        break missingId;
      }

      // Unlike the other thirteen ids, this one is taken from another package's R class, so that
      // constant must match the id used in this layout.
      id = com.ai.addxbase.R.id.tv_device_name;
      TextView tvDeviceName = (TextView) rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_p;
      TextView tvP = (TextView) rootView.findViewById(id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = (TextView) rootView.findViewById(id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tv_user_email;
      TextView tvUserEmail = (TextView) rootView.findViewById(id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The fourteen found views are passed in declaration order; the root cast throws
      // ClassCastException if the layout's top view is not a RelativeLayout.
      return new DialogHandlerShareRequestBinding((RelativeLayout) rootView, btnAccept, btnClose,
          btnReject, ivCamera, ivHeader, ivPermission, ivUser, llContent, topCamera, tvDeviceName,
          tvP, tvPermission, tvUserEmail, tvUserName);
    }
    // The message joins the fixed prefix with the id's full resource name, so it names the exact
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
