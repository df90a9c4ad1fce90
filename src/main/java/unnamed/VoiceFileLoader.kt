/*
 * Resolves a voice message to a local file, returning the cached copy under temp/voice when
 * present and otherwise downloading and converting it.
 */
package unnamed

import java.io.File

class VoiceFileLoader(
    val directory: File,
    resolver: MediaFileNameResolver,
    val downloader: MediaRepository,
    val mxcUri: MediaSource,
    val mediaName: String?,
    val mediaType: String?,
) : ValueResolver2 {
    // Cached voice files live under temp/voice, named after the resolved media uri
    val tempFile = resolver.fileNameOf(mxcUri.uri())?.let {
        File(directory.path + "/temp/voice/" + it)
    }

    override suspend fun resolve(): Result<File> {
        // Fails when the resolver returns no name for the media uri.
        val temp = tempFile ?: return Result.failure(IllegalStateException("Invalid mxcUri."))
        if (temp.exists()) return Result.success(temp)
        val download = downloader.download(mxcUri, mediaName, mediaType)
        // A failed download passes through unchanged; exceptions from toFile become a failure
        // through mapCatching.
        return download.mapCatching { toFile(it) }
    }
}
