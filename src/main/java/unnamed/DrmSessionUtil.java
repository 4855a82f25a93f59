/*
 * Static DRM session helpers that do no work. acquireReference ignores its arguments and returns
 * the shared DrmSessionReference.EMPTY, and prepare and release return without touching the
 * manager.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;

public abstract class DrmSessionUtil {
    public static DrmSessionManager.DrmSessionReference acquireReference(DrmSessionManager drmSessionManager, DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
        return DrmSessionManager.DrmSessionReference.EMPTY;
    }

    public static void prepare(DrmSessionManager drmSessionManager) {
    }

    public static void release(DrmSessionManager drmSessionManager) {
    }
}
