/*
 * Collects quirk objects for the two SurfaceView issues that the registry reports as present,
 * creating a new list on every call.
 */
package unnamed;

import androidx.camera.view.internal.compat.quirk.SurfaceViewNotCroppedByParentQuirk;
import androidx.camera.view.internal.compat.quirk.SurfaceViewStretchedQuirk;

import java.util.ArrayList;
import java.util.List;

/**
 * A class that queries the quirks related to SurfaceView.
 */
public abstract class SurfaceViewQuirks {

    /**
     * The order is fixed, stretched before not-cropped, and the list is empty when neither check
     * passes.
     */
    public static List getQuirks(QuirkRegistry quirkRegistry) {
        List quirks = new ArrayList();

        if (quirkRegistry.hasQuirk(SurfaceViewStretchedQuirk.class, SurfaceViewStretchedQuirk.load())) {
            quirks.add(new SurfaceViewStretchedQuirk());
        }

        if (quirkRegistry.hasQuirk(SurfaceViewNotCroppedByParentQuirk.class, SurfaceViewNotCroppedByParentQuirk.load())) {
            quirks.add(new SurfaceViewNotCroppedByParentQuirk());
        }

        return quirks;
    }
}
