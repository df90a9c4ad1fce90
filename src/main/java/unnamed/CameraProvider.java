/*
 * Declares a camera source that lists camera ids, facings and cameras, reports sizes and per-size
 * output configs, creates sessions, applies config maps per camera id and reports to a listener.
 */
package unnamed;

import android.content.Context;
import android.util.Size;

import java.util.List;
import java.util.Map;

public interface CameraProvider {
    List getCameraIds();

    List getFacingList();

    List getCameras();

    boolean isReady();

    Size[] getSupportedSizes();

    void setListener(CameraListener listener);

    boolean isSupported();

    boolean isEnabled();

    Map getOutputConfigs(Size size);

    CameraSession createSession(Context context);

    boolean applyConfig(String id, Map config);

    default boolean isOpen() {
        return false;
    }

    /**
     * False when the current device profile is blocklisted or quirk-affected, or when getCameras()
     * is empty; the checks short-circuit left to right, so getCameras() is not called for excluded
     * profiles.
     */
    default boolean hasAvailableCameras() {
        DeviceProfile profile = DeviceProfile.current;
        return (CameraBlocklist.contains(profile) || CameraQuirks.isAffected(profile) || getCameras().isEmpty()) ? false : true;
    }
}
