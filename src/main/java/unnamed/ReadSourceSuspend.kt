/*
 * Opens the cached file's path as an okio Source; the caller closes it.
 */
package unnamed

import okio.Source

suspend fun MediaCache.readSourceSuspend(file: MediaCache.MediaFile): Source =
    fileSystem.source(file.path)
