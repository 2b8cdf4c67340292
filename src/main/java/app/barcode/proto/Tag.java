/*
 * Holds a name and a list, with a default instance created at class initialization and handed to
 * the base class. Unlike the other messages here it keeps no stored flag: its dispatch method
 * returns 1 for method 1 and null for method 2, and never reads arg.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_00OOO0O0O;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_0OOO0o0O;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_0o0ooo0OO;

public final class Tag extends vicohome_1789958764_00OOO0O0O
    implements vicohome_1789958764_0o0ooo0OO {
  static final Tag defaultInstance;
  private String name = "";
  private vicohome_1789958764_0OOO0o0O listeners = vicohome_1789958764_00OOO0O0O.fenritor_o00Oo000();
  private int bitField;

  private Tag() {
  }

  @Override
  protected final Object vicohome_1789958764_o00Oo0o(int method,
      vicohome_1789958764_00OOO0O0O arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return vicohome_1789958764_00OOO0O0O.vicohome_1789958764_o00Oo00o(defaultInstance, "", new Object[]{"", "", "", DownloadListener.class});
      case 3:
        return new Tag();
      case 4:
        // Code 6 makes DefaultInstances start from Tag.defaultInstance.
        return new DefaultInstances(6);
      case 5:
        return defaultInstance;
      // Any method outside 1 to 6 returns null.
      default:
        return null;
    }
  }

  static {
    Tag tag = new Tag();
    defaultInstance = tag;
    vicohome_1789958764_00OOO0O0O.vicohome_1789958764_o00Oo0O(Tag.class, tag);
  }
}
