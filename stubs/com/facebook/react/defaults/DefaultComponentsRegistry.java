// Stand-in for React Native's DefaultComponentsRegistry (react-android): it registers the native
// Fabric components in C++ (libappmodules.so), which does not load on the JVM; nothing to register here.
package com.facebook.react.defaults;

import com.facebook.react.fabric.ComponentFactory;

public final class DefaultComponentsRegistry {
    public static final DefaultComponentsRegistry INSTANCE = new DefaultComponentsRegistry();

    private DefaultComponentsRegistry() {}

    public static void register(ComponentFactory componentFactory) {}
}
