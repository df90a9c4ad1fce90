package unnamed;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import java.util.HashMap;
import java.util.Map;

public class StreamConfigCompat {
    public final Map<Integer, Size[]> outputSizesCache;
    /**
     * A key that is present with a null value means the lookup returned null; that result is
     * cached too.
     */
    public final Map<Integer, Size[]> highResSizesCache;
    public final Map auxiliaryCache;
    public final StreamConfigSource provider;
    public final OutputSizeFilter sizeFilter;

    public StreamConfigCompat(StreamConfigurationMap streamConfigurationMap,
            OutputSizeFilter sizeFilter) {
        outputSizesCache = new HashMap<>();
        highResSizesCache = new HashMap<>();
        auxiliaryCache = new HashMap<>();
        provider = new DefaultStreamConfigSource(streamConfigurationMap);
        this.sizeFilter = sizeFilter;
    }

    /**
     * Return a StreamConfigCompat wrapping the given map.
     */
    public static StreamConfigCompat create(StreamConfigurationMap streamConfigurationMap,
            OutputSizeFilter sizeFilter) {
        return new StreamConfigCompat(streamConfigurationMap, sizeFilter);
    }

    /**
     * Get the filtered high resolution output sizes for a format, cached per format.
     *
     * @return a copy of the supported sizes, or null.
     */
    public Size[] getHighResolutionSizes(int format) {
        if (highResSizesCache.containsKey(format)) {
            if (highResSizesCache.get(format) == null) {
                return null;
            }
            // Returns a clone, so callers cannot change the cached array.
            return highResSizesCache.get(format).clone();
        }
        Size[] checkedGetHighResolutionOutputSizes = provider.getHighResolutionSizes(format);
        // Empty or null results skip the filter but are still cached.
        if (checkedGetHighResolutionOutputSizes != null && checkedGetHighResolutionOutputSizes.length > 0) {
            checkedGetHighResolutionOutputSizes = sizeFilter.filter(checkedGetHighResolutionOutputSizes, format);
        }
        highResSizesCache.put(format, checkedGetHighResolutionOutputSizes);
        if (checkedGetHighResolutionOutputSizes != null) {
            return checkedGetHighResolutionOutputSizes.clone();
        }
        return null;
    }

    /**
     * Get a list of supported input formats.
     *
     * @return a copy of the supported input formats, or null.
     */
    public int[] getValidInputFormats() {
        // Not cached; each call asks the provider again.
        int[] inputFormats = provider.getInputFormats();
        if (inputFormats == null) {
            return null;
        }
        return inputFormats.clone();
    }

    /**
     * Get the filtered output sizes for a format. Only non-empty results are cached.
     *
     * @return a copy of the supported sizes, or the unfiltered result if it is null or empty.
     */
    public Size[] getOutputSizes(int format) {
        if (outputSizesCache.containsKey(format)) {
            if (outputSizesCache.get(format) == null) {
                return null;
            }
            return outputSizesCache.get(format).clone();
        }
        Size[] checkedGetOutputSizes = provider.getOutputSizes(format);
        // Null or empty results are not cached, so the provider is asked again on the next call.
        // Those results are returned unfiltered and not cloned.
        if (checkedGetOutputSizes != null && checkedGetOutputSizes.length != 0) {
            Size[] filteredSizes = sizeFilter.filter(checkedGetOutputSizes, format);
            outputSizesCache.put(format, filteredSizes);
            return filteredSizes.clone();
        }
        CameraLog.log("StreamConfigurationMapCompat", "Retrieved output sizes array is null or empty for format " + format);
        return checkedGetOutputSizes;
    }

    /**
     * Return the StreamConfigurationMap underlying this StreamConfigCompat.
     *
     * @return The StreamConfigurationMap.
     */
    public StreamConfigurationMap getMap() {
        return provider.getMap();
    }

    public interface StreamConfigSource {
        StreamConfigurationMap getMap();

        Size[] getOutputSizes(int format);

        int[] getInputFormats();

        Size[] getHighResolutionSizes(int format);
    }
}
