/*
 * Carries a banner ad request by sending the ten shared request values to BaseAdRequest and
 * keeping the one banner-specific value, the AdSize, here behind a read-only getter.
 */
package taltelor.ads;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import taltelor.ads.model.AdSize;

/** Banner ad request parameters. */
public class BannerAdRequest extends BaseAdRequest {
  private final AdSize adSize;

  /**
   * adSize sits just before requestAgent in this signature, but only the other ten arguments reach
   * the superclass; mediationDomain is marked non-null here, unlike in the interstitial request.
   */
  public BannerAdRequest(
      @NonNull Context context,
      @NonNull String adString,
      @NonNull Bundle serverParameters,
      @NonNull Bundle networkExtras,
      boolean isTesting,
      @Nullable Location location,
      int gender,
      int taggedForChildDirectedTreatment,
      @NonNull String mediationDomain,
      @NonNull AdSize adSize,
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
    this.adSize = adSize;
  }

  /** Gets the {@link AdSize} associated with this banner ad. */
  @NonNull
  public AdSize getAdSize() {
    return adSize;
  }
}
