// Stand-in for react-native-webrtc's VideoFrameProcessor (an npm package, not served): a video
// effect that turns each captured frame into the frame that is sent.
package com.oney.WebRTCModule.videoEffects;

import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoFrame;

public interface VideoFrameProcessor {
    VideoFrame process(VideoFrame frame, SurfaceTextureHelper textureHelper);
}
