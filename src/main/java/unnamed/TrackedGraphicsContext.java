/*
 * A GraphicsContext that forwards layer creation and release to a replaceable delegate and
 * remembers each layer it creates. Swapping the delegate first releases those layers through the
 * old delegate. The tracking list is created lazily and cleared after each bulk release.
 */
package unnamed;

import androidx.collection.MutableObjectList;
import androidx.collection.ObjectListKt;
import androidx.compose.ui.graphics.GraphicsContext;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.internal.InlineClassHelperKt;

public final class TrackedGraphicsContext implements GraphicsContext {
    public GraphicsContext delegate;
    /**
     * Null until the first layer is created.
     */
    public MutableObjectList layers;

    public final GraphicsContext getDelegate() {
        return delegate;
    }

    public final void releaseAllLayers() {
        MutableObjectList mutableObjectList = layers;
        if (mutableObjectList != null) {
            // Reads the list's backing array directly; the loop stops at _size because slots
            // beyond it are not live elements.
            Object[] content = mutableObjectList.content;
            int size = mutableObjectList._size;
            for (int i = 0; i < size; i++) {
                GraphicsLayer graphicsLayer = (GraphicsLayer) content[i];
                releaseGraphicsLayer(graphicsLayer);
            }
            mutableObjectList.clear();
        }
    }

    public final void setDelegate(GraphicsContext graphicsContext) {
        // Must run before the field changes, because release goes through the current delegate;
        // after the swap, the old layers would go to the new delegate.
        releaseAllLayers();
        delegate = graphicsContext;
    }

    @Override
    public GraphicsLayer createGraphicsLayer() {
        boolean delegateIsNotNull = delegate != null;
        if (!delegateIsNotNull) {
            // A missing delegate is reported through throwIllegalStateException with this message
            // before any layer is requested.
            InlineClassHelperKt.throwIllegalStateException("GraphicsContext not provided");
        }
        GraphicsLayer layer = delegate.createGraphicsLayer();
        MutableObjectList layers = this.layers;
        if (layers == null) {
            this.layers = ObjectListKt.mutableObjectListOf(layer);
        } else {
            layers.add(layer);
        }
        return layer;
    }

    @Override
    public void releaseGraphicsLayer(GraphicsLayer layer) {
        GraphicsContext graphicsContext = delegate;
        // With no delegate the call does nothing, so releaseAllLayers after the delegate is
        // cleared only empties the list.
        if (graphicsContext != null) {
            graphicsContext.releaseGraphicsLayer(layer);
        }
    }
}
