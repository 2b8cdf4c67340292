/*
 * Carries an interstitial ad request by forwarding all ten constructor values unchanged to
 * BaseAdRequest, with no state of its own.
 */
package taltelor.ads;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Interstitial ad request parameters. */
public class InterstitialAdRequest extends BaseAdRequest {

  /**
   * Only location and mediationDomain are nullable; the parameter list and its order match
   * AdRequestConfig, so the same values build either request.
   */
  public InterstitialAdRequest(
      @NonNull Context context,
      @NonNull String adString,
      @NonNull Bundle serverParameters,
      @NonNull Bundle networkExtras,
      boolean isTesting,
      @Nullable Location location,
      int gender,
      int taggedForChildDirectedTreatment,
      @Nullable String mediationDomain,
      @NonNull String requestAgent) {
    super(
        context,
        adString,
        serverParameters,
        networkExtras,
        isTesting,
        location,
        gender,
        taggedForChildDirectedTreatment,
        mediationDomain,
        requestAgent);
  }
}
