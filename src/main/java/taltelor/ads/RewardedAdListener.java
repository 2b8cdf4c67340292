package taltelor.ads;

import androidx.annotation.NonNull;

import taltelor.ads.reward.RewardItem;

import com.google.android.gms.ads.AdError;

/** A callback interface to allow for forwarding of rewarded ad events and earned rewards. */
public interface RewardedAdListener extends AdEventListener {
  /** Called when an ad has failed to show. */
  void onAdFailedToShow(@NonNull AdError error);

  /** Called when video content begins playing. */
  void onVideoStart();

  /** Called when the user has earned a reward. */
  void onUserEarnedReward(@NonNull RewardItem reward);

  /** Called when video content ends playing. */
  void onVideoComplete();

  /** Called when an ad is opened. */
  @Override
  void onAdOpened();

  /** Called when an ad is closed. */
  @Override
  void onAdClosed();

  /**
   * Called when the ad failed to be shown.
   *
   * @deprecated use {@link #onAdFailedToShow(AdError)}.
   */
  @Deprecated
  void onAdFailedToShow(@NonNull String errorMessage);

  /** Called when an impression is recorded for an ad. */
  @Override
  void reportAdImpression();

  /** Called when an ad is clicked. */
  @Override
  void reportAdClicked();
}
