/*
 * Checks that the sink and buffer are not null, then hands both to FrameWriter.write.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class BufferForwarder {
	public static final void writeTo(final FrameSink sink, final ByteBuffer buffer) {
		sink.getClass();
		buffer.getClass();
		FrameWriter.write(sink, buffer);
	}
}
