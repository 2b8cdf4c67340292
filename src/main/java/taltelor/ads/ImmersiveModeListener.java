package taltelor.ads;

/** Receives immersive mode updates. */
public interface ImmersiveModeListener {
  /**
   * Notifies that immersive mode was updated.
   *
   * @param enabled whether immersive mode should be enabled or disabled.
   */
  void onImmersiveModeUpdated(boolean enabled);
}
