/*
 * Callback that receives an adapter status provider once initialization completes.
 */
package taltelor.adsinit;

import androidx.annotation.NonNull;

public interface InitializationListener {
    void onInitializationComplete(@NonNull AdapterStatusProvider statusProviderMap);
}
