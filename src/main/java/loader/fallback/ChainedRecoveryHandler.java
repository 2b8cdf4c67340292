package loader.fallback;

import com.facebook.soloader.vicohome_1789958764_0Oo0OOo;

/**
 * This recovery source attempts each provided recovery source in order until one returns true on recover(), otherwise
 * returns false.
 */
public class ChainedRecoveryHandler implements ReviewSessionHolder {
  private final ReviewSessionHolder[] recoverers;
  /**
   * Only ever advances, so a recoverer that returned false is not asked again by later recover()
   * calls.
   */
  private int nextIndex;

  public ChainedRecoveryHandler(ReviewSessionHolder... recoverers) {
    this.recoverers = recoverers;
    this.nextIndex = 0;
  }

  @Override
  public boolean recover(UnsatisfiedLinkError restrationPkgInstaller, vicohome_1789958764_0Oo0OOo[] refereeRequest) {
    while (nextIndex < recoverers.length) {
      // The index moves before the call, so a recoverer that throws is skipped next time.
      if (recoverers[nextIndex++].recover(restrationPkgInstaller, refereeRequest)) {
        return true;
      }
    }
    return false;
  }
}
