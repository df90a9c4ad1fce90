// Stand-in for react-native-webrtc's EglUtils (an npm package, not served): the shared EGL context
// is made natively, which the JVM cannot do; like the library when EGL fails, it answers null.
package com.oney.WebRTCModule;

import org.webrtc.EglBase;

public final class EglUtils {
    private EglUtils() {}

    public static EglBase.Context getRootEglBaseContext() {
        return null;
    }
}
