/*
 * Declares one accessor that supplies a non-null View.
 */
package taltelor.ads;

import android.view.View;

import androidx.annotation.NonNull;

/** Provides a view. */
public interface ViewProvider {

  @NonNull
  View getView();
}
