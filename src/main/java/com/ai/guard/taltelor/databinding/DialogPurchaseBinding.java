/*
 * Holds final references to the eight views of the dialog_purchase layout under a LinearLayout
 * root. The inflate overloads build the tree and call bind, which checks each view by id in order
 * and returns only when all eight exist, otherwise throwing with the missing id's name. Six ids
 * are read from R classes of two other packages; only title_text2 and title_text3 use this
 * module's R.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ai.guard.taltelor.R;

public final class DialogPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyFree;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView icPic;

  @NonNull
  public final TextView notRemind;

  @NonNull
  public final TextView titleText1;

  @NonNull
  public final TextView titleText2;

  @NonNull
  public final TextView titleText3;

  /**
   * Private, so a binding is obtained only through inflate or bind, both of which guarantee every
   * argument is non-null.
   */
  private DialogPurchaseBinding(@NonNull LinearLayout rootView, @NonNull TextView buyFree,
      @NonNull ImageView close, @NonNull TextView dialogTitle, @NonNull ImageView icPic,
      @NonNull TextView notRemind, @NonNull TextView titleText1, @NonNull TextView titleText2,
      @NonNull TextView titleText3) {
    this.rootView = rootView;
    this.buyFree = buyFree;
    this.close = close;
    this.dialogTitle = dialogTitle;
    this.icPic = icPic;
    this.notRemind = notRemind;
    this.titleText1 = titleText1;
    this.titleText2 = titleText2;
    this.titleText3 = titleText3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_purchase, parent, false);
    // attachToParent must be false whenever parent is null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // From here on, id always names the view being looked up, so a break reports the right
      // resource.
      id = com.smartaddx.taltelor.R.id.buy_free;
      TextView buyFree = (TextView) rootView.findViewById(id);
      if (buyFree == null) {
        break missingId;
      }

      // close is resolved through a third package's R class, different from the one used for the
      // surrounding ids.
      id = com.ai.addxbind.R.id.close;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.dialog_title;
      TextView dialogTitle = (TextView) rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.ic_pic;
      ImageView icPic = (ImageView) rootView.findViewById(id);
      if (icPic == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.not_remind;
      TextView notRemind = (TextView) rootView.findViewById(id);
      if (notRemind == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.title_text1;
      TextView titleText1 = (TextView) rootView.findViewById(id);
      if (titleText1 == null) {
        break missingId;
      }

      id = R.id.title_text2;
      TextView titleText2 = (TextView) rootView.findViewById(id);
      if (titleText2 == null) {
        break missingId;
      }

      id = R.id.title_text3;
      TextView titleText3 = (TextView) rootView.findViewById(id);
      if (titleText3 == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a LinearLayout, matching the field
      // type returned by getRoot.
      return new DialogPurchaseBinding((LinearLayout) rootView, buyFree, close, dialogTitle, icPic,
          notRemind, titleText1, titleText2, titleText3);
    }
    // Only reached by a break; id then holds the first view, in the order above, that findViewById
    // did not return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
