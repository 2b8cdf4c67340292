/*
 * Edits a DeviceInfo through setLogger and returns itself so calls chain; DeviceInfo's dispatch
 * method creates it through the int constructor.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_0OOO000o;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_0o0ooo0OO;

public final class DeviceInfoBuilder extends vicohome_1789958764_0OOO000o
    implements vicohome_1789958764_0o0ooo0OO {
  private DeviceInfoBuilder() {
    super(null);
  }

  public final DeviceInfoBuilder setLogger(int index, Logger logger) {
    // Runs the inherited step before the wrapped message is changed.
    vicohome_1789958764_0o00OOoOo();
    DeviceInfo.setLogger((DeviceInfo) fenritor_o00OoOOO, index, logger);
    return this;
  }

  DeviceInfoBuilder(int i) {
    super(DeviceInfo.defaultInstance);
  }
}
