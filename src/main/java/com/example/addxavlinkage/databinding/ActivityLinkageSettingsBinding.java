/*
 * Inflates the activity_linkage_settings layout and wraps its root after checking that the
 * cd_alexa and cd_google_assistant cards exist. Both inflate overloads end in bind, which checks
 * the IDs in order and throws on the first one it cannot find; the binding keeps only the
 * LinearLayout root.
 */
package com.example.addxavlinkage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.addxavlinkage.R;

public final class ActivityLinkageSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityLinkageSettingsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching is done by addView below, so parent must be
    // non-null when attachToParent is true, or that call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_linkage_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkageSettingsBinding bind(@NonNull View rootView) {
    // id always holds the ID being tested, so after a break it names the first missing view; a
    // layout lacking only cd_google_assistant gets that name in the message.
    int id;
    missingId: {
      id = R.id.cd_alexa;
      CardView cdAlexa = ViewBindings.findChildViewById(rootView, id);
      if (cdAlexa == null) {
        break missingId;
      }

      id = R.id.cd_google_assistant;
      CardView cdGoogleAssistant = ViewBindings.findChildViewById(rootView, id);
      if (cdGoogleAssistant == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityLinkageSettingsBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
