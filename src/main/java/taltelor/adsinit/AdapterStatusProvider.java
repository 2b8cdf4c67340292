package taltelor.adsinit;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.initialization.AdapterStatus;

import java.util.Map;

/**
 * Gives listeners the per-adapter initialization status, keyed by adapter class name.
 */
public interface AdapterStatusProvider {
    /**
     * Returns the adapter status map.
     *
     * @return {@link Map} containing the adapter status with the adapter class name as the key.
     */
    @NonNull
    Map<String, AdapterStatus> getAdapterStatusMap();
}
