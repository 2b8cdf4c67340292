/*
 * Receives a geocode outcome: an error message or addresses, either possibly null.
 */
package app.geocode;

import android.location.Address;

import androidx.annotation.Nullable;

import java.util.List;

public interface GeocodeCallback {

  void onError(@Nullable String message);

  void onGeocode(@Nullable List<Address> addresses);
}
