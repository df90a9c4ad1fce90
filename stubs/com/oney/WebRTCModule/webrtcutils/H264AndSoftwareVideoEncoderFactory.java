// Stand-in for react-native-webrtc's H264AndSoftwareVideoEncoderFactory (an npm package, not served):
// its hardware and software encoders are native, so here it offers no codec.
package com.oney.WebRTCModule.webrtcutils;

import org.webrtc.EglBase;
import org.webrtc.VideoCodecInfo;
import org.webrtc.VideoEncoder;
import org.webrtc.VideoEncoderFactory;

public class H264AndSoftwareVideoEncoderFactory implements VideoEncoderFactory {
    public H264AndSoftwareVideoEncoderFactory(EglBase.Context eglContext) {}

    @Override
    public VideoEncoder createEncoder(VideoCodecInfo codecInfo) {
        return null;
    }

    @Override
    public VideoCodecInfo[] getSupportedCodecs() {
        return new VideoCodecInfo[0];
    }
}
