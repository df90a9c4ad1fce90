/*
 * Suspends while listing; path may be null, and so may the result.
 */
package unnamed

/** Lists the entries of a folder; FileListDataSource implements it. */
interface FileListSource {
    suspend fun listFiles(path: String?): List<FileEntry>?
}
