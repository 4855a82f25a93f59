/*
 * Animates a LatLng by interpolating latitude and longitude separately along a straight line.
 */
package unnamed;

import android.animation.TypeEvaluator;

import org.maplibre.android.geometry.LatLng;

public class LatLngEvaluator implements TypeEvaluator<LatLng> {

  // Reused for every evaluation; the same instance is returned each time.
  public final LatLng result = new LatLng();

  @Override
  public LatLng evaluate(float fraction, LatLng startValue, LatLng endValue) {
    return interpolate(fraction, startValue, endValue);
  }

  public LatLng interpolate(float fraction, LatLng startValue, LatLng endValue) {
    // Example: latitude 10 to 20 at fraction 0.25 gives 10 + (10 × 0.25) = 12.5; longitude is
    // handled the same way with no wrap-around.
    result.setLatitude(
      startValue.getLatitude() + ((endValue.getLatitude() - startValue.getLatitude()) * fraction));
    result.setLongitude(
      startValue.getLongitude() + ((endValue.getLongitude() - startValue.getLongitude()) * fraction));
    // Callers must copy the value if they keep it, since the next call overwrites it.
    return result;
  }
}
