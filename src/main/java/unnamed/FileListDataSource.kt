/*
 * Lists a folder's children on the I/O dispatcher as directory and file entries, and formats each
 * file's length through the size formatter. Directories come first, then files, and each group is
 * sorted by name.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.withContext

class FileListDataSource(
    private val sizeFormatter: SizeFormatter,
    private val dispatcherProvider: DispatcherProvider
) : FileListSource {
    override suspend fun listFiles(path: String?): List<FileEntry>? =
        withContext(dispatcherProvider.io) {
            // A null path throws NullPointerException here, and the exception reaches the caller.
            val folder = File(path!!)
            // A missing path is not a file, so it passes this check; listFiles then returns null,
            // which gives an empty list.
            if (folder.isFile) {
                error("Not a folder")
            } else {
                // Directories first, then files, each group sorted by name
                (folder.listFiles() ?: emptyArray())
                    .map<File, FileEntry> { child ->
                        if (child.isDirectory) {
                            FileEntry.Directory(child.path, child.name)
                        } else {
                            FileEntry.File(child.path, child.name, sizeFormatter.format(child.length()))
                        }
                    }.let { entries ->
                        buildList<FileEntry> {
                            // sortedBy compares names as plain strings, so it is case-sensitive:
                            // "Zeta" sorts before "alpha".
                            entries.filterIsInstance<FileEntry.Directory>()
                                .sortedBy { it.name }.let { addAll(it) }
                            entries.filterIsInstance<FileEntry.File>()
                                .sortedBy { it.name }.let { addAll(it) }
                        }
                    }
            }
        }
}
