/*
 * Declares a byte source that can be cancelled, sought to a position and switched between blocking
 * and non-blocking, and that hands out a ByteBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ByteSource {
    boolean cancel();

    ByteBuffer getBuffer();

    SourceInfo getSource();

    boolean isClosed();

    void seek(long position);

    void setBlocking(boolean blocking);
}
