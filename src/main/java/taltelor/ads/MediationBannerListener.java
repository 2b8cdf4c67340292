package taltelor.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;

import com.google.android.gms.ads.AdError;

/**
 * Listener for banner ad events of a {@link MediationBannerAdapter}.
 *
 * @deprecated
 */
@Deprecated
public interface MediationBannerListener {
  /** Called when an ad has finished loading. */
  void onAdLoaded(@NonNull MediationBannerAdapter mediationBannerAdapter);

  /**
   * Called when an ad request failed.
   *
   * @deprecated use {@link #onAdFailedToLoad(MediationBannerAdapter, AdError)} instead.
   */
  @Deprecated
  void onAdFailedToLoad(@NonNull MediationBannerAdapter mediationBannerAdapter, int error);

  /** Called when an ad has failed to load. Includes an {@link AdError} object. */
  void onAdFailedToLoad(
      @NonNull MediationBannerAdapter mediationBannerAdapter, @NonNull AdError mediationError);

  /** Called when an ad has been clicked. */
  void onAdClicked(@NonNull MediationBannerAdapter mediationBannerAdapter);

  /** Called when the ad leaves the application. */
  void onAdLeftApplication(@NonNull MediationBannerAdapter mediationBannerAdapter);

  /** Called when an ad has been opened. */
  void onAdOpened(@NonNull MediationBannerAdapter mediationBannerAdapter);

  /** Called when an ad has been closed. */
  void onAdClosed(@NonNull MediationBannerAdapter mediationBannerAdapter);

  /** Called when a custom event has to be handled. */
  void onCustomEvent(
      @NonNull MediationBannerAdapter mediationBannerAdapter,
      @NonNull String className,
      @NonNull String parameter);
}
