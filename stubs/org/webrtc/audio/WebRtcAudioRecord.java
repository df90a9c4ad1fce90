// Stand-in for the app's patched WebRTC audio record (the org.webrtc.audio.patch module, not served):
// the patch adds a static hook that sees each recorded PCM buffer before WebRTC sends it. The
// capture loop that calls it is native and does not run on the JVM.
package org.webrtc.audio;

import java.nio.ByteBuffer;

public class WebRtcAudioRecord {
    public interface AudioBufferCallback {
        void onBuffer(ByteBuffer byteBuffer, int bytesRead);
    }

    private static volatile AudioBufferCallback staticBufferCallback;

    public static void setStaticBufferCallback(AudioBufferCallback callback) {
        staticBufferCallback = callback;
    }
}
