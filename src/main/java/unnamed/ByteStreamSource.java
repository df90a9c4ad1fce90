/*
 * Seekable byte source that reads into a given stream spec and exposes its sink.
 */
package unnamed;

import java.io.IOException;

public interface ByteStreamSource {
    void seekTo(long position);
    long read(StreamSpec outputSink) throws IOException;
    StreamTarget getSink();

}
