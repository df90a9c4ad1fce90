/*
 * Reports whether a still capture asks for flash: only on devices that have
 * StillCaptureFlashStopRepeatingQuirk, and only when some request's auto-exposure mode uses flash.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.internal.compat.quirk.StillCaptureFlashStopRepeatingQuirk;

import java.util.Iterator;
import java.util.List;

public class FlashModeChecker {
    public final boolean flashStopQuirkPresent;

    public FlashModeChecker() {
        // Looked up once at construction and reused by every call.
        this.flashStopQuirkPresent = ((StillCaptureFlashStopRepeatingQuirk) DeviceQuirks.get(StillCaptureFlashStopRepeatingQuirk.class)) != null;
    }

    public boolean hasFlashAutoOrOn(List captureRequests, boolean isStillCaptureRequest) {
        int aeMode;
        if (!this.flashStopQuirkPresent || !isStillCaptureRequest) {
            return false;
        }
        Iterator<CaptureRequest> it = ((List<CaptureRequest>) captureRequests).iterator();
        while (it.hasNext()) {
            aeMode = it.next().get(CaptureRequest.CONTROL_AE_MODE).intValue();
            // 2 and 3 are CONTROL_AE_MODE_ON_AUTO_FLASH and CONTROL_AE_MODE_ON_ALWAYS_FLASH; the
            // first match returns true, and an empty list gives false.
            if (aeMode == 2 || aeMode == 3) {
                return true;
            }
        }
        return false;
    }
}
