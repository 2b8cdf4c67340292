/*
 * A Paint that can be built with a Porter-Duff transfer mode already set. It overrides
 * setTextLocales to do nothing, so the text locales the paint already has stay in place whatever a
 * caller passes.
 */
package app.graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public class XfermodePaint extends Paint {

  public XfermodePaint() {
    super();
  }

  public XfermodePaint(PorterDuff.Mode mode) {
    super();
    setXfermode(new PorterDuffXfermode(mode));
  }

  public XfermodePaint(int flags) {
    super(flags);
  }

  public XfermodePaint(int flags, PorterDuff.Mode mode) {
    super(flags);
    setXfermode(new PorterDuffXfermode(mode));
  }

  @Override
  public void setTextLocales(@NonNull LocaleList locales) {
    // Text locale changes are ignored.
  }
}
