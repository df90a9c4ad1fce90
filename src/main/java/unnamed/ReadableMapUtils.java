/*
 * Reads a map entry as text: a missing key, or any type other than boolean, number and string,
 * gives null.
 */
package unnamed;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;

public abstract class ReadableMapUtils {
    public static String getStringValue(ReadableMap readableMap, String str) {
        if (!readableMap.hasKey(str)) {
            return null;
        }
        ReadableType type = readableMap.getType(str);
        switch (type) {
            case Boolean:
                return String.valueOf(readableMap.getBoolean(str));
            case Number:
                // Numbers are read as double, so 3 becomes "3.0".
                return String.valueOf(readableMap.getDouble(str));
            case String:
                return readableMap.getString(str);
            default:
                return null;
        }
    }
}
