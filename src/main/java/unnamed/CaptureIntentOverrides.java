/*
 * Decides from a camera's quirks whether requests built from two template types need a forced
 * capture intent, and supplies that override as a request key map. Both flags are computed once in
 * the constructor, and getCaptureIntentOverrides only reads them, so a given instance always
 * answers the same way for a given template.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Creates overrides for the capture intent within a specific template type.
 */
public class CaptureIntentOverrides {

    /**
     * Set from CaptureIntentPreviewQuirk.e for these quirks; when true, template 3 gets the
     * preview intent.
     */
    public final boolean useCaptureIntentPreview;

    /**
     * True when the quirks include ImageCaptureFailedForVideoSnapshotQuirk; when true, template 4
     * gets the still-capture intent.
     */
    public final boolean useVideoSnapshotCaptureIntent;

    public CaptureIntentOverrides(Quirks cameraInfo) {
        useCaptureIntentPreview = CaptureIntentPreviewQuirk.e(cameraInfo);
        useVideoSnapshotCaptureIntent =
                cameraInfo.contains(ImageCaptureFailedForVideoSnapshotQuirk.class);
    }

    /**
     * Gets the capture intent overrides for specific template type.
     */
    public Map getCaptureIntentOverrides(int templateType) {
        // Example: template 3 with the preview flag set yields a one-entry map from
        // CONTROL_CAPTURE_INTENT to PREVIEW; with the flag clear it falls through to the empty
        // map.
        if (templateType == 3 && useCaptureIntentPreview) {
            Map<CaptureRequest.Key, Object> map = new HashMap<>();
            map.put(CaptureRequest.CONTROL_CAPTURE_INTENT,
                    CaptureRequest.CONTROL_CAPTURE_INTENT_PREVIEW);
            // Returned maps are unmodifiable, so callers must copy them before adding keys.
            return Collections.unmodifiableMap(map);
        } else if (templateType == 4 && useVideoSnapshotCaptureIntent) {
            Map<CaptureRequest.Key, Object> map = new HashMap<>();
            map.put(CaptureRequest.CONTROL_CAPTURE_INTENT,
                    CaptureRequest.CONTROL_CAPTURE_INTENT_STILL_CAPTURE);
            return Collections.unmodifiableMap(map);
        } else {
            // Any other template, or a matching one whose flag is off, gets an empty immutable
            // map, meaning no override.
            return Collections.emptyMap();
        }
    }
}
