// Stand-in for MediaPipe's image (com.google.mediapipe:tasks-vision, not served): an image of a
// given size backed by a bitmap or by a byte buffer of pixels.
package com.google.mediapipe.framework.image;

import android.graphics.Bitmap;
import java.nio.ByteBuffer;

public class MPImage {
    public static final int IMAGE_FORMAT_VEC32F1 = 9;

    final Bitmap bitmap;
    final ByteBuffer buffer;
    private final int width;
    private final int height;

    MPImage(Bitmap bitmap, ByteBuffer buffer, int width, int height) {
        this.bitmap = bitmap;
        this.buffer = buffer;
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
