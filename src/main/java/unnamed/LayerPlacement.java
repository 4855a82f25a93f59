/*
 * Holds a style with two optional anchor layer ids and adds layers relative to them.
 * addLayerAtPosition prefers the above anchor, then the below anchor, and falls back to a plain
 * add; updateAnchors replaces both ids and reports whether either one changed.
 */
package unnamed;

import org.maplibre.android.maps.Style;
import org.maplibre.android.style.layers.Layer;

/**
 * Handles when positioning a new layer onto a style in reference to an existing layer id
 */
public class LayerPlacement {

    public final Style style;

    public String aboveLayerId;

    public String belowLayerId;

    public LayerPlacement(Style style, String aboveLayerId, String belowLayerId) {
        this.style = style;
        this.aboveLayerId = aboveLayerId;
        this.belowLayerId = belowLayerId;
    }

    public void addLayerAtPosition(Layer layer) {
        if (aboveLayerId != null) {
            style.addLayerAbove(layer, aboveLayerId);
        } else if (belowLayerId != null) {
            style.addLayerBelow(layer, belowLayerId);
        } else {
            style.addLayer(layer);
        }
    }

    public boolean updateAnchors(String aboveLayerId, String belowLayerId) {
        // Null-aware equality: two nulls match, and a null never matches a non-null id. For
        // example, changing only belowLayerId from null to an id yields true.
        boolean changed = !((this.aboveLayerId == aboveLayerId
                || this.aboveLayerId != null && this.aboveLayerId.equals(aboveLayerId))
                && (this.belowLayerId == belowLayerId
                || this.belowLayerId != null && this.belowLayerId.equals(belowLayerId)));
        this.aboveLayerId = aboveLayerId;
        this.belowLayerId = belowLayerId;
        return changed;
    }
}
