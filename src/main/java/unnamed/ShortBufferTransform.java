/*
 * Declares one copy operation over ShortBuffers and exposes three shared implementations as the
 * constants DEFAULT, OPTIMIZED and FALLBACK.
 */
package unnamed;

import java.nio.ShortBuffer;

public interface ShortBufferTransform {
    public static final ShortBufferTransform DEFAULT = new DefaultTransform();
    public static final ShortBufferTransform OPTIMIZED = new OptimizedTransform();

    void copy(ShortBuffer src, int srcElements, ShortBuffer dest, int destBytes, int len);

    public static final ShortBufferTransform FALLBACK = new FallbackTransform();
}
