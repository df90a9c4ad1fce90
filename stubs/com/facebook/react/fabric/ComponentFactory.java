// Stand-in for React Native's Fabric ComponentFactory (react-android): the real one is a native
// object from libfabricjni.so, which does not load on the JVM.
package com.facebook.react.fabric;

public final class ComponentFactory {
    public ComponentFactory() {}
}
