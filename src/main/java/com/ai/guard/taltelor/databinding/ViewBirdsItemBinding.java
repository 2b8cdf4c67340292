/*
 * Wraps a view tree inflated from R.layout.view_birds_item, whose root must be a RelativeLayout,
 * and checks that the tree holds 24 required children. These are three sets of bottom, image,
 * name, new, time and visit views keyed first, second and third, plus three item RelativeLayouts
 * and three extra-action ImageViews. Both inflate overloads lead into bind. bind runs the checks
 * and is the only place an instance is built, and getRoot then hands back that root.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.guard.taltelor.R;

public final class ViewBirdsItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is set once in the private constructor and never reassigned.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private, so instances come only from bind, after every required child was found.
   */
  private ViewBirdsItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params built for a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ViewBirdsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBirdsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflate with attach true would return the parent instead
    // of the new root; attaching is done by hand below so bind always receives the root.
    View root = inflater.inflate(R.layout.view_birds_item, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBirdsItemBinding bind(@NonNull View rootView) {
    // Holds the ID looked up last, so after a break it names the first child that was missing.
    int id;
    // Each break leaves this labelled block and skips the return, landing on the throw below; the
    // checks run in a fixed order and stop at the first missing view.
    missingId: {
      id = R.id.bird_extra_actions_first;
      ImageView birdExtraActionsFirst = ViewBindings.findChildViewById(rootView, id);
      if (birdExtraActionsFirst == null) {
        break missingId;
      }

      id = R.id.bird_extra_actions_second;
      ImageView birdExtraActionsSecond = ViewBindings.findChildViewById(rootView, id);
      if (birdExtraActionsSecond == null) {
        break missingId;
      }

      id = R.id.bird_extra_actions_third;
      ImageView birdExtraActionsThird = ViewBindings.findChildViewById(rootView, id);
      if (birdExtraActionsThird == null) {
        break missingId;
      }

      id = R.id.bird_first_bottom;
      LinearLayout birdFirstBottom = ViewBindings.findChildViewById(rootView, id);
      if (birdFirstBottom == null) {
        break missingId;
      }

      id = R.id.bird_first_image;
      ImageView birdFirstImage = ViewBindings.findChildViewById(rootView, id);
      if (birdFirstImage == null) {
        break missingId;
      }

      id = R.id.bird_first_name;
      TextView birdFirstName = ViewBindings.findChildViewById(rootView, id);
      if (birdFirstName == null) {
        break missingId;
      }

      id = R.id.bird_first_new;
      TextView birdFirstNew = ViewBindings.findChildViewById(rootView, id);
      if (birdFirstNew == null) {
        break missingId;
      }

      id = R.id.bird_first_time;
      TextView birdFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (birdFirstTime == null) {
        break missingId;
      }

      id = R.id.bird_first_visit;
      TextView birdFirstVisit = ViewBindings.findChildViewById(rootView, id);
      if (birdFirstVisit == null) {
        break missingId;
      }

      id = R.id.bird_item_first;
      RelativeLayout birdItemFirst = ViewBindings.findChildViewById(rootView, id);
      if (birdItemFirst == null) {
        break missingId;
      }

      id = R.id.bird_item_second;
      RelativeLayout birdItemSecond = ViewBindings.findChildViewById(rootView, id);
      if (birdItemSecond == null) {
        break missingId;
      }

      id = R.id.bird_item_third;
      RelativeLayout birdItemThird = ViewBindings.findChildViewById(rootView, id);
      if (birdItemThird == null) {
        break missingId;
      }

      id = R.id.bird_second_bottom;
      LinearLayout birdSecondBottom = ViewBindings.findChildViewById(rootView, id);
      if (birdSecondBottom == null) {
        break missingId;
      }

      id = R.id.bird_second_image;
      ImageView birdSecondImage = ViewBindings.findChildViewById(rootView, id);
      if (birdSecondImage == null) {
        break missingId;
      }

      id = R.id.bird_second_name;
      TextView birdSecondName = ViewBindings.findChildViewById(rootView, id);
      if (birdSecondName == null) {
        break missingId;
      }

      id = R.id.bird_second_new;
      TextView birdSecondNew = ViewBindings.findChildViewById(rootView, id);
      if (birdSecondNew == null) {
        break missingId;
      }

      id = R.id.bird_second_time;
      TextView birdSecondTime = ViewBindings.findChildViewById(rootView, id);
      if (birdSecondTime == null) {
        break missingId;
      }

      id = R.id.bird_second_visit;
      TextView birdSecondVisit = ViewBindings.findChildViewById(rootView, id);
      if (birdSecondVisit == null) {
        break missingId;
      }

      id = R.id.bird_third_bottom;
      LinearLayout birdThirdBottom = ViewBindings.findChildViewById(rootView, id);
      if (birdThirdBottom == null) {
        break missingId;
      }

      id = R.id.bird_third_image;
      ImageView birdThirdImage = ViewBindings.findChildViewById(rootView, id);
      if (birdThirdImage == null) {
        break missingId;
      }

      id = R.id.bird_third_name;
      TextView birdThirdName = ViewBindings.findChildViewById(rootView, id);
      if (birdThirdName == null) {
        break missingId;
      }

      id = R.id.bird_third_new;
      TextView birdThirdNew = ViewBindings.findChildViewById(rootView, id);
      if (birdThirdNew == null) {
        break missingId;
      }

      id = R.id.bird_third_time;
      TextView birdThirdTime = ViewBindings.findChildViewById(rootView, id);
      if (birdThirdTime == null) {
        break missingId;
      }

      id = R.id.bird_third_visit;
      TextView birdThirdVisit = ViewBindings.findChildViewById(rootView, id);
      if (birdThirdVisit == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ViewBirdsItemBinding((RelativeLayout) rootView);
    }
    // Example: if bird_first_name is absent, the five checks before it pass, id holds
    // R.id.bird_first_name, and the message ends with that ID's full resource name, in the form
    // package:id/bird_first_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
