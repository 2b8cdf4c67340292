package taltelor.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;

/** A callback interface to allow for forwarding of app leave ad events. */
public interface AppLeaveAdListener extends AdEventListener {

  /** Called when the ad leaves the application. */
  void onAdLeftApplication();

  /**
   * Called when the ad failed to be shown.
   *
   * @deprecated use {@link #onAdFailedToShow(AdError)}.
   */
  @Deprecated
  void onAdFailedToShow(@NonNull String errorMessage);

  /** Called when the ad failed to be shown. */
  void onAdFailedToShow(@NonNull AdError error);

  /** Called when an impression is recorded for the ad. */
  @Override
  void reportAdImpression();

  /** Called when the ad is opened. */
  @Override
  void onAdOpened();

  /** Called when the ad is clicked. */
  @Override
  void reportAdClicked();

  /** Called when the ad is closed. */
  @Override
  void onAdClosed();
}
