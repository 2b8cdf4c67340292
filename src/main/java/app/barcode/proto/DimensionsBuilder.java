/*
 * Sets width and height on a Logger and returns itself for chaining; each setter first runs the
 * inherited step, then writes through Logger's static setters, which also mark presence bits.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_0OOO000o;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_0o0ooo0OO;

public final class DimensionsBuilder extends vicohome_1789958764_0OOO000o
    implements vicohome_1789958764_0o0ooo0OO {
  private DimensionsBuilder() {
    super(null);
  }

  public final DimensionsBuilder setWidth(int width) {
    vicohome_1789958764_0o00OOoOo();
    Logger.setWidth(width, (Logger) fenritor_o00OoOOO);
    return this;
  }

  public final DimensionsBuilder setHeight(int height) {
    vicohome_1789958764_0o00OOoOo();
    Logger.setHeight(height, (Logger) fenritor_o00OoOOO);
    return this;
  }

  /**
   * Seeds from Logger.defaultInstance; Logger's dispatch method creates builders this way.
   */
  DimensionsBuilder(int i) {
    super(Logger.defaultInstance);
  }
}
