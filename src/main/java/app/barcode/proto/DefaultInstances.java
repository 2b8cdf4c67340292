/*
 * Builds objects seeded with the default instance of one of several message classes, picked either
 * by an int code or by which constructor overload is called. The int constructor routes through
 * defaultInstanceFor, while each package-private overload names its default instance directly. The
 * messages' dispatch methods use the int form: Account passes 3, so the builder starts from
 * Account.defaultInstance, and Tag passes 6.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_00OOO0O0O;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_0OOO000o;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.vicohome_1789958764_0o0ooo0OO;

public final class DefaultInstances extends vicohome_1789958764_0OOO000o
    implements vicohome_1789958764_0o0ooo0OO {
  public DefaultInstances(int i) {
    // Reading a default-instance field initializes that message class first, so its static block
    // has already stored the instance by the time it reaches the superclass.
    super(defaultInstanceFor(i));
  }

  // Same message default instance that the matching typed constructor below passes on
  private static vicohome_1789958764_00OOO0O0O defaultInstanceFor(int i) {
    switch (i) {
      case 1:
        return Header.DEFAULT_INSTANCE;
      case 2:
        return StringPair.defaultInstance;
      case 3:
        return Account.defaultInstance;
      case 4:
        return Notification2.defaultInstance;
      case 5:
        return Batch.DEFAULT_INSTANCE;
      case 6:
        return Tag.defaultInstance;
      case 7:
        return ReviewSessionHolder.defaultInstance;
      case 8:
        return CoverageUtilsKt.defaultInstance;
      case 9:
        return BarcodeResult.defaultInstance;
      case 10:
        return Motion.defaultInstance;
      case 11:
        return BaseDownloader.defaultInstance;
      case 12:
        return DownloadListener.defaultInstance;
      case 13:
        return Point2.defaultInstance;
      // Codes 0, negatives and anything above 13 all land here and give a builder over
      // HeaderList.defaultInstance.
      default:
        return HeaderList.defaultInstance;
    }
  }

   /**
    * The overloads differ only in parameter types and never read their arguments, so the signature
    * alone picks the default instance.
    */
   DefaultInstances() {
    super(HeaderList.defaultInstance);
  }

   DefaultInstances(byte b) {
    super(StringPair.defaultInstance);
  }

   DefaultInstances(byte b, byte b2) {
    super(BaseDownloader.defaultInstance);
  }

   DefaultInstances(byte b, char c) {
    super(DownloadListener.defaultInstance);
  }

   DefaultInstances(byte b, int i) {
    super(Point2.defaultInstance);
  }

   DefaultInstances(byte b, boolean z) {
    super(Motion.defaultInstance);
  }

   DefaultInstances(char c) {
    super(Account.defaultInstance);
  }

  DefaultInstances(char c, boolean z) {
    super(ReviewSessionHolder.defaultInstance);
  }

   DefaultInstances(short s) {
    super(Notification2.defaultInstance);
  }

   DefaultInstances(boolean z) {
    super(Header.DEFAULT_INSTANCE);
  }

   DefaultInstances(boolean z, byte b) {
    super(Tag.defaultInstance);
  }

   DefaultInstances(boolean z, int i) {
    super(CoverageUtilsKt.defaultInstance);
  }

  DefaultInstances(boolean z, short s) {
    super(BarcodeResult.defaultInstance);
  }

  DefaultInstances(boolean z, boolean z2) {
    super(Batch.DEFAULT_INSTANCE);
  }
}
