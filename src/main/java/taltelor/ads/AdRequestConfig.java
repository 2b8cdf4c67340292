/*
 * Bundles the ten values of an ad request and passes them unchanged, in the same order, to
 * BaseAdRequest, adding no fields or methods of its own.
 */
package taltelor.ads;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Ad request parameters. */
public class AdRequestConfig extends BaseAdRequest {

  /**
   * Only location and mediationDomain may be null; every other object argument is marked non-null.
   */
  public AdRequestConfig(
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
