package unnamed;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/**
 * Various helper methods for reading the contents of directories.
 *
 */
public abstract class DirectoryListings extends PathUtilities {

    /**
     * Returns a list of all files which match the given glob [pattern] in the given directory.
     *
     * @param pattern the glob pattern (without the directory name) to check for file names
     */
    public static final List listMatching(final Path receiver, final String pattern/* = "*" */)
                    throws IOException
    {
        receiver.getClass();
        pattern.getClass();
        // The glob matches file names only, and the stream holds an open handle until it is
        // closed.
        final DirectoryStream<Path> directoryStream = Files.newDirectoryStream(receiver, pattern);
        final List files;
        try {
            files = Unobfuscator.toList(directoryStream);
        }
        catch (final Throwable t) {
            // The stream is closed on both paths: here with the failure before it propagates, and
            // below with null on success.
            try {
                throw t;
            }
            finally {
                Closeable.closeFinally(directoryStream, t);
            }
        }
        Closeable.closeFinally(directoryStream, null);
        return files;
    }

    public static List listMatching$default(final Path path, String pattern, final int defaults, final Object ignored)
                    throws IOException
    {
        // Bit 0 of defaults marks an omitted pattern, which then becomes "*" to match every entry.
        if ((defaults & 0x1) != 0x0) {
            pattern = "*";
        }
        return listMatching(path, pattern);
    }
}
