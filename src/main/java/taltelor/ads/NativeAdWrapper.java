/*
 * Carries a native ad request by sending ten shared values to BaseAdRequest and storing one extra
 * mediation options object, which may be null and is read only when getNativeAdOptions turns it
 * into NativeAdOptions.
 */
package taltelor.ads;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzbjb;

import taltelor.ads.options.NativeAdOptions;

/** Native ad request parameters. */
public class NativeAdWrapper extends BaseAdRequest {

  /**
   * Set once in the constructor and possibly null; it is the sole input to getNativeAdOptions.
   */
  @Nullable private final zzbjb mediationOptions;

  public NativeAdWrapper(
      Context context,
      String adString,
      Bundle serverParameters,
      Bundle networkExtras,
      boolean isTesting,
      @Nullable Location location,
      int gender,
      int taggedForChildDirectedTreatment,
      @Nullable String mediationDomain,
      String requestAgent,
      @Nullable zzbjb mediationOptions) {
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
    this.mediationOptions = mediationOptions;
  }

  /** Gets the {@link NativeAdOptions} built from {@link #mediationOptions}. */
  @NonNull
  public NativeAdOptions getNativeAdOptions() {
    // The result comes entirely from zzbjb.zza on the stored field, called anew on each call with
    // nothing cached.
    return zzbjb.zza(mediationOptions);
  }
}
