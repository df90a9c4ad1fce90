/*
 * Collects the camera2 device quirks that apply, as a list of quirk objects. Nineteen quirk
 * classes are checked in a fixed order, and each one is added only when quirkSettings.a returns
 * true for that class and the result of its own static check. The order of the checks is the order
 * of the returned list, and each quirk appears at most once. A new ArrayList is built on every
 * call, so callers get their own list, which is empty when no check passes.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.camera.camera2.internal.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExcludedSupportedSizesQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCapturePixelHDRPlusQuirk;
import androidx.camera.camera2.internal.compat.quirk.InvalidVideoProfilesQuirk;
import androidx.camera.camera2.internal.compat.quirk.Nexus4AndroidLTargetAspectRatioQuirk;
import androidx.camera.camera2.internal.compat.quirk.Preview3AThreadCrashQuirk;
import androidx.camera.camera2.internal.compat.quirk.PreviewPixelHDRnetQuirk;
import androidx.camera.camera2.internal.compat.quirk.PreviewUnderExposureQuirk;
import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;
import androidx.camera.camera2.internal.compat.quirk.StillCaptureFlashStopRepeatingQuirk;
import androidx.camera.camera2.internal.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.camera2.internal.compat.quirk.TorchIsClosedAfterImageCapturingQuirk;
import androidx.camera.camera2.internal.compat.quirk.ZslDisablerQuirk;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract with only a static method, so it is used without ever creating an instance.
 */
public abstract class CameraQuirks {

    public static List collectDeviceQuirks(QuirkSettings quirkSettings) {
        // Filled in check order; if no quirk passes, an empty list is returned.
        List quirks = new ArrayList();
        // Java evaluates the static check, such as ImageCapturePixelHDRPlusQuirk.g(), as an
        // argument before quirkSettings.a is called. That means all nineteen static checks run on
        // every call, whatever quirkSettings.a decides.
        if (quirkSettings.a(ImageCapturePixelHDRPlusQuirk.class, ImageCapturePixelHDRPlusQuirk.g())) {
            quirks.add(new ImageCapturePixelHDRPlusQuirk());
        }
        if (quirkSettings.a(ExtraCroppingQuirk.class, ExtraCroppingQuirk.i())) {
            quirks.add(new ExtraCroppingQuirk());
        }
        if (quirkSettings.a(Nexus4AndroidLTargetAspectRatioQuirk.class, Nexus4AndroidLTargetAspectRatioQuirk.h())) {
            quirks.add(new Nexus4AndroidLTargetAspectRatioQuirk());
        }
        if (quirkSettings.a(ExcludedSupportedSizesQuirk.class, ExcludedSupportedSizesQuirk.v())) {
            quirks.add(new ExcludedSupportedSizesQuirk());
        }
        if (quirkSettings.a(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class, CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.g())) {
            quirks.add(new CrashWhenTakingPhotoWithAutoFlashAEModeQuirk());
        }
        if (quirkSettings.a(PreviewPixelHDRnetQuirk.class, PreviewPixelHDRnetQuirk.g())) {
            quirks.add(new PreviewPixelHDRnetQuirk());
        }
        if (quirkSettings.a(StillCaptureFlashStopRepeatingQuirk.class, StillCaptureFlashStopRepeatingQuirk.g())) {
            quirks.add(new StillCaptureFlashStopRepeatingQuirk());
        }
        if (quirkSettings.a(ExtraSupportedSurfaceCombinationsQuirk.class, ExtraSupportedSurfaceCombinationsQuirk.l())) {
            quirks.add(new ExtraSupportedSurfaceCombinationsQuirk());
        }
        if (quirkSettings.a(FlashAvailabilityBufferUnderflowQuirk.class, FlashAvailabilityBufferUnderflowQuirk.h())) {
            quirks.add(new FlashAvailabilityBufferUnderflowQuirk());
        }
        if (quirkSettings.a(RepeatingStreamConstraintForVideoRecordingQuirk.class, RepeatingStreamConstraintForVideoRecordingQuirk.h())) {
            quirks.add(new RepeatingStreamConstraintForVideoRecordingQuirk());
        }
        if (quirkSettings.a(TextureViewIsClosedQuirk.class, TextureViewIsClosedQuirk.g())) {
            quirks.add(new TextureViewIsClosedQuirk());
        }
        if (quirkSettings.a(CaptureSessionOnClosedNotCalledQuirk.class, CaptureSessionOnClosedNotCalledQuirk.g())) {
            quirks.add(new CaptureSessionOnClosedNotCalledQuirk());
        }
        if (quirkSettings.a(TorchIsClosedAfterImageCapturingQuirk.class, TorchIsClosedAfterImageCapturingQuirk.g())) {
            quirks.add(new TorchIsClosedAfterImageCapturingQuirk());
        }
        // The static checks use different method names (g, h, i, j, l, t, v) per class, so a new
        // quirk must be paired with its own class's check here.
        if (quirkSettings.a(ZslDisablerQuirk.class, ZslDisablerQuirk.j())) {
            quirks.add(new ZslDisablerQuirk());
        }
        if (quirkSettings.a(ExtraSupportedOutputSizeQuirk.class, ExtraSupportedOutputSizeQuirk.j())) {
            quirks.add(new ExtraSupportedOutputSizeQuirk());
        }
        if (quirkSettings.a(InvalidVideoProfilesQuirk.class, InvalidVideoProfilesQuirk.t())) {
            quirks.add(new InvalidVideoProfilesQuirk());
        }
        if (quirkSettings.a(Preview3AThreadCrashQuirk.class, Preview3AThreadCrashQuirk.g())) {
            quirks.add(new Preview3AThreadCrashQuirk());
        }
        if (quirkSettings.a(SmallDisplaySizeQuirk.class, SmallDisplaySizeQuirk.h())) {
            quirks.add(new SmallDisplaySizeQuirk());
        }
        // Unlike the others, this branch adds the shared static instance
        // PreviewUnderExposureQuirk.a instead of a new object. The same object is therefore
        // returned by every call that includes this quirk.
        if (quirkSettings.a(PreviewUnderExposureQuirk.class, PreviewUnderExposureQuirk.g())) {
            quirks.add(PreviewUnderExposureQuirk.a);
        }
        // Callers get a fresh list on each call, so changing it does not affect later calls.
        return quirks;
    }
}
