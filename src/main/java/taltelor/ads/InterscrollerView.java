package taltelor.ads;

import android.view.View;

import androidx.annotation.NonNull;

/** Provides a view and whether it delegates the interscroller effect. */
public interface InterscrollerView extends ViewProvider {

  /**
   * Redeclared from ViewProvider with the same non-null return contract.
   */
  @Override
  @NonNull
  View getView();

  boolean shouldDelegateInterscrollerEffect();
}
