/*
 * Inflates the car mark detail layout and checks that it holds four views: a constraint container,
 * a delete text view, an image RecyclerView and a bottom options container. Both inflate overloads
 * go through bind, which tries each id in turn and keeps only the LinearLayout root once all four
 * are present.
 */
package com.ai.addxsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxsettings.R;

public final class ActivityCarMarkDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCarMarkDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarMarkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarMarkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_car_mark_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarMarkDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed. For example, if gl_img_container is absent, the first two checks
    // pass, the third breaks out, and the message names gl_img_container.
    missingId: {
      id = R.id.car_mark_detail_container;
      ConstraintLayout carMarkDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (carMarkDetailContainer == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.gl_img_container;
      RecyclerView glImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (glImgContainer == null) {
        break missingId;
      }

      id = R.id.ll_bottom_opt_container;
      LinearLayoutCompat llBottomOptContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOptContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityCarMarkDetailBinding((LinearLayout) rootView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
