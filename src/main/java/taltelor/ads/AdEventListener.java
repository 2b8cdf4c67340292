package taltelor.ads;

/** Base interface listener for common ad events. */
public interface AdEventListener {
  /** Called when an impression is recorded for an ad. */
  void reportAdImpression();

  /** Called when an ad is opened. */
  void onAdOpened();

  /** Called when an ad is closed. */
  void onAdClosed();

  /** Called when an ad is clicked. */
  void reportAdClicked();
}
