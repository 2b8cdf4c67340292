/*
 * Looks up addresses by place name or by coordinates through Android's Geocoder, asking for at
 * most 5 results and reporting to a GeocodeCallback. On API 33 (TIRAMISU) and above, the listener
 * form of the call is used through the forward or reverse adapter. Below that, the blocking call
 * runs on the caller's thread, and an IOException is passed to onError as its message. Each lookup
 * builds a new Geocoder, so setLocale affects only lookups started after it.
 */
package app.geocode;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;

import androidx.annotation.Nullable;


import java.io.IOException;
import java.util.List;
import java.util.Locale;

final class GeocoderHelper {

  private final Context context;

  /**
   * Null means the Geocoder is built with the device's default locale.
   */
  @Nullable
  private Locale locale;

  GeocoderHelper(Context context) {
    this.context = context;
  }

  final void forwardGeocode(String locationName, GeocodeCallback callback) {
    Geocoder geocoder;
    if (locale != null) {
      geocoder = new Geocoder(context, locale);
    } else {
      geocoder = new Geocoder(context);
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      geocoder.getFromLocationName(locationName, 5, new ForwardGeocodeListener(callback));
    } else {
      try {
        // Blocks the calling thread until the lookup returns.
        List<Address> addresses = geocoder.getFromLocationName(locationName, 5);
        callback.onGeocode(addresses);
      } catch (IOException e) {
        callback.onError(e.getMessage());
      }
    }
  }

  final void reverseGeocode(double latitude, double longitude, GeocodeCallback callback) {
    Geocoder geocoder;
    if (locale != null) {
      geocoder = new Geocoder(context, locale);
    } else {
      geocoder = new Geocoder(context);
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      geocoder.getFromLocation(latitude, longitude, 5, new ReverseGeocodeListener(callback));
    } else {
      try {
        List<Address> addressList = geocoder.getFromLocation(latitude, longitude, 5);
        callback.onGeocode(addressList);
      } catch (IOException e) {
        callback.onError(e.getMessage());
      }
    }
  }

  final void setLocale(@Nullable Locale locale) {
    this.locale = locale;
  }
}
