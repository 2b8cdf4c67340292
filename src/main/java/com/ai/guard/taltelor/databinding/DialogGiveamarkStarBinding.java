/*
 * Binds the views of the dialog_giveamark_star layout, whose root is a FrameLayout. inflate turns
 * the layout into views and hands the root to bind. bind looks up each required child by id in a
 * fixed order and builds the binding only when all of them are found. The binding keeps the root
 * privately for getRoot, plus four public FrameLayout fields, one of which is the root itself. If
 * a looked-up child is absent, bind throws with the resource name of the first one missing, so
 * removing or renaming one of these ids in the layout fails at bind time.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxbase.view.CommonChooseItemView;
import com.ai.guard.taltelor.R;

public final class DialogGiveamarkStarBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the child with id loading_page, which is a different view from the root.
   */
  @NonNull
  public final FrameLayout loadingPage;

  @NonNull
  public final FrameLayout picAddItem;

  @NonNull
  public final FrameLayout picNormal;

  /**
   * The same object as rootView, cast in bind, so callers get public access to the root typed as a
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout rootCopy;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null.
   */
  private DialogGiveamarkStarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadingPage, @NonNull FrameLayout picAddItem,
      @NonNull FrameLayout picNormal, @NonNull FrameLayout rootCopy) {
    this.rootView = rootView;
    this.loadingPage = loadingPage;
    this.picAddItem = picAddItem;
    this.picNormal = picNormal;
    this.rootCopy = rootCopy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiveamarkStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiveamarkStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater uses it to create the root's layout params, while
    // attaching is forced off here and done by addView below. That is why parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_giveamark_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiveamarkStarBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the missing id is reported.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, and id
    // still holds the lookup that failed. For example, if iv_star3 is absent, choose_battery
    // through iv_star2 are found, id is left at R.id.iv_star3, and the exception names that
    // resource.
    missingId: {
      id = R.id.choose_battery;
      // findChildViewById returns null when no child of the root carries the id, and that null
      // triggers the break.
      CommonChooseItemView chooseBattery = ViewBindings.findChildViewById(rootView, id);
      if (chooseBattery == null) {
        break missingId;
      }

      id = R.id.choose_live;
      CommonChooseItemView chooseLive = ViewBindings.findChildViewById(rootView, id);
      if (chooseLive == null) {
        break missingId;
      }

      id = R.id.choose_motion;
      CommonChooseItemView chooseMotion = ViewBindings.findChildViewById(rootView, id);
      if (chooseMotion == null) {
        break missingId;
      }

      id = R.id.choose_other;
      CommonChooseItemView chooseOther = ViewBindings.findChildViewById(rootView, id);
      if (chooseOther == null) {
        break missingId;
      }

      id = R.id.choose_wifi_setup;
      CommonChooseItemView chooseWifiSetup = ViewBindings.findChildViewById(rootView, id);
      if (chooseWifiSetup == null) {
        break missingId;
      }

      id = R.id.feedback_cancel;
      TextView feedbackCancel = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCancel == null) {
        break missingId;
      }

      id = R.id.feedback_page;
      LinearLayoutCompat feedbackPage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPage == null) {
        break missingId;
      }

      id = R.id.feedback_submit;
      TextView feedbackSubmit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubmit == null) {
        break missingId;
      }

      // The five star images are checked in order from 1 to 5. Only their presence matters here,
      // and no reference to them is stored.
      id = R.id.iv_star1;
      AppCompatImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star2;
      AppCompatImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star3;
      AppCompatImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star4;
      AppCompatImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star5;
      AppCompatImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.ll_star_container;
      LinearLayout llStarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llStarContainer == null) {
        break missingId;
      }

      // This lookup supplies the public loadingPage field.
      id = R.id.loading_page;
      FrameLayout loadingPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingPage == null) {
        break missingId;
      }

      id = R.id.normal_page;
      LinearLayout normalPage = ViewBindings.findChildViewById(rootView, id);
      if (normalPage == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.pic_add_item;
      FrameLayout picAddItem = ViewBindings.findChildViewById(rootView, id);
      if (picAddItem == null) {
        break missingId;
      }

      id = R.id.pic_container;
      LinearLayout picContainer = ViewBindings.findChildViewById(rootView, id);
      if (picContainer == null) {
        break missingId;
      }

      id = R.id.pic_normal;
      FrameLayout picNormal = ViewBindings.findChildViewById(rootView, id);
      if (picNormal == null) {
        break missingId;
      }

      id = R.id.remark_text;
      AppCompatEditText remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step never breaks out of the block. A root
      // that is not a FrameLayout throws ClassCastException instead.
      FrameLayout rootCopy = (FrameLayout) rootView;

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_nocommit;
      TextView tvNocommit = ViewBindings.findChildViewById(rootView, id);
      if (tvNocommit == null) {
        break missingId;
      }

      // Of the looked-up children, only loadingPage, picAddItem and picNormal are kept. The rest
      // serve only as presence checks.
      return new DialogGiveamarkStarBinding((FrameLayout) rootView, loadingPage, picAddItem,
          picNormal, rootCopy);
    }
    // getResourceName gives the full name of the id in the form package:id/entry. For example,
    // when tv_commit is missing, the name ends in id/tv_commit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
