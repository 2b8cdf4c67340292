/*
 * Binds the item_vip_contract layout. Its LinearLayout root holds an included beta tag, three text
 * views, and four plain views for the free and VIP icons and their backgrounds. bind checks eight
 * children in order, binds the included tag through ItemBetaTextBinding.bind, and keeps only the
 * four icon views as public fields next to the root. Callers reach the icons through those fields,
 * while the titles and the beta tag are reached by looking them up from getRoot().
 */
package com.a4x.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.payment.R;
import com.base.resmodule.databinding.ItemBetaTextBinding;

public final class ItemVipContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the child found under R.id.item_free_icon. It is typed as View, so callers cast it if
   * they need a subclass.
   */
  @NonNull
  public final View freeIcon;

  @NonNull
  public final View freeIconBg;

  @NonNull
  public final View vipIcon;

  @NonNull
  public final View vipIconBg;

  /**
   * Private, so bind is the only way to obtain an instance; bind has already confirmed that all
   * four views are non-null.
   */
  private ItemVipContractBinding(@NonNull LinearLayout rootView, @NonNull View freeIcon,
      @NonNull View freeIconBg, @NonNull View vipIcon, @NonNull View vipIconBg) {
    this.rootView = rootView;
    this.freeIcon = freeIcon;
    this.freeIconBg = freeIconBg;
    this.vipIcon = vipIcon;
    this.vipIconBg = vipIconBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As with the other inflate, attaching requires a non-null parent, because addView is called on
   * it directly.
   */
  @NonNull
  public static ItemVipContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipContractBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.beta_tag;
      View betaTag = ViewBindings.findChildViewById(rootView, id);
      if (betaTag == null) {
        break missingId;
      }
      // The beta tag is an included layout, so its own binding is applied to the found view. This
      // runs before the free icon lookup, so any exception it throws propagates before the later
      // checks run.
      ItemBetaTextBinding binding_betaTag = ItemBetaTextBinding.bind(betaTag);

      id = R.id.item_free_icon;
      View freeIcon = ViewBindings.findChildViewById(rootView, id);
      if (freeIcon == null) {
        break missingId;
      }

      id = R.id.item_free_icon_bg;
      View freeIconBg = ViewBindings.findChildViewById(rootView, id);
      if (freeIconBg == null) {
        break missingId;
      }

      id = R.id.item_free_title;
      AppCompatTextView itemFreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemFreeTitle == null) {
        break missingId;
      }

      // item_title is checked between the free and VIP groups. It must exist even though, like the
      // other titles, it is not stored.
      id = R.id.item_title;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_vip_icon;
      View vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.item_vip_icon_bg;
      View vipIconBg = ViewBindings.findChildViewById(rootView, id);
      if (vipIconBg == null) {
        break missingId;
      }

      id = R.id.item_vip_title;
      AppCompatTextView itemVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemVipTitle == null) {
        break missingId;
      }

      // Only the four icon views are passed to the constructor; the three text views and the beta
      // tag binding are not stored.
      return new ItemVipContractBinding((LinearLayout) rootView, freeIcon, freeIconBg, vipIcon,
          vipIconBg);
    }
    // id names the first of the eight IDs whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
