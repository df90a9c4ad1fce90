// Stand-in for React Native's NativeMap (react-android): the real one is a hybrid object whose values
// live in a C++ map of libreactnativejni.so, which does not load on the JVM; here the map holds its
// values itself.
package com.facebook.react.bridge;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class NativeMap {
    protected final Map<String, Object> values = new LinkedHashMap<>();
}
