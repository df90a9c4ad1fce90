// Stand-in for React Native's HermesInstance (react-android): the Hermes engine is native
// (libhermesinstancejni.so) and does not load on the JVM; the host only holds it as its runtime factory.
package com.facebook.react.runtime.hermes;

import com.facebook.react.runtime.JSRuntimeFactory;

public final class HermesInstance extends JSRuntimeFactory {
    public HermesInstance() {}
}
