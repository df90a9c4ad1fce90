/*
 * Declares the lifecycle of a camera capture session: open it with a session config and a camera
 * device, issue or cancel capture requests, set stream options, then close or release it. Both
 * open and release return a FutureResult.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import androidx.camera.core.impl.w;

import java.util.List;
import java.util.Map;

public interface CameraSession {
   void issueCaptureRequests(List requests);

   boolean isOpen();

   void cancelCaptureRequests();

   void close();

   FutureResult release(boolean force);

   List getCaptureRequests();

   w getSessionConfig();

   void setSessionConfig(w sessionConfig);

   FutureResult open(w sessionConfig, CameraDevice cameraDevice, SyncCaptureSession.Opener opener);

   void setStreamOptions(Map options);
}
