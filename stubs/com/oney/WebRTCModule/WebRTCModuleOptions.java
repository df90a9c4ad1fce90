// Stand-in for react-native-webrtc's WebRTCModuleOptions (an npm package, not served): the options
// the app sets before the WebRTC module starts.
package com.oney.WebRTCModule;

import org.webrtc.VideoDecoderFactory;
import org.webrtc.VideoEncoderFactory;

public class WebRTCModuleOptions {
    private static final WebRTCModuleOptions instance = new WebRTCModuleOptions();

    public VideoEncoderFactory videoEncoderFactory;
    public VideoDecoderFactory videoDecoderFactory;
    public boolean enableMediaProjectionService;

    public static WebRTCModuleOptions getInstance() {
        return instance;
    }
}
