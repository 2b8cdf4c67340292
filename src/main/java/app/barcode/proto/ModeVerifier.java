/*
 * Accepts an int exactly when BindListener.forNumber maps it to something other than 0;
 * DeviceInfo's table shares INSTANCE.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_0OOO0oO;

final class ModeVerifier implements vicohome_1789958764_0OOO0oO {
  static final vicohome_1789958764_0OOO0oO INSTANCE = new ModeVerifier();

  @Override
  public final boolean zza(int value) {
    return BindListener.forNumber(value) != 0;
  }

  public ModeVerifier() {
  }
}
