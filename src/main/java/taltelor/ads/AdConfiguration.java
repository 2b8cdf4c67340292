package taltelor.ads;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdFormat;

/** Holds the format and server parameters of an ad request. */
public class AdConfiguration {
  /**
   * Both fields are final and set once; the bundle is kept as passed.
   */
  private final Bundle serverParameters;
  private final AdFormat format;

  public AdConfiguration(
      @NonNull AdFormat format,
      @NonNull Bundle serverParameters) {
    this.format = format;
    this.serverParameters = serverParameters;
  }

  /** Gets the {@link AdFormat} associated with the current request. */
  @NonNull
  public AdFormat getFormat() {
    return this.format;
  }

  /** Gets the bundle of server parameters. */
  @NonNull
  public Bundle getServerParameters() {
    // The same bundle instance is returned, so changes made by callers show in this configuration.
    return this.serverParameters;
  }
}
