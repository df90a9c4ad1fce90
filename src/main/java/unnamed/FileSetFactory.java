/*
 * Builds SessionDirectories from a stored session's session path and cache path, each wrapped in a
 * File.
 */
package unnamed;

import java.io.File;

public abstract class FileSetFactory {
    public static final SessionDirectories createFileSet(StoredSession session) {
        return new SessionDirectories(new File(session.getSessionPath()), new File(session.getCachePath()));
    }
}
