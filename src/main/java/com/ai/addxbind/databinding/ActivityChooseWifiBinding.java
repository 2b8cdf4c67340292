/*
 * Wraps the inflated choose-Wi-Fi layout, checks that every view it expects is present, and keeps
 * direct references to four of them: the root FrameLayout, the theme line, and the list and
 * refresh containers. Callers either use inflate, which inflates the layout resource and hands the
 * result to bind, or call bind on a view they already hold. bind walks a fixed sequence of IDs and
 * stops at the first one absent from the hierarchy, throwing with that ID's resource name. If
 * every ID is found, it builds the instance, whose fields are final and never change.
 */
package com.ai.addxbind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvovia.common.ui.BaseRecycleView;
import com.ai.addxbind.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so callers can treat it like any other binding and reach the root through
 * getRoot.
 */
public final class ActivityChooseWifiBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; bind casts the supplied view to FrameLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Kept from the R.id.theme_line lookup; most of the other views bind looks up are only checked
   * for presence and are not stored.
   */
  @NonNull
  public final View themeLine;

  @NonNull
  public final FrameLayout wifiListRoot;

  @NonNull
  public final FrameLayout wifiRefreshRoot;

  /**
   * themeLine comes before rootView here, unlike the field order, so the single call in bind must
   * pass the arguments in this sequence.
   */
  private ActivityChooseWifiBinding(@NonNull View themeLine, @NonNull FrameLayout rootView,
      @NonNull FrameLayout wifiListRoot, @NonNull FrameLayout wifiRefreshRoot) {
    this.rootView = rootView;
    this.themeLine = themeLine;
    this.wifiListRoot = wifiListRoot;
    this.wifiRefreshRoot = wifiRefreshRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root narrowed from View to FrameLayout, so callers get the concrete type without
    // casting.
    return rootView;
  }

  @NonNull
  public static ActivityChooseWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root is detached from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but always with attach false, so the parent only supplies layout
    // params and adding happens in the next step; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_choose_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind still runs after the view has been added to parent, so a missing ID throws even though
    // the view is already attached.
    return bind(root);
  }

  @NonNull
  public static ActivityChooseWifiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each step stores the ID before looking it up, so a break leaves id naming the view that was
    // absent; for example, if choose_title is missing, id holds R.id.choose_title when control
    // reaches the code after the block.
    missingId: {
      id = R.id.bind_content_root;
      LinearLayout bindContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (bindContentRoot == null) {
        break missingId;
      }

      id = R.id.choose_title;
      TextView chooseTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseTitle == null) {
        break missingId;
      }

      id = R.id.connect_wifi_know_more;
      TextView connectWifiKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (connectWifiKnowMore == null) {
        break missingId;
      }

      id = R.id.container_wifi_icon;
      LinearLayout containerWifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (containerWifiIcon == null) {
        break missingId;
      }

      id = R.id.error_msg_container;
      LinearLayout errorMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorMsgContainer == null) {
        break missingId;
      }

      id = R.id.et_wifi;
      EditText etWifi = ViewBindings.findChildViewById(rootView, id);
      if (etWifi == null) {
        break missingId;
      }

      id = R.id.et_wifi_password;
      TextInputEditText etWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (etWifiPassword == null) {
        break missingId;
      }

      id = R.id.id_password_root;
      TextInputLayout idPasswordRoot = ViewBindings.findChildViewById(rootView, id);
      if (idPasswordRoot == null) {
        break missingId;
      }

      id = R.id.other_bind_way;
      TextView otherBindWay = ViewBindings.findChildViewById(rootView, id);
      if (otherBindWay == null) {
        break missingId;
      }

      id = R.id.remember_wifi;
      MaterialCheckBox rememberWifi = ViewBindings.findChildViewById(rootView, id);
      if (rememberWifi == null) {
        break missingId;
      }

      id = R.id.remember_wifi_info;
      ImageView rememberWifiInfo = ViewBindings.findChildViewById(rootView, id);
      if (rememberWifiInfo == null) {
        break missingId;
      }

      id = R.id.saved_wifi_list;
      BaseRecycleView savedWifiList = ViewBindings.findChildViewById(rootView, id);
      if (savedWifiList == null) {
        break missingId;
      }

      id = R.id.saved_wifi_root;
      LinearLayout savedWifiRoot = ViewBindings.findChildViewById(rootView, id);
      if (savedWifiRoot == null) {
        break missingId;
      }

      id = R.id.scene_root;
      View sceneRoot = ViewBindings.findChildViewById(rootView, id);
      if (sceneRoot == null) {
        break missingId;
      }
      // The included scene view is passed to its own binding's bind, and the object that call
      // returns is not kept.
      LayoutAddSearchingToolBarInflateBinding.bind(sceneRoot);

      id = R.id.theme_line;
      View themeLine = ViewBindings.findChildViewById(rootView, id);
      if (themeLine == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.wifi_5g_error;
      TextView wifi5gError = ViewBindings.findChildViewById(rootView, id);
      if (wifi5gError == null) {
        break missingId;
      }

      id = R.id.wifi_error;
      LinearLayout wifiError = ViewBindings.findChildViewById(rootView, id);
      if (wifiError == null) {
        break missingId;
      }

      id = R.id.wifi_error_btn;
      TextView wifiErrorBtn = ViewBindings.findChildViewById(rootView, id);
      if (wifiErrorBtn == null) {
        break missingId;
      }

      id = R.id.wifi_error_icon;
      ImageView wifiErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiErrorIcon == null) {
        break missingId;
      }

      id = R.id.wifi_error_text;
      TextView wifiErrorText = ViewBindings.findChildViewById(rootView, id);
      if (wifiErrorText == null) {
        break missingId;
      }

      id = R.id.wifi_list;
      BaseRecycleView wifiList = ViewBindings.findChildViewById(rootView, id);
      if (wifiList == null) {
        break missingId;
      }

      id = R.id.wifi_list_root;
      FrameLayout wifiListRoot = ViewBindings.findChildViewById(rootView, id);
      if (wifiListRoot == null) {
        break missingId;
      }

      id = R.id.wifi_refresh;
      ImageView wifiRefresh = ViewBindings.findChildViewById(rootView, id);
      if (wifiRefresh == null) {
        break missingId;
      }

      id = R.id.wifi_refresh_root;
      FrameLayout wifiRefreshRoot = ViewBindings.findChildViewById(rootView, id);
      if (wifiRefreshRoot == null) {
        break missingId;
      }

      id = R.id.wifi_root;
      LinearLayout wifiRoot = ViewBindings.findChildViewById(rootView, id);
      if (wifiRoot == null) {
        break missingId;
      }

      id = R.id.wifi_scanning;
      LinearLayout wifiScanning = ViewBindings.findChildViewById(rootView, id);
      if (wifiScanning == null) {
        break missingId;
      }

      id = R.id.wifi_scanning_iv;
      ImageView wifiScanningIv = ViewBindings.findChildViewById(rootView, id);
      if (wifiScanningIv == null) {
        break missingId;
      }

      id = R.id.wifi_title_name;
      TextView wifiTitleName = ViewBindings.findChildViewById(rootView, id);
      if (wifiTitleName == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the locals that are not passed here are
      // dropped once the method returns.
      return new ActivityChooseWifiBinding(themeLine, (FrameLayout) rootView, wifiListRoot,
          wifiRefreshRoot);
    }
    // getResourceName turns the numeric ID into package:type/entry form, so an absent wifi_list
    // yields a message ending in id/wifi_list; it throws its own exception if the ID is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding is never returned with some required views missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
