/*
 * Opens a file for writing, which truncates any existing content, and holds an exclusive lock on
 * it until close. close releases the lock and then closes the stream. If acquiring the lock fails,
 * the stream is closed before the failure propagates, so the descriptor does not stay open.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileLock;

public final class LockedFile implements Closeable {

    public final FileOutputStream stream;

    public final FileLock lock;

    public LockedFile(File file) throws IOException {
        this.stream = new FileOutputStream(file);
        FileLock fileLock;
        try {
            fileLock = this.stream.getChannel().lock();
        } catch (Throwable throwable) {
            this.stream.close();
            throw throwable;
        }
        // A null lock closes the stream at once; lock stays null and close then only closes the
        // stream again.
        if (fileLock == null) {
            this.stream.close();
        }
        this.lock = fileLock;
    }

    public static LockedFile open(File file) throws IOException {
        return new LockedFile(file);
    }

    @Override
    public void close() throws IOException {
        try {
            FileLock fileLock = this.lock;
            if (fileLock != null) {
                fileLock.release();
            }
        } finally {
            this.stream.close();
        }
    }
}
