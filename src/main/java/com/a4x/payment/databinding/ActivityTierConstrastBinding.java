/*
 * Binds the activity_tier_constrast layout, whose root is a RelativeLayout. inflate builds the
 * root and then calls bind. bind checks nine child views, including a TableLayout and two
 * AppCompatTextView buttons, and keeps only the root, so the content is reached through getRoot.
 */
package com.a4x.payment.databinding;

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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.payment.R;

public final class ActivityTierConstrastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityTierConstrastBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTierConstrastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTierConstrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached. It is added to parent only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_tier_constrast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTierConstrastBinding bind(@NonNull View rootView) {
    int id;
    // A single int tracks progress through the checks, so the thrown message always names the
    // first absent view among the nine.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.little_title;
      TextView littleTitle = ViewBindings.findChildViewById(rootView, id);
      if (littleTitle == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      // The field is named tabLayout, but the view is looked up as a TableLayout.
      // findChildViewById returns it with that static type.
      id = R.id.tab_layout;
      TableLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Both buy entries are typed as AppCompatTextView, so the layout elements with these IDs
      // must be that class or a subclass.
      id = R.id.tv_go_buy;
      AppCompatTextView tvGoBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBuy == null) {
        break missingId;
      }

      id = R.id.tv_go_buy_free;
      AppCompatTextView tvGoBuyFree = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBuyFree == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. A root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new ActivityTierConstrastBinding((RelativeLayout) rootView);
    }
    // An example message for an absent tv_go_buy_free ends with id/tv_go_buy_free after the
    // package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
