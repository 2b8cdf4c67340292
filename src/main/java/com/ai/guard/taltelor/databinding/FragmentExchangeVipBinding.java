/*
 * Binds the fragment_exchange_vip layout, whose LinearLayout root is exposed both through getRoot
 * and as content, alongside a constraint Guideline, a Material text input, a next-button text view
 * and an image view. inflate creates the layout and bind resolves the four children by id,
 * throwing a NullPointerException that names the first missing one.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ai.guard.taltelor.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentExchangeVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final ImageView pic;

  private FragmentExchangeVipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull Guideline guideLine2,
      @NonNull TextInputEditText inputText, @NonNull TextView nextBtn, @NonNull ImageView pic) {
    this.rootView = rootView;
    this.content = content;
    this.guideLine2 = guideLine2;
    this.inputText = inputText;
    this.nextBtn = nextBtn;
    this.pic = pic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout parameters; the root is
    // attached below only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_exchange_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is the root itself rather than a child, so it needs no null check; because this
      // cast runs first, a root of another type throws ClassCastException before any lookup.
      LinearLayout content = (LinearLayout) rootView;

      // A Guideline is itself a view in the hierarchy, so findViewById can find it, and bind
      // requires it like any visible child.
      id = R.id.guide_line_2;
      Guideline guideLine2 = rootView.findViewById(id);
      if (guideLine2 == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.input_text;
      TextInputEditText inputText = rootView.findViewById(id);
      if (inputText == null) {
        break missingId;
      }

      id = com.smartaddx.taltelor.R.id.next_btn;
      TextView nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      // rootView is passed twice, as the binding root and as content, so those two fields always
      // hold the same LinearLayout.
      return new FragmentExchangeVipBinding((LinearLayout) rootView, content, guideLine2, inputText,
          nextBtn, pic);
    }
    // id still holds the value set just before the failed lookup, so the message names the missing
    // view, for example as package:id/pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
