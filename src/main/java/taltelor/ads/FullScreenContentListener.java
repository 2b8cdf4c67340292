package taltelor.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;

/** A callback interface to allow for forwarding of full screen content events. */
public interface FullScreenContentListener extends AdEventListener {

  /** Called when the ad failed to show the full screen content. */
  void onAdFailedToShow(@NonNull AdError error);

  /** Called when an impression is recorded for an ad. */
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
