/*
 * Holds a name and an email, and keeps one shared default instance built during class
 * initialization. Its numbered dispatch method returns the stored flag, a table built from the
 * default, new instances, a DefaultInstances builder over that default, or the default itself.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_00OOO0O0O;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_0o0ooo0OO;

public final class Account extends vicohome_1789958764_00OOO0O0O
    implements vicohome_1789958764_0o0ooo0OO {
  static final Account defaultInstance;
  private String name = "";
  private String email = "";
  /**
   * Stays 2 until the dispatch method's default branch writes 0 for a null arg or 1 otherwise.
   */
  private byte memoizedIsInitialized = 2;
  private int bitField;

  private Account() {
  }

  public static Account getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  protected final Object vicohome_1789958764_o00Oo0o(int method,
      vicohome_1789958764_00OOO0O0O arg) {
    // Cases sit one below method: 1 reads the flag, 5 makes the builder, and 2 or 7 fall to the
    // default branch.
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        return vicohome_1789958764_00OOO0O0O.vicohome_1789958764_o00Oo00o(
            defaultInstance, "", new Object[]{"", "", ""});
      case 3:
        return new Account();
      case 4:
        return new DefaultInstances(3);
      case 5:
        return defaultInstance;
      default:
        memoizedIsInitialized = arg == null ? (byte) 0 : 1;
        return null;
    }
  }

  public final String getName() {
    return name;
  }

  public final String getEmail() {
    return email;
  }

  static {
    Account account = new Account();
    defaultInstance = account;
    vicohome_1789958764_00OOO0O0O.vicohome_1789958764_o00Oo0O(Account.class, account);
  }
}
