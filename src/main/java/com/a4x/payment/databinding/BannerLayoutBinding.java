package com.a4x.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.payment.R;

/**
 * A view binding class for the layout file `banner_layout.xml`.
 * This class provides a way to access views within the layout without using `findViewById`.
 */
public final class BannerLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BannerLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The bind method to get an instance of BannerLayoutBinding.
   *
   * @param view The root view of the layout.
   * @return An instance of BannerLayoutBinding.
   */
  @NonNull
  public static BannerLayoutBinding bind(@NonNull View view) {
    // Find views by their IDs in the view and return a new instance of the binding class.
    int id = R.id.indicatorContainer;
    // indicatorContainer is checked before viewPager, and id stays on the first missing one for
    // the message below. A view of another type under either ID throws ClassCastException from the
    // cast.
    if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
      id = R.id.viewPager;
      if ((ViewPager2) ViewBindings.findChildViewById(view, id) != null) {
        // Create a new instance of the binding class.
        return new BannerLayoutBinding(view);
      }
    }

    // If any view is missing, throw an exception.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The inflate method to get an instance of BannerLayoutBinding by inflating the layout.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent   The parent ViewGroup to attach the inflated layout.
   * @return An instance of BannerLayoutBinding.
   */
  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected before inflating. The
    // layout goes straight into parent and parent is bound, so getRoot() returns that parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // Inflate the layout and add it to the parent ViewGroup.
    inflater.inflate(R.layout.banner_layout, parent);

    // Bind the views using the bind method.
    return bind(parent);
  }
}
