/*
 * Converts between React Native bridge collections and Java lists. readKeyValue and
 * readKeyValueList turn ReadableMaps with "key" and "value" entries into KeyValuePair objects, and
 * toReadableMap and toReadableArray do the reverse. The remaining two methods move plain string
 * lists across the bridge.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import java.util.ArrayList;
import java.util.List;

public abstract class ReactConverters {
    /**
     * The unchecked cast means a non-String element throws ClassCastException midway through the
     * loop.
     */
    public static final ReadableArray toWritableArray(List list) {
        list.getClass();
        final WritableArray array = Arguments.createArray();
        for (String it : (List<String>) list) {
            array.pushString(it);
        }
        return array;
    }

    /**
     * A missing key is reported and yields null; a missing value is kept as a null value in the
     * pair.
     */
    public static final KeyValuePair readKeyValue(ReadableMap readableMap) {
        String key = readableMap.getString("key");
        if (key != null) {
            String value = readableMap.getString("value");
            return new KeyValuePair(key, value);
        }
        CoroutineErrors.report("Missing key in map from RN");
        return null;
    }

    /**
     * One null map aborts the whole conversion and returns null, while maps lacking a key add null
     * entries instead.
     */
    public static final List readKeyValueList(ReadableArray readableArray) {
        readableArray.getClass();
        List list = new ArrayList<>();
        int size = readableArray.size();
        for (int i = 0; i < size; i++) {
            ReadableMap map = readableArray.getMap(i);
            if (map != null) {
                list.add(readKeyValue(map));
            } else {
                Errors2.report("Required value was null.");
                return null;
            }
        }
        return list;
    }

    public static final ReadableMap toReadableMap(KeyValuePair keyValuePair) {
        keyValuePair.getClass();
        final WritableMap map = Arguments.createMap();
        map.putString("key", keyValuePair.getKey());
        map.putString("value", keyValuePair.getValue());
        return map;
    }

    /**
     * String.valueOf turns a null element into the text "null" rather than skipping it.
     */
    public static final List readStringList(ReadableArray readableArray) {
        readableArray.getClass();
        Iterable items = readableArray.toArrayList();
        ArrayList list = new ArrayList<>(CollectionOps.sizeOrDefault(items, 10));
        for (Object item : items) {
            String it = String.valueOf(item);
            list.add(it);
        }
        return list;
    }

    /**
     * Each pair becomes a map with "key" and "value", the shape readKeyValue reads back.
     */
    public static final ReadableArray toReadableArray(List list) {
        list.getClass();
        final WritableArray array = Arguments.createArray();
        for (KeyValuePair it : (List<KeyValuePair>) list) {
            array.pushMap(toReadableMap(it));
        }
        return array;
    }
}
