// Stand-in for react-native-webrtc's H264AndSoftwareVideoDecoderFactory (an npm package, not served):
// its hardware and software decoders are native, so here it offers no codec.
package com.oney.WebRTCModule.webrtcutils;

import org.webrtc.EglBase;
import org.webrtc.VideoCodecInfo;
import org.webrtc.VideoDecoder;
import org.webrtc.VideoDecoderFactory;

public class H264AndSoftwareVideoDecoderFactory implements VideoDecoderFactory {
    public H264AndSoftwareVideoDecoderFactory(EglBase.Context eglContext) {}

    @Override
    public VideoDecoder createDecoder(VideoCodecInfo codecInfo) {
        return null;
    }

    @Override
    public VideoCodecInfo[] getSupportedCodecs() {
        return new VideoCodecInfo[0];
    }
}
