/*
 * Carries a width and a height plus a bit field recording which of the two was set, with one
 * default instance built at class initialization. DimensionsBuilder writes through the static
 * setters, and newBuilder obtains such a builder from the default instance.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_00OOO0O0O;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_0o0ooo0OO;

public final class Logger extends vicohome_1789958764_00OOO0O0O
    implements vicohome_1789958764_0o0ooo0OO {
  static final Logger defaultInstance;
  private byte memoizedIsInitialized = 2;
  /**
   * Bit 1 marks width and bit 2 marks height; after setWidth(640) and setHeight(480) it holds 3.
   */
  int bitField;
  int width;
  int height;

  private Logger() {
  }

  static void setWidth(int width, Logger logger) {
    logger.bitField |= 1;
    logger.width = width;
  }

  static void setHeight(int height, Logger logger) {
    logger.bitField |= 2;
    logger.height = height;
  }

  public static DimensionsBuilder newBuilder() {
    // The cast relies on the base-class call returning a DimensionsBuilder, the type that case 4
    // of the dispatch method creates.
    return (DimensionsBuilder) defaultInstance.vicohome_1789958764_0o00OOoo0();
  }

  @Override
  protected final Object vicohome_1789958764_o00Oo0o(int method,
      vicohome_1789958764_00OOO0O0O arg) {
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        return vicohome_1789958764_00OOO0O0O.vicohome_1789958764_o00Oo00o(defaultInstance, "", new Object[]{"", "", ""});
      case 3:
        return new Logger();
      case 4:
        return new DimensionsBuilder(0);
      case 5:
        return defaultInstance;
      default:
        memoizedIsInitialized = arg == null ? (byte) 0 : 1;
        return null;
    }
  }

  public final int getWidth() {
    return width;
  }

  public final int getHeight() {
    return height;
  }

  static {
    Logger logger = new Logger();
    defaultInstance = logger;
    vicohome_1789958764_00OOO0O0O.vicohome_1789958764_o00Oo0O(Logger.class, logger);
  }
}
