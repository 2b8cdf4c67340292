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
 * A view binding class for the layout file `activity_tier_constrast_bottom_normal.xml`.
 * This class provides a way to access views within the layout without using `findViewById`.
 */
public final class ActivityTierConstrastBottomNormalBinding implements ViewBinding {
  /**
   * Only the root is kept. The four vip_ children are checked in bind but are not exposed as
   * fields.
   */
  @NonNull
  private final View rootView;

  private ActivityTierConstrastBottomNormalBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The bind method to get an instance of ActivityTierConstrastBottomNormalBinding.
   *
   * @param rootView The root view of the layout.
   * @return An instance of ActivityTierConstrastBottomNormalBinding.
   */
  @NonNull
  public static ActivityTierConstrastBottomNormalBinding bind(@NonNull View rootView) {
    // Find views by their IDs in the rootView and return a new instance of the binding class.
    int id = R.id.vip_0;
    // Each check tests only that the view is present, and the cast throws ClassCastException if
    // the view under that ID is not a TextView. The variable id always holds the last ID tried, so
    // the exception below names the first missing view.
    if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
      id = R.id.vip_1;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
        id = R.id.vip_2;
        if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
          id = R.id.vip_3;
          if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
            // Create a new instance of the binding class.
            return new ActivityTierConstrastBottomNormalBinding(rootView);
          }
        }
      }
    }

    // If any view is missing, throw an exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The inflate method to get an instance of ActivityTierConstrastBottomNormalBinding by inflating the layout.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent   The parent ViewGroup to attach the inflated layout.
   * @return An instance of ActivityTierConstrastBottomNormalBinding.
   */
  @NonNull
  public static ActivityTierConstrastBottomNormalBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here before inflating. The
    // layout is inflated straight into parent and bind runs on parent, so getRoot() returns that
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // Inflate the layout and add it to the parent ViewGroup.
    inflater.inflate(R.layout.activity_tier_constrast_bottom_normal, parent);

    // Bind the views using the bind method.
    return bind(parent);
  }
}
