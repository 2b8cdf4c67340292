/*
 * Passes each error message and address list from the platform Geocoder listener straight to a
 * GeocodeCallback; GeocoderHelper uses it for coordinate lookups on API 33 and above.
 */
package app.geocode;

import android.location.Address;
import android.location.Geocoder;

import androidx.annotation.Nullable;

import java.util.List;

final class ReverseGeocodeListener implements Geocoder.GeocodeListener {

  final GeocodeCallback callback;

  ReverseGeocodeListener(GeocodeCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onError(@Nullable String s) {
    callback.onError(s);
  }

  @Override
  public void onGeocode(List<Address> addresses) {
    callback.onGeocode(addresses);
  }
}
