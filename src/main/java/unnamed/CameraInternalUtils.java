/*
 * Static helpers around a CameraInternal: control, info and lens checks read from the camera,
 * while setCameraActive, setCaptureEnabled and applyConfig have empty bodies and ignore their
 * arguments. defaultConfig ignores the camera passed in and isAvailable returns true for every
 * camera.
 */
package unnamed;

import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraConfigs;
import androidx.camera.core.impl.CameraInternal;

public abstract class CameraInternalUtils {

  public static void setCameraActive(CameraInternal cameraInternal, boolean active) {
  }

  public static CameraControl getCameraControl(CameraInternal cameraInternal) {
    return cameraInternal.getCameraControlInternal();
  }

  public static CameraInfo getCameraInfo(CameraInternal cameraInternal) {
    return cameraInternal.getCameraInfoInternal();
  }

  public static CameraConfig defaultConfig(CameraInternal cameraInternal) {
    return CameraConfigs.defaultConfig();
  }

  public static void setCaptureEnabled(
      CameraInternal cameraInternal, boolean captureEnabled) {
  }

  public static void applyConfig(CameraInternal cameraInternal,
      CameraConfig config) {
  }

  public static boolean isBackCamera(CameraInternal camera) {
    // True only when the reported lens facing equals LENS_FACING_BACK; front, external or unknown
    // lenses give false.
    return camera.getCameraInfo().getLensFacing() == CameraSelector.LENS_FACING_BACK;
  }

  public static boolean isAvailable(CameraInternal camera) {
    return true;
  }
}
