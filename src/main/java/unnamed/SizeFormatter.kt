/*
 * format is formatSize with forSmallerSize left at its default of true.
 */
package unnamed

/** Formats a size in bytes for display; FileSizeFormatter implements it. */
interface SizeFormatter {
    fun formatSize(sizeBytes: Long, forSmallerSize: Boolean = true): String
}

/** The name FileListDataSource gives formatSize (short form). */
fun SizeFormatter.format(sizeBytes: Long): String = formatSize(sizeBytes)
