/*
 * Binds the layout_motion_preference layout, rooted in a LinearLayout, as a ViewBinding. bind
 * checks nine required children in a fixed order: a LinearLayout, a TextView, six SettingItemView
 * children and a final TextView. It leaves the labeled block at the first one that is absent, so
 * the exception names that child. The binding is built around the root only when all nine are
 * found.
 */
package com.ai.addxsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.a4xstandarddesign.SettingItemView;
import com.ai.addxsettings.R;

public final class LayoutMotionPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutMotionPreferenceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMotionPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMotionPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params. Attaching after inflation keeps the root, not
    // the parent, as what bind receives, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_motion_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMotionPreferenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ai_item_root;
      LinearLayout aiItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (aiItemRoot == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.item_bird;
      SettingItemView itemBird = ViewBindings.findChildViewById(rootView, id);
      if (itemBird == null) {
        break missingId;
      }

      id = R.id.item_car;
      SettingItemView itemCar = ViewBindings.findChildViewById(rootView, id);
      if (itemCar == null) {
        break missingId;
      }

      id = R.id.item_nuisance_animal;
      SettingItemView itemNuisanceAnimal = ViewBindings.findChildViewById(rootView, id);
      if (itemNuisanceAnimal == null) {
        break missingId;
      }

      id = R.id.item_package;
      SettingItemView itemPackage = ViewBindings.findChildViewById(rootView, id);
      if (itemPackage == null) {
        break missingId;
      }

      id = R.id.item_person;
      SettingItemView itemPerson = ViewBindings.findChildViewById(rootView, id);
      if (itemPerson == null) {
        break missingId;
      }

      id = R.id.item_pet;
      SettingItemView itemPet = ViewBindings.findChildViewById(rootView, id);
      if (itemPet == null) {
        break missingId;
      }

      // The root is cast before title is checked, so a root that is not a LinearLayout throws
      // ClassCastException even when title is missing.
      LinearLayout layoutView = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutMotionPreferenceBinding(layoutView);
    }
    // For example, if every child up to item_package is present but item_person is absent, id
    // holds R.id.item_person and the message names it, even if title is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
