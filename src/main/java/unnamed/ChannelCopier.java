/*
 * Copies a readable channel into a file channel from position 0, forces the content to storage,
 * then closes both channels in a finally block, source first.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;

public abstract class ChannelCopier {

    public static final void copyChannel(final ReadableByteChannel $this$copyChannel, final FileChannel fileChannel) throws IOException {
        try {
            fileChannel.transferFrom($this$copyChannel, 0L, Long.MAX_VALUE);
            fileChannel.force(false);
        } finally {
            $this$copyChannel.close();
            fileChannel.close();
        }
    }
}
