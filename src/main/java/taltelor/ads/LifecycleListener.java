package taltelor.ads;

/**
 * Callbacks for life-cycle events.
 *
 * @deprecated
 */
@Deprecated
public interface LifecycleListener {
  /**
   * These callbacks carry no arguments, so the listener must keep any state itself.
   */
  void onPause();

  void onResume();

  void onDestroy();
}
