/*
 * Okio helpers: one creates an empty file only when the path is missing, the other deletes
 * everything beneath a directory depth first but keeps the directory itself. Checked IO failures
 * are rethrown unchanged through sneakyRethrow, so callers receive them without a throws clause.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import okio.FileSystem;
import okio.Path;

public abstract class FileSystemUtils {
    public static final void createIfAbsent(FileSystem fileSystem, Path path) {
        try {
            if (fileSystem.exists(path)) {
                return;
            }
            // Opening a sink creates the file and closing it at once leaves it empty; the exists
            // check above keeps an existing file from being opened for writing.
            IoUtils.closeQuietly(fileSystem.sink(path));
        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }
    }

    public static final void deleteRecursively(FileSystem fileSystem, Path path) {
        try {
            List<Path> children;
            try {
                children = fileSystem.list(path);
            } catch (FileNotFoundException e) {
                return;
            }
            // Holds only the first failure, so every remaining child is still tried before that
            // first error is thrown.
            IOException iOException = null;
            for (Path child : children) {
                try {
                    // Subdirectories are emptied by recursion before delete is called on them, so
                    // delete is handed an empty directory.
                    if (fileSystem.metadata(child).isDirectory()) {
                        deleteRecursively(fileSystem, child);
                    }
                    fileSystem.delete(child);
                } catch (IOException e) {
                    if (iOException == null) {
                        iOException = e;
                    }
                }
            }
            if (iOException != null) {
                throw iOException;
            }
        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
