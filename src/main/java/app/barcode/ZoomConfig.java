package app.barcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.ObjectUtils;

/** Zoom settings together with a listener for zoom changes. */
public final class ZoomConfig {

  /** Receives zoom level changes. */
  public interface ZoomListener {
    boolean setZoom(float zoomLevel);
  }

  /** Gets the zoom level. */
  public float getZoomLevel() {
    return 0.0F;
  }

  /** Gets the zoom listener. */
  @NonNull
  public ZoomListener getZoomListener() {
    return null;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ZoomConfig)) {
      return false;
    }
    ZoomConfig that = (ZoomConfig) other;
    that.getClass();
    if (ObjectUtils.equal(null, null)) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCode(null, Float.valueOf(0.0F));
  }
}
