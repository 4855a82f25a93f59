/*
 * Singleton whose lockCanvas returns a hardware-accelerated Canvas from
 * Surface.lockHardwareCanvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.Surface;

import androidx.annotation.DoNotInline;

import org.jetbrains.annotations.NotNull;

public final class SurfaceCanvasHelper {

    public static final SurfaceCanvasHelper instance = new SurfaceCanvasHelper();

    /**
     * The Surface stays locked until unlockCanvasAndPost is called on it with this canvas.
     */
    @DoNotInline
    public final @NotNull Canvas lockCanvas(
        @NotNull Surface surface
    ) {
        return surface.lockHardwareCanvas();
    }
}
