package taltelor.ads;

import android.content.Context;

import androidx.annotation.NonNull;

/** Receives context change events. */
public interface ContextChangeListener {
  /**
   * Notifies the interested party that a new {@link Context} object has been used.
   *
   * @param context which the interested party can use in subsequent operations.
   */
  void onContextChanged(@NonNull Context context);
}
