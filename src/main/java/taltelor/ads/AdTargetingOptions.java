package taltelor.ads;

import android.location.Location;

import androidx.annotation.NonNull;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import taltelor.ads.legacy.LegacyNativeAdOptions;

import taltelor.ads.options.NativeAdOptions;

/** Targeting and option parameters of an ad request. */
@Deprecated
public interface AdTargetingOptions extends Alert {
  /** Returns the keywords set for ad-targeting purposes. */
  @Override
  @NonNull
  Set getKeywords();

  /** Returns the gender provided for ad-targeting purposes. */
  @Override
  @Deprecated
  int getGender();

  /** Returns the birthday provided for ad-targeting purposes. */
  @Override
  @NonNull
  @Deprecated
  Date getBirthday();

  /** Returns the location provided for ad-targeting purposes. */
  @Override
  @NonNull
  Location getLocation();

  /** Returns whether the current ad request is a test ad request. */
  @Override
  boolean isTesting();

  /** Returns the child-directed treatment tag. */
  @Override
  int taggedForChildDirectedTreatment();

  @Override
  @Deprecated
  boolean isDesignedForFamilies();

  /**
   * Returns the deprecated legacy options type; getNativeAdRequestOptions gives the
   * NativeAdOptions form.
   */
  @Deprecated
  @NonNull
  LegacyNativeAdOptions getNativeAdOptions();

  @NonNull
  NativeAdOptions getNativeAdRequestOptions();

  /**
   * This is a raw Map with no type arguments, so callers must cast its keys and values.
   */
  @NonNull
  Map getMediationExtras();

  float getAdVolume();

  /**
   * Muting is a flag separate from getAdVolume, so check both before playing sound.
   */
  boolean isAdMuted();

  boolean isDebugEnabled();

  boolean isUnifiedNativeAdRequested();
}
