/*
 * Holds the fourteen required child views of the item_event_record layout beside its
 * ConstraintLayout root. Among them are a MaterialCheckBox, a Fresco SimpleDraweeView, a
 * LottieAnimationView and two FlowLayouts. Both inflate overloads end in bind, which looks up each
 * child once beneath the root, in field order, and either builds the binding or throws, naming the
 * first id it could not find. Because the fields are final and set only by the private
 * constructor, a binding stays tied to the single tree given to bind; another row needs its own
 * call to bind or inflate.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvovia.common.ui.FlowLayout;
import com.ai.guard.taltelor.R;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemEventRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox cbLibraryRecord;

  /**
   * clItem is a ConstraintLayout found inside the root by id, distinct from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView itemDeviceName;

  @NonNull
  public final ImageView itemFlag;

  @NonNull
  public final ImageView itemPlay;

  @NonNull
  public final SimpleDraweeView itemThumb;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final ImageView ivRound;

  @NonNull
  public final LottieAnimationView laPlaying;

  @NonNull
  public final TextView questionReply;

  @NonNull
  public final FlowLayout tagRoot;

  /**
   * tagRootIsplay is a second FlowLayout looked up separately from tagRoot, and both must exist.
   */
  @NonNull
  public final FlowLayout tagRootIsplay;

  @NonNull
  public final TextView tvDuration;

  /**
   * viewLine is held as a plain View, so its lookup needs only the id, not a particular widget
   * class.
   */
  @NonNull
  public final View viewLine;

  private ItemEventRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox cbLibraryRecord, @NonNull ConstraintLayout clItem,
      @NonNull TextView itemDeviceName, @NonNull ImageView itemFlag, @NonNull ImageView itemPlay,
      @NonNull SimpleDraweeView itemThumb, @NonNull TextView itemTime, @NonNull ImageView ivRound,
      @NonNull LottieAnimationView laPlaying, @NonNull TextView questionReply,
      @NonNull FlowLayout tagRoot, @NonNull FlowLayout tagRootIsplay, @NonNull TextView tvDuration,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.cbLibraryRecord = cbLibraryRecord;
    this.clItem = clItem;
    this.itemDeviceName = itemDeviceName;
    this.itemFlag = itemFlag;
    this.itemPlay = itemPlay;
    this.itemThumb = itemThumb;
    this.itemTime = itemTime;
    this.ivRound = ivRound;
    this.laPlaying = laPlaying;
    this.questionReply = questionReply;
    this.tagRoot = tagRoot;
    this.tagRootIsplay = tagRootIsplay;
    this.tvDuration = tvDuration;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping the attach flag false makes inflate return the new root rather than parent, which is
    // the view bind expects; parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_event_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventRecordBinding bind(@NonNull View rootView) {
    int id;
    // The first id comes from another R class while the rest come from this module's R.
    // findViewById matches only the integer value, so the source class does not matter at runtime.
    // A null at any step jumps to the throw, with id holding that step's value.
    missingId: {
      id = com.smartaddx.taltelor.R.id.cb_library_record;
      MaterialCheckBox cbLibraryRecord = rootView.findViewById(id);
      if (cbLibraryRecord == null) {
        break missingId;
      }

      id = R.id.cl_item;
      ConstraintLayout clItem = rootView.findViewById(id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.item_device_name;
      TextView itemDeviceName = rootView.findViewById(id);
      if (itemDeviceName == null) {
        break missingId;
      }

      id = R.id.item_flag;
      ImageView itemFlag = rootView.findViewById(id);
      if (itemFlag == null) {
        break missingId;
      }

      id = R.id.item_play;
      ImageView itemPlay = rootView.findViewById(id);
      if (itemPlay == null) {
        break missingId;
      }

      id = R.id.item_thumb;
      // findViewById is generic, so the assignment gives the result its type. A view with this id
      // but of a different class fails with ClassCastException instead of reaching the null check.
      SimpleDraweeView itemThumb = rootView.findViewById(id);
      if (itemThumb == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.iv_round;
      ImageView ivRound = rootView.findViewById(id);
      if (ivRound == null) {
        break missingId;
      }

      id = R.id.la_playing;
      LottieAnimationView laPlaying = rootView.findViewById(id);
      if (laPlaying == null) {
        break missingId;
      }

      id = R.id.question_reply;
      TextView questionReply = rootView.findViewById(id);
      if (questionReply == null) {
        break missingId;
      }

      id = R.id.tag_root;
      FlowLayout tagRoot = rootView.findViewById(id);
      if (tagRoot == null) {
        break missingId;
      }

      id = R.id.tag_root_isplay;
      FlowLayout tagRootIsplay = rootView.findViewById(id);
      if (tagRootIsplay == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; the cast fails otherwise.
      return new ItemEventRecordBinding((ConstraintLayout) rootView, cbLibraryRecord, clItem,
          itemDeviceName, itemFlag, itemPlay, itemThumb, itemTime, ivRound, laPlaying, questionReply,
          tagRoot, tagRootIsplay, tvDuration, viewLine);
    }
    // For example, with tag_root missing, the ten earlier lookups succeed, id holds tag_root's
    // value, and the message ends with its resource name, even if tv_duration is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
