/*
 * Declares the CameraX operations its implementations provide: binding a UseCaseGroup to a
 * LifecycleOwner for a selected camera, binding or unbinding use cases, and looking up whether a
 * selector matches a camera and its CameraInfo.
 */
package unnamed;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.camera.core.UseCaseGroup;
import androidx.lifecycle.LifecycleOwner;

public interface CameraController2 {

  Camera bindToLifecycle(LifecycleOwner owner, CameraSelector cameraSelector, UseCaseGroup useCaseGroup);

  void bindUseCases(UseCase... useCases);

  void unbindAll();

  /**
   * Implementations may throw CameraInfoUnavailableException when the camera information cannot be
   * read.
   */
  boolean hasCamera(CameraSelector cameraSelector) throws CameraInfoUnavailableException;

  CameraInfo getCameraInfo(CameraSelector cameraSelector);
}
