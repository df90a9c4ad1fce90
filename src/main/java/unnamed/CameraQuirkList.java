/*
 * Builds the list of image-capture and preview quirks that QuirkSettings reports as applicable.
 * Each quirk class is checked together with the result of that quirk's own static method, and an
 * instance is added when the check passes. The list order follows the fixed order of the checks,
 * and an empty list is returned when none apply.
 */
package unnamed;

import androidx.camera.core.internal.compat.quirk.CaptureFailedRetryQuirk;
import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.ImageCaptureRotationOptionQuirk;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;
import androidx.camera.core.internal.compat.quirk.LowMemoryQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;
import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

import java.util.ArrayList;
import java.util.List;

public abstract class CameraQuirkList {
    /**
     * Returns a new mutable ArrayList on each call, so callers can change it without touching
     * other results.
     */
    public static List collectQuirks(QuirkSettings quirkSettings) {
        ArrayList arrayList = new ArrayList();
        // isApplicable receives both the quirk class and the quirk's static value, so settings can
        // decide per class.
        if (quirkSettings.isApplicable(ImageCaptureRotationOptionQuirk.class, ImageCaptureRotationOptionQuirk.l())) {
            arrayList.add(new ImageCaptureRotationOptionQuirk());
        }
        if (quirkSettings.isApplicable(SurfaceOrderQuirk.class, SurfaceOrderQuirk.g())) {
            arrayList.add(new SurfaceOrderQuirk());
        }
        if (quirkSettings.isApplicable(CaptureFailedRetryQuirk.class, CaptureFailedRetryQuirk.h())) {
            arrayList.add(new CaptureFailedRetryQuirk());
        }
        if (quirkSettings.isApplicable(LowMemoryQuirk.class, LowMemoryQuirk.g())) {
            arrayList.add(new LowMemoryQuirk());
        }
        if (quirkSettings.isApplicable(LargeJpegImageQuirk.class, LargeJpegImageQuirk.j())) {
            arrayList.add(new LargeJpegImageQuirk());
        }
        if (quirkSettings.isApplicable(IncorrectJpegMetadataQuirk.class, IncorrectJpegMetadataQuirk.k())) {
            arrayList.add(new IncorrectJpegMetadataQuirk());
        }
        if (quirkSettings.isApplicable(ImageCaptureFailedForSpecificCombinationQuirk.class, ImageCaptureFailedForSpecificCombinationQuirk.j())) {
            arrayList.add(new ImageCaptureFailedForSpecificCombinationQuirk());
        }
        if (quirkSettings.isApplicable(PreviewGreenTintQuirk.class, PreviewGreenTintQuirk.h())) {
            // Unlike the others, this quirk is added as its shared static instance, so every list
            // that includes it holds the same object.
            arrayList.add(PreviewGreenTintQuirk.a);
        }
        // Position in the list mirrors the order of the checks above, for example
        // SurfaceOrderQuirk always comes after ImageCaptureRotationOptionQuirk when both apply.
        return arrayList;
    }
}
