package taltelor.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

import com.google.android.gms.ads.AdError;

/**
 * Listener for interstitial ad events of a {@link MediationInterstitialAdapter}.
 *
 * @deprecated
 */
@Deprecated
public interface MediationInterstitialListener {
  /** Called when an ad has finished loading. */
  void onAdLoaded(@NonNull MediationInterstitialAdapter mediationInterstitialAdapter);

  /**
   * Called when an ad request failed.
   *
   * @deprecated use {@link #onAdFailedToLoad(MediationInterstitialAdapter, AdError)} instead.
   */
  @Deprecated
  void onAdFailedToLoad(
      @NonNull MediationInterstitialAdapter mediationInterstitialAdapter, int error);

  /** Called when an ad has failed to load. Includes an {@link AdError} object. */
  void onAdFailedToLoad(
      @NonNull MediationInterstitialAdapter mediationInterstitialAdapter,
      @NonNull AdError mediationError);

  /** Called when an ad has been clicked. */
  void onAdClicked(@NonNull MediationInterstitialAdapter mediationInterstitialAdapter);

  /** Called when the ad leaves the application. */
  void onAdLeftApplication(@NonNull MediationInterstitialAdapter mediationInterstitialAdapter);

  /** Called when an ad has been opened. */
  void onAdOpened(@NonNull MediationInterstitialAdapter mediationInterstitialAdapter);

  /** Called when an ad has been closed. */
  void onAdClosed(@NonNull MediationInterstitialAdapter mediationInterstitialAdapter);
}
