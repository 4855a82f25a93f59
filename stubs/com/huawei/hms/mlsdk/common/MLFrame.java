// Stand-in for Huawei ML Kit (com.huawei.hms.mlsdk, HMS Core), which no registry here serves.
package com.huawei.hms.mlsdk.common;

import android.graphics.Bitmap;
import android.media.Image;

/** One image handed to an ML Kit analyzer. */
public class MLFrame {
    private MLFrame() {
    }

    public static MLFrame fromBitmap(Bitmap bitmap) {
        return new MLFrame();
    }

    public static MLFrame fromMediaImage(Image image, int rotation) {
        return new MLFrame();
    }
}
