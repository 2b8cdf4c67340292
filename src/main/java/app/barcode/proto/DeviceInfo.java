/*
 * Holds a device record made of strings, byte payloads, two repeated lists, several nested
 * messages, numeric fields and a bit field, with one shared default instance set up at class
 * initialization. Nested-message getters fall back to each type's getDefaultInstance() when the
 * field is null, and the enum-style getters report a 0 from forNumber as 1. The static setLogger,
 * called by DeviceInfoBuilder, is the only method here that changes the loggers list. The dispatch
 * method supplies the table, new instances, a DeviceInfoBuilder and the default instance.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_00OO00O;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_00OOO0O0O;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_00OOO0o0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_0OOO0o0O;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_0o0ooo0OO;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;

import java.util.List;

public final class DeviceInfo extends vicohome_1789958764_00OOO0O0O
    implements vicohome_1789958764_0o0ooo0OO {
  static final DeviceInfo defaultInstance;
  private byte memoizedIsInitialized = 2;
  /**
   * Read by the hasBit methods; each method name is its mask in hex, so hasBit1000 tests 4096
   * (0x1000) and hasBit20 tests 32 (0x20).
   */
  private int bitField;
  private zzdf payload = zzdf.zzb;
  private String identifier = "";
  private vicohome_1789958764_0OOO0o0O loggers = vicohome_1789958764_00OOO0O0O.fenritor_o00Oo000();
  private vicohome_1789958764_00OOO0o0 codes = vicohome_1789958764_00OOO0O0O.fenritor_o00OoOoO();
  private BarcodeResult barcodeResult;
  private Point2 point2;
  private StringPair stringPair;
  private Account account;
  private BaseDownloader baseDownloader;
  private Motion motion;
  private Tag tag;
  /**
   * Field initializers run in declaration order, so this takes the same initial value payload was
   * just given.
   */
  private zzdf extraPayload = payload;
  private HeaderList headerList;
  private Notification2 notification2;
  private double weight;
  private int bindListener;
  private int priority;
  private String label = "";
  private vicohome_1789958764_0OOO0o0O extras = vicohome_1789958764_00OOO0O0O.fenritor_o00Oo000();
  private CoverageUtilsKt coverageUtils;
  private boolean enabled = true;
  private vicohome_1789958764_00OO00O preferenceStore;

  private DeviceInfo() {
  }

  static void setLogger(DeviceInfo deviceInfo, int index, Logger logger) {
    // getClass throws NullPointerException for a null logger before the list is touched, so a
    // failed call leaves deviceInfo unchanged.
    logger.getClass();
    vicohome_1789958764_0OOO0o0O list = deviceInfo.loggers;
    // When zzc() is false the list is swapped for what zzd returns before writing; an empty list
    // asks for 10 and a list of 6 asks for 12.
    if (!list.zzc()) {
      int size = list.size();
      deviceInfo.loggers = list.zzd(size == 0 ? 10 : size + size);
    }
    // set replaces the entry at index rather than appending, so index must already name a position
    // in the list.
    deviceInfo.loggers.set(index, logger);
  }

  @Override
  protected final Object vicohome_1789958764_o00Oo0o(int method,
      vicohome_1789958764_00OOO0O0O arg) {
    // Cases sit one below method: 1 reads the flag, 3 builds the table, 4 makes a new DeviceInfo,
    // 5 a builder, 6 returns the default, and 2 or any other value reaches the default branch.
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        return vicohome_1789958764_00OOO0O0O.vicohome_1789958764_o00Oo00o(defaultInstance,
            "",
            new Object[]{"", "", Mode.INSTANCE, "", "", "",
                ModeVerifier.INSTANCE , "", "", "", "", "",
                "", "", Logger.class, "", "", Logger.class,
                "", "", "", "", "", "", "", "", ""});
      case 3:
        return new DeviceInfo();
      case 4:
        return new DeviceInfoBuilder(0);
      case 5:
        return defaultInstance;
      default:
        memoizedIsInitialized = arg == null ? (byte) 0 : 1;
        return null;
    }
  }

  public final int getBindListenerNumber() {
    int bindListenerNumber = BindListener.forNumber(bindListener);
    // A 0 from BindListener.forNumber is reported as 1; any other result, such as 3, passes
    // through.
    return bindListenerNumber == 0 ? 1 : bindListenerNumber;
  }

  public final int getLoggerCount() {
    return loggers.size();
  }

  public final vicohome_1789958764_00OO00O getPreferenceStore() {
    vicohome_1789958764_00OO00O store = preferenceStore;
    // A null store is replaced by the zzb() value of its type rather than being returned.
    return store == null ? vicohome_1789958764_00OO00O.zzb()
        : store;
  }

  public final CoverageUtilsKt getCoverageUtils() {
    CoverageUtilsKt coverageUtilsKt = coverageUtils;
    // This and the following nested-message getters share one pattern: a null field yields that
    // type's getDefaultInstance(), so an unset message reads as its default.
    return coverageUtilsKt == null ? CoverageUtilsKt.getDefaultInstance() : coverageUtilsKt;
  }

  public final BarcodeResult getBarcodeResult() {
    BarcodeResult barcodeResult = this.barcodeResult;
    return barcodeResult == null ? BarcodeResult.getDefaultInstance() : barcodeResult;
  }

  public final Motion getMotion() {
    Motion motion = this.motion;
    return motion == null ? Motion.getDefaultInstance() : motion;
  }

  public final BaseDownloader getBaseDownloader() {
    BaseDownloader baseDownloader = this.baseDownloader;
    return baseDownloader == null ? BaseDownloader.getDefaultInstance() : baseDownloader;
  }

  public final Point2 getPoint2() {
    Point2 point2 = this.point2;
    return point2 == null ? Point2.getDefaultInstance() : point2;
  }

  public final StringPair getStringPair() {
    StringPair progressPair = this.stringPair;
    return progressPair == null ? StringPair.getDefaultInstance() : progressPair;
  }

  public final Account getAccount() {
    Account account = this.account;
    return account == null ? Account.getDefaultInstance() : account;
  }

  public final Notification2 getNotification2() {
    Notification2 message = this.notification2;
    return message == null ? Notification2.getDefaultInstance() : message;
  }

  public final zzdf getPayload() {
    return payload;
  }

  public final String getIdentifier() {
    return identifier;
  }

  public final List getLoggerList() {
    // Returns the field itself; since setLogger may swap in a new list, a reference taken earlier
    // can differ from the current one.
    return loggers;
  }

  public final boolean hasBit1000() {
    return (bitField & 4096) != 0;
  }

  public final boolean hasBit20() {
    return (bitField & 32) != 0;
  }

  public final boolean hasBit2000() {
    return (bitField & 8192) != 0;
  }

  public final boolean hasBit40() {
    return (bitField & 64) != 0;
  }

  public final boolean hasBit800() {
    return (bitField & 2048) != 0;
  }

  public final boolean hasBit80() {
    return (bitField & 128) != 0;
  }

  public final boolean hasBit100() {
    return (bitField & 256) != 0;
  }

  public final boolean hasBit400() {
    return (bitField & 1024) != 0;
  }

  public final boolean hasBit200() {
    return (bitField & 512) != 0;
  }

  public final int getPriorityNumber() {
    // Same 0-to-1 mapping as getBindListenerNumber, applied to Priority.forNumber.
    int priority = Priority.forNumber(this.priority);
    return priority == 0 ? 1 : priority;
  }

  static {
    DeviceInfo deviceInfo = new DeviceInfo();
    defaultInstance = deviceInfo;
    vicohome_1789958764_00OOO0O0O.vicohome_1789958764_o00Oo0O(DeviceInfo.class, deviceInfo);
  }
}
