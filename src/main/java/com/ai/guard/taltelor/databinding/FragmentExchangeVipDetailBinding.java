/*
 * Binds the fragment_exchange_vip_detail layout: a LinearLayout root, also exposed as content,
 * holding title and content text views, an item detail container and a next-button text view.
 * inflate builds the layout and passes it to bind, which looks up the four children and either
 * returns a fully populated binding or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ai.guard.taltelor.R;

public final class FragmentExchangeVipDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout itemDetail;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView titleText;

  private FragmentExchangeVipDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView contentText,
      @NonNull LinearLayout itemDetail, @NonNull TextView nextBtn, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.content = content;
    this.contentText = contentText;
    this.itemDetail = itemDetail;
    this.nextBtn = nextBtn;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeVipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the parent only shapes layout parameters; the addView
    // below attaches on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_exchange_vip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeVipDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as content with no lookup; this cast runs before any search, so a root of
      // the wrong type fails with ClassCastException before any missing view can be reported.
      LinearLayout content = (LinearLayout) rootView;

      // The ids here come from three different generated R classes; only the integer value is
      // compared, so each must equal the id set inside the layout.
      id = com.ai.addxbind.R.id.content_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.item_detail;
      LinearLayout itemDetail = rootView.findViewById(id);
      if (itemDetail == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.next_btn;
      TextView nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = com.ai.addxbase.R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The same root object fills both the root and content slots of the constructor.
      return new FragmentExchangeVipDetailBinding((LinearLayout) rootView, content, contentText,
          itemDetail, nextBtn, titleText);
    }
    // On a break, id holds the failed lookup's value, so the message names exactly that view, for
    // example package:id/title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
