/*
 * Declares setters an implementation uses to drive a MapLibre map layer: visibility, position and
 * zoom limits, bearing, tilt and pitch, compass, image ids and bitmaps, a filter expression, a
 * placement listener, location component options and a style.
 */
package unnamed;

import android.graphics.Bitmap;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.location.LocationComponentOptions;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.expressions.Expression;

public interface MapLayerController {

    void setLayerVisibility(boolean visible, int style);

    void hide();

    void reset();

    void setLatLng(LatLng latLng);

    void setZoom(double zoom);

    /**
     * maxZoom and minZoom are boxed Floats, so implementations can receive null, unlike setZoom's
     * primitive double.
     */
    void setMaxZoom(Float maxZoom);

    void setMinZoom(Float minZoom);

    /**
     * duration is a boxed Float and may be null, while bearing itself is always given.
     */
    void setBearing(float bearing, Float duration);

    void setTilt(double tilt);

    void setPitch(Float pitch);

    void setCompassEnabled(boolean enabled);

    void setImageIds(String imageA, String imageB, String imageC, String imageD, String imageE);

    void setAnimation(float value, int animationType);

    /**
     * Takes a style id plus an everyZoom flag, unlike setLayerVisibility, which takes the flag
     * first.
     */
    void setVisibility(int styleId, boolean everyZoom);

    void setLayerIcons(int styleId,
        Bitmap bitmapA, Bitmap bitmapB, Bitmap bitmapC,
        Bitmap bitmapD, Bitmap bitmapE, Bitmap bitmapF);

    void setFilter(Expression expression);

    void setListener(LayerPlacement listener);

    void setOptions(LocationComponentOptions options);

    void setStyle(Style style);
}
