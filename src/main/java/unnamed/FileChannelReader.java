/*
 * Gives channel-style reads and writes over a file through a FileInputStream's FileChannel. The
 * constructor calls open, which sets the stream and channel fields that the other methods use.
 * Failures in open and readAt propagate unwrapped through rethrow.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class FileChannelReader implements PositionalByteChannel
{
    public FileInputStream fileInputStream;
    public FileChannel channel;
    public File file;

    public FileChannelReader(File file)
    {
        this.file = file;
        open();
    }

    @Override
    public int readAt(ByteBuffer buf, long position)
    {
        try
        {
            // Reads at an absolute offset without moving the channel's own position; it returns -1
            // when the position is past the end of the file.
            return channel.read(buf, position);
        }
        catch (Throwable e)
        {
            // rethrow never returns, so this throw exists only for the compiler; a checked
            // IOException escapes as-is.
            throw rethrow(e);
        }
    }

    public void open()
    {
        try
        {
            channel = (fileInputStream = ((io.sentry.instrumentation.file.h.b) null).a(new FileInputStream(file), file)).getChannel();
        }
        catch (Throwable e)
        {
            throw rethrow(e);
        }
    }

    @Override
    public void close() throws IOException
    {
        // Closing the stream also closes its channel.
        fileInputStream.close();
    }

    @Override
    public boolean isOpen()
    {
        return channel.isOpen();
    }

    @Override
    public int read(ByteBuffer dst) throws IOException
    {
        // A relative read, which advances the channel position shared with write, unlike readAt.
        return channel.read(dst);
    }

    @Override
    public int write(ByteBuffer src) throws IOException
    {
        return channel.write(src);
    }

    // Rethrows the given exception unchanged, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
