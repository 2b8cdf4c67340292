package taltelor.ads;

import android.content.Context;

import androidx.annotation.NonNull;

/** Shows an ad to the user. */
public interface AdLauncher {
  /**
   * Requests the ad to be shown to the user.
   *
   * @param context the context in which to show the ad
   */
  void showAd(@NonNull Context context);
}
