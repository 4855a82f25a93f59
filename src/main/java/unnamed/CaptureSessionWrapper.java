/*
 * Adapts a CameraCaptureSession to the androidx compat base class a_2. The constructor hands the
 * session to the base constructor with null as the second argument. Each of the four capture
 * methods passes its arguments unchanged to the inherited field a and returns that call's int
 * result. A CameraAccessException thrown there reaches the caller unchanged.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.List;
import java.util.concurrent.Executor;

public class CaptureSessionWrapper extends androidx.camera.camera2.internal.compat.a_2 {
    public CaptureSessionWrapper(CameraCaptureSession captureSession) {
        super(captureSession, null);
    }

    @Override
    public int captureBurstRequests(List captureRequests, Executor executor, CameraCaptureSession.CaptureCallback listener) throws CameraAccessException {
        // The burst and repeating-burst variants take a raw List, so the element type of the
        // request list is not checked here.
        return a.captureBurstRequests(captureRequests, executor, listener);
    }

    @Override
    public int captureSingleRequest(CaptureRequest captureRequest, Executor executor, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        return a.captureSingleRequest(captureRequest, executor, captureCallback);
    }

    @Override
    public int setRepeatingBurstRequests(List requests, Executor executor, CameraCaptureSession.CaptureCallback listener) throws CameraAccessException {
        return a.setRepeatingBurstRequests(requests, executor, listener);
    }

    @Override
    public int setSingleRepeatingRequest(CaptureRequest captureRequest, Executor executor, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        return a.setSingleRepeatingRequest(captureRequest, executor, captureCallback);
    }
}
