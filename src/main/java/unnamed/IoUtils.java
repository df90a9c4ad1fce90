/*
 * Closes Closeables and input streams, either rethrowing close failures or logging them at
 * WARNING.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class IoUtils {
    public static final Logger logger = Logger.getLogger(IoUtils.class.getName());

    /**
     * A null closeable is a no-op. When logOnly is true, an IOException is logged and swallowed;
     * otherwise it is rethrown to the caller.
     */
    public static void closeSafely(Closeable closeable, boolean logOnly) throws IOException {
        if (closeable == null) return;

        try {
            closeable.close();
        } catch (IOException e) {
            if (!logOnly) throw e;
            logger.log(Level.WARNING, "IOException thrown while closing Closeable.", e);
        }
    }

    /**
     * Passes logOnly as true, so a failed close is logged by closeSafely instead of being thrown
     * here.
     */
    public static void closeStreamQuietly(InputStream inputStream) {
        try {
            closeSafely(inputStream, true);
        } catch (IOException e) {
            Log2.report(e);
        }
    }
}
