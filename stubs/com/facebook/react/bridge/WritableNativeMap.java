// Stand-in for React Native's WritableNativeMap (react-android): the real one writes into the C++ map
// behind NativeMap (libreactnativejni.so, which does not load on the JVM); this one writes into the
// values that NativeMap holds and hands them back as a HashMap.
package com.facebook.react.bridge;

import java.util.HashMap;

public final class WritableNativeMap extends ReadableNativeMap implements WritableMap {
    public WritableNativeMap() {}

    @Override
    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }

    @Override
    public void putDouble(String key, double value) {
        values.put(key, value);
    }

    @Override
    public void putInt(String key, int value) {
        values.put(key, value);
    }

    @Override
    public void putLong(String key, long value) {
        values.put(key, value);
    }

    @Override
    public void putNull(String key) {
        values.put(key, null);
    }

    @Override
    public void putString(String key, String value) {
        values.put(key, value);
    }

    @Override
    public void putMap(String key, ReadableMap value) {
        // Stores the given map object as it is. React Native's putMap accepts only a
        // ReadableNativeMap or null and throws on any other type.
        values.put(key, value);
    }

    @Override
    public void putArray(String key, ReadableArray value) {
        values.put(key, value);
    }

    @Override
    public void merge(ReadableMap source) {
        values.putAll(source.toHashMap());
    }

    @Override
    public WritableMap copy() {
        WritableNativeMap copy = new WritableNativeMap();
        copy.values.putAll(values);
        return copy;
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        // This is a shallow copy, so nested maps come back as the objects that were put. React
        // Native's toHashMap turns them into HashMaps and arrays into ArrayLists.
        return new HashMap<>(values);
    }
}
