/*
 * Turns a React Native Dynamic into a ReadableMap, or null when the value is null or not a map.
 */
package unnamed;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;

public abstract class DynamicMapUtils {
    @org.jetbrains.annotations.Nullable
    public static final ReadableMap toReadableMap(Dynamic dynamic) {
        return getMapOrNull(dynamic);

    }

    public static final ReadableMap getMapOrNull(Dynamic dynamic) {
        // The || short-circuits, so getType is never called on a null value.
        if (dynamic.isNull() || dynamic.getType() != ReadableType.Map) {
            return null;
        }
        return dynamic.asMap();
    }


}
