package taltelor.ads;

import android.content.Context;

import androidx.annotation.NonNull;

/** Presents an ad to the user. */
public interface AdPresenter {
  /**
   * Requests the ad to be presented to the user.
   *
   * @param context the context in which to show the ad.
   */
  void showAd(@NonNull Context context);
}
