/*
 * Loading header for the CUSTOMER pull-to-refresh style. It inflates its own layout holding a
 * circular progress bar and a ripple view. While pulling, the progress bar follows the pull
 * distance and the ripple is hidden. Once refreshing starts, the ripple is shown in place of the
 * progress bar. The pull-to-refresh and release, reset and drawable callbacks are left empty.
 */
package com.ai.guard.taltelor.weiget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import com.ai.addxbase.view.refreshview.CircleProgressBar;
import com.ai.addxbase.view.refreshview.RippleView;
import com.ai.guard.taltelor.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.internal.LoadingLayout;

public class CustomerRotateLayout extends LoadingLayout {
  private final RippleView rippleView;
  private final CircleProgressBar progressBar;

  public CustomerRotateLayout(Context context, PullToRefreshBase.Mode mode,
                              PullToRefreshBase.Orientation scrollDirection,
                              TypedArray attrs) {
    super(context, mode, scrollDirection, attrs);
    // Both views are looked up by id once the base constructor has finished; the later callbacks
    // use them without null checks.
    progressBar = findViewById(R.id.pull_to_refresh_cpb);
    rippleView = findViewById(R.id.pull_to_refresh_ripple);
  }

  @Override protected final void inflateHeaderView(Context context) {
    LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_verical_head, this);
  }

  @Override protected final void onLoadingDrawableSet(Drawable imageDrawable) {

  }

  @Override protected int getDefaultDrawableResId() {
    // Supplies a default drawable id, but onLoadingDrawableSet ignores whatever drawable is set.
    return R.drawable.default_ptr_rotate;
  }

  @Override protected final void onPullToRefresh() {

  }

  @Override protected final void onPull(float scaleOfLayout) {
    // Example: a scale of 0.5 gives progress 50, and a pull beyond the full header height gives
    // more than 100.
    progressBar.setProgress((int) (100 * scaleOfLayout));
    rippleView.setVisibility(INVISIBLE);
    progressBar.setVisibility(VISIBLE);
  }

  @Override protected final void onReleaseToRefresh() {

  }

  @Override protected final void onRefreshing() {
    // Reverses onPull's visibility swap, so only the ripple shows while the refresh runs.
    rippleView.setVisibility(VISIBLE);
    progressBar.setVisibility(INVISIBLE);
  }

  @Override protected final void onReset() {

  }
}
