/*
 * Converts a CameraX ImageProxy into a Bitmap by delegating entirely to
 * ImageUtil.createBitmapFromImageProxy.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.internal.utils.ImageUtil;

public abstract class ImageProxyBitmaps {
    public static Bitmap toBitmap(ImageProxy imageProxy) {
        return ImageUtil.createBitmapFromImageProxy(imageProxy);
    }
}
