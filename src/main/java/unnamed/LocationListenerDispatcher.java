/*
 * Static helpers that deliver callbacks to a LocationListenerCompat; only the list variant
 * forwards anything, and the rest have empty bodies.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

import androidx.core.location.LocationListenerCompat;

import java.util.List;

public abstract class LocationListenerDispatcher {
    public static void dispatchStatusChanged(LocationListenerCompat listener, int status) {
    }

    /**
     * Delivers each element through onLocationChanged in list order; an empty list makes no calls,
     * and a non-Location element throws on the cast.
     */
    public static void dispatchLocationsChanged(LocationListenerCompat listener, List locations) {
        int size = locations.size();
        for (int i = 0; i < size; i++) {
            listener.onLocationChanged((Location) locations.get(i));
        }
    }

    public static void dispatchProviderEnabled(LocationListenerCompat listener, String provider) {
    }

    public static void dispatchProviderDisabled(LocationListenerCompat listener, String provider) {
    }

    public static void dispatchStatusChangedExtras(LocationListenerCompat listener, String provider, int status, Bundle extras) {
    }
}
