/*
 * Reads typed values from a possibly null ReadableMap, returning a caller-chosen fallback, or null
 * for the array, map and string variants, when the map is null, the key is absent or the key holds
 * an explicit null. Each getter performs the same three checks before the typed read, and
 * parseIntOr gives the same fallback treatment to string parsing.
 */
package unnamed;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

public final class ReadableMapUtils2 {
    public static final ReadableMapUtils2 INSTANCE = new ReadableMapUtils2();

    public static final ReadableArray getArrayOrNull(ReadableMap readableMap, String key) {
        if (readableMap != null) {
            // A key that is present but holds null is treated the same as a missing key, so the
            // typed read only runs on a real value.
            if (readableMap.hasKey(key) && !readableMap.isNull(key)) {
                return readableMap.getArray(key);
            }
        }
        return null;
    }

    public static final boolean getBooleanOr(ReadableMap readableMap, String key, boolean fallback) {
        if (readableMap != null) {
            if (readableMap.hasKey(key) && !readableMap.isNull(key)) {
                // Only absence and null are checked; a value of another type is passed to the
                // typed read directly, so anything that read throws reaches the caller.
                return readableMap.getBoolean(key);
            }
        }
        return fallback;
    }

    public static final double getDoubleOr(ReadableMap readableMap, String key, double fallback) {
        if (readableMap != null) {
            if (readableMap.hasKey(key) && !readableMap.isNull(key)) {
                return readableMap.getDouble(key);
            }
        }
        return fallback;
    }

    public static final float getFloatOr(ReadableMap readableMap, String key, float fallback) {
        if (readableMap != null) {
            if (readableMap.hasKey(key) && !readableMap.isNull(key)) {
                // Narrows the stored double to float, so the result is the nearest float, for
                // example 0.1 becomes 0.100000001.
                return (float) readableMap.getDouble(key);
            }
        }
        return fallback;
    }

    public static final int getIntOr(ReadableMap readableMap, String key, int fallback) {
        if (readableMap != null) {
            if (readableMap.hasKey(key) && !readableMap.isNull(key)) {
                return readableMap.getInt(key);
            }
        }
        return fallback;
    }

    public static final ReadableMap getMapOrNull(ReadableMap readableMap, String key) {
        if (readableMap != null) {
            if (readableMap.hasKey(key) && !readableMap.isNull(key)) {
                return readableMap.getMap(key);
            }
        }
        return null;
    }

    public static final String getStringOrNull(ReadableMap readableMap, String key) {
        // Delegates with a null fallback, so a missing key, a null value and a null map all return
        // null.
        return getStringOr(readableMap, key, null);
    }

    public static final String getStringOr(ReadableMap readableMap, String key, String fallback) {
        if (readableMap != null) {
            if (readableMap.hasKey(key) && !readableMap.isNull(key)) {
                return readableMap.getString(key);
            }
        }
        return fallback;
    }

    /**
     * A null string returns the fallback without attempting to parse.
     */
    public static final int parseIntOr(String str, int fallback) {
        if (str == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            return fallback;
        }
    }
}
