package taltelor.ads;

/** A callback interface to allow for forwarding of banner ad events. */
public interface BannerAdListener extends AdEventListener {
  /** Called when the ad is opened. */
  @Override
  void onAdOpened();

  /** Called when the ad leaves the application. */
  void onAdLeftApplication();

  /** Called when the ad is closed. */
  @Override
  void onAdClosed();

  /** Called when an impression is recorded for an ad. */
  @Override
  void reportAdImpression();

  /** Called when the ad is clicked. */
  @Override
  void reportAdClicked();
}
