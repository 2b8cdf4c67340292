package com.a4x.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.payment.R;

/**
 * A view binding class for the layout file `activity_tier_constrast_bottom_tier_1.xml`.
 * This class provides a way to access views within the layout without using `findViewById`.
 */
public final class ActivityTierConstrastBottomTier1Binding implements ViewBinding {
  /**
   * Only the root is kept. Unlike the normal variant, just vip_0 to vip_2 must exist, and vip_3 is
   * not checked.
   */
  @NonNull
  private final View rootView;

  private ActivityTierConstrastBottomTier1Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The bind method to get an instance of ActivityTierConstrastBottomTier1Binding.
   *
   * @param rootView The root view of the layout.
   * @return An instance of ActivityTierConstrastBottomTier1Binding.
   */
  @NonNull
  public static ActivityTierConstrastBottomTier1Binding bind(@NonNull View rootView) {
    // Find views by their IDs in the rootView and return a new instance of the binding class.
    int id = R.id.vip_0;
    // The views are checked in order, and id stays on the first one that is absent so the message
    // below names it. A view of another type under these IDs fails the TextView cast with
    // ClassCastException instead.
    if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
      id = R.id.vip_1;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
        id = R.id.vip_2;
        if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
          // Create a new instance of the binding class.
          return new ActivityTierConstrastBottomTier1Binding(rootView);
        }
      }
    }

    // If any view is missing, throw an exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The inflate method to get an instance of ActivityTierConstrastBottomTier1Binding by inflating the layout.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent   The parent ViewGroup to attach the inflated layout.
   * @return An instance of ActivityTierConstrastBottomTier1Binding.
   */
  @NonNull
  public static ActivityTierConstrastBottomTier1Binding inflate(@NonNull LayoutInflater inflater,
                                                                @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so this rejects a null parent up front. Because the
    // layout is inflated into parent and parent is what gets bound, getRoot() returns the caller's
    // parent, not a new view.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // Inflate the layout and add it to the parent ViewGroup.
    inflater.inflate(R.layout.activity_tier_constrast_bottom_tier_1, parent);

    // Bind the views using the bind method.
    return bind(parent);
  }
}
