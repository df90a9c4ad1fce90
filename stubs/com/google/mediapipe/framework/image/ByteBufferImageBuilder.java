// Stand-in for MediaPipe's ByteBufferImageBuilder (com.google.mediapipe:tasks-vision, not served):
// wraps pixel bytes, e.g. a confidence mask of one float per pixel.
package com.google.mediapipe.framework.image;

import java.nio.ByteBuffer;

public class ByteBufferImageBuilder {
    private final ByteBuffer buffer;
    private final int width;
    private final int height;

    /**
     * Here imageFormat is dropped. The real builder keeps it.
     */
    public ByteBufferImageBuilder(ByteBuffer buffer, int width, int height, int imageFormat) {
        this.buffer = buffer;
        this.width = width;
        this.height = height;
    }

    public MPImage build() {
        return new MPImage(null, buffer, width, height);
    }
}
