/*
 * Defines fixed video quality constants, each built by VideoQualityDefinition.of from an integer
 * id, a label and a list of sizes. SD, HD, FHD and UHD carry concrete resolutions, while LOWEST,
 * HIGHEST and NONE carry empty lists. The static block fills a set of known qualities and a list
 * ordered from the largest size to the smallest.
 */
package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class VideoQuality {
    /**
     * SD is the only constant with two sizes, 720x480 followed by 640x480.
     */
    public static final VideoQuality SD = VideoQualityDefinition.of(4, "SD",
            Collections.unmodifiableList(Arrays.asList(new Size[]{new Size(720, 480), new Size(640, 480)})));
    public static final VideoQuality HD = VideoQualityDefinition.of(5, "HD", Collections.singletonList(new Size(1280, 720)));
    public static final VideoQuality FHD = VideoQualityDefinition.of(6, "FHD", Collections.singletonList(new Size(1920, 1080)));
    public static final VideoQuality UHD = VideoQualityDefinition.of(8, "UHD", Collections.singletonList(new Size(3840, 2160)));
    public static final VideoQuality LOWEST;
    public static final VideoQuality HIGHEST;
    public static final VideoQuality NONE;
    public static final Set sAllQualities;
    public static final List sDescendingSizes;

    static {
        // Static initialization follows textual order, so SD through UHD are already assigned when
        // this block builds the set and the list.
        List emptyList = Collections.emptyList();
        LOWEST = VideoQualityDefinition.of(0, "LOWEST", emptyList);
        HIGHEST = VideoQualityDefinition.of(1, "HIGHEST", emptyList);
        NONE = VideoQualityDefinition.of(-1, "NONE", emptyList);
        // NONE is left out of this set, so isKnownQuality(NONE) returns false.
        sAllQualities = new HashSet<>(Arrays.asList(new VideoQuality[]{LOWEST, HIGHEST, SD, HD, FHD, UHD}));
        // Ordered UHD, FHD, HD, SD by falling resolution; LOWEST, HIGHEST and NONE are not
        // included.
        sDescendingSizes = Arrays.asList(new VideoQuality[]{UHD, FHD, HD, SD});
    }

    public static boolean isKnownQuality(VideoQuality quality) {
        return sAllQualities.contains(quality);
    }

    public static List getDescendingQualities() {
        // Returns a fresh copy, so callers may change it without touching the shared fixed-size
        // list.
        return new ArrayList<>(sDescendingSizes);
    }

    public VideoQuality() {}

    public abstract static class VideoQualityDefinition extends VideoQuality {
        public VideoQualityDefinition() {
            super();
        }

        public static VideoQualityDefinition of(int quality, String label, List resolutions) {
            return new VideoQualityDefinitionImpl(quality, label, resolutions);
        }

        public abstract String getLabel();

        public abstract List getResolutions();

        public abstract int getId();
    }
}
