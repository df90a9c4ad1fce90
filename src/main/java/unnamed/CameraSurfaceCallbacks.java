/*
 * Static helper that passes a capture session and surface straight to the state callback's
 * onSurfacePrepared.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

public abstract class CameraSurfaceCallbacks {

	public static void dispatchSurfacePrepared(CameraCaptureSession.StateCallback stateCallback, CameraCaptureSession cameraCaptureSession, Surface surface) {
		stateCallback.onSurfacePrepared(cameraCaptureSession, surface);
	}
}
