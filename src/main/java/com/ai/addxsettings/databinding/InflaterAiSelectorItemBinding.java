/*
 * Binds inflater_ai_selector_item, a ConstraintLayout row that must contain iv_ic, switch_ai,
 * tv_ic and tv_pet with the listed widget types. IncludeItemAiBinding calls bind on its
 * selector_item child, so a row missing any of these also fails that outer bind. The binding keeps
 * only the root.
 */
package com.ai.addxsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxsettings.R;

public final class InflaterAiSelectorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private InflaterAiSelectorItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflaterAiSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflaterAiSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflater_ai_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflaterAiSelectorItemBinding bind(@NonNull View rootView) {
    // Casting up front rejects a root that is not a ConstraintLayout before any child is searched.
    ConstraintLayout root = (ConstraintLayout) rootView;
    int id;
    // Any break leaves id at the failing lookup. With tv_ic and tv_pet both missing, id is
    // R.id.tv_ic and tv_pet is never searched.
    missingId: {
      id = R.id.iv_ic;
      ImageView ivIc = ViewBindings.findChildViewById(rootView, id);
      if (ivIc == null) {
        break missingId;
      }

      id = R.id.switch_ai;
      // switch_ai must be a CommonSettingItemView from the shared base module; a plain view with
      // that ID throws ClassCastException on assignment.
      CommonSettingItemView switchAi = ViewBindings.findChildViewById(rootView, id);
      if (switchAi == null) {
        break missingId;
      }

      id = R.id.tv_ic;
      AppCompatTextView tvIc = ViewBindings.findChildViewById(rootView, id);
      if (tvIc == null) {
        break missingId;
      }

      id = R.id.tv_pet;
      TextView tvPet = ViewBindings.findChildViewById(rootView, id);
      if (tvPet == null) {
        break missingId;
      }

      return new InflaterAiSelectorItemBinding(root);
    }
    // Resolves the int id to its "package:id/name" string for the message; in the case above it
    // ends in id/tv_ic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
