/*
 * Holds final references to nine views of the activity_tier_constrast layout under a
 * RelativeLayout root. The inflate overloads create the tree and delegate to bind, which resolves
 * each id in order and returns only when all are present, otherwise throwing with the missing id's
 * resource name. Only iv_header is looked up through this module's R; the other eight ids come
 * from R classes of two other packages, so those constants must resolve to the ids used in this
 * layout.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ai.guard.taltelor.R;

public final class ActivityTierConstrastBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose covariant return type lets callers use it as a
   * RelativeLayout without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView littleTitle;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TableLayout tabLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvGoBuy;

  @NonNull
  public final TextView tvGoBuyFree;

  private ActivityTierConstrastBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull ConstraintLayout contentContainer,
      @NonNull ImageView ivHeader, @NonNull TextView littleTitle, @NonNull LinearLayout llBtn,
      @NonNull TableLayout tabLayout, @NonNull TextView text1, @NonNull TextView tvGoBuy,
      @NonNull TextView tvGoBuyFree) {
    this.rootView = rootView;
    this.container = container;
    this.contentContainer = contentContainer;
    this.ivHeader = ivHeader;
    this.littleTitle = littleTitle;
    this.llBtn = llBtn;
    this.tabLayout = tabLayout;
    this.text1 = text1;
    this.tvGoBuy = tvGoBuy;
    this.tvGoBuyFree = tvGoBuyFree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTierConstrastBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTierConstrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tier_constrast, parent, false);
    // parent is dereferenced only here, so a null parent is accepted as long as attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTierConstrastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every id assignment precedes its lookup so the code after the labelled block can report
      // which view was missing.
      id = com.yzq.zxing.R.id.container;
      LinearLayout container = (LinearLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.content_container;
      ConstraintLayout contentContainer = (ConstraintLayout) rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = (ImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.little_title;
      TextView littleTitle = (TextView) rootView.findViewById(id);
      if (littleTitle == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.ll_btn;
      LinearLayout llBtn = (LinearLayout) rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.tab_layout;
      TableLayout tabLayout = (TableLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.text1;
      TextView text1 = (TextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.tv_go_buy;
      TextView tvGoBuy = (TextView) rootView.findViewById(id);
      if (tvGoBuy == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.tv_go_buy_free;
      TextView tvGoBuyFree = (TextView) rootView.findViewById(id);
      if (tvGoBuyFree == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root itself must be a
      // RelativeLayout or this cast throws.
      return new ActivityTierConstrastBinding((RelativeLayout) rootView, container, contentContainer,
          ivHeader, littleTitle, llBtn, tabLayout, text1, tvGoBuy, tvGoBuyFree);
    }
    // Resolving the id to a name needs the root's Resources, so the message shows the entry name
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
