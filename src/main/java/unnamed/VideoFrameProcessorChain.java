/*
 * WebRTC video processor that passes each captured frame through an ordered list of frame
 * processors and delivers the result to the sink given by setSink. Capturer start and stop events
 * are ignored. setSink must run before frames arrive, because onFrameCaptured uses the sink
 * without a null check.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoFrame;
import org.webrtc.VideoProcessor;
import org.webrtc.VideoSink;
import com.oney.WebRTCModule.videoEffects.VideoFrameProcessor;

public class VideoFrameProcessorChain implements VideoProcessor {

    public final SurfaceTextureHelper textureHelper;
    public final List<VideoFrameProcessor> processors;
    public VideoSink sink;

    public VideoFrameProcessorChain(List<VideoFrameProcessor> processors, SurfaceTextureHelper textureHelper) {
        this.textureHelper = textureHelper;
        this.processors = processors;
    }

    @Override
    public void onCapturerStarted(boolean success) {}

    @Override
    public void onCapturerStopped() {}

    // Runs the frame through every processor; if one drops it, the original frame is forwarded instead.
    @Override
    public void onFrameCaptured(VideoFrame frame) {
        // The retain keeps the original frame alive while the processors run, so it can still be
        // forwarded if one returns null. Each exit path releases it exactly once.
        frame.retain();
        Iterator<VideoFrameProcessor> iterator = processors.iterator();
        VideoFrame processed = frame;
        while (iterator.hasNext()) {
            processed = iterator.next().process(processed, textureHelper);
            if (processed == null) {
                sink.onFrame(frame);
                frame.release();
                return;
            }
        }
        sink.onFrame(processed);
        processed.release();
        frame.release();
    }

    @Override
    public void setSink(VideoSink sink) {
        this.sink = sink;
    }
}
