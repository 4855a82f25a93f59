/*
 * Default DrawContext members for Compose that hold no state. The getters return fixed values and
 * the setters discard what they are given, so a value that is set is never read back.
 */
package unnamed;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawContextKt;
import androidx.compose.ui.graphics.drawscope.EmptyCanvas;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public abstract class DrawContextDefaults {
    public static Canvas getCanvas(DrawContext drawContext) {
        // A new EmptyCanvas is built on every call, so two reads return distinct objects.
        return new EmptyCanvas();
    }

    public static Density getDensity(DrawContext drawContext) {
        return DrawContextKt.getDefaultDensity();
    }

    public static GraphicsLayer getGraphicsLayer(DrawContext drawContext) {
        // There is no graphics layer by default, so callers must handle null.
        return null;
    }

    public static LayoutDirection getLayoutDirection(DrawContext drawContext) {
        return LayoutDirection.Ltr;
    }

    public static void setCanvas(DrawContext drawContext, Canvas canvas) {}

    public static void setDensity(DrawContext drawContext, Density density) {}

    public static void setGraphicsLayer(DrawContext drawContext, GraphicsLayer layer) {}

    public static void setLayoutDirection(DrawContext drawContext, LayoutDirection layoutDirection) {}
}
