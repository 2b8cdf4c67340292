/*
 * Binds the live-view layout shown after binding. inflate builds the tree and passes it to bind,
 * which confirms that four children are present: the video view, rl_parent and two text views. It
 * keeps the LinearLayout root and rl_parent, a FrameLayout, as the only exposed references.
 */
package com.ai.addxbind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxbind.R;
import com.ai.addxvideo.addxvideoplay.BindedLiveVideoView;

public final class ActivityBindedLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one child stored for callers, found under the id rl_parent; the other three children are
   * checked only for presence.
   */
  @NonNull
  public final FrameLayout rlParent;

  private ActivityBindedLiveBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout rlParent) {
    this.rootView = rootView;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindedLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindedLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned; attaching happens below only on request.
    View root = inflater.inflate(R.layout.activity_binded_live, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindedLiveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it on the failed id; a missing
      // tv_sim_third_tip is reported even though the first three lookups succeeded.
      id = R.id.bind_videoview;
      BindedLiveVideoView bindVideoview = ViewBindings.findChildViewById(rootView, id);
      if (bindVideoview == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      FrameLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.tv_bind_live_next;
      TextView tvBindLiveNext = ViewBindings.findChildViewById(rootView, id);
      if (tvBindLiveNext == null) {
        break missingId;
      }

      id = R.id.tv_sim_third_tip;
      TextView tvSimThirdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSimThirdTip == null) {
        break missingId;
      }

      // rlParent is non-null here because the lookup above broke out on null. The root cast throws
      // ClassCastException unless the root is a LinearLayout.
      return new ActivityBindedLiveBinding((LinearLayout) rootView, rlParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
