/*
 * Sealed, so a when over entries needs only the Directory and File cases; only a File carries a
 * size, already formatted as a string.
 */
package unnamed

/** An entry of a folder listing: a sub-folder or a file with its formatted size. */
sealed interface FileEntry {
    val path: String
    val name: String

    data class Directory(override val path: String, override val name: String) : FileEntry

    data class File(override val path: String, override val name: String, val size: String) : FileEntry
}
