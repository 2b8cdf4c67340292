/*
 * Holds a title, a message, a kind code and flags, with a shared default instance created at class
 * initialization. Its dispatch method builds a table that includes KindVerifier.INSTANCE and makes
 * builders through DefaultInstances(4), which maps back to this default.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_00OOO0O0O;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_0o0ooo0OO;

public final class Notification2 extends vicohome_1789958764_00OOO0O0O
    implements vicohome_1789958764_0o0ooo0OO {
  static final Notification2 defaultInstance;
  private String title = "";
  private String message = "";
  private boolean bit40;
  private byte memoizedIsInitialized = 2;
  /**
   * Raw kind code; getKindNumber reads it through Kind.forNumber.
   */
  private int typeInt;
  private int bitField;

  private Notification2() {
  }

  public static Notification2 getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  protected final Object vicohome_1789958764_o00Oo0o(int method,
      vicohome_1789958764_00OOO0O0O arg) {
    // As in the other messages, method 2 reaches the default branch, which stores 0 for a null arg
    // and 1 otherwise.
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        return vicohome_1789958764_00OOO0O0O.vicohome_1789958764_o00Oo00o(
            defaultInstance, "", new Object[]{"", "", "", KindVerifier.INSTANCE, "", ""});
      case 3:
        return new Notification2();
      case 4:
        return new DefaultInstances(4);
      case 5:
        return defaultInstance;
      default:
        memoizedIsInitialized = arg == null ? (byte) 0 : 1;
        return null;
    }
  }

  public final String getMessage() {
    return message;
  }

  public final String getTitle() {
    return title;
  }

  public final int getKindNumber() {
    int kindNumber = Kind.forNumber(typeInt);
    // A 0 from Kind.forNumber becomes 1, so this never returns 0; other results pass through, e.g.
    // 2 stays 2.
    return kindNumber == 0 ? 1 : kindNumber;
  }

  static {
    Notification2 notification2 = new Notification2();
    defaultInstance = notification2;
    vicohome_1789958764_00OOO0O0O.vicohome_1789958764_o00Oo0O(Notification2.class, notification2);
  }
}
