package taltelor.ads;

/** A callback interface to allow for forwarding of video ad events. */
public interface VideoAdListener extends AdEventListener {

  /** Called when the ad finished playing video content. */
  void onVideoComplete();

  /** Called when the ad leaves the application. */
  void onAdLeftApplication();

  /** Called when an impression is recorded for an ad. */
  @Override
  void reportAdImpression();

  /** Called when an ad is opened. */
  @Override
  void onAdOpened();

  /** Called when an ad is clicked. */
  @Override
  void reportAdClicked();

  /** Called when an ad is closed. */
  @Override
  void onAdClosed();

  /** Called when video content is paused. */
  void onVideoPause();

  /** Called when video content plays. */
  void onVideoPlay();

  /** Called when the ad is muted. */
  void onVideoMute();

  /** Called when the ad is unmuted. */
  void onVideoUnmute();
}
