/*
 * Static no-op handlers for the seven RequestProcessor.Callback events of a camera capture
 * request: start, progress, completion, failure, sequence abort, lost buffer and process start.
 * Every method has an empty body and ignores all its arguments, including the callback itself, so
 * invoking any of them changes nothing and forwards nothing.
 */
package unnamed;

import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.RequestProcessor;

public abstract class RequestProcessorCallbacks {
  public static void onCaptureStarted(RequestProcessor.Callback callback, RequestProcessor.Request request, long j, int i) {
  }

  public static void onCaptureCompleted(RequestProcessor.Callback callback, RequestProcessor.Request request, CameraCaptureResult cameraCaptureResult) {
  }

  public static void onCaptureFailed(RequestProcessor.Callback callback, RequestProcessor.Request request, CameraCaptureFailure cameraCaptureFailure) {
  }

  public static void onCaptureProgressed(RequestProcessor.Callback callback, RequestProcessor.Request request, CameraCaptureResult cameraCaptureResult) {
  }

  public static void onCaptureSequenceAborted(RequestProcessor.Callback callback, int i) {
  }

  public static void onCaptureBufferLost(RequestProcessor.Callback callback, int i, long j) {
  }

  public static void onCaptureProcessStarted(RequestProcessor.Callback callback, RequestProcessor.Request request, long j, long j2) {
  }
}
