/*
 * Static factory that passes width, height and frame rate, in that order, to the
 * MediaCodecInfo.VideoCapabilities.PerformancePoint constructor.
 */
package unnamed;

import android.media.MediaCodecInfo;

public abstract class PerformancePoints {
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint performancePointOf(final int width, final int height, final int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }
}
