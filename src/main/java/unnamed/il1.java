/*
 * Creates camera capture sessions from a full SessionConfiguration on a wrapped CameraDevice and
 * reports access failures as CameraAccessExceptionCompat.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.SessionConfiguration;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

public class il1 extends hl1 {

    public il1(CameraDevice cameraDevice) {
        super((CameraDevice) x5f.g(cameraDevice), null);
    }

    @Override
    public void a(z2j config) throws CameraAccessExceptionCompat {
        // config.e() must hold a SessionConfiguration; any other object fails this cast with
        // ClassCastException.
        SessionConfiguration sessionConfig = (SessionConfiguration) config.e();
        x5f.g(sessionConfig);
        try {
            a.createCaptureSession(sessionConfig);
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.e(e);
        }
    }
}
