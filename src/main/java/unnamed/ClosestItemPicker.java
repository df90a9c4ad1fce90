/*
 * Chooses, from a list of size variants, the one whose pixel count is closest to a scaled screen
 * area, plus a second choice limited to variants not in reload mode whose format the registry
 * supports directly or as an alternative. Both are found in one pass, and the second is dropped
 * when its key equals the first's.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ClosestItemPicker {
    public static final ClosestItemPicker INSTANCE = new ClosestItemPicker();

    public static final class PickResult {
        public final SizeVariant primary;
        public final SizeVariant secondary;

        public PickResult(SizeVariant primary, SizeVariant secondary) {
            this.primary = primary;
            this.secondary = secondary;
        }
    }

    public static final PickResult pickBestSize(int screenWidth, int screenHeight, List<? extends SizeVariant> sizes) {
        return pickBestSizeScaled(screenWidth, screenHeight, sizes, 1.0d);
    }

    public static final PickResult pickBestSizeScaled(int screenWidth, int screenHeight, List<? extends SizeVariant> sizes, double areaScale) {
        SizeVariant supported = null;
        if (sizes.isEmpty()) {
            return new PickResult(null, null);
        }
        // A single variant is returned before the screen size is checked, so it wins even for a
        // zero or negative width.
        if (sizes.size() == 1) {
            return new PickResult(sizes.get(0), null);
        }
        if (screenWidth <= 0 || screenHeight <= 0) {
            return new PickResult(null, null);
        }
        FormatSupport formatSupport = MediaRegistry.getInstance().getFormatSupport();
        double targetArea = screenWidth * screenHeight * areaScale;
        double closestDiff = Double.MAX_VALUE;
        double supportedDiff = Double.MAX_VALUE;
        SizeVariant closest = null;

        for (SizeVariant size : sizes) {
            // Relative distance to the target: with 1000x1000 pixels and scale 1.0, variants of
            // 500000 and 1500000 pixels both score 0.5, and strict < keeps the earlier one.
            double diff = Math.abs(1.0d - (size.getPixelCount() / targetArea));
            if (diff < closestDiff) {
                closest = size;
                closestDiff = diff;
            }
            if (diff < supportedDiff && size.getLoadMode() != LoadMode.RELOAD && (formatSupport.supports(size.getFormat()) || formatSupport.supportsAlternative(size.getFormat()))) {
                supported = size;
                supportedDiff = diff;
            }
        }
        // No secondary pick when it shares its key with the closest one
        if (supported != null && closest != null && Intrinsics.areEqual(supported.getKey(), closest.getKey())) {
            supported = null;
        }
        return new PickResult(closest, supported);
    }
}
