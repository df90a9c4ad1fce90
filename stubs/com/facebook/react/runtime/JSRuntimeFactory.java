// Stand-in for React Native's JSRuntimeFactory (react-android): the real class binds a native
// runtime factory from librninstance.so, which does not load on the JVM.
package com.facebook.react.runtime;

public abstract class JSRuntimeFactory {
    protected JSRuntimeFactory() {}
}
