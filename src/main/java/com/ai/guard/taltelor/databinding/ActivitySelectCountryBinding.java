/*
 * Binds the country selection layout. inflate builds it from R.layout.activity_select_country, and
 * bind requires six child views by id, including a RecyclerView, an EditText and a MyWaveBar. The
 * holder stores the LinearLayout root and the FrameLayout under feedback_attach_root. The first
 * absent id ends bind with a NullPointerException naming that resource.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.weiget.view.MyWaveBar;

public final class ActivitySelectCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null because the constructor runs only after this lookup succeeded.
   */
  @NonNull
  public final FrameLayout feedbackAttachRoot;

  private ActivitySelectCountryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout feedbackAttachRoot) {
    this.rootView = rootView;
    this.feedbackAttachRoot = feedbackAttachRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent only lets the inflater build the root's layout params.
    View root = inflater.inflate(R.layout.activity_select_country, parent, false);
    // Requires a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCountryBinding bind(@NonNull View rootView) {
    // Every required child view must be present; the first missing one is reported by its id.
    int id;
    // Lookups stop at the first null. For example, if country_list_content and
    // feedback_attach_root exist but rv_country does not, id equals R.id.rv_country at the break.
    missingId: {
      id = R.id.country_list_content;
      RelativeLayout countryListContent = ViewBindings.findChildViewById(rootView, id);
      if (countryListContent == null) {
        break missingId;
      }

      id = R.id.feedback_attach_root;
      FrameLayout feedbackAttachRoot = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAttachRoot == null) {
        break missingId;
      }

      id = R.id.rv_country;
      // Only presence and type are checked; no adapter or layout manager is set here.
      RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvCountry == null) {
        break missingId;
      }

      id = R.id.search_country;
      EditText searchCountry = ViewBindings.findChildViewById(rootView, id);
      if (searchCountry == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.side_bar;
      // Cast to MyWaveBar; a different view class under side_bar throws a ClassCastException.
      MyWaveBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      // Reached only when all six views exist; the root cast throws if the top element is not a
      // LinearLayout.
      return new ActivitySelectCountryBinding((LinearLayout) rootView, feedbackAttachRoot);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
