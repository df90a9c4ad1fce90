/*
 * Declares camera controls: a callback setter, torch and focus switches, torch and recording
 * queries, current state, and support checks.
 */
package unnamed;

import androidx.camera.core.impl.w;

public interface CameraOperations {

    void setCallback(w.b callback);

    boolean isTorchOn();

    void setTorchEnabled(boolean enabled);

    void setFocusEnabled(boolean enabled);

    androidx.camera.core.f getCurrentState();

    boolean isSupported(androidx.camera.core.f operation);

    boolean isRecording();
}
