package app.barcode;

import androidx.annotation.NonNull;

import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.internal.vicohome_1789958764_0O0o;

import app.common.Preconditions;

/** Entry point for obtaining a barcode scanner. */
public final class BarcodeScanning {

  @NonNull
  public static BarcodeScanner getClient() {
    return MlKitContext.getInstance()
        .get(vicohome_1789958764_0O0o.class)
        .zza();
  }

  /**
   * Returns a {@link BarcodeScanner} configured with the given options.
   *
   * @param options the scanner options
   */
  @NonNull
  public static BarcodeScanner getClient(@NonNull BarcodeScannerOptions options) {
    Preconditions.checkNotNull(options, "You must provide a valid BarcodeScannerOptions.");
    return MlKitContext.getInstance()
        .get(vicohome_1789958764_0O0o.class)
        .zzb(options);
  }

}
