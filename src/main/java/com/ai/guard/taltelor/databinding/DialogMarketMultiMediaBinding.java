/*
 * Binds the dialog_market_multi_media layout, which has a FrameLayout root. bind requires an
 * ImageView with id close and a MarketingImageCardView with id marketing_popup_card, then stores
 * the root both privately and as the public rootCopy. inflate creates the views and delegates to
 * bind, which throws with the resource name of the first missing child.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a4x.ixlevan.marketing.views.MarketingImageCardView;
import com.ai.guard.taltelor.R;

public final class DialogMarketMultiMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public alias of the root, set from the same cast view as rootView.
   */
  @NonNull
  public final FrameLayout rootCopy;

  private DialogMarketMultiMediaBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootCopy) {
    this.rootView = rootView;
    this.rootCopy = rootCopy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarketMultiMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarketMultiMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here, and attaching is done by addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_market_multi_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarketMultiMediaBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the missing id is reported.
    int id;
    // A break lands on the throw with id set to the child not found. If close is missing, it is
    // reported before marketing_popup_card is ever checked.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.marketing_popup_card;
      MarketingImageCardView marketingPopupCard = ViewBindings.findChildViewById(rootView, id);
      if (marketingPopupCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if the root is not a
      // FrameLayout.
      FrameLayout rootCopy = (FrameLayout) rootView;

      return new DialogMarketMultiMediaBinding((FrameLayout) rootView, rootCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
