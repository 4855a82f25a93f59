package unnamed;

import androidx.camera.camera2.internal.concurrent.Camera2CameraCoordinator;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.Identifier;

import java.util.List;

/**
 * Holds one camera id and hands each list of camera infos, with that id, to
 * Camera2CameraCoordinator.a, returning that call's list as the filter result. getIdentifier keeps
 * the CameraFilter default.
 */
public final class CameraIdFilter implements CameraFilter {

    public final String cameraId;

    public CameraIdFilter(final String cameraId) {
        this.cameraId = cameraId;
    }

    @Override
    public final List filter(final List cameraInfos) {
        return Camera2CameraCoordinator.a(cameraId, cameraInfos);
    }

    @Override
    public Identifier getIdentifier() {
        return CameraFilter.super.getIdentifier();
    }
}
